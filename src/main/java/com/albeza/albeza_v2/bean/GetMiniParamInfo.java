/*
 * Extends JsonHeader with one Body holding ghId and pageUrl as strings. body is null until setBody
 * runs, so callers must check it before reading either value.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetMiniParamInfo extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body implements Serializable {
        private String ghId;
        private String pageUrl;

        public String getGhId() {
            return ghId;
        }

        public void setGhId(String ghId) {
            this.ghId = ghId;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }
    }
}
