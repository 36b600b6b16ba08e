/*
 * Holds a login result in three parts: a Header with the success flag and error text, a Body with
 * the user, merchant and display fields, and a Data part that declares no fields. Each part is a
 * mutable bean reached through LoginInfo's getters and setters, which store and return the same
 * references without copying or checking them. All four classes implement Serializable, so the
 * header, body and data graph can be written with Java serialization. No method depends on another
 * or on call order, and unset parts read back as null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * The three parts start as null and stay null until their setters run, so callers must null-check
 * getHeader, getBody and getData before reading from them.
 */
public class LoginInfo implements Serializable {

    private Header header;
    private Body body;
    private Data data;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Status part of the result. succeed is a primitive boolean, so a Header that never had
     * setSucceed called reports false, the same as a failed call. error and errMsg start as null.
     */
    public static class Header implements Serializable{
        /**
         * succeed，True，代表调用接口成功，在登录接口这个字段保存了登录标志。错误代码保存在error里面。
         */
        private boolean succeed;
        private String  error;
        /**
         * Kept apart from error, so a caller can read the code and the message text on their own;
         * neither has a default.
         */
        private String  errMsg;

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        /**
         * Uses the is-prefix instead of get because the property is a primitive boolean.
         */
        public boolean isSucceed() {
            return succeed;
        }

        public void setSucceed(boolean succeed) {
            this.succeed = succeed;
        }
    }

    /**
     * A flat set of user and merchant fields. Every String except id starts as "", so an unset
     * value reads back as an empty string rather than null, and every boolean starts false. These
     * defaults hold only until a setter runs, and each setter stores its argument as given, null
     * included.
     */
    public static class Body implements Serializable{

        /**
         * Unlike every other String in Body, id has no initializer, so getId returns null until
         * setId runs; a check against "" alone misses the unset case.
         */
        private String id;
        private String user_id = "";
        private String user_name = "";
        private String merchantName = "";
        private String mobilephone = "";
        private String update_pwd_time = "";
        private String team_id = "";
        private String create_time = "";
        private String email = "";
        private String manage_pwd = "";
        private String second_user_node = "";
        private String register_code = "";
        /**
         * Counts are held as text. Integer.parseInt turns "3" into 3 but throws
         * NumberFormatException on the default "", so callers converting this field or
         * ocrFailNumber must handle the empty case first.
         */
        private String wrong_password_count = "";
        private String lock_time = "";
        /**
         * The three cipher fields are separate strings beside user_name, mobilephone and email;
         * nothing here derives one from another or keeps them in step.
         */
        private String user_name_cipher = "";
        private String mobilephone_cipher = "";
        private String email_cipher = "";
        private String entity_id = "";
        private String status = "";
        private String manage = "";
        private String vipYxShow = "";
        private String agentControl = "";
        private String showService = "";
        private String showVipScore = "";
        private String luckShow = "";
        /**
         * Unlike the String flags above, these flags are primitive booleans and cannot be null;
         * each is-getter returns false until set to true.
         */
        private boolean pay_pwd = false;
        private boolean showSurveyMenu = false;
        private boolean showSurveyRedDot = false;
        private String businessNo = "";
        private String vipScoreKey = "";
        private boolean showVipScoreGuide = false;//查看积分指南按钮，只有在调兑奖介质设置成功一次的情况下才出现该按钮
        /**
         * A test such as "1".equals(getSpillOverStatus()) is false for the default "", so an unset
         * value is handled the same way as "0".
         */
        private String spillOverStatus = "";// 是否开启成长之路标志 1-开启，0-关闭
        private String showLocation = "";// 是否展示定位弹窗标志 1-展示，0-不展示
        private String ocrFailNumber = "";//ocr识别失败的次数
        /**
         * Both tokens are plain strings, stored and returned as given, with no format or expiry
         * check here.
         */
        private String short_token = "";
        private String long_token = "";
        private String authCode = "";

        /**
         * The default "" is neither Y nor N, so code that branches only on equals("Y") and
         * equals("N") needs a third path for an unset value.
         */
        private String merStatus = "";  //商户状态 执行中Y,已驳回N,
        private String isReexamineTip = ""; //是否重新审核提示（Y:是 ，N：否） 不是商户补录的商户，均不可重新审核
        private String reexamineTipMsg = "";//Title：xxxxxxxx 提示文案：进件被驳回（驳回原因），是否需要重新补充资料？
        private String bp_type = "";//1EEEPAY进件方式2JFB进件方式

        /**
         * Status codes are compared as text: "12".equals(getMerchantStatus()) is false both for
         * the default "" and for null, so neither is taken as approved.
         */
        private String merchantStatus = "";//11：表示正在审核，12：表示审核通过
        private String agent_no = "";//直属代理商
        private String one_agent_no = "";//顶级代理商

        /**
         * 是否开启风控免审
         * 0:未开启,免审过 ；1:已开启 ；2:未开启非免审过
         */
        private String riskControl = "";







        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public String getUpdate_pwd_time() {
            return update_pwd_time;
        }

