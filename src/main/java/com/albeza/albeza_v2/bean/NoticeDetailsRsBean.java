/*
 * Describes one notice as four string fields with plain accessors. startTime is kept as text, and
 * content is stored exactly as given, with no escaping or trimming.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class NoticeDetailsRsBean implements Serializable {
    /**
     * All fields default to null and setters accept empty strings, so a reader must cope with any
     * of the four being absent.
     */
    public static class DataBean implements Serializable {
        private String allianceName;

        public String getAllianceName() {
            return allianceName;
        }

        public void setAllianceName(String allianceName) {
            this.allianceName = allianceName;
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
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
