/*
 * Gathers route strings and a few key names shared across the app, as constants only, with no
 * methods or state. Most values are paths of the form /group/Name, and some add segments such as
 * /config/path/ or /ui/activity/gangshua/. The leading segment collects related screens under
 * /home, /me, /wallet, /transfer, /integral, /dev and others. ACTIVITY_A, ACTIVITY_B,
 * IS_LOGIN_KEY, TEST_KEY and TEST_KEY_URL are bare words rather than paths, and App reads TEST_KEY
 * as a preference key. Each field is a static final String set from a literal, so Java copies its
 * value into every class that uses it when that class compiles. An edit here reaches only callers
 * that are recompiled.
 */
package com.albeza.albeza_v2.constant;

/**
 * Declared final with no constructor, so Java still supplies a public no-argument one; nothing
 * needs an instance, since every member is static.
 */
public final class RoutePaths {

    //主工程Activity跳转路由参数key
    public static final String ACTIVITY_A = "a_activity";
    /**
     * This and ACTIVITY_A carry no leading slash, which sets them apart from the destination paths
     * that fill the rest of the class.
     */
    public static final String ACTIVITY_B = "b_activity";
    //测试路由
    public static final String HOME_TAB_TEST_PATH ="/home/Tab_TestActivity";
    //isLogin
    public static final String IS_LOGIN_KEY = "isLogin";

    /**
     * App.initApiUrl reads an int under this key, defaulting to 0. A stored 4 selects the qa-api
     * base URL and 1 the staging-api one, while 0, 2 or anything else, such as 3, selects the
     * api-one URL.
     */
    public static final String TEST_KEY = "test_key";
    /**
     * This is a separate key from TEST_KEY, so a value stored under one of the two strings is not
     * returned when reading the other.
     */
    public static final String TEST_KEY_URL = "test_key_url";
    /**
     * -------------------主工程路由
     */
    //主界面
    public static final String MAIN_CONFIG_PATH = "/config/path/main";
    /**
     * The fragment routes below sit under /home, while other fragment routes such as
     * DEV_DATES_FRAGMENT_PATH use /fragment. The group segment is part of the string, so a route
     * must be used exactly as written.
     */
    public static final String HOME_FRAGMENT_PATH ="/home/HomeFragment";
    public static final String INDEX_FRAGMENT_PATH ="/home/IndexFragment";
    public static final String VIP_FRAGMENT_PATH ="/home/VipFragment";
    public static final String TRANSACTION_FRAGMENT_PATH ="/home/TransactionFragment";
    public static final String ARRIVAL_RECORD_FRAGMENT_PATH ="/home/ArrivalRecordFragment";
    public static final String MINE_FRAGMENT_PATH ="/home/MineFragment";
    public static final String DATA_FRAGMENT_PATH ="/home/DataFragment";
    /**
     * Differs from DATA_FRAGMENT_PATH only by Opt before Fragment, so the two are separate keys
     * that are easy to swap by mistake.
     */
    public static final String DATA_OPT_FRAGMENT_PATH ="/home/DataOptFragment";
    /**
     * MY_FRAGMENT_PATH and MINE_FRAGMENT_PATH hold distinct values, /home/MyFragment and
     * /home/MineFragment, despite the near-identical names.
     */
    public static final String MY_FRAGMENT_PATH ="/home/MyFragment";
    /**
     * The guide page uses the two-segment /config/ form, while the web-view routes that follow
     * insert an extra path segment after config.
     */
    public static final String GUIDE_PAGE_PATH = "/config/GuidePageActivity";

