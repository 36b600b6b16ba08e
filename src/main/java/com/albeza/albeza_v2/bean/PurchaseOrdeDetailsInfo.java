/*
 * DataBean gathers the details of one order as a mutable bean. It holds identifiers and status,
 * receiver contact details, goods name, image, price, quantity, color and size, payment and cash
 * mode, timestamps, delivery and logistics details, an sn with a more-sn flag, and a goods type.
 * Every field except hasMoreSn is a String that stays null until set, and each setter stores its
 * argument unchanged, so no field is checked against any other. The outer class has no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PurchaseOrdeDetailsInfo implements Serializable {
    public static class DataBean implements Serializable {
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        private String receiver;

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        /**
         * Receiver name, phone and address are independent Strings, so any of them can be set
         * without the others.
         */
        private String receiverPhone;

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        private String receiveAddress;

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        /**
         * No set of status values is defined or checked in this class.
         */
        private String orderStatus;

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        private String mainImg;

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        private String goodsName;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        /**
         * price, num, freightCharges and totalPrice are separate Strings, and nothing here
         * computes totalPrice from the others. For price "10", num "2" and freight "5", a caller
         * expecting 25 must parse, compute and compare it.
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

        private String color;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        private String size;

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        /**
         * cashModeName and cashMode are stored independently, so setting one never updates the
         * other.
         */
        private String cashModeName;

        public String getCashModeName() {
            return cashModeName;
        }

        public void setCashModeName(String cashModeName) {
            this.cashModeName = cashModeName;
        }

        /**
         * Another String that is not checked; any value the setter is given is kept.
         */
        private String payType;

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        /**
         * createTime, transTime and deliverTime are text, so ordering them means parsing each one
         * first.
         */
        private String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        private String transTime;

        public String getTransTime() {
            return transTime;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        private String distributionMode;

        public String getDistributionMode() {
            return distributionMode;
        }

        public void setDistributionMode(String distributionMode) {
            this.distributionMode = distributionMode;
        }

        private String cashMode;

        public String getCashMode() {
            return cashMode;
        }

        public void setCashMode(String cashMode) {
            this.cashMode = cashMode;
        }

        private String freightCharges;

        public String getFreightCharges() {
            return freightCharges;
        }

        public void setFreightCharges(String freightCharges) {
            this.freightCharges = freightCharges;
        }

        private String totalPrice;

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * transIntegral and transAmount are separate Strings, and no link between them and
         * totalPrice is enforced here.
         */
        private String transIntegral;

        public String getTransIntegral() {
            return transIntegral;
        }

        public void setTransIntegral(String transIntegral) {
            this.transIntegral = transIntegral;
        }

        private String transAmount;

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        private String logisticsCompanyName;

        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }

        public void setLogisticsCompanyName(String logisticsCompanyName) {
            this.logisticsCompanyName = logisticsCompanyName;
        }

        /**
         * The logistics fields are null until set, so a null value means none was supplied.
         */
        private String logisticsOrderNo;

        public String getLogisticsOrderNo() {
            return logisticsOrderNo;
        }

        public void setLogisticsOrderNo(String logisticsOrderNo) {
            this.logisticsOrderNo = logisticsOrderNo;
        }

        private String deliverTime;

        public String getDeliverTime() {
            return deliverTime;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        /**
         * Holds a single sn; hasMoreSn is the only sign that others exist, and they are not stored
         * in this bean.
         */
        private String sn;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        /**
         * Primitive, so it reads false until setHasMoreSn(true); its getter is isHasMoreSn, which
         * gives the bean property name hasMoreSn.
         */
        private boolean hasMoreSn;

        public boolean isHasMoreSn() {
            return hasMoreSn;
        }

        public void setHasMoreSn(boolean hasMoreSn) {
            this.hasMoreSn = hasMoreSn;
        }

        /**
         * Free text with no defined values here.
         */
        private String goodsType;

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }
    }
}
