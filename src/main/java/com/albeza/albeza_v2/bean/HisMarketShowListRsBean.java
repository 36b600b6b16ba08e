/*
 * Carries a list response with its own code, count, message and success fields, not a JsonHeader
 * subclass, plus a list of DataBean rows. Each row holds month, name, reward and status strings
 * and a nested list of TextsBean items, so the shape has three levels: response, rows, text
 * entries. All three classes only store and return values; nothing is computed or checked.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * 终端返现列表
 */
public class HisMarketShowListRsBean {
    /**
     * Primitive fields default to 0 and false, so an instance that was never filled reads as code
     * 0, count 0 and success false rather than null.
     */
    private int code;
    /**
     * Stored separately from data; nothing here keeps count equal to data.size().
     */
    private int count;
    private String message;
    private boolean success;
    /**
     * Stays null until setData is called, so callers that iterate it must handle null apart from
     * an empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Neither this class nor TextsBean implements Serializable, so Java serialization of these
     * rows throws NotSerializableException.
     */
    public static class DataBean {

        private String countMonth;
        private String endText;
        private String marketName;
        private String rewardAmount;
        private String standardStatus;
        /**
         * starText and endText are separate strings; nothing here joins them.
         */
        private String starText;
        /**
         * The setter stores the given list reference itself, so later changes made through that
         * reference show through getTexts.
         */
        private List<TextsBean> texts;

        public String getCountMonth() {
            return countMonth;
        }

        public void setCountMonth(String countMonth) {
            this.countMonth = countMonth;
        }

        public String getEndText() {
            return endText;
        }

        public void setEndText(String endText) {
            this.endText = endText;
        }

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public String getStandardStatus() {
            return standardStatus;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }

        public String getStarText() {
            return starText;
        }

        public void setStarText(String starText) {
            this.starText = starText;
        }

        public List<TextsBean> getTexts() {
            return texts;
        }

        public void setTexts(List<TextsBean> texts) {
            this.texts = texts;
        }

        public static class TextsBean {

            private String currentValue;
            private String text;
            /**
             * currentValue and totalValue are both strings, so a progress figure such as 30 of 100
             * giving 30% must be parsed and computed by the caller; nothing checks that
             * currentValue stays at or below totalValue.
             */
            private String totalValue;
            private String valueType;
            /**
             * Opaque text; no parsing into width and height happens here.
             */
            private String widthHigh;
            private String valueTypeName;

            public String getCurrentValue() {
                return currentValue;
            }

            public void setCurrentValue(String currentValue) {
                this.currentValue = currentValue;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getTotalValue() {
                return totalValue;
            }

            public void setTotalValue(String totalValue) {
                this.totalValue = totalValue;
            }

            public String getValueType() {
                return valueType;
            }

            public void setValueType(String valueType) {
                this.valueType = valueType;
            }

            public String getWidthHigh() {
                return widthHigh;
            }

            public void setWidthHigh(String widthHigh) {
                this.widthHigh = widthHigh;
            }

            public String getValueTypeName() {
                return valueTypeName;
            }

            public void setValueTypeName(String valueTypeName) {
                this.valueTypeName = valueTypeName;
            }
        }
    }
}
