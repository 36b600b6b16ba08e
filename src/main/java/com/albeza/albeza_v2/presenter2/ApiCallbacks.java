/*
 * Groups request contracts as nested interfaces of one outer interface. Each declares one or a few
 * void methods that implementors supply and callers invoke. Nested interfaces here are implicitly
 * public and static, and their methods implicitly public and abstract, so implementing one needs
 * no outer instance. Every method returns void, so any outcome reaches the caller by some path
 * other than a return value. Many contracts share one signature, and a class implementing several
 * of them supplies a single method that answers all of them.
 */
package com.albeza.albeza_v2.presenter2;

import android.support.annotation.NonNull;

import com.albeza.albeza_v2.presenter.address.AddressListView;
import com.albeza.albeza_v2.mvp.hardware.SnListView;
import com.albeza.albeza_v2.merchantcheck.ListNposAddressView;
import com.albeza.albeza_v2.utils.CityPicker;

import java.util.List;
import java.util.Map;

/**
 * Declares no methods of its own. It only scopes the nested contracts, so code refers to them as
 * ApiCallbacks.Name or imports them directly.
 */
public interface ApiCallbacks {

    /**
     * StringResultContract and the other contracts taking a single Map<String, Object> leave the
     * keys open. The interface checks nothing, so each implementation decides which entries must
     * be present and what an empty or null map does.
     */
    interface StringResultContract {
        void requestManualOperLevel(Map<String, Object> params);
    }

    interface CashWithdrawalContract {
        void loadCashWithdrawal(Map<String, Object> params);
    }

    interface MemberInfoContract {
        void requestTeamNewMemberInfo(Map<String, Object> params);
    }

    interface VipLevelContract {
        void loadVipLevel(Map<String, Object> params);
    }

    interface UserLevelContract {
        void loadUserLevel(Map<String, Object> params);
    }

    interface InvitePerformanceContract {
        void loadInvitePerformance(Map<String, Object> params);
    }

    interface BindTerminalNumContract {
        void bindTerminalNum(Map<String, Object> params);
    }

    interface MemberInfoCountContract {
        void requestTeamNewMemberInfoCountDayMonth(Map<String, Object> params);
    }

    interface SubmitContract {
        void submit(Map<String, Object> params);
    }

    interface TeamLeaderContract {
        void loadTeamLeader(Map<String, Object> params);
    }

    interface CheckTransferContract {
        void checkTransferable(Map<String, Object> params);
    }

    interface ActionResultContract {
        void submitAction(Map<String, Object> params);
    }

    /**
     * submitSwap(Map<String, Object>) is declared again by MachineSwapContract2. A class
     * implementing both provides one method that answers both contracts.
     */
    interface MachineSwapContract {
        void submitSwap(Map<String, Object> params);
    }

    /**
     * Takes the target ListNposAddressView and a CityPicker.AddressCallback instead of a map, so
     * the caller hands over both objects directly. ListNposAddressContract below has the same
     * parameter list under a different method name, so one class can implement both without the
     * methods clashing.
     */
    interface NposAddressContract {
        void loadNposAddressSecond(ListNposAddressView view, CityPicker.AddressCallback callback);
    }

    interface ListNposAddressContract {
        void loadNposAddress(ListNposAddressView view, CityPicker.AddressCallback callback);
    }

    interface TransferUserInfoContract {
        void loadTransferUserInfo(Map<String, Object> params);
    }

    /**
     * UploadImgContract and UploadImageContract declare the identical method
     * uploadImages(List<String>, Map<String, Object>). A class implementing both has one method
     * serving both, so the two contracts cannot be given different behaviour in the same class.
     */
    interface UploadImgContract {
        void uploadImages(List<String> pathList, Map<String, Object> params);
    }

    interface UploadImageContract {
        void uploadImages(List<String> pathList, Map<String, Object> params);
    }

    interface IntegralContract {
        void loadIntegral(Map<String, Object> params);
    }

    interface CheckTerCanTransferContract {
        void checkCanTransfer(Map<String, Object> params);
    }

    interface ReceiverInfoContract {
        void loadReceiverInfo(Map<String, Object> params);
    }

    /**
     * ProfitTypeListContract and the other no-argument methods receive no input at all. Anything
     * they need must already be held by the implementing object before they are called.
     */
    interface ProfitTypeListContract {
        void requestProfitTypeList();
    }

    /**
     * MyInviterContract2 declares the same loadMyInviter(), so one implementation satisfies both,
     * and the two cannot behave differently in one class.
     */
    interface MyInviterContract {
        void loadMyInviter();
    }

    /**
     * ProfitDetailsContract and the many contracts with an (int code, int page, Map) list take two
     * adjacent ints. Java cannot tell them apart by type, so swapping code and page at a call site
     * compiles and passes the wrong values without any error.
     */
    interface ProfitDetailsContract {
        void requestProfitDetails(int code, int page, Map<String, Object> params);
    }

