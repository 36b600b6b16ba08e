/*
 * Serializable holder for balance-out records. DataBean carries a list of ListBean entries plus a
 * totalAmount string. Each ListBean holds an account type name and value, an amount, a creation
 * time and a pay type as strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class BalanceOutListRsBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class ListBean implements Serializable {
            /**
             * accountTypeName and accountTypeValue are a name and value pair set independently of
             * each other.
             */
            private String accountTypeName;

            public String getAccountTypeName() {
                return accountTypeName;
            }

            public void setAccountTypeName(String accountTypeName) {
                this.accountTypeName = accountTypeName;
            }

            private String accountTypeValue;

            public String getAccountTypeValue() {
                return accountTypeValue;
            }

            public void setAccountTypeValue(String accountTypeValue) {
                this.accountTypeValue = accountTypeValue;
            }

            private String amount;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            private String createTime;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            private String payType;

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }
        }
        /**
         * list is null until set, so callers should check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * totalAmount is its own field and is not computed from list. If list holds amounts 10.00
         * and 5.50, the total is still whatever was set, and changing list leaves it unchanged.
         */
        private String totalAmount;

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
