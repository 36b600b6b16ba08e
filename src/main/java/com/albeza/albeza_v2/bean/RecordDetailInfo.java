/*
 * Models one transaction-detail response: the header part comes from JsonHeader and the
 * transaction itself sits in the nested BodyEntity, reached through getBody. BodyEntity is a flat
 * holder of per-transaction values such as order number, time, amount, several fee figures,
 * acquirer reference numbers and merchant and device identifiers, each with a plain getter and
 * setter. Field names keep their underscore-style spelling, and BodyEntity.toString prints every
 * one of its fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * 交易记录详情
 */

public class RecordDetailInfo extends JsonHeader implements Serializable {
    /**
     * Stays null until set, so callers must check getBody() for null before reading any
     * transaction field.
     */
    private BodyEntity body;

    public BodyEntity getBody() {
        return body;
    }

    /**
     * Assigns the reference as given; later changes made to the passed BodyEntity show through
     * this object.
     */
    public void setBody(BodyEntity body) {
        this.body = body;
    }

    /**
     * Must implement Serializable itself, because Java serialization of the outer object also
     * writes this non-transient field and would throw NotSerializableException if its class were
     * not serializable.
     */
    public static class BodyEntity implements Serializable {
        /**
         * deduction_mer_fee : 抵扣商户手续费
         * mer_actual_fee : 实际手续费
         * isZJX : 0/非0
         * bx_type:1是续费手续费
         * isGive：1是赠送手续费
         */

        private int tisId;
        /**
         * tisId just above and id are primitive ints, so until set they hold Java's default 0,
         * which cannot be told apart from a real id of 0.
         */
        private int id;
        private String order_no;
        /**
         * A long, so values beyond int range fit; this class neither converts nor checks its unit.
         */
        private long trans_time;
        /**
         * Amounts and the fee fields typed double use binary floating point, so sums can drift:
         * 0.1 + 0.2 yields 0.30000000000000004. Round before display or compare with a tolerance.
         * RecordInfo.ListCountBean keeps trans_amount as BigDecimal, so moving a value between the
         * two types converts between exact decimal and double.
         */
        private double trans_amount;
        private String pay_method;
        private String settlement_method ;
        /**
         * settle_status is an int code while settle_status_n is a separate String; nothing here
         * derives one from the other, so each must be set on its own.
         */
        private int settle_status;
        private double merchant_fee;
        private String merchant_name;
        private String device_sn;
        private String settle_status_n;
        private String account_no;
        private String bank_name;
        private String acq_enname;
        /**
         * trans_type holds a code and trans_type_n a separate text form, like trans_status_n; the
         * class keeps them as unrelated fields.
         */
        private String trans_type;
        private String trans_status_n;
        private String trans_type_n;
        private String merchant_no;
        /**
         * The acquirer serial, batch, reference and auth numbers are Strings, so leading zeros
         * survive; as a number, 000123 would become 123.
         */
        private String acq_serial_no;
        private String acq_batch_no;
        private String acq_reference_no;
        private String acq_auth_no;
        private String bp_name;
        /**
         * nonce_str and sign_img are plain Strings with no format check. toString prints both in
         * full, together with account_no.
         */
        private String nonce_str;
        private String sign_img;
        private String pay_method_n;
        /**
         * These three fees are double, while merchant_price, deduction_mer_fee and mer_actual_fee
         * below are String. Arithmetic across the two groups needs parsing first, and
         * Double.parseDouble throws NullPointerException on null and NumberFormatException on ""
         * or non-numeric text.
         */
        private double verification_fee;
        private double actual_fee;
        private double deduction_fee;
        private String merchant_price;
        private String deduction_mer_fee;
        private String mer_actual_fee;
        private String acq_merchant_name;
        private String acq_merchant_no;
        private String acq_terminal_no;
        private String special;
        /**
         * vasFee is a String, unlike the double fee fields above, so it needs the same parsing
         * before any arithmetic.
         */
        private String vasFee;
        private String unionpay_mer_no;
        /**
         * isZJX and bx_type are Strings here, whereas RecordInfo.ListCountBean declares isZJX as
         * int. Code that compares the two must convert: "0".equals(getIsZJX()) on this side versus
         * getIsZJX() == 0 on the other.
         */
        private String isZJX;
        private String bx_type;
        private String n_prm;
        /**
         * order_type is the only String field here that starts as "", so getOrder_type() returns
         * "" rather than null when never set; every other String field, isGive included, returns
         * null. ListCountBean holds order_type as int.
         */
        private String order_type = "";
        private String isGive;

