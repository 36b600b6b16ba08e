/*
 * Holds a response with a code, message, success and count wrapper around one DataBean. That
 * DataBean pairs a single MonthWageBean summary with a list of DirectTeamDataListBean rows. Data
 * moves only through setters and getters: a caller reads getData(), then getMonthWage() for the
 * month totals and getDirectTeamDataList() for the per-row amounts. No field is computed or
 * checked, and amounts, counts and times are all strings, so any arithmetic or date handling
 * happens in the caller.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class WageRewardInfoRsBean {


    private DataBean data;
    /**
     * code and success are independent fields, and nothing here keeps them consistent.
     */
    private int code;
    private String message;
    private boolean success;
    /**
     * count is a separate int, not the size of directTeamDataList, so the two can differ; count
     * reads 0 when it was never set.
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

    public static class DataBean {

        private MonthWageBean monthWage;
        /**
         * Null until set, so callers that iterate it must check for null first.
         */
        private List<DirectTeamDataListBean> directTeamDataList;

        public MonthWageBean getMonthWage() {
            return monthWage;
        }

        public void setMonthWage(MonthWageBean monthWage) {
            this.monthWage = monthWage;
        }

        /**
         * Returns the same list object the setter received, not a copy, so edits made by a caller
         * change what this bean holds.
         */
        public List<DirectTeamDataListBean> getDirectTeamDataList() {
            return directTeamDataList;
        }

        public void setDirectTeamDataList(List<DirectTeamDataListBean> directTeamDataList) {
            this.directTeamDataList = directTeamDataList;
        }

        /**
         * Numbers such as rechargeAmount, standardNum and totalTransAmount are strings, so summing
         * them needs parsing first: "12" + "3" concatenates to "123" rather than giving 15.
         */
        public static class MonthWageBean {

            private String rechargeAmount;
            private String rewardName;
            private String standardNum;
            private String targetDirectTransAmount;
            private String totalTransAmount;
            private String wageMonth;
            private String teamMonthTransAmount;
            /**
             * wageMonth and wageMonthText are two separate fields; setting one does not update the
             * other.
             */
            private String wageMonthText;
            /**
             * lastUpdateTime is a raw string with no parsing or format check.
             */
            private String lastUpdateTime;

            public String getRechargeAmount() {
                return rechargeAmount;
            }

            public void setRechargeAmount(String rechargeAmount) {
                this.rechargeAmount = rechargeAmount;
            }

            public String getRewardName() {
                return rewardName;
            }

            public void setRewardName(String rewardName) {
                this.rewardName = rewardName;
            }

            public String getStandardNum() {
                return standardNum;
            }

            public void setStandardNum(String standardNum) {
                this.standardNum = standardNum;
            }

            public String getTargetDirectTransAmount() {
                return targetDirectTransAmount;
            }

            public void setTargetDirectTransAmount(String targetDirectTransAmount) {
                this.targetDirectTransAmount = targetDirectTransAmount;
            }

            public String getTotalTransAmount() {
                return totalTransAmount;
            }

            public void setTotalTransAmount(String totalTransAmount) {
                this.totalTransAmount = totalTransAmount;
            }

            public String getWageMonth() {
                return wageMonth;
            }

            public void setWageMonth(String wageMonth) {
                this.wageMonth = wageMonth;
            }

            public String getTeamMonthTransAmount() {
                return teamMonthTransAmount;
            }

            public void setTeamMonthTransAmount(String teamMonthTransAmount) {
                this.teamMonthTransAmount = teamMonthTransAmount;
            }

            public String getWageMonthText() {
                return wageMonthText;
            }

            public void setWageMonthText(String wageMonthText) {
                this.wageMonthText = wageMonthText;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }
        }

        /**
         * One row of the list. Its rewardName is a separate field from MonthWageBean's rewardName
         * and is not kept in step with it.
         */
        public static class DirectTeamDataListBean {

            private String monthTransAmount;
            private String rewardName;
            /**
             * userNum is a string and must be parsed before any numeric comparison.
             */
            private String userNum;

            public String getMonthTransAmount() {
                return monthTransAmount;
            }

            public void setMonthTransAmount(String monthTransAmount) {
                this.monthTransAmount = monthTransAmount;
            }

            public String getRewardName() {
                return rewardName;
            }

            public void setRewardName(String rewardName) {
                this.rewardName = rewardName;
            }

            public String getUserNum() {
                return userNum;
            }

            public void setUserNum(String userNum) {
                this.userNum = userNum;
            }


        }
    }
}
