/*
 * Holds one branch bank entry in DataBean, pairing a bank name with its cnapsNo, both Strings
 * taken as given. The outer class has no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class SubBankInfo implements Serializable {
    public static class DataBean implements Serializable {
        private String bank_name;
        private String cnapsNo;

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getCnapsNo() {
            return cnapsNo;
        }

        public void setCnapsNo(String cnapsNo) {
            this.cnapsNo = cnapsNo;
        }
    }
}
