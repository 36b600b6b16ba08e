/*
 * Holds profile and sharing data in DataBean: a head image, a name, a code link, a list of share
 * page strings, an initial VIP level and a rate display name. An optional nested LandingPageBean
 * describes an advert by name, content, images and jump URL. All values are Strings taken as
 * given, and nothing here derives one field from another.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ShowBill implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * adverShowImg and adverContentShowImg are stored independently, and neither falls back to
         * the other when unset.
         */
        public static class LandingPageBean implements Serializable {
            private String adverContent;

            public String getAdverContent() {
                return adverContent;
            }

            public void setAdverContent(String adverContent) {
                this.adverContent = adverContent;
            }

            private String adverContentShowImg;

            public String getAdverContentShowImg() {
                return adverContentShowImg;
            }

            public void setAdverContentShowImg(String adverContentShowImg) {
                this.adverContentShowImg = adverContentShowImg;
            }

            private String adverName;

            public String getAdverName() {
                return adverName;
            }

            public void setAdverName(String adverName) {
                this.adverName = adverName;
            }

            private String adverShowImg;

            public String getAdverShowImg() {
                return adverShowImg;
            }

            public void setAdverShowImg(String adverShowImg) {
                this.adverShowImg = adverShowImg;
            }

            private String jumpUrl;

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }
        }
        private String headImg;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String codeLink;

        public String getCodeLink() {
            return codeLink;
        }

        public void setCodeLink(String codeLink) {
            this.codeLink = codeLink;
        }

        /**
         * A list of plain strings returned as stored, so edits through the getter change this
         * bean. It is null until set, and whatever list is passed in is kept as is, including an
         * empty one.
         */
        private List<String> sharePages;

        public List<String> getSharePages() {
            return sharePages;
        }

        public void setSharePages(List<String> sharePages) {
            this.sharePages = sharePages;
        }

        /**
         * initVipLevel is stored as text, so comparing or ordering levels needs parsing by the
         * caller.
         */
        private String initVipLevel;

        public String getInitVipLevel() {
            return initVipLevel;
        }

        public void setInitVipLevel(String initVipLevel) {
            this.initVipLevel = initVipLevel;
        }

        private String rateShowName;

        public String getRateShowName() {
            return rateShowName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        /**
         * The flag is a String, not a boolean, so any yes/no test compares text, and its allowed
         * values are not defined here. This class does not tie it to whether landingPage is null.
         */
        private String existLandingPageFlag;

        public String getExistLandingPageFlag() {
            return existLandingPageFlag;
        }

        public void setExistLandingPageFlag(String existLandingPageFlag) {
            this.existLandingPageFlag = existLandingPageFlag;
        }

        private LandingPageBean landingPage;

        public LandingPageBean getLandingPage() {
            return landingPage;
        }

        public void setLandingPage(LandingPageBean landingPage) {
            this.landingPage = landingPage;
        }
    }
}
