/*
 * Collects the string and int codes, labels and keys the app shares, grouped into nested
 * interfaces that serve only as namespaces; every field is implicitly public static final. Most
 * groups pair a _CODE value, the one compared or sent, with a _NAME label. The same literal often
 * means different things in different groups ("1" is success in OrderStatus but reached in
 * TargetStatus), so a code must be read together with its group. Every field except
 * ThemeColor.COLOR is a compile-time constant that the compiler copies into callers, so changing
 * one means rebuilding all code that uses it.
 */
package com.albeza.albeza_v2.constant;

import android.graphics.Color;

/**
 * 一些常用静态变量
 */
public interface AppConstants2 {
    //------------------------------------------------------------------------------------
    //                                Intent
    //-----------------------------------------------------------------------------------
    //标题
    String INTENT_TITLE = "title";
    /**
     * Intent extra keys are matched as exact strings, so a screen reading an extra must use the
     * same constant the sender used.
     */
    String INTENT_CANPS_QUERY = "canps_query";
    String INTENT_AGREEMENT = "agreement";
    String INTENT_FLAG = "intent_flag";
    String VAS_DETAIL_KEY = "vasDetailKey";

    /**
     * These and most other string codes here should be compared with equals rather than ==,
     * because a string parsed from a response or an Intent is a different object from the interned
     * literal even when its text matches.
     */
    String TYPE_0 = "0";
    String TYPE_1 = "1";
    String TYPE_2 = "2";

    //接口类型，ally：代理商，itoc：toc业务
    String API_TYPE_ALLY = "ally";
    String API_TYPE_ITOC = "itoc";

    /**
     * Application states are lower-case words, while IncomeKeys keeps its own int STATUS_* set, so
     * a value from one set cannot be compared directly with the other.
     */
    interface ApplyStatus {
        String APPLY = "apply";
        String FAIL = "fail";
        String UPDATE = "update";
        String CHECKING = "checking";
        String SUCCESS = "success";
    }

    /**
     * Mixes three kinds of member: string keys for income-flow data, int type and status codes,
     * and string flags.
     */
    interface IncomeKeys {
        String INCOME_BINDTOOL_FLAG = "income_bindtool_flag";
        String INCOME_TAG = "income_tag";
        /**
         * Unlike its neighbours this value is upper case, and keys compare case-sensitively, so it
         * does not equal a lower-case spelling of the same words.
         */
        String INCOME_TAG_BINDTOOL = "INCOME_TAG_BINDTOOL";
        String INCOME_OCRFAIL_TRUE_TIMES = "income_ocrfail_true_times";
        String INCOME_OCRFAIL_ORIGIN_TIMES = "income_ocrfail_origin_times";
        String INCOME_SIGNATURE_KEY = "income_sign_ature_key";
        String INCOME_MATERIAL_BEAN = "income_material_bean";
        String INCOME_CHOOSE_PHOTOINFO = "income_choose_photoinfo";
        String INCOME_CHOOSE_PHOTO_ITEMID = "income_choose_photo_itemid";
        String INCOME_CHOOSEIMAGE_FILEPATH_KEY = "income_chooseimage_filepath_key";
        String INCOME_CIMAGE_IDCARDNO_KEY = "income_cimage_idcardno_key";
        String INCOME_CIMAGE_IDCARDNAME_KEY = "income_cimage_idcardname_key";
        String INCOME_CIMAGE_BANKCARDNO_KEY = "income_cimage_bankcardno_key";
        String INCOME_CIMAGE_BANKCARDNAME_KEY = "income_cimage_bankcardname_key";

        /**
         * TYPE_* ints run 1 to 3 while STATUS_* ints run 0 to 5, so the int 1 is TYPE_SUBMIT in
         * one set and STATUS_FAIL in the other; keep track of which set a value came from.
         */
        String INCOME_TYPE = "income_type";
        //提交时生成
        int TYPE_SUBMIT = 1;
        //修改时生成
        int TYPE_MODIFY = 2;
        //复制时生成
        int TYPE_COPY = 3;

