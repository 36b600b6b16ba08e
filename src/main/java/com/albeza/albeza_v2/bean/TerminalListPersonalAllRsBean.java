/*
 * Carries one response for a list of terminals as a code, count, message and success envelope
 * around DataBean rows, in the same shape as the Active and Standing beans. Every row field here
 * is a String, including targetTransAmount, so no row value is numeric and no row field has a
 * non-null default. Setters store and getters return exactly what they were given; no method
 * validates, converts or links fields. The envelope and its rows share no state, so they can be
 * filled in any order.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * Its nested DataBean is a type of its own, so a list of these rows cannot be passed where another
 * bean's row list is expected even when the fields match.
 */
public class TerminalListPersonalAllRsBean {

    private int code;
    /**
     * setData leaves this untouched, so the value need not equal the number of rows held; 25 with
     * an empty list is a state this class allows.
     */
    private int count;
    /**
     * Free text beside the numeric code; nothing here fills it from code or success.
     */
    private String message;
    private boolean success;
    /**
     * Starts null; a bean never given rows returns null from getData(), not an empty list.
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

    /**
     * Reads as false when the envelope was never filled, so a default-constructed bean looks like
     * a failed response.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list by reference, so the caller and this bean see the same rows
     * afterwards.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Row with the same 27 field names as the Active row, but all of them Strings, so numeric
     * checks on any column are left to the reader of the row.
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
         * Text here, so an absent target stays null instead of reading as 0, and comparing it with
         * transAmount requires parsing both strings.
         */
        private String targetTransAmount;
        private String transAmount;
        private String transCount;
        private String useStatus;

        /**
         * Accessors below are plain pass-throughs: whitespace, empty strings and null come back
         * exactly as stored.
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
         * Returns String, so code written against the int getter of the same name in the Active
         * row will not compile against this one.
         */
        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }

        /**
         * transAmount and transCount are separate strings; setting one never recomputes the other
         * or the target.
         */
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
         * useStatus has no tie to status, activeStatus or standardStatus, so writing it changes
         * only this field.
         */
        public String getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }
    }
}
