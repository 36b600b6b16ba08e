/*
 * Describes one hardware type in DataBean: model, number, company name and company number, plus
 * changeActivity and haveDeposit strings. It also holds a list of activity entries, each an
 * activityName with an activityNo. Unset fields read as null, and the accessors keep references as
 * given.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ComHardwareTypeListRsBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * Declared separately from the identically shaped type in
         * BeforeTerminalChangeActiveRsBean, so converting between them means copying both fields
         * by hand.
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

        private String companyName;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        private String companyNo;

        public String getCompanyNo() {
            return companyNo;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        private String changeActivity;

        public String getChangeActivity() {
            return changeActivity;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        /**
         * The setter keeps the caller's list, so adding to that list later also changes what
         * getActiveConfigList returns. An empty list and null are distinct states.
         */
        private List<ActiveConfigListBean> activeConfigList;

        public List<ActiveConfigListBean> getActiveConfigList() {
            return activeConfigList;
        }

        public void setActiveConfigList(List<ActiveConfigListBean> activeConfigList) {
            this.activeConfigList = activeConfigList;
        }
        /**
         * haveDeposit is a string, not a boolean, so a check must compare its text. When it is
         * unset it is null, and calling haveDeposit.equals(...) throws NullPointerException, while
         * calling equals on a constant with haveDeposit as the argument does not.
         */
        private String haveDeposit;

        public String getHaveDeposit() {
            return haveDeposit;
        }

        public void setHaveDeposit(String haveDeposit) {
            this.haveDeposit = haveDeposit;
        }
    }
}
