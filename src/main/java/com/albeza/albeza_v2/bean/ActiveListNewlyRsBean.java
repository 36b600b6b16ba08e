/*
 * Models a response that carries activation records: a code, a count, a message and a success flag
 * surround one DataBean, which holds a show flag and the list of SnActiveListBean records. Each
 * member is a private field with a getter that returns it and a setter that stores it, with no
 * checks or conversions, so what goes in comes back unchanged. A single record is reached by
 * getData().getSnActiveList().get(i). Both getData() and getSnActiveList() return null when
 * nothing was set, so each step needs a null check before the next.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * With no setter calls the Java defaults apply: code and count read 0, success reads false, and
 * data and message read null. An unset success flag therefore looks the same as an explicit false.
 */
public class ActiveListNewlyRsBean {

    /**
     * count is stored on its own and nothing ties it to the record list, so it may read 10 while
     * getSnActiveList() holds 3 entries; iterate by the list size instead.
     */
    private int count;
    /**
     * One object, not a list; the records sit one level further down, in DataBean.snActiveList.
     */
    private DataBean data;
    private String message;
    private boolean success;
    private int code;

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
     * Returns the stored reference, so changes made through the returned DataBean also change this
     * response.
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
     * Static nested, so it can be created without an outer instance, as new
     * ActiveListNewlyRsBean.DataBean().
     */
    public static class DataBean {

        /**
         * show starts false and only passes through its accessors; no logic in these classes
         * branches on it.
         */
        private boolean show;
        private List<SnActiveListBean> snActiveList;

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        /**
         * Returns the stored list, not a copy, or null if no list was set.
         */
        public List<SnActiveListBean> getSnActiveList() {
            return snActiveList;
        }

        /**
         * Keeps the caller's list reference, so elements added to that list later also appear
         * through getSnActiveList().
         */
        public void setSnActiveList(List<SnActiveListBean> snActiveList) {
            this.snActiveList = snActiveList;
        }

        /**
         * Holds one record in which every field except validityDays is a String, so times, amounts
         * and statuses stay as the text they were set with. Any arithmetic needs parsing first:
         * adding the ownselfReward values "1.5" and "2" as strings gives "1.52".
         */
        public static class SnActiveListBean {

            private String merchantNo;
            private String outMobileNo;
            private String outMerchantName;
            /**
             * Time fields such as this one, activeTime, startTime and endTime are stored as text,
             * with no parsing or format check.
             */
            private String merchantCreateTime;
            private String activityNo;
            private String activityName;
            private String activeSn;
            private String activeTime;
            private String activeOrderNo;
            /**
             * beRepeat is a String, not a boolean, so checks on it compare text.
             */
            private String beRepeat;
            private String companyNo;
            private String hardwareModel;
            private String ownselfReward;
            private String startTime;
            private String endTime;
            /**
             * validDay (String) and validityDays (int) are separate, with no conversion between
             * them: setValidDay("30") leaves getValidityDays() at 0.
             */
            private String validDay;
            private String ownselfIntegralReward;
            private int validityDays;
            private String companyName;
            private String changeActivity;
            private String unstandReduceStatus;
            /**
             * The four examineRewardStatus fields are separate slots, not a collection, so reading
             * all of them means calling four getters.
             */
            private String examineRewardStatus1;
            private String examineRewardStatus2;
            private String examineRewardStatus3;
            private String examineRewardStatus4;
            private String activeRewardStatus;

            public String getMerchantNo() {
                return merchantNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public String getOutMobileNo() {
                return outMobileNo;
            }

            public void setOutMobileNo(String outMobileNo) {
                this.outMobileNo = outMobileNo;
            }

            public String getOutMerchantName() {
                return outMerchantName;
            }

            public void setOutMerchantName(String outMerchantName) {
                this.outMerchantName = outMerchantName;
            }

            public String getMerchantCreateTime() {
                return merchantCreateTime;
            }

            public void setMerchantCreateTime(String merchantCreateTime) {
                this.merchantCreateTime = merchantCreateTime;
            }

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

            public String getActiveOrderNo() {
                return activeOrderNo;
            }

            public void setActiveOrderNo(String activeOrderNo) {
                this.activeOrderNo = activeOrderNo;
            }

            public String getBeRepeat() {
                return beRepeat;
            }

            public void setBeRepeat(String beRepeat) {
                this.beRepeat = beRepeat;
            }

            public String getCompanyNo() {
                return companyNo;
            }

            public void setCompanyNo(String companyNo) {
                this.companyNo = companyNo;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public String getOwnselfReward() {
                return ownselfReward;
            }

            public void setOwnselfReward(String ownselfReward) {
                this.ownselfReward = ownselfReward;
            }

            /**
             * Written on one line, but it behaves like the other accessors: it stores and returns
             * ownselfIntegralReward unchanged.
             */
            public String getOwnselfIntegralReward() {return ownselfIntegralReward; }

            public void setOwnselfIntegralReward(String ownselfIntegralReward) { this.ownselfIntegralReward = ownselfIntegralReward; }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getValidDay() {
                return validDay;
            }

            public void setValidDay(String validDay) {
                this.validDay = validDay;
            }

            /**
             * Returns 0 when never set, which cannot be told apart from a 0 that was set on
             * purpose.
             */
            public int getValidityDays() {
                return validityDays;
            }

            public void setValidityDays(int validityDays) {
                this.validityDays = validityDays;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getChangeActivity() {
                return changeActivity;
            }

            public void setChangeActivity(String changeActivity) {
                this.changeActivity = changeActivity;
            }

            public String getUnstandReduceStatus() {
                return unstandReduceStatus;
            }

            public void setUnstandReduceStatus(String unstandReduceStatus) {
                this.unstandReduceStatus = unstandReduceStatus;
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

            /**
             * activeRewardStatus is independent of the four examineRewardStatus fields; setting
             * one changes no other.
             */
            public String getActiveRewardStatus() {
                return activeRewardStatus;
            }

            public void setActiveRewardStatus(String activeRewardStatus) {
                this.activeRewardStatus = activeRewardStatus;
            }
        }
    }
}
