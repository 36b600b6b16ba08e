/*
 * Adds a store index body to JsonHeader: a money figure, a transaction count and a list of
 * BannerList entries, each with an attachment, a link and a name. Money and count are Strings with
 * no parsing, so totals or comparisons need conversion by the caller.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class StoreQueryIndexInfo extends JsonHeader implements Serializable {
    /**
     * Null until setBody is called, so getBody().getMoney() needs a null check first.
     */
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body implements Serializable {
        private String money;
        private String trans_num;
        /**
         * Returned as stored and null until set. BannerList is serializable, but the list instance
         * must also be serializable for the whole object to serialize.
         */
        private List<BannerList> bannerList;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTrans_num() {
            return trans_num;
        }

        public void setTrans_num(String trans_num) {
            this.trans_num = trans_num;
        }

        public List<BannerList> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerList> bannerList) {
            this.bannerList = bannerList;
        }

        public static class BannerList implements Serializable {
            private String banner_attachment;
            private String banner_link;
            private String banner_name;

            public String getBanner_attachment() {
                return banner_attachment;
            }

            public void setBanner_attachment(String banner_attachment) {
                this.banner_attachment = banner_attachment;
            }

            public String getBanner_link() {
                return banner_link;
            }

            public void setBanner_link(String banner_link) {
                this.banner_link = banner_link;
            }

            public String getBanner_name() {
                return banner_name;
            }

            public void setBanner_name(String banner_name) {
                this.banner_name = banner_name;
            }
        }
    }
}