    /**
     * The four web routes plus the update and token-error routes share the /config/path/ prefix
     * also used by MAIN_CONFIG_PATH.
     */
    public static final String WEB_VIEW_PATH ="/config/path/WebViewActivity";
    public static final String WEB_SIGN_VIEW_PATH ="/config/path/WebSignViewActivity";
    public static final String WEB_AGREEMENT_PATH ="/config/path/WebAgreementActivity";
    public static final String WEB_VIEW_RICH_TXT_PATH ="/config/path/WebViewRichTxtAct";
    public static final String UPDATE_IP_PATH ="/config/path/updateip";
    public static final String TOKEN_ERROR_PATH ="/config/path/TokenErrorAct";
    /**
     * All statistics routes share /datasanalysis with DATA_ANALYSIS_PATH further down. Where the
     * constant names say DETAILS, the values spell Detils, so search by the value when tracing
     * where a route leads.
     */
    public static final String TRANS_STATIS_PATH="/datasanalysis/TransStatisAct"; // 交易统计
    public static final String PROFIT_STATIS_PATH="/datasanalysis/ProfitStatisAct"; // 分润统计
    public static final String PROFIT_STATIS_DETAILS_PATH="/datasanalysis/ProfitStatisDetilsAct"; //分润统计详情信息
    public static final String ACTIVATION_STATIS_PATH="/datasanalysis/ActivationStatisAct"; //激活统计
    public static final String ACTIVATION_STATIS_DETAILS_PATH="/datasanalysis/ActivationStatisDetilsAct"; //激活统计详情信息
    public static final String STANDARD_STATIS_PATH="/datasanalysis/StandardStatisAct"; //达标统计
    public static final String STANDARD_STATIS_DETAILS_PATH="/datasanalysis/StandardStatisDetilsAct"; //达标统计详情
    public static final String VIDEO_PLAY_PATH = "/home/VideoPlayAct";    //播放视屏
    public static final String CAPTURE_PATH = "/me/CaptureActivity";// 二维码
    public static final String DEV_PURCHASE_PATH = "/home/DevPurchaseActivity"; // 拓展,购买机具
    public static final String DEV_PURCHASE_DETAILS_PATH = "/home/DevPurchaseDetailsActivity"; // 拓展,购买机具--活动详情
    public static final String DEV_PURCHASE_DETAILS2_PATH = "/home/DevPurchaseDetailsActivity2"; // 拓展,购买机具--活动详情
    /**
     * Holds exactly the same string as DEV_PURCHASE_DETAILS2_PATH, so the two constants are
     * interchangeable wherever a route string is expected.
     */
    public static final String DEV_PURCHASE_DETAILS2_ALT_PATH = "/home/DevPurchaseDetailsActivity2"; // 拓展,购买机具--活动详情
    /**
     * The value ends in V3Act although the constant name has no version marker.
     */
    public static final String DEV_PUR_DET_SUBMIT_ORDER_PATH = "/home/DevPurDetSubmitOrderV3Act"; // 拓展,购买机具--活动详情--待支付
    public static final String PAY_MODE_PATH = "/home/PayModeAct"; // 拓展,购买机具--活动详情--待支付---选择支付方式
    public static final String DEV_DISPATCHING_PATH = "/home/DevDispatChingAct"; // 拓展,购买机具--活动详情--分配机具
    public static final String PAY_ACCOUNT_PWD_PATH = "/home/PayAccountPwdAct"; // 余额支付输入密码
    public static final String PAY_RESULT_PATH = "/home/PayResultAct"; // 拓展,订单支付结果
    public static final String PURCHASE_ORDER_PATH = "/home/PurchaseOrderAct"; // 拓展,采购订单
    public static final String PURCHASE_ORDER_SCREEN_PATH = "/home/PurchaseOrderScreenAct"; // 拓展,采购订单--筛选
    public static final String TEAM_PURCHASE_ORDER_PATH = "/me/TeamPurchaseOrderAct"; // 团队采购订单
    public static final String TEAM_PURCHASE_SCREEN_PATH = "/me/TeamPurchaseScreenAct"; // 团队采购订单-筛选
    public static final String TEAM_ORDER_DETAILS_PATH = "/me/TeamOrderDetailsAct"; // 团队采购订单--详情
    public static final String TEAM_SEND_OUT_PATH = "/me/TeamSendOutAct";//团队采购订单--详情--发货
    /**
     * Differs from PURCHASE_ORDER_PATH only by the trailing s in PurchaseOrderActs, so the two
     * keys are distinct and easy to confuse.
     */
    public static final String PURCHASE_ORDER_ACTS_PATH = "/home/PurchaseOrderActs"; //联想,购买机具
    /**
     * Equal to PURCHASE_ORDER_SCREEN_PATH character for character, so either constant yields the
     * same route string.
     */
    public static final String PURCHASE_ORDER_SCREEN_ALT_PATH = "/home/PurchaseOrderScreenAct"; //联想,购买机具--筛选
    /**
     * The value spells MoreActiviesAct while the name says ACTIVITIES, so a search by name will
     * not find the value.
     */
    public static final String MORE_ACTIVITIES_PATH = "/home/MoreActiviesAct"; // 联想,购买机具--更多活动