    /**
     * Has the same int, int, Map shape as the (code, page) contracts, but its ints are named
     * pageNo and pageSize. Callers must read each contract's own parameter names instead of
     * assuming one meaning for the two ints.
     */
    interface AccountProfitDetailsContract {
        void loadProfitDetails(int pageNo, int pageSize, Map<String, Object> parameters);
    }

    interface TodayPerformanceContract {
        void loadTodayPerformance(String sn, Map<String, Object> params);
    }

    interface MemberListContract {
        void loadMemberList(int code, int page, Map<String, Object> params);
    }

    interface ComHardwareTypeContract {
        void loadHardwareTypes(Map<String, Object> params);
    }

    interface PairSubmitContract {
        void submitPair(Map<String, Object> params);
    }

    /**
     * NoticeTextContract is the first of many contracts whose only method is onResult(Map<String,
     * Object>). They all share one signature, so a class implementing several of them, for example
     * both UnreadMsgContract and MccContract, has a single onResult that is invoked for each of
     * them. That method cannot tell which contract the caller meant.
     */
    interface NoticeTextContract {
        void onResult(Map<String, Object> params);
    }

    interface CurrentMonthIncomeContract {
        void loadCurrentMonthIncome();
    }

    interface AppCustomConfigContract {
        void loadAppCustomConfig();
    }

    interface TotalPerformanceContract {
        void loadTotalPerformance();
    }

    interface UnreadMsgContract {
        void onResult(Map<String, Object> params);
    }

    interface AutoMbpChannelContract {
        void queryAutoMbpChannel(Map<String, Object> params);
    }

    interface ExtendRewardListContract {
        void loadExtendRewardList(int code, int page, Map<String, Object> params);
    }

    interface MyAccountContract {
        void loadMyAccount();
    }

    interface TeamCountListContract {
        void loadTeamCountList(int code, int page, Map<String, Object> params);
    }

    interface TerminalListContract {
        void loadTerminalList(int code, int page, Map<String, Object> params);
    }

    interface TransListContract {
        void loadTrans(int code, int page, Map<String, Object> params);
    }

    interface NewMyAccountContract {
        void requestMyAccount();
    }

    interface BankCnapContract {
        void queryBankCnap(Map<String, Object> params);
    }

    interface MyProfitTypeContract {
        void loadMyProfitType();
    }

    interface TerminalChangeListContract {
        void loadTerminalChangeList(int code, int page, Map<String, Object> params);
    }

    interface TerminalStandardEndListContract {
        void loadTerminalStandardEndList(int code, int page, Map<String, Object> params);
    }

    /**
     * MccBaseContract and MccContract are identical, both declaring onResult(Map<String, Object>),
     * so for an implementing class they are interchangeable.
     */
    interface MccBaseContract {
        void onResult(Map<String, Object> params);
    }

    interface MccContract {
        void onResult(Map<String, Object> params);
    }

    interface PopupNoticeContract {
        void loadPopupNotice();
    }

    interface ReplaceBpInfoContract {
        void loadReplaceBpInfo(String msg, Map<String, Object> params);
    }

    interface TerminalStandingListContract {
        void loadTerminalStandingList(int code, int page, Map<String, Object> params);
    }

    interface TerminalActiveListContract {
        void loadTerminalActiveList(int code, int page, Map<String, Object> params);
    }

    interface TerminalAllListContract {
        void loadTerminalAllList(int code, int page, Map<String, Object> params);
    }

    interface TerminalTeamAllListContract {
        void loadTerminalTeamAllList(int code, int page, Map<String, Object> params);
    }

    interface TerminalChangeRateLogContract {
        void loadChangeRateLog(int code, int page, Map<String, Object> params);
    }

    interface TerminalChangeActivesLogContract {
        void loadChangeActivesLog(int code, int page, Map<String, Object> params);
    }

    interface BalanceTypeContract {
        void loadBalanceTypes(String rdId);
    }

    interface AddressByLocationContract {
        void queryAddressByLocation(Map<String, Object> params);
    }

    /**
     * Declares two methods, so an implementor must supply both. Nothing here fixes which one is
     * called first or whether both are called.
     */
    interface TerminalDetailContract {
        void loadTerminalDetail(Map<String, Object> params);

        void loadTerminalDayMonth(Map<String, Object> params);
    }

    interface CheckSettleAccountContract {
        void checkSettleAccount(Map<String, Object> params);
    }

    /**
     * onResult(String, Map<String, Object>) is also the method of GoodsDetailsPresenterContract,
     * AreaLevelPresenterContract and DrawRequestContract. Their differing parameter names
     * (creatTime, param, msg, value) are not part of the signature, so one implementing class has
     * one shared method for all four.
     */
    interface NoticeDetailsContract {
        void onResult(String creatTime, Map<String, Object> params);
    }

    interface TransferTerminalUserContract {
        void loadTransferUsers(int code, int page, Map<String, Object> params);
    }

    interface GoodsDetailsPresenterContract {
        void onResult(String param, Map<String, Object> params);
    }

    interface AreaLevelPresenterContract {
        void onResult(String msg, Map<String, Object> params);
    }

