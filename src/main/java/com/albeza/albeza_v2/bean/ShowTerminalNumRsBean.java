/*
 * Holds terminal counts in DataBean: a total plus four further counts. All counts are Strings, so
 * adding or comparing them needs parsing, and nothing checks that the parts add up to total.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ShowTerminalNumRsBean implements Serializable {
    public static class DataBean implements Serializable {
        private String total;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        private String waitActiveNum;

        public String getWaitActiveNum() {
            return waitActiveNum;
        }

        public void setWaitActiveNum(String waitActiveNum) {
            this.waitActiveNum = waitActiveNum;
        }

        /**
         * The getter and setter names follow this field name exactly, so renaming the field
         * renames the property for every caller.
         */
        private String standatdingNum;

        public String getStandatdingNum() {
            return standatdingNum;
        }

        public void setStandatdingNum(String standatdingNum) {
            this.standatdingNum = standatdingNum;
        }

        private String standatdEndNum;

        public String getStandatdEndNum() {
            return standatdEndNum;
        }

        public void setStandatdEndNum(String standatdEndNum) {
            this.standatdEndNum = standatdEndNum;
        }

        private String directlyPurchaseNum;

        public String getDirectlyPurchaseNum() {
            return directlyPurchaseNum;
        }

        public void setDirectlyPurchaseNum(String directlyPurchaseNum) {
            this.directlyPurchaseNum = directlyPurchaseNum;
        }
    }
}
