/*
 * Describes one display item as four string fields with plain accessors. jumpType and jumpContent
 * are stored separately, and nothing here ties a type to the content it needs.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ModelDescListRsBean implements Serializable {
    /**
     * Fields start null and setters accept any text, so a reader branching on jumpType must handle
     * null and unknown values.
     */
    public static class DataBean implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String contentImg;

        public String getContentImg() {
            return contentImg;
        }

        public void setContentImg(String contentImg) {
            this.contentImg = contentImg;
        }

        private String jumpContent;

        public String getJumpContent() {
            return jumpContent;
        }

        public void setJumpContent(String jumpContent) {
            this.jumpContent = jumpContent;
        }

        private String jumpType;

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }
    }
}
