/*
 * Holds a response whose body carries a list of terminals on top of whatever JsonHeader supplies;
 * each terminal is described only by a serial number string and a type name string.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class BoundTerminalInfo extends JsonHeader {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable{
        /**
         * Null until it is set or filled, so a missing list and an empty list are different states
         * and callers must check for null before iterating.
         */
        private List<TerListBean> terList;

        public List<TerListBean> getTerList() {
            return terList;
        }

        public void setTerList(List<TerListBean> terList) {
            this.terList = terList;
        }

        public static class TerListBean implements Serializable{
            private String sn;
            private String type_name;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }
    }
}
