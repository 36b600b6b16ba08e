/*
 * Defines DataBean, one transfer row with a time, a user name, an invite code, a mobile phone, an
 * integral amount, a transaction type and a record number. All seven are held as Strings inside a
 * fieldless outer class.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ListTransferIntegralRsBean implements Serializable {
    public static class DataBean implements Serializable {
        private String transferTime;

        public String getTransferTime() {
            return transferTime;
        }

        public void setTransferTime(String transferTime) {
            this.transferTime = transferTime;
        }

        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        private String inviteCode;

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        /**
         * A String keeps any leading zeros or plus sign exactly as stored, which a numeric type
         * would drop.
         */
        private String mobilePhone;

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        /**
         * The amount is text, so adding two rows requires parsing first; "3" + "4" as Strings
         * gives "34".
         */
        private String integralNum;

        public String getIntegralNum() {
            return integralNum;
        }

        public void setIntegralNum(String integralNum) {
            this.integralNum = integralNum;
        }

        /**
         * Raw type text; no mapping to a direction or meaning happens here.
         */
        private String transType;

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        private String recordNo;

        public String getRecordNo() {
            return recordNo;
        }

        public void setRecordNo(String recordNo) {
            this.recordNo = recordNo;
        }

    }
}
