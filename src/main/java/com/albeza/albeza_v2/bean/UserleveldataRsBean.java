/*
 * Holds a user's level data in a nested DataBean: the current level text and value, a level adjust
 * limit, and a list of LevelsBean options that each pair a text with a value. Nothing here checks
 * that userLevel appears among the levels entries.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class UserleveldataRsBean implements Serializable {
    public static class DataBean implements Serializable {
        private String userLevelText;

        public String getUserLevelText() {
            return userLevelText;
        }

        public void setUserLevelText(String userLevelText) {
            this.userLevelText = userLevelText;
        }

        /**
         * Held apart from userLevelText, and setting one does not update the other, so both must
         * be set together to stay consistent.
         */
        private String userLevel;

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        private String levelAdjustLimit;

        public String getLevelAdjustLimit() {
            return levelAdjustLimit;
        }

        public void setLevelAdjustLimit(String levelAdjustLimit) {
            this.levelAdjustLimit = levelAdjustLimit;
        }

        /**
         * Null until set and returned by reference, so callers share the same list object.
         */
        private List<LevelsBean> levels;

        public List<LevelsBean> getLevels() {
            return levels;
        }

        public void setLevels(List<LevelsBean> levels) {
            this.levels = levels;
        }

        public static class LevelsBean implements Serializable {

            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
