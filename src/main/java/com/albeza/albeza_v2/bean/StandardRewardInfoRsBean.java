/*
 * Carries one standard-reward record as a reply envelope with code, message, count and success
 * around a single flat DataBean. Fields are stored and returned exactly as given, and unset ones
 * keep their Java defaults: 0, false or null.
 */
package com.albeza.albeza_v2.bean;

/**
 * This bean has the same envelope shape as ShowTerminalDetailRsBean, but data is a flat reward
 * record with no nested list.
 */
public class StandardRewardInfoRsBean {

    private int code;
    private String message;
    /**
     * This is null until setData runs, so check it before reading any reward field.
     */
    private DataBean data;
    private int count;
    private boolean success;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    /**
     * Its twelve fields also appear by the same name and type in
     * ShowTerminalDetailRsBean.DataBean.StandardRewardListBean, so a copy into a list entry can go
     * field by field. A copy the other way drops activityName, activityNo, both Integral fields
     * and standardTime.
     */
    public static class DataBean {

        /**
         * Every value is a String that starts null. examineStartTime and examineEndTime are not
         * parsed as dates, and nothing checks that start comes before end.
         */
        private String censusType;
        private String examineCycle;
        private String examineEndTime;
        private String examineStartTime;
        private String examineType;
        /**
         * Only the Amount side of the first and repeat pair exists here, with no Integral
         * counterpart.
         */
        private String firstRegistOwnselfAmount;
        private String repeatRegistOwnselfAmount;
        private String require;
        private String rewardRemark;
        private String standardStatus;
        /**
         * This amount is kept as text, so parse it together with transAmount before any numeric
         * comparison, since string ordering puts "900" after "1000".
         */
        private String targetTransAmount;
        private String transAmount;

        public String getCensusType() {
            return censusType;
        }

        public void setCensusType(String censusType) {
            this.censusType = censusType;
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

        public String getExamineStartTime() {
            return examineStartTime;
        }

        public void setExamineStartTime(String examineStartTime) {
            this.examineStartTime = examineStartTime;
        }

        public String getExamineType() {
            return examineType;
        }

        public void setExamineType(String examineType) {
            this.examineType = examineType;
        }

        public String getFirstRegistOwnselfAmount() {
            return firstRegistOwnselfAmount;
        }

        public void setFirstRegistOwnselfAmount(String firstRegistOwnselfAmount) {
            this.firstRegistOwnselfAmount = firstRegistOwnselfAmount;
        }

        public String getRepeatRegistOwnselfAmount() {
            return repeatRegistOwnselfAmount;
        }

        public void setRepeatRegistOwnselfAmount(String repeatRegistOwnselfAmount) {
            this.repeatRegistOwnselfAmount = repeatRegistOwnselfAmount;
        }

        public String getRequire() {
            return require;
        }

        public void setRequire(String require) {
            this.require = require;
        }

        public String getRewardRemark() {
            return rewardRemark;
        }

        public void setRewardRemark(String rewardRemark) {
            this.rewardRemark = rewardRemark;
        }

        public String getStandardStatus() {
            return standardStatus;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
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
    }
}
