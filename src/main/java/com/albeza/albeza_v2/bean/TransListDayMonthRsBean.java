/*
 * Carries a day or month transaction list: a nested DataBean holds two totals and a list of
 * TransInfoListBean rows, each row describing one transaction with its terminal, merchant, order
 * and profit fields. Callers fill the list through setTransInfoList and read rows back through
 * getTransInfoList, and no method filters, sorts or sums them. Two boolean flags sit beside the
 * amounts they relate to, but the class never links a flag to its value.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class TransListDayMonthRsBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * One transaction row. Every field is independent and unvalidated, so fields the caller
         * never sets read as null for strings and false for flags.
         */
        public static class TransInfoListBean implements Serializable {
            private String tradeType;

            public String getTradeType() {
                return tradeType;
            }

            public void setTradeType(String tradeType) {
                this.tradeType = tradeType;
            }

            private String outMerchantName;

            public String getOutMerchantName() {
                return outMerchantName;
            }

            public void setOutMerchantName(String outMerchantName) {
                this.outMerchantName = outMerchantName;
            }

            private String hardwareModel;

            public String getHardwareModel() {
                return hardwareModel;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            private String sn;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            private String transTime;

            public String getTransTime() {
                return transTime;
            }

            public void setTransTime(String transTime) {
                this.transTime = transTime;
            }

            /**
             * The amount is text and is never parsed here, so sums or comparisons need the caller
             * to convert it and handle null.
             */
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

            private String orderNo;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            private String merchantNo;

            public String getMerchantNo() {
                return merchantNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            private String cardType;

            public String getCardType() {
                return cardType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            private String profitAmount;

            public String getProfitAmount() {
                return profitAmount;
            }

            public void setProfitAmount(String profitAmount) {
                this.profitAmount = profitAmount;
            }

            /**
             * Defaults to false. Setting it neither requires nor fills settleProfitAmount, and
             * that amount can be set while the flag stays false.
             */
            private boolean showSettleProfitAmount;

            public boolean isShowSettleProfitAmount() {
                return showSettleProfitAmount;
            }

            public void setShowSettleProfitAmount(boolean showSettleProfitAmount) {
                this.showSettleProfitAmount = showSettleProfitAmount;
            }

            private String settleProfitAmount;

            public String getSettleProfitAmount() {
                return settleProfitAmount;
            }

            public void setSettleProfitAmount(String settleProfitAmount) {
                this.settleProfitAmount = settleProfitAmount;
            }

            /**
             * Likewise independent of extraAddAwardAmount and extraTakeOutAmount: the flag and the
             * two amounts can be set in any order or not at all.
             */
            private boolean showExtraAmount;

            public boolean isShowExtraAmount() {
                return showExtraAmount;
            }

            public void setShowExtraAmount(boolean showExtraAmount) {
                this.showExtraAmount = showExtraAmount;
            }

            private String extraAddAwardAmount;

            public String getExtraAddAwardAmount() {
                return extraAddAwardAmount;
            }

            public void setExtraAddAwardAmount(String extraAddAwardAmount) {
                this.extraAddAwardAmount = extraAddAwardAmount;
            }

            private String extraTakeOutAmount;

            public String getExtraTakeOutAmount() {
                return extraTakeOutAmount;
            }

            public void setExtraTakeOutAmount(String extraTakeOutAmount) {
                this.extraTakeOutAmount = extraTakeOutAmount;
            }
        }
        /**
         * Held separately from transInfoList and never recomputed from the rows, so it matches
         * them only when whatever set both values made them agree.
         */
        private String totalTransAmount;

        public String getTotalTransAmount() {
            return totalTransAmount;
        }

        public void setTotalTransAmount(String totalTransAmount) {
            this.totalTransAmount = totalTransAmount;
        }

        /**
         * Also a string, and also not derived from the list size; a list of 3 rows can sit beside
         * any value set here.
         */
        private String totalTransNumber;

        public String getTotalTransNumber() {
            return totalTransNumber;
        }

        public void setTotalTransNumber(String totalTransNumber) {
            this.totalTransNumber = totalTransNumber;
        }

        /**
         * Null until set. The getter returns the same list reference the setter stored, so adding
         * to the returned list changes this bean's contents. For Java serialization of a DataBean,
         * the list's runtime class must itself be serializable.
         */
        private List<TransInfoListBean> transInfoList;

        public List<TransInfoListBean> getTransInfoList() {
            return transInfoList;
        }

        public void setTransInfoList(List<TransInfoListBean> transInfoList) {
            this.transInfoList = transInfoList;
        }
    }
}