        public String getIsGive() {
            return isGive;
        }

        public void setIsGive(String isGive) {
            this.isGive = isGive;
        }

        public int getTisId() {
            return tisId;
        }

        public void setTisId(int tisId) {
            this.tisId = tisId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public long getTrans_time() {
            return trans_time;
        }

        public void setTrans_time(long trans_time) {
            this.trans_time = trans_time;
        }

        public double getTrans_amount() {
            return trans_amount;
        }

        public void setTrans_amount(double trans_amount) {
            this.trans_amount = trans_amount;
        }

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public String getSettlement_method() {
            return settlement_method;
        }

        public void setSettlement_method(String settlement_method) {
            this.settlement_method = settlement_method;
        }

        public int getSettle_status() {
            return settle_status;
        }

        public void setSettle_status(int settle_status) {
            this.settle_status = settle_status;
        }

        public double getMerchant_fee() {
            return merchant_fee;
        }

        public void setMerchant_fee(double merchant_fee) {
            this.merchant_fee = merchant_fee;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getDevice_sn() {
            return device_sn;
        }

        public void setDevice_sn(String device_sn) {
            this.device_sn = device_sn;
        }

        public String getSettle_status_n() {
            return settle_status_n;
        }

        public void setSettle_status_n(String settle_status_n) {
            this.settle_status_n = settle_status_n;
        }

        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getAcq_enname() {
            return acq_enname;
        }

        public void setAcq_enname(String acq_enname) {
            this.acq_enname = acq_enname;
        }

        public String getTrans_type() {
            return trans_type;
        }

        public void setTrans_type(String trans_type) {
            this.trans_type = trans_type;
        }

        public String getTrans_status_n() {
            return trans_status_n;
        }

        public void setTrans_status_n(String trans_status_n) {
            this.trans_status_n = trans_status_n;
        }

        public String getTrans_type_n() {
            return trans_type_n;
        }

        public void setTrans_type_n(String trans_type_n) {
            this.trans_type_n = trans_type_n;
        }

        public String getMerchant_no() {
            return merchant_no;
        }

        public void setMerchant_no(String merchant_no) {
            this.merchant_no = merchant_no;
        }

        public String getAcq_serial_no() {
            return acq_serial_no;
        }

        public void setAcq_serial_no(String acq_serial_no) {
            this.acq_serial_no = acq_serial_no;
        }

        public String getAcq_batch_no() {
            return acq_batch_no;
        }

        public void setAcq_batch_no(String acq_batch_no) {
            this.acq_batch_no = acq_batch_no;
        }

        public String getAcq_reference_no() {
            return acq_reference_no;
        }

        public void setAcq_reference_no(String acq_reference_no) {
            this.acq_reference_no = acq_reference_no;
        }

        public String getAcq_auth_no() {
            return acq_auth_no;
        }

        public void setAcq_auth_no(String acq_auth_no) {
            this.acq_auth_no = acq_auth_no;
        }

        public String getBp_name() {
            return bp_name;
        }

        public void setBp_name(String bp_name) {
            this.bp_name = bp_name;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }

        public String getSign_img() {
            return sign_img;
        }

        public void setSign_img(String sign_img) {
            this.sign_img = sign_img;
        }


        public String getPay_method_n() {
            return pay_method_n;
        }

        public void setPay_method_n(String pay_method_n) {
            this.pay_method_n = pay_method_n;
        }

        public double getVerification_fee() {
            return verification_fee;
        }

        public void setVerification_fee(double verification_fee) {
            this.verification_fee = verification_fee;
        }

        public double getActual_fee() {
            return actual_fee;
        }

        public void setActual_fee(double actual_fee) {
            this.actual_fee = actual_fee;
        }

        public double getDeduction_fee() {
            return deduction_fee;
        }

        public void setDeduction_fee(double deduction_fee) {
            this.deduction_fee = deduction_fee;
        }

        public String getDeduction_mer_fee() {
            return deduction_mer_fee;
        }

        public void setDeduction_mer_fee(String deduction_mer_fee) {
            this.deduction_mer_fee = deduction_mer_fee;
        }

        public String getMer_actual_fee() {
            return mer_actual_fee;
        }

        public void setMer_actual_fee(String mer_actual_fee) {
            this.mer_actual_fee = mer_actual_fee;
        }

        public String getMerchant_price() {
            return merchant_price;
        }

        public void setMerchant_price(String merchant_price) {
            this.merchant_price = merchant_price;
        }

        public String getAcq_merchant_name() {
            return acq_merchant_name;
        }

        public void setAcq_merchant_name(String acq_merchant_name) {
            this.acq_merchant_name = acq_merchant_name;
        }

        public String getAcq_merchant_no() {
            return acq_merchant_no;
        }

        public void setAcq_merchant_no(String acq_merchant_no) {
            this.acq_merchant_no = acq_merchant_no;
        }

        public String getAcq_terminal_no() {
            return acq_terminal_no;
        }

        public void setAcq_terminal_no(String acq_terminal_no) {
            this.acq_terminal_no = acq_terminal_no;
        }

        public String getUnionpay_mer_no() {
            return unionpay_mer_no;
        }

        public void setUnionpay_mer_no(String unionpay_mer_no) {
            this.unionpay_mer_no = unionpay_mer_no;
        }

        public String getSpecial() {
            return special;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

        public String getIsZJX() {
            return isZJX;
        }

        public void setIsZJX(String isZJX) {
            this.isZJX = isZJX;
        }

        public String getBx_type() {
            return bx_type;
        }

        public void setBx_type(String bx_type) {
            this.bx_type = bx_type;
        }

        public String getN_prm() {
            return n_prm;
        }

        public void setN_prm(String n_prm) {
            this.n_prm = n_prm;
        }

        public String getVasFee() {
            return vasFee;
        }

        public void setVasFee(String vasFee) {
            this.vasFee = vasFee;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        /**
         * Builds the text by plain concatenation, so null fields print as the word null, e.g.
         * order_no='null'. double fields go through Double.toString, so 0.1 prints as 0.1 but ten
         * million prints as 1.0E7.
         */
        @Override
        public String toString() {
            // Output order differs from declaration order (isGive follows n_prm and order_type
            // comes last). A newly added field appears in the output only if it is also added
            // here.
            return "BodyEntity{" +
                    "tisId=" + tisId +
                    ", id=" + id +
                    ", order_no='" + order_no + '\'' +
                    ", trans_time=" + trans_time +
                    ", trans_amount=" + trans_amount +
                    ", pay_method='" + pay_method + '\'' +
                    ", settlement_method='" + settlement_method + '\'' +
                    ", settle_status=" + settle_status +
                    ", merchant_fee=" + merchant_fee +
                    ", merchant_name='" + merchant_name + '\'' +
                    ", device_sn='" + device_sn + '\'' +
                    ", settle_status_n='" + settle_status_n + '\'' +
                    ", account_no='" + account_no + '\'' +
                    ", bank_name='" + bank_name + '\'' +
                    ", acq_enname='" + acq_enname + '\'' +
                    ", trans_type='" + trans_type + '\'' +
                    ", trans_status_n='" + trans_status_n + '\'' +
                    ", trans_type_n='" + trans_type_n + '\'' +
                    ", merchant_no='" + merchant_no + '\'' +
                    ", acq_serial_no='" + acq_serial_no + '\'' +
                    ", acq_batch_no='" + acq_batch_no + '\'' +
                    ", acq_reference_no='" + acq_reference_no + '\'' +
                    ", acq_auth_no='" + acq_auth_no + '\'' +
                    ", bp_name='" + bp_name + '\'' +
                    ", nonce_str='" + nonce_str + '\'' +
                    ", sign_img='" + sign_img + '\'' +
                    ", pay_method_n='" + pay_method_n + '\'' +
                    ", verification_fee=" + verification_fee +
                    ", actual_fee=" + actual_fee +
                    ", deduction_fee=" + deduction_fee +
                    ", merchant_price='" + merchant_price + '\'' +
                    ", deduction_mer_fee='" + deduction_mer_fee + '\'' +
                    ", mer_actual_fee='" + mer_actual_fee + '\'' +
                    ", acq_merchant_name='" + acq_merchant_name + '\'' +
                    ", acq_merchant_no='" + acq_merchant_no + '\'' +
                    ", acq_terminal_no='" + acq_terminal_no + '\'' +
                    ", special='" + special + '\'' +
                    ", unionpay_mer_no='" + unionpay_mer_no + '\'' +
                    ", vasFee='" + vasFee + '\'' +
                    ", isZJX='" + isZJX + '\'' +
                    ", bx_type='" + bx_type + '\'' +
                    ", n_prm='" + n_prm + '\'' +
                    ", isGive='" + isGive + '\'' +
                    ", order_type='" + order_type + '\'' +
                    '}';
        }
    }
}
