/*
 * Extends JsonHeader with a body of five string fields covering a fee, a cycle length, a charge
 * time, and a validity start and end.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class VasStatusDetailRsBean extends JsonHeader implements Serializable {
    /**
     * Null until setBody runs, so callers must check it before reading any body field to avoid a
     * NullPointerException.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * All values are raw strings. Nothing parses the fee or the cycle days, or checks that the
     * begin time comes before the end time.
     */
    public static class BodyBean implements Serializable {
        private String vasFee;
        private String cycleDays;
        private String chargeTime;
        private String vasValidateBegin;
        private String vasValidateEnd;

        public String getVasFee() {
            return vasFee;
        }

        public void setVasFee(String vasFee) {
            this.vasFee = vasFee;
        }

        public String getCycleDays() {
            return cycleDays;
        }

        public void setCycleDays(String cycleDays) {
            this.cycleDays = cycleDays;
        }

        public String getChargeTime() {
            return chargeTime;
        }

        public void setChargeTime(String chargeTime) {
            this.chargeTime = chargeTime;
        }

        public String getVasValidateBegin() {
            return vasValidateBegin;
        }

        public void setVasValidateBegin(String vasValidateBegin) {
            this.vasValidateBegin = vasValidateBegin;
        }

        public String getVasValidateEnd() {
            return vasValidateEnd;
        }

        public void setVasValidateEnd(String vasValidateEnd) {
            this.vasValidateEnd = vasValidateEnd;
        }

    }
}
