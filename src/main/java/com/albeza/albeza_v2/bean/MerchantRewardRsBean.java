/*
 * Extends JsonHeader with a Body of thirteen string fields and plain accessors. Money, ratios,
 * statuses, periods and times all stay as text; no field is derived from another, so any relation
 * between them, such as a proportion of an amount to a target, must be worked out by the reader.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerchantRewardRsBean extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    /**
     * All fields default to null and setters store their argument without trimming or checking.
     */
    public static class Body implements Serializable {
        /**
         * The three amounts are strings, so comparing totalAmount with targetAmount as text can
         * mislead: "900" sorts after "1000" because '9' comes after '1'.
         */
        private String rewardAmount;
        private String totalAmount;
        private String targetAmount;
        /**
         * proportion is stored as given and never recomputed from the amounts, so it can disagree
         * with them.
         */
        private String proportion;
        private String xhlfActivityType;
        private String activeRuleLink;
        /**
         * month and months are two independent strings; setting one leaves the other unchanged.
         */
        private String month;
        private String months;
        /**
         * targetStatus and rewardAccountStatus are free text, and the code defines no set of
         * allowed values.
         */
        private String targetStatus;
        private String rewardAccountStatus;
        private String activeExplain;
        /**
         * startTime and endTime are unparsed strings, so nothing checks that the start comes
         * before the end.
         */
        private String startTime;
        private String endTime;

        public String getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getTargetAmount() {
            return targetAmount;
        }

        public void setTargetAmount(String targetAmount) {
            this.targetAmount = targetAmount;
        }

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public String getXhlfActivityType() {
            return xhlfActivityType;
        }

        public void setXhlfActivityType(String xhlfActivityType) {
            this.xhlfActivityType = xhlfActivityType;
        }

        public String getActiveRuleLink() {
            return activeRuleLink;
        }

        public void setActiveRuleLink(String activeRuleLink) {
            this.activeRuleLink = activeRuleLink;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getMonths() {
            return months;
        }

        public void setMonths(String months) {
            this.months = months;
        }

        public String getTargetStatus() {
            return targetStatus;
        }

        public void setTargetStatus(String targetStatus) {
            this.targetStatus = targetStatus;
        }

        public String getRewardAccountStatus() {
            return rewardAccountStatus;
        }

        public void setRewardAccountStatus(String rewardAccountStatus) {
            this.rewardAccountStatus = rewardAccountStatus;
        }

        public String getActiveExplain() {
            return activeExplain;
        }

        public void setActiveExplain(String activeExplain) {
            this.activeExplain = activeExplain;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    }
}
