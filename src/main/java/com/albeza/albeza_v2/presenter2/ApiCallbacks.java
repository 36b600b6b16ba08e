package com.albeza.albeza_v2.presenter2;

import android.support.annotation.NonNull;

import com.albeza.albeza_v2.presenter.address.AddressListView;
import com.albeza.albeza_v2.mvp.hardware.SnListView;
import com.albeza.albeza_v2.merchantcheck.ListNposAddressView;
import com.albeza.albeza_v2.utils.CityPicker;

import java.util.List;
import java.util.Map;

/**
 * Callback interfaces that screens implement for presenters. Most pass a request parameter map;
 * list contracts also pass a code and a page number.
 */
public interface ApiCallbacks {

    interface StringResultContract {
        void onResult(Map<String, Object> params);
    }

    interface CashWithdrawalContract {
        void onResult(Map<String, Object> params);
    }

    interface MemberInfoContract {
        void onResult(Map<String, Object> params);
    }

    interface VipLevelContract {
        void onResult(Map<String, Object> params);
    }

    interface UserLevelContract {
        void onResult(Map<String, Object> params);
    }

    interface InvitePerformanceContract {
        void onResult(Map<String, Object> params);
    }

    interface BindTerminalNumContract {
        void onResult(Map<String, Object> params);
    }

    interface MemberInfoCountContract {
        void onResult(Map<String, Object> params);
    }

    interface SubmitContract {
        void onResult(Map<String, Object> params);
    }

    interface TeamLeaderContract {
        void onResult(Map<String, Object> params);
    }

    interface CheckTransferContract {
        void onResult(Map<String, Object> params);
    }

    interface ActionResultContract {
        void onResult(Map<String, Object> params);
    }

    interface MachineSwapContract {
        void onResult(Map<String, Object> params);
    }

    /**
     * Passes the view and an address callback instead of a parameter map, so the implementer
     * drives the address lookup itself.
     */
    interface NposAddressContract {
        void onResult(ListNposAddressView view, CityPicker.AddressCallback callback);
    }

    interface ListNposAddressContract {
        void onResult(ListNposAddressView view, CityPicker.AddressCallback callback);
    }

    interface TransferUserInfoContract {
        void onResult(Map<String, Object> params);
    }

    interface UploadImgContract {
        void onResult(List<String> pathList, Map<String, Object> params);
    }

    interface UploadImageContract {
        void onResult(List<String> pathList, Map<String, Object> params);
    }

    interface IntegralContract {
        void onResult(Map<String, Object> params);
    }

    interface CheckTerCanTransferContract {
        void onResult(Map<String, Object> params);
    }

    interface ReceiverInfoContract {
        void onResult(Map<String, Object> params);
    }

    interface ProfitTypeListContract {
        void onAction();
    }

    interface MyInviterContract {
        void onAction();
    }

    interface ProfitDetailsContract {
        /**
         * The code and page are passed together with params, so one implementation can serve both
         * the first load and later pages.
         */
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface TodayPerformanceContract {
        void onResult(String sn, Map<String, Object> params);
    }

    interface MemberListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface ComHardwareTypeContract {
        void onResult(Map<String, Object> params);
    }

    interface PairSubmitContract {
        void onResult(Map<String, Object> params);
    }

    interface NoticeTextContract {
        void onResult(Map<String, Object> params);
    }

    interface CurrentMonthIncomeContract {
        void onAction();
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
        void onResult(Map<String, Object> params);
    }

    interface ExtendRewardListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface MyAccountContract {
        void loadMyAccount();
    }

    interface TeamCountListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface TerminalListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface TransListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface NewMyAccountContract {
        void onAction();
    }

    interface BankCnapContract {
        void onResult(Map<String, Object> params);
    }

    interface MyProfitTypeContract {
        void loadMyProfitType();
    }

    interface TerminalChangeListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface TerminalStandardEndListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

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
        void onResult(String msg, Map<String, Object> params);
    }

    interface TerminalStandingListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface TerminalActiveListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface TerminalAllListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface TerminalTeamAllListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface TerminalChangeRateLogContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface TerminalChangeActivesLogContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface BalanceTypeContract {
        void onResult(String rdId);
    }

    interface AddressByLocationContract {
        void onResult(Map<String, Object> params);
    }

    interface TerminalDetailContract {
        /**
         * Split into two methods so the two requests can each be started on their own.
         */
        void onFirst(Map<String, Object> params);

        void onSecond(Map<String, Object> params);
    }

    interface CheckSettleAccountContract {
        void onResult(Map<String, Object> params);
    }

    interface NoticeDetailsContract {
        void onResult(String creatTime, Map<String, Object> params);
    }

    interface TransferTerminalUserContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface GoodsDetailsPresenterContract {
        void onResult(String param, Map<String, Object> params);
    }

