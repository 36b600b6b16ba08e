/*
 * Holds one notice title in the static nested DataBean; the outer class declares nothing and only
 * groups it.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ScrollNoticeListRsBean implements Serializable {

    public static class DataBean implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
