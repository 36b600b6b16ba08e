/*
 * Declares the app's HTTP endpoints for Retrofit, which builds each request from a method's
 * annotations and resolves its relative path against the base URL of the Retrofit instance. Most
 * methods POST a parameter Map as the body, serialized by the configured converter. Paged methods
 * also put pageNo and pageSize in the path, and a few send multipart uploads with a fixed isSkip
 * header. Replies arrive as RxJava Observables, so the Retrofit instance needs an RxJava 2 call
 * adapter. Several paths are declared by more than one method with different result types, so
 * choosing the method chooses how the reply is parsed.
 */
package com.albeza.albeza_v2.api;

import io.reactivex.Observable;

import com.albeza.common.lib.bean.Result;
import com.albeza.albeza_v2.bean.A_Info;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.albeza_v2.bean.ActiverewardinfoRsBean;
import com.albeza.albeza_v2.bean.AddCreditCardInfo;
import com.albeza.albeza_v2.bean.AddUserFeedbackRsBean;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.bean.AgreementImageInfo;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.albeza_v2.bean.BoundTerminalInfo;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;
import com.albeza.albeza_v2.bean.CheckBindCardInfo;
import com.albeza.albeza_v2.bean.CheckMerchantNameInfo;
import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.bean.ClickMenuRsBean;
import com.albeza.albeza_v2.bean.CloudCloudCashInfo;
import com.albeza.albeza_v2.bean.CloudHappySendWithdrawalsInfo;
import com.albeza.albeza_v2.bean.CloudPayProfitDetailNewInfo;
import com.albeza.albeza_v2.bean.CloudPayProfitNewInfo;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.bean.CountUnReadMsgRsBean;
import com.albeza.albeza_v2.bean.CouponBonusCountInfo;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2.bean.CreditCardRealNameInfo;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
import com.albeza.albeza_v2.bean.DataCountRsBean;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;
import com.albeza.albeza_v2.bean.DataHomeInfo;
import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.bean.DeleteCreditCardInfo;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.bean.GetBankNameInfo;
import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;
import com.albeza.albeza_v2.bean.GetMerMergeInfo;
import com.albeza.albeza_v2.bean.GetMiniParamInfo;
import com.albeza.albeza_v2.bean.GetMyIntegralRsBean;
import com.albeza.albeza_v2.bean.GetSuspendConfigInfo;
import com.albeza.albeza_v2.bean.GetTransferToUserInfoRsean;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.HardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.albeza_v2.bean.IndustryMccGetListRsBean;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2.bean.LoadIndexDataInfo;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.MacTransDetInfo;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.bean.MemberEntranceInfo;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.albeza_v2.bean.MerAddress;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.bean.MerchantLicenseCheckInfo;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;
import com.albeza.albeza_v2.bean.MerchantRewardRsBean;
import com.albeza.albeza_v2.bean.MerchantUpdateMerInfo;
import com.albeza.albeza_v2.bean.MergeDetailsInfo;
import com.albeza.albeza_v2.bean.MergeSettleStatusInfo;
import com.albeza.albeza_v2.bean.MergeSettleWithdrawInfo;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.bean.MyProfitCountDetailsInfo;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.bean.MyProfitTypeListInfo;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.bean.PopupVipAlertInfo;
import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;
import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.QueryFeedbackProblemTypeRsBean;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.bean.ReceiverInfoRsBean;
import com.albeza.albeza_v2.bean.RecordDetailInfo;
import com.albeza.albeza_v2.bean.RegAgeScopeInfo;
import com.albeza.albeza_v2.bean.RegisterInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.bean.ShowTerminalDetailRsBean;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;
import com.albeza.albeza_v2.bean.StandardRewardInfoRsBean;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;
import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2.bean.TeamCountListRsBean;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.TerminalDetailDayMonthRsBean;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonStandardEndRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.bean.TestReponseBean;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;
import com.albeza.albeza_v2.bean.TransChainListRsBean;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2.bean.UnstandardRecudeInfoRsBean;
import com.albeza.albeza_v2.bean.UpdateCreditCardInfo;
import com.albeza.albeza_v2.bean.UpdateMerAddress;
import com.albeza.albeza_v2.bean.UpdateMerMergeSwitchInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.bean.UserCenterRsBean;
import com.albeza.albeza_v2.bean.UserUpdateMobilephoneInfo;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.bean.WeChatUserRsBean;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * 网络请求api接口
 */

public interface Api {
    /**
     * 检查版本
     */
    @POST("pub/merPubData.do")
    Observable<GetAppInfoRsBean> checkVersion(@Body Map<String, Object> params);



    /**
     * 获取图片验证码
     */
    @Headers("isSkip: 10086")
    @GET("card/createPicCode/{uuid}")
    Observable<ResponseBody> getLoadCaptcha(@Path("uuid") String uuid);

    /**
     * 修改昵称
     */
    @POST("user/updateNickName")
    Observable<Result<String>>  updateNickName(@Body Map<String, Object> params);

    /**
     * 获取服务协议
     */


    @POST("agreement/getStatusUrl")
    Observable<AgreementGetStatusUrlInfo>  reqAgreementGetStatusUrl(@Body Map<String, Object> params);

    /**
     * 用户信息
     */
    @POST("user/userInfo")
    Observable<LoginInfo> reqUserInfo(@Body Map<String, Object> params);

    /**
     * 获取广告
     */
    @POST("common/listAdverInfo")
    Observable<Result<List<ListAdverInfoRsBean.DataBean>>> reqfindBannerList(@Body Map<String, Object> params);


    /**
     * 点击功能菜单
     */
    @POST("user/clickMenu")
    Observable<ClickMenuRsBean> reqClickMenu(@Body Map<String, Object> params);
    /**
     *注册
     */
    @POST("mer/user/merRegist")
    Observable<RegisterInfo> reqRegister(@Body Map<String, Object> params);
    /**
     *验证登录密码
     */
    @POST("userUpdateController/userValidationPwd")
    Observable<VerifySMSCodeInfo>  reqSeekLoginPwdFirst(@Body Map<String, Object> params);

    /**
     * 发送验证码
     */
    @POST("card/newCreateMobileCode")
    Observable<SendSMSCodeInfo> sendSMSCode(@Body Map<String, Object> params);
    /**
     *验证短信验证码
     */
    @POST("mer/user/verifyMobileCode")
    Observable<VerifySMSCodeInfo> verifySmsCode(@Body Map<String, Object> params);
    /**
     *登录
     */
    @POST("mer/user/merLoginMbs")
    Observable<LoginInfo> reqLonin(@Body Map<String, Object> params);
    /**
     *忘记密码
     */
    @POST("mer/user/updatePwd")
    Observable<ForGetPwdInfo> reqForGetPwd(@Body Map<String, Object> params);

    /**
     *免登陆登陆
     */
    @POST("mer/user/authLoginOut")
    Observable<LoginInfo> reqAutoLonin(@Body Map<String, Object> params);

    /**
     *公告列表
     */
    @POST("notice/noticeList/{pageNo}/{pageSize}")
    Observable<Result<List<NoticeListRsBean.DataBean>>> reqNoticeListData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     *添加用户反馈
     */
    @POST("userUpdateController/addUserFeedback")
    Observable<AddUserFeedbackRsBean>  reqaddUserFeedback(@Body Map<String, Object> params);

    @POST("pay/balancePayOrder")
    Observable<Result<String>> reqBalancePayOrder(@Body Map<String, Object> params);
    /**
     * Same request and response shape as the balance payment above, but sent to
     * pay/integralPayOrder. Because both methods take an untyped map, the keys the server expects
     * for each payment kind are not checked here. A wrong or missing key only shows up in the
     * server's reply inside the Result.
     */
    @POST("pay/integralPayOrder")
    Observable<Result<String>> reqIntegralPayOrder(@Body Map<String, Object> params);
    /**
     * The purchase order number becomes a path segment that Retrofit URL-encodes, and the
     * parameter map is still sent as the body, so the call needs both arguments. For order number
     * ABC123 the path becomes pay/queryOrder/ABC123 under the base URL. A null order number makes
     * Retrofit throw IllegalArgumentException while building the request. The payload is parsed
     * into one QueryOrderInfo.DataBean inside Result.
     */
    @POST("pay/queryOrder/{purchaseOrderNo}")
    Observable<Result<QueryOrderInfo.DataBean>> reqQueryOrder(@Path("purchaseOrderNo") String purchaseOrderNo, @Body Map<String, Object> params);
    /**
     *转赠积分
     */
    @POST("integral/transferIntegral")
    Observable<Result<String>>  reqTransferIntegral(@Body Map<String, Object> params);

