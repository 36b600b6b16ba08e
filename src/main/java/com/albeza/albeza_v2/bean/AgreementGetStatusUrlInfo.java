/*
 * Adds one Body object to the shared JsonHeader fields; body is null until set. Body holds four
 * strings with plain accessors.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Agreement signing status with the agreement page URL.
 */
public class AgreementGetStatusUrlInfo extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body implements Serializable {
        /**
         * isSignAgreement is text rather than a boolean, so callers compare strings to learn the
         * status.
         */
        private String isSignAgreement;
        private String url;
        /**
         * date stays an unparsed string.
         */
        private String date;
        private String agentServicePhone;

        public String getIsSignAgreement() {
            return isSignAgreement;
        }

        public void setIsSignAgreement(String isSignAgreement) {
            this.isSignAgreement = isSignAgreement;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getAgentServicePhone() {
            return agentServicePhone;
        }

        public void setAgentServicePhone(String agentServicePhone) {
            this.agentServicePhone = agentServicePhone;
        }
    }
}
