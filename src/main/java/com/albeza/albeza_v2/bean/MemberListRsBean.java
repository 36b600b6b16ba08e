/*
 * Represents one member row as thirteen string fields with plain accessors. Nothing is computed or
 * validated: counts, amounts, flags and level values all arrive and leave as text, so meaning and
 * parsing are left to whoever reads them.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MemberListRsBean implements Serializable {
    /**
     * Every field defaults to null and setters accept anything, including empty strings, so a row
     * may be partly filled.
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

        private String headImg;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        private String mobileNo;

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        /**
         * memberNum is text, not a number; comparing or sorting it as a string puts "10" before
         * "9", so parse it before ordering.
         */
        private String memberNum;

        public String getMemberNum() {
            return memberNum;
        }

        public void setMemberNum(String memberNum) {
            this.memberNum = memberNum;
        }

        /**
         * Amounts are stored as strings, so summing currentMonthAmount and totalAmount needs
         * parsing first; "12.50" + "3" concatenates to "12.503" instead of adding.
         */
        private String currentMonthAmount;

        public String getCurrentMonthAmount() {
            return currentMonthAmount;
        }

        public void setCurrentMonthAmount(String currentMonthAmount) {
            this.currentMonthAmount = currentMonthAmount;
        }

        private String totalAmount;

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * A string rather than a boolean, so any text is accepted and the code gives no rule for
         * which values count as set.
         */
        private String teamLeaderFlag;

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public void setTeamLeaderFlag(String teamLeaderFlag) {
            this.teamLeaderFlag = teamLeaderFlag;
        }

        private String vipLevelText;

        public String getVipLevelText() {
            return vipLevelText;
        }

        public void setVipLevelText(String vipLevelText) {
            this.vipLevelText = vipLevelText;
        }

        /**
         * vipLevelValue and vipLevelText are kept separately and nothing keeps them consistent
         * with each other.
         */
        private String vipLevelValue;

        public String getVipLevelValue() {
            return vipLevelValue;
        }

        public void setVipLevelValue(String vipLevelValue) {
            this.vipLevelValue = vipLevelValue;
        }

        private String rateShowName;

        public String getRateShowName() {
            return rateShowName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        private String directly;

        public String getDirectly() {
            return directly;
        }

        public void setDirectly(String directly) {
            this.directly = directly;
        }
    }
}
