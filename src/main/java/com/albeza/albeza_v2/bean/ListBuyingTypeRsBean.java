/*
 * Defines DataBean, a name/type pair held as two Strings inside a fieldless outer class; both are
 * null until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ListBuyingTypeRsBean implements Serializable {
    public static class DataBean implements Serializable {
        private String payName;

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        /**
         * Kept as text; no mapping from code to value is done here.
         */
        private String payType;

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }
    }
}
