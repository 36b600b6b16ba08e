/*
 * Defines DataBean, one log row for a device: sn, hardware model, merchant name and number, an old
 * and a new bp name, a last-update time and a status. All values are held as Strings inside a
 * fieldless outer class. Unlike ListTerminalChangeActivesLogRsBean.DataBean, it carries merchant
 * fields and uses lastUpdateTime where that type has createTime.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ListTerminalChangeRateLogRsBean implements Serializable {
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

        private String outMerchantName;

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        /**
         * Held as a String, so any leading zeros are kept exactly as stored.
         */
        private String merchantNo;

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        /**
         * Old and new names are stored independently; this class does not check that they differ
         * or that either is present.
         */
        private String oldBpName;

        public String getOldBpName() {
            return oldBpName;
        }

        public void setOldBpName(String oldBpName) {
            this.oldBpName = oldBpName;
        }

        private String newBpName;

        public String getNewBpName() {
            return newBpName;
        }

        public void setNewBpName(String newBpName) {
            this.newBpName = newBpName;
        }

        private String lastUpdateTime;

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        /**
         * Status is raw text; interpreting it is left to the caller.
         */
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
