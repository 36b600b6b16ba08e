/*
 * Holds the application info values of one response as twenty independent strings, on top of what
 * JsonHeader supplies, and can be passed through Java serialization. Each field has a plain getter
 * and setter, and toString prints every field. Nothing is validated, converted or derived: a value
 * comes out of its getter exactly as the setter stored it. Fields start as empty strings, so a
 * fresh instance reports "" rather than null for every value until a setter stores something else.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * renaming a field changes it, and instances serialized under the old shape then fail to read
 * back.
 */
public class GetAppInfoRsBean extends JsonHeader implements Serializable {
    /**
     * The empty-string start values are replaced only by setters; passing null to any setter
     * stores null, after which the getter returns null and toString prints the text null between
     * the quotes.
     */
    private String downFlag = "";
    private String downloadUrl = "";
    private String hsmMerKeyGroup = "";
    /**
     * Kept as an opaque string; no decoding or key parsing happens in this class.
     */
    private String loginPubkey = "";
    /**
     * lowestVersion and version are plain text, so any comparison between them is left to the
     * caller; nothing here parses or orders them.
     */
    private String lowestVersion = "";
    private String protocolVer = "";
    private String verDesc = "";
    private String version = "";
    private String allianceNo = "";
    private String appNo = "";
    private String appUrl = "";
    private String createTime = "";
    private String platform = "";
    private String startPageUrl = "";
    /**
     * Stored as text rather than a boolean, so callers compare string values; "" is also what an
     * instance returns before this is set.
     */
    private String updateFlag = "";
    private String updateRemark = "";
    /**
     * Kept as one string; nothing here splits or parses it into entries.
     */
    private String hostMap = "";
    private String hostCert = "";
    /**
     * currentUseDomain and refreshUseDomain are separate fields, and setting one never changes the
     * other.
     */
    private String currentUseDomain = "";
    private String refreshUseDomain = "";

    public String getDownFlag() {
        return downFlag;
    }

    public void setDownFlag(String downFlag) {
        this.downFlag = downFlag;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getHsmMerKeyGroup() {
        return hsmMerKeyGroup;
    }

    public void setHsmMerKeyGroup(String hsmMerKeyGroup) {
        this.hsmMerKeyGroup = hsmMerKeyGroup;
    }

    public String getLoginPubkey() {
        return loginPubkey;
    }

    public void setLoginPubkey(String loginPubkey) {
        this.loginPubkey = loginPubkey;
    }

    public String getLowestVersion() {
        return lowestVersion;
    }

    public void setLowestVersion(String lowestVersion) {
        this.lowestVersion = lowestVersion;
    }

    public String getProtocolVer() {
        return protocolVer;
    }

    public void setProtocolVer(String protocolVer) {
        this.protocolVer = protocolVer;
    }

    public String getVerDesc() {
        return verDesc;
    }

    public void setVerDesc(String verDesc) {
        this.verDesc = verDesc;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAllianceNo() {
        return allianceNo;
    }

    public void setAllianceNo(String allianceNo) {
        this.allianceNo = allianceNo;
    }

    public String getAppNo() {
        return appNo;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getStartPageUrl() {
        return startPageUrl;
    }

    public void setStartPageUrl(String startPageUrl) {
        this.startPageUrl = startPageUrl;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getUpdateRemark() {
        return updateRemark;
    }

    public void setUpdateRemark(String updateRemark) {
        this.updateRemark = updateRemark;
    }

    public String getHostMap() {
        return hostMap;
    }

    public void setHostMap(String hostMap) {
        this.hostMap = hostMap;
    }

    public String getHostCert() {
        return hostCert;
    }

    public void setHostCert(String hostCert) {
        this.hostCert = hostCert;
    }

    public String getCurrentUseDomain() {
        return currentUseDomain;
    }

    public void setCurrentUseDomain(String currentUseDomain) {
        this.currentUseDomain = currentUseDomain;
    }

    public String getRefreshUseDomain() {
        return refreshUseDomain;
    }

    public void setRefreshUseDomain(String refreshUseDomain) {
        this.refreshUseDomain = refreshUseDomain;
    }

    @Override
    public String toString() {
        // Concatenates all twenty fields in declaration order, each wrapped in single quotes and
        // inserted without escaping; for example, with only version set to 2.1 the output contains
        // version='2.1' and every other field shows ''.
        return "GetAppInfoRsBean{" +
                "downFlag='" + downFlag + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", hsmMerKeyGroup='" + hsmMerKeyGroup + '\'' +
                ", loginPubkey='" + loginPubkey + '\'' +
                ", lowestVersion='" + lowestVersion + '\'' +
                ", protocolVer='" + protocolVer + '\'' +
                ", verDesc='" + verDesc + '\'' +
                ", version='" + version + '\'' +
                ", allianceNo='" + allianceNo + '\'' +
                ", appNo='" + appNo + '\'' +
                ", appUrl='" + appUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                ", platform='" + platform + '\'' +
                ", startPageUrl='" + startPageUrl + '\'' +
                ", updateFlag='" + updateFlag + '\'' +
                ", updateRemark='" + updateRemark + '\'' +
                ", hostMap='" + hostMap + '\'' +
                ", hostCert='" + hostCert + '\'' +
                ", currentUseDomain='" + currentUseDomain + '\'' +
                ", refreshUseDomain='" + refreshUseDomain + '\'' +
                '}';
    }
}
