/*
 * Holds a user's current level (its code, name and rate display name) together with a list of
 * levels, each a TeamLeaderListBean with its own rate display name, level name and vipLevel code.
 * Nothing here links currentLevel to an entry in levels; matching them means comparing
 * currentLevel with each vipLevel using equals.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ShowTeamLeaderListRsBean implements Serializable {
    public static class DataBean implements Serializable {
        private String currentLevel;

        public String getCurrentLevel() {
            return currentLevel;
        }

        public void setCurrentLevel(String currentLevel) {
            this.currentLevel = currentLevel;
        }

        private String currentLevelName;

        public String getCurrentLevelName() {
            return currentLevelName;
        }

        public void setCurrentLevelName(String currentLevelName) {
            this.currentLevelName = currentLevelName;
        }

        private String currentRateShowName;

        public String getCurrentRateShowName() {
            return currentRateShowName;
        }

        public void setCurrentRateShowName(String currentRateShowName) {
            this.currentRateShowName = currentRateShowName;
        }

        /**
         * Returned as stored, so edits through the getter change this bean; it is null until
         * setLevels is called.
         */
        private List<TeamLeaderListBean> levels;

        public List<TeamLeaderListBean> getLevels() {
            return levels;
        }

        public void setLevels(List<TeamLeaderListBean> levels) {
            this.levels = levels;
        }

        public static class TeamLeaderListBean implements Serializable {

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

            /**
             * vipLevel is text, so ordering levels numerically needs parsing first.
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
}
