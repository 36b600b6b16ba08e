/*
 * Holds three overall figures, a transaction count plus team and merchant numbers, as strings in a
 * nested DataBean.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TotalPerformanceRsBean implements Serializable {

    /**
     * No field is numeric, so a missing value is null rather than zero; callers parsing these must
     * check for null first.
     */
    public static class DataBean implements Serializable {
        private String transCount;
        private String teamNumber;
        private String merchantNumber;

        public String getTransCount() {
            return transCount;
        }

        public void setTransCount(String transCount) {
            this.transCount = transCount;
        }

        public String getTeamNumber() {
            return teamNumber;
        }

        public void setTeamNumber(String teamNumber) {
            this.teamNumber = teamNumber;
        }

        public String getMerchantNumber() {
            return merchantNumber;
        }

        public void setMerchantNumber(String merchantNumber) {
            this.merchantNumber = merchantNumber;
        }
    }
}
