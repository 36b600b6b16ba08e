/*
 * Combines summary strings, count and amount, with a list of ListBean detail rows. ListBean is
 * nested in the outer class rather than inside Data, so its full name is
 * MyProfitDetailsInfo.ListBean.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MyProfitDetailsInfo implements Serializable {
    public static class Data implements Serializable {

        /**
         * count and amount are set independently of list, so count need not equal list.size(), and
         * amount need not equal the sum of the rows.
         */
        private String count;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Null until set, stored by reference, and returned without copying.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
    /**
     * One detail row of four strings; createTime is unparsed text, so sorting rows by it compares
     * characters, not times.
     */
    public static class ListBean implements Serializable {

        private String serviceName;

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        private String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        private String transType;

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }
    }
}
