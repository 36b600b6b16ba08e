/*
 * Holds a list of detail rows on top of whatever JsonHeader provides. Each BodyBean row carries
 * six String values with plain getters and setters and has no logic of its own.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 已完成 明细 数据
 *
 */

public class MergeDetailsInfo extends JsonHeader {

    /**
     * Null until setBody is called. getBody hands back this same list reference, so changes a
     * caller makes to the list show up here.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * Serializable, so rows can go through Java serialization. Every value, including both
     * amounts, is kept as a String, so a caller must parse it before doing any arithmetic.
     */
    public static class BodyBean implements Serializable {

        private String createTime;
        private String mergeOutAmount;
        private String transTime;
        private String outAmount;
        private String orderNo;
        private String settleTypeName;



        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMergeOutAmount() {
            return mergeOutAmount;
        }

        public void setMergeOutAmount(String mergeOutAmount) {
            this.mergeOutAmount = mergeOutAmount;
        }

        public String getTransTime() {
            return transTime;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        public String getOutAmount() {
            return outAmount;
        }

        public void setOutAmount(String outAmount) {
            this.outAmount = outAmount;
        }

        public String getSettleTypeName() {
            return settleTypeName;
        }

        public void setSettleTypeName(String settleTypeName) {
            this.settleTypeName = settleTypeName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
