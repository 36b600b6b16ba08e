/*
 * Defines DataBean, one log row recording an old and a new activity name for a device, along with
 * its sn, hardware model, creation time and status. All values are held as Strings inside a
 * fieldless outer class.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ListTerminalChangeActivesLogRsBean implements Serializable {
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

        /**
         * Old and new names are separate fields; nothing here requires them to differ or to be
         * non-null.
         */
        private String oldActivityName;

        public String getOldActivityName() {
            return oldActivityName;
        }

        public void setOldActivityName(String oldActivityName) {
            this.oldActivityName = oldActivityName;
        }

        private String newActivityName;

        public String getNewActivityName() {
            return newActivityName;
        }

        public void setNewActivityName(String newActivityName) {
            this.newActivityName = newActivityName;
        }

        /**
         * Kept as text, so sorting rows by time needs parsing unless the stored format happens to
         * order correctly as characters.
         */
        private String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
