/*
 * Holds a single DataBean of account figures together with an int code, an int count, a message
 * and a success flag. Unlike the list-based types in this package, data here is one object, not a
 * list. Every DataBean value is a String with no initializer, so each starts null and changes only
 * through its setter; nothing here validates or converts any value.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class NewMyAccountRsBean implements Serializable {

    /**
     * Null until setData runs, so callers reading any figure must check it first.
     */
    private DataBean data;
    private int code;
    private int count;
    private String message;
    private boolean success;
    /**
     * Holds fifteen String values. Three balances (itocBalance, profitBalance and otherBalance)
     * each come with a matching field ending in No, and every value is returned exactly as stored.
     */
    public static class DataBean implements Serializable {

        private String monthTeamIncome;
        private String vipLevel;
        /**
         * Balances and incomes are text, so adding or comparing them needs parsing. A null or
         * non-numeric string would fail at that point in the caller, not here.
         */
        private String accountBalance;
        private String monthIncome;
        private String userName;
        private String integralNum;
        private String itocBalance;
        private String itocBalanceNo;
        /**
         * A String rather than a boolean, so callers test its text value. This class does not
         * restrict which values it can hold.
         */
        private String teamLeaderFlag;
        /**
         * Held exactly as given; no format check is made on it.
         */
        private String inviteCode;
        private String profitBalance;
        private String otherBalanceNo;
        private String rateShowName;
        private String otherBalance;
        private String profitBalanceNo;

        public String getMonthTeamIncome() {
            return monthTeamIncome;
        }

        public void setMonthTeamIncome(String monthTeamIncome) {
            this.monthTeamIncome = monthTeamIncome;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public String getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
        }

        public String getMonthIncome() {
            return monthIncome;
        }

        public void setMonthIncome(String monthIncome) {
            this.monthIncome = monthIncome;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getIntegralNum() {
            return integralNum;
        }

        public void setIntegralNum(String integralNum) {
            this.integralNum = integralNum;
        }

        public String getItocBalance() {
            return itocBalance;
        }

        public void setItocBalance(String itocBalance) {
            this.itocBalance = itocBalance;
        }

        public String getItocBalanceNo() {
            return itocBalanceNo;
        }

        public void setItocBalanceNo(String itocBalanceNo) {
            this.itocBalanceNo = itocBalanceNo;
        }

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public void setTeamLeaderFlag(String teamLeaderFlag) {
            this.teamLeaderFlag = teamLeaderFlag;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getProfitBalance() {
            return profitBalance;
        }

        public void setProfitBalance(String profitBalance) {
            this.profitBalance = profitBalance;
        }

        public String getOtherBalanceNo() {
            return otherBalanceNo;
        }

        public void setOtherBalanceNo(String otherBalanceNo) {
            this.otherBalanceNo = otherBalanceNo;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        public String getOtherBalance() {
            return otherBalance;
        }

        public void setOtherBalance(String otherBalance) {
            this.otherBalance = otherBalance;
        }

        public String getProfitBalanceNo() {
            return profitBalanceNo;
        }

        public void setProfitBalanceNo(String profitBalanceNo) {
            this.profitBalanceNo = profitBalanceNo;
        }
    }

    /**
     * Returns the stored reference, so changes made through it affect this object's DataBean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * count is an int here, so a value that was never set reads as 0 rather than null.
     */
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

    /**
     * false when never set, since the field has no initializer.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
