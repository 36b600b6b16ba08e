/*
 * Defines DataBean with two text fields, an image value and a jump URL, inside a fieldless outer
 * class.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ListAdverInfoRsBean implements Serializable {

    public static class DataBean implements Serializable {
        private String adverShowImg;
        private String jumpUrl;

        public String getAdverShowImg() {
            return adverShowImg;
        }

        public void setAdverShowImg(String adverShowImg) {
            this.adverShowImg = adverShowImg;
        }

        /**
         * Returned as stored; no URL parsing or format check is done here.
         */
        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }
}
