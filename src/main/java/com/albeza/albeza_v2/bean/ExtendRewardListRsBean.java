/*
 * Holds one reward-list row in the nested DataBean: a user name, two counts and a standard status,
 * all stored as strings with plain accessors and no validation.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ExtendRewardListRsBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * purchaseNum and activeNum are text, so comparing or summing them needs parsing first,
         * and an unset one returns null rather than 0.
         */
        private String purchaseNum;

        public String getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(String purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        private String activeNum;

        public String getActiveNum() {
            return activeNum;
        }

        public void setActiveNum(String activeNum) {
            this.activeNum = activeNum;
        }

        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        private String standardStatus;

        public String getStandardStatus() {
            return standardStatus;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }
    }
}
