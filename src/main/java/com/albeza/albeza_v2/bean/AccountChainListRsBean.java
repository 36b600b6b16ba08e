/*
 * Serializable holder for account chain entries. Each DataBean carries a chain transaction id, a
 * base key and a creation time, all strings with plain accessors that stay null when never set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AccountChainListRsBean implements Serializable {
    public static class DataBean implements Serializable {
        private String chainTxId;

        public String getChainTxId() {
            return chainTxId;
        }

        public void setChainTxId(String chainTxId) {
            this.chainTxId = chainTxId;
        }

        private String baseKey;

        public String getBaseKey() {
            return baseKey;
        }

        public void setBaseKey(String baseKey) {
            this.baseKey = baseKey;
        }

        /**
         * The time is stored as text and not parsed here.
         */
        private String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

    }
}
