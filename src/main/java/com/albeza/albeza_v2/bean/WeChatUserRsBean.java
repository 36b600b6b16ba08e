/*
 * A serializable response whose header comes from JsonHeader and whose payload is a nested
 * DataBean with four string fields: title, pageUrl, subscribe and publicAccount.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class WeChatUserRsBean extends JsonHeader implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field here is a plain string, including subscribe. Turning one into a flag or a number
     * is left to the reader, and each field stays null until its setter is called.
     */
    public static class DataBean implements Serializable {
        private String title;
        private String pageUrl;
        private String subscribe;
        private String publicAccount;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public String getSubscribe() {
            return subscribe;
        }

        public void setSubscribe(String subscribe) {
            this.subscribe = subscribe;
        }

        public String getPublicAccount() {
            return publicAccount;
        }

        public void setPublicAccount(String publicAccount) {
            this.publicAccount = publicAccount;
        }
    }
}
