/*
 * Wraps a body object under whatever JsonHeader supplies; the body holds a list of ItemPrayerBean
 * entries and one boolean status. All state is plain fields with accessors and no logic, so it
 * stays exactly as last set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MerAccInfo extends JsonHeader implements Serializable {
    /**
     * Null until set; callers must check it before calling getBody().getItemPrayer().
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        /**
         * Starts null, not empty, and is stored by reference, so changes made through the returned
         * list show up in the bean.
         */
        private List<ItemPrayerBean> itemPrayer;
        /**
         * A primitive boolean defaults to false, so an unset value and an explicit false cannot be
         * told apart.
         */
        private boolean item15Status;

        public List<ItemPrayerBean> getItemPrayer() {
            return itemPrayer;
        }

        public void setItemPrayer(List<ItemPrayerBean> itemPrayer) {
            this.itemPrayer = itemPrayer;
        }

        public boolean isItem15Status() {
            return item15Status;
        }

        public void setItem15Status(boolean item15Status) {
            this.item15Status = item15Status;
        }

        /**
         * Field names keep their underscores, and so do the accessors: introspection turns
         * getMri_id into the property name mri_id, and getItem_name into item_name. Renaming a
         * field without its accessor therefore changes the property name.
         */
        public static class ItemPrayerBean implements Serializable {
            private String mri_id;
            private String content;
            private String item_name;
            private String status;

            public String getMri_id() {
                return mri_id;
            }

            public void setMri_id(String mri_id) {
                this.mri_id = mri_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

        }
    }
}