        //修改状态
        //成功
        int STATUS_SUCCESS = 0;
        //失败
        int STATUS_FAIL = 1;
        //审核中
        int STATUS_CHECKING = 2;
        //待申请
        int STATUS_APPLY = 3;
        //待审核
        int STATUS_WAIT_CHECK = 4;
        //待修改
        int STATUS_UPDATE = 5;

        //分期积分规则类型
        String INTEGRAL_RULE_TYPE_1 = "1";
        /**
         * Rule types are strings, so a rule type held as an int must be converted to text before
         * comparing with these.
         */
        String INTEGRAL_RULE_TYPE_2 = "2";

        /**
         * Each CODE_n holds the int written in its name, for example CODE_23 is 23; as ints they
         * compare with == and can serve as switch case labels.
         */
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_10 = 10;
        int CODE_11 = 11;
        int CODE_23 = 23;
        int CODE_12 = 12;
        int CODE_13 = 13;
        int CODE_14 = 14;
        int CODE_30 = 30;
        int CODE_16 = 16;

        /**
         * The same "1"/"2" pair appears in TwoStateFlag, OptionFlag, BoolFlag and BinaryStatus, so
         * a bare "1" or "2" does not tell which of these groups it belongs to.
         */
        String FLAG_1 = "1";
        String FLAG_2 = "2";
    }

    //------------------------------------------------------------------------------------
    //                                Jpush
    //-----------------------------------------------------------------------------------
    //jpush极光推送平台点击跳转标题
    interface JpushKeys {
        /**
         * Each value is its constant name in lower case, and matching is exact, so a push payload
         * key must carry this exact spelling to be recognised.
         */
        String JPUSH_COMMON_BACK_MAIN = "jpush_common_back_main";
        String JPUSH_INVITE_TO_REGIS = "jpush_invite_to_regis";
        String JPUSH_BALANCE = "jpush_balance";
        String JPUSH_ORDER_DETAILS = "jpush_order_details";
        String JPUSH_CHANGE_LEAVAL = "jpush_change_leaval";
    }

    //-----------------------------------------------------------------------------------
    //                                Push
    //-----------------------------------------------------------------------------------
    //消息推送类型
    interface PushTypes {
        //机构管控
        String CONTROL = "control";
        //注册
        String REGISTER = "register";
        //资金变动
        String FUND_CHANGE = "fundChange";
        //积分变动
        String INTEGRAL_CHANGE = "integralChange";
        //积分过期
        String INTEGRAL_EXPIRE = "integralExpire";
        //发货通知
        String DELIVER_GOODS = "deliverGoods";
        //终端划拨
        String TRANSFER_TERMINAL = "transferTerminal";
        //配送终端
        String DELIVER_TERMINAL = "deliverTerminal";
        //等级变更
        String LEVEL_CHANGE = "levelChange";
    }
    //-----------------------------------------------------------------------------------
    //                                Notify
    //-----------------------------------------------------------------------------------
    //消息通知类型
    interface NotifyTypes {
        //资金
        String FUND = "fund";
        //积分
        String INTEGRAL = "integral";
        //等级
        String LEVEL = "level";
        //系统
        String SYSTEM = "system";

        //资金变动通知
        String FUND_TITLE = "资金变动通知";
        //积分变动通知
        String INTEGRAL_TITLE = "积分变动通知";
        //等级变更通知
        String LEVEL_TITLE = "等级变更通知";
        //系统消息通知
        String SYSTEM_TITLE = "系统消息通知";
    }
    //-----------------------------------------------------------------------------------
    //                                业务协议
    //-----------------------------------------------------------------------------------
    //服务电话号码
    interface ServicePhone {
        //外呼
        String SERVICE_PHONE = "10000000000";
    }
    //-----------------------------------------------------------------------------------
    //                                Dimension Type
    //-----------------------------------------------------------------------------------
    //维度类型
    interface DimensionType {
        /**
         * DAY_CODE "0" and MONTH_CODE "1" select the dimension; each _NAME is the label paired
         * with the code just above it.
         */
        String ALL_CODE = "";
        String ALL_NAME = "全部";
        String DAY_CODE = "0";
        String DAY_NAME = "日维度";
        String MONTH_CODE = "1";
        String MONTH_NAME = "月维度";
    }
    //-----------------------------------------------------------------------------------
    //                                2枚举标志位
    //-----------------------------------------------------------------------------------
    interface TwoStateFlag {
        String STATE_1 = "1";
        String STATE_2 = "2";
    }

