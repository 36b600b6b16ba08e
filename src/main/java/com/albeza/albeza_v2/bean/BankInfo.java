/*
 * Serializable holder whose DataBean keeps three strings, bank code, logo and background image,
 * with plain accessors and no defaults.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Bank list entry (common/listBankInfo): code, logo and card background.
 */
public class BankInfo implements Serializable {

    public static class DataBean implements Serializable {
        /**
         * Nothing here links bankCode to the two image fields; each is set on its own.
         */
        private String bankCode;
        private String logo;
        private String backgroundImg;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }
    }
}
