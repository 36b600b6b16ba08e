/*
 * Holds a Body with a totalPage count and a list of ListInfo entries. Each ListInfo holds eleven
 * strings, including balance, faceValue, couponNo, orderNo and the create and end times. The outer
 * class holds one Body, and the accessors only store and return references.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class CouponEnterListInfo implements Serializable {
    public static class Body implements Serializable {
        public static class ListInfo implements Serializable {
            private String balance;

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            private String couponName;

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            private String couponExplain;

            public String getCouponExplain() {
                return couponExplain;
            }

            public void setCouponExplain(String couponExplain) {
                this.couponExplain = couponExplain;
            }

            /**
             * endTime and createTime are plain strings, so sorting them as text matches time order
             * only when every value uses the same fixed-width format.
             */
            private String endTime;

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            /**
             * usedCount, balance and faceValue are text, so parse them before arithmetic. new
             * BigDecimal("5.00").add(new BigDecimal("2.5")) gives 7.50, while "5.00" + "2.5" gives
             * "5.002.5".
             */
            private String usedCount;

            public String getUsedCount() {
                return usedCount;
            }

            public void setUsedCount(String usedCount) {
                this.usedCount = usedCount;
            }

            private String faceValue;

            public String getFaceValue() {
                return faceValue;
            }

            public void setFaceValue(String faceValue) {
                this.faceValue = faceValue;
            }

            private String couponNo;

            public String getCouponNo() {
                return couponNo;
            }

            public void setCouponNo(String couponNo) {
                this.couponNo = couponNo;
            }

            private String cancelVerificationName;

            public String getCancelVerificationName() {
                return cancelVerificationName;
            }

            public void setCancelVerificationName(String cancelVerificationName) {
                this.cancelVerificationName = cancelVerificationName;
            }

            private String createTime;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            private String orderNo;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            private String sid;

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }
        }
        /**
         * A primitive int, so it reads 0 before being set, and a loop such as for (int p = 1; p <=
         * totalPage; p++) then runs zero times.
         */
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Null until set, and the setter keeps the given list. An empty list is a separate state
         * from null that callers must also handle.
         */
        private List<ListInfo> list;

        public List<ListInfo> getList() {
            return list;
        }

        public void setList(List<ListInfo> list) {
            this.list = list;
        }
    }
    /**
     * The only field of the outer class; getBody() is null until setBody is called.
     */
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }
}
