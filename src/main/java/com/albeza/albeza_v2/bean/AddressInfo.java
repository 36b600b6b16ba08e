/*
 * Serializable holder for address entries. Each DataBean stores an id, receiver, phone, full
 * address, default mark, detail, and three region levels as plain strings. Each region level has a
 * name field and a matching Value field, and the class sets every field on its own with no checks.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AddressInfo implements Serializable {
    public static class DataBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * receiver and receiverPhone are independent strings; nothing here validates the phone
         * format.
         */
        private String receiver;

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        private String receiverPhone;

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        /**
         * address is held apart from the province, city, county and detail fields. Nothing derives
         * it from them, so changing one part leaves address as it was.
         */
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * beDefault is a String, not a boolean, so callers compare its text. This class does not
         * define which text means default.
         */
        private String beDefault;

        public String getBeDefault() {
            return beDefault;
        }

        public void setBeDefault(String beDefault) {
            this.beDefault = beDefault;
        }
        /**
         * The region levels come in pairs, such as addressCity with addressCityValue. Each half is
         * set separately, so keeping a pair in step is up to the code that fills it.
         */
        private String addressCity;

        public String getAddressCity() {
            return addressCity;
        }

        public void setAddressCity(String addressCity) {
            this.addressCity = addressCity;
        }

        private String addressCityValue;

        public String getAddressCityValue() {
            return addressCityValue;
        }

        public void setAddressCityValue(String addressCityValue) {
            this.addressCityValue = addressCityValue;
        }

        private String addressCounty;

        public String getAddressCounty() {
            return addressCounty;
        }

        public void setAddressCounty(String addressCounty) {
            this.addressCounty = addressCounty;
        }

        private String addressCountyValue;

        public String getAddressCountyValue() {
            return addressCountyValue;
        }

        public void setAddressCountyValue(String addressCountyValue) {
            this.addressCountyValue = addressCountyValue;
        }

        private String addressDetail;

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        /**
         * The province pair follows the same rule as the city and county pairs: name and Value are
         * set independently.
         */
        private String addressProvince;

        public String getAddressProvince() {
            return addressProvince;
        }

        public void setAddressProvince(String addressProvince) {
            this.addressProvince = addressProvince;
        }

        private String addressProvinceValue;

        public String getAddressProvinceValue() {
            return addressProvinceValue;
        }

        public void setAddressProvinceValue(String addressProvinceValue) {
            this.addressProvinceValue = addressProvinceValue;
        }
    }
}
