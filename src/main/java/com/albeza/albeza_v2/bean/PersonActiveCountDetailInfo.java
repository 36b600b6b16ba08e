/*
 * Data describes one device record (a hardware model, an sn and an activation time) as a mutable
 * bean whose fields are null until set; the outer class holds nothing itself.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PersonActiveCountDetailInfo implements Serializable {
    public static class Data implements Serializable {

        private String hardwareModel;

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        private String sn;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        /**
         * A String, so the caller decides how to show or parse it; no format is enforced.
         */
        private String activeTime;

        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }
    }
}
