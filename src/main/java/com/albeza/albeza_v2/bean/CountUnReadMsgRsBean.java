/*
 * Holds five counts in DataBean: fundNum, integralNum, levelNum, noticeNum and sysNum. Each is a
 * string and reads null until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CountUnReadMsgRsBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * Parse each count before adding them. "2" + "3" concatenates to "23" rather than 5, and
         * Integer.parseInt throws NumberFormatException for a null count.
         */
        private String fundNum;

        public String getFundNum() {
            return fundNum;
        }

        public void setFundNum(String fundNum) {
            this.fundNum = fundNum;
        }

        private String integralNum;

        public String getIntegralNum() {
            return integralNum;
        }

        public void setIntegralNum(String integralNum) {
            this.integralNum = integralNum;
        }

        private String levelNum;

        public String getLevelNum() {
            return levelNum;
        }

        public void setLevelNum(String levelNum) {
            this.levelNum = levelNum;
        }

        private String noticeNum;

        public String getNoticeNum() {
            return noticeNum;
        }

        public void setNoticeNum(String noticeNum) {
            this.noticeNum = noticeNum;
        }

        private String sysNum;

        public String getSysNum() {
            return sysNum;
        }

        public void setSysNum(String sysNum) {
            this.sysNum = sysNum;
        }
    }
}
