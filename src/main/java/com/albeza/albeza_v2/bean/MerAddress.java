/*
 * Pairs a JsonHeader subclass with a body of seven address-related strings. No field is parsed,
 * checked or combined; province, city, district and detailAddress stay separate, so building a
 * full address is up to the reader.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerAddress extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * All seven fields default to null and setters store their argument unchanged.
     */
    public static class BodyBean implements Serializable {
        /**
         * isUpdate is a String, not a boolean; getIsUpdate gives introspection the property name
         * isUpdate, and any text, not just true or false, can be stored.
         */
        private String isUpdate;
        private String tip;
        private String province;
        private String city;
        private String district;
        private String detailAddress;
        private String explainMsg;

        public String getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(String isUpdate) {
            this.isUpdate = isUpdate;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getExplainMsg() {
            return explainMsg;
        }

        public void setExplainMsg(String explainMsg) {
            this.explainMsg = explainMsg;
        }

    }
}
