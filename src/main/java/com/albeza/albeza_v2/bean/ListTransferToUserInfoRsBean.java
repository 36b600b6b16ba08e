/*
 * Describes one transferee as four string fields in a serializable nested DataBean, with plain
 * accessors and no validation or derived values.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ListTransferToUserInfoRsBean implements Serializable {
    /**
     * Every field stays null until set, and setters accept null or empty strings unchanged, so
     * callers that display or compare these values must handle null themselves.
     */
    public static class DataBean implements Serializable {
        private String userNo;

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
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

        private String mobilePhone;

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

    }
}
