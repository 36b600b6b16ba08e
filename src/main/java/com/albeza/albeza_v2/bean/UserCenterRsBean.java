/*
 * Wraps a header type with a single body of string status flags, held in one nested BodyBean. Both
 * classes only store and return what they are given, so body and every flag stay null until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Implements Serializable so instances can be written with Java serialization. The body field can
 * only be written because BodyBean is Serializable too; a body that was not serializable would
 * raise NotSerializableException.
 */
public class UserCenterRsBean extends JsonHeader implements Serializable {


    /**
     * body : {"hlfActivityMerchantRewardMenuStatus":"0","hlfActivityMerchantRewardLightStatus":"0"}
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
         * hlfActivityMerchantRewardMenuStatus : 0  聚合码--激活有奖--商户，菜单展示状态
         * hlfActivityMerchantRewardLightStatus : 0  聚合码--激活有奖--商户，小红点状态
         */

        private String hlfActivityMerchantRewardMenuStatus;
        private String hlfActivityMerchantRewardLightStatus;
        /**
         * xhlfLightStatus and xhlfMenuStatus are plain strings kept alongside the two commented
         * flags, with no link between any of them; each setter changes only its own field.
         */
        private String xhlfLightStatus;
        private String xhlfMenuStatus;

        public String getXhlfMenuStatus() {
            return xhlfMenuStatus;
        }

        public void setXhlfMenuStatus(String xhlfMenuStatus) {
            this.xhlfMenuStatus = xhlfMenuStatus;
        }

        public String getXhlfLightStatus() {
            return xhlfLightStatus;
        }

        public void setXhlfLightStatus(String xhlfLightStatus) {
            this.xhlfLightStatus = xhlfLightStatus;
        }

        public String getHlfActivityMerchantRewardMenuStatus() {
            return hlfActivityMerchantRewardMenuStatus;
        }

        public void setHlfActivityMerchantRewardMenuStatus(String hlfActivityMerchantRewardMenuStatus) {
            this.hlfActivityMerchantRewardMenuStatus = hlfActivityMerchantRewardMenuStatus;
        }

        public String getHlfActivityMerchantRewardLightStatus() {
            return hlfActivityMerchantRewardLightStatus;
        }

        public void setHlfActivityMerchantRewardLightStatus(String hlfActivityMerchantRewardLightStatus) {
            this.hlfActivityMerchantRewardLightStatus = hlfActivityMerchantRewardLightStatus;
        }
    }
}
