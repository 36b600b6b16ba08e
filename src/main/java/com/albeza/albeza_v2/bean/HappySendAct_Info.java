/*
 * Holds a response whose header comes from JsonHeader and whose payload sits in a nested Body of
 * text fields. A reader checks the inherited header, then calls getBody() and the Body getters.
 * Every Body value is a String, including the flag-like and amount-like ones, so callers parse or
 * compare the text themselves.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class HappySendAct_Info extends JsonHeader implements Serializable {
    /**
     * Stays null until setBody runs, so callers of getBody() must handle a missing payload.
     */
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body implements Serializable {
        private String status;
        private String isNewPopUp;
        private String textTip;
        private String happyReturnsText;
        /**
         * Kept as text under this exact spelling; renaming the accessors changes the bean property
         * name derived from them.
         */
        private String targetAmout;
        private String isAgreementSwitch;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIsNewPopUp() {
            return isNewPopUp;
        }

        public void setIsNewPopUp(String isNewPopUp) {
            this.isNewPopUp = isNewPopUp;
        }

        public String getTextTip() {
            return textTip;
        }

        public void setTextTip(String textTip) {
            this.textTip = textTip;
        }

        public String getHappyReturnsText() {
            return happyReturnsText;
        }

        public void setHappyReturnsText(String happyReturnsText) {
            this.happyReturnsText = happyReturnsText;
        }

        public String getTargetAmout() {
            return targetAmout;
        }

        public void setTargetAmout(String targetAmout) {
            this.targetAmout = targetAmout;
        }

        public String getIsAgreementSwitch() {
            return isAgreementSwitch;
        }

        public void setIsAgreementSwitch(String isAgreementSwitch) {
            this.isAgreementSwitch = isAgreementSwitch;
        }
    }
}
