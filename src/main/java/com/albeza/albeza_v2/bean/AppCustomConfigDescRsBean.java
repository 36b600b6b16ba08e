/*
 * Serializable holder for custom config descriptions. Each DataBean keeps a title, subtitle,
 * image, jump type and jump content as strings, all null until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AppCustomConfigDescRsBean implements Serializable {

    public static class DataBean implements Serializable {
        private String title;
        private String subTitle;
        private String showImg;
        /**
         * jumpType and jumpContent are set separately, and nothing here checks that they fit
         * together. How a given type reads its content is left to the caller.
         */
        private String jumpType;
        private String jumpContent;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getShowImg() {
            return showImg;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpContent() {
            return jumpContent;
        }

        public void setJumpContent(String jumpContent) {
            this.jumpContent = jumpContent;
        }
    }
}
