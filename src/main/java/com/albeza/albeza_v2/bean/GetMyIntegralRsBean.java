/*
 * Holds six string fields in the nested DataBean: an amount in num, a transfer unit, rule text and
 * its URL, an expiry message and canTransfer. None of them is parsed or checked here.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetMyIntegralRsBean implements Serializable {
    public static class DataBean implements Serializable {
        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        /**
         * transferUnit is kept apart from num as text, and nothing here applies it to num.
         */
        private String transferUnit;

        public String getTransferUnit() {
            return transferUnit;
        }

        public void setTransferUnit(String transferUnit) {
            this.transferUnit = transferUnit;
        }

        private String integralRule;

        public String getIntegralRule() {
            return integralRule;
        }

        public void setIntegralRule(String integralRule) {
            this.integralRule = integralRule;
        }

        private String integralRuleUrl;

        public String getIntegralRuleUrl() {
            return integralRuleUrl;
        }

        public void setIntegralRuleUrl(String integralRuleUrl) {
            this.integralRuleUrl = integralRuleUrl;
        }

        private String expireMessage;

        public String getExpireMessage() {
            return expireMessage;
        }

        public void setExpireMessage(String expireMessage) {
            this.expireMessage = expireMessage;
        }

        /**
         * canTransfer is a String rather than a boolean, so callers must compare it against the
         * exact text the setter received, and it can be null when unset.
         */
        private String canTransfer;

        public String getCanTransfer() {
            return canTransfer;
        }

        public void setCanTransfer(String canTransfer) {
            this.canTransfer = canTransfer;
        }

    }
}
