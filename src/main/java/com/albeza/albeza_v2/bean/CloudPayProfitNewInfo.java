/*
 * Models a profit summary whose body carries a balance string and a list of profit records. Each
 * record holds order number, source, time, amount and description as strings that default to "".
 * The data member is an empty type, so only body holds values.
 */
package com.albeza.albeza_v2.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CloudPayProfitNewInfo extends JsonHeader {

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

    public static class Data {
    }

    public static class Body implements Serializable {
        /**
         * Has no initializer, so unlike the record fields it stays null when the key is absent;
         * display code should check for null.
         */
        private String balance;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        /**
         * Read from the JSON key "MerchantProfit". The record type is a separate class from the
         * same-named one in the detail response, so the two are not interchangeable even though
         * they share field names.
         */
        @SerializedName("MerchantProfit")
        private List<MerchantProfit> merchantProfit;

        public List<MerchantProfit> getMerchantProfit() {
            return merchantProfit;
        }

        public void setMerchantProfit(List<MerchantProfit> merchantProfit) {
            this.merchantProfit = merchantProfit;
        }

        public static class MerchantProfit implements Serializable {

            private String order_no="";//订单号

            private String profit_source="";//收益来源

            private String create_time="";//订单时间

            /**
             * Defaults to "" here, whereas the detail response's record defaults this field to
             * "0.00", so numeric parsing of this type must handle an empty string.
             */
            private String merchant_profit="";//交易收益

            private String profit_desc="";//收益描述

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getProfit_source() {
                return profit_source;
            }

            public void setProfit_source(String profit_source) {
                this.profit_source = profit_source;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getMerchant_profit() {
                return merchant_profit;
            }

            public void setMerchant_profit(String merchant_profit) {
                this.merchant_profit = merchant_profit;
            }

            public String getProfit_desc() {
                return profit_desc;
            }

            public void setProfit_desc(String profit_desc) {
                this.profit_desc = profit_desc;
            }
        }
    }
}