    interface AreaLevelPresenterContract {
        void onResult(String msg, Map<String, Object> params);
    }

    interface TransferUserListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface IntegralRecordContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface TransferRecordContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface MyProfitDetailsContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface MyProfitCountDetailsContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface BaseInfoCheckContract {
        void onResult(Map<String, Object> params);
    }

    interface CheckMerchantNameContract {
        void onResult(Map<String, Object> params);
    }

    interface MyProfitCountContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface RegAgeScopeContract {
        void onResult(Map<String, Object> params);
    }

    interface StandardCountPresenterContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface ScrollNoticeContract {
        void loadScrollNotice();
    }

    interface StandardCountTeamPresenterContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface StandardCountDetailPresenterContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface ServiceTermsContract {
        void onResult(Map<String, Object> params);
    }

    interface SelectMarketTabContract {
        void onAction();
    }

    interface SubmitRegisterContract {
        void onResult(Map<String, Object> params);
    }

    interface WageRewardContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface TransferIntegralContract {
        /**
         * Carries a button label, a type and a refund type alongside params. Implementers must
         * read all of them to know which transfer to perform.
         */
        void onResult(String btn, int type, int refundType, Map<String, Object> params);
    }

    interface CheckRegistExclusionContract {
        void onResult(Map<String, Object> params);
    }

    interface AppCustomConfigDescContract {
        void onResult(String configKey);
    }

    interface WageRewardInfoContract {
        void onResult(int code, int page, Map<String, Object> params);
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
        void onResult(Map<String, Object> params);
    }

    interface MarketShowListContract {
        void onResult(Map<String, Object> params);
    }

    interface OrderSnListContract {
        /**
         * This uses the SnListView from the order package, not the hardware one imported above, so
         * the two SnList contracts are not interchangeable.
         */
        void onResult(com.albeza.albeza_v2.mvp.order.SnListView view, String sn, int page, int code);
    }

    interface NoticeListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface AllianceLevelContract {
        void loadAllianceLevel();
    }

    interface HisMarketShowListContract {
        void onResult(Map<String, Object> params);
    }

    interface TerminalNumContract {
        void onResult(String quantity);
    }

    interface StationMessageContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface TranslateParamPresenterContract {
        void loadTranslateParam();
    }

    interface ModelDescListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface WithdrawalListContract {
        /**
         * Only a code and a page number are passed here, with no parameter map, so any filters
         * must come from the implementer.
         */
        void onResult(int code, int page);
    }

    interface DataExtendListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface PersonTransCountContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface LevelManagementContract {
        void onResult(Map<String, Object> params);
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
        void loadAddress();
    }

    interface PersonTransCountListContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface RefreshContract {
        void refresh();
    }

    interface TeamRewardContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface BalanceOutListContract {
        void onResult(int code, int page);
    }

    interface HisRewardContract {
        void onResult(int code, int page);
    }

    interface ReloadContract {
        void reload();
    }

    interface InitContract {
        void onAction();
    }

    interface IntegralRecDetailContract {
        void onResult(String rdId);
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

    interface DataCountContract {
        /**
         * Each count arrives through its own method, so the three counts can be delivered
         * separately.
         */
        void onFirst(int firstCount);

        void onSecond(int secondCount);

        void onThird(int thirdCount);
    }

    interface TeamRewardTopContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface SrandContract {
        void onResult(Map<String, Object> params);
    }

    interface DataRankingContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface EnableScanContract {
        void onResult(Map<String, Object> params);
    }

    interface MultiRequestContract {
        /**
         * Three separate entry points let each request in a group receive its own parameter map.
         */
        void onFirst(Map<String, Object> params);

        void onSecond(Map<String, Object> params);

        void onThird(Map<String, Object> params);
    }

    interface M1ApplyRecordContract {
        void onResult(int code, int page, Map<String, Object> params);
    }

    interface StepActionContract {
        /**
         * Five argument-free steps. The order in which they are called is left entirely to the
         * caller.
         */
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
        void onResult(Map<String, Object> params);
    }

    interface AddCreditCardContract {
        void onResult(Map<String, Object> params);
    }

    interface GetAllCreditCardContract {
        void onResult(Map<String, Object> params);
    }

    interface UpdateCreditCardContract {
        void onResult(Map<String, Object> params);
    }

    interface GetBankNameContract {
        void onResult(Map<String, Object> params);
    }

    interface DeleteCreditCardContract {
        void onResult(Map<String, Object> params);
    }

    interface AlbumMineListContract {
        void onResult(Map<String, Object> params);
    }

    interface MemberEntranceContract {
        void onResult(Map<String, Object> params);
    }

