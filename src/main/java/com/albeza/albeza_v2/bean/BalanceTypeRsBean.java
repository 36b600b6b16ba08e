/*
 * Serializable holder for balance type details. DataBean keeps the account number, balance, bank
 * name, fee, limits, rate and rule description as strings, with plain accessors and no checks.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class BalanceTypeRsBean implements Serializable {
    public static class DataBean implements Serializable {
        private String accountNo;

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        private String balance;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        private String bankName;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        /**
         * fee, maxAmount, minAmount and rate are all strings. A range check such as minAmount 100
         * ≤ amount ≤ maxAmount 5000 requires parsing them first, and nothing here guarantees that
         * minAmount is below maxAmount.
         */
        private String fee;

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        private String maxAmount;

        public String getMaxAmount() {
            return maxAmount;
        }

        public void setMaxAmount(String maxAmount) {
            this.maxAmount = maxAmount;
        }

        private String minAmount;

        public String getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        private String rate;

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        /**
         * ruleDesc is free text and is stored as given.
         */
        private String ruleDesc;

        public String getRuleDesc() {
            return ruleDesc;
        }

        public void setRuleDesc(String ruleDesc) {
            this.ruleDesc = ruleDesc;
        }
    }
}
