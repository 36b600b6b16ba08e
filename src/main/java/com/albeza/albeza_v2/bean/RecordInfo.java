/*
 * Models a transaction-record list response: a HeaderBean with error text and a success flag, plus
 * a list of BodyBean entries. Each BodyBean carries a date string, a settlement method, two
 * BigDecimal amounts and its own list of ListCountBean rows. Each row holds one transaction
 * summary with order number, time, amount and status fields. Unlike RecordDetailInfo, this class
 * declares its own header type instead of extending JsonHeader, and every nested class implements
 * Serializable so the whole tree can be written with Java serialization.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 交易记录  详情
 */

public class RecordInfo implements Serializable {

    private HeaderBean header;
    /**
     * The list is stored and returned as the same reference, with no copy. It is null until set,
     * so code iterating body must check for null first.
     */
    private List<BodyBean> body;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * succeed is a primitive boolean, so an instance never filled reports false while errMsg and
     * error are null.
     */
    public static class HeaderBean implements Serializable{

        private String errMsg;
        private String error;
        private boolean succeed;

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public boolean isSucceed() {
            return succeed;
        }

        public void setSucceed(boolean succeed) {
            this.succeed = succeed;
        }
    }

    /**
     * settlement_method appears both here and on each ListCountBean, and no code in these classes
     * ties the two together.
     */
    public static class BodyBean implements Serializable{

        private String settlement_method;
        private String trans_date;
        /**
         * money and t0Money are BigDecimal, so compare them with compareTo rather than equals. new
         * BigDecimal("1.0").equals(new BigDecimal("1.00")) is false because the scales differ,
         * while compareTo returns 0.
         */
        private BigDecimal money;
        private BigDecimal t0Money;
        /**
         * Rows sit one level below each BodyBean. Reaching every transaction means looping over
         * getBody(), then over each getListCount(), with a null check at both levels.
         */
        private List<ListCountBean> listCount;

        public String getSettlement_method() {
            return settlement_method;
        }

        public void setSettlement_method(String settlement_method) {
            this.settlement_method = settlement_method;
        }

        public String getTrans_date() {
            return trans_date;
        }

        public void setTrans_date(String trans_date) {
            this.trans_date = trans_date;
        }

        public BigDecimal getMoney() {
            return money;
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }

        public BigDecimal getT0Money() {
            return t0Money;
        }

        public void setT0Money(BigDecimal t0Money) {
            this.t0Money = t0Money;
        }

        public List<ListCountBean> getListCount() {
            return listCount;
        }

        public void setListCount(List<ListCountBean> listCount) {
            this.listCount = listCount;
        }

        /**
         * id, marketingAccount and remark start as "", so their getters give "" rather than null
         * when never set; the other String fields start null.
         */
        public static class ListCountBean implements Serializable{
            private String acq_enname;
            private String id = "";
            private String order_no;
            private long trans_time;
            private BigDecimal trans_amount;
            private String pay_method;
            private String settlement_method;
            private int settle_status;
            /**
             * isZJX and order_type are int here but String in RecordDetailInfo.BodyEntity, so
             * matching a row with its detail record needs conversion. Integer.parseInt on the
             * detail side throws NumberFormatException on null or "".
             */
            private int isZJX;
            private int order_type;
            private String settle_status_n;
            private String vasStatus;
            private String smallSign;
            private String marketingAccount = "";
            private String remark = "";

            public String getMarketingAccount() {
                return marketingAccount;
            }

            public void setMarketingAccount(String marketingAccount) {
                this.marketingAccount = marketingAccount;
            }

            public String getAcq_enname() {
                return acq_enname;
            }

            public void setAcq_enname(String acq_enname) {
                this.acq_enname = acq_enname;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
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

            public BigDecimal getTrans_amount() {
                return trans_amount;
            }

            public void setTrans_amount(BigDecimal trans_amount) {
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

            public int getIsZJX() {
                return isZJX;
            }

            public void setIsZJX(int isZJX) {
                this.isZJX = isZJX;
            }

            public int getOrder_type() {
                return order_type;
            }

            public void setOrder_type(int order_type) {
                this.order_type = order_type;
            }

            public String getSettle_status_n() {
                return settle_status_n;
            }

            public void setSettle_status_n(String settle_status_n) {
                this.settle_status_n = settle_status_n;
            }

            public String getVasStatus() {
                return vasStatus;
            }

            public void setVasStatus(String vasStatus) {
                this.vasStatus = vasStatus;
            }

            public String getSmallSign() {
                return smallSign;
            }

            public void setSmallSign(String smallSign) {
                this.smallSign = smallSign;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Prints thirteen of the fifteen fields; marketingAccount and remark do not appear, so
             * a log line built from it shows neither. trans_amount prints through
             * BigDecimal.toString.
             */
            @Override
            public String toString() {
                return "ListCountBean{" +
                        "acq_enname='" + acq_enname + '\'' +
                        ", id=" + id +
                        ", order_no='" + order_no + '\'' +
                        ", trans_time=" + trans_time +
                        ", trans_amount=" + trans_amount +
                        ", pay_method='" + pay_method + '\'' +
                        ", settlement_method='" + settlement_method + '\'' +
                        ", settle_status=" + settle_status +
                        ", isZJX=" + isZJX +
                        ", order_type=" + order_type +
                        ", settle_status_n='" + settle_status_n + '\'' +
                        ", vasStatus='" + vasStatus + '\'' +
                        ", smallSign='" + smallSign + '\'' +
                        '}';
            }
        }
    }
}
