package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Items the merchant entry needs for the chosen service: the item list and the prayer (request) list.
 */
public class RequireItemInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private List<AriListBean> ariList;
        private List<AriListBean> prayerList;

        public List<AriListBean> getAriList() {
            return ariList;
        }

        public void setAriList(List<AriListBean> ariList) {
            this.ariList = ariList;
        }

        public List<AriListBean> getPrayerList() {
            return prayerList;
        }

        public void setPrayerList(List<AriListBean> prayerList) {
            this.prayerList = prayerList;
        }

        public static class AriListBean implements Serializable {
        }
    }
}
