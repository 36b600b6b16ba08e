/*
 * Describes one market tab entry in DataBean: a display name, an image reference and a type, each
 * a plain String with no checks. The outer class has no fields, and because DataBean is static it
 * can be created without an outer instance.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class SelectMarketShowConfigTabRsBean implements Serializable {
    public static class DataBean implements Serializable {
        private String marketName;

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        private String showImg;

        public String getShowImg() {
            return showImg;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }

        private String marketType;

        public String getMarketType() {
            return marketType;
        }

        public void setMarketType(String marketType) {
            this.marketType = marketType;
        }
    }
}
