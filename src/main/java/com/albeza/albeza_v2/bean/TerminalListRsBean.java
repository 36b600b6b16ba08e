/*
 * Holds one terminal's listing row as eight strings in a nested DataBean, including merchant and
 * activity details, while the outer class carries no state. Values are stored and returned exactly
 * as set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TerminalListRsBean implements Serializable {
    /**
     * Each field is an independent string that is never parsed, validated or defaulted, so a rate
     * or status arrives and leaves as text and unset fields read as null.
     */
    public static class DataBean implements Serializable {
        private String sn;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        private String hardwareModel;

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        private String changeActivity;

        public String getChangeActivity() {
            return changeActivity;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        /**
         * Kept as text; any caller doing arithmetic with it must parse it and handle null or
         * non-numeric content itself.
         */
        private String changeRate;

        public String getChangeRate() {
            return changeRate;
        }

        public void setChangeRate(String changeRate) {
            this.changeRate = changeRate;
        }

        private String useStatus;

        public String getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }

        private String outMerchantName;

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        private String merchantNo;

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        private String activityName;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }
    }
}
