/*
 * Holds an entry list on top of JsonHeader. body is a list of Body entries, data is a Data part
 * with no fields, and responseData is a separate string. The three fields are independent: nothing
 * here fills responseData from body, or body from responseData.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MemberEntranceInfo extends JsonHeader{
    /**
     * Null until setBody runs. Each element is a Body whose strings default to "", except
     * isShowTop.
     */
    private List<Body> body;
    private Data data;
    private String responseData;

    public List<Body> getBody() {
        return body;
    }

    public void setBody(List<Body> body) {
        this.body = body;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public static class Data implements Serializable{
    }

    public static class Body implements Serializable{
        private String btnIcon = "";
        private String btnLink = "";
        private String btnName = "";
        /**
         * This is the only field with a non-empty default: an entry that never gets isShowTop set
         * reads as "0", not "".
         */
        private String isShowTop = "0";
        private String content = "";
        private String iconImgUrl = "";//分享卡片的图标
        private String showType = "";


        public String getBtnIcon() {
            return btnIcon;
        }

        public void setBtnIcon(String btnIcon) {
            this.btnIcon = btnIcon;
        }

        public String getBtnLink() {
            return btnLink;
        }

        public void setBtnLink(String btnLink) {
            this.btnLink = btnLink;
        }

        public String getBtnName() {
            return btnName;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public String getIsShowTop() {
            return isShowTop;
        }

        public void setIsShowTop(String isShowTop) {
            this.isShowTop = isShowTop;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIconImgUrl() {
            return iconImgUrl;
        }

        public void setIconImgUrl(String iconImgUrl) {
            this.iconImgUrl = iconImgUrl;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }
    }
}
