/*
 * Gathers the pieces for sharing a web page: the page URL, a thumbnail URL, a title and content,
 * plus a transaction string and a separate image URL. Every field is a String that starts null and
 * is neither checked nor encoded here, so callers must handle any missing value.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ShareWebPageBean implements Serializable {
    private String webpageUrl;
    private String thumbUrl;
    private String title;
    private String content;

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
    private String transaction;

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    /**
     * imageUrl is stored apart from thumbUrl; setting one does not fill the other.
     */
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
