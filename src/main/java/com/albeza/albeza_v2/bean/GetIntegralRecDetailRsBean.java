/*
 * Describes one entry of a record list in the nested DataBean: identifiers, a creation time, a
 * type with its display names, and three amount strings. All nine fields are strings with plain
 * accessors, and none is checked against another or derived from one.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetIntegralRecDetailRsBean implements Serializable {
    public static class DataBean implements Serializable {
        private String recordNo;

        public String getRecordNo() {
            return recordNo;
        }

        public void setRecordNo(String recordNo) {
            this.recordNo = recordNo;
        }

        private String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        private String serviceOrderNo;

        public String getServiceOrderNo() {
            return serviceOrderNo;
        }

        public void setServiceOrderNo(String serviceOrderNo) {
            this.serviceOrderNo = serviceOrderNo;
        }

        /**
         * type, typeName and serviceTypeName are set independently; nothing here keeps them
         * consistent, so changing one leaves the others as they were.
         */
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        private String typeName;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        private String serviceTypeName;

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        /**
         * num, numFront and numBehind are separate strings with no arithmetic link enforced here,
         * so a caller must not assume one is computed from the others; each reads null until its
         * setter runs.
         */
        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        private String numFront;

        public String getNumFront() {
            return numFront;
        }

        public void setNumFront(String numFront) {
            this.numFront = numFront;
        }

        private String numBehind;

        public String getNumBehind() {
            return numBehind;
        }

        public void setNumBehind(String numBehind) {
            this.numBehind = numBehind;
        }

    }
}