    public static final String ORDER_DETAILS_PATH = "/home/OrderDetailsAct"; // 订单详情

    public static final String APPLY_AFTER_SALE_PATH = "/home/ApplyAfterSaleAct"; // 申请售后

    public static final String AFTER_SALE_DETAILS_PATH = "/home/AfterSaleDetailsAct"; // 售后详情

    public static final String SHOW_BILL_PATH = "/home/ShowBillAct"; // 显示账单

    /**
     * The four monthly routes share the /home/MonthlySalary prefix and differ only by the suffix
     * after it.
     */
    public static final String MONTHLY_SALARY_PATH = "/home/MonthlySalaryAct"; // 每月赠员
    public static final String MONTHLY_SALARY_HISTORY_PATH = "/home/MonthlySalaryHistoryAct"; // 每月赠员--历史赠员
    public static final String MONTHLY_SALARY_DETAILS_PATH = "/home/MonthlySalaryDetailsAct"; // 每月赠员--详情
    public static final String MONTHLY_SALARY_INVITE_ALLIES_PATH = "/home/MonthlySalaryInvitealliesAct"; // 每月赠员--邀请加盟商
    public static final String DEV_MANAGE_PATH = "/home/DevManageAct"; // 机具管理
    public static final String DEV_MANAGE_ALL_PATH = "/home/DevManageAllAct"; // 机具管理--所有
    /**
     * The management routes nest by name as DevManage, DevManageAll and DevManageAllScreen, each
     * its own full string.
     */
    public static final String DEV_MANAGE_ALL_SCREEN_PATH = "/home/DevManageAllScreenAct"; // 机具管理--所有--筛选

    public static final String ACTIVATE_QUERY_PATH = "/home/ActivateQueryAct"; // 8激活查询
    public static final String ACTIVATE_QUERY_DETAILS_PATH = "/home/ActivateQueryDetailsAct"; // 8激活查询--详情
    /**
     * Activation and trade queries and their filters sit under /home, whereas the limited-time
     * activation filters further down use the /limit group.
     */
    public static final String ACTIVATE_QUERY_FILTER_PATH = "/home/ActivateQueryFilterAct"; // 8激活查询--筛选
    public static final String TRADE_QUERY_PATH = "/home/TradeQueryAct"; // 8 交易查询
    public static final String TRADE_QUERY_FILTER_PATH = "/home/TradeQueryFilterAct"; // 8 交易查询--筛选条件

