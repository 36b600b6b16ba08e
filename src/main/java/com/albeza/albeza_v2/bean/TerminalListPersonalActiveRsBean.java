/*
 * Holds one response for a list of terminals: a status envelope of code, count, message and
 * success around a list of DataBean rows. Values only move in through setters and out through
 * getters; no method computes, checks or converts anything, so every rule about the data lies with
 * whoever fills and reads the bean. The outer object and each row are separate mutable holders
 * with no shared state, and their setters can be called in any order. Fields left unset keep Java
 * defaults: 0 for code, count and targetTransAmount, false for success and null for every
 * reference field.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The data list is typed to this class's own nested DataBean, so rows built as
 * TerminalListPersonalAllRsBean.DataBean or TerminalListPersonalStandingRsBean.DataBean cannot go
 * in without copying each field.
 */
public class TerminalListPersonalActiveRsBean {

    private int code;
    /**
     * Stored apart from data: setData never touches it, so count can disagree with data.size(),
     * for example 40 next to a list of 10 rows, and nothing here reconciles the two.
     */
    private int count;
    private String message;
    /**
     * Independent of code; no method derives one from the other, so a reader that checks only this
     * flag ignores whatever code holds.
     */
    private boolean success;
    /**
     * Null until setData runs, so callers that iterate getData() must handle null as well as an
     * empty list.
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
     * Uses the is prefix that the JavaBeans convention gives primitive boolean properties, so the
     * property name is still success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Hands back the stored list itself, not a copy, so adding or removing rows through the result
     * changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference: later edits to that list show through getData(), and passing
     * null clears the rows.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One terminal row. Every field except targetTransAmount is a String, so dates, statuses,
     * rates and trade amounts reach the caller unparsed.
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
         * int here but String in the All and Standing row beans, so rows cannot be shared across
         * those classes without conversion. A missing value reads as 0.
         */
        private int targetTransAmount;
        /**
         * transAmount and transCount stay text while targetTransAmount is an int, so measuring
         * progress against the target means parsing these first; a non-numeric value would fail in
         * that caller, not in this bean.
         */
        private String transAmount;
        private String transCount;
        private String useStatus;

        /**
         * Every accessor pair in this row only reads or writes its own field, with no trimming,
         * parsing or null check, so null and an empty string stay distinct values.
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

        public int getTargetTransAmount() {
            return targetTransAmount;
        }

        /**
         * Accepts any int, negative values included; nothing here clamps or checks the range.
         */
        public void setTargetTransAmount(int targetTransAmount) {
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
         * activeStatus, standardStatus, status and useStatus are four unrelated strings; setting
         * one leaves the others as they were, so any combination can be stored.
         */
        public String getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }
    }
}
