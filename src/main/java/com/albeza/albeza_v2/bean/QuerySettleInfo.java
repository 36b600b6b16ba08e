/*
 * Holds settlement records on top of JsonHeader as a two-level list: each BodyBean groups one
 * trans_date and its money with a listCount of per-settlement ListCountBean rows. All values are
 * Strings with no parsing, and nothing checks money against the sum of the rows' out_amount.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because this class implements Serializable itself, it can serialize even if JsonHeader does not;
 * in that case JsonHeader's fields are left out and JsonHeader needs an accessible no-arg
 * constructor for deserialization.
 */
public class QuerySettleInfo extends JsonHeader implements Serializable {
    /**
     * The getter returns the stored list itself, so edits through it change this object; it is
     * null until setBody is called.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private String trans_date;
        private String money;
        private List<ListCountBean> listCount;

        public String getTrans_date() {
            return trans_date;
        }

        public void setTrans_date(String trans_date) {
            this.trans_date = trans_date;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public List<ListCountBean> getListCount() {
            return listCount;
        }

        public void setListCount(List<ListCountBean> listCount) {
            this.listCount = listCount;
        }

        /**
         * Field names keep their underscore spelling, and with no serialVersionUID declared,
         * renaming or adding a field changes the computed UID and the default serialized form.
         */
        public static class ListCountBean implements Serializable {
            private String id;
            private String trans_id;
            private String settle_type;
            private String create_time;
            private String out_amount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTrans_id() {
                return trans_id;
            }

            public void setTrans_id(String trans_id) {
                this.trans_id = trans_id;
            }

            public String getSettle_type() {
                return settle_type;
            }

            public void setSettle_type(String settle_type) {
                this.settle_type = settle_type;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getOut_amount() {
                return out_amount;
            }

            public void setOut_amount(String out_amount) {
                this.out_amount = out_amount;
            }
        }
    }
}
