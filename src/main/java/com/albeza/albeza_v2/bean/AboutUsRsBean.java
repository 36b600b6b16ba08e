/*
 * Serializable holder for the about-us response. Its DataBean keeps seven strings, each with a
 * plain getter and setter and no validation or defaults. Any field that is never set stays null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AboutUsRsBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * Kept as a String, so leading zeros or separators in the phone number are preserved
         * exactly as set.
         */
        private String customerPhone;
        /**
         * Stored as plain text; nothing here checks that it is a well-formed URL.
         */
        private String aboutUsUrl;
        private String diyAgreementName;
        private String diyAgreementContent;
        private String allianceName;
        /**
         * createTime stays an unparsed string, so any date handling belongs to the code that reads
         * it.
         */
        private String createTime;
        private String promoteRule;

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public String getAboutUsUrl() {
            return aboutUsUrl;
        }

        public void setAboutUsUrl(String aboutUsUrl) {
            this.aboutUsUrl = aboutUsUrl;
        }

        public String getDiyAgreementName() {
            return diyAgreementName;
        }

        public void setDiyAgreementName(String diyAgreementName) {
            this.diyAgreementName = diyAgreementName;
        }

        public String getDiyAgreementContent() {
            return diyAgreementContent;
        }

        public void setDiyAgreementContent(String diyAgreementContent) {
            this.diyAgreementContent = diyAgreementContent;
        }

        public String getAllianceName() {
            return allianceName;
        }

        public void setAllianceName(String allianceName) {
            this.allianceName = allianceName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPromoteRule() {
            return promoteRule;
        }

        public void setPromoteRule(String promoteRule) {
            this.promoteRule = promoteRule;
        }
    }
}
