/*
 * Holds the signed-in account's profile, tokens and display flags in one process-wide object, and
 * stores it encrypted in app preferences. getInstance lazily creates a blank object under a lock.
 * getUserDataInSP first tries to rebuild the object from the two stored preference entries.
 * Callers change the shared object through its setters, and those changes reach storage only when
 * saveUserInfo runs: it serializes the object, derives a key from the serialized text, encrypts,
 * and writes both the key and the ciphertext. removeUserInfo drops the in-memory object and the
 * ciphertext entry, so the next getUserDataInSP call goes back to preferences.
 */
package com.albeza.albeza_v2.api;

import com.albeza.common.lib.crypto.Base64Encoder;
import com.albeza.common.lib.crypto.CipherUtil;
import com.albeza.common.lib.crypto.Md5Util;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.common.lib.utils.SerialUtil;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.orhanobut.logger.Logger;

import java.io.Serializable;

/**
 * Implements Serializable because saveUserInfo serializes the whole object. Under Java
 * serialization every non-transient field below, including pubDataBean, becomes part of the stored
 * form. With no serialVersionUID declared, the stream's version id is computed from the class's
 * shape, so adding or removing fields changes it.
 */
public final class UserData implements Serializable {
    /**
     * Preference key under which saveUserInfo stores the encrypted serialized object. The key used
     * to encrypt it is stored separately under "l_a_p", and getUserDataInSP reads the two
     * together.
     */
    private static final String USER_INFO = "agent_info";

    /**
     * Every String field starts as an empty string rather than null. A fresh instance from
     * getInstance therefore returns "" from its getters until a setter or deserialization puts in
     * another value.
     */
    private String userNo = "";
    private String userRole = "";
    private String loginToken = "";

    private String mobileNo = "";
    private String allianceNo = "";
    private String inviteCode = "";
    private String parentUserNo = "";
    private String userNode = "";

    private String level = "";
    private String createTime = "";
    private String beRealAuth = "";
    private String headImg = "";
    private String idCardNo = "";
    private String lastUpdateTime = "";
    private String levelValidity = "";
    private String nickName = "";
    private String userLevel = "";
    private String userName = "";
    private String vipLevel = "";
    private String vipLevelText = "";
    private String homeData = "";
    private String levelModel = "";
    private String allianceName = "";
    private String userCommonName = "";
    /**
     * Plain flag with no link to the token fields: setting a token does not change it. It is read
     * through isLogin and written through setLogin.
     */
    private boolean isLogin = false;
    private String rateShowName = "";
    private String fastVipLevelText = "";
    private String fastVipRateShow = "";
    private String protectValidityTime = "";
    private String needPop = "";
    private String changeColor = "";
    private String supportTeamConfig = "";
    private String teamLeaderFlag = "";
    /**
     * These snake_case fields are separate from similarly named camelCase ones such as userName,
     * createTime and mobileNo. Each has its own accessor pair, and nothing here copies values
     * between them.
     */
    private String id = "";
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
    private String wrong_password_count = "";
    private String lock_time = "";
    /**
     * The three *_cipher fields are stored and returned as given. This class applies no encryption
     * to them individually, only to the whole object when saving.
     */
    private String user_name_cipher = "";
    private String mobilephone_cipher = "";
    private String email_cipher = "";
    private String entity_id = "";
    private String merchantNo = "";
    private String status = "";
    private String manage = "";
    private String vipYxShow = "";
    private String agentControl = "";
    private String showService = "";
    private String showVipScore = "";
    private String luckShow = "";
    /**
     * Boolean fields default to false, so a blank instance reports each of these flags off until
     * it is set.
     */
    private boolean pay_pwd = false;
    private boolean showSurveyMenu = false;
    private boolean showSurveyRedDot = false;
    private String businessNo = "";
    private String vipScoreKey = "";
    private boolean showVipScoreGuide = false;
    private String spillOverStatus = "";
    private String showLocation = "";
    private String ocrFailNumber = "";
    /**
     * token, short_token, long_token and loginToken above are four independent values; the class
     * keeps no relation between them.
     */
    private String token = "";
    private String short_token = "";
    private String long_token = "";
    private String authCode = "";
    /**
     * Unlike most String fields, agreementStatus starts as "0" instead of an empty string, so a
     * freshly created instance carries that value until it is set.
     */
    private String agreementStatus = "0";
    private String agreementUrl = "";
    private String agreementDate = "";
    private String agentServicePhone = "";
    private String merStatus = "";
    /**
     * isReexamineTip likewise starts as "0" rather than empty.
     */
    private String isReexamineTip = "0";
    private String reexamineTipMsg = "";
    private String bp_type = "";
    private String merchantStatus = "";
    private String agent_no = "";
    private String one_agent_no = "";
    private String riskControl = "";

    /**
     * Starts null, unlike the String fields, so getPubDataBean on a blank instance returns null.
     * It is not transient, so under Java serialization its class must also be serializable for the
     * whole object to be written.
     */
    private PubDataInfo.DataBean pubDataBean;

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAllianceNo() {
        return allianceNo;
    }