    /**
     * The three pay-password steps differ only in the digit within the value, so a typo in that
     * digit lands on another step.
     */
    public static final String SET_PAY_PWD1_PATH = "/me/SetPayPwd1Activity";// 设置支付密码1
    public static final String SET_PAY_PWD2_PATH = "/me/SetPayPwd2Activity";// 设置支付密码2
    public static final String SET_PAY_PWD3_PATH = "/me/SetPayPwd3Activity";// 设置支付密码3
    public static final String RECEVING_ADDRESS_PATH = "/me/RecevingAddressAct";// 收货地址
    public static final String MANAGE_ADDRESS_PATH = "/me/ManageAddressAct";// 管理地址
    public static final String ACCOUNT_PATH = "/me/AccountActivity"; // 我的账户
    public static final String IMAGE_LOAD_PATH = "/me/ImageLoadAct";// 图片上传
    public static final String ACCOUNT_PROFIT_DETAILS_PATH = "/me/AccountProfitDetilsActivity"; // 我的账户
    public static final String ACCOUNT_PROFIT_TIXIAN_PATH = "/me/AccountProfitTixianActivity"; // 我的账户
    public static final String ACCOUNT_PROFIT_TIXIAN_CONFIRM_PATH = "/me/AccountProfitTixianConfirmActivity"; // 我的账户

    public static final String MARKETING_PATH = "/home/MarketingActivity"; //营销活动

    /**
     * The /fragment group is shared by these two, the wallet record fragments and the three
     * preference fragments further down, apart from the /home fragments.
     */
    public static final String DEV_DATES_FRAGMENT_PATH = "/fragment/DevDatesFragment"; //机具(d+5)
    public static final String PURCHASE_DATES_FRAGMENT_PATH = "/fragment/PurchaseDatesFragment"; //采购(d+5)
    /**
     * Password change lives in the /resterpwd group with FORGET_PWD_PATH, RESET_PWD_PATH and
     * MODIFY_PWD_SMS_PATH, not under /me.
     */
    public static final String CHANGE_PASS1_PATH = "/resterpwd/ChangePass1Act";//修改密码(1)
    public static final String AGREEMENT_PATH = "/me/AgreementAct";    // 跳转到隐私协议界面
    /**
     * The value spells SignAgeementAct, unlike the AgreementAct value on the line above.
     */
    public static final String SIGN_AGREEMENT_PATH = "/me/SignAgeementAct";    // 跳转到签名界面



    /**
     * Three similar message routes exist as different strings: this one, NEWS_CENTER_PATH under
     * /home and NEWS_CENTER_DATA_PATH under /me.
     */
    public static final String MESSAGE_CENTER_DATA_PATH = "/me/MessageCenterDataAct";    // 消息中心
    /**
     * -------------------钱包模块路由
     */
    //分润收益
    public static final String PROFIT_MONEY_PATH = "/wallet/ProfitMoneyActivity";
    //提现记录
    public static final String RECORD_PROFIT_PATH = "/wallet/RecordProfitActivity";
    //提现记录--钱包记录
    public static final String RECORD_WALLET_FRAGMENT_PATH = "/fragment/RecordWalletFragment";
    //分润提现
    public static final String PROFIT_WITHDRAWING_PATH = "/wallet/ProfitWithdraWingActivity";
    //提现记录--提现记录
    public static final String RECORD_TIXIAN_FRAGMENT_PATH = "/fragment/RecordTixianFragment";
    //钱包明细记录详情
    public static final String RECORD_WALLET_DETAIL_PATH = "/wallet/RecordWalletDetailActivity";

    /**
     * -------------------优惠模块路由
     */
    //优惠信息
    public static final String PREFERENTIAL_PATH = "/home/PreferentialActivity";
    //优惠信息详情
    public static final String PREFERENTIAL_DETAIL_PATH = "/home/PreferentialDetailActivity";
    //优惠信息--雇员代言
    public static final String PREFER_EMPLOY_FRAGMENT_PATH = "/fragment/PreferEmployFragment";
    //优惠信息--已使用
    public static final String PREFER_USED_FRAGMENT_PATH = "/fragment/PreferUsedFragment";
    //优惠信息--已过期
    public static final String PREFER_EXPIRE_FRAGMENT_PATH = "/fragment/PreferExpireFragment";
    /**
     * -------------------个人中心模块路由
     */
    //意见反馈
    public static final String FEEDBACK_PATH = "/mp/FeedbackActivity";

