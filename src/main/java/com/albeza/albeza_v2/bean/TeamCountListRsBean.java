/*
 * Holds one team member's totals in DataBean: a user name with counts of amount, terminals,
 * merchants and activations. Every value is a String, so summing rows or sorting by a count needs
 * parsing, and a null count means it was never set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TeamCountListRsBean implements Serializable {
    public static class DataBean implements Serializable {

        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * countAmount is a money total held as text. The other counts have the same type, so
         * nothing here distinguishes amounts from tallies.
         */
        private String countAmount;

        public String getCountAmount() {
            return countAmount;
        }

        public void setCountAmount(String countAmount) {
            this.countAmount = countAmount;
        }

        private String countTerminal;

        public String getCountTerminal() {
            return countTerminal;
        }

        public void setCountTerminal(String countTerminal) {
            this.countTerminal = countTerminal;
        }

        private String countMerchant;

        public String getCountMerchant() {
            return countMerchant;
        }

        public void setCountMerchant(String countMerchant) {
            this.countMerchant = countMerchant;
        }

        private String countActive;

        public String getCountActive() {
            return countActive;
        }

        public void setCountActive(String countActive) {
            this.countActive = countActive;
        }
    }
}
