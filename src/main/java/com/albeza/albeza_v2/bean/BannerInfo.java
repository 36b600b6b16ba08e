/*
 * Serializable holder for banner entries. DataBean keeps the banner's attachment, link and name as
 * strings, each through a plain getter and setter.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class BannerInfo implements Serializable {

    public static class DataBean implements Serializable {
        private String banner_attachment;
        /**
         * banner_link stays null when never set, so a caller opening it must check it first.
         */
        private String banner_link;
        private String banner_name;

        public String getBanner_attachment() {
            return banner_attachment;
        }

        public void setBanner_attachment(String banner_attachment) {
            this.banner_attachment = banner_attachment;
        }

        public String getBanner_link() {
            return banner_link;
        }

        public void setBanner_link(String banner_link) {
            this.banner_link = banner_link;
        }

        public String getBanner_name() {
            return banner_name;
        }

        public void setBanner_name(String banner_name) {
            this.banner_name = banner_name;
        }
    }
}
