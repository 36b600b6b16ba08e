/*
 * Describes an entry with bpId and bpName plus a list of alternative entries, each again a
 * bpId/bpName pair in CanReplaceBpListBean. The outer class holds no fields. The nested types are
 * static and Serializable, so a whole entry and its list serialize together.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ListCanReplaceBpInfoRsBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class CanReplaceBpListBean implements Serializable {
            private String bpId;

            public String getBpId() {
                return bpId;
            }

            public void setBpId(String bpId) {
                this.bpId = bpId;
            }

            private String bpName;

            public String getBpName() {
                return bpName;
            }

            public void setBpName(String bpName) {
                this.bpName = bpName;
            }
        }
        private String bpId;

        public String getBpId() {
            return bpId;
        }

        public void setBpId(String bpId) {
            this.bpId = bpId;
        }

        private String bpName;

        public String getBpName() {
            return bpName;
        }

        public void setBpName(String bpName) {
            this.bpName = bpName;
        }

        /**
         * Nothing here keeps the entry's own bpId out of this list or removes duplicates. The
         * getter returns the stored list itself, which is null until set.
         */
        private List<CanReplaceBpListBean> canReplaceBpList;

        public List<CanReplaceBpListBean> getCanReplaceBpList() {
            return canReplaceBpList;
        }

        public void setCanReplaceBpList(List<CanReplaceBpListBean> canReplaceBpList) {
            this.canReplaceBpList = canReplaceBpList;
        }
    }
}
