/*
 * Serializable holder for after-sale entries, nested two levels deep. DataBeanX has no fields of
 * its own and only encloses DataBean, which holds the order number, goods name, price, quantity,
 * status and image url as strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AfterSaleInfo implements Serializable {
    public static class DataBeanX implements Serializable {
        public static class DataBean implements Serializable {
            private String order_no;

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            private String g_name;

            public String getG_name() {
                return g_name;
            }

            public void setG_name(String g_name) {
                this.g_name = g_name;
            }

            /**
             * price and num are strings. A line total such as 9.90 times 2 = 19.80 needs both
             * parsed first, and a null or non-numeric value would make that parse fail.
             */
            private String price;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            private String num;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            /**
             * status is kept as raw text with no mapping here.
             */
            private String status;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            private String img_url;

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }
    }
}
