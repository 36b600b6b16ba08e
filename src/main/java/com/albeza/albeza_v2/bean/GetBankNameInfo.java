/*
 * Holds a single Body whose only field is bankName. Both body and bankName are null until set, so
 * a caller reading getBody().getBankName() must check body first.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Bank name looked up for a card number.
 */
public class GetBankNameInfo implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body implements Serializable {
        private String bankName;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
