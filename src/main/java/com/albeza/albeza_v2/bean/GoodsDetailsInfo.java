/*
 * Describes a product page through the nested DataBean, which groups five sub-objects (goods, app,
 * help, reward and video info) plus a share link. HelpInfoBean and VideoInfoBean each add a list
 * of nested entries, and GoodsInfoBean carries a list of image strings. Every object and list is
 * null until its setter runs, and each getter returns the stored reference, so a caller walking
 * from DataBean down to a list item must check each level. The outer class holds no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsInfo implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * Holds two strings for an app, and neither is fetched or checked here.
         */
        public static class AppInfoBean implements Serializable {
            private String backgroundImg;

            public String getBackgroundImg() {
                return backgroundImg;
            }

            public void setBackgroundImg(String backgroundImg) {
                this.backgroundImg = backgroundImg;
            }

            private String downloadUrl;

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }
        }
        /**
         * Core product data: number, name, subtitle and price as strings, two boolean flags, an
         * image list and a description URL.
         */
        public static class GoodsInfoBean implements Serializable {
            private String goodsNo;

            public String getGoodsNo() {
                return goodsNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            private String goodsName;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            /**
             * sellPrice is text, so displaying it needs no conversion, but any arithmetic must
             * parse it first; null means it was never set.
             */
            private String sellPrice;

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            private String goodsSubtitle;

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public void setGoodsSubtitle(String goodsSubtitle) {
                this.goodsSubtitle = goodsSubtitle;
            }

            /**
             * changeRate and changeActivity are primitive booleans, so a GoodsInfoBean built
             * without setting them reports false for both.
             */
            private boolean changeRate;

            public boolean isChangeRate() {
                return changeRate;
            }

            public void setChangeRate(boolean changeRate) {
                this.changeRate = changeRate;
            }

            private boolean changeActivity;

            public boolean isChangeActivity() {
                return changeActivity;
            }

            public void setChangeActivity(boolean changeActivity) {
                this.changeActivity = changeActivity;
            }

            /**
             * imgList is kept and returned by reference; an empty list and a null one are
             * different states, and callers showing images must handle both.
             */
            private List<String> imgList;

            public List<String> getImgList() {
                return imgList;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }

            private String goodsDescH5Url;

            public String getGoodsDescH5Url() {
                return goodsDescH5Url;
            }

            public void setGoodsDescH5Url(String goodsDescH5Url) {
                this.goodsDescH5Url = goodsDescH5Url;
            }
        }
        /**
         * HelpInfoBean and VideoInfoBean both declare helpCenterSource and helpCenterUrl but are
         * separate classes, so each holds its own values and setting one does not affect the
         * other.
         */
        public static class HelpInfoBean implements Serializable {
            /**
             * One help entry with a title and content, both strings and both null until set.
             */
            public static class HelpCentersBean implements Serializable {
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                private String content;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
            private String helpCenterSource;

            public String getHelpCenterSource() {
                return helpCenterSource;
            }

            public void setHelpCenterSource(String helpCenterSource) {
                this.helpCenterSource = helpCenterSource;
            }

            private String helpCenterUrl;

            public String getHelpCenterUrl() {
                return helpCenterUrl;
            }

            public void setHelpCenterUrl(String helpCenterUrl) {
                this.helpCenterUrl = helpCenterUrl;
            }

            /**
             * helpCenters holds HelpCentersBean entries, and the getter hands back the same list
             * it stored, so changes made through it are visible to later readers.
             */
            private List<HelpCentersBean> helpCenters;

            public List<HelpCentersBean> getHelpCenters() {
                return helpCenters;
            }

            public void setHelpCenters(List<HelpCentersBean> helpCenters) {
                this.helpCenters = helpCenters;
            }
        }
        /**
         * RewardInfoBean holds only rewardUrl, so DataBean's rewardInfo can be non-null while that
         * URL is still null.
         */
        public static class RewardInfoBean implements Serializable {
            private String rewardUrl;

            public String getRewardUrl() {
                return rewardUrl;
            }

            public void setRewardUrl(String rewardUrl) {
                this.rewardUrl = rewardUrl;
            }
        }
        public static class VideoInfoBean implements Serializable {
            /**
             * One course entry: a title, a video URL and a cover image, each an independent
             * string.
             */
            public static class CoursesBean implements Serializable {
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                private String videoUrl;

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }

                private String coverImg;

                public String getCoverImg() {
                    return coverImg;
                }

                public void setCoverImg(String coverImg) {
                    this.coverImg = coverImg;
                }
            }
            private String helpCenterSource;

            public String getHelpCenterSource() {
                return helpCenterSource;
            }

            public void setHelpCenterSource(String helpCenterSource) {
                this.helpCenterSource = helpCenterSource;
            }

            private String helpCenterUrl;

            public String getHelpCenterUrl() {
                return helpCenterUrl;
            }

            public void setHelpCenterUrl(String helpCenterUrl) {
                this.helpCenterUrl = helpCenterUrl;
            }

            /**
             * courses is null until setCourses runs, so a VideoInfoBean can exist with source and
             * URL set but no course list.
             */
            private List<CoursesBean> courses;

            public List<CoursesBean> getCourses() {
                return courses;
            }

            public void setCourses(List<CoursesBean> courses) {
                this.courses = courses;
            }
        }
        /**
         * The five sub-objects are independent: setting goodsInfo does not create the others, so
         * getAppInfo, getHelpInfo, getRewardInfo and getVideoInfo can still return null.
         */
        private GoodsInfoBean goodsInfo;

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        private AppInfoBean appInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(AppInfoBean appInfo) {
            this.appInfo = appInfo;
        }

        private HelpInfoBean helpInfo;

        public HelpInfoBean getHelpInfo() {
            return helpInfo;
        }

        public void setHelpInfo(HelpInfoBean helpInfo) {
            this.helpInfo = helpInfo;
        }

        private RewardInfoBean rewardInfo;

        public RewardInfoBean getRewardInfo() {
            return rewardInfo;
        }

        public void setRewardInfo(RewardInfoBean rewardInfo) {
            this.rewardInfo = rewardInfo;
        }

        private VideoInfoBean videoInfo;

        public VideoInfoBean getVideoInfo() {
            return videoInfo;
        }

        public void setVideoInfo(VideoInfoBean videoInfo) {
            this.videoInfo = videoInfo;
        }

        /**
         * shareLink sits directly on DataBean rather than in any sub-object, and like the rest it
         * is stored as given with no checks.
         */
        private String shareLink;

        public String getShareLink() {
            return shareLink;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }
    }
}
