/*
 * DataBean carries a title, a creation time and content in a mutable bean whose setters store
 * values as given; the outer class has no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class NoticeListRsBean implements Serializable {

    public static class DataBean implements Serializable {
        private String title;
        /**
         * Kept as text rather than a date type, so ordering or formatting is up to the caller.
         */
        private String createTime;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
