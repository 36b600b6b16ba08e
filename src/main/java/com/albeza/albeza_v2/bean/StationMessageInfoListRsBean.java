/*
 * Holds one station message in DataBean: its content, creation time and read status, all as
 * Strings. readStatus is text rather than a boolean, so checks compare its value as a string, and
 * its allowed values are not defined here.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class StationMessageInfoListRsBean implements Serializable {
    public static class DataBean implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        private String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        private String readStatus;

        public String getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }
    }
}
