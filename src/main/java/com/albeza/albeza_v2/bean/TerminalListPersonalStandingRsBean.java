/*
 * Models one terminal list response as a code, count, message and success envelope wrapped around
 * DataBean rows. Its row holds the same 27 String fields as the All bean's row, yet the two are
 * different nested types, so neither list type accepts the other's rows. Each method either stores
 * its argument or returns the field unchanged; nothing parses text, checks ranges or keeps fields
 * in step. The outer object and each row are mutable and independent, with unset numbers at 0,
 * success at false and references at null.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * at its default until a setter runs.
 */
public class TerminalListPersonalStandingRsBean {

    private int code;
    /**
     * Not derived from data; a response may report, say, 100 while data holds 20 rows, and this
     * class accepts that.
     */
    private int count;
    private String message;
    /**
     * Primitive, so it cannot be null: a reply that never set it reads as false, indistinguishable
     * from an explicit false.
     */
    private boolean success;
    /**
     * getData() returns null until this is set; iterate only after a null check.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the live list, so sorting or filtering it in place reorders or drops rows inside
     * this bean too.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Row whose getters and setters pair one-to-one with its 27 fields; none of them depends on
     * another field.
     */
    public static class DataBean {

        private String activeStatus;
        private String activeTime;
        private String activityName;
        private String activityNo;
        private String allianceNo;
        private String belongCompanyName;
        private String belongCompanyNo;
        private String bingTime;
        private String changeActivity;
        private String changeRate;
        private String examineCycle;
        private String examineEndTime;
        private String hardwareModel;
        private String hardwareNo;
        private String merchantNo;
        private String outAgentNo;
        private String outMerchantName;
        private String outMerchantNo;
        private String receiveTime;
        private String sn;
        private String sourceType;
        private String standardStatus;
        private String status;
        /**
         * String like every other column here, so a target of zero must be sent as text and an
         * absent one stays null.
         */
        private String targetTransAmount;
        private String transAmount;
        private String transCount;
        private String useStatus;

        /**
         * Setters keep whatever reference they get, including null, and getters hand it straight
         * back.
         */
        public String getActiveStatus() {
            return activeStatus;
        }

        public void setActiveStatus(String activeStatus) {
            this.activeStatus = activeStatus;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public String getAllianceNo() {
            return allianceNo;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public String getBelongCompanyName() {
            return belongCompanyName;
        }

        public void setBelongCompanyName(String belongCompanyName) {
            this.belongCompanyName = belongCompanyName;
        }

        public String getBelongCompanyNo() {
            return belongCompanyNo;
        }

        public void setBelongCompanyNo(String belongCompanyNo) {
            this.belongCompanyNo = belongCompanyNo;
        }

        /**
         * bingTime, activeTime, receiveTime and examineEndTime are raw strings, so ordering rows
         * by time needs the caller to parse them in one format.
         */
        public String getBingTime() {
            return bingTime;
        }

        public void setBingTime(String bingTime) {
            this.bingTime = bingTime;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        /**
         * changeRate is text, so a rate such as 0.6 arrives as the string "0.6" and any arithmetic
         * on it needs conversion first.
         */
        public String getChangeRate() {
            return changeRate;
        }

        public void setChangeRate(String changeRate) {
            this.changeRate = changeRate;
        }

        public String getExamineCycle() {
            return examineCycle;
        }

        public void setExamineCycle(String examineCycle) {
            this.examineCycle = examineCycle;
        }

        public String getExamineEndTime() {
            return examineEndTime;
        }

        public void setExamineEndTime(String examineEndTime) {
            this.examineEndTime = examineEndTime;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getOutAgentNo() {
            return outAgentNo;
        }

        public void setOutAgentNo(String outAgentNo) {
            this.outAgentNo = outAgentNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public String getOutMerchantNo() {
            return outMerchantNo;
        }

        public void setOutMerchantNo(String outMerchantNo) {
            this.outMerchantNo = outMerchantNo;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getStandardStatus() {
            return standardStatus;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Hands back text; a value such as 5000 compares as a string unless the caller converts
         * it, and as text "900" sorts after "5000".
         */
        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getTransCount() {
            return transCount;
        }

        public void setTransCount(String transCount) {
            this.transCount = transCount;
        }

        /**
         * Last of the four status strings; each is stored alone, so useStatus may disagree with
         * status or activeStatus.
         */
        public String getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }
    }
}
