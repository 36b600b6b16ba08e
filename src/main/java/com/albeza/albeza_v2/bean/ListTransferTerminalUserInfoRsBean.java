/*
 * Holds one row of a transfer listing as plain mutable state: a boolean selection flag plus four
 * strings, read and written only through getters and setters that do no checking.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ListTransferTerminalUserInfoRsBean implements Serializable {
    /**
     * Fields start as null, or false for check, until a setter or a deserializer fills them;
     * setters store any value they get, including null or an empty string. Because the getter is
     * isCheck, JavaBeans introspection names that property check.
     */
    public static class DataBean implements Serializable {

        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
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

        private String toUserNo;

        public String getToUserNo() {
            return toUserNo;
        }

        public void setToUserNo(String toUserNo) {
            this.toUserNo = toUserNo;
        }
    }
}
