/*
 * Extends JsonHeader with a list of Body entries, one per card, each carrying an account number,
 * bank code and name, effective date and mobile number as strings. The list is stored and returned
 * as the same reference, so callers share it with the holder, and it stays null until setBody
 * runs.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class GetAllCreditCardInfo extends JsonHeader {
    public static class Body implements Serializable {
        private String account_no;

        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        private String bank_code;

        public String getBank_code() {
            return bank_code;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        private String bank_name;

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        /**
         * effective_date is held as text with no format enforced here, so parsing it needs
         * knowledge of the format the sender used.
         */
        private String effective_date;

        public String getEffective_date() {
            return effective_date;
        }

        public void setEffective_date(String effective_date) {
            this.effective_date = effective_date;
        }

        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
    private List<Body> body;

    public List<Body> getBody() {
        return body;
    }

    public void setBody(List<Body> body) {
        this.body = body;
    }
}
