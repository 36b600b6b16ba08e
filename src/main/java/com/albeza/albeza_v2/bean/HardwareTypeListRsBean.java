/*
 * Describes a two-level list of value/text pairs. The outer DataBean carries its own value and
 * text plus a list of HardWaresBean entries, and each entry is another value/text pair. The outer
 * class holds no fields and only groups these nested types.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class HardwareTypeListRsBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * The nested types are static and Serializable, so entries can be built without an outer
         * instance and are serialized along with their parent.
         */
        public static class HardWaresBean implements Serializable {
            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Null until set; the getter returns this same list instance, so edits made by a caller
         * change this bean's contents.
         */
        private List<HardWaresBean> hardWares;

        public List<HardWaresBean> getHardWares() {
            return hardWares;
        }

        public void setHardWares(List<HardWaresBean> hardWares) {
            this.hardWares = hardWares;
        }
    }
}