    interface TransferUserListContract {
        void loadTransferUserList(int code, int page, Map<String, Object> params);
    }

    interface IntegralRecordContract {
        void loadIntegralRecords(int code, int page, Map<String, Object> params);
    }

    interface TransferRecordContract {
        void loadTransferRecords(int code, int page, Map<String, Object> params);
    }

    /**
     * Starts the first of many contracts whose only method is onResult(int, int, Map<String,
     * Object>). As with the map-only onResult group, a class implementing several of them has one
     * shared method for all.
     */
    interface MyProfitDetailsContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface MyProfitCountDetailsContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface BaseInfoCheckContract {
        void checkBaseInfo(Map<String, Object> params);
    }

    interface CheckMerchantNameContract {
        void checkMerchantName(Map<String, Object> params);
    }

    interface MyProfitCountContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface RegAgeScopeContract {
        void loadRegAgeScope(Map<String, Object> params);
    }

    interface StandardCountPresenterContract {
        void loadCount(int code, int page, Map<String, Object> params);
    }

    interface ScrollNoticeContract {
        void loadScrollNotice();
    }

    /**
     * loadTeamCount(int, int, Map<String, Object>) here has the same signature as
     * TeamCountContract.loadTeamCount, whose ints are named pageNo and pageSize instead of code
     * and page. In a class implementing both, one method has to serve both meanings.
     */
    interface StandardCountTeamPresenterContract {
        void loadTeamCount(int code, int page, Map<String, Object> params);
    }

    interface StandardCountDetailPresenterContract {
        void loadDetails(int code, int page, Map<String, Object> params);
    }

    interface ServiceTermsContract {
        void onResult(Map<String, Object> params);
    }

    interface SelectMarketTabContract {
        void loadSelectMarketTabs();
    }

    interface SubmitRegisterContract {
        void onResult(Map<String, Object> params);
    }

    interface WageRewardContract {
        void loadWageReward(int code, int page, Map<String, Object> params);
    }

    /**
     * btn is a String, followed by type and refundType as two adjacent ints. Swapping the two ints
     * still compiles, so call sites must keep this exact order.
     */
    interface TransferIntegralContract {
        void loadTransferIntegral(String btn, int type, int refundType, Map<String, Object> params);
    }

    interface CheckRegistExclusionContract {
        void checkRegistExclusion(Map<String, Object> params);
    }

    interface AppCustomConfigDescContract {
        void loadAppCustomConfigDesc(String configKey);
    }

    interface WageRewardInfoContract {
        void loadWageRewardInfo(int code, int page, Map<String, Object> params);
    }

    interface FabrixRegProgressContract {
        void onResult(Map<String, Object> params);
    }

    interface MerchantIntroduceContract {
        void onResult(Map<String, Object> params);
    }

    interface IsUploadIdentityContract {
        void onResult(Map<String, Object> params);
    }

    interface MerchantStatusContract {
        void queryMerchantStatus(Map<String, Object> params);
    }

    interface MarketShowListContract {
        void loadMarketShowList(Map<String, Object> params);
    }

    /**
     * The view parameter is the fully qualified com.albeza.albeza_v2.contract.order.SnListView,
     * not the imported mvp.hardware.SnListView used by SnListContract. These are distinct types,
     * so a view of one kind does not compile against the other contract.
     */
    interface OrderSnListContract {
        void onResult(com.albeza.albeza_v2.contract.order.SnListView view, String sn, int page, int code);
    }

    interface NoticeListContract {
        void requestNoticeList(int code, int page, Map<String, Object> params);
    }

    interface AllianceLevelContract {
        void loadAllianceLevels();
    }

    interface HisMarketShowListContract {
        void loadHisMarketShowList(Map<String, Object> params);
    }

    interface TerminalNumContract {
        void loadTerminalNum(String quantity);
    }

    interface StationMessageContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface TranslateParamPresenterContract {
        void loadTranslateParam();
    }

    interface ModelDescListContract {
        void loadModelDescList(int code, int page, Map<String, Object> params);
    }

    /**
     * WithdrawalListContract, like BalanceOutListContract and HisRewardContract, takes only code
     * and page with no map, so no extra entries can be passed through these methods.
     */
    interface WithdrawalListContract {
        void loadWithdrawalList(int code, int page);
    }

    interface DataExtendListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface PersonTransCountContract {
        void loadPersonTransCount(int code, int page, Map<String, Object> params);
    }

    interface LevelManagementContract {
        void requestLevelManagement(Map<String, Object> params);
    }

    interface UnReadExtContract {
        void onResult(Map<String, Object> params);
    }

    interface GroupChooseContract {
        void onResult(Map<String, Object> params);
    }

    interface MergeViewContract {
        void onResult(Map<String, Object> params);
    }

    interface ViewTermDetailContract {
        void onResult(Map<String, Object> params);
    }

    interface AddressLoadContract {
        void loadAddresses();
    }

    interface PersonTransCountListContract {
        void loadPersonTransCountList(int code, int page, Map<String, Object> params);
    }

