/*
 * Holds a member-info result: code, count, message and success at the top level, and a single
 * DataBean with the member's profile, team and level fields. Every DataBean field is a String with
 * no default, so a field that was never set reads back as null. Amounts, counts and levels are all
 * text, and callers convert them to numbers themselves.
 */
package com.albeza.albeza_v2.bean;

public class MemberInfoRsBean {

    /**
     * code : 0
     * count : 0
     * message : success!
     * success : true
     */

    private int code;
    /**
     * The sample in the class comment pairs count 0 with success true, so a zero count does not
     * signal failure.
     */
    private int count;
    /**
     * A single DataBean, not a list; it is null until setData runs.
     */
    private DataBean data;
    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Profile values are held as text. An amount such as teamTotalAmount keeps its string form,
     * for example "1234.50"; new BigDecimal turns that into a number but throws on "" or null, so
     * callers must check for those first.
     */
    public static class DataBean {
        /**
         * beRealAuth : 是否实名认证
         * createTime : 注册时间
         * mobileNo : 电话
         * nickName : 昵称
         * teamMonthAmount : 团队当月流水
         * teamNum : 团队总数
         * teamTotalAmount : 团队总流水
         * userNo : 用户编号
         * userNode : 节点号
         * vipLevel : 等级 共多少星
         * vipLevelText : 等级 星文字描述
         * userName : 姓名
         * levelModel : 等级 描述
         * rateShowName : 矿工费
         * inviteCode : 活动邀请码
         * directly : 直接邀请
         * endProtectDate : vip 保护期到期时间，如果为空就是vip保护期结束
         * itocChangeUserLevelSwitch : 是否支持场景定级功能 “Y”/“N”
         */

        private String beRealAuth;
        private String createTime;
        private String mobileNo;
        private String nickName;
        private String teamMonthAmount;
        private String teamNum;
        private String teamTotalAmount;
        private String userNo;
        private String userNode;
        /**
         * Held apart from vipLevelText and levelModel; nothing here keeps the three in step, so a
         * caller that changes one must set the others itself.
         */
        private String vipLevel;
        private String vipLevelText;
        /**
         * headImg and realAuthTime are not listed in the class comment; like every other field
         * here, they are null until set.
         */
        private String headImg;
        private String realAuthTime;
        private String userName;
        private String levelModel;
        private String rateShowName;
        private String inviteCode;
        private String supportTeamConfig;//团队显示控制
        private String teamLeaderFlag;//是否需要显示提示标志位
        private String teamLowestLevel;//最低等级
        private String teamLowestLevelName;//最低等级描述
        /**
         * offlineTnNum, onlineTnNum and merchantNum are counts held as text. Integer.parseInt
         * handles "5" but throws on "" or null.
         */
        private String offlineTnNum;//线下
        private String onlineTnNum;//线上
        private String merchantNum;//商户数
        private String directly;
        /**
         * Sits next to endProtectDate but is set and read on its own; nothing here derives one
         * from the other.
         */
        private String protectLevelShowName;

        /**
         * This field has no default, so an unset value is null rather than empty. A test like s ==
         * null || s.isEmpty() covers both the unset and the empty case.
         */
        private String endProtectDate;
        /**
         * Null when unset, so "Y".equals(getItocChangeUserLevelSwitch()) tests it without risking
         * a NullPointerException.
         */
        private String itocChangeUserLevelSwitch;

        public String getBeRealAuth() {
            return beRealAuth;
        }

        public void setBeRealAuth(String beRealAuth) {
            this.beRealAuth = beRealAuth;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getTeamMonthAmount() {
            return teamMonthAmount;
        }

        public void setTeamMonthAmount(String teamMonthAmount) {
            this.teamMonthAmount = teamMonthAmount;
        }

        public String getTeamNum() {
            return teamNum;
        }

        public void setTeamNum(String teamNum) {
            this.teamNum = teamNum;
        }

        public String getTeamTotalAmount() {
            return teamTotalAmount;
        }

        public void setTeamTotalAmount(String teamTotalAmount) {
            this.teamTotalAmount = teamTotalAmount;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getUserNode() {
            return userNode;
        }

        public void setUserNode(String userNode) {
            this.userNode = userNode;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public String getVipLevelText() {
            return vipLevelText;
        }

        public void setVipLevelText(String vipLevelText) {
            this.vipLevelText = vipLevelText;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getRealAuthTime() {
            return realAuthTime;
        }

        public void setRealAuthTime(String realAuthTime) {
            this.realAuthTime = realAuthTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getLevelModel() {
            return levelModel;
        }

        public void setLevelModel(String levelModel) {
            this.levelModel = levelModel;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getSupportTeamConfig() {
            return supportTeamConfig;
        }

        public void setSupportTeamConfig(String supportTeamConfig) {
            this.supportTeamConfig = supportTeamConfig;
        }

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public void setTeamLeaderFlag(String teamLeaderFlag) {
            this.teamLeaderFlag = teamLeaderFlag;
        }

        public String getTeamLowestLevel() {
            return teamLowestLevel;
        }

        public void setTeamLowestLevel(String teamLowestLevel) {
            this.teamLowestLevel = teamLowestLevel;
        }

        public String getTeamLowestLevelName() {
            return teamLowestLevelName;
        }

        public void setTeamLowestLevelName(String teamLowestLevelName) {
            this.teamLowestLevelName = teamLowestLevelName;
        }

        public String getOfflineTnNum() {
            return offlineTnNum;
        }

        public void setOfflineTnNum(String offlineTnNum) {
            this.offlineTnNum = offlineTnNum;
        }

        public String getOnlineTnNum() {
            return onlineTnNum;
        }

        public void setOnlineTnNum(String onlineTnNum) {
            this.onlineTnNum = onlineTnNum;
        }

        public String getMerchantNum() {
            return merchantNum;
        }

        public void setMerchantNum(String merchantNum) {
            this.merchantNum = merchantNum;
        }

        public String getDirectly() {
            return directly;
        }

        public void setDirectly(String directly) {
            this.directly = directly;
        }

        public String getProtectLevelShowName() {
            return protectLevelShowName;
        }

        public void setProtectLevelShowName(String protectLevelShowName) {
            this.protectLevelShowName = protectLevelShowName;
        }

        public String getEndProtectDate() {
            return endProtectDate;
        }

        public void setEndProtectDate(String endProtectDate) {
            this.endProtectDate = endProtectDate;
        }

        public String getItocChangeUserLevelSwitch() {
            return itocChangeUserLevelSwitch;
        }

        public void setItocChangeUserLevelSwitch(String itocChangeUserLevelSwitch) {
            this.itocChangeUserLevelSwitch = itocChangeUserLevelSwitch;
        }
    }
}
