package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetTxInfoRsBean implements Serializable {
    public static class DataBean implements Serializable {
        private String txId;

        public String getTxId() {
            return txId;
        }

        public void setTxId(String txId) {
            this.txId = txId;
        }

        private String blockNumber;

        public String getBlockNumber() {
            return blockNumber;
        }

        public void setBlockNumber(String blockNumber) {
            this.blockNumber = blockNumber;
        }

        private String blockHash;

        public String getBlockHash() {
            return blockHash;
        }

        public void setBlockHash(String blockHash) {
            this.blockHash = blockHash;
        }

        private String preBlockHash;

        public String getPreBlockHash() {
            return preBlockHash;
        }

        public void setPreBlockHash(String preBlockHash) {
            this.preBlockHash = preBlockHash;
        }

        private String blockSize;

        public String getBlockSize() {
            return blockSize;
        }

        public void setBlockSize(String blockSize) {
            this.blockSize = blockSize;
        }

        private String blockTxCount;

        public String getBlockTxCount() {
            return blockTxCount;
        }

        public void setBlockTxCount(String blockTxCount) {
            this.blockTxCount = blockTxCount;
        }

        private String desc;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

    }
}
