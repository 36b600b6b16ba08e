/*
 * Defines DataBean, one list row with an id plus order, recharge, device and first-registration
 * fields, all held as Strings inside a fieldless outer class. The fields after id match
 * LimitedTimeRewardDetailRsBean.DataBean.InfoBean name for name, so id is the only field that type
 * lacks.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class LimitedTimeRewardListRsBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * The one field absent from the detail bean's InfoBean; nothing in this class checks that
         * it is present or unique.
         */
        private String id;
        private String orderNo;
        private String rechargeStatus;
        private String rechargeTime;
        private String serialNo;
        private String hardwareModel;
        private String standardNum;
        /**
         * Amount and integral are kept as text, so summing them needs parsing; joining "5" and
         * "10" as Strings gives "510", not 15.
         */
        private String firstRegistOwnselfAmount;
        private String firstRegistOwnselfIntegral;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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
}
