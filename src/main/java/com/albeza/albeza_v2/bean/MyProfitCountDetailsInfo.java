/*
 * Pairs a label string with an amount string in a serializable Data class; the amount is not
 * parsed.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MyProfitCountDetailsInfo implements Serializable {
    public static class Data implements Serializable {

        private String showName;

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