    //-----------------------------------------------------------------------------------
    //                                Activity Operation Code
    //-----------------------------------------------------------------------------------
    //流水操作码枚举
    interface ActivityOperationCodes {
        //机具划拨
        String TRANSFER_NAME = "机具划拨";
        /**
         * Operation codes run from 0X001 to 0X008 with an upper-case X, one per record type, each
         * preceded by its _NAME label; they compare as text, so a lower-case x would not match.
         */
        String TRANSFER_CODE = "0X001";

        //划拨记录
        String TRANSFER_RECORD_NAME = "划拨记录";
        String TRANSFER_RECORD_CODE = "0X002";

        //更改活动
        String CHANGE_ACTIVITY_NAME = "更改活动";
        String CHANGE_ACTIVITY_CODE = "0X003";

        //更改活动记录
        String CHANGE_ACTIVITY_RECORD_NAME = "更改活动记录";
        String CHANGE_ACTIVITY_RECORD_CODE = "0X004";

        //更改费率记录
        String CHANGE_RATE_RECORD_NAME = "更改费率记录";
        String CHANGE_RATE_RECORD_CODE = "0X005";

        //领取记录
        String RECEIVE_RECORD_NAME = "领取记录";
        String RECEIVE_RECORD_CODE = "0X006";

        //下级领取待收
        String SUB_RECEIVE_PENDING_NAME = "下级领取待收";
        String SUB_RECEIVE_PENDING_CODE = "0X007";

        //团队采购订单
        String TEAM_PURCHASE_ORDER_NAME = "团队采购订单";
        String TEAM_PURCHASE_ORDER_CODE = "0X008";
    }
    //-----------------------------------------------------------------------------------
    //                                Order Status
    //-----------------------------------------------------------------------------------
    //订单状态枚举
    interface OrderStatus {
        /**
         * Codes "0" to "3" are the same as in ProcessStatus and ModifyStatus; _NAME and _DESC
         * carry the same text except for success and fail, where _DESC uses the modify-result
         * wording that ModifyStatus also uses.
         */
        String ALL_CODE = "";
        String ALL_NAME = "全部";
        String ALL_DESC = "全部";

        String PROCESSING_CODE = "0";
        String PROCESSING_NAME = "处理中";
        String PROCESSING_DESC = "处理中";

        String SUCCESS_CODE = "1";
        String SUCCESS_NAME = "成功";
        String SUCCESS_DESC = "修改成功";

        String FAIL_CODE = "2";
        String FAIL_NAME = "失败";
        String FAIL_DESC = "修改失败";

