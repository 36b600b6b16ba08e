/*
 * Holds a response wrapper of code, message, success and count around one DataBean. That DataBean
 * groups month totals, target amounts, one UserRewardBean and two lists: DirectTeamAmountsBean
 * rows and HisRewardsBean entries. Values move only through setters and getters; nothing is
 * derived or validated. Most amounts are strings, but HisRewardsBean keeps directNum and its two
 * targets as int. The same quantity therefore has a different type depending on which nested class
 * it is read from.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class WagerewardRsBean {


    /**
     * Null until setData is called; after that, getData() returns that same object.
     */
    private DataBean data;
    private int code;
    private String message;
    private boolean success;
    /**
     * count is stored separately and does not track the size of either list in DataBean.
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

        private String monthTransAmount;
        /**
         * directNum is a String here but an int in HisRewardsBean, so converting between them
         * needs parsing. For example, Integer.parseInt("5") gives 5, while a non-numeric string
         * throws NumberFormatException.
         */
        private String directNum;
        private String standardNum;
        private String totalReward;
        /**
         * targetDirectTransAmount and targetMonthTransAmount are Strings here, while
         * HisRewardsBean holds its targets as int and names the second one targetTotalTransAmount.
         */
        private String targetDirectTransAmount;
        private String targetMonthTransAmount;
        /**
         * Both lists are null until set. Their getters return the stored list itself, so a
         * caller's changes to it affect this bean.
         */
        private List<DirectTeamAmountsBean> directTeamAmounts;
        private List<HisRewardsBean> hisRewards;
        private UserRewardBean userReward;
        /**
         * topLevel starts as an empty string rather than null, so getTopLevel() returns a non-null
         * value unless setTopLevel(null) is called. Every other object field in this class starts
         * as null.
         */
        private String topLevel = "";


        public String getDirectNum() {
            return directNum;
        }

        public void setDirectNum(String directNum) {
            this.directNum = directNum;
        }

        public String getMonthTransAmount() {
            return monthTransAmount;
        }

        public void setMonthTransAmount(String monthTransAmount) {
            this.monthTransAmount = monthTransAmount;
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

        public String getTargetMonthTransAmount() {
            return targetMonthTransAmount;
        }

        public void setTargetMonthTransAmount(String targetMonthTransAmount) {
            this.targetMonthTransAmount = targetMonthTransAmount;
        }

        public String getTotalReward() {
            return totalReward;
        }

        public void setTotalReward(String totalReward) {
            this.totalReward = totalReward;
        }

        public UserRewardBean getUserReward() {
            return userReward;
        }

        public void setUserReward(UserRewardBean userReward) {
            this.userReward = userReward;
        }

        public List<DirectTeamAmountsBean> getDirectTeamAmounts() {
            return directTeamAmounts;
        }

        public void setDirectTeamAmounts(List<DirectTeamAmountsBean> directTeamAmounts) {
            this.directTeamAmounts = directTeamAmounts;
        }

        public List<HisRewardsBean> getHisRewards() {
            return hisRewards;
        }

        public void setHisRewards(List<HisRewardsBean> hisRewards) {
            this.hisRewards = hisRewards;
        }


        public String getTopLevel() {
            return topLevel;
        }

        public void setTopLevel(String topLevel) {
            this.topLevel = topLevel;
        }

        /**
         * Targets and directNum are int here, so an entry never given them reads 0 rather than
         * null, and an unset value cannot be told apart from a real zero.
         */
        public static class HisRewardsBean {

            private int targetDirectTransAmount;
            private int directNum;
            private String rewardName;
            private String wageMonth;
            /**
             * rechargeAmount stays a String even though the numeric fields around it are int.
             */
            private String rechargeAmount;
            private int targetTotalTransAmount;

            public int getTargetDirectTransAmount() {
                return targetDirectTransAmount;
            }

            public void setTargetDirectTransAmount(int targetDirectTransAmount) {
                this.targetDirectTransAmount = targetDirectTransAmount;
            }

            public int getDirectNum() {
                return directNum;
            }

            public void setDirectNum(int directNum) {
                this.directNum = directNum;
            }

            public String getRewardName() {
                return rewardName;
            }

            public void setRewardName(String rewardName) {
                this.rewardName = rewardName;
            }

            public String getWageMonth() {
                return wageMonth;
            }

            public void setWageMonth(String wageMonth) {
                this.wageMonth = wageMonth;
            }

            public String getRechargeAmount() {
                return rechargeAmount;
            }

            public void setRechargeAmount(String rechargeAmount) {
                this.rechargeAmount = rechargeAmount;
            }

            public int getTargetTotalTransAmount() {
                return targetTotalTransAmount;
            }

            public void setTargetTotalTransAmount(int targetTotalTransAmount) {
                this.targetTotalTransAmount = targetTotalTransAmount;
            }
        }

        /**
         * One row pairing a userName with a monthTransAmount; both are strings with no format
         * check.
         */
        public static class DirectTeamAmountsBean {

            private String monthTransAmount;
            private String userName;

            public String getMonthTransAmount() {
                return monthTransAmount;
            }

            public void setMonthTransAmount(String monthTransAmount) {
                this.monthTransAmount = monthTransAmount;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Here directNum is a String, unlike in HisRewardsBean. wageMonth and wageMonthText are
         * set independently, and each setter touches only its own field.
         */
        public static class UserRewardBean {

            private String directNum;
            private String rewardName;
            private String wageMonth;
            private String wageMonthText;

            public String getWageMonth() {
                return wageMonth;
            }

            public void setWageMonth(String wageMonth) {
                this.wageMonth = wageMonth;
            }

            public String getRewardName() {
                return rewardName;
            }

            public void setRewardName(String rewardName) {
                this.rewardName = rewardName;
            }

            public String getDirectNum() {
                return directNum;
            }

            public void setDirectNum(String directNum) {
                this.directNum = directNum;
            }

            public String getWageMonthText() {
                return wageMonthText;
            }

            public void setWageMonthText(String wageMonthText) {
                this.wageMonthText = wageMonthText;
            }
        }
    }
}