    public void setAllianceNo(String allianceNo) {
        this.allianceNo = allianceNo;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getParentUserNo() {
        return parentUserNo;
    }

    public void setParentUserNo(String parentUserNo) {
        this.parentUserNo = parentUserNo;
    }

    public String getUserNode() {
        return userNode;
    }

    public void setUserNode(String userNode) {
        this.userNode = userNode;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBeRealAuth() {
        return beRealAuth;
    }

    public void setBeRealAuth(String beRealAuth) {
        this.beRealAuth = beRealAuth;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getLevelValidity() {
        return levelValidity;
    }

    public void setLevelValidity(String levelValidity) {
        this.levelValidity = levelValidity;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getHomeData() {
        return homeData;
    }

    public void setHomeData(String homeData) {
        this.homeData = homeData;
    }

    public String getLevelModel() {
        return levelModel;
    }

    public void setLevelModel(String levelModel) {
        this.levelModel = levelModel;
    }

    public String getAllianceName() {
        return allianceName;
    }

    public void setAllianceName(String allianceName) {
        this.allianceName = allianceName;
    }

    public String getUserCommonName() {
        return userCommonName;
    }

    public void setUserCommonName(String userCommonName) {
        this.userCommonName = userCommonName;
    }

    /**
     * Named after the boolean field, so the setter pair is setLogin rather than setIsLogin.
     */
    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getRateShowName() {
        return rateShowName;
    }

    public void setRateShowName(String rateShowName) {
        this.rateShowName = rateShowName;
    }

    public String getFastVipLevelText() {
        return fastVipLevelText;
    }

    public void setFastVipLevelText(String fastVipLevelText) {
        this.fastVipLevelText = fastVipLevelText;
    }

    public String getFastVipRateShow() {
        return fastVipRateShow;
    }

    public void setFastVipRateShow(String fastVipRateShow) {
        this.fastVipRateShow = fastVipRateShow;
    }

    public String getProtectValidityTime() {
        return protectValidityTime;
    }

    public void setProtectValidityTime(String protectValidityTime) {
        this.protectValidityTime = protectValidityTime;
    }

    public String getNeedPop() {
        return needPop;
    }

    public void setNeedPop(String needPop) {
        this.needPop = needPop;
    }

    public String getChangeColor() {
        return changeColor;
    }

    public void setChangeColor(String changeColor) {
        this.changeColor = changeColor;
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

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public String getAgreementStatus() {
        return agreementStatus;
    }

    public void setAgreementStatus(String agreementStatus) {
        this.agreementStatus = agreementStatus;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getAgreementDate() {
        return agreementDate;
    }

    public void setAgreementDate(String agreementDate) {
        this.agreementDate = agreementDate;
    }

    public String getAgentServicePhone() {
        return agentServicePhone;
    }

    public void setAgentServicePhone(String agentServicePhone) {
        this.agentServicePhone = agentServicePhone;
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

    public PubDataInfo.DataBean getPubDataBean() {
        return pubDataBean;
    }

    public void setPubDataBean(PubDataInfo.DataBean pubDataBean) {
        this.pubDataBean = pubDataBean;
    }

    /**
     * Private so that outside code obtains the object only through getInstance or getUserDataInSP.
     */
    private UserData() {
    }

    /**
     * volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object; the double-checked locking below depends on this.
     */
    private volatile static UserData instance;

    /**
     * Returns the shared object, creating a blank one on first use. It never reads preferences, so
     * use getUserDataInSP when saved data should be restored.
     */
    public static UserData getInstance() {
        // First check skips the lock entirely once the object exists, keeping later calls cheap.
        if (instance == null) {
            synchronized (UserData.class) {
                // Checked again inside the lock because another thread may have created the object
                // while this one waited. Without this check, a second blank object could replace
                // the first.
                if (instance == null)
                    instance = new UserData();
            }
        }
        return instance;
    }



    /**
     * Restores the object from preferences only when none is held yet. Once the field is set, it
     * returns the in-memory object as is, so edits made through setters are visible without
     * saving.
     */
    public static UserData getUserDataInSP() {
        if (instance == null) {
            // Reads the ciphertext that saveUserInfo wrote under USER_INFO.
            String userInfo = PreferenceHelper.getString(USER_INFO);
            // Decrypts with the key saveUserInfo stored under "l_a_p", then deserializes and
            // casts. Key and ciphertext must come from the same save, because each save derives a
            // new key from the serialized text.
            instance = (UserData) SerialUtil.deserialize(CipherUtil.decrypt(PreferenceHelper.getString("l_a_p"), userInfo));
            // When deserialization produces null, getInstance fills the field with a blank object,
            // so this method returns that blank object instead of null.
            if (instance == null){
                getInstance();
            }
        }
        return instance;
    }


    /**
     * Works on the static instance field, not on the receiver, so calling it through any reference
     * saves the shared object. It must run after the setters for their changes to be found by a
     * later getUserDataInSP in a new process.
     */
    public void saveUserInfo() {
        if (instance != null) {
            // Serializes first because both the key and the ciphertext are derived from this one
            // string.
            String serialize = SerialUtil.serialize(instance);
            // The key comes from passing the Base64Encoder output of the serialized text, with a
            // fixed suffix appended, to Md5Util.encode. Any change to any field therefore yields a
            // different key on the next save.
            String key = Md5Util.encode(Base64Encoder.encode(serialize) + "key=SALT_PLACEHOLDER");
            String encrypt = CipherUtil.encrypt(key, serialize);
            // Key and ciphertext are written as a pair because getUserDataInSP needs both. Writing
            // only one would leave a ciphertext that the stored key does not match.
            PreferenceHelper.putString("l_a_p", key);
            PreferenceHelper.putString(USER_INFO, encrypt);
        } else {
            // With no object held there is nothing to serialize, so only a debug message is logged
            // and both preference entries stay as they were.
            Logger.d("保存用户信息失败");
        }
    }

    /**
     * Clears the in-memory object and the ciphertext entry, but leaves the "l_a_p" key entry in
     * place. The next getInstance or getUserDataInSP call starts again from a null field.
     */
    public void removeUserInfo() {
        instance = null;
        PreferenceHelper.remove(USER_INFO);
    }
}