    interface RefreshContract {
        void refresh();
    }

    interface TeamRewardContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface BalanceOutListContract {
        void loadBalanceOutList(int code, int page);
    }

    interface HisRewardContract {
        void loadHisReward(int code, int page);
    }

    interface ReloadContract {
        void reload();
    }

    /**
     * onAction() is declared identically by InitContract, QueryContract, FetchContract,
     * LoadMoreContract, ClearContract, CheckContract, SyncContract, ConfirmContract,
     * CancelContract and ResetContract. A class implementing more than one of them has a single
     * onAction that runs for every one.
     */
    interface InitContract {
        void onAction();
    }

    interface IntegralRecDetailContract {
        void loadIntegralRecDetail(String rdId);
    }

    interface StartContract {
        void start();
    }

    interface TeamRewardPlanContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface DetailListContract {
        void onResult(Map<String, Object> params);
    }

    interface AllTeamRewardContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    /**
     * All three methods must be implemented. Each takes one int, and the interface sets no order
     * among them.
     */
    interface DataCountContract {
        void loadDataCountByType(int firstCount);

        void loadDataCountPrimary(int secondCount);

        void loadDataCountSecondary(int thirdCount);
    }

    interface TeamRewardTopContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface SrandContract {
        void onResult(Map<String, Object> params);
    }

    interface DataRankingContract {
        void loadDataRanking(int code, int page, Map<String, Object> params);
    }

    interface EnableScanContract {
        void onResult(Map<String, Object> params);
    }

    /**
     * onFirst, onSecond and onThird here take a Map, while StepActionContract's methods of the
     * same names take nothing. The parameter lists differ, so a class implementing both gets
     * overloads, not a clash, and must implement all eight.
     */
    interface MultiRequestContract {
        void onFirst(Map<String, Object> params);

        void onSecond(Map<String, Object> params);

        void onThird(Map<String, Object> params);
    }

    interface M1ApplyRecordContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface StepActionContract {
        void onFirst();

        void onSecond();

        void onThird();

        void onFourth();

        void onFifth();
    }

    interface MerMergeContract {
        void onResult(Map<String, Object> params);
    }

    interface ExchangePreContract {
        void onResult(Map<String, Object> params);
    }

    interface ExchangeContract {
        void onResult(Map<String, Object> params);
    }

    interface ExchangeCheckContract {
        void onResult(Map<String, Object> params);
    }

    interface ExchangeTClearContract {
        void onResult(Map<String, Object> params);
    }

    interface ExchangeOrdQueryContract {
        void onResult(Map<String, Object> params);
    }

    interface MiniParamContract {
        void loadMiniParam(Map<String, Object> params);
    }

    interface AddCreditCardContract {
        void addCreditCard(Map<String, Object> params);
    }

    interface GetAllCreditCardContract {
        void getAllCreditCards(Map<String, Object> params);
    }

    interface UpdateCreditCardContract {
        void updateCreditCard(Map<String, Object> params);
    }

    interface GetBankNameContract {
        void getBankName(Map<String, Object> params);
    }

    interface DeleteCreditCardContract {
        void deleteCreditCard(Map<String, Object> params);
    }

    interface AlbumMineListContract {
        void onResult(Map<String, Object> params);
    }

    interface MemberEntranceContract {
        void loadMemberEntrance(Map<String, Object> params);
    }

    interface SuspendConfigContract {
        void loadSuspendConfig(Map<String, Object> params);
    }

    interface PopupVipAlertContract {
        void loadPopupVipAlert(Map<String, Object> params);
    }

    interface UserCenterContract {
        void loadUserCenter(Map<String, Object> params);
    }

    interface ClickMenuContract {
        void loadClickMenu(Map<String, Object> params);
    }

    interface MerchantInfoContract {
        void queryMerchantInfo(Map<String, Object> params);
    }

    interface CouponBonusCountContract {
        void requestCouponBonusCount(Map<String, Object> params);
    }

    interface CouponEnterListContract {
        void requestCouponEnterList(Map<String, Object> params);
    }

    interface MerchantRewardContract {
        void loadMerchantReward(Map<String, Object> params);
    }

    interface MerchantOfferContract {
        void queryMerchantOffer(Map<String, Object> params);
    }

    interface MerchantNoticeContract {
        void onResult(Map<String, Object> params);
    }

    interface ImgContract {
        void onResult(Map<String, Object> params);
    }

    interface WeChatUserContract {
        void queryWeChatUser(Map<String, Object> params);
    }

    interface LicenseCheckContract {
        void checkLicense(Map<String, Object> params);
    }

    interface IndustryMccContract {
        void loadIndustryMcc(Map<String, Object> params);
    }

    interface GetMerMergeContract {
        void loadGetMerMerge(Map<String, Object> params);
    }

    interface UploadFileContract {
        void onResult(List<String> pathList, Map<String, Object> params);
    }

    interface MergeDetailsContract {
        void loadMergeDetails(Map<String, Object> params);
    }

