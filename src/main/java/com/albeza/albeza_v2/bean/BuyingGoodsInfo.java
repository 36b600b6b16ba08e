/*
 * Groups a PurchaseOrderBean with a list of SupportPayMethodBean entries inside DataBean. Every
 * value except the checked flag is a string, and the accessors store and return references without
 * copying or validating them. PurchaseOrderBean is declared inside DataBean, so its full name is
 * BuyingGoodsInfo.DataBean.PurchaseOrderBean.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class BuyingGoodsInfo implements Serializable {
    public static class DataBean implements Serializable {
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

            /**
             * balance is text, so parse it before comparing it with totalPrice. As strings, "9.00"
             * orders after "10.00" because '9' sorts above '1'.
             */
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

            /**
             * A primitive boolean, so a new entry starts as false and can never be null. Nothing
             * here keeps the flag exclusive across the list, so several entries can be true at
             * once.
             */
            private boolean checked;

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
        private PurchaseOrderBean purchaseOrder;

        public PurchaseOrderBean getPurchaseOrder() {
            return purchaseOrder;
        }

        public void setPurchaseOrder(PurchaseOrderBean purchaseOrder) {
            this.purchaseOrder = purchaseOrder;
        }

        private List<SupportPayMethodBean> supportPayMethod;

        public List<SupportPayMethodBean> getSupportPayMethod() {
            return supportPayMethod;
        }

        public void setSupportPayMethod(List<SupportPayMethodBean> supportPayMethod) {
            this.supportPayMethod = supportPayMethod;
        }
    
            /**
             * Static nested class, so it can be created without a DataBean instance, as new
             * BuyingGoodsInfo.DataBean.PurchaseOrderBean().
             */
            public static class PurchaseOrderBean implements Serializable {
            private String orderNo;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            /**
             * totalPrice and totalIntegral are stored separately, and nothing here derives one
             * from the other.
             */
            private String totalPrice;

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            private String cashMode;

            public String getCashMode() {
                return cashMode;
            }

            public void setCashMode(String cashMode) {
                this.cashMode = cashMode;
            }

            private String totalIntegral;

            public String getTotalIntegral() {
                return totalIntegral;
            }

            public void setTotalIntegral(String totalIntegral) {
                this.totalIntegral = totalIntegral;
            }
            }
}
}
