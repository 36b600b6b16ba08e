/*
 * Groups a header carrying a success flag and an error message with a body carrying a single code
 * string. Both parts are nested serializable classes, and each is set independently.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class VerifySMSCodeInfo implements Serializable {

    /**
     * Each part is null until its setter is called, and the outer class never creates them, so
     * callers must set or null-check both.
     */
    private Header header;
    private Body body;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Header implements Serializable {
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

    public static class Body implements Serializable {
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
