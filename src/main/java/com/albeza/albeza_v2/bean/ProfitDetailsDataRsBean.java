/*
 * Holds a set of profit records. DataBean keeps a list of ListBean entries plus a totalAmount.
 * Each ListBean carries an amount, a chainTxId, a creation time, a hisNo, a service type value and
 * a transType, all as Strings. totalAmount is set separately, and nothing here derives it from the
 * entries' amounts, so the two can disagree.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ProfitDetailsDataRsBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class ListBean implements Serializable {
            private String amount;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            private String chainTxId;

            public String getChainTxId() {
                return chainTxId;
            }

            public void setChainTxId(String chainTxId) {
                this.chainTxId = chainTxId;
            }

            private String createTime;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            private String hisNo;

            public String getHisNo() {
                return hisNo;
            }

            public void setHisNo(String hisNo) {
                this.hisNo = hisNo;
            }

            private String serviceTypeValue;

            public String getServiceTypeValue() {
                return serviceTypeValue;
            }

            public void setServiceTypeValue(String serviceTypeValue) {
                this.serviceTypeValue = serviceTypeValue;
            }

            private String transType;

            public String getTransType() {
                return transType;
            }

            public void setTransType(String transType) {
                this.transType = transType;
            }
        }
        /**
         * Stored by reference and null until setList runs, so callers should check before
         * iterating; an empty list and null are distinct cases.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A String, so entries of "3" and "4.5" must be parsed and summed to 7.5 by the caller if
         * it wants to check them against this value.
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
