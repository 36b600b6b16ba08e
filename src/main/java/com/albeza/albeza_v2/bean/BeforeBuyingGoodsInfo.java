/*
 * Carries goods details, a list of distribution modes with freight charges and one receiving
 * address, all grouped under the nested DataBean. Setters store what they are given and getters
 * return the same references. Nothing is copied or checked, and there is no shared state or
 * required call order. Every nested type implements Serializable, so a DataBean and what it
 * references can be written with Java serialization as one graph, provided the lists it holds are
 * serializable implementations.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has no fields and only scopes DataBean. No serialVersionUID is declared here or in the nested
 * types, so the JVM derives one from each class's shape. Adding or renaming a member then makes
 * older serialized copies fail with InvalidClassException.
 */
public class BeforeBuyingGoodsInfo implements Serializable {
    /**
     * Root of the structure: one BaseGoodsInfoBean, a list of GoodsExtraInfoBean entries and one
     * ReceiveAddressBean. Each of the three stays null until its setter is called.
     */
    public static class DataBean implements Serializable {
        public static class BaseGoodsInfoBean implements Serializable {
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
             * sellPrice, sellIntegral and the other number-like values are strings, so parse them
             * before arithmetic. new BigDecimal("12.50") yields 12.50, while a null value makes
             * that constructor throw NullPointerException.
             */
            private String sellPrice;

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            private String sellIntegral;

            public String getSellIntegral() {
                return sellIntegral;
            }

            public void setSellIntegral(String sellIntegral) {
                this.sellIntegral = sellIntegral;
            }

            /**
             * The setter keeps the caller's list itself, not a copy, so later changes to that list
             * show through getColor(). The same holds for size.
             */
            private List<String> color;

            public List<String> getColor() {
                return color;
            }

            public void setColor(List<String> color) {
                this.color = color;
            }

            private List<String> size;

            public List<String> getSize() {
                return size;
            }

            public void setSize(List<String> size) {
                this.size = size;
            }

            /**
             * supportIntegral, integralRadio and canUseIntegral are independent strings with no
             * check tying them together. Any relation between them is left to the code that reads
             * them.
             */
            private String supportIntegral;

            public String getSupportIntegral() {
                return supportIntegral;
            }

            public void setSupportIntegral(String supportIntegral) {
                this.supportIntegral = supportIntegral;
            }

            private String integralRadio;

            public String getIntegralRadio() {
                return integralRadio;
            }

            public void setIntegralRadio(String integralRadio) {
                this.integralRadio = integralRadio;
            }

            private String canUseIntegral;

            public String getCanUseIntegral() {
                return canUseIntegral;
            }

            public void setCanUseIntegral(String canUseIntegral) {
                this.canUseIntegral = canUseIntegral;
            }

            private String packageUnit;

            public String getPackageUnit() {
                return packageUnit;
            }

            public void setPackageUnit(String packageUnit) {
                this.packageUnit = packageUnit;
            }

            private String integralPackageUnit;

            public String getIntegralPackageUnit() {
                return integralPackageUnit;
            }

            public void setIntegralPackageUnit(String integralPackageUnit) {
                this.integralPackageUnit = integralPackageUnit;
            }
        }
        /**
         * One entry of the list in DataBean.goodsExtraInfo, pairing a distribution mode with its
         * freight charge, both as strings.
         */
        public static class GoodsExtraInfoBean implements Serializable {
            private String distributionMode;

            public String getDistributionMode() {
                return distributionMode;
            }

            public void setDistributionMode(String distributionMode) {
                this.distributionMode = distributionMode;
            }

            private String freightCharges;

            public String getFreightCharges() {
                return freightCharges;
            }

            public void setFreightCharges(String freightCharges) {
                this.freightCharges = freightCharges;
            }
        }
        /**
         * A single address record whose id is text, so compare ids with equals rather than ==.
         */
        public static class ReceiveAddressBean implements Serializable {
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            private String address;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
        private BaseGoodsInfoBean baseGoodsInfo;

        public BaseGoodsInfoBean getBaseGoodsInfo() {
            return baseGoodsInfo;
        }

        public void setBaseGoodsInfo(BaseGoodsInfoBean baseGoodsInfo) {
            this.baseGoodsInfo = baseGoodsInfo;
        }

        /**
         * A list rather than one object, so callers must handle null, an empty list and several
         * entries. getGoodsExtraInfo().get(0) on an empty list throws IndexOutOfBoundsException.
         */
        private List<GoodsExtraInfoBean> goodsExtraInfo;

        public List<GoodsExtraInfoBean> getGoodsExtraInfo() {
            return goodsExtraInfo;
        }

        public void setGoodsExtraInfo(List<GoodsExtraInfoBean> goodsExtraInfo) {
            this.goodsExtraInfo = goodsExtraInfo;
        }

        private ReceiveAddressBean receiveAddress;

        public ReceiveAddressBean getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(ReceiveAddressBean receiveAddress) {
            this.receiveAddress = receiveAddress;
        }
    }
}
