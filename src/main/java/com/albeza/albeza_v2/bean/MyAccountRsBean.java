/*
 * Holds income and balance figures as six string fields in a serializable DataBean, with plain
 * accessors and no arithmetic.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MyAccountRsBean implements Serializable {

    public static class DataBean implements Serializable {
        /**
         * All six fields default to null; each balance has a companion ...No field, and nothing
         * keeps the two of a pair in step.
         */
        private String myIncome;
        private String teamIncome;
        private String profitBalance;
        private String profitBalanceNo;
        private String otherBalance;
        private String otherBalanceNo;

        public String getMyIncome() {
            return myIncome;
        }

        public void setMyIncome(String myIncome) {
            this.myIncome = myIncome;
        }

        public String getTeamIncome() {
            return teamIncome;
        }

        public void setTeamIncome(String teamIncome) {
            this.teamIncome = teamIncome;
        }

        public String getProfitBalance() {
            return profitBalance;
        }

        public void setProfitBalance(String profitBalance) {
            this.profitBalance = profitBalance;
        }

        public String getProfitBalanceNo() {
            return profitBalanceNo;
        }

        public void setProfitBalanceNo(String profitBalanceNo) {
            this.profitBalanceNo = profitBalanceNo;
        }

        public String getOtherBalance() {
            return otherBalance;
        }

        public void setOtherBalance(String otherBalance) {
            this.otherBalance = otherBalance;
        }

        public String getOtherBalanceNo() {
            return otherBalanceNo;
        }

        public void setOtherBalanceNo(String otherBalanceNo) {
            this.otherBalanceNo = otherBalanceNo;
        }
    }
}