    interface MergeSettleStatusContract {
        void loadMergeSettleStatus(Map<String, Object> params);
    }

    interface MergeSettleWithdrawContract {
        void loadMergeSettleWithdraw(Map<String, Object> params);
    }

    interface MergeSwitchContract {
        void updateMergeSwitch(Map<String, Object> params);
    }

    interface ReplenishContract {
        void onResult(Map<String, Object> params);
    }

    interface IntervalDataTrendContract {
        void onResult(Map<String, Object> params);
    }

    interface AmountStatisticsContract {
        void onResult(Map<String, Object> params);
    }

    interface QueryContract {
        void onAction();
    }

    interface QrcodeBagOrderQueryContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface IntervalDataExtendContract {
        void onResult(Map<String, Object> params);
    }

    interface QrcodeBagSrandListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface AmountStatisticsListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface TeamClearScaleContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface TransAreaScaleContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface OwnTransScaleContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface CreditLoanRecordListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface CreditLoanRepayListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface TeamPurchaseOrderListPresenterContract {
        void loadOrderList(int code, int page, Map<String, Object> params);
    }

    interface QrcodeBagTransferAllMachineContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface AmountAverageContract {
        void onResult(Map<String, Object> params);
    }

    interface QrcodeBagTransferRecordContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface MerchantProblemContract {
        void onResult(Map<String, Object> params);
    }

    interface CleanCountExportContract {
        void onResult(Map<String, Object> params);
    }

    interface DataHomeContract {
        void loadDataHome(Map<String, Object> params);
    }

    interface SnListContract {
        void loadSnList(SnListView view, String sn, int page, int code);
    }

    interface MountAchievementContract {
        void loadMountAchievement(Map<String, Object> params);
    }

    interface DataTrendContract {
        void loadDataTrend(Map<String, Object> params);
    }

    interface ShowBillContract {
        void loadBill(Map<String, Object> params);
    }

    interface OutM0AmountContract {
        void onResult(Map<String, Object> params);
    }

    interface FetchContract {
        void onAction();
    }

    interface QueryOrderPresenterContract {
        void onResult(String param);
    }

    interface QrcodeBagTransferMachineRecordContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface TeamPurchaseOrderDetailPresenterContract {
        void loadOrderDetail(String param);
    }

    interface VasStatusContract {
        void loadVasStatus(String value);
    }

    interface MerAccContract {
        void loadMerAcc(String bmchCode);
    }

    interface InMoneyDetializListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface ProfitModeTypeContract {
        void onResult(String bmchCode);
    }

    interface OutM1AmountContract {
        void onResult(Map<String, Object> params);
    }

    interface SnQueryContract {
        void onResult(String sn);
    }

    interface DrawRequestContract {
        void onResult(String value, Map<String, Object> params);
    }

    interface UserAvatarListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    /**
     * ItemSwapContract and FieldSwapContract declare the same onResult(String, String, String).
     * One implementation serves both, and since all three arguments are Strings, only the order
     * add, addSame, removeSame tells them apart.
     */
    interface ItemSwapContract {
        void onResult(String add, String addSame, String removeSame);
    }

    interface FieldSwapContract {
        void onResult(String add, String addSame, String removeSame);
    }

    interface SnDetailContract {
        void onResult(String sn);
    }

    interface StoreQueryContract {
        void queryStoreIndex(Map<String, Object> params);
    }

    interface StorePayStatusContract {
        void onResult(Map<String, Object> params);
    }

    interface QrcodeBagSrandDetailContract {
        void onResult(Map<String, Object> params);
    }

    /**
     * onResult(List<String>) differs in arity from UploadFileContract's onResult(List<String>,
     * Map<String, Object>), so the two are separate overloads in a class implementing both.
     */
    interface ImageTagContract {
        void onResult(List<String> imgTag);
    }

    interface SnInfoContract {
        void onResult(String sn);
    }

    interface OutOneKeyAmountContract {
        void onResult(Map<String, Object> params);
    }

    /**
     * onResult(String, String) here has the same signature as ItemSameFieldsContract,
     * MerchantNameIdContract, AccountSettingContract and UpdateAccountContract. Their parameter
     * names differ, but a class implementing several of them has one method receiving every call.
     * The compiler cannot catch the two Strings being passed in the wrong order.
     */
    interface ImageFileContract {
        void onResult(String filePath, String imgName);
    }

    interface ItemSameFieldsContract {
        void onResult(String adds, String sames);
    }

    /**
     * AddressListView comes from the presenter.address package, so this contract is typed against
     * that view and not against anything in the address package of the presenters above.
     */
    interface AddressListContract {
        void fetchAddressList(AddressListView view, CityPicker.AddressCallback callback);
    }

    interface AddressRemoveContract {
        void removeAddress(String param);
    }

    interface OutAmountContract {
        void onResult(Map<String, Object> params);
    }

    interface LoadMoreContract {
        void onAction();
    }

    interface ClearContract {
        void onAction();
    }

    interface CheckContract {
        void onAction();
    }