    //欢乐返
    public static final String HAPPY_RETURN_PATH = "/gangshua/HappyReturnActivity";
    //综合支付
    public static final String CONSOLIDATED_PAYMENT_PATH = "/ui/activity/gangshua/ConsolidatedPaymentActivity";
    /**
     * Shares the four-segment /ui/activity/gangshua/ prefix with CONSOLIDATED_PAYMENT_PATH, while
     * HAPPY_RETURN_PATH uses the two-segment /gangshua/ form.
     */
    public static final String CONSOLIDATED_PAYMENT_DETAIL_PATH = "/ui/activity/gangshua/ConsolidatedPaymentDetailActivity";

    //我的信用卡
    public static final String MY_CREDIT_CARD_PATH = "/me/MyCreditCardActivity";
    //添加信用卡
    public static final String MY_CREDIT_CARD_ADD_PATH = "/me/MyCreditCardAddActivity";


    /**
     * These two data fragments also sit under /home rather than /fragment.
     */
    public static final String DATA_MINE_FRAGMENT_PATH = "/home/DataMineFragment";
    public static final String DATA_TEAM_FRAGMENT_PATH = "/home/DataTeamFragment";

    //  登录
    public static final String LOGIN_APP_PATH = "/login/loginapp_act";
    //  注册
    public static final String LOGIN_REGISTER_PATH = "/login/loginapp_register";        //注册模块
    /**
     * The /login values use lowercase words joined by underscores instead of CamelCase activity
     * names, and they match only in that exact form.
     */
    public static final String LOGIN_REGISTER_SUCCESS_PATH = "/login/loginapp_register_succ";        //注册模块

    //  设置结算卡
    public static final String BIND_NEW_SETTLE_CARD_PATH = "/me/BindNewSettleCardAct";        //绑定新结算卡
    public static final String AUTH_BIND_CARD_PATH = "/me/AuthBindCardAct";
//    我的卡包认证完成
    public static final String CARD_MANAGER_AUTH_PATH = "/me/CardManagerAuthAct";

    public static final String NEWS_CENTER_PATH = "/home/NewsCenterActivity";           //消息中心
    public static final String PERSONAL_CENTER_PATH = "/home/PersonalCenterAct";        //个人中心
    public static final String UPDATE_NICKNAME_PATH = "/me/UpdateNicknameAct";    //修改昵称
    public static final String SELECT_BANK_PATH = "/me/SelectBankActivity";           //选择银行
    //    apppages（app内容界面）
    public static final String ABOUT_ME_PATH = "/apppages/AboutMeAct";               //AboutMeAct
    public static final String ABOUT_US_PATH = "/apppages/AboutUsAct";            //AboutUsAct
    public static final String  SHOW_IMAGE_PATH = "/apppages/ShowImageAct";       //ShowImageAct
    /**
     * Ends in Activity, while its /apppages neighbours end in Act; the suffix is part of the key.
     */
    public static final String ABOUT_VER_PATH = "/apppages/AboutVerActivity";
//    transfer（转账）
    public static final String TRANSFER_RECORD_PATH = "/transfer/TransferRecordAct";            //转账记录
    public static final String TRANSFER_RECORD_SCREEN_PATH = "/transfer/TransferRecordScreenAct";        //筛选转账记录
    public static final String DEV_TRANSFER_SEND_OUT_PATH = "/transfer/DevTransferSendOutAct";
    /**
     * The value spells Acvtives, and so does DEV_ALL_CHANGE_ACTIVES_PATH, whereas the record
     * routes below spell Actives.
     */
    public static final String DEV_CHANGE_ACTIVES_PATH = "/transfer/DevChangeAcvtivesAct";
    public static final String DEV_ALL_CHANGE_ACTIVES_PATH = "/transfer/DevAllChangeAcvtivesAct";
    public static final String DEV_CHANGE_ACTIVES_RECORD_PATH = "/transfer/DevChangeActivesRecordAct";
    /**
     * The value reads RecoreFilter while the name says RECORD, and
     * DEV_CHANGE_MRATE_RECORD_FILTER_PATH follows the same spelling.
     */
    public static final String DEV_CHANGE_ACTIVES_RECORD_FILTER_PATH = "/transfer/DevChangeActivesRecoreFilterAct";

