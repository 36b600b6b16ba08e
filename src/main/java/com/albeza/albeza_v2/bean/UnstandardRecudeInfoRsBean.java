/*
 * Holds one response: a status wrapper of code, message, success flag and count around a single
 * nested DataBean whose fields are all strings. Nothing here computes or checks values: each
 * setter stores its argument as given and each getter hands it back. A fresh object has code and
 * count at 0, success false, and message and data null until they are set. Callers read getData()
 * and then its string fields, parsing any amounts or times themselves.
 */
package com.albeza.albeza_v2.bean;

public class UnstandardRecudeInfoRsBean {

    private DataBean data;
    private int code;
    private String message;
    /**
     * success and code are separate fields, and nothing here keeps them in agreement, so a
     * response can carry any mix of the two; the caller decides which one to test.
     */
    private boolean success;
    /**
     * count is stored on its own and is not derived from data, which is a single object rather
     * than a list.
     */
    private int count;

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
     * Returns null when no data was set, so check it before reading the nested fields.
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
     * Every value is kept as a raw String, including the amounts targetTransAmount and transAmount
     * and the examine start and end times. Comparing transAmount against targetTransAmount needs
     * parsing first, because string order is not numeric order: "90" compares greater than "100".
     */
    public static class DataBean {

        private String censusType;
        private String examineEndTime;
        private String examineStartTime;
        private String examineType;
        private String firstRegistOwnselfReduce;
        private String repeatRegistOwnselfReduce;
        private String require;
        private String rewardRemark;
        private String targetTransAmount;
        private String transAmount;
        private String standardStatus;

        public String getCensusType() {
            return censusType;
        }

        public void setCensusType(String censusType) {
            this.censusType = censusType;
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

        public String getFirstRegistOwnselfReduce() {
            return firstRegistOwnselfReduce;
        }

        public void setFirstRegistOwnselfReduce(String firstRegistOwnselfReduce) {
            this.firstRegistOwnselfReduce = firstRegistOwnselfReduce;
        }

        public String getRepeatRegistOwnselfReduce() {
            return repeatRegistOwnselfReduce;
        }

        public void setRepeatRegistOwnselfReduce(String repeatRegistOwnselfReduce) {
            this.repeatRegistOwnselfReduce = repeatRegistOwnselfReduce;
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

        public String getStandardStatus() {
            return standardStatus;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }
    }
}