        public void setUpdate_pwd_time(String update_pwd_time) {
            this.update_pwd_time = update_pwd_time;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getManage_pwd() {
            return manage_pwd;
        }

        public void setManage_pwd(String manage_pwd) {
            this.manage_pwd = manage_pwd;
        }

        public String getSecond_user_node() {
            return second_user_node;
        }

        public void setSecond_user_node(String second_user_node) {
            this.second_user_node = second_user_node;
        }

        public String getRegister_code() {
            return register_code;
        }

        public void setRegister_code(String register_code) {
            this.register_code = register_code;
        }

        public String getWrong_password_count() {
            return wrong_password_count;
        }

        public void setWrong_password_count(String wrong_password_count) {
            this.wrong_password_count = wrong_password_count;
        }

        public String getLock_time() {
            return lock_time;
        }

        public void setLock_time(String lock_time) {
            this.lock_time = lock_time;
        }

        public String getUser_name_cipher() {
            return user_name_cipher;
        }

        public void setUser_name_cipher(String user_name_cipher) {
            this.user_name_cipher = user_name_cipher;
        }

        public String getMobilephone_cipher() {
            return mobilephone_cipher;
        }

        public void setMobilephone_cipher(String mobilephone_cipher) {
            this.mobilephone_cipher = mobilephone_cipher;
        }

        public String getEmail_cipher() {
            return email_cipher;
        }

        public void setEmail_cipher(String email_cipher) {
            this.email_cipher = email_cipher;
        }

        public String getEntity_id() {
            return entity_id;
        }

        public void setEntity_id(String entity_id) {
            this.entity_id = entity_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getManage() {
            return manage;
        }

        public void setManage(String manage) {
            this.manage = manage;
        }

        public String getVipYxShow() {
            return vipYxShow;
        }

        public void setVipYxShow(String vipYxShow) {
            this.vipYxShow = vipYxShow;
        }

        public String getAgentControl() {
            return agentControl;
        }

        public void setAgentControl(String agentControl) {
            this.agentControl = agentControl;
        }

        public String getShowService() {
            return showService;
        }

        public void setShowService(String showService) {
            this.showService = showService;
        }

        public String getShowVipScore() {
            return showVipScore;
        }

        public void setShowVipScore(String showVipScore) {
            this.showVipScore = showVipScore;
        }

        public String getLuckShow() {
            return luckShow;
        }

        public void setLuckShow(String luckShow) {
            this.luckShow = luckShow;
        }

        public boolean isPay_pwd() {
            return pay_pwd;
        }

        public void setPay_pwd(boolean pay_pwd) {
            this.pay_pwd = pay_pwd;
        }

        public boolean isShowSurveyMenu() {
            return showSurveyMenu;
        }

        public void setShowSurveyMenu(boolean showSurveyMenu) {
            this.showSurveyMenu = showSurveyMenu;
        }

        public boolean isShowSurveyRedDot() {
            return showSurveyRedDot;
        }

        public void setShowSurveyRedDot(boolean showSurveyRedDot) {
            this.showSurveyRedDot = showSurveyRedDot;
        }

        public String getBusinessNo() {
            return businessNo;
        }

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
        }

        public String getVipScoreKey() {
            return vipScoreKey;
        }

        public void setVipScoreKey(String vipScoreKey) {
            this.vipScoreKey = vipScoreKey;
        }

        public boolean isShowVipScoreGuide() {
            return showVipScoreGuide;
        }

        public void setShowVipScoreGuide(boolean showVipScoreGuide) {
            this.showVipScoreGuide = showVipScoreGuide;
        }

        public String getSpillOverStatus() {
            return spillOverStatus;
        }

        public void setSpillOverStatus(String spillOverStatus) {
            this.spillOverStatus = spillOverStatus;
        }

        public String getShowLocation() {
            return showLocation;
        }

        public void setShowLocation(String showLocation) {
            this.showLocation = showLocation;
        }

        public String getOcrFailNumber() {
            return ocrFailNumber;
        }

        public void setOcrFailNumber(String ocrFailNumber) {
            this.ocrFailNumber = ocrFailNumber;
        }

        public String getShort_token() {
            return short_token;
        }

        public void setShort_token(String short_token) {
            this.short_token = short_token;
        }

        public String getLong_token() {
            return long_token;
        }

        public void setLong_token(String long_token) {
            this.long_token = long_token;
        }

        public String getAuthCode() {
            return authCode;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public String getMerStatus() {
            return merStatus;
        }

        public void setMerStatus(String merStatus) {
            this.merStatus = merStatus;
        }

        public String getIsReexamineTip() {
            return isReexamineTip;
        }

        public void setIsReexamineTip(String isReexamineTip) {
            this.isReexamineTip = isReexamineTip;
        }

        public String getReexamineTipMsg() {
            return reexamineTipMsg;
        }

        public void setReexamineTipMsg(String reexamineTipMsg) {
            this.reexamineTipMsg = reexamineTipMsg;
        }

        public String getBp_type() {
            return bp_type;
        }

        public void setBp_type(String bp_type) {
            this.bp_type = bp_type;
        }

        public String getMerchantStatus() {
            return merchantStatus;
        }

        public void setMerchantStatus(String merchantStatus) {
            this.merchantStatus = merchantStatus;
        }

        public String getAgent_no() {
            return agent_no;
        }

        public void setAgent_no(String agent_no) {
            this.agent_no = agent_no;
        }

        public String getOne_agent_no() {
            return one_agent_no;
        }

        public void setOne_agent_no(String one_agent_no) {
            this.one_agent_no = one_agent_no;
        }

        public String getRiskControl() {
            return riskControl;
        }

        public void setRiskControl(String riskControl) {
            this.riskControl = riskControl;
        }
    }

    /**
     * Declares no fields, so an instance carries no values; it only gives LoginInfo a typed slot,
     * and getData stays null until setData is called.
     */
    public static class Data implements Serializable{

    }

}
