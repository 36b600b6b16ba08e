/*
 * Gathers order, shipment, transaction and lookup-list data in the nested DataBean, which holds
 * twenty-nine flat string fields, one boolean and three lists of value/text pairs. The three pair
 * types share the same two fields but are distinct classes, so a list of one cannot be passed
 * where another is expected. Nothing here validates, converts or links fields; each setter stores
 * what it is given and each getter returns it, with lists returned by reference. The outer class
 * holds no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class GetTranslateParamInfo implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * Pairs a value string with a text string, neither checked against the other and both null
         * until set; the same two-field shape repeats in the next two classes.
         */
        public static class IntegralChangeTypeBean implements Serializable {
            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

        }
        /**
         * Structurally identical to IntegralChangeTypeBean but a separate type, so converting
         * between them means copying value and text field by field.
         */
        public static class IntegralServiceTypeBean implements Serializable {
            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

        }
        /**
         * Same value/text shape again, used by the logisticsCompany list below; a single name is
         * held separately in logisticsCompanyName, and nothing here ties it to any entry.
         */
        public static class LogisticsCompanyBean implements Serializable {
            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
        /**
         * The buyer fields are three independent strings, and because the mobile number is kept as
         * text, leading zeros or a plus sign survive exactly as given.
         */
        private String buyerUserMobileNo;

        public String getBuyerUserMobileNo() {
            return buyerUserMobileNo;
        }

        public void setBuyerUserMobileNo(String buyerUserMobileNo) {
            this.buyerUserMobileNo = buyerUserMobileNo;
        }

        private String buyerUserNickName;

        public String getBuyerUserNickName() {
            return buyerUserNickName;
        }

        public void setBuyerUserNickName(String buyerUserNickName) {
            this.buyerUserNickName = buyerUserNickName;
        }

        private String buyerUserNo;

        public String getBuyerUserNo() {
            return buyerUserNo;
        }

        public void setBuyerUserNo(String buyerUserNo) {
            this.buyerUserNo = buyerUserNo;
        }

        /**
         * cashMode and cashModeName are stored side by side without any mapping between them, so
         * setting one does not update the other.
         */
        private String cashMode;

        public String getCashMode() {
            return cashMode;
        }

        public void setCashMode(String cashMode) {
            this.cashMode = cashMode;
        }

        private String cashModeName;

        public String getCashModeName() {
            return cashModeName;
        }

        public void setCashModeName(String cashModeName) {
            this.cashModeName = cashModeName;
        }

        /**
         * color and size are free text, with no allowed values enforced here.
         */
        private String color;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        /**
         * createTime, deliverTime and transTime are raw strings; nothing here parses them or
         * checks that one comes before another, so ordering and formatting are up to the caller.
         */
        private String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        private String deliverTime;

        public String getDeliverTime() {
            return deliverTime;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        /**
         * deliverUserRole and distributionMode are plain strings whose accepted values are not
         * checked here, so compare them against the exact text the setter received.
         */
        private String deliverUserRole;

        public String getDeliverUserRole() {
            return deliverUserRole;
        }

        public void setDeliverUserRole(String deliverUserRole) {
            this.deliverUserRole = deliverUserRole;
        }

        private String distributionMode;

        public String getDistributionMode() {
            return distributionMode;
        }

        public void setDistributionMode(String distributionMode) {
            this.distributionMode = distributionMode;
        }

        /**
         * freightCharges, price and totalPrice are all text, and nothing here derives totalPrice
         * from price, num or freightCharges; each is stored exactly as set, so any arithmetic must
         * parse them first.
         */
        private String freightCharges;

        public String getFreightCharges() {
            return freightCharges;
        }

        public void setFreightCharges(String freightCharges) {
            this.freightCharges = freightCharges;
        }

        private String goodsName;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        /**
         * The list is stored and returned as the same reference, so edits made through the getter
         * change this bean's data; it is null until setLogisticsCompany runs.
         */
        private List<LogisticsCompanyBean> logisticsCompany;

        public List<LogisticsCompanyBean> getLogisticsCompany() {
            return logisticsCompany;
        }

        public void setLogisticsCompany(List<LogisticsCompanyBean> logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        private String logisticsCompanyName;

        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }

        public void setLogisticsCompanyName(String logisticsCompanyName) {
            this.logisticsCompanyName = logisticsCompanyName;
        }

        /**
         * logisticsOrderNo is independent of logisticsCompanyName and logisticsCompany, and
         * nothing here requires them to be set together.
         */
        private String logisticsOrderNo;

        public String getLogisticsOrderNo() {
            return logisticsOrderNo;
        }

        public void setLogisticsOrderNo(String logisticsOrderNo) {
            this.logisticsOrderNo = logisticsOrderNo;
        }

        /**
         * mainImg is just a string; nothing here loads or checks it.
         */
        private String mainImg;

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * orderStatus and payType are free-form strings, and no set of states or transitions is
         * enforced here.
         */
        private String orderStatus;

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        private String payType;

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * The receiver fields are three separate strings, and an address is kept as one string
         * exactly as given.
         */
        private String receiveAddress;

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        private String receiver;

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        private String receiverPhone;

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        private String size;

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        /**
         * sn holds a single string while hasMoreSn is a separate flag; nothing here links the two,
         * so the flag does not change when sn is set.
         */
        private String sn;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        private String totalPrice;

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * transAmount and transIntegral are separate strings with no rate linking them here, so
         * this class never derives one from the other.
         */
        private String transAmount;

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        private String transIntegral;

        public String getTransIntegral() {
            return transIntegral;
        }

        public void setTransIntegral(String transIntegral) {
            this.transIntegral = transIntegral;
        }

        private String transTime;

        public String getTransTime() {
            return transTime;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        /**
         * hasMoreSn is a primitive boolean, so it reads false until set; its getter is named
         * isHasMoreSn.
         */
        private boolean hasMoreSn;

        public boolean isHasMoreSn() {
            return hasMoreSn;
        }

        public void setHasMoreSn(boolean hasMoreSn) {
            this.hasMoreSn = hasMoreSn;
        }
        /**
         * Both lists start null and are returned by reference like logisticsCompany, so code
         * iterating them needs a null check first.
         */
        private List<IntegralChangeTypeBean> integralChangeType;

        public List<IntegralChangeTypeBean> getIntegralChangeType() {
            return integralChangeType;
        }

        public void setIntegralChangeType(List<IntegralChangeTypeBean> integralChangeType) {
            this.integralChangeType = integralChangeType;
        }

        private List<IntegralServiceTypeBean> integralServiceType;

        public List<IntegralServiceTypeBean> getIntegralServiceType() {
            return integralServiceType;
        }

        public void setIntegralServiceType(List<IntegralServiceTypeBean> integralServiceType) {
            this.integralServiceType = integralServiceType;
        }

    }
}