    /**
     * The MRate record and filter pair mirrors the Actives record and filter pair above, with
     * MRate in place of Actives.
     */
    public static final String DEV_CHANGE_MRATE_RECORD_PATH = "/transfer/DevChangeMRateRecordAct";
    public static final String DEV_CHANGE_MRATE_RECORD_FILTER_PATH = "/transfer/DevChangeMRateRecoreFilterAct";
    //    积分
    public static final String MY_INTEGRAL_PATH            = "/integral/MyIntegralAct";            //我的积分
    public static final String INTEGRAL_TRANSFER_RECORD_PATH= "/integral/IntegralTransferRecordAct";     //积分转让记录
    public static final String INTEGRAL_DETAILS_PATH       = "/integral/IntegralDetailsAct";       //积分明细
    public static final String INTEGRAL_TRANSFER_PATH      = "/integral/IntegralTransferAct";      //积分转让
    /**
     * Shares the IntegralTransferRecord prefix with INTEGRAL_TRANSFER_RECORD_PATH and adds Screen.
     * INTEGRAL_DETAILS_LIST_SCREEN_PATH uses Details, while INTEGRAL_DETAIL_LIST_PATH uses Detail.
     */
    public static final String INTEGRAL_TRANSFER_RECORD_SCREEN_PATH = "/integral/IntegralTransferRecordScreenAct"; //积分转让记录
    public static final String INTEGRAL_DETAIL_LIST_PATH            = "/integral/IntegralDetailListAct";           //积分缴费列表

//    登陆，注册
    public static final String FORGET_PWD_PATH= "/resterpwd/forgetpwd_act";
    /**
     * The /resterpwd group holds more than password screens: the record, business-address,
     * card-change, server-settle, ticket and binding routes below all use it.
     */
    public static final String RESTER_RECORD_PATH= "/resterpwd/RecordActivity"; //1)移机申请记录
    public static final String RESTER_RECORD_DETAIL_PATH= "/resterpwd/RecordDetailActivity"; //2)移机记录详情
    public static final String RESTER_RECORD_FLOW_DETAIL_PATH= "/resterpwd/RecordFlowDetailActivity"; //(3)历史流程轨迹详情
    public static final String MY_BUSINESS_NEW_ADDRESS_PATH = "/resterpwd/MyBusinessNewAddressAct";          //工商变更（新增地址+解绑结算卡）—1
    public static final String MY_BUSINESS_NEW_ADDRESS_STEP2_PATH = "/resterpwd/MyBusinessNewAddressStep2Act";//工商变更（新增地址+解绑结算卡）—2
    public static final String CHANGE_CARD_PATH= "/resterpwd/ChangeCardActivity";//变更结算卡申请
    public static final String MY_SERVER_SETTLE_PATH= "/resterpwd/MyServerSettleActivity";//计费信息（结算资料）

    //蓝牙跳转
    public static final String TICKET_PATH = "/resterpwd/TicketActivity";//蓝牙跳转页面
    /**
     * Uses the three-segment /gangshua/collectionServer/ prefix shared by the service routes
     * further down, like the /gangshua/addMerchantInfo/ routes.
     */
    public static final String COLLECTION_SERVE_PATH= "/gangshua/collectionServer/CollectionServeActivity";//收款服务
//    绑定机具
    public static final String BINDING_MACHINE_PATH = "/resterpwd/BindingMachineActivity";

    /**
     * The reset and SMS password values keep the lowercase underscore style of FORGET_PWD_PATH.
     */
    public static final String RESET_PWD_PATH= "/resterpwd/resterpwd_act";
    public static final String MODIFY_PWD_SMS_PATH= "/resterpwd/modifypwd_sms_act";


