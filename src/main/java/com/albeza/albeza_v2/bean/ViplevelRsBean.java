/*
 * Holds level settings in a nested DataBean: an initial level text and value, a level adjust
 * limit, and a list of LevelsBean text and value pairs. Its shape matches UserleveldataRsBean's,
 * with initLevel fields in place of userLevel fields. The two LevelsBean types are separate
 * classes and cannot be assigned to each other.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ViplevelRsBean implements Serializable {
    public static class DataBean implements Serializable {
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
        private String initLevelText;

        public String getInitLevelText() {
            return initLevelText;
        }

        public void setInitLevelText(String initLevelText) {
            this.initLevelText = initLevelText;
        }

        private String initLevel;

        public String getInitLevel() {
            return initLevel;
        }

        public void setInitLevel(String initLevel) {
            this.initLevel = initLevel;
        }

        /**
         * Null until set, and the same list reference is returned, so edits made by a caller
         * affect this bean.
         */
        private List<LevelsBean> levels;

        public List<LevelsBean> getLevels() {
            return levels;
        }

        public void setLevels(List<LevelsBean> levels) {
            this.levels = levels;
        }

        private String levelAdjustLimit;

        public String getLevelAdjustLimit() {
            return levelAdjustLimit;
        }

        public void setLevelAdjustLimit(String levelAdjustLimit) {
            this.levelAdjustLimit = levelAdjustLimit;
        }
    }
}