    /**
     * android.support.annotation.NonNull is a marker for static checks only and is not part of the
     * method signature. This onResult(String) is therefore the same method as
     * MessageContract.onResult, ImageUrlContract.onResult and the other single-String onResult
     * contracts, and nothing rejects a null at run time.
     */
    interface CurrentAddressContract {
        void onResult(@NonNull String addressId);
    }

    interface SubmitPayContract {
        void onResult(Map<String, Object> params);
    }

    interface ImageUrlContract {
        void onResult(@NonNull String imgUrlName);
    }

    interface SyncContract {
        void onAction();
    }

    interface GetCreditLoanRecordListContract {
        void onResult(Map<String, Object> params);
    }

    interface ConfirmContract {
        void onAction();
    }

    interface MessageContract {
        void onResult(String msg);
    }

    interface TipMessageContract {
        void onResult(String msg);
    }

    interface MerchantImagesContract {
        void onResult(@NonNull android.arch.lifecycle.LifecycleOwner owner,
                      @NonNull String doorHeadImgUrl,
                      @NonNull String doorMarkedImgUrl,
                      @NonNull String merInShopImgUrl,
                      @NonNull String legalPerPhoImgUrl,
                      @NonNull String legalPerBackImgUrl);
    }

    interface GetCreditLoanRepayListContract {
        void onResult(Map<String, Object> params);
    }

    interface OutLoanAmountContract {
        void onResult(Map<String, Object> params);
    }

    interface MerchantApplyInfoContract {
        void onResult(Map<String, Object> params);
    }

    interface LoanRepayContract {
        void onResult(Map<String, Object> params);
    }

    interface UrlContract {
        void onResult(String url);
    }

    interface CancelContract {
        void onAction();
    }

    interface ResetContract {
        void onAction();
    }

    interface MerchantNameIdContract {
        void onResult(@NonNull String bmchName, @NonNull String bmchId);
    }

    interface ParamQueryContract {
        void onResult(String param);
    }

    interface QueryLinkRecordContract {
        void onResult(Map<String, Object> params);
    }

    interface KeywordContract {
        void onResult(String keyword);
    }

    interface AccountSettingContract {
        void onResult(String value, String ss);
    }

    interface HappySendContract {
        void loadHappySend(String type, String btn, String value);
    }

    interface CreditLoanIndexContract {
        void onResult(Map<String, Object> params);
    }

    interface QrcodeBagReceiverInfoContract {
        void onResult(Map<String, Object> params);
    }

    interface UpdateAccountContract {
        void onResult(String value, String oldMobile);
    }

    interface TeamPurchaseOrderSubmitPresenterContract {
        void onResult(Map<String, Object> params);
    }

    interface QrcodeBagGetAgreementSourceContract {
        void onResult(Map<String, Object> params);
    }

    /**
     * Contracts from here on use Callback, Api or Contract suffixes interchangeably. The suffix
     * carries no behaviour, and each is a plain interface like those above.
     */
    interface AboutUsCallback {
        void loadAboutUs();
    }

    /**
     * ActiveCountContract and ActiveDetailsContract take pageNo and pageSize, not code and page,
     * though the shape int, int, Map is the same.
     */
    interface ActiveCountContract {
        void loadActiveCount(int pageNo, int pageSize, Map<String, Object> parameters);
    }

    interface ActiveDetailsContract {
        void loadActiveDetails(int pageNo, int pageSize, Map<String, Object> parameters);
    }

    /**
     * ActiveListNewlyCallback and ActiveNewlyListCallback have the same parameter list but
     * different method names, so one class can implement both as two separate methods.
     */
    interface ActiveListNewlyCallback {
        void loadActiveListNewly(int page, int pageSize, Map<String, Object> params);
    }

    interface ActiveNewlyListCallback {
        void loadActiveNewlyList(int page, int pageSize, Map<String, Object> params);
    }

    interface ActiveQueryListCallback {
        void loadActiveQueryList(int page, int pageSize, Map<String, Object> params);
    }

    interface AddFeedbackCallback {
        void addFeedback(Map<String, Object> params);
    }

    interface AddressSubmitContract {
        void submitAddress(Map<String, Object> data);
    }

    interface AgreementImageCallback {
        void uploadAgreementImages(List<String> filePaths, Map<String, Object> params);
    }

    interface AgreementStatusCallback {
        void loadAgreementStatus(Map<String, Object> params);
    }

    interface AppInfoApi {
        void loadAppInfo();
    }

    interface AppInfoLoadApi {
        void loadAppInfoWithProgress();
    }

    /**
     * query() with no arguments is shared by BankCardCallback, BankCardListCallback,
     * BankListCallback and BindCardCheckCallback, so one implementing class answers all four with
     * a single method.
     */
    interface BankCardCallback {
        void query();
    }

    interface BankCardListCallback {
        void query();
    }

    interface BankListCallback {
        void query();
    }

    /**
     * BankNameCallback and CardNumberCallback both declare query(String), so they collapse into
     * one method in a class implementing both.
     */
    interface BankNameCallback {
        void query(String cardId);
    }

