/*
 * Holds app details (app_name, last_version, apply, code_url, app_no, team_id, team_name, status)
 * as eight String fields with no initializer, so each getter returns null until its setter runs;
 * nothing validates or converts them.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing the field list changes the computed
 * one.
 */
public class AppInfo implements Serializable{


    /**
     * apply
     * 申请步骤
     * <p>
     * app_name
     * APP名称
     * <p>
     * code_url
     * 二维码下载地址
     * <p>
     * last_version
     * 当前版本号
     */

    private String app_name;
    private String last_version;
    private String apply;
    private String code_url;
    private String app_no;
    private String team_id;
    private String team_name;
    /**
     * status is free text rather than an enum, so any String is accepted and checks on it compare
     * text.
     */
    private String status;

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getLast_version() {
        return last_version;
    }

    public void setLast_version(String last_version) {
        this.last_version = last_version;
    }

    public String getApply() {
        return apply;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getApp_no() {
        return app_no;
    }

    public void setApp_no(String app_no) {
        this.app_no = app_no;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
