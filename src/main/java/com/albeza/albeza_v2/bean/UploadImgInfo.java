/*
 * Pairs the members inherited from JsonHeader with a body that carries a file name and an account
 * number.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class UploadImgInfo extends JsonHeader {
    /**
     * Null until setBody is called. The getter returns the same BodyBean object, so edits to it
     * change this instance.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private String fileName;
        private String accountNo;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

    }
}