    /**
     * Declares five methods that an implementor must all provide, even as empty bodies. The
     * interface calls none of them itself, so whoever holds the implementation has to invoke
     * onResume, onPause, onStop and onDestroy at the right moments.
     */
    interface BannerContract {
        void loadBanners();
        void onResume();
        void onPause();
        void onStop();
        void onDestroy();
    }

    interface BeforeBuyingGoodsApi {
        void loadBeforeBuyingGoods(String userNo);
    }

    interface BeforeTerminalChangeContract {
        void loadBeforeChangeActive(Map<String, Object> params);
    }

    interface BindCardCheckCallback {
        void query();
    }

    interface BoundTerminalApi {
        void loadBoundTerminal(Map<String, Object> participateInsertParam);
    }

    interface BuyingGoodsApi {
        void loadBuyingGoods(Map<String, Object> params);
    }

    interface BuyingTypeApi {
        void loadBuyingTypes();
    }

    interface CardNumberCallback {
        void query(String cardId);
    }

    /**
     * query(Map<String, Object>) is shared by CertificateCallback, CloudCashCallback,
     * CloudSendWithdrawalsCallback, CreditCardRealNameCallback, MapRequestCallback, ProfitCallback
     * and ProfitDetailCallback, so one implementing class has a single query serving all of them.
     */
    interface CertificateCallback {
        void query(Map<String, Object> params);
    }

    interface ChainListApi {
        void loadChainList(int pageNo, int pageSize, Map<String, Object> params);
    }

    interface CloudCashCallback {
        void query(Map<String, Object> params);
    }

    interface CloudSendWithdrawalsCallback {
        void query(Map<String, Object> params);
    }

    interface ContentApi {
        void loadContent(Map<String, Object> participateInsertParam);
    }

    interface CreditCardRealNameCallback {
        void query(Map<String, Object> params);
    }

    /**
     * The second int is named totalPage rather than pageSize, so it must not be filled with a page
     * size even though the types match.
     */
    interface DayMonthTransContract {
        void loadDayMonthTrans(int page, int totalPage, Map<String, Object> params);
    }

    interface FeedbackProblemTypeCallback {
        void loadProblemTypes(Map<String, Object> params);
    }

    interface FialMerComboApi {
        void loadFialMerCombo(Map<String, Object> participateInsertParam);
    }

    interface ForgetPwdContract {
        void loadForgetPwdInfo(Map<String, Object> requestMap);
    }

    interface ForgetPwdStepTwoContract {
        void loadStepTwoInfo(Map<String, Object> requestMap);
    }

    interface GoodsDetailsContract {
        void loadGoodsDetails(String goodsId, Map<String, Object> params);
    }

    interface GoodsInfoContract {
        void loadGoodsInfo(int code, int page, Map<String, Object> params);
    }

    interface HardwareTypeListCallback {
        void loadHardwareTypeList(Map<String, Object> params);
    }

    interface ImageApi {
        void loadImage(String url);
    }

    interface InfoContract {
        void loadInfo(Map<String, Object> parameters);
    }

    interface LimTimeRewardInfoCallback {
        void loadLimTimeRewardInfo(String id, Map<String, Object> params);
    }

    interface LimTimeRewardListCallback {
        void loadLimTimeRewardList(int page, int pageSize, Map<String, Object> params);
    }

    interface LimitedTimeRewardDetailCallback {
        void loadLimitedTimeRewardDetail(String id, Map<String, Object> params);
    }

    interface LimitedTimeRewardListCallback {
        void loadLimitedTimeRewardList(int page, int pageSize, Map<String, Object> params);
    }

    /**
     * username comes before password and both are Strings, so reversed arguments compile without
     * error.
     */
    interface LoginCallback {
        void login(String username, String password);
    }

    interface MacTransDetailContract {
        void loadMacTransDetail(Map<String, Object> params);
    }

    interface MachineSwapContract2 {
        void submitSwap(Map<String, Object> requestMap);
    }

    interface MapCallback {
        void sendRequest(Map<String, Object> params);
    }

    interface MapDataContract {
        void loadMapData(Map<String, Object> parameters);
    }

    interface MapRequestCallback {
        void query(Map<String, Object> params);
    }

    /**
     * loadMarketShowList(Map<String, Object>) here is identical to MarketShowListContract's, so
     * one method serves both contracts in a class implementing both.
     */
    interface MarketShowCallback {
        void loadMarketShowList(Map<String, Object> params);
    }

    interface MerAddressUpdateCallback {
        void updateMerAddress(String businessNo, String merAddress);
    }

    interface MerchantInfoAddContract {
        void loadMerchantInfoAdd(Map<String, Object> map);
    }

    interface MerchantUpdateApi {
        void loadMerchantUpdate(Map<String, Object> participateInsertParam);
    }

    interface MyInviterContract2 {
        void loadMyInviter();
    }

    interface OperateCallback {
        void operate(String param);
    }

