/*
 * Holds two String fields, type and link, with plain accessors; both stay null until set, and the
 * class is Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class JPush implements Serializable {

    private String type;
    private String link;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
