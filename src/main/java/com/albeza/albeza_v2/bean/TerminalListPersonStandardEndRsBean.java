/*
 * Holds a list reply: an envelope with code, message, count and success wraps a List of DataBean
 * rows, each a flat set of terminal fields held as Strings. Values are only stored and returned.
 * Nothing here pages, filters, or keeps count consistent with the list size. Unset fields keep
 * their Java defaults: 0 for code and count, false for success, and null for message, data and
 * every row field.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * Differs from ShowTerminalDetailRsBean in that data is a List and the rows carry no reward list.
 */
public class TerminalListPersonStandardEndRsBean {

    private int code;
    private String message;
    /**
     * This int is set separately from data and is not derived from data.size(), so nothing stops
     * count being 57 while data holds 10 rows.
     */
    private int count;
    private boolean success;
    /**
     * This is null when never set, which differs from an empty list. The getter returns the stored
     * List itself, so edits made through it change this bean.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static row type that holds the same 27 scalar fields as ShowTerminalDetailRsBean.DataBean
     * except beRepeat. It also lacks merchantCreateTime and standardRewardList, so moving a row
     * into a detail bean leaves those three null.
     */
    public static class DataBean {

        /**
         * Every row field is a String that starts null. Times, amounts and counts come back
         * exactly as stored, with no formatting or parsing.
         */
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
        /**
         * standardStatus, activeStatus, useStatus and status are four independent Strings, and no
         * code here keeps them consistent with one another.
         */
        private String standardStatus;
        private String status;
        /**
         * Both amount fields are text, so arithmetic needs parsing first. For a value such as
         * "12.50", new BigDecimal keeps the decimal part, whereas Integer.parseInt throws
         * NumberFormatException.
         */
        private String targetTransAmount;
        private String transAmount;
        /**
         * transCount is a String held on each row and is unrelated to the envelope's int count.
         */
        private String transCount;
        private String useStatus;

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

        public String getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }
    }
}
