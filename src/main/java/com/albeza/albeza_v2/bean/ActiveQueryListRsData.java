/*
 * Models a response whose data is a list of records held directly: code, count, message and
 * success sit beside a List of DataBean, with no wrapper object between them. Every member is a
 * private field with a plain getter and setter, so values are stored and returned as given. Inside
 * DataBean the field declarations are spread between the accessors. Java resolves a field by name
 * wherever it is declared in the class, so this placement has no effect on behavior and the fields
 * can be regrouped freely.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * Without setter calls the Java defaults apply: code and count read 0, success reads false, and
 * message and data read null.
 */
public class ActiveQueryListRsData {

    private int code;
    private int count;
    private String message;
    private boolean success;
    /**
     * Records are reached as getData().get(i), one level shallower than in ActiveListNewlyRsBean,
     * where they sit under getData().getSnActiveList().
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
     * Returns the stored list itself, or null if none was set, so callers should check it before
     * iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list are
     * seen through getData().
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Carries haveDeposit and outMerchantNo, which the record type in ActiveListNewlyRsBean lacks,
     * and has no startTime or ownselfIntegralReward. Copying values between the two types
     * therefore has to skip or default those fields.
     */
    public static class DataBean {

        private String activeRewardStatus;
        private String activeSn;
        private String activeTime;
        private String beRepeat;
        private String companyName;
        private String examineRewardStatus1;
        private String hardwareModel;
        /**
         * haveDeposit is a String, not a boolean, so tests on it compare text.
         */
        private String haveDeposit;
        private String merchantCreateTime;
        private String merchantNo;
        private String activeOrderNo;
        private String companyNo;

        /**
         * These accessors use outMerchantNo before its declaration below; Java allows methods to
         * use fields declared later in the class.
         */
        public String getOutMerchantNo() {
            return outMerchantNo;
        }

        public void setOutMerchantNo(String outMerchantNo) {
            this.outMerchantNo = outMerchantNo;
        }

        /**
         * outMerchantNo and merchantNo are independent fields; setting one leaves the other
         * unchanged.
         */
        private String outMerchantNo;
        private String outMerchantName;
        private String outMobileNo;
        private String ownselfReward;

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        /**
         * Declared after their accessors above; each stays null until its setter runs.
         */
        private String activityNo;
        private String changeActivity;
        private String activityName;

        public String getCompanyNo() {
            return companyNo;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        public String getActiveOrderNo() {
            return activeOrderNo;
        }

        public void setActiveOrderNo(String activeOrderNo) {
            this.activeOrderNo = activeOrderNo;
        }

        private String unstandReduceStatus;
        /**
         * validDay is text and validityDays is an int, with no conversion between them:
         * setValidityDays(30) leaves getValidDay() returning null.
         */
        private String validDay;
        private int validityDays;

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

        public int getValidityDays() {
            return validityDays;
        }

        public void setValidityDays(int validityDays) {
            this.validityDays = validityDays;
        }

        /**
         * endTime has no startTime partner in this class, unlike the record type in
         * ActiveListNewlyRsBean.
         */
        private String endTime;
        /**
         * examineRewardStatus1 is declared near the top while 2 to 4 are declared here. All four
         * are separate fields, each read through its own getter.
         */
        private String examineRewardStatus2;
        private String examineRewardStatus3;
        private String examineRewardStatus4;
    }
}
