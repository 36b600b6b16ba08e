/*
 * Adds one BodyBean to JsonHeader. The body is null until set, and its only field is the ocr
 * string.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Channel check for the merchant entry: whether OCR is used.
 */
public class AutoMbpChannelInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        /**
         * ocr is text, not a boolean, so callers compare its value.
         */
        private String ocr;

        public String getOcr() {
            return ocr;
        }

        public void setOcr(String ocr) {
            this.ocr = ocr;
        }
    }
}
