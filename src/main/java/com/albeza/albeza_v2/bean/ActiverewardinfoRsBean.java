/*
 * Models a response that carries a single activation record: code, count, message and success wrap
 * one DataBean object rather than a list. Each getter returns its field as stored and each setter
 * stores its argument, with no validation, so getData() yields null whenever no record was set.
 * The count field travels alongside the single record, and nothing in these classes relates its
 * value to the one object in data.
 */
package com.albeza.albeza_v2.bean;

/**
 * With no setter calls, code and count read 0, success reads false, and data and message read
 * null.
 */
public class ActiverewardinfoRsBean {

    private int code;
    private int count;
    /**
     * One object, not a list: its fields are read as getData().getActiveSn() and so on, after a
     * null check on getData().
     */
    private DataBean data;
    private String message;
    private boolean success;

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

    /**
     * Returns the stored reference, so edits made through the returned DataBean change this
     * response as well.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Accepts null, so getMessage() may return null even after this has been called.
     */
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
     * Has haveDeposit and ownselfIntegralReward but no companyNo, startTime or outMerchantNo.
     * Mapping it onto the list record types in ActiveListNewlyRsBean or ActiveQueryListRsData has
     * to leave those fields unset.
     */
    public static class DataBean {

        private String activeRewardStatus;
        private String activeSn;
        private String activeTime;
        private String beRepeat;
        private String companyName;
        /**
         * endTime is stored as text with no parsing, and this record has no startTime counterpart.
         */
        private String endTime;
        /**
         * The four examineRewardStatus fields are separate Strings with no shared collection, so
         * each is read through its own getter, and an unset one reads null.
         */
        private String examineRewardStatus1;
        private String examineRewardStatus2;
        private String examineRewardStatus3;
        private String examineRewardStatus4;
        private String hardwareModel;
        /**
         * haveDeposit is stored as text, so a check on it is a string comparison.
         */
        private String haveDeposit;
        private String merchantCreateTime;
        private String merchantNo;
        private String outMerchantName;
        private String outMobileNo;
        /**
         * ownselfReward and ownselfIntegralReward are two separate Strings; neither is computed
         * from the other.
         */
        private String ownselfReward;
        private String unstandReduceStatus;
        /**
         * validDay (String) and validityDays (int) are not linked: setting validDay to "7" leaves
         * getValidityDays() returning 0.
         */
        private String validDay;
        private int validityDays;
        private String ownselfIntegralReward;

        public String getActiveRewardStatus() {
            return activeRewardStatus;
        }

        public void setActiveRewardStatus(String activeRewardStatus) {
            this.activeRewardStatus = activeRewardStatus;
        }

        public String getActiveSn() {
            return activeSn;
        }

        public void setActiveSn(String activeSn) {
            this.activeSn = activeSn;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public String getBeRepeat() {
            return beRepeat;
        }

        public void setBeRepeat(String beRepeat) {
            this.beRepeat = beRepeat;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getExamineRewardStatus1() {
            return examineRewardStatus1;
        }

        public void setExamineRewardStatus1(String examineRewardStatus1) {
            this.examineRewardStatus1 = examineRewardStatus1;
        }

        public String getExamineRewardStatus2() {
            return examineRewardStatus2;
        }

        public void setExamineRewardStatus2(String examineRewardStatus2) {
            this.examineRewardStatus2 = examineRewardStatus2;
        }

        public String getExamineRewardStatus3() {
            return examineRewardStatus3;
        }

        public void setExamineRewardStatus3(String examineRewardStatus3) {
            this.examineRewardStatus3 = examineRewardStatus3;
        }

        public String getExamineRewardStatus4() {
            return examineRewardStatus4;
        }

        public void setExamineRewardStatus4(String examineRewardStatus4) {
            this.examineRewardStatus4 = examineRewardStatus4;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getHaveDeposit() {
            return haveDeposit;
        }

        public void setHaveDeposit(String haveDeposit) {
            this.haveDeposit = haveDeposit;
        }

        public String getMerchantCreateTime() {
            return merchantCreateTime;
        }

        public void setMerchantCreateTime(String merchantCreateTime) {
            this.merchantCreateTime = merchantCreateTime;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
        }

        public String getOwnselfReward() {
            return ownselfReward;
        }

        public void setOwnselfReward(String ownselfReward) {
            this.ownselfReward = ownselfReward;
        }

        public String getUnstandReduceStatus() {
            return unstandReduceStatus;
        }

        public void setUnstandReduceStatus(String unstandReduceStatus) {
            this.unstandReduceStatus = unstandReduceStatus;
        }

        public String getValidDay() {
            return validDay;
        }

        public void setValidDay(String validDay) {
            this.validDay = validDay;
        }

        /**
         * An unset value reads 0, the same as a deliberate 0.
         */
        public int getValidityDays() {
            return validityDays;
        }

        public void setValidityDays(int validityDays) {
            this.validityDays = validityDays;
        }

        public String getOwnselfIntegralReward() {
            return ownselfIntegralReward;
        }

        public void setOwnselfIntegralReward(String ownselfIntegralReward) {
            this.ownselfIntegralReward = ownselfIntegralReward;
        }

        public String getActiveOrderNo() {
            return activeOrderNo;
        }

        public void setActiveOrderNo(String activeOrderNo) {
            this.activeOrderNo = activeOrderNo;
        }

        /**
         * Declared after its accessors; Java allows methods to use fields declared later in the
         * class.
         */
        private String activeOrderNo;

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        /**
         * Both stay null until their setters run, like every other String field in DataBean.
         */
        private String activityNo;
        private String activityName;

        public String getChangeActivity() {
            return changeActivity;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        /**
         * changeActivity is the last field; like the rest, it is stored and returned as plain
         * text.
         */
        private String changeActivity;
    }
}
