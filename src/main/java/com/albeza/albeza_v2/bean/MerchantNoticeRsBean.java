package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends JsonHeader with a body carrying a list of ContentBean entries and an int total. Each
 * entry holds four strings. The total is a separate field from the list, so a caller using it for
 * paging must not assume it equals content.size().
 */
public class MerchantNoticeRsBean extends JsonHeader {
    /**
     * Nothing links totalElements to the length of content: a list of 10 may arrive with a total
     * of 57.
     */
    public static class BodyBean implements Serializable {
        /**
         * All four fields are strings, so issued_time must be parsed before any date comparison;
         * accessor names keep the underscores, giving property names issued_time and message_img.
         */
        public static class ContentBean implements Serializable {
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            private String issued_time;

            public String getIssued_time() {
                return issued_time;
            }

            public void setIssued_time(String issued_time) {
                this.issued_time = issued_time;
            }

            private String message_img;

            public String getMessage_img() {
                return message_img;
            }

            public void setMessage_img(String message_img) {
                this.message_img = message_img;
            }

            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
        /**
         * Null until set, not an empty list, and stored by reference, so changes made through the
         * returned list change the body.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * A primitive int defaults to 0, so an unset total looks the same as zero results.
         */
        private int totalElements;

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }
    }
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
