/*
 * Defines a flat record of four text fields, nested as DataBean inside a fieldless outer class.
 * The month appears both as wageMonth and as a separate wageMonthText. The amount is a String that
 * callers must parse before doing arithmetic.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class HisRewardRsBean implements Serializable {
    public static class DataBean implements Serializable {
        private String wageMonth;

        public String getWageMonth() {
            return wageMonth;
        }

        public void setWageMonth(String wageMonth) {
            this.wageMonth = wageMonth;
        }

        private String wageMonthText;

        public String getWageMonthText() {
            return wageMonthText;
        }

        public void setWageMonthText(String wageMonthText) {
            this.wageMonthText = wageMonthText;
        }

        private String rewardName;

        public String getRewardName() {
            return rewardName;
        }

        public void setRewardName(String rewardName) {
            this.rewardName = rewardName;
        }

        /**
         * Stored as text, so a null or non-numeric value reaches the caller unchanged.
         */
        private String rechargeAmount;

        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public void setRechargeAmount(String rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }
    }
}