        /**
         * "3" marks a processing exception, kept apart from the plain failure code "2".
         */
        String ERROR_CODE = "3";
        //处理异常
        String ERROR_NAME = "处理异常";
        //处理异常
        String ERROR_DESC = "处理异常";
    }
    //-----------------------------------------------------------------------------------
    //                                Target Status
    //-----------------------------------------------------------------------------------
    //目标达标状态
    interface TargetStatus {
        /**
         * Here reached is "1" and unreached "2", while TaskStatus uses "2" for reached and "3" for
         * unreached, so a status code must be mapped through the group it came from.
         */
        String ALL_CODE = "";
        String ALL_NAME = "全部";
        String ASSESSING_CODE = "0";
        String ASSESSING_NAME = "考核中";
        String REACHED_CODE = "1";
        String REACHED_NAME = "已达标";
        String UNREACHED_CODE = "2";
        String UNREACHED_NAME = "未达标";
    }
    //-----------------------------------------------------------------------------------
    //                                Reward Status
    //-----------------------------------------------------------------------------------
    //奖励状态
    interface RewardStatus {
        String ALL_CODE = "";
        String ALL_NAME = "全部";
        String UNREWARDED_CODE = "0";
        String UNREWARDED_NAME = "未奖励";
        String REWARDED_CODE = "1";
        String REWARDED_NAME = "已奖励";
    }
    //-----------------------------------------------------------------------------------
    //                                Entry Status
    //-----------------------------------------------------------------------------------
    //入账状态
    interface EntryStatus {
        /**
         * Four codes in listed order, from "0" not entered to "3" no entry needed; "2" is a
         * failure here, as it is in OrderStatus and ProcessStatus.
         */
        String ALL_CODE = "";
        String ALL_NAME = "全部";
        String NOT_ENTERED_CODE = "0";
        String NOT_ENTERED_NAME = "未入账";
        String ENTERED_CODE = "1";
        String ENTERED_NAME = "已入账";
        String ENTRY_FAILED_CODE = "2";
        String ENTRY_FAILED_NAME = "入账失败";
        String NO_ENTRY_NEEDED_CODE = "3";
        String NO_ENTRY_NEEDED_NAME = "无需入账";
    }
    //-----------------------------------------------------------------------------------
    //                                Default Flag
    //-----------------------------------------------------------------------------------
    //默认标志
    interface DefaultFlag {
        //是
        int IS_DEFAULT = 1;
    }
    //-----------------------------------------------------------------------------------
    //                                Usage Status
    //-----------------------------------------------------------------------------------
    //使用状态
    interface UsageStatus {
        /**
         * "0" is unused and "1" used, the same code pattern as RewardStatus and DepositVersion, so
         * only the group tells these values apart.
         */
        String ALL_CODE = "";
        String ALL_NAME = "全部";
        String UNUSED_CODE = "0";
        String UNUSED_NAME = "未使用";
        String USED_CODE = "1";
        String USED_NAME = "已使用";
    }
    //-----------------------------------------------------------------------------------
    //                                Process Status
    //-----------------------------------------------------------------------------------
    //处理状态
    interface ProcessStatus {
        /**
         * Same codes and names as OrderStatus, without the _DESC texts.
         */
        String ALL_CODE = "";
        String ALL_NAME = "全部";
        String PROCESSING_CODE = "0";
        String PROCESSING_NAME = "处理中";
        String SUCCESS_CODE = "1";
        String SUCCESS_NAME = "成功";
        String FAIL_CODE = "2";
        String FAIL_NAME = "失败";
        String ERROR_CODE = "3";
        String ERROR_NAME = "处理异常";
    }
    //-----------------------------------------------------------------------------------
    //                                Modify Status
    //-----------------------------------------------------------------------------------
    //修改状态
    interface ModifyStatus {
        /**
         * Same codes as ProcessStatus, but success and fail use the modify-result wording, and
         * there is no all option.
         */
        String PROCESSING_CODE = "0";
        String PROCESSING_NAME = "处理中";
        String SUCCESS_CODE = "1";
        String SUCCESS_NAME = "修改成功";
        String FAIL_CODE = "2";
        String FAIL_NAME = "修改失败";
        String ERROR_CODE = "3";
        String ERROR_NAME = "处理异常";
    }
    //-----------------------------------------------------------------------------------
    //                                Level Code
    //-----------------------------------------------------------------------------------
    //等级编码
    interface LevelCodes {
        //一级
        int LEVEL_1 = 1;
        //二级
        int LEVEL_2 = 2;
        //三级
        int LEVEL_3 = 3;
    }
    //-----------------------------------------------------------------------------------
    //                                Option Flag
    //-----------------------------------------------------------------------------------
    //选项标志
    interface OptionFlag {
        String OPTION_1 = "1";
        String OPTION_2 = "2";
    }
    //-----------------------------------------------------------------------------------
    //                                Bool Flag
    //-----------------------------------------------------------------------------------
    //布尔标志
    interface BoolFlag {
        /**
         * The two values are "1" and "2", so this group has no "0" value for a false state.
         */
        String FLAG_1 = "1";
        String FLAG_2 = "2";
    }
    //-----------------------------------------------------------------------------------
    //                                Account Type
    //-----------------------------------------------------------------------------------
    //账户类型
    interface AccountTypes {
        //交易分润账户
        String TRADE_PROFIT_CODE = "1003";
        /**
         * Codes 1003 and 1006 are the same as AccountCategory.TRADE_PROFIT_CODE and OTHER_CODE;
         * 1007 appears only in this group.
         */
        String TRADE_PROFIT_NAME = "交易分润账户";
        //其他账户账户
        String OTHER_CODE = "1006";
        String OTHER_NAME = "其他账户账户";
        //机构账户
        String AGENCY_CODE = "1007";
        String AGENCY_NAME = "机构账户";
    }
    //-----------------------------------------------------------------------------------
    //                               Page Name
    //-----------------------------------------------------------------------------------
    //页面名称
    interface PageNames {
        /**
         * PURCHASE_ORDER_PAGE and DEV_PURCHASE_ACT_PAGE have values without the inner underscores
         * their constant names show, so search code by value, not by name.
         */
        String PREVIOUS_PAGE = "previous_page";
        String HOME_PAGE = "home_page";
        String PURCHASE_ORDER_PAGE = "purchaseorder_page";
        String DEV_PURCHASE_ACT_PAGE = "devpurchaseact_page";
    }
    //-----------------------------------------------------------------------------------
    //                              Integral Pay
    //-----------------------------------------------------------------------------------
    //积分支付
    interface IntegralPay {
        /**
         * INTEGRAL is a lower-case tag and INTEGRAL_PAY_CODE an upper-case code; INTEGRAL_PAY_NAME
         * has the same label as PaymentType.INTEGRAL_NAME, but that group's code is "2", so the
         * two codes are not interchangeable.
         */
        String INTEGRAL = "integral";
        String INTEGRAL_PAY_CODE = "INTEGRAL_PAY";
        String INTEGRAL_PAY_NAME = "积分支付";
    }
    //-----------------------------------------------------------------------------------
    //                              Transfer Direction
    //-----------------------------------------------------------------------------------
    //移动方向
    interface TransferDirection {
        /**
         * TransferDirection, ChangeDirection and PlanDirection all use the codes IN and OUT and
         * differ only in their labels, so the group decides which label a code gets.
         */
        String IN_CODE = "IN";
        String IN_NAME = "转入";
        String OUT_CODE = "OUT";
        String OUT_NAME = "转出";
    }
    //-----------------------------------------------------------------------------------
    //                              Change Direction
    //-----------------------------------------------------------------------------------
    //变动方向
    interface ChangeDirection {
        String INCREASE_CODE = "IN";
        String INCREASE_NAME = "增加";
        String DECREASE_CODE = "OUT";
        String DECREASE_NAME = "减少";
    }
    //-----------------------------------------------------------------------------------
    //                              Deposit Version
    //-----------------------------------------------------------------------------------
    //保证金版本
    interface DepositVersion {
        String NON_DEPOSIT_CODE = "0";
        String NON_DEPOSIT_NAME = "非押版";
        String DEPOSIT_CODE = "1";
        String DEPOSIT_NAME = "押金版";
    }
    //-----------------------------------------------------------------------------------
    //                              Plan Direction
    //-----------------------------------------------------------------------------------
    interface PlanDirection {
        String IN_CODE = "IN";
        String IN_NAME = "划入";
        String OUT_CODE = "OUT";
        String OUT_NAME = "划出";
    }
    //-----------------------------------------------------------------------------------
    //                              Payment Type
    //-----------------------------------------------------------------------------------
    //支付方式类型
    interface PaymentType {
        String CASH_CODE = "1";
        String CASH_NAME = "现金支付";
        String INTEGRAL_CODE = "2";
        String INTEGRAL_NAME = "积分支付";
    }
    //-----------------------------------------------------------------------------------
    //                              Index Codes
    //-----------------------------------------------------------------------------------
    //序号值
    interface IndexCodes {
        /**
         * Plain ints equal to their suffix, 0 through 4; unlike most groups here they are ints, so
         * they compare with == and can be used as switch case labels.
         */
        int INDEX_0 = 0;
        int INDEX_1 = 1;
        int INDEX_2 = 2;
        int INDEX_3 = 3;
        int INDEX_4 = 4;
    }
    //-----------------------------------------------------------------------------------
    //                              Module Types
    //-----------------------------------------------------------------------------------
    //模块类型
    interface ModuleTypes {
        /**
         * Two lower-case module tags; ModuleCodes holds a separate upper-case MOD-number scheme,
         * so the two kinds of module id do not match each other.
         */
        String POS = "pos";
        String MATTER = "matter";
    }
    //-----------------------------------------------------------------------------------
    //                              Account Category
    //-----------------------------------------------------------------------------------
    //账户类别
    interface AccountCategory {
        //出款账户
        String PAYOUT_NAME = "出款账户";
        /**
         * Codes run from 1001 to 1006 in steps of one, each listed after its _NAME label, the
         * reverse of the order used in AccountTypes.
         */
        String PAYOUT_CODE = "1001";
        //资金账户
        String FUND_NAME = "资金账户";
        String FUND_CODE = "1002";
        //交易分润账户
        String TRADE_PROFIT_NAME = "交易分润账户";
        String TRADE_PROFIT_CODE = "1003";
        //其他分润账户
        String OTHER_PROFIT_NAME = "其他分润账户";
        String OTHER_PROFIT_CODE = "1004";
        //收款账户
        String RECEIPT_NAME = "收款账户";
        String RECEIPT_CODE = "1005";
        //其他账户
        String OTHER_NAME = "其他账户";
        String OTHER_CODE = "1006";
    }
    //-----------------------------------------------------------------------------------
    //                              SP Keys
    //-----------------------------------------------------------------------------------
    //SharePreference
    interface SpKeys {
        /**
         * A value written under one of these keys is found only by reading with the identical
         * string, so changing a key's text loses access to anything already saved under the old
         * one.
         */
        String BANK_INFO_LIST = "bankInfoList";
        String SUB_BANK = "subBank";
        String SUB_BANK_LIST = "subBankList";

