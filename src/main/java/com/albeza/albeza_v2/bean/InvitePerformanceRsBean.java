/*
 * Defines one record, DataBean, with a total amount, a start and an end time, and two counts, all
 * held as Strings inside a fieldless outer class. No conversion or validation happens here, so
 * ordering times or summing numbers must be done by callers after parsing.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class InvitePerformanceRsBean implements Serializable {
    public static class DataBean implements Serializable {
        private String totalExtendAmount;

        public String getTotalExtendAmount() {
            return totalExtendAmount;
        }

        public void setTotalExtendAmount(String totalExtendAmount) {
            this.totalExtendAmount = totalExtendAmount;
        }

        private String startTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        private String endTime;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Counts arrive as text, so comparing inviteNum with standardNum needs numeric parsing;
         * compared as Strings, "10" sorts before "9".
         */
        private String inviteNum;

        public String getInviteNum() {
            return inviteNum;
        }

        public void setInviteNum(String inviteNum) {
            this.inviteNum = inviteNum;
        }

        private String standardNum;

        public String getStandardNum() {
            return standardNum;
        }

        public void setStandardNum(String standardNum) {
            this.standardNum = standardNum;
        }
    }
}
