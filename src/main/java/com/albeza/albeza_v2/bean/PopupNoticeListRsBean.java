/*
 * DataBean describes one pop-up notice as a mutable bean: a noticeNo, a title, content, a jumpUrl,
 * a start time, a popup style and two image URLs. Every field is a String that is null until its
 * setter runs, and the setters store values without checking them. The outer class holds nothing.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PopupNoticeListRsBean implements Serializable {
    public static class DataBean implements Serializable {
        private String noticeNo;

        public String getNoticeNo() {
            return noticeNo;
        }

        public void setNoticeNo(String noticeNo) {
            this.noticeNo = noticeNo;
        }

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        private String jumpUrl;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        private String startTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Free text; this class defines no set of styles, so any value the setter receives is
         * kept.
         */
        private String popupStyle;

        public String getPopupStyle() {
            return popupStyle;
        }

        public void setPopupStyle(String popupStyle) {
            this.popupStyle = popupStyle;
        }

        /**
         * The two image fields are independent, so either can be null while the other is set.
         */
        private String popupImgUrl;

        public String getPopupImgUrl() {
            return popupImgUrl;
        }

        public void setPopupImgUrl(String popupImgUrl) {
            this.popupImgUrl = popupImgUrl;
        }

        private String titleImgUrl;

        public String getTitleImgUrl() {
            return titleImgUrl;
        }

        public void setTitleImgUrl(String titleImgUrl) {
            this.titleImgUrl = titleImgUrl;
        }
    }
}
