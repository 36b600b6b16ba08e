/*
 * Extends JsonHeader with one string field, body, which its accessors store and return unchanged.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CheckSettleAccountNoInfo extends JsonHeader implements Serializable {
    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

}
