/*
 * Collects the data for the first step of adding a merchant and hands it to the next screen. The
 * required photo items arrive in the bundle and become tiles. Each picture comes back from the
 * example screen through onActivityResult and onImageReady and is uploaded; the upload's answer
 * stores the server file name on its tile. Picking the bank region starts a branch lookup whose
 * answer fills bankName, zhName and cnapsNo. The next-step button runs validateInput, then the
 * server check, and only a successful check answer builds the bundle and opens the liveness
 * screen.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.gangshua.PhotoUploadAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.constant.AppConstants2;
import com.albeza.albeza_v2.merchantcheck.BankCnapPresenter;
import com.albeza.albeza_v2.merchantcheck.BankCnapView;
import com.albeza.albeza_v2.merchantcheck.BaseInfoCheckPresenter;
import com.albeza.albeza_v2.merchantcheck.BaseInfoCheckView;
import com.albeza.albeza_v2.merchantcheck.UploadImgPresenter;
import com.albeza.albeza_v2.merchantcheck.UploadImgView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.BankUtils;
import com.albeza.albeza_v2.utils.CityPicker;
import com.albeza.albeza_v2.utils.IncomeIconMapper;
import com.albeza.albeza_v2.utils.StringUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.ABPhotoActivity;
import com.albeza.common.lib.utils.CardUtils;
import com.albeza.common.lib.utils.DisplayUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.shop_library.view.LabelEditText;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基本信息: the first step of adding a merchant after QueryProductActivity picked the service. The
 * required photos (the "ariList" items other than 16, the liveness photo of the next step) are
 * taken and uploaded, and the holder, settlement card and shop are filled in. The card's branch is
 * looked up when its region is picked; the server checks holder, ID and card together before
 * AddLivenessInfoActivity opens with everything entered here.
 */
