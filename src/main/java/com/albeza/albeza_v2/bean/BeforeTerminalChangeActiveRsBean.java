/*
 * Holds a terminal's hardware model and number, a changeActivity string and a list of activity
 * entries, each pairing an activityName with an activityNo. DataBean is the only type with state,
 * and its accessors only store and return references.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class BeforeTerminalChangeActiveRsBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * Has the same two fields as ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean but
         * is a separate type, so an instance of one cannot be assigned to the other.
         */
        public static class ActiveConfigListBean implements Serializable {
            private String activityName;

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            private String activityNo;

            public String getActivityNo() {
                return activityNo;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }
        }
        /**
         * Null until set, and the setter keeps the given list instance rather than copying it.
         */
        private List<ActiveConfigListBean> activeConfigList;

        public List<ActiveConfigListBean> getActiveConfigList() {
            return activeConfigList;
        }

        public void setActiveConfigList(List<ActiveConfigListBean> activeConfigList) {
            this.activeConfigList = activeConfigList;
        }

        private String changeActivity;

        public String getChangeActivity() {
            return changeActivity;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        private String hardwareModel;

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        private String hardwareNo;

        public String getHardwareNo() {
            return hardwareNo;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }
    }
}
