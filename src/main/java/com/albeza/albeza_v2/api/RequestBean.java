/*
 * Holds the three strings of an encrypted request, which are filled only through the Builder that
 * with() returns.
 */
package com.albeza.albeza_v2.api;

/**
 * 加密接口的请求体：data 为 AES 密文，key 为 RSA 加密后的 AES 密钥，sign 为签名
 */
public final class RequestBean {

    private String data;
    private String key;
    private String sign;

    public static Builder with() {
        return new Builder();
    }

    public String getData() {
        return data;
    }

    public String getKey() {
        return key;
    }

    public String getSign() {
        return sign;
    }

    public static final class Builder {
        /**
         * Each Builder writes into one RequestBean, and build returns that same instance. A setter
         * called after build therefore still changes the built object, so use one Builder per
         * request.
         */
        private final RequestBean bean = new RequestBean();

        public Builder setData(String data) {
            bean.data = data;
            return this;
        }

        public Builder setKey(String key) {
            bean.key = key;
            return this;
        }

        public Builder setSign(String sign) {
            bean.sign = sign;
            return this;
        }

        public RequestBean build() {
            return bean;
        }
    }
}
