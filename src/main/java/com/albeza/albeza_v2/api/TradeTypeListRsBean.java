/*
 * Serializable holder for trade type entries. Each DataBean pairs a display text with a value
 * string through plain accessors, with no checks or defaults.
 */
package com.albeza.albeza_v2.api;

import java.io.Serializable;

/**
 * 交易类型列表（trans/tradeTypeList）
 */
public class TradeTypeListRsBean implements Serializable {

    public static class DataBean implements Serializable {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
