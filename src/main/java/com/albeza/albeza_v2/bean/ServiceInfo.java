/*
 * Nests the service list three levels deep under JsonHeader. body carries agentNo and parentNode,
 * body.res wraps the content list, and each ContentBean gives one product's id, name, remark and
 * link. Reaching an entry means walking getBody().getRes().getContent(), and any of those levels
 * may be null if it was never set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Services (business products) offered for a device SN.
 */
public class ServiceInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private String agentNo;
        private String parentNode;
        /**
         * res sits between body and content, so a body with a null res has no service list at all.
         */
        private ResBean res;

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getParentNode() {
            return parentNode;
        }

        public void setParentNode(String parentNode) {
            this.parentNode = parentNode;
        }

        public ResBean getRes() {
            return res;
        }

        public void setRes(ResBean res) {
            this.res = res;
        }

        public static class ResBean implements Serializable {
            /**
             * Returned as stored, so edits through the getter alter this bean. The list must be a
             * serializable implementation for the object to serialize.
             */
            private List<ContentBean> content;

            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            public static class ContentBean implements Serializable {
                /**
                 * bp_id is a String, so ids must be compared with equals, not ==.
                 */
                private String bp_id;
                private String bp_name;
                private String remark;
                /**
                 * link is kept as a raw string, and nothing here checks that it is a well-formed
                 * URL.
                 */
                private String link;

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

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }
            }
        }
    }
}
