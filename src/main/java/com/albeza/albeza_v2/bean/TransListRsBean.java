/*
 * Holds one transaction list response: the code, count, message and success envelope around
 * DataBean rows that each describe a single trade. Money fields travel as Strings and two booleans
 * sit beside the settle and extra amounts, but no method reads a flag or touches an amount on its
 * own. Every accessor stores or returns its field unchanged, and rows share no state with each
 * other or with the envelope.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * No constructor is declared, so instances start with code and count at 0, success false and data
 * null until setters run.
 */
public class TransListRsBean {

    private int code;
    /**
     * Kept apart from data, so it can differ from the list size; nothing here recounts rows.
     */
    private int count;
    private String message;
    private boolean success;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the passed list itself, so edits the caller makes later show up through getData().
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Row of 20 fields: 18 Strings and 2 primitive booleans, each with one getter and one setter.
     */
    public static class DataBean {

        /**
         * amount, profitAmount and profitExcludeAmount are independent strings; profitAmount is
         * not computed from the other two here, so any sum or difference is the caller's work.
         */
        private String amount;
        private String chainTxId;
        private String hardwareModel;
        /**
         * Text, unlike the two boolean flags below, so how a value maps to yes or no is decided by
         * the caller.
         */
        private String haveDeposit;
        private String orderNo;
        private String outMerchantName;
        private String outMobileNo;
        private String profitAmount;
        private String profitExcludeAmount;
        private String sn;
        private String transTime;
        private String activityNo;
        private String activityName;
        private String changeActivity;
        private String tradeType;
        /**
         * False unless set; it neither clears nor guards settleProfitAmount, so an amount can be
         * stored while this flag is false.
         */
        private boolean showSettleProfitAmount;
        private String settleProfitAmount;
        /**
         * One flag for two amounts; setting it changes neither extraAddAwardAmount nor
         * extraTakeOutAmount.
         */
        private boolean showExtraAmount;
        private String extraAddAwardAmount;
        private String extraTakeOutAmount;

        /**
         * Accessors appear in a different order from the fields, which has no effect: each pair is
         * tied to its field only by name.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getHaveDeposit() {
            return haveDeposit;
        }

        public void setHaveDeposit(String haveDeposit) {
            this.haveDeposit = haveDeposit;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public String getProfitExcludeAmount() {
            return profitExcludeAmount;
        }

        public void setProfitExcludeAmount(String profitExcludeAmount) {
            this.profitExcludeAmount = profitExcludeAmount;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getTransTime() {
            return transTime;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        public String getChainTxId() {
            return chainTxId;
        }

        public void setChainTxId(String chainTxId) {
            this.chainTxId = chainTxId;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        /**
         * With the is prefix for a primitive boolean, JavaBeans introspection names this property
         * showSettleProfitAmount.
         */
        public boolean isShowSettleProfitAmount() {
            return showSettleProfitAmount;
        }

        public void setShowSettleProfitAmount(boolean showSettleProfitAmount) {
            this.showSettleProfitAmount = showSettleProfitAmount;
        }

        public String getSettleProfitAmount() {
            return settleProfitAmount;
        }

        public void setSettleProfitAmount(String settleProfitAmount) {
            this.settleProfitAmount = settleProfitAmount;
        }

        public boolean isShowExtraAmount() {
            return showExtraAmount;
        }

        public void setShowExtraAmount(boolean showExtraAmount) {
            this.showExtraAmount = showExtraAmount;
        }

        public String getExtraAddAwardAmount() {
            return extraAddAwardAmount;
        }

        public void setExtraAddAwardAmount(String extraAddAwardAmount) {
            this.extraAddAwardAmount = extraAddAwardAmount;
        }

        /**
         * Like every amount in the row, returned as stored text, so a blank or null value reaches
         * the caller as is.
         */
        public String getExtraTakeOutAmount() {
            return extraTakeOutAmount;
        }

        public void setExtraTakeOutAmount(String extraTakeOutAmount) {
            this.extraTakeOutAmount = extraTakeOutAmount;
        }
    }
}
