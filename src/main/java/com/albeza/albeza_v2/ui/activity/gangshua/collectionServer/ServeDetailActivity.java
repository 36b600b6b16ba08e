/*
 * Shows one collection-service application, loaded by bpid, and lets the user fix and resubmit the
 * items a rejected application flagged. initView requests the combined detail, and
 * showFialMerCombo stores the photo, item, management, rate and quota lists. applyStatusColors
 * then paints rows with flagged entries (status "2") red and picks editable mode (viewMode 0) or
 * read-only mode (viewMode 1). Each row opens a sub-screen for a result, and onActivityResult
 * refills the shared lists in place. On submit, validateModified checks the edits, then
 * submitChanges runs a callback chain: optional branch lookup, optional base-info check, the
 * update request and a final status query that relaunches CollectionServeActivity.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.bean.MerchantUpdateMerInfo;
import com.albeza.albeza_v2.merchantcheck.AutoMbpChannelPresenter;
import com.albeza.albeza_v2.merchantcheck.AutoMbpChannelView;
import com.albeza.albeza_v2.merchantcheck.BankCnapPresenter;
import com.albeza.albeza_v2.merchantcheck.BankCnapView;
import com.albeza.albeza_v2.merchantcheck.BaseInfoCheckPresenter;
import com.albeza.albeza_v2.merchantcheck.BaseInfoCheckView;
import com.albeza.albeza_v2.merchantcheck.MerchantStatusPresenter;
import com.albeza.albeza_v2.merchantcheck.MerchantStatusView;
import com.albeza.albeza_v2.merchant.FialMerComboPresenter;
import com.albeza.albeza_v2.merchant.FialMerComboView;
import com.albeza.albeza_v2.merchant.MerchantUpdatePresenter;
import com.albeza.albeza_v2.merchant.MerchantUpdateView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.BankUtils;
import com.albeza.albeza_v2.utils.StringUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.common.lib.utils.ActivityLauncher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收款服务详情
 */
