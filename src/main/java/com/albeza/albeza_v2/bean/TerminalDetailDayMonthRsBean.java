/*
 * Holds a pair of string values, t1 and t2, in a nested DataBean; the outer class has no members
 * and serves only to group that type.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TerminalDetailDayMonthRsBean implements Serializable {
    public static class DataBean implements Serializable {

        private String t1;

        public String getT1() {
            return t1;
        }

        public void setT1(String t1) {
            this.t1 = t1;
        }

        private String t2;

        public String getT2() {
            return t2;
        }

        public void setT2(String t2) {
            this.t2 = t2;
        }
    }
}
