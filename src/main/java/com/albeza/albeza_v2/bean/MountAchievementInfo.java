/*
 * Carries one set of trade and terminal counts as six string fields. None is parsed or checked,
 * and none is derived from another, so sums and comparisons are left to whoever reads them.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MountAchievementInfo implements Serializable {
    /**
     * Numbers arrive as text: tradeCount "7" and userCount "3" must be parsed before adding, or
     * the result is "73".
     */
    public static class Data implements Serializable {

        /**
         * tradeAmount is a string, so its decimal format is whatever the setter was given.
         */
        private String tradeAmount;

        public String getTradeAmount() {
            return tradeAmount;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        private String tradeCount;

        public String getTradeCount() {
            return tradeCount;
        }

        public void setTradeCount(String tradeCount) {
            this.tradeCount = tradeCount;
        }

        private String userCount;

        public String getUserCount() {
            return userCount;
        }

        public void setUserCount(String userCount) {
            this.userCount = userCount;
        }

        private String activeTerminalCount;

        public String getActiveTerminalCount() {
            return activeTerminalCount;
        }

        public void setActiveTerminalCount(String activeTerminalCount) {
            this.activeTerminalCount = activeTerminalCount;
        }

        private String assessedTerminalCount;

        public String getAssessedTerminalCount() {
            return assessedTerminalCount;
        }

        public void setAssessedTerminalCount(String assessedTerminalCount) {
            this.assessedTerminalCount = assessedTerminalCount;
        }

        private String newTerminalCount;

        public String getNewTerminalCount() {
            return newTerminalCount;
        }

        public void setNewTerminalCount(String newTerminalCount) {
            this.newTerminalCount = newTerminalCount;
        }
    }
}
