/*
 * Serializable holder for bank cards. DataBean keeps the card's account, bank, type, default mark
 * and image urls as strings set from data. It also has a local selected flag.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class BankCardInfo implements Serializable {
    public static class DataBean implements Serializable {
        private String accountName;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        /**
         * accountNo is stored in full as given; any masking for display is left to the caller.
         */
        private String accountNo;

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        private String bankCode;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        private String bankName;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        /**
         * beDefault is text, not a boolean, so callers compare its value.
         */
        private String beDefault;

        public String getBeDefault() {
            return beDefault;
        }

        public void setBeDefault(String beDefault) {
            this.beDefault = beDefault;
        }

        /**
         * bgUrl and iconUrl are plain strings that nothing here checks, so they may be null.
         */
        private String bgUrl;

        public String getBgUrl() {
            return bgUrl;
        }

        public void setBgUrl(String bgUrl) {
            this.bgUrl = bgUrl;
        }

        private String cardType;

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        private String iconUrl;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /** Marked by the card picker (BankCardSelectPopup) for the card chosen; not sent by the server. */
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        /**
         * setSelected only stores this card's flag and does not clear other cards. Keeping a
         * single card selected is up to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
