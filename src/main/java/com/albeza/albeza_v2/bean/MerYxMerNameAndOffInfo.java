/*
 * Holds a Body of three display values on top of JsonHeader, plus a Data part that declares no
 * fields. The Body strings default to "" and showMerList to false, so a Body that was never filled
 * gives neither "1" nor "0" for isClick and does not show the entry.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerYxMerNameAndOffInfo extends JsonHeader implements Serializable {

    private Body body;
    private Data data;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data{

    }
    public static class Body implements Serializable{

        private String isClick = "";//1有效户  0无效户
        private String ushareName="";//优闪名

        private boolean showMerList=false;//展示全员老板钱包入口

        public String getIsClick() {
            return isClick;
        }

        public void setIsClick(String isClick) {
            this.isClick = isClick;
        }

        public String getUshareName() {
            return ushareName;
        }

        public void setUshareName(String ushareName) {
            this.ushareName = ushareName;
        }

        public boolean isShowMerList() {
            return showMerList;
        }

        public void setShowMerList(boolean showMerList) {
            this.showMerList = showMerList;
        }
    }


}
