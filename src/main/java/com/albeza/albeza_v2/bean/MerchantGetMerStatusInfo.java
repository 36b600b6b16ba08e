/*
 * Holds a merchant status Body on top of JsonHeader. Every Body field starts as "", so a Body that
 * was created but never filled returns empty strings rather than null, while body itself stays
 * null until setBody runs.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerchantGetMerStatusInfo extends JsonHeader implements Serializable {

    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body implements Serializable{
        private String agentNo = "";
        private String bpId = "";
        private String idCardNo = "";
        private String lawyer = "";
        /**
         * A count held as text. Integer.parseInt throws NumberFormatException on the default "",
         * so check for empty before converting.
         */
        private String luckCount = "";
        private String merchantType = "";
        /**
         * Stored apart from merchantType and status; setting one never changes the others.
         */
        private String modifyMerchantTypeStatus = "";
        private String status = "";

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getBpId() {
            return bpId;
        }

        public void setBpId(String bpId) {
            this.bpId = bpId;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getLawyer() {
            return lawyer;
        }

        public void setLawyer(String lawyer) {
            this.lawyer = lawyer;
        }

        public String getLuckCount() {
            return luckCount;
        }

        public void setLuckCount(String luckCount) {
            this.luckCount = luckCount;
        }

        public String getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }

        public String getModifyMerchantTypeStatus() {
            return modifyMerchantTypeStatus;
        }

        public void setModifyMerchantTypeStatus(String modifyMerchantTypeStatus) {
            this.modifyMerchantTypeStatus = modifyMerchantTypeStatus;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
