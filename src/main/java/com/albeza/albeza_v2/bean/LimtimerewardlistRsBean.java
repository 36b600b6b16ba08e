/*
 * Holds a list response for timed rewards: top-level code, count, message and success plus a list
 * of DataBean rows. Each row has the same eighteen string fields as the single record in
 * LimTimeRewardInfoRsBean, except that the target-days field is spelled target_days. Rows are not
 * Serializable here, and every value passes through setters and getters unchanged.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * 限时领取列表
 */
public class LimtimerewardlistRsBean {

    /**
     * Primitive fields default to 0 and false, so an unfilled response reads as code 0, count 0
     * and success false.
     */
    private int code;
    /**
     * Stored independently of data; a response with count 25 may carry any number of rows, since
     * nothing here compares them.
     */
    private int count;
    private String message;
    private boolean success;
    /**
     * Null until set, which differs from an empty list; the setter keeps the given reference, not
     * a copy.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Not Serializable, unlike the DataBean in LimTimeRewardInfoRsBean, so putting these rows
     * through Java serialization throws NotSerializableException.
     */
    public static class DataBean {

        private String censusTypeValue;
        private String examineEndTime;
        private String hardwareModel;
        private String id;
        private String outMerchantName;
        private String outMerchantNo;
        private String outMobileNo;
        private String request;
        private String rewardOrderNo;
        /**
         * rewardStatus and its display text rewardStatusValue are set separately, and nothing
         * keeps them consistent; standardStatus and standardStatusValue work the same way.
         */
        private String rewardStatus;
        private String rewardStatusValue;
        private String rewardTime;
        /**
         * Plain text with no format check.
         */
        private String sn;
        private String standardStatus;
        private String standardStatusValue;
        private String standardTime;
        /**
         * The underscore spelling carries into the accessors getTarget_days and setTarget_days, so
         * callers cannot use the getTargetDays name from the single-record row.
         */
        private String target_days;
        /**
         * A string, so any numeric comparison needs parsing by the caller.
         */
        private String targetTransAmount;

        public String getCensusTypeValue() {
            return censusTypeValue;
        }

        public void setCensusTypeValue(String censusTypeValue) {
            this.censusTypeValue = censusTypeValue;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
        }

        public String getRewardOrderNo() {
            return rewardOrderNo;
        }

        public void setRewardOrderNo(String rewardOrderNo) {
            this.rewardOrderNo = rewardOrderNo;
        }

        public String getRewardStatus() {
            return rewardStatus;
        }

        public void setRewardStatus(String rewardStatus) {
            this.rewardStatus = rewardStatus;
        }

        public String getRewardStatusValue() {
            return rewardStatusValue;
        }

        public void setRewardStatusValue(String rewardStatusValue) {
            this.rewardStatusValue = rewardStatusValue;
        }

        public String getRewardTime() {
            return rewardTime;
        }

        public void setRewardTime(String rewardTime) {
            this.rewardTime = rewardTime;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getStandardStatus() {
            return standardStatus;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }

        public String getStandardStatusValue() {
            return standardStatusValue;
        }

        public void setStandardStatusValue(String standardStatusValue) {
            this.standardStatusValue = standardStatusValue;
        }

        public String getStandardTime() {
            return standardTime;
        }

        public void setStandardTime(String standardTime) {
            this.standardTime = standardTime;
        }

        public String getTarget_days() {
            return target_days;
        }

        public void setTarget_days(String target_days) {
            this.target_days = target_days;
        }

        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }

        /**
         * These request accessors sit after the others, but member order has no effect in Java;
         * they behave like the rest.
         */
        public String getRequest() {
            return request;
        }

        public void setRequest(String request) {
            this.request = request;
        }
    }
}