    //    收款服务
    public static final String SERVE_DETAIL_PATH          = "/gangshua/collectionServer/ServeDetailActivity";          //服务详情
    public static final String SERVER_BASIC_PATH          = "/gangshua/collectionServer/ServerBasicActivity";          //基础资料
    public static final String SERVER_BUS_PATH            = "/gangshua/collectionServer/ServerBusActivity";            //工商资料
    /**
     * SERVER_SETTLE_PATH and MY_SERVER_SETTLE_PATH hold different strings under different groups
     * despite the similar names.
     */
    public static final String SERVER_SETTLE_PATH         = "/gangshua/collectionServer/ServerSettleActivity";         //开户行资料
    public static final String SERVER_PHOTO_PATH          = "/gangshua/collectionServer/ServerPhotoActivity";          //其他照片
    public static final String SERVER_FEE_PATH            = "/gangshua/collectionServer/ServerFeeActivity";            //计费信息
    public static final String SERVER_LIMIT_PATH          = "/gangshua/collectionServer/ServerLimitActivity";          //限额限次


    //    数据分析
    public static final String DATA_ANALYSIS_PATH ="/datasanalysis/DataAnalysisAct";
    //    团队
    public static final String TEAM_MANAGER_PATH ="/teammanager/TeamManagerAct";            //团队管理首页
    public static final String MEMBER_INFO_PATH ="/teammanager/MemberInfoAct";             //成员信息
    /**
     * The value spells MemberLevalManagerAct while the name says LEVEL.
     */
    public static final String MEMBER_LEVEL_MANAGER_PATH ="/teammanager/MemberLevalManagerAct"; //成员等级管理
    /**
     * MY_SETTLE_CARD_PATH sits among the team constants, but its value is under /me, not
     * /teammanager.
     */
    public static final String MY_SETTLE_CARD_PATH ="/me/MySettleCardAct"; //我的结算卡

    public static final String TRANSACTION_QUERY_DETAIL_PATH ="/home/TransactionQueryDetailAct"; //8交易查询列表的选中行进入的详情

    public static final String HISTORICAL_DATA_PATH ="/home/HistoricalDataActs"; //8端历史数据汇总

    //8第三方查询
    public static final String THIRD_DATE_QUERY_PATH = "/home/ThirdDateQueryAct";
    //活动进度
    public static final String ACTIVES_PROGRESS_PATH = "/home/ActivesProgressAct";
    //8-激活流水_图形统计4
    public static final String TZ_TEAM_PATH ="/home/TzTeamActivity";

    //    消息汇总
    public static final String NEWS_CENTER_DATA_PATH = "/me/NewsCenterDataAct";//消息汇总列表
    public static final String NEWS_SYSTEM_ANN_PATH = "/me/NewsSystemAnnDataAct";//系统公告列表
    public static final String NEWS_FOUND_CHANGE_PATH = "/me/NewsFoundChangeDataAct";//发现变化列表
    //    消息公告
    public static final String NEWS_DETAILS_RICH_TXT_PATH = "/me/NewsDetailsWebViewRichTxtAct";//消息公告

    //    极光闪验
    public static final String JIGUANG_OPEN_CLICK_PATH ="/jiguang/OpenClickActivity";

    //   随机拍照
    public static final String ENJOYMENT_PATH ="/gangshua/addMerchantInfo/EnjoymentActivity";
    //资质查询
    public static final String QUERY_PRODUCT_PATH ="/gangshua/addMerchantInfo/QueryProductActivity";
    //      证件上传
    public static final String ADD_BASE_INFO_PATH ="/gangshua/addMerchantInfo/AddBaseInfoActivity";
    //    查看证件照片
    public static final String SHOW_CARD_IMG_PATH="/gangshua/addMerchantInfo/ShowCardImgActivity";
    //      视频上传
    public static final String ADD_LIVENESS_INFO_PATH = "/gangshua/addMerchantInfo/AddLivenessInfoActivity";


    //积分明细筛选
    public static final String INTEGRAL_DETAILS_LIST_SCREEN_PATH = "/integral/IntegralDetailsListScreenAct";

