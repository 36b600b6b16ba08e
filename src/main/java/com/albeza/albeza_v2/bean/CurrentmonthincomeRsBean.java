/*
 * Holds one record in DataBean with five strings: amount, extraServiceType, serviceType,
 * serviceTypeName and transType. The accessors store and return them unchanged, so each reads null
 * until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CurrentmonthincomeRsBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * amount is text, so parse it before summing records, for example with new BigDecimal,
         * which throws NullPointerException for a null amount.
         */
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        private String extraServiceType;

        public String getExtraServiceType() {
            return extraServiceType;
        }

        public void setExtraServiceType(String extraServiceType) {
            this.extraServiceType = extraServiceType;
        }

        /**
         * serviceType and serviceTypeName are set independently, and nothing here keeps the name
         * in step with the type.
         */
        private String serviceType;

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        private String serviceTypeName;

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        private String transType;

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }
    }
}