        String APP_VERSION_CODE = "app_version_code";
        String APP_VERSION_NAME = "app_version_name";
        //用户版本引导页
        String APP_SHOWGUID_VALUE = "app_showguid_value";
        //JPUSH RegistrationID
        String APP_REGISTERID_VALUE = "app_registerid_value";
    }
    //-----------------------------------------------------------------------------------
    //                              Theme Color
    //-----------------------------------------------------------------------------------
    //主题颜色String
    interface ThemeColor {
        /**
         * COLOR is not a compile-time constant: Color.parseColor runs when ThemeColor is first
         * initialized, so it needs the Android framework at that moment and cannot be a switch
         * case label. For "#B01F24" it returns the opaque ARGB int 0xFFB01F24, and a string it
         * cannot parse throws IllegalArgumentException, which fails initialization of ThemeColor.
         */
        String COLOR_STRING = "#B01F24";
        //主题颜色color
        int COLOR = Color.parseColor(COLOR_STRING);
    }
    //-----------------------------------------------------------------------------------
    //                              Activity Code
    //-----------------------------------------------------------------------------------
    //活动编码
    interface ActivityCode {
        String PRIMARY_CODE = "THE001";
        String SECONDARY_CODE = "THE001";
    }
    //-----------------------------------------------------------------------------------
    //                              Tab Keys
    //-----------------------------------------------------------------------------------
    interface TabKeys {
        String DEFAULT = "default";
        String FIRST = "first";
        String SECOND = "seconed";
    }
    //-----------------------------------------------------------------------------------
    //                              Attachment Type
    //-----------------------------------------------------------------------------------
    //pic类别
    interface AttachmentKeys {
        String WAGE = "wage";
        String EXTEND = "extend";
        String ATTACH005 = "attach005";
    }
    //-----------------------------------------------------------------------------------
    //                              Module Code
    //-----------------------------------------------------------------------------------
    //模块编号
    interface ModuleCodes {
        //流量业务
        String MOD_001 = "MOD001";
        //话费业务
        String MOD_002 = "MOD002";
        //优惠券模块
        String MOD_003 = "MOD003";
        //会员模块
        String MOD_004 = "MOD004";
    }
    //-----------------------------------------------------------------------------------
    //                              Three State Code
    //-----------------------------------------------------------------------------------
    //三态标识位(0,启用，1停用，2废弃)
    interface ThreeStateCodes {
        /**
         * Here "0" means enabled, whereas ActiveFlag uses "0" for inactive and "1" for active, so
         * the two groups read "0" in opposite ways.
         */
        String ENABLED = "0";
        String DISABLED = "1";
        String ABANDONED = "2";
    }
    //-----------------------------------------------------------------------------------
    //                             Timeout Value
    //-----------------------------------------------------------------------------------
    //http超时时间
    interface TimeoutValues {
        //连接30秒超时,读取40秒超时,读取超时前提是已经连接成功了
        int CONNECT_TIMEOUT = 30;
        int READ_TIMEOUT = 40;
    }
    //-----------------------------------------------------------------------------------
    //                              Four Options
    //-----------------------------------------------------------------------------------
    interface FourOptions {
        String OPTION_1 = "1";
        String OPTION_2 = "2";
        String OPTION_3 = "3";
        String OPTION_4 = "4";
    }
    //-----------------------------------------------------------------------------------
    //                              Task Status
    //-----------------------------------------------------------------------------------
    //任务状态
    interface TaskStatus {
        /**
         * Reached is "2" and unreached "3", listed in reverse order and different from
         * TargetStatus; the all option here is a single space character.
         */
        String ALL_CODE = " ";
        String ALL_NAME = "全部";
        String NOT_STARTED_CODE = "0";
        String NOT_STARTED_NAME = "未开始";
        String ASSESSING_CODE = "1";
        String ASSESSING_NAME = "考核中";
        String UNREACHED_CODE = "3";
        String UNREACHED_NAME = "未达标";
        String REACHED_CODE = "2";
        String REACHED_NAME = "已达标";
    }
    //-----------------------------------------------------------------------------------
    //                              Task Status alt
    //-----------------------------------------------------------------------------------
    //任务状态
    interface TaskStatusAlt {
        /**
         * Holds the same values as TaskStatus, field for field, so a value from either group
         * equals its counterpart in the other.
         */
        String ALL_CODE = " ";
        String ALL_NAME = "全部";
        String NOT_STARTED_CODE = "0";
        String NOT_STARTED_NAME = "未开始";
        String ASSESSING_CODE = "1";
        String ASSESSING_NAME = "考核中";
        String UNREACHED_CODE = "3";
        String UNREACHED_NAME = "未达标";
        String REACHED_CODE = "2";
        String REACHED_NAME = "已达标";
    }
    //-----------------------------------------------------------------------------------
    //                              Yes Or No
    //-----------------------------------------------------------------------------------
    //是否
    interface YesNo {
        /**
         * "0" is no and "1" is yes; the all option is a single space, as in TaskStatus.
         */
        String ALL_CODE = " ";
        String ALL_NAME = "全部";
        String NO_CODE = "0";
        String NO_NAME = "否";
        String YES_CODE = "1";
        String YES_NAME = "是";
    }
    //-----------------------------------------------------------------------------------
    //                              Integral Manager
    //-----------------------------------------------------------------------------------
    //积分管理
    interface IntegralManagerKeys {
        String MY_INTEGRAL_MANAGER = "my_integral_manager";
        String INTEGRAL_MANAGER_NAME = "积分管理";
    }
    //-----------------------------------------------------------------------------------
    //                              Menu Keys
    //-----------------------------------------------------------------------------------
    //首页菜单字段值
    interface MenuKeys {
        //商户专属
        String MER_EXCLUSIVE_KEY = "mer_exclusive";
        /**
         * Early menu entries pair a string key with an _INDEX held as a string, "0" to "6" and
         * then "88" for the vip entry, plus a _NAME label; compare the index as text or parse it
         * first.
         */
        String MER_EXCLUSIVE_INDEX = "0";
        String MER_EXCLUSIVE_NAME = "商户专属";
        //收益钱包
        String PROFIT_WALLET_KEY = "profit_wallet";
        String PROFIT_WALLET_INDEX = "1";
        String PROFIT_WALLET_NAME = "收益钱包";
        //收款服务
        String COLLECTION_SERVICE_KEY = "collection_service";
        String COLLECTION_SERVICE_INDEX = "2";
        String COLLECTION_SERVICE_NAME = "收款服务";
        //优惠券
        String COUPON_KEY = "coupon";
        String COUPON_INDEX = "3";
        String COUPON_NAME = "优惠券";
        //关注公众号
        String WECHAT_ACCOUNT_KEY = "wechat_account";
        String WECHAT_ACCOUNT_INDEX = "4";
        String WECHAT_ACCOUNT_NAME = "关注公众号";
        //卡片认证
        String CARD_AUTH_KEY = "card_auto";
        String CARD_AUTH_INDEX = "5";
        //卡片认证
        String CARD_AUTH_NAME = "卡片认证";
        //在线客服
        String ONLINE_SERVICE_KEY = "online_service";
        String ONLINE_SERVICE_INDEX = "6";
        String ONLINE_SERVICE_NAME = "在线客服";
        //vip
        String MER_VIP_KEY = "mer_vip";
        String MER_VIP_INDEX = "88";
        //vip
        String MER_VIP_NAME = "";

