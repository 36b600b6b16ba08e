/*
 * Models a paged list of profit records that include settlement details. The body holds two page
 * counters and the record list. Each record keeps its values as strings, so amounts and times
 * reach callers unparsed.
 */
package com.albeza.albeza_v2.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CloudPayProfitDetailNewInfo extends JsonHeader {

    private Body body;
    /**
     * Typed as the empty Data class below, so this object keeps no content and only body holds
     * usable values.
     */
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
         * Both counters are ints, so a missing value reads as 0 rather than null; nothing in this
         * class relates nextPage to total_page or checks one against the other.
         */
        private int nextPage;
        private int total_page;

        public int getNextPage() {
            return nextPage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        /**
         * Gson fills this field from the JSON key "MerchantProfit" with a capital M, not from the
         * field name. Renaming the field is harmless, but changing the annotation value breaks the
         * mapping.
         */
        @SerializedName("MerchantProfit")
        private List<MerchantProfit> merchantProfit;

        public List<MerchantProfit> getMerchantProfit() {
            return merchantProfit;
        }

        public void setMerchantProfit(List<MerchantProfit> merchantProfit) {
            this.merchantProfit = merchantProfit;
        }

        /**
         * Every field starts with a default. When Gson builds a record through its no-arg
         * constructor, a key absent from the JSON leaves that default in place instead of null.
         */
        public static class MerchantProfit implements Serializable {

            private String order_no="";//订单号

            private String profit_source="";//分润来源

            private String create_time="";//订单时间

            /**
             * Unlike the other fields this defaults to "0.00", so a record without this key shows
             * a zero amount rather than an empty string, and code that parses it as a number still
             * gets a valid value.
             */
            private String merchant_profit="0.00";//交易收益

            private String profit_desc="";//分润描述

            private String settle_order="";//结算订单号

            /**
             * amount, out_amount and fee_amount are independent strings; nothing here computes or
             * checks any relation between them, such as one amount being the sum of the others.
             */
            private String amount="";//结算金额

            private String out_amount="";//出款金额

            private String fee_amount="";//手续费

            /**
             * Kept as a raw string, and the class defines no set of allowed status values, so
             * comparisons against it are plain text matches.
             */
            private String settle_status="";//结算状态

            private String settle_account_no="";//结算账号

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

            public String getSettle_order() {
                return settle_order;
            }

            public void setSettle_order(String settle_order) {
                this.settle_order = settle_order;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getOut_amount() {
                return out_amount;
            }

            public void setOut_amount(String out_amount) {
                this.out_amount = out_amount;
            }

            public String getFee_amount() {
                return fee_amount;
            }

            public void setFee_amount(String fee_amount) {
                this.fee_amount = fee_amount;
            }

            public String getSettle_status() {
                return settle_status;
            }

            public void setSettle_status(String settle_status) {
                this.settle_status = settle_status;
            }

            public String getSettle_account_no() {
                return settle_account_no;
            }

            public void setSettle_account_no(String settle_account_no) {
                this.settle_account_no = settle_account_no;
            }
        }
    }
}
