/*
 * Holds four strings about one terminal in DataBean: company number and name, plus hardware number
 * and model. The accessors store and return values as given, so any field left unset reads as
 * null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CheckTerCanTransferNewRsBean implements Serializable {
    public static class DataBean implements Serializable {

        private String companyNo;

        public String getCompanyNo() {
            return companyNo;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        private String companyName;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * hardwareNo and hardwareModel are text, so compare them with equals, since == only
         * matches the same String instance.
         */
        private String hardwareNo;

        public String getHardwareNo() {
            return hardwareNo;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        private String hardwareModel;

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }
    }
}
