/*
 * Supplies the header part that subclasses inherit. The header object is null until setHeader
 * runs, so a caller should null-check getHeader() before reading the success flag.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Common response header: {"header": {"succeed": ..., "errMsg": ..., "error": ...}}. Response
 * beans extend it and add their own body.
 */
public class JsonHeader implements Serializable {

    private HeaderEntity header;

    public HeaderEntity getHeader() {
        return header;
    }

    public void setHeader(HeaderEntity header) {
        this.header = header;
    }

    public static class HeaderEntity implements Serializable {
        /**
         * A primitive boolean, so it reads false until it is set.
         */
        private boolean succeed;
        private String errMsg;
        private String error;

        /**
         * getSucceed and isSucceed both return this same field, exposing it under either accessor
         * naming convention.
         */
        public boolean getSucceed() {
            return succeed;
        }

        public boolean isSucceed() {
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

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }
    }
}
