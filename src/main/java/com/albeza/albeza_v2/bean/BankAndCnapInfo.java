/*
 * Adds a body list of BodyBean entries to JsonHeader; the list is null until set. Each entry pairs
 * a bank name with a cnaps number.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Banks and branch numbers (cnaps) found for an account number.
 */
public class BankAndCnapInfo extends JsonHeader implements Serializable {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private String bank_name;
        /**
         * Kept as a string, so any leading zeros in the number stay intact.
         */
        private String cnaps_no;

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getCnaps_no() {
            return cnaps_no;
        }

        public void setCnaps_no(String cnaps_no) {
            this.cnaps_no = cnaps_no;
        }
    }
}
