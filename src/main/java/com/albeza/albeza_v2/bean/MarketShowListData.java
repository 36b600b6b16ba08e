/*
 * Holds a list result: a top-level code, count, message and success flag, plus a list of DataBean
 * entries, each with its own list of TextsBean rows. The field names match the keys in the sample
 * payload in the class comment. Lists are stored and returned by reference, so any change made
 * through getData or getTexts changes this object.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class MarketShowListData {


    /**
     * code : 0
     * count : 5
     * data : [{"endText":"","jumpUrl":"","marketName":"vip专享活动","marketNickname":"vip","marketType":"7","showButton":"立即进入","showExpand":"Y","showImg":"","starText":"","texts":[{"currentValue":"1","text":"执行中","totalValue":"23","valueType":"1","widthHigh":"10"}]}]
     * message : success
     * success : true
     */

    private int code;
    private int count;
    private String message;
    /**
     * code and success are separate fields (the sample has code 0 with success true), and nothing
     * here checks that they agree. count is its own int and is not computed from the data list.
     */
    private boolean success;
    /**
     * Null until setData runs, so callers must check it before iterating.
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
     * One entry in the list. Every field is a String with no default, so unset values read back as
     * null. Flags such as showExpand hold text like the sample's "Y", not a boolean.
     */
    public static class DataBean {
        /**
         * endText :
         * jumpUrl :
         * marketName : vip专享活动
         * marketNickname : vip
         * marketType : 7
         * showButton : 立即进入
         * showExpand : Y
         * showImg :
         * starText :
         * texts : [{"currentValue":"1","text":"执行中","totalValue":"23","valueType":"1","widthHigh":"10"}]
         */

        private String endText;
        private String jumpUrl;
        private String marketName;
        private String marketNickname;
        /**
         * Kept as text, as in the sample's "7", so compare it with "7".equals(...) rather than
         * numerically.
         */
        private String marketType;
        private String showButton;
        private String showExpand;
        private String showImg;
        private String starText;
        private List<TextsBean> texts;

        public String getEndText() {
            return endText;
        }

        public void setEndText(String endText) {
            this.endText = endText;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public String getMarketNickname() {
            return marketNickname;
        }

        public void setMarketNickname(String marketNickname) {
            this.marketNickname = marketNickname;
        }

        public String getMarketType() {
            return marketType;
        }

        public void setMarketType(String marketType) {
            this.marketType = marketType;
        }

        public String getShowButton() {
            return showButton;
        }

        public void setShowButton(String showButton) {
            this.showButton = showButton;
        }

        public String getShowExpand() {
            return showExpand;
        }

        public void setShowExpand(String showExpand) {
            this.showExpand = showExpand;
        }

        public String getShowImg() {
            return showImg;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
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

        /**
         * One value row. currentValue, totalValue and widthHigh look numeric (the sample has "1",
         * "23" and "10") but are strings, so any parsing must handle null and non-numeric text.
         */
        public static class TextsBean {
            /**
             * currentValue : 1
             * text : 执行中
             * totalValue : 23
             * valueType : 1
             * widthHigh : 10
             */

            private String currentValue;
            private String text;
            private String totalValue;
            private String valueType;
            private String widthHigh;
            /**
             * Absent from the sample payload above, so it stays null unless something sets it.
             */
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
