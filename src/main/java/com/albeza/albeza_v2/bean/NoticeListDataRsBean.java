/*
 * Holds one notice entry as a plain mutable bean. DataBean keeps seven text fields, and each
 * getter and setter returns or stores its value unchanged. The outer class has no fields of its
 * own and only names DataBean. Every field, including the read status and the start time, is a
 * String, so any parsing or comparison is left to the caller.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class NoticeListDataRsBean implements Serializable {
    /**
     * Static nested, so it can be created without an outer instance; every field is null until its
     * setter runs.
     */
    public static class DataBean implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        private String description;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        private String jumpUrl;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        private String noticeNo;

        public String getNoticeNo() {
            return noticeNo;
        }

        public void setNoticeNo(String noticeNo) {
            this.noticeNo = noticeNo;
        }

        /**
         * Keeps whatever string the setter receives; this class defines no allowed values and
         * checks none.
         */
        private String readStatus;

        public String getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }

        private String startTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
