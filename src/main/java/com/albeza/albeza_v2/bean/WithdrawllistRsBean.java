/*
 * Describes a withdrawal list. The outer class holds no data of its own and only scopes DataBean.
 * DataBean pairs a list of ListBean records with a separate totalAmount. Each ListBean carries one
 * withdrawal's account name and number, account type name and value, amount, bank, creation time,
 * status and result message, all as strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class WithdrawllistRsBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * One withdrawal record. Because amount and createTime are strings, any sum or date sort
         * needs them parsed first, and a null or malformed value must be handled there.
         */
        public static class ListBean implements Serializable {
            private String accName;

            public String getAccName() {
                return accName;
            }

            public void setAccName(String accName) {
                this.accName = accName;
            }

            private String accNo;

            public String getAccNo() {
                return accNo;
            }

            public void setAccNo(String accNo) {
                this.accNo = accNo;
            }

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

            private String bankName;

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            private String createTime;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            private String resultMsg;

            public String getResultMsg() {
                return resultMsg;
            }

            public void setResultMsg(String resultMsg) {
                this.resultMsg = resultMsg;
            }

            /**
             * status and resultMsg are free strings. The bean neither limits their values nor ties
             * one to the other.
             */
            private String status;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
        /**
         * Null until setList is called. getList returns this same list object, so edits made
         * through it change the bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Stored separately from list. Nothing here checks that it equals the sum of the records'
         * amounts.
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
