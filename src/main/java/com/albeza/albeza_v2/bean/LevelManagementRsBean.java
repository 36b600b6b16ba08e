/*
 * Defines DataBean, a record of five text fields holding display names, a level name, a level
 * value and a day count, inside a fieldless outer class. Every value is a String, including
 * vipLevel and protectDay, so ranking levels or adding days requires parsing first.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class LevelManagementRsBean implements Serializable {
    public static class DataBean implements Serializable {

        private String showName;

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        private String rateShowName;

        public String getRateShowName() {
            return rateShowName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        private String levelName;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        private String vipLevel;

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        /**
         * Held as text; a null or non-numeric value is passed on unchanged.
         */
        private String protectDay;

        public String getProtectDay() {
            return protectDay;
        }

        public void setProtectDay(String protectDay) {
            this.protectDay = protectDay;
        }
    }
}
