/*
 * Wraps one BodyBean under a JsonHeader subclass. The body carries two settlement amounts, a
 * switch value, an explanation, a time and a list of per-method entries, all as strings. Values
 * pass through setters and getters unchanged, and body and every body field stay null until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested classes declare Serializable; whether this outer object can be serialized
 * depends on its superclass.
 */
public class GetMerMergeInfo extends JsonHeader {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {

        private String explain;
        /**
         * Amounts are strings, so adding posSettleAmount and scanSettleAmount, for example, needs
         * parsing by the caller; no arithmetic happens here.
         */
        private String posSettleAmount;
        /**
         * Held as a string, so callers test its text value; nothing here interprets it.
         */
        private String merMergeSwitch;
        private String scanSettleAmount;
        private String time;
        private List<MergeSettleListBean> mergeSettleList;

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getPosSettleAmount() {
            return posSettleAmount;
        }

        public void setPosSettleAmount(String posSettleAmount) {
            this.posSettleAmount = posSettleAmount;
        }

        public String getMerMergeSwitch() {
            return merMergeSwitch;
        }

        public void setMerMergeSwitch(String merMergeSwitch) {
            this.merMergeSwitch = merMergeSwitch;
        }

        public String getScanSettleAmount() {
            return scanSettleAmount;
        }

        public void setScanSettleAmount(String scanSettleAmount) {
            this.scanSettleAmount = scanSettleAmount;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<MergeSettleListBean> getMergeSettleList() {
            return mergeSettleList;
        }

        /**
         * The setter keeps the list reference it receives rather than a copy, so later changes
         * made through that reference show up in the getter; null means no list was supplied,
         * which differs from an empty list.
         */
        public void setMergeSettleList(List<MergeSettleListBean> mergeSettleList) {
            this.mergeSettleList = mergeSettleList;
        }

        /**
         * Each entry pairs a pay_method string with an out_amount string; the underscored names
         * are used as they stand.
         */
        public static class MergeSettleListBean implements Serializable{

            private String pay_method;
            private String out_amount;

            public String getPay_method() {
                return pay_method;
            }

            public void setPay_method(String pay_method) {
                this.pay_method = pay_method;
            }

            public String getOut_amount() {
                return out_amount;
            }

            public void setOut_amount(String out_amount) {
                this.out_amount = out_amount;
            }
        }
    }
}