@PresenterBinding(presenters = {UploadImgPresenter.class, BankCnapPresenter.class, BaseInfoCheckPresenter.class})
@Route(path = "/gangshua/addMerchantInfo/AddBaseInfoActivity")
public class AddBaseInfoActivity extends ABPhotoActivity implements UploadImgView, BankCnapView, BaseInfoCheckView, PhotoUploadAdapter.OnPhotoActionListener {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sgv_income_merchca_into_photos)
    ScrollGridView sgvIncomeMerchcaIntoPhotos;
    @BindView(R.id.let_step2_companypersonal_name)
    LabelEditText letStep2CompanypersonalName;
    @BindView(R.id.iv_income_merchant_name_scan)
    ImageView ivIncomeMerchantNameScan;
    @BindView(R.id.rl_step1_companypersonal_name)
    RelativeLayout rlStep1CompanypersonalName;
    @BindView(R.id.let_step1_idcard_no)
    LabelEditText letStep1IdcardNo;
    @BindView(R.id.iv_income_merchant_name_idcardno)
    ImageView ivIncomeMerchantNameIdcardno;
    @BindView(R.id.rl_step1_idcard_no)
    RelativeLayout rlStep1IdcardNo;
    @BindView(R.id.let_step1_settle_no)
    LabelEditText letStep1SettleNo;
    @BindView(R.id.iv_income_merchant_name_settle_no)
    ImageView ivIncomeMerchantNameSettleNo;
    @BindView(R.id.rl_step1_settle_no)
    RelativeLayout rlStep1SettleNo;
    @BindView(R.id.let_step2_bank_name)
    LabelEditText letStep2BankName;
    @BindView(R.id.iv_step2_bank_name)
    ImageView ivStep2BankName;
    @BindView(R.id.rl_step2_bank_name)
    RelativeLayout rlStep2BankName;
    @BindView(R.id.let_step1_mobileno)
    LabelEditText letStep1Mobileno;
    @BindView(R.id.rl_step1_mobileno)
    RelativeLayout rlStep1Mobileno;
    @BindView(R.id.let_step2_area)
    LabelEditText letStep2Area;
    @BindView(R.id.iv_step2_area)
    ImageView ivStep2Area;
    @BindView(R.id.rl_step2_bank_area)
    RelativeLayout rlStep2BankArea;
    @BindView(R.id.let_step1_merchantname)
    LabelEditText letStep1Merchantname;
    @BindView(R.id.rl_step1_merchantname)
    RelativeLayout rlStep1Merchantname;
    @BindView(R.id.let_step1_income_merchant_area)
    LabelEditText letStep1IncomeMerchantArea;
    @BindView(R.id.iv_step2_income_merchant_area)
    ImageView ivStep2IncomeMerchantArea;
    @BindView(R.id.rl_step1_income_merchant_area)
    RelativeLayout rlStep1IncomeMerchantArea;
    @BindView(R.id.let_step1_detail)
    LabelEditText letStep1Detail;
    @BindView(R.id.rl_step1_detail)
    RelativeLayout rlStep1Detail;
    @BindView(R.id.btn_step1_income_next_step)
    CustomButton btnStep1IncomeNextStep;

    @PresenterField
    UploadImgPresenter uploadPresenter;
    @PresenterField
    BankCnapPresenter cnapPresenter;
    @PresenterField
    BaseInfoCheckPresenter checkPresenter;

    // Items from the incoming "ariList". If the key is missing this stays null and no tiles are
    // built. The list is passed on unchanged, item 16 included, to the next screen.
    private List<RequireItemInfo.BodyBean.AriListBean> requireItems;
    // Tiles backing the grid, one per required item except 16. The adapter and the upload
    // callbacks work on these same objects, so any change shows after notifyDataSetChanged.
    private final List<PhotoInfo.Body> photoItems = new ArrayList<>();
    private PhotoUploadAdapter photoAdapter;
    // Request code that ties the example screen's result back to onActivityResult.
    private static final int REQUEST_PHOTO_EXAMPLE = 104;
    // The photo item the example screen took a picture for; its upload answer names the stored file.
    private int pendingItemId = -1;
    // Branch state: bankArea is the picked region text, and bankName, zhName and cnapsNo come from
    // the branch lookup. clearBranch resets the last three whenever the card or region changes.
    // Empty means not yet set, which validateInput rejects.
    private String bankArea = "";
    private String bankName = "";
    private String zhName = "";
    private String cnapsNo = "";
    // Business region text from the second picker; it is joined with the detail address for the
    // next screen.
    private String merchantArea = "";
    // Each picker is built on first use and reused afterwards.
    private CityPicker bankAreaPicker;
    private CityPicker merchantAreaPicker;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_base_info;
    }

    @Override
    protected String getDirName() {
        return "gangshua";
    }

    @Override
    protected String setTitle() {
        return "基本信息";
    }

    @Override
    protected void initView() {
        // Unchecked cast of the serialized list; a missing key leaves requireItems null, which
        // initData tolerates.
        requireItems = (List<RequireItemInfo.BodyBean.AriListBean>) bundle.getSerializable("ariList");
        // Bank name and both regions are filled only by the pickers and the branch lookup, never
        // typed.
        letStep2BankName.setEnableEdit(false);
        letStep2Area.setEnableEdit(false);
        letStep1IncomeMerchantArea.setEnableEdit(false);
    }

    @Override
    protected void initData() {
        // Cleared first so that a repeat call does not add the tiles twice.
        photoItems.clear();
        if (requireItems != null) {
            for (RequireItemInfo.BodyBean.AriListBean item : requireItems) {
                // Item 16 is the liveness photo, taken by the next step.
                if (item.getItem_id() == 16) {
                    continue;
                }
                PhotoInfo.Body photo = new PhotoInfo.Body();
                photo.setItem_id(item.getItem_id());
                photo.setItem_name(item.getItem_name());
                photo.setRemark(item.getRemark());
                photo.setPhoto_address(item.getPhoto_address());
                // The tile icon and both example images are chosen by item id through
                // IncomeIconMapper.
                photo.setExampleGridImg_id(IncomeIconMapper.getIdCardIcon(item.getItem_id()));
                photo.setExampleBigImg_id(IncomeIconMapper.getExampleBigIcon(item.getItem_id()));
                photo.setExampleSmallImg_id(IncomeIconMapper.getExampleSmallIcon(item.getItem_id()));
                photoItems.add(photo);
            }
        }
        // The adapter reports question and add taps back through this activity as its listener.
        photoAdapter = new PhotoUploadAdapter(mContext);
        photoAdapter.setListener(this);
        photoAdapter.replaceItems(photoItems);
        sgvIncomeMerchcaIntoPhotos.setAdapter(photoAdapter);
    }

    @Override
    protected void eventOnClick() {
    }

    public void onClick(View view) {
        // Dispatches by view id; ids not listed here do nothing.
        switch (view.getId()) {
            // The icons beside the name and ID fields just clear those fields.
            case R.id.iv_income_merchant_name_scan:
                letStep2CompanypersonalName.setEditContent("");
                break;
            case R.id.iv_income_merchant_name_idcardno:
                letStep1IdcardNo.setEditContent("");
                break;
            // Clearing the card also clears the branch, because the branch was looked up for the
            // old card number.
            case R.id.iv_income_merchant_name_settle_no:
                letStep1SettleNo.setEditContent("");
                clearBranch();
                break;
            // Both the bank name icon and the region icon open the region picker, because a branch
            // is only ever found through a region.
            case R.id.iv_step2_bank_name:
            case R.id.iv_step2_area:
                pickBankArea();
                break;
            case R.id.let_step1_income_merchant_area:
            case R.id.iv_step2_income_merchant_area:
                pickMerchantArea();
                break;
            // The server check runs only after every local check passes; its answer arrives in
            // showBaseInfoCheck.
            case R.id.btn_step1_income_next_step:
                if (validateInput()) {
                    checkBaseInfo();
                }
                break;
        }
    }

    @Override
    public void onQuestionClick(PhotoInfo.Body photoInfo, int adapterPosition) {
        // Shows the item's remark, or its name when the remark is empty.
        showError(TextUtils.isEmpty(photoInfo.getRemark()) ? photoInfo.getItem_name() : photoInfo.getRemark());
    }

    // The tile opens the item's photo example, which takes the picture and hands back its file.
    @Override
    public void onAddClick(PhotoInfo.Body photoInfo, int adapterPosition) {
        // The tile object and its grid position go to the example screen. The result comes back
        // keyed by item id, not by position.
        Bundle params = new Bundle();
        params.putSerializable(AppConstants2.IncomeKeys.INCOME_CHOOSE_PHOTOINFO, photoInfo);
        params.putInt("key_choose_position", adapterPosition);
        goActivityForResult("/gangshua/addMerchantInfo/ShowCardImgActivity", params, REQUEST_PHOTO_EXAMPLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, are ignored and leave the tile as it was.
        if (requestCode == REQUEST_PHOTO_EXAMPLE && resultCode == RESULT_OK && data != null) {
            File imageFile = new File(data.getStringExtra(AppConstants2.IncomeKeys.INCOME_CHOOSEIMAGE_FILEPATH_KEY));
            // The returned item id is passed on as cameraType; -1 is used when the extra is
            // missing.
            onImageReady(imageFile, null, data.getIntExtra(AppConstants2.IncomeKeys.INCOME_CHOOSE_PHOTO_ITEMID, -1));
        }
    }

    @Override
    protected void onImageReady(File imageFile, Bitmap previewBitmap, int cameraType) {
        // Remembered so that showUploadImg can attach the server's file name to this item. A later
        // picture overwrites it, so an upload answer is applied to the most recently chosen item.
        pendingItemId = cameraType;
        // If no tile has that id (for example -1), nothing is marked, but the file is still
        // uploaded.
        for (PhotoInfo.Body photo : photoItems) {
            if (photo.getItem_id() == cameraType) {
                photo.setFilaPath(imageFile.getAbsolutePath());
                // Clearing the server name makes validateInput reject this tile until the new
                // upload succeeds, so a name from an earlier picture is never submitted.
                photo.setService_pic_name("");
            }
        }
        photoAdapter.notifyDataSetChanged();
        List<String> files = new ArrayList<>(1);
        files.add(imageFile.getAbsolutePath());
        // Uploads one file with no extra parameters; the answer comes to showUploadImg.
        uploadPresenter.uploadImages(files, new HashMap<String, Object>());
    }

    @Override
    public void showUploadImg(UploadImgInfo info) {
        // A missing header is treated as success. Only an explicit failure shows its message and
        // leaves the tile unmarked.
        if (info.getHeader() != null && !info.getHeader().getSucceed()) {
            showError(info.getHeader().getErrMsg());
            return;
        }
        for (PhotoInfo.Body photo : photoItems) {
            if (photo.getItem_id() == pendingItemId) {
                // This stored file name is what validateInput checks and what showBaseInfoCheck
                // joins into picAttachment.
                photo.setService_pic_name(info.getBody().getFileName());
                photo.setUpLoadPic(true);
            }
        }
        photoAdapter.notifyDataSetChanged();
    }

    private String cardNo() {
        // Removes spaces so the card checks and requests see digits only, e.g. "1234 5678" becomes
        // "12345678".
        return letStep1SettleNo.getEditContent().replace(" ", "").trim();
    }

    // Also blanks the bank name field, so the screen never shows a branch that no longer matches
    // the card and region.
    private void clearBranch() {
        zhName = "";
        bankName = "";
        cnapsNo = "";
        letStep2BankName.setEditContent("");
    }

    private void pickBankArea() {
        // A valid card is needed first, because the branch lookup sends it as account_no.
        if (!CardUtils.isBankCardNumber(cardNo())) {
            showError("请输入正确的结算卡号");
            return;
        }
        DisplayUtils.hideSoftInput(mContext);
        if (bankAreaPicker == null) {
            bankAreaPicker = CityPicker.newBuilder(AddBaseInfoActivity.this).build();
        }
        bankAreaPicker.show(new CityPicker.AddressCallback() {
            @Override
            public void onSelected(String address, Cityinfo province, Cityinfo city, Cityinfo district) {
                // A new region drops the old branch before the lookup. If the lookup fails,
                // cnapsNo stays empty and the next step stays blocked.
                bankArea = address;
                letStep2Area.setEditContent(address);
                clearBranch();
                Map<String, Object> map = new HashMap<>();
                // The city is the second segment of the address as StringUtils.getSecondSegment
                // splits it, with every 市 removed.
                map.put("cityName", StringUtils.getSecondSegment(address).replace("市", ""));
                map.put("account_no", cardNo());
                cnapPresenter.queryBankCnap(map);
            }

            @Override
            public void onError(String msg) {
                showError(msg);
            }
        });
    }

    @Override
    public void showBankCnap(BankAndCnapInfo info) {
        if (info.getHeader().getSucceed()) {
            // BankUtils picks one branch from the returned list. Null means none fits, and the
            // branch stays cleared.
            BankAndCnapInfo.BodyBean branch = BankUtils.pickRandomBranch(info.getBody());
            if (branch == null) {
                showError("该地区找不到该开户银行");
                return;
            }
            // zhName and bankName both take the branch's bank_name, so the next screen gets the
            // same text under bank_name and zh_name.
            zhName = branch.getBank_name();
            bankName = branch.getBank_name();
            cnapsNo = branch.getCnaps_no();
            letStep2BankName.setEditContent(zhName);
        } else {
            showError(info.getHeader().getErrMsg());
        }
    }

    private void pickMerchantArea() {
        DisplayUtils.hideSoftInput(mContext);
        if (merchantAreaPicker == null) {
            merchantAreaPicker = CityPicker.newBuilder(AddBaseInfoActivity.this).build();
        }
        merchantAreaPicker.show(new CityPicker.AddressCallback() {
            @Override
            public void onSelected(String address, Cityinfo province, Cityinfo city, Cityinfo district) {
                // Unlike the bank region, this picker starts no lookup and needs no card.
                merchantArea = address;
                letStep1IncomeMerchantArea.setEditContent(address);
            }

            @Override
            public void onError(String msg) {
                showError(msg);
            }
        });
    }

    // Checks the photos and fields in screen order; the first problem is shown and stops.
    private boolean validateInput() {
        // An empty tile list passes this loop, so with no required photos the checks start at the
        // name.
        for (PhotoInfo.Body photo : photoItems) {
            if (TextUtils.isEmpty(photo.getService_pic_name())) {
                showError("请上传" + photo.getItem_name());
                return false;
            }
        }
        if (TextUtils.isEmpty(letStep2CompanypersonalName.getEditContent().trim())) {
            showError("请输入姓名");
            return false;
        }
        // isIdCardInvalid returns true for a bad number, which is why this check has no negation,
        // unlike the others.
        if (CardUtils.getInstance().isIdCardInvalid(letStep1IdcardNo.getEditContent().trim())) {
            showError("请输入正确身份证号");
            return false;
        }
        if (!CardUtils.isBankCardNumber(cardNo())) {
            showError("请输入正确的结算卡号");
            return false;
        }
        if (TextUtils.isEmpty(bankArea)) {
            showError("请选择开户地区");
            return false;
        }
        // Stays empty when no region was picked since the card last changed, or when the lookup
        // found no branch.
        if (TextUtils.isEmpty(cnapsNo)) {
            showError("未匹配到开户支行");
            return false;
        }
        if (!CardUtils.isPhoneNumber(letStep1Mobileno.getEditContent().trim())) {
            showError("请输入正确的银行预留手机号");
            return false;
        }
        if (TextUtils.isEmpty(letStep1Merchantname.getEditContent().trim())) {
            showError("请输入商户名称");
            return false;
        }
        if (TextUtils.isEmpty(merchantArea)) {
            showError("请选择经营地区");
            return false;
        }
        if (TextUtils.isEmpty(letStep1Detail.getEditContent().trim())) {
            showError("请输入详细地址");
            return false;
        }
        return true;
    }

    private void checkBaseInfo() {
        // Sends holder, ID, card, branch and bank phone together so the server checks them as one;
        // the answer comes to showBaseInfoCheck.
        Map<String, Object> map = new HashMap<>();
        map.put("agentNo", bundle.getString("agentNo"));
        // The logged-in user's phone from UserData, separate from the bank phone typed on this
        // screen.
        map.put("mobilephone", UserData.getUserDataInSP().getMobilephone());
        map.put("account_no", cardNo());
        map.put("id_card_no", letStep1IdcardNo.getEditContent().trim());
        map.put("account_name", letStep2CompanypersonalName.getEditContent().trim());
        map.put("cnaps_no", cnapsNo);
        map.put("bankMobilePhone", letStep1Mobileno.getEditContent().trim());
        checkPresenter.checkBaseInfo(map);
    }

    // Passes everything AddLivenessInfoActivity submits, with the required items it picks the
    // liveness photo from.
    @Override
    public void showBaseInfoCheck(BaseInfoCheckInfo info) {
        if (!info.getHeader().getSucceed()) {
            showError(info.getHeader().getErrMsg());
            return;
        }
        // Joins the server names in tile order, each followed by a comma. For example, names a and
        // b give "a,b,", and no tiles give an empty string.
        StringBuilder pics = new StringBuilder();
        for (PhotoInfo.Body photo : photoItems) {
            pics.append(photo.getService_pic_name()).append(",");
        }
        Bundle next = new Bundle();
        // The full list goes on, item 16 included, because the liveness screen picks its photo
        // from it.
        next.putSerializable("ariList", (Serializable) requireItems);
        next.putString("agentNo", bundle.getString("agentNo"));
        next.putString("bpId", bundle.getString("bpId"));
        next.putString("parentNode", bundle.getString("parentNode"));
        next.putString("sn", bundle.getString("sn"));
        // merchantType here and autoOcr below are constants, not taken from any input.
        next.putString("merchantType", "1");
        next.putString("merchantName", letStep1Merchantname.getEditContent().trim());
        // Region and detail are joined by a hyphen, e.g. region R and detail D give "R-D".
        next.putString("address", merchantArea + "-" + letStep1Detail.getEditContent().trim());
        next.putString("account_name", letStep2CompanypersonalName.getEditContent().trim());
        next.putString("id_card_no", letStep1IdcardNo.getEditContent().trim());
        next.putString("picAttachment", pics.toString());
        next.putString("autoOcr", "0");
        // The same stripped card number goes under both cardAccountNo and account_no.
        next.putString("cardAccountNo", cardNo());
        next.putString("account_no", cardNo());
        next.putString("bank_name", bankName);
        next.putString("zh_name", zhName);
        next.putString("zh_address", bankArea);
        next.putString("bankMobilePhone", letStep1Mobileno.getEditContent().trim());
        next.putString("cnaps_no", cnapsNo);
        goActivity("/gangshua/addMerchantInfo/AddLivenessInfoActivity", next);
    }
}
