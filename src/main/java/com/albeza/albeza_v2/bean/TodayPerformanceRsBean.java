/*
 * Holds a set of today's figures as five strings in a nested DataBean, while the outer class has
 * no state. The fields are declared together and exposed through plain getters and setters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TodayPerformanceRsBean implements Serializable {

    /**
     * Counts and the income amount are strings, not numbers, so a caller summing or comparing them
     * must parse each one and cope with null when a setter was never called.
     */
    public static class DataBean implements Serializable {
        private String income;
        private String transCount;
        private String activeNumber;
        private String standatdNumber;
        private String terminalNumber;

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getTransCount() {
            return transCount;
        }

        public void setTransCount(String transCount) {
            this.transCount = transCount;
        }

        public String getActiveNumber() {
            return activeNumber;
        }

        public void setActiveNumber(String activeNumber) {
            this.activeNumber = activeNumber;
        }

        public String getStandatdNumber() {
            return standatdNumber;
        }

        public void setStandatdNumber(String standatdNumber) {
            this.standatdNumber = standatdNumber;
        }

        public String getTerminalNumber() {
            return terminalNumber;
        }

        public void setTerminalNumber(String terminalNumber) {
            this.terminalNumber = terminalNumber;
        }
    }
}
