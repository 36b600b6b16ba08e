/*
 * Holds a single-record response: code, count, message and success at the top level and one
 * DataBean rather than a list. The DataBean carries identifiers, merchant and device details,
 * reward and standard statuses each paired with a display value, several times, a target day count
 * and a target transaction amount, all as strings passed through unchanged. The top-level class is
 * not Serializable while DataBean is, so only the record can go through Java serialization by
 * itself.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class LimTimeRewardInfoRsBean {

    /**
     * code and success are stored separately; nothing here keeps success consistent with any
     * particular code value.
     */
    private int code;
    /**
     * Nothing relates count to the single data object; it is stored as received, and it reads 0 if
     * never set.
     */
    private int count;
    /**
     * Null until setData is called, so callers must check it before reading any record field.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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
     * No serialVersionUID is declared, so the computed one changes whenever a field is added,
     * removed or renamed, and records serialized before such a change then fail to read back.
     */
    public static class DataBean implements Serializable{

        private String censusTypeValue;
        private String examineEndTime;
        private String hardwareModel;
        private String id;
        private String outMerchantName;
        private String outMerchantNo;
        private String outMobileNo;
        /**
         * Kept as an opaque string; nothing here parses it.
         */
        private String request;
        private String rewardOrderNo;
        /**
         * rewardStatus and rewardStatusValue are set separately, so nothing keeps the status and
         * its display text consistent; the same holds for standardStatus and standardStatusValue.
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
         * Spelled targetDays here, giving getTargetDays, while the list rows in
         * LimtimerewardlistRsBean use target_days and getTarget_days, so code handling both row
         * types cannot share one accessor name.
         */
        private String targetDays;
        /**
         * A string, so a target such as 10000 must be parsed before any comparison with a
         * transaction total.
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

        public String getRequest() {
            return request;
        }

        public void setRequest(String request) {
            this.request = request;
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

        public String getTargetDays() {
            return targetDays;
        }

        public void setTargetDays(String targetDays) {
            this.targetDays = targetDays;
        }

        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }
    }
}
