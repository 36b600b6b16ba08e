/*
 * Describes an order query result. DataBean holds the order's outcome, amount, time, status, goods
 * type, integral total and chosen pay type, along with a list of SupportPayMethodBean payment
 * options. Every value is a String except the checked flag, and nothing is parsed or validated
 * here. The list getter returns the stored reference, so changes made through it alter this bean.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class QueryOrderInfo implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * One payment option. checked starts false, and this class does not tie it to the outer
         * payType, so keeping the options and payType consistent is left to callers.
         */
        public static class SupportPayMethodBean implements Serializable {
            private String payType;

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            private String payName;

            public String getPayName() {
                return payName;
            }

            public void setPayName(String payName) {
                this.payName = payName;
            }

            private String balance;

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            private String payMode;

            public String getPayMode() {
                return payMode;
            }

            public void setPayMode(String payMode) {
                this.payMode = payMode;
            }

            private boolean checked;

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        private String transAmount;

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        private String transTime;

        public String getTransTime() {
            return transTime;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        private String transStatus;

        public String getTransStatus() {
            return transStatus;
        }

        public void setTransStatus(String transStatus) {
            this.transStatus = transStatus;
        }

        private String goodsType;

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        /**
         * totalIntegral, like transAmount, is a String: any arithmetic needs parsing by the
         * caller, and the value stays null until set.
         */
        private String totalIntegral;

        public String getTotalIntegral() {
            return totalIntegral;
        }

        public void setTotalIntegral(String totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        /**
         * payType here is one value for the whole order, held apart from each option's own
         * payType.
         */
        private String payType;

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        /**
         * Null until set. For this bean to serialize, the list instance itself must be
         * serializable, as ArrayList is.
         */
        private List<SupportPayMethodBean> supportPayMethod;

        public List<SupportPayMethodBean> getSupportPayMethod() {
            return supportPayMethod;
        }

        public void setSupportPayMethod(List<SupportPayMethodBean> supportPayMethod) {
            this.supportPayMethod = supportPayMethod;
        }
    }
}
