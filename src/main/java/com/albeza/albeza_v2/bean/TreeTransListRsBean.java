/*
 * Describes one node in a tree of members, with its parent and current names, merchant counts,
 * transaction amounts and a history list. Each history entry is a HistTransAmountListBean holding
 * a t1 and t2 string pair. Data goes in through setters and comes out through getters, and nothing
 * aggregates or validates it.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class TreeTransListRsBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * One history entry holding t1 and t2 exactly as given; both read as null until set.
         */
        public static class HistTransAmountListBean implements Serializable {
            private String t1;

            public String getT1() {
                return t1;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }

            private String t2;

            public String getT2() {
                return t2;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }
        }
        private String parentName;

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        private String currentName;

        public String getCurrentName() {
            return currentName;
        }

        public void setCurrentName(String currentName) {
            this.currentName = currentName;
        }

        private String inviteCode;

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        /**
         * Both merchant counts are strings, and nothing checks that the active count is no greater
         * than the total.
         */
        private String totalMerchantNum;

        public String getTotalMerchantNum() {
            return totalMerchantNum;
        }

        public void setTotalMerchantNum(String totalMerchantNum) {
            this.totalMerchantNum = totalMerchantNum;
        }

        private String activeMerchantNum;

        public String getActiveMerchantNum() {
            return activeMerchantNum;
        }

        public void setActiveMerchantNum(String activeMerchantNum) {
            this.activeMerchantNum = activeMerchantNum;
        }

        /**
         * The month and three-month amounts are stored separately; the three-month figure is not
         * computed from histTransAmountList or from monthTransAmount.
         */
        private String monthTransAmount;

        public String getMonthTransAmount() {
            return monthTransAmount;
        }

        public void setMonthTransAmount(String monthTransAmount) {
            this.monthTransAmount = monthTransAmount;
        }

        private String threeMonthTransAmount;

        public String getThreeMonthTransAmount() {
            return threeMonthTransAmount;
        }

        public void setThreeMonthTransAmount(String threeMonthTransAmount) {
            this.threeMonthTransAmount = threeMonthTransAmount;
        }

        /**
         * Null until set, and shared by reference with whoever set or read it, so outside edits to
         * the list change this bean.
         */
        private List<HistTransAmountListBean> histTransAmountList;

        public List<HistTransAmountListBean> getHistTransAmountList() {
            return histTransAmountList;
        }

        public void setHistTransAmountList(List<HistTransAmountListBean> histTransAmountList) {
            this.histTransAmountList = histTransAmountList;
        }
    }
}
