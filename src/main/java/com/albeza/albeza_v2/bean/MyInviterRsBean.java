/*
 * Describes one person record as four string fields in a serializable DataBean, with no logic
 * beyond get and set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MyInviterRsBean implements Serializable {
    /**
     * Fields stay null until set; teamLeaderFlag is text, so the code does not limit which values
     * it may hold.
     */
    public static class DataBean implements Serializable {

        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        private String mobileNo;

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        private String headImg;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        private String teamLeaderFlag;

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public void setTeamLeaderFlag(String teamLeaderFlag) {
            this.teamLeaderFlag = teamLeaderFlag;
        }
    }
}
