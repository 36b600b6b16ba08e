/*
 * Extends JsonHeader with a body holding two lists that share the AriListBean element type, so the
 * same item fields serve both. Each item pairs a numeric item_id with a name, a photo address and
 * a remark, all stored as given.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Items the merchant entry needs for the chosen service: the item list and the prayer (request) list.
 */
public class RequireItemInfo extends JsonHeader implements Serializable {
    /**
     * Null until setBody is called, so reading either list through it needs a null check first.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private List<AriListBean> ariList;
        /**
         * Shares its element type with ariList, so an item can move between the two lists without
         * conversion.
         */
        private List<AriListBean> prayerList;

        public List<AriListBean> getAriList() {
            return ariList;
        }

        public void setAriList(List<AriListBean> ariList) {
            this.ariList = ariList;
        }

        public List<AriListBean> getPrayerList() {
            return prayerList;
        }

        public void setPrayerList(List<AriListBean> prayerList) {
            this.prayerList = prayerList;
        }

        public static class AriListBean implements Serializable {
            /**
             * item_id is an int, so an unset item reads as 0 rather than null, unlike the String
             * fields beside it.
             */
            private int item_id;
            private String item_name;
            private String photo_address;
            private String remark;

            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public String getPhoto_address() {
                return photo_address;
            }

            public void setPhoto_address(String photo_address) {
                this.photo_address = photo_address;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

        }
    }
}