@Route(path = "/gangshua/collectionServer/ServeDetailActivity")
@PresenterBinding(
        presenters = {FialMerComboPresenter.class, MerchantUpdatePresenter.class, AutoMbpChannelPresenter.class, BankCnapPresenter.class, BaseInfoCheckPresenter.class, BankCnapPresenter.class, MerchantStatusPresenter.class}
)
public class ServeDetailActivity extends BaseMvpActivity implements AutoMbpChannelView, BaseInfoCheckView, BankCnapView, MerchantStatusView, FialMerComboView, MerchantUpdateView {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.serve_detail_serve_describe)
    TextView serveDetailServeDescribe;
    @BindView(R.id.serve_detail_certificate)
    HorizontalItemView serveDetailCertificate;
    @BindView(R.id.serve_detail_basic_info)
    HorizontalItemView serveDetailBasicInfo;
    @BindView(R.id.serve_detail_operate_info)
    HorizontalItemView serveDetailOperateInfo;
    @BindView(R.id.serve_detail_account_info)
    HorizontalItemView serveDetailAccountInfo;
    @BindView(R.id.serve_detail_serve_rate)
    HorizontalItemView serveDetailServeRate;
    @BindView(R.id.serve_detail_serve_limit)
    HorizontalItemView serveDetailServeLimit;
    @BindView(R.id.serve_detail_serve_cancel)
    CustomButton serveDetailServeCancel;
    @BindView(R.id.btn_step1_income_next_step)
    CustomButton btnStep1IncomeNextStep;
    // Route tag from "TAG". initView loads data for "fail", "checking" and "success",
    // applyStatusColors also reacts to "apply" and "update", and submission runs only for "fail".
    private String tag = "";
    private String reexamineStatus = "";
    // Replaced in initView by the "bpid" argument and sent as bpId by loadDetail and submitModify.
    private String bpId = "-1";
    // Filled from the channel response in showAutoMbpChannel, then sent to the photo screen and as
    // "ocr" in submitModify.
    private String ocrText = "";
    private String autoChannel = "";
    private String pendingText = "";
    private String pendingName = "";
    private String pendingAccount = "";
    private String pendingNote = "";
    private String secondTag = "";
    // Round-trips with the photo screen: sent as "isFailed" and read back from the request-100
    // result.
    private boolean failed = false;
    private String idCardNo = "";
    private String accountName = "";
    private String accountNo = "";
    private String cnapsNo = "";
    private String zhAddress = "";
    private String zhName = "";
    private String address = "";
    // Used as the bank phone by submitAccountUpdateNoPhone, the path taken when the item list has
    // no entry with id 42.
    private String bankMobilePhone = "";
    // Sent to the settle screen and replaced by the "bankName" extra in its request-103 result.
    private String bankName = "";
    Map<String, String> contentMap;
    private boolean basicChecked = true;
    private boolean operateChecked = true;
    private boolean certificateChecked = true;
    private boolean accountChecked = true;
    private boolean rateChecked = true;
    private boolean limitChecked = true;
    private boolean checkFlagT = true;
    private boolean checkFlagU = true;
    private boolean checkFlagV = true;
    private boolean submitted = false;
    // 0 means editable and 1 means read-only. In mode 1 every open method resets each item's
    // status to "1" before passing the list on, so sub-screens see nothing flagged.
    private int viewMode = 0;
    @PresenterField
    FialMerComboPresenter statusPresenter;
    @PresenterField
    MerchantUpdatePresenter modifyPresenter;
    // Set from the detail response and later cleared and refilled in place by the request-100
    // result, so the object reference stays the same.
    private List<FialMerComboInfo.BodyBean.ItemPhotoBean> photoList;
    private List<FialMerComboInfo.BodyBean.ItemPrayerBean> prayerList;
    private List<FialMerComboInfo.BodyBean.ManagementBean> managementList;
    private List<FialMerComboInfo.BodyBean.RateListBean> rateList;
    private List<FialMerComboInfo.BodyBean.QuotaListBean> quotaList;
    private FialMerComboInfo.BodyBean.ItemPhotoBean currentPhoto;
    // Merchant record from the detail response; its agent number feeds both base-info checks, and
    // it goes to the basic, settle and photo screens.
    private FialMerComboInfo.BodyBean.MerInfoBean merInfo;
    // Starts true and is cleared by applyStatusColors whenever a flagged photo or item is found.
    private boolean passed = true;
    @PresenterField
    AutoMbpChannelPresenter photoPresenter;
    @PresenterField
    BankCnapPresenter cityPresenter;
    @PresenterField
    BaseInfoCheckPresenter accountPresenter;
    @PresenterField
    MerchantStatusPresenter merchantPresenter;

    // Returned by the photo screen. When photo item 11 is flagged, submitModify sends it as
    // cardAccountNo in place of the card number.
    private String bankNo;
    // Replaced by the detail response and forwarded to the operate and photo screens.
    private String merchantType = "1";

    @Override
    protected int getContentView() {
        return R.layout.activity_serve_detail;
    }

    // Both branches call loadDetail, so for the "apply" and "update" tags nothing is requested
    // here and the lists stay null.
    @Override
    protected void initView() {
        tag = bundle.getString("TAG");
        secondTag = bundle.getString("TAG2");
        bpId = bundle.getString("bpid");
        reexamineStatus = bundle.getString("KEY_REEXAMINE_STATUS");

        if ("fail".equals(tag)) {
            loadDetail();

        } else if ("checking".equals(tag) || "success".equals(tag)) {
            loadDetail();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "收款服务";
    }

    @OnClick({R.id.serve_detail_account_info, R.id.serve_detail_basic_info, R.id.btn_step1_income_next_step, R.id.serve_detail_operate_info, R.id.serve_detail_certificate, R.id.serve_detail_serve_rate, R.id.serve_detail_serve_limit, R.id.serve_detail_serve_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // Rebuilds both maps from the current lists so the submit chain reads the latest edits
            // by mri_id. With a duplicate mri_id, the later item wins.
            case R.id.btn_step1_income_next_step:
                prayerMap.clear();
                photoMap.clear();
                for (FialMerComboInfo.BodyBean.ItemPrayerBean item : prayerList) {
                    prayerMap.put(item.getMri_id(), item);
                }
                for (FialMerComboInfo.BodyBean.ItemPhotoBean item : photoList) {
                    photoMap.put(item.getMri_id(), item);
                }
                // validateModified runs for any tag, but submission happens only for "fail". It
                // also fills picAttachment, so it has to run before submitModify.
                if (validateModified() && "fail".equals(tag)) {
                    submitChanges();
                }
                break;
            case R.id.serve_detail_basic_info:
                openBasicInfo();
                break;
            case R.id.serve_detail_operate_info:
                openOperateInfo();
                break;
            // The photo screen is not opened directly. A channel query with an empty map goes out
            // first, and showAutoMbpChannel opens the screen when it succeeds.
            case R.id.serve_detail_certificate:
                if (photoList != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    photoPresenter.queryAutoMbpChannel(map);
                }
                break;
            case R.id.serve_detail_account_info:
                openAccountInfo();
                break;
            // The rate and limit screens are opened without a request code, so nothing they do
            // flows back into this activity.
            case R.id.serve_detail_serve_rate:
                if (rateList != null) {
                    bundle = new Bundle();
                    bundle.putSerializable("rate", (Serializable) rateList);
                    goActivity("/gangshua/collectionServer/ServerFeeActivity", bundle);
                }
                break;
            case R.id.serve_detail_serve_limit:
                if (quotaList != null) {
                    bundle = new Bundle();
                    bundle.putSerializable("limit", (Serializable) quotaList);
                    goActivity("/gangshua/collectionServer/ServerLimitActivity", bundle);
                }
                break;
        }
    }

    // Passes the merchant record and the item list to the basic-info screen with the tag fixed to
    // "fail", whatever the current tag. The result comes back as request 101.
    private void openBasicInfo() {
        if (merInfo != null) {
            bundle = new Bundle();
            bundle.putSerializable("merinfo", merInfo);
            // Resetting statuses changes the shared item objects themselves, which is only done in
            // read-only mode.
            if (viewMode == 1) {
                if (prayerList.size() > 0) {
                    for (int i = 0; i < prayerList.size(); i++) {
                        prayerList.get(i).setStatus("1");
                    }
                }
            }
            bundle.putSerializable("account", (Serializable) prayerList);
            bundle.putString("TAG", "fail");
            goActivityForResult("/gangshua/collectionServer/ServerBasicActivity", bundle, 101);

        }
    }

    // Sends the management list, the item list, the current tag and merchantType to the operate
    // screen. The result comes back as request 102 and replaces the item list.
    private void openOperateInfo() {
        if (managementList != null) {
            bundle = new Bundle();
            // In read-only mode both lists are cleared of flags before being serialized into the
            // bundle.
            if (viewMode == 1) {
                if (managementList.size() > 0) {
                    for (int i = 0; i < managementList.size(); i++) {
                        managementList.get(i).setStatus("1");
                    }
                }
            }

            bundle.putSerializable("opetate", (Serializable) managementList);
            if (viewMode == 1) {
                if (prayerList.size() > 0) {
                    for (int i = 0; i < prayerList.size(); i++) {
                        prayerList.get(i).setStatus("1");
                    }
                }
            }
            bundle.putSerializable("account", (Serializable) prayerList);
            bundle.putString("TAG", tag);
            bundle.putString("merchantType", merchantType);
            goActivityForResult("/gangshua/collectionServer/ServerBusActivity", bundle, 102);

        }
    }

    // Sends the item list, the merchant record, the tag and the current bank name to the settle
    // screen. Request 103 brings the list and bankName back.
    private void openAccountInfo() {
        if (prayerList != null) {
            bundle = new Bundle();
            if (viewMode == 1) {
                if (prayerList.size() > 0) {
                    for (int i = 0; i < prayerList.size(); i++) {
                        prayerList.get(i).setStatus("1");
                    }
                }
            }
            bundle.putSerializable("account", (Serializable) prayerList);
            bundle.putSerializable("merinfo", merInfo);
            bundle.putString("TAG", tag);
            bundle.putString("bankName", bankName);
            goActivityForResult("/gangshua/collectionServer/ServerSettleActivity", bundle, 103);
        }
    }

    // Requests the combined detail for the logged-in merchant number and bpId, with
    // newVersionsStatus "1". showFialMerCombo receives the answer.
    private void loadDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        map.put("bpId", bpId);
        map.put("newVersionsStatus", "1");
        statusPresenter.loadFialMerCombo(map);
    }

    // Keyed by mri_id and holding the same item objects as prayerList, so flags set through the
    // map in showBankCnap are also seen in the list.
    Map<String, FialMerComboInfo.BodyBean.ItemPrayerBean> prayerMap = new HashMap<>();
    Map<String, FialMerComboInfo.BodyBean.ItemPhotoBean> photoMap = new HashMap<>();

    // Each value is the item's new content when isUpdate is true and its stored content otherwise.
    // Item 3 must be present, and so must item 15 or, failing that, item 7.
    private void submitCityUpdate() {
        String bankAccount, city;

        if (prayerMap.get("3").isUpdate()) {
            bankAccount = prayerMap.get("3").getNewContent();
        } else {
            bankAccount = prayerMap.get("3").getContent();
        }

        // The area comes from item 15 when it exists; otherwise item 7 stands in for it.
        if (prayerMap.get("15") == null) {
            if (prayerMap.get("7").isUpdate()) {
                city = prayerMap.get("7").getNewContent();
            } else {
                city = prayerMap.get("7").getContent();
            }

        } else {
            if (prayerMap.get("15").isUpdate()) {
                city = prayerMap.get("15").getNewContent();
            } else {
                city = prayerMap.get("15").getContent();
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        // Takes the segment returned by StringUtils.getSecondSegment and removes every "市"
        // character, so a segment "杭州市" is sent as cityName "杭州".
        map.put("cityName", StringUtils.getSecondSegment(city).replace("市", ""));
        map.put("account_no", bankAccount);
        cityPresenter.queryBankCnap(map);
    }

    // Builds the base-info check from items 3, 6, 2 and 5, with the phone from item 42. Each value
    // is the new content when updated and the stored content otherwise. All five items must be in
    // the map.
    private void submitAccountUpdate() {
        // Without item 42 the check goes out with the bankMobilePhone field instead.
        if (prayerMap.get("42") == null) {
            submitAccountUpdateNoPhone();
            return;
        }
        String bankAccount, idCard, userName, cnapsNo, mobilePhone;
        if (prayerMap.get("3").isUpdate()) {
            bankAccount = prayerMap.get("3").getNewContent();
        } else {
            bankAccount = prayerMap.get("3").getContent();
        }

        if (prayerMap.get("6").isUpdate()) {
            idCard = prayerMap.get("6").getNewContent();
        } else {
            idCard = prayerMap.get("6").getContent();
        }
        if (prayerMap.get("2").isUpdate()) {
            userName = prayerMap.get("2").getNewContent();
        } else {
            userName = prayerMap.get("2").getContent();
        }

        if (prayerMap.get("5").isUpdate()) {
            cnapsNo = prayerMap.get("5").getNewContent();
        } else {
            cnapsNo = prayerMap.get("5").getContent();
        }

        if (prayerMap.get("42").isUpdate()) {
            mobilePhone = prayerMap.get("42").getNewContent();
        } else {
            mobilePhone = prayerMap.get("42").getContent();
        }
        Map<String, Object> map = new HashMap<>();
        // Agent number from the loaded merchant record, plus the phone of the logged-in user from
        // UserData, alongside the bank phone.
        map.put("agentNo", merInfo.getAgent_no());
        map.put("mobilephone", UserData.getUserDataInSP().getMobilephone());
        map.put("account_no", bankAccount);
        map.put("id_card_no", idCard);
        map.put("account_name", userName);
        map.put("cnaps_no", cnapsNo);
        map.put("bankMobilePhone", mobilePhone);
        accountPresenter.checkBaseInfo(map);
    }

    // Same request as submitAccountUpdate, except the bank phone comes from the bankMobilePhone
    // field. Items 3, 6, 2 and 5 must be present.
    private void submitAccountUpdateNoPhone() {
        String bankAccount, idCard, userName, cnapsNo;
        if (prayerMap.get("3").isUpdate()) {
            bankAccount = prayerMap.get("3").getNewContent();
        } else {
            bankAccount = prayerMap.get("3").getContent();
        }

        if (prayerMap.get("6").isUpdate()) {
            idCard = prayerMap.get("6").getNewContent();
        } else {
            idCard = prayerMap.get("6").getContent();
        }
        if (prayerMap.get("2").isUpdate()) {
            userName = prayerMap.get("2").getNewContent();
        } else {
            userName = prayerMap.get("2").getContent();
        }

        if (prayerMap.get("5").isUpdate()) {
            cnapsNo = prayerMap.get("5").getNewContent();
        } else {
            cnapsNo = prayerMap.get("5").getContent();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("agentNo", merInfo.getAgent_no());
        map.put("mobilephone", UserData.getUserDataInSP().getMobilephone());
        map.put("account_no", bankAccount);
        map.put("id_card_no", idCard);
        map.put("account_name", userName);
        map.put("cnaps_no", cnapsNo);
        map.put("bankMobilePhone", bankMobilePhone);
        accountPresenter.checkBaseInfo(map);
    }

    // Builds the update request. Most fields are added only when their item is flagged, so the
    // request carries only corrected data plus the OCR text and the picture list from
    // validateModified.
    private void submitModify() {
        Map<String, Object> emap = new HashMap<>();
        emap.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        emap.put("bpId", bpId);
        emap.put("ocr", ocrText);
        emap.put("picAttachment", picAttachment);
        // Name and ID number are sent only for flagged items, using new content when updated and
        // stored content otherwise.
        if (prayerMap.get("2") != null && "2".equals(prayerMap.get("2").getStatus())) {
            if (prayerMap.get("2").isUpdate()) {
                emap.put("account_name", prayerMap.get("2").getNewContent());
            } else {
                emap.put("account_name", prayerMap.get("2").getContent());
            }

        }
        if (prayerMap.get("6") != null && "2".equals(prayerMap.get("6").getStatus())) {
            if (prayerMap.get("6").isUpdate()) {
                emap.put("id_card_no", prayerMap.get("6").getNewContent());
            } else {
                emap.put("id_card_no", prayerMap.get("6").getContent());
            }

        }
        // cardAccountNo is set on both paths, so item 3 must exist. When item 3 is flagged, the
        // sent card number is copied into cardAccountNo; when it is not, the unchanged stored
        // number is used.
        if (prayerMap.get("3") != null && "2".equals(prayerMap.get("3").getStatus())) {
            if (prayerMap.get("3").isUpdate()) {
                emap.put("account_no", prayerMap.get("3").getNewContent());
                emap.put("cardAccountNo", emap.get("account_no"));
            } else {
                emap.put("account_no", prayerMap.get("3").getContent());
                emap.put("cardAccountNo", emap.get("account_no"));
            }
        } else {
            emap.put("cardAccountNo", prayerMap.get("3").getContent());
        }

        // Runs after the card-number step, so a flagged photo item 11 overrides cardAccountNo with
        // the bankNo returned by the photo screen.
        if (photoMap.get("11") != null && "2".equals(photoMap.get("11").getStatus())) {
            emap.put("cardAccountNo", bankNo);

        }

        // && binds tighter than ||, so this reads as "present and flagged, or present and
        // updated". A branch name filled in by showBankCnap is therefore sent even when item 4
        // itself was not flagged.
        if (prayerMap.get("4") != null && "2".equals(prayerMap.get("4").getStatus()) || (prayerMap.get("4") != null && prayerMap.get("4").isUpdate())) {
            if (prayerMap.get("4").isUpdate()) {
                emap.put("zh_name", prayerMap.get("4").getNewContent());
            } else {
                emap.put("zh_name", prayerMap.get("4").getContent());
            }

        }
        // Same rule for the branch number. An item 5 updated by the branch lookup is sent even if
        // it was not flagged.
        if (prayerMap.get("5") != null && "2".equals(prayerMap.get("5").getStatus()) || (prayerMap.get("5") != null && prayerMap.get("5").isUpdate())) {
            if (prayerMap.get("5").isUpdate()) {
                emap.put("cnaps_no", prayerMap.get("5").getNewContent());
            } else {
                emap.put("cnaps_no", prayerMap.get("5").getContent());
            }

        }
        // A flagged item 15 supplies zh_address. With no item 15 and a flagged item 7, branch
        // name, branch number and item 7's new content are sent instead, which requires items 4
        // and 5 to exist.
        if (prayerMap.get("15") != null && "2".equals(prayerMap.get("15").getStatus())) {
            if (prayerMap.get("15").isUpdate()) {
                emap.put("zh_address", prayerMap.get("15").getNewContent());
            } else {
                emap.put("zh_address", prayerMap.get("15").getContent());
            }

        } else {
            if (prayerMap.get("15") == null) {
                if (prayerMap.get("7") != null && "2".equals(prayerMap.get("7").getStatus())) {
                    if (prayerMap.get("4").isUpdate()) {
                        emap.put("zh_name", prayerMap.get("4").getNewContent());
                    } else {
                        emap.put("zh_name", prayerMap.get("4").getContent());
                    }
                    if (prayerMap.get("5").isUpdate()) {
                        emap.put("cnaps_no", prayerMap.get("5").getNewContent());
                    } else {
                        emap.put("cnaps_no", prayerMap.get("5").getContent());
                    }

                    emap.put("zh_address",prayerMap.get("7").getNewContent());
                }
            }
        }

        // These items send getNewContent directly when flagged, without consulting isUpdate.
        if (prayerMap.get("42") != null && "2".equals(prayerMap.get("42").getStatus())) {
            emap.put("bankMobilePhone", prayerMap.get("42").getNewContent());
        }

        if (prayerMap.get("7") != null && "2".equals(prayerMap.get("7").getStatus())) {
            emap.put("address", prayerMap.get("7").getNewContent());
        }

        if (prayerMap.get("34") != null && "2".equals(prayerMap.get("34").getStatus())) {
            emap.put("licenseNo", prayerMap.get("34").getNewContent());
        }
        if (prayerMap.get("36") != null && "2".equals(prayerMap.get("36").getStatus())) {
            emap.put("licenseArea", prayerMap.get("36").getNewContent());
        }
        if (prayerMap.get("38") != null && "2".equals(prayerMap.get("38").getStatus())) {
            emap.put("licenseName", prayerMap.get("38").getNewContent());
        }
        modifyPresenter.loadMerchantUpdate(emap);
    }

    // Runs after a successful update to re-read the merchant status; showMerchantStatus continues
    // from there.
    private void submitMerchantUpdate() {
        Map<String, Object> emap = new HashMap<>();
        emap.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        merchantPresenter.queryMerchantStatus(emap);
    }

    // Request codes 100 to 103 match the photo, basic, operate and settle screens. A result that
    // is not RESULT_OK, or has null data, leaves every list as it was.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 100) {
                    // Lists are cleared and refilled in place, so the maps still point at the old
                    // items until the next submit click rebuilds them. The sub-screen has to
                    // return the named extra, since addAll rejects null.
                    photoList.clear();
                    photoList.addAll((ArrayList) data.getSerializableExtra("photo"));
                    bankNo = data.getStringExtra("bankNo");
                    failed = data.getBooleanExtra("isFailed", false);
                } else if (requestCode == 101) {

                    // The basic screen returns the item list under the key "merinfo", not
                    // "account".
                    prayerList.clear();
                    prayerList.addAll((ArrayList) data.getSerializableExtra("merinfo"));
                } else if (requestCode == 102) {

                    prayerList.clear();
                    prayerList.addAll((ArrayList) data.getSerializableExtra("account"));
                } else if (requestCode == 103) {

                    prayerList.clear();
                    prayerList.addAll((ArrayList) data.getSerializableExtra("account"));
                    bankName = data.getStringExtra("bankName");
                }
            }
        }
    }

    // On success, stores every list from the body and, for the "fail" tag, shows the rejection
    // cause. On failure, shows the header message and leaves the lists untouched.
    @Override
    public void showFialMerCombo(FialMerComboInfo info) {
        if (info.getHeader().getSucceed()) {

            if ("fail".equals(tag)) {
                serveDetailServeDescribe.setText(info.getBody().getFialCause());
            }
            photoList = info.getBody().getItemPhoto();
            merInfo = info.getBody().getMerInfo();
            managementList = info.getBody().getManagement();
            prayerList = info.getBody().getItemPrayer();
            rateList = info.getBody().getRateList();
            quotaList = info.getBody().getQuotaList();
            merchantType = info.getBody().getMerchantType();
            // Has to run after the lists are assigned, because it reads them to decide the row
            // colors and sets viewMode.
            applyStatusColors();
        } else {
            showError(info.getHeader().getErrMsg());
        }
    }

    // Maps flagged entries to rows. Any flagged photo turns the certificate row red. Item 6 marks
    // the basic row; items 37, 7, 38, 34 and 36 mark the operate row; items 2, 3, 15, 42 and 4
    // mark the account row. Item 1 and unlisted ids such as 5 color nothing.
    private void applyStatusColors() {
        if (photoList != null) {
            for (FialMerComboInfo.BodyBean.ItemPhotoBean item : photoList) {
                if ("2".equals(item.getStatus())) {
                    passed = false;
                    serveDetailCertificate.setLeftTextColor((getResources().getColor(R.color.red)));
                }
            }
        }
        if (prayerList != null) {
            for (FialMerComboInfo.BodyBean.ItemPrayerBean item : prayerList) {
                // For example, an item with mri_id "7" and status "2" turns the operate row red
                // and clears passed.
                if ("6".equals(item.getMri_id())) {
                    if ("2".equals(item.getStatus())) {
                        passed = false;
                        serveDetailBasicInfo.setLeftTextColor((getResources().getColor(R.color.red)));
                    }
                } else if ("1".equals(item.getMri_id())) {
                } else if ("37".equals(item.getMri_id())) {
                    if ("2".equals(item.getStatus())) {
                        passed = false;
                        serveDetailOperateInfo.setLeftTextColor((getResources().getColor(R.color.red)));
                    }
                } else if ("7".equals(item.getMri_id())) {
                    if ("2".equals(item.getStatus())) {
                        passed = false;
                        serveDetailOperateInfo.setLeftTextColor((getResources().getColor(R.color.red)));
                    }
                } else if ("38".equals(item.getMri_id())) {
                    if ("2".equals(item.getStatus())) {
                        passed = false;
                        serveDetailOperateInfo.setLeftTextColor((getResources().getColor(R.color.red)));
                    }
                } else if ("34".equals(item.getMri_id())) {
                    if ("2".equals(item.getStatus())) {
                        passed = false;
                        serveDetailOperateInfo.setLeftTextColor((getResources().getColor(R.color.red)));
                    }
                } else if ("36".equals(item.getMri_id())) {
                    if ("2".equals(item.getStatus())) {
                        passed = false;
                        serveDetailOperateInfo.setLeftTextColor((getResources().getColor(R.color.red)));
                    }
                } else if ("2".equals(item.getMri_id())) {
                    if ("2".equals(item.getStatus())) {
                        passed = false;
                        serveDetailAccountInfo.setLeftTextColor((getResources().getColor(R.color.red)));
                    }
                } else if ("3".equals(item.getMri_id())) {
                    if ("2".equals(item.getStatus())) {
                        passed = false;
                        serveDetailAccountInfo.setLeftTextColor((getResources().getColor(R.color.red)));
                    }
                } else if ("15".equals(item.getMri_id())) {
                    if ("2".equals(item.getStatus())) {
                        passed = false;
                        serveDetailAccountInfo.setLeftTextColor((getResources().getColor(R.color.red)));
                    }
                } else if ("42".equals(item.getMri_id())) {
                    if ("2".equals(item.getStatus())) {
                        passed = false;
                        serveDetailAccountInfo.setLeftTextColor((getResources().getColor(R.color.red)));
                    }
                } else if ("4".equals(item.getMri_id())) {
                    if ("2".equals(item.getStatus())) {
                        passed = false;
                        serveDetailAccountInfo.setLeftTextColor((getResources().getColor(R.color.red)));
                    }
                }
            }
        }

        // Mode follows the tag. "apply" and "update" relabel the button and hide the cancel
        // button, while "fail" keeps both the cancel button and the button's layout text.
        if ("apply".equals(tag)) {
            btnStep1IncomeNextStep.setVisibility(View.VISIBLE);
            viewMode = 0;
            serveDetailServeCancel.setVisibility(View.GONE);
            btnStep1IncomeNextStep.setText("提交申请");
        } else if ("fail".equals(tag)) {
            btnStep1IncomeNextStep.setVisibility(View.VISIBLE);
            viewMode = 0;
        } else if ("update".equals(tag)) {
            btnStep1IncomeNextStep.setVisibility(View.VISIBLE);
            viewMode = 0;
            serveDetailServeCancel.setVisibility(View.GONE);
            btnStep1IncomeNextStep.setText("提交申请");
        } else if ("checking".equals(tag) || "success".equals(tag)) {
            btnStep1IncomeNextStep.setVisibility(View.GONE);
            viewMode = 1;
            serveDetailServeCancel.setVisibility(View.GONE);
            serveDetailCertificate.setLeftTextColor((getResources().getColor(R.color.right_text_color)));
            serveDetailBasicInfo.setLeftTextColor((getResources().getColor(R.color.right_text_color)));
            serveDetailOperateInfo.setLeftTextColor((getResources().getColor(R.color.right_text_color)));
            serveDetailAccountInfo.setLeftTextColor((getResources().getColor(R.color.right_text_color)));
            serveDetailServeRate.setLeftTextColor((getResources().getColor(R.color.right_text_color)));
            serveDetailServeLimit.setLeftTextColor((getResources().getColor(R.color.right_text_color)));
        }
    }

    // Opens the photo screen as request 100 only when the channel query succeeds; a failed answer
    // shows nothing. viewMode travels under the key "mTypeface".
    @Override
    public void showAutoMbpChannel(AutoMbpChannelInfo info) {
        if (info.getHeader().getSucceed()) {
            ocrText = info.getBody().getOcr();
            bundle = new Bundle();
            if (viewMode == 1) {
                if (photoList.size() > 0) {
                    for (int i = 0; i < photoList.size(); i++) {
                        photoList.get(i).setStatus("1");
                    }
                }
            }
            bundle.putSerializable("photo", (Serializable) photoList);
            bundle.putSerializable("merinfo", merInfo);
            bundle.putString("autoChannel", autoChannel);
            bundle.putString("TAG", tag);
            bundle.putBoolean("isFailed", failed);
            bundle.putString("merchantType", merchantType);
            bundle.putInt("mTypeface", viewMode);
            bundle.putString("ocr",ocrText);
            goActivityForResult("/gangshua/collectionServer/ServerPhotoActivity", bundle, 100);
        }
    }

    // Comma-joined service picture names of flagged photos, set by validateModified. When no
    // flagged photo exists, it keeps its previous value.
    private String picAttachment = "";

    // Returns false and shows a message at the first flagged item that was not changed. Null lists
    // are skipped, so with no data it returns true.
    private boolean validateModified() {

        if (photoList != null) {
            StringBuffer sbf = new StringBuffer();
            for (FialMerComboInfo.BodyBean.ItemPhotoBean item : photoList) {
                // A flagged photo counts as changed only when its file path is non-empty. The
                // first one without a path stops validation with its item name.
                if ("2".equals(item.getStatus())) {
                    if (TextUtils.isEmpty(item.getFilaPath())) {
                        showError(item.getItem_name() + "未修改");
                        return false;
                    } else {
                        sbf.append(item.getService_picName());
                        sbf.append(",");
                    }
                }
            }
            // Drops the trailing comma: names "a.jpg" and "b.jpg" become "a.jpg,b.jpg".
            if (!TextUtils.isEmpty(sbf.toString())) {
                picAttachment = sbf.toString().substring(0, sbf.toString().length() - 1);
            }

        }


        if (prayerList != null) {
            for (FialMerComboInfo.BodyBean.ItemPrayerBean item : prayerList) {
                String mri_id = item.getMri_id();
                String name = item.getItem_name();
                String status = item.getStatus();
                // Item 1 is never checked, and its status is reset to "1" on the shared object.
                if ("1".equals(item.getMri_id())) {
                    item.setStatus("1");
                } else {
                    if ("2".equals(status)) {
                        // When both name and ID number are flagged, changing either is enough.
                        // Otherwise the flagged one must itself be updated.
                        if ("2".equals(mri_id) || "6".equals(mri_id)) {
                            //有姓名和身份证号的情况
                            if ((prayerMap.get("2") != null && "2".equals(prayerMap.get("2").getStatus())) && (prayerMap.get("6") != null && "2".equals(prayerMap.get("6").getStatus()))) {
                                if (prayerMap.get("2").isUpdate()) {
                                    continue;
                                } else if (prayerMap.get("6").isUpdate()) {
                                    continue;
                                } else {
                                    showError("请修改姓名或身份证号");
                                    return false;
                                }
                            } else {
                                if (prayerMap.get(mri_id) != null && !prayerMap.get(mri_id).isUpdate()) {
                                    showError("请修改" + name);
                                    return false;
                                }
                            }
                        } else if ("3".equals(mri_id) || "4".equals(mri_id) || "5".equals(mri_id) || "15".equals(mri_id) || "42".equals(mri_id)) {
                            //有支行名称、支行行号、卡号、地区、手机号的情况
                            if (prayerMap.get("3") != null && "2".equals(prayerMap.get("3").getStatus())) {
                                // These checks read items 3, 15 and 42 from the map, not the loop
                                // item, so any flagged bank item triggers them. If card and area
                                // are both flagged, changing either passes; if only the card is
                                // flagged, the card must change. For example, flagged items 4 and
                                // 3 with no card change give "请修改结算卡号".
                                if (prayerMap.get("15") != null && "2".equals(prayerMap.get("15").getStatus())) {
                                    if (prayerMap.get("3").isUpdate()) {
                                        continue;
                                    } else if (prayerMap.get("15").isUpdate()) {
                                        continue;
                                    } else {
                                        showError("卡号/地区需修改任意一项");
                                        return false;
                                    }
                                } else {
                                    if (prayerMap.get("3").isUpdate()) {
                                        continue;
                                    } else {
                                        showError("请修改结算卡号");
                                        return false;
                                    }
                                }
                            } else if (prayerMap.get("42") != null && "2".equals(prayerMap.get("42").getStatus())) {
                                if (prayerMap.get("42").isUpdate()) {
                                    continue;
                                } else {
                                    showError("请修改银行预留手机号");
                                    return false;
                                }
                            } else if ("4".equals(mri_id) || ("5".equals(mri_id) && prayerMap.get("4") != null && "2".equals(prayerMap.get("4").getStatus()))) {
                                // A rejected branch, name and number, is filled by the branch lookup.
                                continue;
                            } else {
                                // Other flagged bank items fall back to requiring their own
                                // update.
                                if (prayerMap.get(mri_id) != null && !prayerMap.get(mri_id).isUpdate()) {
                                    showError("请修改" + name);
                                    return false;
                                }
                            }
                        } else {
                            // Every flagged item outside the two groups must have isUpdate set.
                            if (prayerMap.get(mri_id) != null && !prayerMap.get(mri_id).isUpdate()) {
                                showError("请修改" + name);
                                return false;
                            }
                        }
                    }
                }
            }
        }


        return true;
    }



    // True when the card, branch name, branch number or area is flagged, with item 7 counting as
    // the area only when item 15 is absent. submitChanges then starts with a branch lookup.
    private boolean needsBankUpdate() {
        return (prayerMap.get("3") != null && "2".equals(prayerMap.get("3").getStatus())) || (prayerMap.get("4") != null && "2".equals(prayerMap.get("4").getStatus())) || (prayerMap.get("5") != null && "2".equals(prayerMap.get("5").getStatus())) || (prayerMap.get("15") != null && "2".equals(prayerMap.get("15").getStatus())) || (prayerMap.get("15") == null && prayerMap.get("7") != null && "2".equals(prayerMap.get("7").getStatus()));
    }

    // True when the card, name or ID number is flagged; these need a base-info check before the
    // update.
    private boolean needsAccountUpdate() {
        return (prayerMap.get("3") != null && "2".equals(prayerMap.get("3").getStatus())) || (prayerMap.get("2") != null && "2".equals(prayerMap.get("2").getStatus())) || (prayerMap.get("6") != null && "2".equals(prayerMap.get("6").getStatus()));
    }

    // True when the card or any of items 34, 36 and 38 is flagged.
    private boolean needsLicenseUpdate() {
        return (prayerMap.get("3") != null && "2".equals(prayerMap.get("3").getStatus())) || (prayerMap.get("34") != null && "2".equals(prayerMap.get("34").getStatus())) || (prayerMap.get("36") != null && "2".equals(prayerMap.get("36").getStatus())) || (prayerMap.get("38") != null && "2".equals(prayerMap.get("38").getStatus()));
    }

    // The branch lookup goes first because showBankCnap fills items 4 and 5 and then itself picks
    // the base-info check or submitModify. The check comes next, since its success callback calls
    // submitModify.
    private void submitChanges() {
        if (needsBankUpdate()) {

            submitCityUpdate();
        } else if (needsAccountUpdate()) {
            submitAccountUpdate();
        } else {
            submitModify();
        }
    }

    // Continues to the update only when the check succeeds; otherwise the chain stops with the
    // server message.
    @Override
    public void showBaseInfoCheck(BaseInfoCheckInfo info) {
        if (info.getHeader().getSucceed()) {
            submitModify();
        } else {
            showError(info.getHeader().getErrMsg());
        }
    }

    // On success, fills items 4 and 5 from the branch picked by BankUtils.pickRandomBranch and
    // marks them updated so submitModify sends them. If no branch comes back, it clears both and
    // stops with an error.
    @Override
    public void showBankCnap(BankAndCnapInfo info) {
        if (info.getHeader().getSucceed()) {

            BankAndCnapInfo.BodyBean mItem = BankUtils.pickRandomBranch(info.getBody());

            if (mItem != null) {
                if (prayerMap.get("4") != null) {
                    prayerMap.get("4").setNewContent(mItem.getBank_name());
                    prayerMap.get("4").setUpdate(true);
                }
                if (prayerMap.get("5") != null) {
                    prayerMap.get("5").setNewContent(mItem.getCnaps_no());
                    prayerMap.get("5").setUpdate(true);

                }
                // After the lookup, a flagged card, name or ID number still goes through the
                // base-info check; otherwise the update is sent right away.
                if (needsAccountUpdate()) {
                    submitAccountUpdate();
                } else {
                    submitModify();
                }
            } else {
                // Clearing the new content and update flags keeps a branch from an earlier lookup
                // from being sent on the next attempt.
                if (prayerMap.get("4") != null) {
                    prayerMap.get("4").setNewContent("");
                    prayerMap.get("4").setUpdate(false);

                }
                if (prayerMap.get("5") != null) {
                    prayerMap.get("5").setNewContent("");
                    prayerMap.get("5").setUpdate(false);

                }

                showError("该地区找不到该开户银行");
            }

        } else {
            showError(info.getHeader().getErrMsg());
        }
    }


    // The success text is shown through showError, and the merchant status is then re-read.
    @Override
    public void showMerchantUpdate(MerchantUpdateMerInfo info) {
        if (info.getHeader().getSucceed()) {
            showError("修改成功");
            submitMerchantUpdate();
        } else {
            showError(info.getHeader().getErrMsg());
        }
    }

    // Saves the new status in UserData and launches CollectionServeActivity with the bundle field
    // as it stands: the launch arguments, or the last Bundle built for a sub-screen.
    @Override
    public void showMerchantStatus(MerchantGetMerStatusInfo info) {
        if (info.getHeader().getSucceed()) {
            UserData.getUserDataInSP().setStatus(info.getBody().getStatus());
            ActivityLauncher.startActivity2(mContext, CollectionServeActivity.class, bundle);
        } else {
            showError(info.getHeader().getErrMsg());
        }
    }
}
