/*
 * Carries an encrypted reply as two strings and does no decoding or signature checking itself;
 * both fields stay null until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * 加密接口的返回：encryptData 为十六进制 AES 密文，sign 为服务端对密文字节的 RSA 签名
 */
public class ResponseBean implements Serializable {

    private String encryptData;
    private String sign;

    public String getEncryptData() {
        return encryptData;
    }

    public void setEncryptData(String encryptData) {
        this.encryptData = encryptData;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