    /**
     * submit(String, String, String) overloads the submit(Map<String, Object>) of SubmitContract
     * and SubmitPresenterContract rather than clashing with it. OperateWithParamsCallback has the
     * same three Strings under another name.
     */
    interface OperateResultCallback {
        void submit(String param1, String param2, String param3);
    }

    interface OperateWithParamsCallback {
        void operateWithParams(String param1, String param2, String param3);
    }

    interface ProfitCallback {
        void query(Map<String, Object> params);
    }

    interface ProfitDetailCallback {
        void query(Map<String, Object> params);
    }

    interface PubDataApi {
        void loadPubData();
    }

    interface PurchaseDetailsApi {
        void loadPurchaseDetails(String orderId);
    }

    interface PurchaseOrderApi {
        void loadPurchaseOrders(int i, int pageSize, Map<String, Object> params);
    }

    /**
     * PurchaseOrderLoadApi and PurchaseOrderPageApi declare the identical
     * loadPurchaseOrderPage(int, int, Map<String, Object>), so they merge into one method when
     * implemented together.
     */
    interface PurchaseOrderLoadApi {
        void loadPurchaseOrderPage(int i, int pageSize, Map<String, Object> params);
    }

    interface PurchaseOrderPageApi {
        void loadPurchaseOrderPage(int i, int pageSize, Map<String, Object> params);
    }

    interface PurchaseStringApi {
        void loadPurchaseString(String orderId);
    }

    interface QueryOrderContract {
        void queryOrder(String orderNo);
    }

    interface RegisterCallback {
        void register(Map<String, Object> registerInfo);
    }

    interface RequireItemContract {
        void queryRequireItem(Map<String, Object> map);
    }

    interface RewardInfoCallback {
        void loadActiveReward(Map<String, Object> params);
        void loadStandardReward(Map<String, Object> params);
        void loadUnstandardReduce(Map<String, Object> params);
    }

    interface SendSmsCallback {
        void sendSmsCode(Map<String, Object> params);
    }

    interface ServiceContract {
        void queryService(Map<String, Object> map);
    }

    interface SnApi {
        void loadSn(String code);
    }

    /**
     * Uses the contract.order.SnListView, the same type as OrderSnListContract and not
     * SnListContract's. Its ints are currentPage then pageSize, unlike SnListContract's page then
     * code.
     */
    interface SnListApi {
        void loadSnList(com.albeza.albeza_v2.contract.order.SnListView snListView, String batch, int currentPage, int pageSize);
    }

    interface StringContract {
        void loadString(String parameters);
    }

    interface StringDataApi {
        void loadStringData();
    }

    interface StringListContract {
        void loadStringList(List<String> parameters);
    }

    /**
     * SubBankListCallback and SubBankNameCallback both declare query(String, String), so a class
     * implementing both has one method whose two Strings carry different meanings per contract.
     */
    interface SubBankListCallback {
        void query(String bankId, String subBankName);
    }

    interface SubBankNameCallback {
        void query(String openbankNo, String bankName);
    }

    interface SubmitDataPresenterContract {
        void submitData(Map<String, Object> params);
    }

    interface SubmitFirstApi {
        void submitFirst(Map<String, Object> params);
    }

    interface SubmitFormContract {
        void submitForm(Map<String, Object> params);
    }

    /**
     * submit(Map<String, Object>) duplicates SubmitContract's method, so implementing both yields
     * a single shared submit.
     */
    interface SubmitPresenterContract {
        void submit(Map<String, Object> params);
    }

    interface SubmitSecondApi {
        void submitSecond(Map<String, Object> params);
    }

    /**
     * Shares its signature with StandardCountTeamPresenterContract.loadTeamCount, where the ints
     * are code and page.
     */
    interface TeamCountContract {
        void loadTeamCount(int pageNo, int pageSize, Map<String, Object> parameters);
    }

    interface TradeTypeListContract {
        void loadTradeTypes();
    }

    interface TransChainListApi {
        void loadTransChainList(int pageNo, int pageSize, Map<String, Object> params);
    }

    interface TreeTransContract {
        void loadTreeTrans(int pageNo, int pageSize, Map<String, Object> params);
    }

    interface TxInfoApi {
        void loadTxInfo(Map<String, Object> params);
    }

    interface UpdateMobilephoneCallback {
        void updateMobilephone(Map<String, Object> params);
    }

    interface UserInfoCallback {
        void loadUserInfo();
    }

    interface VerifySmsAltCallback {
        void verifySmsAlt(Map<String, Object> params);
    }

    interface VerifySmsCallback {
        void verifySmsCode(Map<String, Object> params);
    }

    interface AccountDetailContract {
        void loadAccountDetail(Map<String, Object> map);
    }

    interface QuerySettleContract {
        void loadQuerySettle(Map<String, Object> map);
    }

    /**
     * recordId and recordType are both Strings in that order, and the compiler will not catch them
     * being swapped.
     */
    interface RecordDetailContract {
        void loadRecordDetail(String recordId, String recordType);
    }

    interface RecordListContract {
        void loadRecordList(Map<String, Object> map);
    }
}
