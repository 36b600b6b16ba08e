/*
 * Holds a single group name inside the static nested DataBean; the outer class declares no fields
 * and only groups that type.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class QueryGroupCodeInfo implements Serializable {
    public static class DataBean implements Serializable {
        private String group_name;

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }
    }
}
