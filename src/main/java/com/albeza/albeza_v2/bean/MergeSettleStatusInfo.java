/*
 * Extends JsonHeader with a body holding one status string, reached through getBody().getStatus()
 * once both levels are non-null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MergeSettleStatusInfo extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body implements Serializable {
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
