/*
 * Gathers app, team, login and phone details into one Serializable object whose eighteen String
 * fields all start as "", so a getter returns an empty string rather than null unless a setter was
 * handed null. Fields are filled one at a time through setters, and nothing checks that the fields
 * labelled as required are non-empty, so an instance can be passed on with any of them still "".
 * toString renders every field in declaration order.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes it, and bytes written under the earlier shape then fail to
 * deserialize.
 */
public class AppDeviceInfo implements Serializable {


    /**
     * 超级签名别名 必填*
     */
    private String superPushTag = "";
    /**
     * 应用类型 必填*
     */
    private String appType = "";
    /**
     * 应用编码 必填*
     */
    private String appNo = "";
    /**
     * 服务商团队号 必填*
     */
    private String teamId = "";
    /**
     * app所属渠道 正常为直招，为'1'渠道招募
     */
    private String channel = "";

    /**
     * mbsSeqNo, tradeId and posName carry no doc comment; like the other fields, they start as ""
     * and appear in toString.
     */
    private String mbsSeqNo = "";
    /**
     * 明示 app所属团队 必填
     */
    private String divNo = "";

    private String tradeId = "";
    /**
     * 登入账号 必填
     */
    private String merchantNo = "";

    private String posName = "";
    /**
     * 操作系统 必填
     */
    private String mbsc_phoneOS = "";
    /**
     * app版本号
     */
    private String clientVersion = "";
    /**
     * 手机型号 必填
     */
    private String phone_model = "";
    /**
     * 手机操作系统版本号 必填
     */
    private String os_version = "";
    /**
     * 设备id 必填
     */
    private String jpushDevice = "";
    /**
     * 用户token 在线密码
     */
    private String token = "";
    /**
     * 授权码
     */
    private String authCode = "";
    /**
     * 纬度，经度
     */
    private String location = "";

    public String getSuperPushTag() {
        return superPushTag;
    }

    public void setSuperPushTag(String superPushTag) {
        this.superPushTag = superPushTag;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getAppNo() {
        return appNo;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMbsSeqNo() {
        return mbsSeqNo;
    }

    public void setMbsSeqNo(String mbsSeqNo) {
        this.mbsSeqNo = mbsSeqNo;
    }

    public String getDivNo() {
        return divNo;
    }

    public void setDivNo(String divNo) {
        this.divNo = divNo;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getPosName() {
        return posName;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    /**
     * Accessors keep the underscore from their field names, as getMbsc_phoneOS, getPhone_model and
     * getOs_version, so code that looks up properties by getter name has to use these exact forms.
     */
    public String getMbsc_phoneOS() {
        return mbsc_phoneOS;
    }

    public void setMbsc_phoneOS(String mbsc_phoneOS) {
        this.mbsc_phoneOS = mbsc_phoneOS;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getPhone_model() {
        return phone_model;
    }

    public void setPhone_model(String phone_model) {
        this.phone_model = phone_model;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getJpushDevice() {
        return jpushDevice;
    }

    public void setJpushDevice(String jpushDevice) {
        this.jpushDevice = jpushDevice;
    }

    public String getToken() {
        return token;
    }

    /**
     * Setters store the argument as is, including null: after setToken(null), getToken() returns
     * null instead of the "" default.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getLocation() {
        return location;
    }

    /**
     * location is one String; no code here splits or validates the two coordinates, so the caller
     * decides their format.
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Wraps each value in single quotes, so an untouched field prints as appNo='' while one set to
     * null prints as appNo='null', because string concatenation turns null into the text null.
     */
    @Override
    public String toString() {
        return "AppDeviceInfo{" +
                "superPushTag='" + superPushTag + '\'' +
                ", appType='" + appType + '\'' +
                ", appNo='" + appNo + '\'' +
                ", teamId='" + teamId + '\'' +
                ", channel='" + channel + '\'' +
                ", mbsSeqNo='" + mbsSeqNo + '\'' +
                ", divNo='" + divNo + '\'' +
                ", tradeId='" + tradeId + '\'' +
                ", merchantNo='" + merchantNo + '\'' +
                ", posName='" + posName + '\'' +
                ", mbsc_phoneOS='" + mbsc_phoneOS + '\'' +
                ", clientVersion='" + clientVersion + '\'' +
                ", phone_model='" + phone_model + '\'' +
                ", os_version='" + os_version + '\'' +
                ", jpushDevice='" + jpushDevice + '\'' +
                ", token='" + token + '\'' +
                ", authCode='" + authCode + '\'' +
                ", location='" + location + '\'' +
                '}';
    }
}
