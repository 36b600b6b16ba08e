/*
 * Holds one picture entry: a path, an in-memory Bitmap, an optional url and a showClose flag. It
 * has no logic beyond construction and accessors.
 */
package com.albeza.albeza_v2.bean;

import android.graphics.Bitmap;

public class PictuerInfo {
    private String picPath;
    private Bitmap bitmap;
    private boolean showClose = false;
    private String url;


    public PictuerInfo(){}
    /**
     * Sets every field except url, which stays null until setUrl is called. The Bitmap is kept by
     * reference, not copied.
     */
    public PictuerInfo(String picPath, Bitmap bitmap,boolean showClose) {
        this.picPath = picPath;
        this.bitmap = bitmap;
        this.showClose = showClose;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
