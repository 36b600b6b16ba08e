/*
 * Serializable holder for alliance level entries. Each DataBean carries a rate display name and a
 * VIP level, both strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AllianceLeveListRsBean implements Serializable {
    public static class DataBean implements Serializable {

        private String rateShowName;

        public String getRateShowName() {
            return rateShowName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        /**
         * vipLevel is text, so ordering levels needs a numeric parse first. Compared as strings,
         * "10" would sort before "9".
         */
        private String vipLevel;

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }
    }
}
