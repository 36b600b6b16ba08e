/*
 * Describes a person's terminal holdings as a nested DataBean with user details, a total count and
 * a list of per-model counts held in HardwareListBean entries. Data flows in through setters and
 * out through getters, with no checks and no derived values.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TerminalListPersonTeamAllRsBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * One model's entry holds a model string and its count. The count defaults to 0, so an
         * unset count reads the same as a real zero.
         */
        public static class HardwareListBean implements Serializable {

            private String hardwareModel;

            public String getHardwareModel() {
                return hardwareModel;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            private int count;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }

        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        private String inviteCode;

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        private String directly;

        public String getDirectly() {
            return directly;
        }

        public void setDirectly(String directly) {
            this.directly = directly;
        }

        /**
         * Stored independently of hardwareList; nothing here sums the entries' counts or checks
         * them against this total.
         */
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Starts as null. The getter hands back the same list object the setter received, so later
         * changes to that list by either side show through here.
         */
        private java.util.List<HardwareListBean> hardwareList;

        public java.util.List<HardwareListBean> getHardwareList() {
            return hardwareList;
        }

        public void setHardwareList(java.util.List<HardwareListBean> hardwareList) {
            this.hardwareList = hardwareList;
        }
    }
}