    /**
     *查询积分获得明细
     */
    @POST("integral/listIntegralRecord/{pageNo}/{pageSize}")
    Observable<Result<List<ListIntegralRecordRsBean.DataBean>>> reqListintegralrecord(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);
    /**
     * 消息列表数据
     */
    @POST("notice/stationMessageInfoList/{pageNo}/{pageSize}")
    Observable<Result<List<StationMessageInfoListRsBean.DataBean>>> reqStationmessageinfolistData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);


    /**
     * The terminal serial number is placed in the path, so sn SN001 gives
     * terminal/listCanReplaceBpInfo/SN001. Retrofit URL-encodes the value and rejects null. The
     * payload is parsed as a single ListCanReplaceBpInfoRsBean.DataBean object, not as a List, so
     * any entries it holds are reached through that object.
     */
    @POST("terminal/listCanReplaceBpInfo/{sn}")
    Observable<Result<ListCanReplaceBpInfoRsBean.DataBean>> reqListCanReplaceBpInfo(@Path("sn") String sn, @Body Map<String, Object> params);
    /**
     * 检测传入机具是否可以成功下单
     */
    @POST("goods/checkTerminalCan2Deliver")
    Observable<Result<String>> reqCheckDeliver(@Body Map<String, Object> params);
    /**
     * 商品详情
     */
    @POST("goods/getGoodsDetails/{goodsNo}")
    Observable<Result<GoodsDetailsInfo.DataBean>> reqGoodsDetails(@Path("goodsNo") String goodsNo, @Body Map<String, Object> params);
    /**
     * <p>退出</p>
     */
    @GET("agentApi2/logout/")
    Observable<Result<String>> reqLogout();

    /**
     *公告详情
     */
    @POST("notice/getNoticeDetails/{noticeNo}")
    Observable<Result<NoticeDetailsRsBean.DataBean>> getNoticeDetailsData(@Path("noticeNo") String noticeNo, @Body Map<String, Object> params);
    /**
     *修改登录密码设置密码
     */
    @POST("userUpdateController/userUpdatePwd")
    Observable<ForGetPwdInfo> reqUpdateLoginPassword(@Body Map<String, Object> params);
    /**
     *查询反馈问题类型
     */
    @POST("userUpdateController/queryFeedbackProblemType")
    Observable<QueryFeedbackProblemTypeRsBean> reqQueryFeedbackProblemType(@Body Map<String, Object> params);
    /**
     *头像上传
     */
    @Headers("isSkip: 10086")
    @Multipart
    @POST("user/uploadFile")
    Observable<Result<String>> updateHeadIcon(@Part List<MultipartBody.Part> file);
    /**
     *用户中心
     */
    @POST("user/userCenter")
    Observable<UserCenterRsBean> reqUserCenter(@Body Map<String, Object> params);
    /**
     *上传协议图片
     */
    @POST("agreement/image")
    @Multipart
    @Headers("isSkip: 10086")
    Observable<AgreementImageInfo> reqAgreementImage(@Part List<MultipartBody.Part> file, @PartMap Map<String, RequestBody> data);
    /**
     *查询机具数量
     */
    @POST("terminalCount/showTerminalNum/{personTeamType}")
    Observable<Result<ShowTerminalNumRsBean.DataBean>> reqShowterminalnum(@Path("personTeamType") String personTeamType, @Body Map<String, Object> params);

    /**
     * 查询是否可划拨
     */
    @POST("terminal/checkTerminalCanTransferNew")
    Observable<Result<CheckTerCanTransferNewRsBean.DataBean>> checkTerminalCanTransferNew(@Body Map<String, Object> params);

    /**
     * Uses the same settleAccount/bindSettleCard path and the same Result of String type as
     * reqBindSettleCard further down. The same parameter map therefore produces an identical
     * request through either method. If the path or type of one is changed, the other must be
     * changed to match, or the two will start to behave differently.
     */
    @POST("settleAccount/bindSettleCard")
    Observable<Result<String>> bindNewSettleCard(@Body Map<String, Object> params);

    /**
     *认证
     */
    @POST("certificate/certificate")
    Observable<Result<String>>  certificate(@Body Map<String, Object> params);

    /**
     * 测试接口
     */
    @POST("test/test1")
    Observable<ResponseBody> reqAddUser(@Body Map<String, Object> params);
    /**
     * 测试接口
     */
    @Headers("isSkip: 10086")
    @POST("test/test2")
    Observable<Result<TestReponseBean>> reqAddUser2(@Body Map<String, Object> params);
    /**
     * 获取小程序参数
     */
    @POST("mini/getMiniParam")
    Observable<GetMiniParamInfo> reqGetMiniParam(@Body Map<String, Object> params);
    /**
     * 银行卡信息
     */
    @POST("settleAccount/settleCardList")
    Observable<Result<List<BankCardInfo.DataBean>>> settleCardList(@Body Map<String, Object> params);

    /**
     * Fetches poster data from user/myPoster. The path has no paging or id segment, so any value
     * that selects a poster has to travel in the body map. The reply is parsed into one
     * ShowBill.DataBean inside Result.
     */
    @POST("user/myPoster")
    Observable<Result<ShowBill.DataBean>> selectPoster(@Body Map<String, Object> params);

    /**
     * 国际化
     */
    @POST("common/getTranslateParam")
    Observable<Result<GetTranslateParamInfo.DataBean>> reqGetTranslateParam(@Body Map<String, Object> params);
    /**
     * 获取银行及联行号
     */
    @POST("merchant/getBankAndCnap")
    Observable<BankAndCnapInfo>  reqMerchantGetBankAndCnap(@Body Map<String, Object> params);
    /**
     * Uses the same getBankAndCnap endpoint name as reqMerchantGetBankAndCnap above, but under the
     * common prefix. Its payload is typed as a List of SubBankInfo.DataBean inside Result, while
     * the merchant variant returns a bare BankAndCnapInfo. Pick the method whose response shape
     * the calling code reads, because the converter parses each reply only into its declared type.
     */
    @POST("common/getBankAndCnap")
    Observable<Result<List<SubBankInfo.DataBean>>> reqBankAndCnap(@Body Map<String, Object> params);
    /**
     * Returns the province and city list as a Result of a List of ListAddressInfo.DataBean. The
     * body map is required even when no filter is needed. An empty map can be passed, but null is
     * rejected by Retrofit before the request is built.
     */
    @POST("common/listProvinceAndCity")
    Observable<Result<List<ListAddressInfo.DataBean>>> listProvinceAndCity(@Body Map<String, Object> params);
    /**
     * Reads the merchant area list and converts the whole response into ListNposAddressInfo, with
     * no Result wrapper. Any status code or message the server sends must be read from that bean's
     * own fields.
     */
    @POST("merchant/areaList")
    Observable<ListNposAddressInfo> reqMerchantAreaList(@Body Map<String, Object> params);
    /**
     * Posts to merchant/riskAreaList but declares the same ListNposAddressInfo type as the area
     * list above. Code that reads one of these replies can therefore read the other, and both
     * parse the same way.
     */
    @POST("merchant/riskAreaList")
    Observable<ListNposAddressInfo> reqMerchantRiskAreaList(@Body Map<String, Object> params);
    /**
     * Reads the merchant address from mer/getMerAddr into a bare MerAddress bean. Its partner
     * regUpdateMerAddr below writes to mer/updateMerAddr. Each of the two returns its own bean
     * type instead of a Result, so the success check differs from the Result-based calls.
     */
    @POST("mer/getMerAddr")
    Observable<MerAddress> regGetMerAddr(@Body Map<String, Object> params);
    /**
     * Sends the changed address fields in the body map to mer/updateMerAddr and parses the reply
     * into UpdateMerAddress. The map's keys and values are serialized by the converter the
     * Retrofit instance was built with, so the key names must match what the server reads. Nothing
     * in this interface checks them.
     */
    @POST("mer/updateMerAddr")
    Observable<UpdateMerAddress> regUpdateMerAddr(@Body Map<String, Object> params);
    /**
     * Posts settlement account changes to card/updateSettlementAccount and converts the reply into
     * JsonHeader. It is the only method in this interface typed that way, so its result is handled
     * apart from both the Result wrapper and the per-endpoint beans.
     */
    @POST("card/updateSettlementAccount")
    Observable<JsonHeader> updateSettlementAccount(@Body Map<String, Object> params);
    /**
     * Updates merchant data through merchant/updateMerchant and gets a Result of String back.
     * Compare reqMerchantUpdateMerInfo, which posts to merchant/updateMerInfo and returns a bare
     * MerchantUpdateMerInfo. The two endpoints are not interchangeable, because their replies are
     * parsed into different types.
     */
    @POST("merchant/updateMerchant")
    Observable<Result<String>> reqMerchantUpdateMerchant(@Body Map<String, Object> params);
    /**
     * Multipart upload. Each MultipartBody.Part in the list carries its own name and content, and
     * each entry of the data map becomes an extra part named by its key. Retrofit throws
     * IllegalArgumentException for a null key or a null value in that map. The fixed isSkip header
     * is added to this request only, and the reply is parsed into UploadImgInfo.
     */
    @Headers("isSkip: 10086")
    @Multipart
    @POST("mer/uploadSmallSign")
    Observable<UploadImgInfo> reqUploadSmallSign(@Part List<MultipartBody.Part> file, @PartMap Map<String, RequestBody> data);
    /**
     * Built the same way as reqUploadSmallSign, with file parts, a map of named parts and the
     * isSkip header, but posted to upload/imageOcr. Both calls return UploadImgInfo, so the same
     * code can read either reply. The part names inside the list must be set by the caller when
     * each part is created.
     */
    @Headers("isSkip: 10086")
    @Multipart
    @POST("upload/imageOcr")
    Observable<UploadImgInfo> reqUploadImageOcr(@Part List<MultipartBody.Part> file, @PartMap Map<String, RequestBody> data);
    /**
     * 增加卡片
     * */
    @POST("creditCard/addCreditCard")
    Observable<AddCreditCardInfo>  reqAddCreditCard(@Body Map<String, Object> params);
    /**
     * 获取所有借记卡和信用卡
     * */
    @POST("creditCard/getAllCreditCard")
    Observable<ResponseBody>  reqGetAllCreditCard(@Body Map<String, Object> params);
    /**
     * 刷卡记录
     * */
    @POST("collectionRecord/selectCollectionRecordV22")
    Observable<ResponseBody>  selectCollectionRecordV22(@Body Map<String, Object> params);
    /**
     * 刷卡记录详情
     * */
    @POST("collectionRecord/selectCollectionRecordDetailV22")
    Observable<RecordDetailInfo>  selectCollectionRecordDetailV22(@Body Map<String, Object> params);
    /**
     * 获取银行名称
     * */
    @POST("creditCard/getBankName")
    Observable<GetBankNameInfo>  reqGetBankName(@Body Map<String, Object> params);
    /**
     * 删除信用卡
     * */
    @POST("creditCard/deleteCreditCard")
    Observable<DeleteCreditCardInfo>  reqDeleteCreditCard(@Body Map<String, Object> params);
    /**
     * 修改信用卡
     * */
    @POST("creditCard/updateCreditCard")
    Observable<UpdateCreditCardInfo>  reqUpdateCreditCard(@Body Map<String, Object> params);

    /**
     * 信用卡实名认证
     */
    @POST("creditCard/realName")
    Observable<CreditCardRealNameInfo> reqCreditCardRealName(@Body Map<String, Object> params);
    /**
     * 获取银行列表
     */
    @POST("common/listBankInfo")
    Observable<Result<List<BankInfo.DataBean>>> reqBankInfoList(@Body Map<String, Object> params);
    /**
     * 公众号二维码
     */
    @POST("weChat/user")
    Observable<WeChatUserRsBean> reqWeChatUser(@Body Map<String, Object> params);

    /**
     * 首页数据
     */
    @GET("agentApi2/order/loadIndexData")
    Observable<Result<LoadIndexDataInfo.DataBean>> reqLoadIndexData();
    /**
     * 获取App信息
     */
    @POST("pub/merPubData")
    Observable<Result<GetAppInfoRsBean>> reqGetAppInfoData(@Body Map<String, Object> params);

    /**
     * 检验银行卡接口
     */
    @POST("common/getBankName")
    Observable<Result<String>> reqBankName(@Body Map<String, Object> params);

    /**
     * 获取弹窗公告列表
     */
    @POST("notice/popupNoticeList")
    Observable<Result<List<PopupNoticeListRsBean.DataBean>>> reqPopupNoticeList(@Body Map<String, Object> params);

    /**
     * 查询我的账户
     */
    @POST("account/myAccount")
    Observable<Result<MyAccountRsBean.DataBean>> reqMyAccounData(@Body Map<String, Object> params);
    /**
     * 获取余额支出列表
     */
    @POST("account/balanceOutList/{pageNo}/{pageSize}")
    Observable<Result<BalanceOutListRsBean.DataBean>> reqBalanceOutList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);
    /**
     * 展示收益详情数据
     */
    @POST("account/profitDetail/{pageNo}/{pageSize}")
    Observable<Result<ProfitDetailsDataRsBean.DataBean>> reqProfitDetailsData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * 交易明细列表
     */
    @POST("trans/transList/{pageNo}/{pageSize}")
    Observable<Result<List<TransListRsBean.DataBean>>> reqTransList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);
    /**
     * 查询我的积分
     */
    @POST("integral/getMyIntegral")
    Observable<Result<GetMyIntegralRsBean.DataBean>> reqGetMyIntegral(@Body Map<String, Object> params);


    /**
     *获取收益类型列表
     */
    @POST("account/profitTypeList")
    Observable<Result<List<ProfitTypeListRsBean.DataBean>>> reqProfitTypeList(@Body Map<String, Object> params);
    /**
     * 查询提现数据
     * */
    @POST("account/withdrawlList/{pageNo}/{pageSize}")
    Observable<Result<WithdrawllistRsBean.DataBean>> reqWithdrawllist(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                                      @Body Map<String, Object> params);
    /**
     * 获取提现规则
     */
    @POST("user/getWithdrawalRules/{balanceType}")
    Observable<Result<BalanceTypeRsBean.DataBean>> reqBalanceType(@Path("balanceType") String balanceType, @Body Map<String, Object> params);

    /**
     * 交易日月统计
     */
    @POST("trans/transListDayMonth/{pageNo}/{pageSize}")
    Observable<Result<TransListDayMonthRsBean.DataBean>> reqTransListDayMonthData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                                                  @Body Map<String, Object> params);
    /**
     * 交易类型列表
     */
    @POST("trans/tradeTypeList")
    Observable<Result<List<TradeTypeListRsBean.DataBean>>> reqTradeTypeList(@Body Map<String, Object> params);

    /**
     * 请求展示我的账户数据
     */
    @POST("accountNew/myAccount")
    Observable<Result<NewMyAccountRsBean.DataBean>> reqNewMyAccounData(@Body Map<String, Object> params);

    /**
     * 查询我的统计数据
     */
    @POST("count/myCount")
    Observable<Result<DataCountRsBean.DataBean>> reqMyCountData(@Body Map<String, Object> params);

    /**
     * 请求查询我的上级
     */
    @POST("team/myInviter")
    Observable<Result<MyInviterRsBean.DataBean>> reqMyInviterData(@Body Map<String, Object> params);
    /**
     * 机具变更活动
     */
    @POST("terminal/terminalChangeActive")
    Observable<Result<String>> reqTerminalChangeActive(@Body Map<String, Object> params);

    /**
     * 请求商家通知
     */
    @POST("merchant/getMerchantNotice")
    Observable<MerchantNoticeRsBean> reqGetMerchantNotice(@Body Map<String, Object> params);

    /**
     * Returns the raw ResponseBody, so no converter runs on the reply and the caller must read and
     * parse the content itself. Read the body once and keep the result: after a ResponseBody has
     * been consumed, reading it again yields no data or fails.
     */
    @POST("activity/happySendActivity")
    Observable<ResponseBody> happySendActivity(@Body Map<String, Object> params);

    /**
     * 增值服务详情
     */
    @POST("vas/vasDetail?")
    Observable<ResponseBody> vasDetail(@Body Map<String, Object> params);

    /**
     * 绑定手机号
     */
    @POST("user/updateLoginMobilePhone")
    Observable<Result<String>> requpdateLoginMobilePhone(@Body Map<String, Object> params);

    /**
     *活动列表
     */
    @POST("active/activeList/{pageNo}/{pageSize}")
    Observable<Result<List<ActiveQueryListRsData.DataBean>>> reqActiveList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Saves the address held in the body map and returns the stored record as one
     * AddressInfo.DataBean. myAddressList below reuses the same DataBean inside a List, so a saved
     * address and a listed address have the same shape and can be shown by the same code.
     */
    @POST("address/save")
    Observable<Result<AddressInfo.DataBean>> saveAddress(@Body Map<String, Object> params);
    /**
     * 我的收货地址
     */
    @POST("address/list")
    Observable<Result<List<AddressInfo.DataBean>>> myAddressList(@Body Map<String, Object> params);
    /**
     * 删除地址
     */
    @POST("address/delete")
    Observable<Result<String>> deleteAddress(@Body Map<String, Object> params);
    /**
     * 查询有无弹窗
     */
    @POST("user/hasPop")
    Observable<Result<String>> reqHasPop(@Body Map<String, Object> params);
    /**
     * 激活奖励信息
     */
    @POST("active/activeRewardInfo")
    Observable<Result<ActiverewardinfoRsBean.DataBean>> reActiverewardinfo(@Body Map<String, Object> params);

    /**
     * 获取暂停交易设置
     */
    @POST("popUp/getSuspendConfig")
    Observable<GetSuspendConfigInfo> reqGetSuspendConfig(@Body Map<String, Object> params);
    /**
     * 商家交易开关按钮，点亮接口
     */
    @POST("mer/yxMerClick")
    Observable<MerYxMerNameAndOffInfo> reqMerYxMerClick(@Body Map<String, Object> params);
    /**
     * 商家名称及开关接口
     */
    @POST("mer/yxMerNameAndOff")
    Observable<MerYxMerNameAndOffInfo> reqMerYxMerNameAndOff(@Body Map<String, Object> params);

    /**
     * 获取滚动公告列表
     */
    @POST("notice/scrollNoticeList")
    Observable<Result<List<ScrollNoticeListRsBean.DataBean>>> reqScrollNoticeList(@Body Map<String, Object> params);

    /**
     * 推广展示列表
     */
    @POST("extendReward/marketShowList")
    Observable<Result<List<MarketShowInfo.DataBean>>> reqMarketShowList(@Body Map<String, Object> params);

    /**
     * 查询是否可添加结算卡
     */
    @POST("settleAccount/canAddSettleCard")
    Observable<Result<String>> reqCanAddSettleCardData(@Body Map<String, Object> params);

    /**
     * 查询机具物料类型
     */
    @POST("active/hardwareTypeList")
    Observable<Result<List<HardwareTypeListRsBean.DataBean>>> reqHardwareTypeList(@Body Map<String, Object> params);

    /**
     * 查询是否可划拨
     */
    @POST("terminal/checkTerminalCanTransfer")
    Observable<Result<CheckTerCanTransferRsBean.DataBean>> checkTerminalCanTransfer(@Body Map<String, Object> params);

    /**
     * 去划拨接口
     */
    @POST("terminal/transfer")
    Observable<Result<String>> reqTransfer(@Body Map<String, Object> params);

    /**
     * 划拨记录
     */
    @POST("terminal/transferRecord/{pageNo}/{pageSize}")
    Observable<Result<List<TransferRecordRsBean.DataBean>>> transferRecord(@Path("pageNo") int pageNo,
                                                                           @Path("pageSize")int pageSize, @Body Map<String, Object> params);

    /**
     * 查询是否可以结算
     */
    @POST("merchant/querySettle")
    Observable<ResponseBody>  querySettle(@Body Map<String, Object> params);

    /**
     * 结算详情
     */
    @POST("merchant/settleDetail")
    Observable<ResponseBody>  settleDetail(@Body Map<String, Object> params);

    /**
     * 结算配置
     */
    @POST("mergeSettle/getMerMergeInfo")
    Observable<GetMerMergeInfo> reqGetMerMergeInfo(@Body Map<String, Object> params);

    /**
     * 修改结算配置
     */
    @POST("mergeSettle/updateMerMergeSwitch")
    Observable<UpdateMerMergeSwitchInfo> reqUpdateMerMergeSwitch(@Body Map<String, Object> params);

    /**
     * 结算记录
     */
    @POST("mergeSettle/getMergeDetails")
    Observable<MergeDetailsInfo> reqGetMergeDetails(@Body Map<String, Object> params);

    /**
     * 查看是否可以进行手动结算
     */
    @POST("mergeSettle/status")
    Observable<MergeSettleStatusInfo>  reqMergeSettleStatus(@Body Map<String, Object> params);

    /**
     * 一键结算
     */
    @POST("mergeSettle/withdraw")
    Observable<MergeSettleWithdrawInfo> reqMergeSettleWithdraw(@Body Map<String, Object> params);

    /**
     * 储值业务
     */
    @POST("store/queryIndexInfo")
    Observable<StoreQueryIndexInfo>  reqStoreQueryIndex(@Body Map<String, Object> params);

    /**
     * 查询公告列表数据
     */
    @POST("notice/noticeList/{pageNo}/{pageSize}")
    Observable<Result<List<NoticeListDataRsBean.DataBean>>> reqNoticeDataListData(@Path("pageNo") int pageNo,
                                                                                  @Path("pageSize") int pageSize,
                                                                                  @Body Map<String, Object> params);

    /**
     * 获取商户产品
     */
    @POST("merchant/getMerProduct")
    Observable<ServiceInfo>  reqMerchantGetMerProduct(@Body Map<String, Object> params);

    /**
     * 查询自动审核通道
     */
    @POST("autoCheck/getAutoMbpChannel")
    Observable<AutoMbpChannelInfo>  reqAutoCheckGetAutoMbpChannel(@Body Map<String, Object> params);

    /**
     * 接收人信息
     */
    @POST("terminal/receiverInfo")
    Observable<Result<ReceiverInfoRsBean.DataBean>>  receiverInfo(@Body Map<String, Object> params);

    /**
     * 提现
     */
    @POST("user/cashWithdrawal")
    Observable<Result<CashWithDrawalRsBean.DataBean>> reqCashWithdrawal(@Body Map<String, Object> params);

    /**
     * 未达标扣减信息
     */
    @POST("active/unstandardRecudeInfo")
    Observable<Result<UnstandardRecudeInfoRsBean.DataBean>> reqUnstandardRecudeInfo(@Body Map<String, Object> params);

    /**
     * 达标奖励信息
     */
    @POST("active/standardRewardInfo")
    Observable<Result<StandardRewardInfoRsBean.DataBean>> reqStandardRewardInfo(@Body Map<String, Object> params);

    /**
     *
     限时奖励信息
     */
    @POST("active/LimTimeRewardInfo/{id}")
    Observable<Result<LimTimeRewardInfoRsBean.DataBean>> reqLimTimeRewardInfo( @Path("id")String id,@Body Map<String, Object> params);
    /**
     *
     查询限时奖励活动详情
     */
    @POST("active/LimitedTimeRewardDetail/{id}")
    Observable<Result<LimitedTimeRewardDetailRsBean.DataBean>> reqLimitedTimeRewardDetail( @Path("id")String id,@Body Map<String, Object> params);
    /**
     *查询限时奖励活动列表
     */
    @POST("active/limTimeRewardList/{pageNo}/{pageSize}")
    Observable<Result<List<LimtimerewardlistRsBean.DataBean>>> reqLimtimerewardlist( @Path("pageNo")int pageNo, @Path("pageSize")int pageSize, @Body Map<String, Object> params);
    /**
     *
     查询限时奖励活动列表
     */
    @POST("active/limitedTimeRewardList/{pageNo}/{pageSize}")
    Observable<Result<List<LimitedTimeRewardListRsBean.DataBean>>> reqLimitedTimeRewardList( @Path("pageNo")int pageNo, @Path("pageSize")int pageSize, @Body Map<String, Object> params);
    /**
     * 组织架构查询用户等级数据
     */
    @POST("team/userLevelData")
    Observable<Result<UserleveldataRsBean.DataBean>> reqUserleveldata(@Body Map<String, Object> params);
    /**
     * 设置等级
     */
    @POST("team/setLevel")
    Observable<Result<String>> reqSetLevelData(@Body Map<String, Object> params);
    /**
     * 初始化等级数据
     */
    @POST("team/initLevelData")
    Observable<Result<ViplevelRsBean.DataBean>> reqViplevelData(@Body Map<String, Object> params);

    /**
     * VIP弹窗
     */
    @POST("popUp/popupVipAlert")
    Observable<PopupVipAlertInfo> reqPopupVipAlert(@Body Map<String, Object> params);
