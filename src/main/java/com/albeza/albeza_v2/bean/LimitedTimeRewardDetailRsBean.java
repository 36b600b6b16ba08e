/*
 * Models a detail result made of one summary record and a list of rows. DataBean joins an
 * InfoBean, holding order, recharge, device and first-registration fields, to a List of ListBean
 * rows. Each row holds sn, a time, a mobile number and a merchant name. The two parts are set
 * separately, either can be null, and nothing links a row to the summary. All leaf values are
 * Strings, so no parsing or validation takes place in these types.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class LimitedTimeRewardDetailRsBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * Carries the same eight fields, in the same order, as
         * LimitedTimeRewardListRsBean.DataBean minus its id. The two are still separate types, so
         * a value of one needs copying field by field before it can stand in for the other.
         */
        public static class InfoBean implements Serializable {
            private String orderNo;
            /**
             * Status text is stored as received; mapping it to a state is left to callers.
             */
            private String rechargeStatus;
            private String rechargeTime;
            private String serialNo;
            private String hardwareModel;
            private String standardNum;
            private String firstRegistOwnselfAmount;
            private String firstRegistOwnselfIntegral;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getRechargeStatus() {
                return rechargeStatus;
            }

            public void setRechargeStatus(String rechargeStatus) {
                this.rechargeStatus = rechargeStatus;
            }

            public String getRechargeTime() {
                return rechargeTime;
            }

            public void setRechargeTime(String rechargeTime) {
                this.rechargeTime = rechargeTime;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public String getStandardNum() {
                return standardNum;
            }

            public void setStandardNum(String standardNum) {
                this.standardNum = standardNum;
            }

            public String getFirstRegistOwnselfAmount() {
                return firstRegistOwnselfAmount;
            }

            public void setFirstRegistOwnselfAmount(String firstRegistOwnselfAmount) {
                this.firstRegistOwnselfAmount = firstRegistOwnselfAmount;
            }

            public String getFirstRegistOwnselfIntegral() {
                return firstRegistOwnselfIntegral;
            }

            public void setFirstRegistOwnselfIntegral(String firstRegistOwnselfIntegral) {
                this.firstRegistOwnselfIntegral = firstRegistOwnselfIntegral;
            }
        }
        /**
         * One instance per entry of the list field; rows hold only text and keep no reference back
         * to the InfoBean.
         */
        public static class ListBean implements Serializable {
            private String sn;
            private String standardTime;
            private String outMobileNo;
            private String outMerchantName;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getStandardTime() {
                return standardTime;
            }

            public void setStandardTime(String standardTime) {
                this.standardTime = standardTime;
            }

            public String getOutMobileNo() {
                return outMobileNo;
            }

            public void setOutMobileNo(String outMobileNo) {
                this.outMobileNo = outMobileNo;
            }

            public String getOutMerchantName() {
                return outMerchantName;
            }

            public void setOutMerchantName(String outMerchantName) {
                this.outMerchantName = outMerchantName;
            }
        }
        /**
         * Null until setInfo runs; a reader should check it before calling InfoBean getters.
         */
        private InfoBean info;
        private List<ListBean> list;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing rows through it
         * alters this bean. It is null, not empty, until setList runs.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
