/*
 * Holds an int code, a message, an int count and a success flag around one DataBean of settings.
 * DataBean mixes boolean feature flags with a few String values. Every boolean starts false, the
 * two notice strings start as "" and "0", and startPageUrl starts null. There is no logic beyond
 * getters and setters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * 是否设置支付密码
 *
 */

public class PubDataInfo implements Serializable {

    private int code;
    private String message;
    /**
     * Null until setData is called, so callers must check it before reading any flag.
     */
    private DataBean data;
    private int count;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    /**
     * count is an int here, so a count that was never set reads as 0.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * false unless set, since the field has no initializer.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Serializable like the outer class, so the settings can be serialized together with it.
     */
    public static class DataBean implements Serializable{

        /**
         * The only DataBean value with no initializer, so it alone is null until set.
         */
        private String startPageUrl;
        private boolean customerOnline = false;
        /**
         * Each explicit false matches the Java default, so an unset flag and a flag set to false
         * look the same.
         */
        private boolean hasPayPassword = false;
        private boolean showMarketJoin = false;
        /**
         * A count held as text. It starts as "", which is not a number, so a caller parsing it
         * must handle the empty case.
         */
        private String unReadNoticeNum = "";
        private boolean showIntegral = false;
        private boolean chainStatus = false;
        private boolean showChangeActive = false;
        private boolean showChangeActiveLog = false;
        private boolean showChangeRateLog = false;
        private boolean showThreeDate = false;
        /**
         * Starts as "0" rather than "", unlike unReadNoticeNum, so reading it before any set gives
         * "0".
         */
        private String notice_new_flag = "0";//是否有新的消息

        public String getStartPageUrl() {
            return startPageUrl;
        }

        public void setStartPageUrl(String startPageUrl) {
            this.startPageUrl = startPageUrl;
        }

        public boolean isCustomerOnline() {
            return customerOnline;
        }

        public void setCustomerOnline(boolean customerOnline) {
            this.customerOnline = customerOnline;
        }

        public boolean isHasPayPassword() {
            return hasPayPassword;
        }

        public void setHasPayPassword(boolean hasPayPassword) {
            this.hasPayPassword = hasPayPassword;
        }

        public String getUnReadNoticeNum() {
            return unReadNoticeNum;
        }

        public void setUnReadNoticeNum(String unReadNoticeNum) {
            this.unReadNoticeNum = unReadNoticeNum;
        }

        public boolean isShowMarketJoin() {
            return showMarketJoin;
        }

        public void setShowMarketJoin(boolean showMarketJoin) {
            this.showMarketJoin = showMarketJoin;
        }

        public boolean isShowIntegral() {
            return showIntegral;
        }

        public void setShowIntegral(boolean showIntegral) {
            this.showIntegral = showIntegral;
        }

        public boolean isChainStatus() {
            return chainStatus;
        }

        public void setChainStatus(boolean chainStatus) {
            this.chainStatus = chainStatus;
        }

        //活动变更相关
        public boolean isShowChangeActive() {
            return showChangeActive;
        }

        public void setShowChangeActive(boolean showChangeActive) {
            this.showChangeActive = showChangeActive;
        }

        public boolean isShowChangeActiveLog() {
            return showChangeActiveLog;
        }

        public void setShowChangeActiveLog(boolean showChangeActiveLog) {
            this.showChangeActiveLog = showChangeActiveLog;
        }

        public boolean isShowChangeRateLog() {
            return showChangeRateLog;
        }

        public void setShowChangeRateLog(boolean showChangeRateLog) {
            this.showChangeRateLog = showChangeRateLog;
        }

        public boolean isShowThreeDate() {
            return showThreeDate;
        }

        public void setShowThreeDate(boolean showThreeDate) {
            this.showThreeDate = showThreeDate;
        }

        public String getNotice_new_flag() {
            return notice_new_flag;
        }

        /**
         * Stores the value as given; no check limits it to particular flag strings.
         */
        public void setNotice_new_flag(String notice_new_flag) {
            this.notice_new_flag = notice_new_flag;
        }
    }
}
