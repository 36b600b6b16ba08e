/*
 * Holds one account detail response: the JsonHeader fields it inherits plus a single body object
 * whose fields are plain getter and setter pairs with no logic. Callers reach the record through
 * getBody(), which returns null until setBody has stored a value, so they should check for null
 * before reading any field of it.
 */
package com.albeza.albeza_v2.bean;

public class AccountDetailInfo extends JsonHeader{

    private BodyEntity body;

    public BodyEntity getBody() {
        return body;
    }

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    /**
     * A flat record with no validation and no derived values; each setter stores its argument as
     * given and each getter returns the stored value.
     */
    public static class BodyEntity {

        /**
         * Money fields here mix types: fee_amount, actual_fee, amount and out_amount are doubles
         * that read 0.0 when never set, while verification_fee, merchant_price and settle_fee are
         * Strings that read null and must be parsed by the caller before any arithmetic.
         */
        private double fee_amount;
        private double actual_fee;
        /**
         * Stored as a long, unlike the String create_time in the merchant detail beans, so 0 means
         * it was never set; this code does not fix its unit.
         */
        private long create_time;
        /**
         * Primitive int, so an unset id reads as 0 rather than null.
         */
        private int id;
        private String bank_name;
        private String in_acc_no;
        private String merchant_no;
        private String merchant_name;
        /**
         * settle_status1 and settle_status are separate fields; writing one never changes the
         * other, so a caller must pick the one it needs.
         */
        private String settle_status1;
        private String settle_status;
        private String settle_type;
        private double amount;
        private String order_no;
        /**
         * settle_type_n is kept apart from settle_type, and pay_method_n below likewise stands
         * alone; no getter derives one value from another.
         */
        private String settle_type_n;
        private String verification_fee;
        private String merchant_price;
        private String settle_fee;

        private String pay_method_n;

        private double out_amount;

        public String getPay_method_n() {
            return pay_method_n;
        }

        public void setPay_method_n(String pay_method_n) {
            this.pay_method_n = pay_method_n;
        }

        public double getOut_amount() {
            return out_amount;
        }

        public void setOut_amount(double out_amount) {
            this.out_amount = out_amount;
        }


        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getFee_amount() {
            return fee_amount;
        }

        public void setFee_amount(double fee_amount) {
            this.fee_amount = fee_amount;
        }

        public double getActual_fee() {
            return actual_fee;
        }

        public void setActual_fee(double actual_fee) {
            this.actual_fee = actual_fee;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getSettle_status1() {
            return settle_status1;
        }

        public void setSettle_status1(String settle_status1) {
            this.settle_status1 = settle_status1;
        }



        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getIn_acc_no() {
            return in_acc_no;
        }

        public void setIn_acc_no(String in_acc_no) {
            this.in_acc_no = in_acc_no;
        }

        public String getMerchant_no() {
            return merchant_no;
        }

        public void setMerchant_no(String merchant_no) {
            this.merchant_no = merchant_no;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getSettle_type() {
            return settle_type;
        }

        public void setSettle_type(String settle_type) {
            this.settle_type = settle_type;
        }

        public String getSettle_status() {
            return settle_status;
        }

        public void setSettle_status(String settle_status) {
            this.settle_status = settle_status;
        }

        public String getSettle_type_n() {
            return settle_type_n;
        }

        public void setSettle_type_n(String settle_type_n) {
            this.settle_type_n = settle_type_n;
        }

        public String getVerification_fee() {
            return verification_fee;
        }

        public void setVerification_fee(String verification_fee) {
            this.verification_fee = verification_fee;
        }

        public String getMerchant_price() {
            return merchant_price;
        }

        public void setMerchant_price(String merchant_price) {
            this.merchant_price = merchant_price;
        }

        public String getSettle_fee() {
            return settle_fee;
        }

        public void setSettle_fee(String settle_fee) {
            this.settle_fee = settle_fee;
        }
    }
}