    //区块链详情页面
    public static final String BLOCKCHAIN_DETAILS_PATH = "/blockchain/BlockChainDetailsAct";

    //机构,代理商区块链筛选页面
    public static final String BLOCKCHAIN_RECORD_SCREEN_PATH = "/blockchain/BlockChainRecordScreenAct";
    public static final String BLOCKCHAIN_RECORD_PATH = "/blockchain/BlockChainRecordAct";

    /**
     * Each blockchain record screen has a matching filter screen: BLOCKCHAIN_RECORD pairs with
     * BLOCKCHAIN_RECORD_SCREEN, and this device pair works likewise.
     */
    public static final String BLOCKCHAIN_DEV_RECORD_SCREEN_PATH = "/blockchain/BlockChainDevRecordScreenAct";
    public static final String BLOCKCHAIN_DEV_RECORD_PATH = "/blockchain/BlockChainDevRecordAct";

    public static final String MODIFY_LOGIN_ACCOUNT_PATH ="/me/ModifyLoginAccountAct";


    /**
     * Three choose-recipient routes exist, one each under /integral, /transfer and /dev, and they
     * are separate strings.
     */
    public static final String CHOOSE_RECIPIENT_PATH = "/integral/ChooseRecipientAct";


    //转账选择收款人
    public static final String TRANSFER_TERMINAL_CHOOSE_RECIPIENT_PATH = "/transfer/TransferTerminalChooseRecipientAct";


    public static final String LIMIT_ACTIVES_PATH = "/limit/LimitActivesActivity";
    public static final String LIMITED_TIME_DEV_DETAIL_PATH = "/limit/LimitedTimeActivationDevDetailAct";
    public static final String LIMITED_TIME_REWARD_DETAIL_PATH = "/limit/LimitedTimeActivationRewardDetailAct";
    /**
     * The three limited-time filter routes use /limit, unlike ACTIVATE_QUERY_FILTER_PATH under
     * /home.
     */
    public static final String ACTIVATE_QUERY_LIMIT_REWARD_FILTER_PATH = "/limit/ActivateQueryLimitRewardFilterAct";
    public static final String ACTIVATE_QUERY_LIMIT_TOOL_FILTER_PATH = "/limit/ActivateQueryLimitToolFilterAct";
    public static final String ACTIVATE_QUERY_NEWLY_FILTER_PATH = "/limit/ActivateQueryNewlyFilterAct";

    //钱包余额
    public static final String BALANCE_PATH = "/me/BalanceActivity";

    //钱包余额全部
    public static final String BALANCE_ALL_PATH = "/me/BalanceAllActivity";

    /**
     * Its final segment is just Setting, with no Act or Activity suffix.
     */
    public static final String SETTING_PATH = "/me/Setting";

    //综合采购
    public static final String DIRECT_PROCUREMENT_ORDER_PATH = "/home/DirectProcurementOrderAct";

    //我的机具--全部
    public static final String DEV_MINE_ALL_PATH = "/dev/DevMineAllAct";
    //团队机具--全部
    public static final String DEV_TEAM_ALL_PATH = "/dev/DevTeamAllAct";
    //机具--详情
    public static final String DEV_DETAIL_PATH = "/dev/DevDetailAct";
    public static final String DEV_MACHINE_LIST_PATH = "/dev/DevMachineListAct";
    //机具转让选择收款人
    public static final String DEV_TRANSFER_CHOOSE_RECIPIENT_PATH = "/dev/DevTransferTerminalChooseRecipientAct";

    //收货机具详情
    public static final String REC_DEV_DETAILS_PATH = "/dev/RecDevDetailsAct";



    /**
     * TRANSACTION_QUERY_PATH and TRADE_QUERY_PATH are separate /home routes, and
     * TRANSACTION_QUERY_DETAIL_PATH shares this one's prefix.
     */
    public static final String TRANSACTION_QUERY_PATH =  "/home/TransactionQueryAct";

}
