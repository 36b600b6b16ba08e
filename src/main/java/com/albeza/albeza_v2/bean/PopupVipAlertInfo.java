/*
 * Carries three kinds of alert settings under one body, on top of JsonHeader: a single
 * SuperPushBean, a list of PopupVipBean and a single VipRedBagBean. Each alert type keeps its
 * values as Strings that start as empty strings, so reading a field that was never set gives ""
 * rather than null. There is also a data field of an empty DataBean type, and no logic beyond
 * getters and setters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class PopupVipAlertInfo extends JsonHeader implements Serializable {

    private BodyBean body;
    /**
     * DataBean declares no fields, so this object holds no values even when data is set.
     */
    private DataBean data;

    public static class DataBean {

    }

    /**
     * Returns the stored body, or null; no empty BodyBean is created on demand.
     */
    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * superPush and vipRedBag are single objects while popupVip is a list, so callers iterate only
     * popupVip. All three are null until set.
     */
    public static class BodyBean implements Serializable{

        private SuperPushBean superPush;
        private List<PopupVipBean> popupVip;
        private VipRedBagBean vipRedBag;

        public SuperPushBean getSuperPush() {
            return superPush;
        }

        public void setSuperPush(SuperPushBean superPush) {
            this.superPush = superPush;
        }

        public VipRedBagBean getVipRedBag() {
            return vipRedBag;
        }

        public void setVipRedBag(VipRedBagBean vipRedBag) {
            this.vipRedBag = vipRedBag;
        }

        public List<PopupVipBean> getPopupVip() {
            return popupVip;
        }

        public void setPopupVip(List<PopupVipBean> popupVip) {
            this.popupVip = popupVip;
        }

        public static class PopupVipBean implements Serializable {
            /**
             * The "" defaults hold only until a setter stores something else. Passing null to a
             * setter still makes the matching getter return null.
             */
            private String isAlert = "";
            private String alertUrl = "";
            private String redirectType = "";
            private String alertMsg = "";
            private String imgUrl = "";//图片

            public String getIsAlert() {
                return isAlert;
            }

            public void setIsAlert(String isAlert) {
                this.isAlert = isAlert;
            }

            public String getAlertUrl() {
                return alertUrl;
            }

            public void setAlertUrl(String alertUrl) {
                this.alertUrl = alertUrl;
            }

            public String getRedirectType() {
                return redirectType;
            }

            public void setRedirectType(String redirectType) {
                this.redirectType = redirectType;
            }

            public String getAlertMsg() {
                return alertMsg;
            }

            public void setAlertMsg(String alertMsg) {
                this.alertMsg = alertMsg;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Shares isAlert, alertUrl and redirectType with the other two alert types, but has
         * maxAmount instead of a message. The amount is text, so a caller must parse it before
         * comparing.
         */
        public static class VipRedBagBean implements Serializable {
            private String isAlert = "";
            private String alertUrl = "";
            private String redirectType = "";
            private String maxAmount = "";

            public String getIsAlert() {
                return isAlert;
            }

            public void setIsAlert(String isAlert) {
                this.isAlert = isAlert;
            }

            public String getAlertUrl() {
                return alertUrl;
            }

            public void setAlertUrl(String alertUrl) {
                this.alertUrl = alertUrl;
            }

            public String getRedirectType() {
                return redirectType;
            }

            public void setRedirectType(String redirectType) {
                this.redirectType = redirectType;
            }

            public String getMaxAmount() {
                return maxAmount;
            }

            public void setMaxAmount(String maxAmount) {
                this.maxAmount = maxAmount;
            }
        }

        /**
         * The only alert type with goods_id. As in the others, isAlert is a String, so callers
         * compare its text rather than reading a boolean.
         */
        public static class SuperPushBean implements Serializable{
            private String isAlert = "";
            /**
             * Named with an underscore, unlike the camel-case fields around it, and the accessors
             * getGoods_id and setGoods_id follow that name.
             */
            private String goods_id = "";
            private String alertUrl = "";
            private String redirectType = "";
            private String alertMsg = "";

            public String getIsAlert() {
                return isAlert;
            }

            public void setIsAlert(String isAlert) {
                this.isAlert = isAlert;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getAlertUrl() {
                return alertUrl;
            }

            public void setAlertUrl(String alertUrl) {
                this.alertUrl = alertUrl;
            }

            public String getRedirectType() {
                return redirectType;
            }

            public void setRedirectType(String redirectType) {
                this.redirectType = redirectType;
            }

            public String getAlertMsg() {
                return alertMsg;
            }

            public void setAlertMsg(String alertMsg) {
                this.alertMsg = alertMsg;
            }
        }
    }
}
