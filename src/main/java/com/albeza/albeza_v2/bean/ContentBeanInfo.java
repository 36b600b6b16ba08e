/*
 * Holds a BodyBean whose content list carries one ContentBean per entry, each with seven string
 * fields. Reading an entry goes through getBody().getContent().get(i). A null body or list makes
 * the next call throw NullPointerException, and an index past the end throws
 * IndexOutOfBoundsException.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The merchant's collection services with their review status.
 */
public class ContentBeanInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean implements Serializable {
            /**
             * Fields and accessors keep their underscores, and JavaBeans introspection takes
             * property names from the accessors, so getBp_id gives property bp_id. Renaming a
             * field or accessor changes the name that reflection-based tools see.
             */
            private String bp_id;
            private String bp_name;
            private String remark;
            /**
             * status and reexamine_status are separate strings, and nothing here keeps them
             * consistent with each other.
             */
            private String status;
            private String reexamine_status;
            /**
             * using_flag and rely_hardware are text, not booleans, so compare them as strings.
             */
            private String using_flag;
            private String rely_hardware;

            public String getBp_id() {
                return bp_id;
            }

            public void setBp_id(String bp_id) {
                this.bp_id = bp_id;
            }

            public String getBp_name() {
                return bp_name;
            }

            public void setBp_name(String bp_name) {
                this.bp_name = bp_name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getReexamine_status() {
                return reexamine_status;
            }

            public void setReexamine_status(String reexamine_status) {
                this.reexamine_status = reexamine_status;
            }

            public String getUsing_flag() {
                return using_flag;
            }

            public void setUsing_flag(String using_flag) {
                this.using_flag = using_flag;
            }

            public String getRely_hardware() {
                return rely_hardware;
            }

            public void setRely_hardware(String rely_hardware) {
                this.rely_hardware = rely_hardware;
            }
        }
    }
}
