/*
 * Carries summary figures for a home screen in the nested Data class: three profit amounts held as
 * text and four terminal counts held as int. Nothing here computes or checks the figures; each
 * setter overwrites one field and each getter returns it as stored.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class DataHomeInfo implements Serializable {
    public static class Data implements Serializable {

        /**
         * The profit values are strings, so their formatting and precision come from whoever sets
         * them, arithmetic requires parsing first, and an unset one reads null.
         */
        private String todayProfit;

        public String getTodayProfit() {
            return todayProfit;
        }

        public void setTodayProfit(String todayProfit) {
            this.todayProfit = todayProfit;
        }

        private String monthProfit;

        public String getMonthProfit() {
            return monthProfit;
        }

        public void setMonthProfit(String monthProfit) {
            this.monthProfit = monthProfit;
        }

        private String totalProfit;

        public String getTotalProfit() {
            return totalProfit;
        }

        public void setTotalProfit(String totalProfit) {
            this.totalProfit = totalProfit;
        }

        /**
         * The count fields are primitive ints, so an instance whose setters never ran reports 0
         * for each, which cannot be told apart from a real count of zero.
         */
        private int totalTerminalCount;

        public int getTotalTerminalCount() {
            return totalTerminalCount;
        }

        public void setTotalTerminalCount(int totalTerminalCount) {
            this.totalTerminalCount = totalTerminalCount;
        }

        private int notActiveTerminalCount;

        public int getNotActiveTerminalCount() {
            return notActiveTerminalCount;
        }

        public void setNotActiveTerminalCount(int notActiveTerminalCount) {
            this.notActiveTerminalCount = notActiveTerminalCount;
        }

        private int assessingTerminalCount;

        public int getAssessingTerminalCount() {
            return assessingTerminalCount;
        }

        public void setAssessingTerminalCount(int assessingTerminalCount) {
            this.assessingTerminalCount = assessingTerminalCount;
        }

        private int assessedTerminalCount;

        public int getAssessedTerminalCount() {
            return assessedTerminalCount;
        }

        public void setAssessedTerminalCount(int assessedTerminalCount) {
            this.assessedTerminalCount = assessedTerminalCount;
        }
    }
}
