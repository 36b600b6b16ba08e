/*
 * Data holds one device's standard record as a mutable bean: model, activeSn, activity name,
 * examine cycle and standard time. Each is a String that starts as null and is stored exactly as
 * passed to its setter. The outer class carries no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PersonStandardCountDetailInfo implements Serializable {
    public static class Data implements Serializable {

        private String hardwareModel;

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        private String activeSn;

        public String getActiveSn() {
            return activeSn;
        }

        public void setActiveSn(String activeSn) {
            this.activeSn = activeSn;
        }

        private String activityName;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        /**
         * Free text; no unit or range is parsed or checked for the cycle.
         */
        private String examineCycle;

        public String getExamineCycle() {
            return examineCycle;
        }

        public void setExamineCycle(String examineCycle) {
            this.examineCycle = examineCycle;
        }

        /**
         * Kept as a String, so comparing dates needs the caller to parse it.
         */
        private String standardTime;

        public String getStandardTime() {
            return standardTime;
        }

        public void setStandardTime(String standardTime) {
            this.standardTime = standardTime;
        }
    }
}
