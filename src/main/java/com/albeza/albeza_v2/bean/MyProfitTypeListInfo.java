/*
 * Holds one text/value pair as two strings, with plain accessors and no checks.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MyProfitTypeListInfo implements Serializable {
    public static class Data implements Serializable {

        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