    interface SuspendConfigContract {
        void onResult(Map<String, Object> params);
    }

    interface PopupVipAlertContract {
        void onResult(Map<String, Object> params);
    }

    interface UserCenterContract {
        void onResult(Map<String, Object> params);
    }

    interface ClickMenuContract {
        void onResult(Map<String, Object> params);
    }

    interface MerchantInfoContract {
        void onResult(Map<String, Object> params);
    }

    interface CouponBonusCountContract {
        void onResult(Map<String, Object> params);
    }

    interface CouponEnterListContract {
        void onResult(Map<String, Object> params);
    }

    interface MerchantRewardContract {
        void onResult(Map<String, Object> params);
    }

    interface MerchantOfferContract {
        void onResult(Map<String, Object> params);
    }

    interface MerchantNoticeContract {
        void onResult(Map<String, Object> params);
    }

    interface ImgContract {
        void onResult(Map<String, Object> params);
    }

    interface WeChatUserContract {
        void onResult(Map<String, Object> params);
    }

    interface LicenseCheckContract {
        void onResult(Map<String, Object> params);
    }

    interface IndustryMccContract {
        void onResult(Map<String, Object> params);
    }

    interface GetMerMergeContract {
        void onResult(Map<String, Object> params);
    }

    interface UploadFileContract {
        void onResult(List<String> pathList, Map<String, Object> params);
    }

    interface MergeDetailsContract {
        void onResult(Map<String, Object> params);
    }

    interface MergeSettleStatusContract {
        void onResult(Map<String, Object> params);
    }

    interface MergeSettleWithdrawContract {
        void onResult(Map<String, Object> params);
    }

    interface MergeSwitchContract {
        void onResult(Map<String, Object> params);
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
        void onResult(int code, int page, Map<String, Object> params);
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
        void onResult(Map<String, Object> params);
    }

    interface SnListContract {
        void onResult(SnListView view, String sn, int page, int code);
    }

    interface MountAchievementContract {
        void onResult(Map<String, Object> params);
    }

    interface DataTrendContract {
        void onResult(Map<String, Object> params);
    }

    interface ShowBillContract {
        void onResult(Map<String, Object> params);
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
        void onResult(String param);
    }

    interface VasStatusContract {
        void onResult(String value);
    }

    interface MerAccContract {
        void onResult(String bmchCode);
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

    interface ItemSwapContract {
        /**
         * Passes three strings for added entries, same entries and entries to remove.
         */
        void onResult(String add, String addSame, String removeSame);
    }

    interface FieldSwapContract {
        void onResult(String add, String addSame, String removeSame);
    }

    interface SnDetailContract {
        void onResult(String sn);
    }

    interface StoreQueryContract {
        void onResult(Map<String, Object> params);
    }

    interface StorePayStatusContract {
        void onResult(Map<String, Object> params);
    }

    interface QrcodeBagSrandDetailContract {
        void onResult(Map<String, Object> params);
    }

    interface ImageTagContract {
        void onResult(List<String> imgTag);
    }

    interface SnInfoContract {
        void onResult(String sn);
    }

    interface OutOneKeyAmountContract {
        void onResult(Map<String, Object> params);
    }

    interface ImageFileContract {
        void onResult(String filePath, String imgName);
    }

    interface ItemSameFieldsContract {
        /**
         * Passes two strings for added entries and same entries.
         */
        void onResult(String adds, String sames);
    }

    interface AddressListContract {
        void onResult(AddressListView view, CityPicker.AddressCallback callback);
    }

    interface AddressRemoveContract {
        void onResult(String param);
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

    interface CurrentAddressContract {
        /**
         * The address id must not be null.
         */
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
        /**
         * Takes a lifecycle owner plus five image URLs, none of which may be null.
         */
        void onResult(@NonNull android.arch.lifecycle.f_2 owner,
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
        /**
         * Takes the merchant name and id, and neither may be null.
         */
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
        /**
         * Passes two strings, value and ss, whose use is decided by the implementer.
         */
        void onResult(String value, String ss);
    }

    interface HappySendContract {
        /**
         * The type, button and value strings are passed in that order, so implementers must not
         * swap them.
         */
        void onResult(String type, String btn, String value);
    }

    interface CreditLoanIndexContract {
        void onResult(Map<String, Object> params);
    }

    interface QrcodeBagReceiverInfoContract {
        void onResult(Map<String, Object> params);
    }

    interface UpdateAccountContract {
        /**
         * Passes the new value together with the old mobile number.
         */
        void onResult(String value, String oldMobile);
    }

    interface TeamPurchaseOrderSubmitPresenterContract {
        void onResult(Map<String, Object> params);
    }

    interface QrcodeBagGetAgreementSourceContract {
        void onResult(Map<String, Object> params);
    }
}
