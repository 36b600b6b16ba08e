/*
 * Holds one row of a ranking in the nested Data class, pairing a user name with six figures such
 * as transaction amount and terminal numbers. Every field is a String with a plain getter and
 * setter, and none is validated or derived from another.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class DataRankingInfo implements Serializable {
    public static class Data implements Serializable {

        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Although these look numeric, they are kept as text, so sorting rows by them as strings
         * would put "10" before "9"; parse to a number before comparing.
         */
        private String transAmount;

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        private String activeNum;

        public String getActiveNum() {
            return activeNum;
        }

        public void setActiveNum(String activeNum) {
            this.activeNum = activeNum;
        }

        private String terminalNum;

        public String getTerminalNum() {
            return terminalNum;
        }

        public void setTerminalNum(String terminalNum) {
            this.terminalNum = terminalNum;
        }

        private String onlineNum;

        public String getOnlineNum() {
            return onlineNum;
        }

        public void setOnlineNum(String onlineNum) {
            this.onlineNum = onlineNum;
        }

        private String offlineNum;

        public String getOfflineNum() {
            return offlineNum;
        }

        public void setOfflineNum(String offlineNum) {
            this.offlineNum = offlineNum;
        }

        private String userNum;

        public String getUserNum() {
            return userNum;
        }

        public void setUserNum(String userNum) {
            this.userNum = userNum;
        }
    }
}
