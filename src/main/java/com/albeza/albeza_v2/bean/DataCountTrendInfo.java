/*
 * Holds trend series for a chart screen. The outer class carries no state of its own, and its
 * nested Data groups five lists of TrendBean points, each point pairing two strings. A caller
 * fills Data through its setters and reads each series back as the same list reference it stored,
 * so changes made to a returned list are seen by the holder. Data and TrendBean both implement
 * Serializable, which Java serialization needs before it can write the whole graph of a Data
 * instance.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class DataCountTrendInfo implements Serializable {
    /**
     * Each list starts null and stays null until its setter runs, so readers must check before
     * iterating; an empty list and a missing one are different states.
     */
    public static class Data implements Serializable {
        /**
         * One chart point: t1 is the x-axis label (day or month), t2 the value.
         */
        private List<TrendBean> transAmount;

        public List<TrendBean> getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(List<TrendBean> transAmount) {
            this.transAmount = transAmount;
        }

        private List<TrendBean> activeTerminal;

        public List<TrendBean> getActiveTerminal() {
            return activeTerminal;
        }

        public void setActiveTerminal(List<TrendBean> activeTerminal) {
            this.activeTerminal = activeTerminal;
        }

        private List<TrendBean> unstandardTerminal;

        public List<TrendBean> getUnstandardTerminal() {
            return unstandardTerminal;
        }

        public void setUnstandardTerminal(List<TrendBean> unstandardTerminal) {
            this.unstandardTerminal = unstandardTerminal;
        }

        private List<TrendBean> newTerminal;

        public List<TrendBean> getNewTerminal() {
            return newTerminal;
        }

        public void setNewTerminal(List<TrendBean> newTerminal) {
            this.newTerminal = newTerminal;
        }

        private List<TrendBean> averageTransAmount;

        public List<TrendBean> getAverageTransAmount() {
            return averageTransAmount;
        }

        public void setAverageTransAmount(List<TrendBean> averageTransAmount) {
            this.averageTransAmount = averageTransAmount;
        }

        /**
         * Both values are kept as strings, so any numeric use needs parsing by the caller, and a
         * null t2 has to be handled before that.
         */
        public static class TrendBean implements Serializable {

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
}
