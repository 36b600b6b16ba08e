/*
 * Extends JsonHeader with a body that holds two strings, set and read through plain accessors
 * without checks.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerchantMerInfoAddInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }


    /**
     * Both fields stay null until set, and the body itself is null until setBody is called, so
     * readers must check both levels.
     */
    public static class BodyBean implements Serializable {
        private String authCode;
        private String merchantNo;

        public String getAuthCode() {
            return authCode;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

    }
}
