/*
 * Holds one merchant file entry for display: the seven String fields of a file list entry plus a
 * file name and an icon given either as an int id or as a Drawable. The constructors cover three
 * starting points: a blank entry whose String fields are set to "", a copy of another model under
 * a new name and icon, and a conversion from an AcqMerDetailInfo file bean.
 */
package com.albeza.albeza_v2.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class AcqMerFileInfoModel implements Serializable {

    private String audit_status;
    private String id;
    private String create_time;
    private String file_type;
    private String file_url;
    private String status;
    private String acq_into_no;

    private String fileName;

    private int drawableId;

    /**
     * Drawable does not implement Serializable, so this field must be null whenever an instance
     * goes through Java serialization, or the write fails.
     */
    private Drawable drawable;

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAcq_into_no() {
        return acq_into_no;
    }

    public void setAcq_into_no(String acq_into_no) {
        this.acq_into_no = acq_into_no;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Sets every String field except fileName and file_type to "" rather than null, so getters on
     * a blank entry return empty text; drawable stays null.
     */
    public AcqMerFileInfoModel(String fileName, String file_type, int drawableId) {
        this.id = "";
        this.create_time = "";
        this.file_type = file_type;
        this.file_url = "";
        this.status = "";
        this.audit_status = "";
        this.acq_into_no = "";
        this.fileName = fileName;
        this.drawableId = drawableId;
    }

    /**
     * A null model returns early, leaving every field null and drawableId 0, so the given fileName
     * and drawableId are dropped as well. Otherwise the seven file fields are copied and the
     * source's drawable is not carried over.
     */
    public AcqMerFileInfoModel(AcqMerFileInfoModel model,String fileName, int drawableId) {
        if(model == null){
            return;
        }
        this.id = model.getId();
        this.create_time = model.getCreate_time();
        this.file_type = model.getFile_type();
        this.file_url = model.getFile_url();
        this.status = model.getStatus();
        this.audit_status = model.getAudit_status();
        this.acq_into_no = model.getAcq_into_no();
        this.fileName = fileName;
        this.drawableId = drawableId;
    }
    /**
     * Copies only the seven shared fields; fileName stays null, drawableId 0 and drawable null,
     * and a null bean leaves every field at those defaults.
     */
    public AcqMerFileInfoModel(AcqMerDetailInfo.DataBean.AcqMerFileInfoListBean bean) {
        if(bean == null){
            return;
        }
        this.id = bean.getId();
        this.create_time = bean.getCreate_time();
        this.file_type = bean.getFile_type();
        this.file_url = bean.getFile_url();
        this.status = bean.getStatus();
        this.audit_status = bean.getAudit_status();
        this.acq_into_no = bean.getAcq_into_no();
    }

    /**
     * Same blank setup as the int-id constructor, but the icon is the Drawable and drawableId
     * stays 0.
     */
    public AcqMerFileInfoModel(String fileName, String file_type, Drawable drawable) {
        this.id = "";
        this.create_time = "";
        this.file_type = file_type;
        this.file_url = "";
        this.status = "";
        this.audit_status = "";
        this.acq_into_no = "";
        this.fileName = fileName;
        this.drawable = drawable;
    }

    /**
     * Mirror of the int-id copy constructor: a null model returns early and drops the fileName and
     * drawable too; otherwise the source's drawableId is not carried, so it reads 0.
     */
    public AcqMerFileInfoModel(AcqMerFileInfoModel model,String fileName, Drawable drawable) {
        if(model == null){
            return;
        }
        this.id = model.getId();
        this.create_time = model.getCreate_time();
        this.file_type = model.getFile_type();
        this.file_url = model.getFile_url();
        this.status = model.getStatus();
        this.audit_status = model.getAudit_status();
        this.acq_into_no = model.getAcq_into_no();
        this.fileName = fileName;
        this.drawable = drawable;
    }
}
