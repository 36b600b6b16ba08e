/*
 * Carries one terminal's record as four strings in a nested DataBean. Values go in through setters
 * and come back out through getters, and the outer class adds no state of its own.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TerminalListByChangeDataRsBean implements Serializable {
    /**
     * Every field starts as null and stays null until its setter runs, so readers must handle an
     * unset value.
     */
    public static class DataBean implements Serializable {

        private String sn;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        private String hardwareModel;

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        private String activityName;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        private String changeActivity;

        public String getChangeActivity() {
            return changeActivity;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }
    }
}
