/*
 * Serializable holder for a goods listing. DataBean carries a list of GoodsInfosBean entries. Each
 * entry holds the goods number, name, sell price, main image and subtitle as strings, plus two
 * boolean flags.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class BaseGoodsInfo implements Serializable {
    public static class DataBean implements Serializable {
        public static class GoodsInfosBean implements Serializable {
            private String goodsNo;

            public String getGoodsNo() {
                return goodsNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            private String goodsName;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            /**
             * sellPrice is a string, so sums or comparisons need a numeric parse, and a null or
             * empty price would fail it.
             */
            private String sellPrice;

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            private String mainImg;

            public String getMainImg() {
                return mainImg;
            }

            public void setMainImg(String mainImg) {
                this.mainImg = mainImg;
            }

            private String goodsSubtitle;

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public void setGoodsSubtitle(String goodsSubtitle) {
                this.goodsSubtitle = goodsSubtitle;
            }

            /**
             * changeActivity and changeRate default to false and change only through their
             * setters.
             */
            private boolean changeActivity;

            public boolean isChangeActivity() {
                return changeActivity;
            }

            public void setChangeActivity(boolean changeActivity) {
                this.changeActivity = changeActivity;
            }

            private boolean changeRate;

            public boolean isChangeRate() {
                return changeRate;
            }

            public void setChangeRate(boolean changeRate) {
                this.changeRate = changeRate;
            }
        }
        /**
         * goodsInfos is stored and returned as the same reference, null until set, so callers must
         * check it before iterating.
         */
        private List<GoodsInfosBean> goodsInfos;

        public List<GoodsInfosBean> getGoodsInfos() {
            return goodsInfos;
        }

        public void setGoodsInfos(List<GoodsInfosBean> goodsInfos) {
            this.goodsInfos = goodsInfos;
        }
    }
}
