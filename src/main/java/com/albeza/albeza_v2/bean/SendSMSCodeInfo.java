/*
 * Wraps an SMS-code send reply in a nested Header with a success flag and an error message, the
 * same shape as RegisterInfo but a separate type.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class SendSMSCodeInfo implements Serializable {

    private Header header;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public static class Header implements Serializable {
        /**
         * Defaults to false, so a Header that is never filled in reads as a failed send.
         */
        private boolean succeed;
        private String errMsg;

        public boolean getSucceed() {
            return succeed;
        }

        public void setSucceed(boolean succeed) {
            this.succeed = succeed;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }
    }
}