/**
     * 组织架构查询会员信息
     */
    @POST("team/memberInfo")
    Observable<Result<MemberInfoRsBean.DataBean>> reqMemberInfoData(@Body Map<String, Object> params);
    /**
     * 会员列表
     */
    @POST("team/memberList/{pageNo}/{pageSize}")
    Observable<Result<List<MemberListRsBean.DataBean>>> reqMemberListData(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                        @Body Map<String, Object> params);

    /**
     * Pages the wage reward info through path segments: pageNo 1 and pageSize 20 give
     * extendReward/wageRewardInfo/1/20. The payload is one WageRewardInfoRsBean.DataBean rather
     * than a List, so the records for a page, if the server sends them, sit inside that object.
     */
    @POST("extendReward/wageRewardInfo/{pageNo}/{pageSize}")
    Observable<Result<WageRewardInfoRsBean.DataBean>> reqWageRewardInfoData(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                            @Body Map<String, Object> params);

    /**
     * Personal activation counts, paged through the path. The ints are written as decimal
     * segments, so zero or negative values are sent unchanged; this interface checks nothing. Each
     * page is parsed into a List of PersonActiveCountInfo.Data, and an empty page gives an empty
     * list if the server sends one.
     */
    @POST("dataCount/personActiveCount/{pageNo}/{pageSize}")
    Observable<Result<List<PersonActiveCountInfo.Data>>> reqPersonActiveCount(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                              @Body Map<String, Object> params);

    /**
     * Same paging scheme as the activation count above, but on dataCount/personStandardCount. Each
     * page is returned as a List of PersonStandardCountInfo.Data, so the caller iterates it the
     * same way.
     */
    @POST("dataCount/personStandardCount/{pageNo}/{pageSize}")
    Observable<Result<List<PersonStandardCountInfo.Data>>> reqPersonStandardCount(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                              @Body Map<String, Object> params);
    /**
     * Personal transaction counts, returned as a List of PersonTransCountInfo.Data.
     * reqTeamTransCount below parses into the same element type, so code that handles one of these
     * lists can handle the other.
     */
    @POST("dataCount/personTransCount/{pageNo}/{pageSize}")
    Observable<Result<List<PersonTransCountInfo.Data>>> reqPersonTransCount(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                            @Body Map<String, Object> params);

    /**
     * Team activation counts use the same paging path as the personal call. The reply, though, is
     * one PersonActiveCountTeamInfo.Data object inside Result instead of a List. The personal and
     * team replies cannot be read by the same code without adapting to that difference.
     */
    @POST("dataCount/teamActiveCount/{pageNo}/{pageSize}")
    Observable<Result<PersonActiveCountTeamInfo.Data>> reqTeamActiveCount(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                          @Body Map<String, Object> params);

    /**
     * Matches reqTeamActiveCount for standard counts: paged path segments, such as pageNo 2 and
     * pageSize 10 giving dataCount/teamStandardCount/2/10, and a single
     * PersonStandardCountTeamInfo.Data object in the Result.
     */
    @POST("dataCount/teamStandardCount/{pageNo}/{pageSize}")
    Observable<Result<PersonStandardCountTeamInfo.Data>> reqTeamStandardCount(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                          @Body Map<String, Object> params);

    /**
     * Unlike the two team calls above, team transaction counts arrive as a List of
     * PersonTransCountInfo.Data. That is the same element type as the personal transaction count,
     * so the list handling can be shared.
     */
    @POST("dataCount/teamTransCount/{pageNo}/{pageSize}")
    Observable<Result<List<PersonTransCountInfo.Data>>> reqTeamTransCount(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                            @Body Map<String, Object> params);

    /**
     * Summary call with no paging: only the body map is sent, and the Result carries one
     * DataHomeInfo.Data object.
     */
    @POST("dataCount/dataHome")
    Observable<Result<DataHomeInfo.Data>> reqDataHome(@Body Map<String, Object> params);

    /**
     * Trend data from dataCount/dataTrend, returned as one DataCountTrendInfo.Data object. Like
     * dataHome it has no path parameters, so any period or filter value has to go in the body map.
     */
    @POST("dataCount/dataTrend")
    Observable<Result<DataCountTrendInfo.Data>> reqDataTrend(@Body Map<String, Object> params);

    /**
     * Paged ranking list. pageNo 3 with pageSize 10 requests dataCount/dataRankingList/3/10, and
     * the reply is a List of DataRankingInfo.Data.
     */
    @POST("dataCount/dataRankingList/{pageNo}/{pageSize}")
    Observable<Result<List<DataRankingInfo.Data>>> reqDataRankingList(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                      @Body Map<String, Object> params);

    /**
     * 机具列表
     */
    @POST("terminal/terminalList/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListRsBean.DataBean>>> reqTerminalList(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                          @Body Map<String, Object> params);
    /**
     * 机具详情
     */
    @POST("terminalCount/showTerminalDetail")
    Observable<Result<ShowTerminalDetailRsBean.DataBean>> reqShowTerminalDetail(@Body Map<String, Object> params);
    /**
     * 团队领导列表
     */
    @POST("team/showTeamLeaderList")
    Observable<Result<ShowTeamLeaderListRsBean.DataBean>> reqShowTeamLeaderList(@Body Map<String, Object> params);

    /**
     * 交易树列表
     */
    @POST("trans/treeTransList/{pageNo}/{pageSize}")
    Observable<Result<List<TreeTransListRsBean.DataBean>>> reqTreeTransList(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                          @Body Map<String, Object> params);

    /**
     * 采购订单列表
     */
    @POST("goods/listPurchaseOrder/{pageNo}/{pageSize}")
    Observable<Result<List<PurchaseOrdeInfo.DataBean>>> reqListPurchaseOrder(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                          @Body Map<String, Object> params);
    /**
     * 采购订单详情
     */
    @POST("goods/getPurchaseOrderDetails/{orderNo}")
    Observable<Result<PurchaseOrdeDetailsInfo.DataBean>> reqPurchaseOrderDetails(@Path("orderNo") String orderNo, @Body Map<String, Object> params);

    /**
     * 物料列表
     */
    @POST("goods/listGoods/{pageNo}/{pageSize}")
    Observable<Result<BaseGoodsInfo.DataBean>> reqGoodsListGoods(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                          @Body Map<String, Object> params);

    /**
     * 直接发货采购订单列表
     */
    @POST("goods/listPurchaseOrderDirectly/{pageNo}/{pageSize}")
    Observable<Result<List<PurchaseOrdeInfo.DataBean>>> reqListPurchaseOrderDirectlyData(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                             @Body Map<String, Object> params);


    /**
     * 采购订单SN列表
     */
    @POST("goods/listPurchaseOrderSn/{orderNo}/{pageNo}/{pageSize}")
    Observable<Result<List<String>>> reqListPurchaseOrderSn(@Path("orderNo") String orderNo,@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                             @Body Map<String, Object> params);

    /**
     * 机具修改归属列表
     */
    @POST("terminal/listTransferTerminalUserInfo/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferTerminalUserInfoRsBean.DataBean>>> reqListTransferTerminalUserInfo(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                                        @Body Map<String, Object> params);
    /**
     * 修改归属
     */
    @POST("terminal/replaceBusinessProduct")
    Observable<Result<String>> reqReplaceBusinessProduct(@Body Map<String, Object> params);

    /**
     * 下单购买商品
     */
    @POST("goods/buyingGoods")
    Observable<Result<BuyingGoodsInfo.DataBean>> reqBuyingGoods(@Body Map<String, Object> params);

    /**
     * 取消订单
     */
    @POST("goods/cancelBuyingGoods/{orderNo}")
    Observable<Result<String>> reqCancelBuyingGoods(@Path("orderNo") String orderNo,
                                                         @Body Map<String, Object> params);

    /**
     * 团队订单列表
     */
    @POST("goods/listTeamPurchaseOrder/{pageNo}/{pageSize}")
    Observable<Result<List<TeamPurchaseOrdeInfo.DataBean>>> reqTeamListPurchaseOrder(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                             @Body Map<String, Object> params);
    /**
     * 团队采购订单详情
     */
    @POST("goods/getTeamPurchaseOrderDetails/{orderNo}")
    Observable<Result<TeamPurchaseOrdeInfo.DataBean>> reqTeamPurchaseOrderDetails(@Path("orderNo") String orderNo, @Body Map<String, Object> params);

    /**
     * 机具变更活动前查询
     */
    @POST("terminal/beforeTerminalChangeActive")
    Observable<Result<BeforeTerminalChangeActiveRsBean.DataBean>> reqBeforeterminalchangeactive(@Body Map<String, Object> params);

    /**
     * 绑定新卡
     */
    @POST("settleAccount/bindSettleCard")
    Observable<Result<String>>  reqBindSettleCard(@Body Map<String, Object> params);

    /**
     * 设置默认结算卡
     */
    @POST("settleAccount/setDefaultCard")
    Observable<Result<String>> setDefaultCard(@Body Map<String, Object> params);

    /**
     * 解绑卡接口
     */
    @POST("settleAccount/removeSettleCard")
    Observable<Result<String>>unbindSettleCard(@Body Map<String, Object> params);

    /**
     * 查询是否可绑卡
     */
    @POST("settleAccount/canAddSettleCard")
    Observable<Result<CheckBindCardInfo.DataBean>> checkBindCard(@Body Map<String, Object> params);

    /**
     * 购买前商品信息
     */
    @POST("goods/beforeBuyingGoods/{goodsNo}")
    Observable<Result<BeforeBuyingGoodsInfo.DataBean>> reqBeforeBuyingGoods(@Path("goodsNo")String goodsNo, @Body  Map<String, Object> params);

    /**
     * 本月收益
     */
    @POST("account/currentMonthIncome")
    Observable<Result<List<CurrentmonthincomeRsBean.DataBean>>> reqCurrentmonthincome(@Body  Map<String, Object> params);

    /**
     * 账户收益明细
     */
    @POST("accountNew/accountProfitDetail/{pageNo}/{pageSize}")
    Observable<Result<List<AccountProfitDetailRsBean.DataBean>>> reqAccountProfitDetailData(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                             @Body Map<String, Object> params);

    /**
     * 账户链
     */
    @POST("blockChain/accountChainList/{pageNo}/{pageSize}")
    Observable<Result<List<AccountChainListRsBean.DataBean>>> reqAccountChainList(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                            @Body Map<String, Object> params);

    /**
     * 交易链
     */
    @POST("blockChain/transChainList/{pageNo}/{pageSize}")
    Observable<Result<List<TransChainListRsBean.DataBean>>> reqTransChainList(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                                  @Body Map<String, Object> params);

    /**
     * 链上查询
     */
    @POST("blockChain/getTxInfo")
    Observable<Result<GetTxInfoRsBean.DataBean>> reqGetTxInfo(@Body Map<String, Object> params);
    /**
     * 关于我们
     * */
    @POST("user/aboutUs")
    Observable<Result<AboutUsRsBean.DataBean>> reqAboutUs(@Body Map<String, Object> params);
    /**
     * 查询转赠用户信息列表
     */
    @POST("integral/listTransferToUserInfo/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferToUserInfoRsBean.DataBean>>> reqIntegralListTransferToUserInfo(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize, @Body Map<String, Object> params);

    /**
     * 查询被赠人信息接口
     */
    @POST("integral/getTransferToUserInfo")
    Observable<Result<GetTransferToUserInfoRsean.DataBean>> getTransferToUserInfo(@Body  Map<String, Object> params);

    /**
     *
     划拨SN列表
     */
    @POST("terminal/listTransferSn/{orderNo}/{pageNo}/{pageSize}")
    Observable<Result<List<String>>> reqlistTransferSn(@Path("orderNo") String orderNo, @Path("pageNo")int pageNo, @Path("pageSize")int pageSize, @Body Map<String, Object> params);

    /**
     *
     购买类型列表
     */
    @POST("terminal/listBuyingType")
    Observable<Result<List<ListBuyingTypeRsBean.DataBean>>> reqListBuyingType(@Body  Map<String, Object> params);

    /**
     *
     活动列表
     */
    @POST("active/activeList/{pageNo}/{pageSize}")
    Observable<Result<ActiveListNewlyRsBean.DataBean>> reqNewlyActiveList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);
    /**
     *机具费率变更记录
     */
    @POST("terminal/listTerminalChangeRateLog/{pageNo}/{pageSize}")
    Observable<Result<List<ListTerminalChangeRateLogRsBean.DataBean>>> reqListTerminalChangeRateLog(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);
    /**
     *可变更机具列表
     */
    @POST("terminal/terminalListByChange/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListByChangeDataRsBean.DataBean>>> reqTerminalListByChangeData(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize,
                                                                                                  @Body Map<String, Object> params);
    /**
     *绑定机具
     */
    @POST("terminal/bindTerminalNum")
    Observable<Result<BindTerminalNumRsBean.DataBean>> reqBindTerminalNum(@Body Map<String, Object> params);

    /**
     * 商户基本信息检查
     */
    @POST("merchant/BaseInfoCheck")
    Observable<BaseInfoCheckInfo> reqMerchantBaseInfoCheck(@Body Map<String, Object> params);
    /**
     * 获取产品
     */
    @POST("merchant/getProduct")
    Observable<ContentBeanInfo> reqMerchantGetProduct(@Body Map<String, Object> params);
    /**
     * 商户绑定终端
     */
    @POST("merchant/boundTerminal")
    Observable<BoundTerminalInfo> reqMerchantBoundTerminal(@Body Map<String, Object> params);
    /**
     * 商户获取商户进件状态
     */
    @POST("merchant/getMerStatus")
    Observable<MerchantGetMerStatusInfo> reqMerchantGetMerStatus(@Body Map<String, Object> params);

    /**
     * 商户进件
     */
    @POST("merchant/merInfoAdd")
    Observable<MerchantMerInfoAddInfo> reqMerchantMerInfoAdd(@Body Map<String, Object> params);
    /**
     * 申请商户名检测
     */
    @POST("merchant/checkMerName")
    Observable<CheckMerchantNameInfo> reqMerchantCheckMerName(@Body Map<String, Object> params);
    /**
     * 商户更新商户进件资料接口
     */
    @POST("merchant/updateMerInfo")
    Observable<MerchantUpdateMerInfo> reqMerchantUpdateMerInfo(@Body Map<String, Object> params);
    /**
     * 根据GPS定位获取经纬度对应的省市区县信息
     */
    @POST("merchant/getAddressByLocation")
    Observable<ResponseBody> reqMerchantGetAddressByLocation(@Body Map<String, Object> params);
    /**
     * <p>营业执照检查</p>
     */
    @POST("merchant/licenseCheck")
    Observable<MerchantLicenseCheckInfo> reqMerchantLicenseCheck(@Body Map<String, Object> params);
    /**
     * 再次提交进件
     */
    @POST("merchant/onceMoreCombo")
    Observable<Result<String>> reqMerchantOnceMoreCombo(@Body Map<String, Object> params);

    /**
     * 进件失败信息
     */
    @POST("merchant/fialMerCombo")
    Observable<FialMerComboInfo> reqMerchantFialMerCombo(@Body Map<String, Object> params);

    /**
     * 商户进件业务类型接口
     */
    @POST("merchant/getRequire")
    Observable<RequireItemInfo> reqMerchantGetRequire(@Body Map<String, Object> params);
    /**
     * 注册年龄范围
     */
    @POST("merchant/regAgeScope")
    Observable<RegAgeScopeInfo> reqMerchantRegAgeScope(@Body Map<String, Object> params);
    /**
     * 查询商户是否符合注册条件
     */
    @POST("merchant/checkRegistIsExclusion")
    Observable<CheckRegistIsExclusionInfo> reqMerchantCheckRegistIsExclusion(@Body Map<String, Object> params);
    /**
     * 检测结算卡号是否使用
     */
    @POST("merchant/checkSettleAccountNo")
    Observable<CheckSettleAccountNoInfo> reqMerchantCheckSettleAccountNo(@Body Map<String, Object> params);
    /**
     * 查询登陆是否需弹窗升级
     */
    @POST("popUp/memberEntrance")
    Observable<MemberEntranceInfo> reqMemberEntrance(@Body Map<String, Object> params);

    /**
     * 商户账户信息
     */
    @POST("merchant/merAccInfo")
    Observable<MerAccInfo> merAccInfo(@Body Map<String, Object> params);

    /**
     * <p>商户拓展奖励</p>
     */
    @POST("activity/merchantReward")
    Observable<MerchantRewardRsBean> reqMerchantReward(@Body Map<String, Object> params);

    /**
     * 机具变更活动记录
     */
    @POST("terminal/listTerminalChangeActiveLog/{pageNo}/{pageSize}")
    Observable<Result<List<ListTerminalChangeActivesLogRsBean.DataBean>>> reqListTerminalChangeActiveLog(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize, @Body Map<String, Object> params);

    /**
     * APP客户端自定义配置获取
     */
    @POST("app/getAppCustomConfig")
    Observable<Result<AppCustomConfigRsBean.DataBean>> reqAppCustomConfigData(@Body Map<String, Object> params);

    /**
     * 查询指定模块的所有参数配置（app自定义配置用）
     */
    @POST("app/listModuleConfigDesc/{moduleNo}")
    Observable<Result<List<AppCustomConfigDescRsBean.DataBean>>> reqListModuleConfigDescData(@Path("moduleNo")String moduleNo, @Body Map<String, Object> params);


    /**
     * <p>
     * 团队列表(团队伙伴)
     */
    @POST("count/teamCountList/{pageNo}/{pageSize}")
    Observable<Result<List<TeamCountListRsBean.DataBean>>> reqTeamCountListData(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize, @Body Map<String, Object> params);
    /**
     * <p>
     * 查询团队账户
     */
    @POST("count/teamCount")
    Observable<Result<DataCountRsBean.DataBean>> reqTeamCountData(@Body Map<String, Object> params);

    /**
     * <p>
     * 总业绩
     */
    @POST("app/totalPerformance")
    Observable<Result<TotalPerformanceRsBean.DataBean>> reqTotalPerformance(@Body Map<String, Object> params);

    /**
     * 下级用户采购订单列表
     */
    @POST("goods/listLowerLevelUserPurchaseOrder/{pageNo}/{pageSize}")
    Observable<Result<List<PurchaseOrdeInfo.DataBean>>> reqListLowerLevelUserPurchaseOrder(@Path("pageNo")int pageNo, @Path("pageSize")int pageSize, @Body Map<String, Object> params);

    /**
     * 查询转入积分列表
     */
    @POST("integral/listInTransferIntegral/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferIntegralRsBean.DataBean>>> reqlistInTransferIntegral(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * 历史活动奖励
     */
    @POST("extendReward/hisReward/{pageNo}/{pageSize}")
    Observable<Result<List<HisRewardRsBean.DataBean>>> reqhisRewardData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body  Map<String, Object> params);

    /**
     * 查询未读消息数量
     */
    @POST("notice/countUnReadMsg")
    Observable<Result<CountUnReadMsgRsBean.DataBean>> reqCountUnReadMsg(@Body Map<String, Object> params);

    /**
     * 历史推广展示列表
     */
    @POST("extendRewardNew/hisMarketShowList")
    Observable<Result<List<HisMarketShowListRsBean.DataBean>>>reqHisMarketShowListData(@Body Map<String, Object> params);

    /**
     * 推广展示配置标签
     */
    @POST("extendRewardNew/selectMarketShowConfigTab")
    Observable<Result<List<SelectMarketShowConfigTabRsBean.DataBean>>>reqSelectMarketShowConfigTab(@Body Map<String, Object> params);

    /**
     * 查询邀请业绩
     */
    @POST("extendReward/invitePerformance")
    Observable<Result<InvitePerformanceRsBean.DataBean>>reqInvitePerformanceData(@Body Map<String, Object> params);

    /**
     * 模型描述列表
     */
    @POST("extendReward/modelDescList/{pageNo}/{pageSize}")
    Observable<Result<List<ModelDescListRsBean.DataBean>>> reqModelDescListData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body  Map<String, Object> params);

    /**
     * 机具日月明细
     */
    @POST("terminalCount/showTerminalDetailDayMonth")
    Observable<Result<List<TerminalDetailDayMonthRsBean.DataBean>>> reqShowTerminalDetailDayMonth(@Body Map<String, Object> params);

    /**
     * 修改支付密码前验证
     */
    @POST("userUpdateController/userValidationPayPwd")
    Observable<Result<String>> reqBeforeUpdatePayPwd(@Body Map<String, Object> params);

    /**
     * 修改团队领导标识
     */
    @POST("team/changeTeamLeaderFlag")
    Observable<Result<String>> reqChangeTeamLeaderFlag(@Body Map<String, Object> params);

    /**
     * Converts the whole cloudPay/cloudCash reply into CloudCloudCashInfo with no Result wrapper.
     * Any success flag or message must be read from that bean; there is no Result to check.
     */
    @POST("cloudPay/cloudCash")
    Observable<CloudCloudCashInfo> reqCloudCloudCash(@Body Map<String, Object> params);

    /**
     * Posts to cloudPay/happySendWithdrawals and maps the whole response to
     * CloudHappySendWithdrawalsInfo. As with the other cloudPay calls, any status the server
     * reports in the body must be checked on that bean.
     */
    @POST("cloudPay/happySendWithdrawals")
    Observable<CloudHappySendWithdrawalsInfo> reqCloudHappySendWithdrawals(@Body Map<String, Object> params);

    /**
     * Profit summary from cloudPay/cloudPayProfitNew, returned as a bare CloudPayProfitNewInfo.
     * The matching detail call, reqLoudPayCloudPayProfitDetailNew, is declared further down with
     * its own bean type.
     */
    @POST("cloudPay/cloudPayProfitNew")
    Observable<CloudPayProfitNewInfo> reqCloudPayProfitNew(@Body Map<String, Object> params);

    /**
     * Reads hardware types under the common prefix and parses them as
     * ComHardwareTypeListRsBean.DataBean items. reqHardwareTypeList uses active/hardwareTypeList
     * with HardwareTypeListRsBean instead, so the two lists are not of the same type.
     */
    @POST("common/hardwareTypeList")
    Observable<Result<List<ComHardwareTypeListRsBean.DataBean>>> reqCommonHardwareTypeList(@Body Map<String, Object> params);

    /**
     * Coupon bonus count from coupon/bonusCount, returned as a bare CouponBonusCountInfo rather
     * than inside Result. The caller reads the count and any status from that bean.
     */
    @POST("coupon/bonusCount")
    Observable<CouponBonusCountInfo> reqCouponBonusCount(@Body Map<String, Object> params);

    /**
     * The coupon entry list is parsed as one CouponEnterListInfo bean, not as a typed List, so the
     * entries are reached through that bean's own fields.
     */
    @POST("coupon/couponEnterList")
    Observable<CouponEnterListInfo> reqCouponEnterList(@Body Map<String, Object> params);

    /**
     * Profit types from dataCount/profitTypeList, parsed as MyProfitTypeListInfo.Data items.
     * reqProfitTypeList uses account/profitTypeList with ProfitTypeListRsBean, so the two type
     * lists have different element types and cannot be swapped.
     */
    @POST("dataCount/profitTypeList")
    Observable<Result<List<MyProfitTypeListInfo.Data>>> reqDataCountProfitTypeList(@Body Map<String, Object> params);

    /**
     * 发货
     */
    @POST("goods/deliverGoods")
    Observable<Result<String>> reqDeliverGoods(@Body Map<String, Object> params);

    /**
     * 机具交易详情
     */
    @POST("machineTrans/queryDetail")
    Observable<Result<MacTransDetInfo.DataBean>> reqDevDetails(@Body Map<String, Object> params);

    /**
     * Paged extension reward list. pageNo 1 with pageSize 15 gives
     * extendReward/extendRewardList/1/15, and the items are parsed as
     * ExtendRewardListRsBean.DataBean.
     */
    @POST("extendReward/extendRewardList/{pageNo}/{pageSize}")
    Observable<Result<List<ExtendRewardListRsBean.DataBean>>> reqExtendRewardList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                                                   @Body Map<String, Object> params);

    /**
     * 积分记录详情
     */
    @POST("integral/getIntegralRecordDetail/{recordNo}")
    Observable<Result<GetIntegralRecDetailRsBean.DataBean>> reqGetIntegralRecordDetail(@Path("recordNo") String recordNo, @Body Map<String, Object> params);

    /**
     * The industry MCC list is parsed as a whole into IndustryMccGetListRsBean, with no Result
     * wrapper and no paging segments. Any filter goes in the body map.
     */
    @POST("industryMcc/getList")
    Observable<IndustryMccGetListRsBean> reqIndustryMccGetList(@Body Map<String, Object> params);

    /**
     * Level management data under teamNew, returned as a List of LevelManagementRsBean.DataBean.
     * reqManualOperUserLevel below posts level changes under the same prefix and gets only a
     * Result of String back.
     */
    @POST("teamNew/levelManagement")
    Observable<Result<List<LevelManagementRsBean.DataBean>>> reqLevelManagement(@Body Map<String, Object> params);

    /**
     * Detail view for cloud pay profit, returned as a bare CloudPayProfitDetailNewInfo. The path
     * has no segments, so any paging or filter values have to be placed in the body map.
     */
    @POST("cloudPay/cloudPayProfitDetailNew")
    Observable<CloudPayProfitDetailNewInfo> reqLoudPayCloudPayProfitDetailNew(@Body Map<String, Object> params);

    /**
     * Posts a manual level operation to teamNew/manualOperUserLevel. The reply is a Result of
     * String with no typed data, so at most a text value comes back with it.
     */
    @POST("teamNew/manualOperUserLevel")
    Observable<Result<String>> reqManualOperUserLevel(@Body Map<String, Object> params);

    /**
     * Market show list under extendRewardNew, parsed as MarketShowListData.DataBean items.
     * reqMarketShowList uses extendReward/marketShowList with MarketShowInfo.DataBean, so the two
     * endpoints feed different types.
     */
    @POST("extendRewardNew/marketShowList")
    Observable<Result<List<MarketShowListData.DataBean>>> reqMarketShowListData(@Body Map<String, Object> params);

    /**
     * Achievement totals from dataCount/mountAchievement, returned as one
     * MountAchievementInfo.Data object with no paging.
     */
    @POST("dataCount/mountAchievement")
    Observable<Result<MountAchievementInfo.Data>> reqMountAchievement(@Body Map<String, Object> params);

    /**
     * Paged profit count list. pageNo 2 with pageSize 20 gives dataCount/myProfitCountList/2/20,
     * and the reply is a List of MyProfitCountInfo.Data.
     */
    @POST("dataCount/myProfitCountList/{pageNo}/{pageSize}")
    Observable<Result<List<MyProfitCountInfo.Data>>> reqMyProfitCountList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                                          @Body Map<String, Object> params);

    /**
     * Details behind the profit count list. This call has no paging segments, so whatever the
     * server returns for the body's parameters comes back in one List of
     * MyProfitCountDetailsInfo.Data.
     */
    @POST("dataCount/myProfitCountListDetails")
    Observable<Result<List<MyProfitCountDetailsInfo.Data>>> reqMyProfitCountListDetails(@Body Map<String, Object> params);

    /**
     * Paged profit details, but the Result holds a single MyProfitDetailsInfo.Data object rather
     * than a List. The paged count list above returns a List, so the two replies need different
     * handling.
     */
    @POST("dataCount/myProfitDetails/{pageNo}/{pageSize}")
    Observable<Result<MyProfitDetailsInfo.Data>> reqMyProfitDetails(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                                    @Body Map<String, Object> params);

    /**
     * Paged detail rows behind the personal activation count, returned as a List of
     * PersonActiveCountDetailInfo.Data. For example, pageNo 1 and pageSize 20 give
     * dataCount/personActiveCountDetail/1/20.
     */
    @POST("dataCount/personActiveCountDetail/{pageNo}/{pageSize}")
    Observable<Result<List<PersonActiveCountDetailInfo.Data>>> reqPersonActiveCountDetail(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                                                          @Body Map<String, Object> params);

    /**
     * Paged detail rows behind the personal standard count, returned as a List of
     * PersonStandardCountDetailInfo.Data. It uses the same path layout as the activation detail
     * call above.
     */
    @POST("dataCount/personStandardCountDetail/{pageNo}/{pageSize}")
    Observable<Result<List<PersonStandardCountDetailInfo.Data>>> reqPersonStandardCountDetail(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                                                              @Body Map<String, Object> params);

    /**
     * 确认收货
     */
    @POST("goods/receivedGoods/{orderNo}")
    Observable<Result<String>> reqReceivedGoods(@Path("orderNo") String orderNo, @Body Map<String, Object> params);

    /**
     * 设置支付密码
     */
    @POST("userUpdateController/commitPayPwd")
    Observable<Result<String>> reqSetPayPassword(@Body Map<String, Object> params);

    /**
     * Posts to settleaccount/settlecardlist and types the reply as a Result of String.
     * settleCardList above targets settleAccount/settleCardList and parses a List of
     * BankCardInfo.DataBean, so the two methods hand the caller different data shapes.
     */
    @POST("settleaccount/settlecardlist")
    Observable<Result<String>> reqSettlecardlist(@Body Map<String, Object> params);

    /**
     * Day and month member counts under teamNew, returned as one
     * MemberInfoCountDayMonthRsBean.DataBean. There is no paging, so any date selector goes in the
     * body map.
     */
    @POST("teamNew/memberInfoCountDayMonth")
    Observable<Result<MemberInfoCountDayMonthRsBean.DataBean>> reqTeamNewMemberInfoCountDayMonth(@Body Map<String, Object> params);

    /**
     * teamNew counterpart of reqMemberInfoData. It uses a different path but the same
     * MemberInfoRsBean.DataBean type, so both replies parse the same way.
     */
    @POST("teamNew/memberInfo")
    Observable<Result<MemberInfoRsBean.DataBean>> reqTeamNewMemberInfoData(@Body Map<String, Object> params);

    /**
     * teamNew counterpart of reqMemberListData. It is paged the same way and parsed into the same
     * List of MemberListRsBean.DataBean; pageNo 1 and pageSize 10 give teamNew/memberList/1/10.
     */
    @POST("teamNew/memberList/{pageNo}/{pageSize}")
    Observable<Result<List<MemberListRsBean.DataBean>>> reqTeamNewMemberListData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                                                 @Body Map<String, Object> params);

    /**
     * teamNew counterpart of reqMyInviterData, using the same MyInviterRsBean.DataBean reply type,
     * so the same code can read either result.
     */
    @POST("teamNew/myInviter")
    Observable<Result<MyInviterRsBean.DataBean>> reqTeamNewMyInviterData(@Body Map<String, Object> params);

    /**
     * Paged list of personally activated terminals, with items typed
     * TerminalListPersonalActiveRsBean.DataBean. The four terminalCount list calls that follow
     * share this path layout and differ only in endpoint and item type.
     */
    @POST("terminalCount/terminalListPersonActive/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListPersonalActiveRsBean.DataBean>>> reqTerminalListPersonActive(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                                                                    @Body Map<String, Object> params);

    /**
     * Paged list of all personal terminals, parsed as TerminalListPersonalAllRsBean.DataBean
     * items. pageNo 1 and pageSize 20 give terminalCount/terminalListPersonAll/1/20.
     */
    @POST("terminalCount/terminalListPersonAll/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListPersonalAllRsBean.DataBean>>> reqTerminalListPersonAll(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                                                              @Body Map<String, Object> params);

    /**
     * Paged terminalListPersonStandardEnd list, with items parsed as
     * TerminalListPersonStandardEndRsBean.DataBean.
     */
    @POST("terminalCount/terminalListPersonStandardEnd/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListPersonStandardEndRsBean.DataBean>>> reqTerminalListPersonStandardEnd(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                                                                            @Body Map<String, Object> params);

    /**
     * Paged terminalListPersonStandarding list. Its items are
     * TerminalListPersonalStandingRsBean.DataBean, whose name differs from the endpoint's, so
     * search by the type name when tracing how the reply is parsed.
     */
    @POST("terminalCount/terminalListPersonStandarding/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListPersonalStandingRsBean.DataBean>>> reqTerminalListPersonStandarding(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                                                                           @Body Map<String, Object> params);

    /**
     * Paged team-wide terminal list under terminalCount, with items typed
     * TerminalListPersonTeamAllRsBean.DataBean.
     */
    @POST("terminalCount/terminalListPersonTeamAll/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListPersonTeamAllRsBean.DataBean>>> reqTerminalListPersonTeamAll(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                                                                    @Body Map<String, Object> params);

    /**
     * 今日业绩
     */
    @POST("app/todayPerformance/{personTeamType}")
    Observable<Result<TodayPerformanceRsBean.DataBean>> reqTodayPerformance(@Path("personTeamType") String personTeamType, @Body Map<String, Object> params);

    /**
     * Posts a member level update to team/updateMemberLevel and receives only a Result of String.
     * reqSetLevelData on team/setLevel has the same signature shape, so the path alone decides
     * which server action runs.
     */
    @POST("team/updateMemberLevel")
    Observable<Result<String>> reqUpdateMemberLevelData(@Body Map<String, Object> params);

    /**
     * 更新公告阅读记录
     */
    @POST("notice/updateNoticeReadHis")
    Observable<Result<String>> reqUpdateNoticeReadHis(@Body Map<String, Object> params);

    /**
     * 修改支付密码
     */
    @POST("userUpdateController/commitPayPwd")
    Observable<Result<String>> reqUpdatePayPassword(@Body Map<String, Object> params);

    /**
     * 修改手机号
     */
    @POST("userUpdateController/userUpdateMobilephone")
    Observable<UserUpdateMobilephoneInfo> reqUserUpdateMobilephone(@Body Map<String, Object> params);

    /**
     * Paged wage reward data. Unlike wageRewardInfo above, this call hits extendReward/wageReward
     * and parses one WagerewardRsBean.DataBean per page rather than a List.
     */
    @POST("extendReward/wageReward/{pageNo}/{pageSize}")
    Observable<Result<WagerewardRsBean.DataBean>> reqWagerewardData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                                    @Body Map<String, Object> params);

    /**
     * POSTs the body map to agentApi2/login/, keeping the trailing slash as written, and parses a
     * Result of A_Info.DataBean. reqLogout uses the same agentApi2 prefix with a GET and no body.
     */
    @POST("agentApi2/login/")
    Observable<Result<A_Info.DataBean>> req_A(@Body Map<String, Object> params);

    /**
     * Alliance level list under teamNew, returned as a List of AllianceLeveListRsBean.DataBean
     * with no paging segments.
     */
    @POST("teamNew/allianceLevelList")
    Observable<Result<List<AllianceLeveListRsBean.DataBean>>> reqallianceLevelList(@Body Map<String, Object> params);

    /**
     * 获取公共数据
     */
    @POST("pub/merPubData")
    Observable<Result<PubDataInfo.DataBean>> reqgetPublicData(@Body Map<String, Object> params);

    /**
     * 查询转出积分列表
     */
    @POST("integral/listOutTransferIntegral/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferIntegralRsBean.DataBean>>> reqlistOutTransferIntegral(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);
}
