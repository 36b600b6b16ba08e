/*
 * Describes one entry of home-page data: an icon given as an int img or an iconImgUrl, a display
 * name and code, a count, two badge flags, an optional top message with its style code, and a rule
 * button with icon, link and label. The three-argument constructor fills only img, name and
 * nameCode; everything else keeps its initial value until a setter runs.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * 描述：治理中台-首页数据
 */

public class ShopIndexInfo implements Serializable {

    /**
     * img starts at -1 and countNumber at 0, so an instance from the no-argument constructor keeps
     * img at -1 until setImg or the three-argument constructor supplies a value.
     */
    private int img = -1;
    private int countNumber = 0;
    private String name = "";
    private String nameCode = "";
    /**
     * The fields are named isShowNew and isShowRedPoint, but the accessors are
     * isShowNew()/setShowNew. Accessor-based mappers therefore see the property showNew, while
     * field-based ones use isShowNew, and which key fills the value depends on the mapper.
     */
    private boolean isShowNew = false;
    private boolean isShowRedPoint = false;

    private String  btnIcon = "";; //规则图标链接地址
    private String  btnLink = "";; //规则按钮跳转链接
    private String  btnName = "";; //规则按钮名称


    /**
     * Kept as a String, so checks compare text, e.g. "1".equals(getIsShowTop()). Calling
     * getIsShowTop().equals(...) would throw NullPointerException if null had been passed to the
     * setter.
     */
    private String isShowTop = "0";   // 0:不显示顶部消息 1:红色背景  2:蓝色背景
    private String content = ""; //顶部消息内容

    private String iconImgUrl = "";//列表条目图标链接
    private String showType = ""; // 显示模式

    public ShopIndexInfo(){

    }

    public ShopIndexInfo(int img, String name, String nameCode) {
        this.img = img;
        this.name = name;
        this.nameCode = nameCode;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getCountNumber() {
        return countNumber;
    }

    public void setCountNumber(int countNumber) {
        this.countNumber = countNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameCode() {
        return nameCode;
    }

    public void setNameCode(String nameCode) {
        this.nameCode = nameCode;
    }

    public boolean isShowNew() {
        return isShowNew;
    }

    public void setShowNew(boolean showNew) {
        isShowNew = showNew;
    }

    public boolean isShowRedPoint() {
        return isShowRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        isShowRedPoint = showRedPoint;
    }

    public String getBtnIcon() {
        return btnIcon;
    }

    public void setBtnIcon(String btnIcon) {
        this.btnIcon = btnIcon;
    }

    public String getBtnLink() {
        return btnLink;
    }

    public void setBtnLink(String btnLink) {
        this.btnLink = btnLink;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getIsShowTop() {
        return isShowTop;
    }

    public void setIsShowTop(String isShowTop) {
        this.isShowTop = isShowTop;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIconImgUrl() {
        return iconImgUrl;
    }

    public void setIconImgUrl(String iconImgUrl) {
        this.iconImgUrl = iconImgUrl;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }
}