        //领取机具
        String RECEIVER_MACHINE_KEY = "receiver_machine";
        /**
         * From here on, entries have only a key and a name, with no _INDEX.
         */
        String RECEIVER_MACHINE_NAME = "领取机具";
        //激活查询
        String ACTIVATE_QUERY_KEY = "activate_query";
        String ACTIVATE_QUERY_NAME = "激活查询";
        //交易查询
        String TRADE_QUERY_KEY = "trade_query";
        String TRADE_QUERY_NAME = "交易查询";
        //机具管理
        String MACHINE_MANAGE_KEY = "machine_manage";
        String MACHINE_MANAGE_NAME = "机具管理";
        //营销活动
        String MARKETING_ACTIVITY_KEY = "marchketing_activate";
        String MARKETING_ACTIVITY_NAME = "营销活动";
        //分享推广
        String SHARE_PLANT_KEY = "share_plant";
        String SHARE_PLANT_NAME = "分享推广";
        //团队管理
        String TEAM_MANAGER_KEY = "my_teammanager";
        String TEAM_MANAGER_NAME = "团队管理";
        //我的订单
        String MY_LIST_KEY = "my_list";
        String MY_LIST_NAME = "我的订单";
        //我的积分
        String MY_JIFEN_KEY = "my_jifen";
        String MY_JIFEN_NAME = "我的积分";
        //拓展团队
        String EXPAND_TEAM_KEY = "expandTheTeam";
        String EXPAND_TEAM_NAME = "拓展团队";
        //活动进度
        String ACTIVITY_PROGRESS_KEY = "activityProgress";
        String ACTIVITY_PROGRESS_NAME = "活动进度";
        //三方数据
        String TRIPARTITE_DATA_KEY = "tripartiteData";
        String TRIPARTITE_DATA_NAME = "三方数据";
        //达标查询
        String DB_QUERY_KEY = "db_query";
        String DB_QUERY_NAME = "达标查询";
    }
    //-----------------------------------------------------------------------------------
    //                              single question flag
    //-----------------------------------------------------------------------------------
    //单选题标志位
    interface SingleFlag {
        String SINGLE = "1";
    }
    //-----------------------------------------------------------------------------------
    //                              media type
    //-----------------------------------------------------------------------------------
    //媒体类型
    interface MediaTypes {
        /**
         * IMAGE and WEBPAGE are string tags, while the share-mode and scene values are ints that
         * reuse 0 and 1, so SHARE_FULL_IMAGE equals SCENE_SESSION and SHARE_SINGLE_IMAGE equals
         * SCENE_TIMELINE; keep the two kinds in separate variables.
         */
        String IMAGE = "image";
        String WEBPAGE = "webpage";
        //分享整张图
        int SHARE_FULL_IMAGE = 0;
        //分享单张图
        int SHARE_SINGLE_IMAGE = 1;
        //分享网页
        int SHARE_WEBPAGE = 2;
        //好友会话
        int SCENE_SESSION = 0;
        //朋友圈
        int SCENE_TIMELINE = 1;
    }
}
