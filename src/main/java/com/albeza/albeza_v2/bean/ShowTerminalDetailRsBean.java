/*
 * Holds one terminal's detail reply on two levels: an envelope with a numeric code, a message, a
 * count and a success flag wraps a single DataBean, and that DataBean carries a list of
 * StandardRewardListBean entries. Each type only stores values through getters and setters.
 * Nothing here validates, converts or computes, so whatever fills the object decides what each
 * field holds. DataBean and reward values, including amounts, counts and times, are kept as
 * Strings, so callers must parse them. No call order is needed, and any field left unset keeps its
 * Java default.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * Envelope for a single-record reply. Its code, message, count and success fields match the other
 * two reply beans field for field, but data here is one DataBean rather than a List as in
 * TerminalListPersonStandardEndRsBean.
 */
public class ShowTerminalDetailRsBean {

    /**
     * This is a primitive int, so it reads 0 when never set, and there is no null to tell an
     * absent code apart from an explicit 0.
     */
    private int code;
    private String message;
    /**
     * This is null until setData runs, so check getData() against null before chaining into
     * DataBean getters.
     */
    private DataBean data;
    /**
     * This int is set on its own. Nothing here ties it to the single DataBean or to the size of
     * standardRewardList, so it may differ from both.
     */
    private int count;
    /**
     * This is a primitive boolean that defaults to false, so a reply that never sets it reads as
     * unsuccessful.
     */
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

    /**
     * The is-prefix is the JavaBean form for boolean getters, so the property is named success,
     * not isSuccess.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * This class is static, so it can be created without an enclosing ShowTerminalDetailRsBean.
     * Each of the three reply classes shown declares its own unrelated DataBean, so code that uses
     * more than one of them must qualify the name.
     */
    public static class DataBean {

        /**
         * Every scalar field of this type is a String that starts null, so any getter may return
         * null. No value is trimmed, checked or parsed on the way in or out.
         */
        private String activeStatus;
        private String activeTime;
        private String activityName;
        private String activityNo;
        private String allianceNo;
        /**
         * This field exists only in this detail DataBean. The list-row DataBean of
         * TerminalListPersonStandardEndRsBean shares every other scalar field but lacks this one,
         * merchantCreateTime and standardRewardList.
         */
        private String beRepeat;
        private String belongCompanyName;
        private String belongCompanyNo;
        private String bingTime;
        private String changeActivity;
        private String changeRate;
        private String examineCycle;
        private String examineEndTime;
        private String hardwareModel;
        private String hardwareNo;
        private String status;
        /**
         * status, activeStatus, standardStatus and useStatus are four independent Strings, and no
         * code here keeps them consistent with one another.
         */
        private String merchantNo;
        private String outAgentNo;
        private String outMerchantName;
        private String outMerchantNo;
        private String receiveTime;
        private String sn;
        private String sourceType;
        private String standardStatus;
        /**
         * targetTransAmount and transAmount are Strings, so comparing them directly is
         * lexicographic: "900".compareTo("1000") is positive. Convert both to numbers before
         * checking progress against the target.
         */
        private String targetTransAmount;
        private String transAmount;
        /**
         * This is a String, unlike the int count on the envelope, so parse it before doing
         * arithmetic.
         */
        private String transCount;
        private String useStatus;

        /**
         * This field is declared apart from the block above. Like beRepeat, it is absent from the
         * list-row DataBean, so copying a row into this type leaves it null.
         */
        private String merchantCreateTime;

        public String getMerchantCreateTime() {
            return merchantCreateTime;
        }

        public void setMerchantCreateTime(String merchantCreateTime) {
            this.merchantCreateTime = merchantCreateTime;
        }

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

        public String getBeRepeat() {
            return beRepeat;
        }

        public void setBeRepeat(String beRepeat) {
            this.beRepeat = beRepeat;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        /**
         * This is null until set. The setter keeps the caller's List reference and the getter
         * returns that same object, so changes made through either side show up in this bean.
         */
        private List<StandardRewardListBean> standardRewardList;

        /**
         * Check for null before iterating, because an absent list and an empty list are different
         * states here.
         */
        public List<StandardRewardListBean> getStandardRewardList() {
            return standardRewardList;
        }

        public void setStandardRewardList(List<StandardRewardListBean> standardRewardList) {
            this.standardRewardList = standardRewardList;
        }

        /**
         * Describes one reward entry per list element. It is static and nested two levels deep, so
         * outside code names it ShowTerminalDetailRsBean.DataBean.StandardRewardListBean. Its
         * fields are those of StandardRewardInfoRsBean.DataBean plus activityName, activityNo,
         * firstRegistOwnselfIntegral, repeatRegistOwnselfIntegral and standardTime.
         */
        public static  class StandardRewardListBean{

            /**
             * activityName, activityNo, examineCycle, examineEndTime, standardStatus,
             * targetTransAmount and transAmount reuse names from the enclosing DataBean. They are
             * still separate fields for each entry, so an entry's values need not equal its
             * parent's.
             */
            private String activityName;
            private String activityNo;
            private String censusType;
            private String examineCycle;
            private String examineEndTime;
            private String examineStartTime;
            private String examineType;
            /**
             * The Amount and Integral values come in first and repeat pairs, and all four are
             * Strings. StandardRewardInfoRsBean.DataBean keeps only the two Amount members of
             * these pairs.
             */
            private String firstRegistOwnselfAmount;
            private String firstRegistOwnselfIntegral;
            private String repeatRegistOwnselfAmount;
            private String repeatRegistOwnselfIntegral;
            private String require;
            private String rewardRemark;
            private String standardStatus;
            /**
             * Only list entries hold this field. The standalone StandardRewardInfoRsBean.DataBean
             * has no such field.
             */
            private String standardTime;
            private String targetTransAmount;
            private String transAmount;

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

            public String getFirstRegistOwnselfIntegral() {
                return firstRegistOwnselfIntegral;
            }

            public void setFirstRegistOwnselfIntegral(String firstRegistOwnselfIntegral) {
                this.firstRegistOwnselfIntegral = firstRegistOwnselfIntegral;
            }

            public String getRepeatRegistOwnselfAmount() {
                return repeatRegistOwnselfAmount;
            }

            public void setRepeatRegistOwnselfAmount(String repeatRegistOwnselfAmount) {
                this.repeatRegistOwnselfAmount = repeatRegistOwnselfAmount;
            }

            public String getRepeatRegistOwnselfIntegral() {
                return repeatRegistOwnselfIntegral;
            }

            public void setRepeatRegistOwnselfIntegral(String repeatRegistOwnselfIntegral) {
                this.repeatRegistOwnselfIntegral = repeatRegistOwnselfIntegral;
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

            public String getStandardTime() {
                return standardTime;
            }

            public void setStandardTime(String standardTime) {
                this.standardTime = standardTime;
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
}
