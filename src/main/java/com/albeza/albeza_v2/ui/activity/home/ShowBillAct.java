/*
 * Shows a horizontally scrolling gallery of poster cards loaded by the bill presenter, and lets
 * the user save the current card, save a separate layout holding a QR code, head image and invite
 * code, or share either the card or a landing page. showBill builds the adapter and a
 * CardScaleHelper, and the scroll listener copies the helper's current index into lastPos, which
 * the card save, code-image save and card share paths all read. Save buttons set saveMode, then
 * checkPermissionAndSave runs saveAfterPermission either at once or later from the permission
 * grant callback or from onActivityResult. The level link loads VIP levels, shows a dialog for
 * picking one, and submits the chosen value; showSubmitResult then closes that dialog.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ViewSaveUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.cardgallery.CardScaleHelper;
import com.albeza.albeza_v2.adapter.CardAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.bill.ShowBillPresenter;
import com.albeza.albeza_v2.bill.ShowBillView;
import com.albeza.albeza_v2.dashboard.SubmitFormPresenter;
import com.albeza.albeza_v2.dashboard.SubmitFormView;
import com.albeza.albeza_v2.dashboard.VipLevelPresenter;
import com.albeza.albeza_v2.dashboard.VipLevelView;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.utils.SharePopupUtils;
import com.albeza.albeza_v2.utils.ShareLinkHandler;
import com.albeza.albeza_v2.utils.ShareUtils;
import com.albeza.albeza_v2.utils.ClickGuard;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.b.c_2;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/home/ShowBillAct")
@PresenterBinding(presenters = {SubmitFormPresenter.class, VipLevelPresenter.class, ShowBillPresenter.class})
public class ShowBillAct extends BaseMvpActivity implements View.OnClickListener, SubmitFormView, VipLevelView, ShowBillView,  EasyPermissions.PermissionCallbacks{
    // Request code passed to EasyPermissions and checked in onPermissionsDenied, so only this
    // storage request opens the settings prompt.
    private static final int REQUEST_CODE_STORAGE_PERMISSION = 10;

    // These fields are assigned by ShowBillAct_ViewBinding from the content view, and its unbind
    // sets them back to null.
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_now_leval)
    TextView tvNowLeval;
    @BindView(R.id.tv_tomodify)
    TextView tvTomodify;
    @BindView(R.id.ll_leval_container)
    LinearLayout llLevalContainer;
    @BindView(R.id.rl_tosetting_leval)
    RelativeLayout rlTosettingLeval;
    @BindView(R.id.btn_bill_wx_share)
    Button btnBillWxShare;
    @BindView(R.id.btn_bill_save_img)
    Button btnBillSaveImg;
    @BindView(R.id.btn_bill_save_codeimage)
    Button btnBillSaveCodeimage;
    // saveCodeImage renders this whole layout to the album, so its image, name and invite-code
    // children must be filled before the save starts.
    @BindView(R.id.layout_bill_save_codeimg)
    LinearLayout layoutBillSaveCodeimg;
    @BindView(R.id.iv_code_img)
    ImageView ivCodeImg;
    @BindView(R.id.tv_bill_codeimg_name)
    TextView tvBillCodeimgName;
    @BindView(R.id.tv_bill_codeimg_invitecode)
    TextView tvBillCodeimgInvitecode;
    @BindView(R.id.civ_bill_codeimg_headimg)
    CircleImageView civBillCodeimgHeadimg;

    // Looked up by id in initView rather than bound; btnShare also serves as the anchor for the
    // share popup.
    private Button btnSaveImg, btnShare;
    private RecyclerView recyclerView;
    // All three presenter types are also listed in @PresenterBinding on the class;
    // showBillPresenter is called from initData, modifyPresenter from goToModify and
    // levelPresenter from the level dialog's confirm button.
    @PresenterField
    ShowBillPresenter showBillPresenter;//海报
    @PresenterField
    VipLevelPresenter modifyPresenter;
    @PresenterField
    SubmitFormPresenter levelPresenter;
    @Override
    protected int getContentView() {
        return R.layout.activity_show_bill;
    }

    @Override
    protected String setTitle() {
        return "拓展团队";
    }

    // Poster data from the latest non-null showBill call; it stays null until then, which is why
    // saveCodeImage and shareLandingOrCard check it.
    private ShowBill.DataBean dataBean;
    // Created in showBill; notifyBackgroundChange2 dereferences it, so scroll tracking only starts
    // once data has arrived.
    private CardScaleHelper cardScaleHelper = null;
    // -1 means no card has been tracked yet; saveCardImage returns on -1 and saveCodeImage on any
    // negative value.
    private int lastPos = -1;
    private String title = "";
    // Request parameters for loadBill; initData adds the single clientType entry.
    private Map<String, Object> params = new HashMap<>();
    private static final int SAVE_MODE_IMG = 0;//直接保存卡片图片
    private static final int SAVE_MODE_CODE_IMAGE = 1;//保存带二维码的图片
    // Set by the save buttons before checkPermissionAndSave, because the permission grant or the
    // return from settings arrives later and saveAfterPermission reads only this field to decide
    // what to save. btn_save_img leaves it at whatever the last save button set, which is
    // SAVE_MODE_IMG at start.
    private int saveMode = SAVE_MODE_IMG;//保存方式
    @Override
    protected void initView() {
        title = bundle.getString("title");
        tvTitle.setText("拓展团队");
        btnSaveImg = (Button) findViewById(R.id.btn_save_img);
        btnShare = (Button) findViewById(R.id.btn_share);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Horizontal, non-reversed layout so cards scroll sideways; CardScaleHelper is attached to
        // the same RecyclerView later, in showBill.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }
    @Override
    protected void eventOnClick() {
        // Every listener registered here routes to onClick, which dispatches on the view id.
        btnSaveImg.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        tvTomodify.setOnClickListener(this);
        btnBillWxShare.setOnClickListener(this);
        btnBillSaveImg.setOnClickListener(this);
        btnBillSaveCodeimage.setOnClickListener(this);
    }
    // Renders the ll_showbill_container inside the card at lastPos to the album. It returns
    // without a message if no card is tracked, if that position has no attached view
    // (findViewByPosition returns null for positions that are not laid out), or if the container
    // id is missing.
    private void saveCardImage() {
        if (lastPos == -1) return;
        View CurrentView = recyclerView.getLayoutManager().findViewByPosition(lastPos);
        if (CurrentView == null) {
            return;
        }
        CurrentView.setPadding(0, 0, 0, 0);
        LinearLayout layoutCurrentView = (LinearLayout) CurrentView.findViewById(R.id.ll_showbill_container);
        if (layoutCurrentView == null) {
            return;
        }
        // Both outcomes go through showError, with a fixed success text or the failure message
        // from ViewSaveUtils.
        ViewSaveUtils.saveToAlbum(this, layoutCurrentView, new ViewSaveUtils.OnSaveListener() {
            @Override
            public void onSuccess(File file) {
                showError("已保存到相册");
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });

    }
    @Override
    protected void initData() {
        // clientType is the only parameter sent with the bill request.
        params.put("clientType", "APP");
        showBillPresenter.loadBill(params);
    }

    @Override
    public void showBill(ShowBill.DataBean dataBean) {
        // A null result is ignored, so existing cards and dataBean stay as they were.
        if (dataBean == null) {
            return;
        }
        this.dataBean = dataBean;
        // The head image is loaded into the code-image layout here as well, with the personal
        // placeholder shown while it loads or when loading fails.
        if (!TextUtils.isEmpty(this.dataBean.getHeadImg())) {
            ((RequestBuilder) Glide.with(mContext).load(this.dataBean.getHeadImg()).apply(RequestOptions.placeholderOf(R.mipmap.personal))).into(civBillCodeimgHeadimg);
        }
        // Each call replaces the adapter and creates a new CardScaleHelper attached to the same
        // RecyclerView.
        CardAdapter cardAdapter = new CardAdapter(mContext, dataBean);
        recyclerView.setAdapter(cardAdapter);
        cardScaleHelper = new CardScaleHelper();
        // Starting at card 0 means the immediate notify in setupScrollListener moves lastPos from
        // -1 to 0, so saving works without any scroll.
        cardScaleHelper.setCurrentItemPos(0);
        cardScaleHelper.attachToRecyclerView(recyclerView);
        setupScrollListener();

        //设置分润等级
        if ("0".equals(UserData.getUserDataInSP().getLevelModel())) {
            llLevalContainer.setVisibility(View.VISIBLE);
            String levelStr = "";
            if (!TextUtils.isEmpty(dataBean.getInitVipLevel())) {
                levelStr = "注：当前默认等级为" + dataBean.getInitVipLevel();
                if (!TextUtils.isEmpty(dataBean.getRateShowName())) {
                    levelStr += "(分润比例" + dataBean.getRateShowName() + ")";
                }
            }
            tvNowLeval.setText(levelStr);
        }
    }
    private void setupScrollListener() {
        // Reacts only when scrolling settles to idle, so lastPos follows the card the helper
        // snapped to rather than cards passed during a fling.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyBackgroundChange2();
                }
            }
        });
        // Called once straight away so lastPos holds the starting card before the user scrolls.
        notifyBackgroundChange2();
    }
    // Copies the helper's current index into lastPos and logs it; when the index is unchanged it
    // returns before logging.
    private void notifyBackgroundChange2() {
        if (lastPos == cardScaleHelper.getCurrentItemPos()) return;
        lastPos = cardScaleHelper.getCurrentItemPos();
        LogUtils2.log("=========notifyBackgroundChange()::mLastPos:" + lastPos);
        Logger.d("=========notifyBackgroundChange()::mLastPos:" + lastPos);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //保存图片
            case R.id.btn_bill_save_img:
                saveMode = SAVE_MODE_IMG;
                checkPermissionAndSave();
                break;
            // Uses the saveMode left by the last save button instead of setting its own.
            case R.id.btn_save_img:
                checkPermissionAndSave();
                break;
            //切换分润
            case R.id.tv_tomodify:
                goToModify();
                break;
            //微信账单分享
            case R.id.btn_bill_wx_share:
                // ClickGuard drops a click that comes too soon after the previous one, so repeated
                // taps open the share popup once.
                if (!ClickGuard.isIntervalPassed()) {
                    return;
                }
                    shareToWechat();
                break;
            //保存带二维码的图片
            case R.id.btn_bill_save_codeimage:
                saveMode = SAVE_MODE_CODE_IMAGE;
                checkPermissionAndSave();
                break;

        }
    }

    // Requests the level list with no parameters; the result arrives in showMyInviter.
    private void goToModify() {
        HashMap<String, Object> params1 = new HashMap<>();
        modifyPresenter.loadVipLevel(params1);
    }

    // Fills the code-image layout from dataBean and the stored user data; an empty head image,
    // name or invite code leaves that view as it was. Callers must ensure dataBean is non-null.
    private void fillCodeImageInfo() {
        if (!TextUtils.isEmpty(dataBean.getHeadImg())) {
            ((RequestBuilder) Glide.with(mContext).load(dataBean.getHeadImg()).apply(RequestOptions.placeholderOf(R.mipmap.personal))).into(civBillCodeimgHeadimg);
        }
        String name = dataBean.getName();
        if (!TextUtils.isEmpty(name)) {
            tvBillCodeimgName.setText(name);
        }
        String inviteCode = UserData.getUserDataInSP().getInviteCode();
        if (!TextUtils.isEmpty(inviteCode)) {
            tvBillCodeimgInvitecode.setText("邀请码: " + inviteCode);
        }
    }

    private void saveCodeImage() {
        Logger.d("=========mShowBillDataBean::" + new Gson().toJson(dataBean));
        // Returns quietly until showBill has set lastPos, even though the layout saved here does
        // not depend on which card is shown.
        if (lastPos < 0) {
            return;
        }
        if (dataBean == null) {
            showError("海报数据异常,请重试");
            return;
        }

        // The layout is filled before the QR bitmap is drawn and the view is rendered, so the
        // saved image holds current data.
        fillCodeImageInfo();
        // The QR bitmap is sized from the ImageView's laid-out width and height, so it matches the
        // space the layout gives it.
        int width = ivCodeImg.getWidth();
        int height = ivCodeImg.getHeight();
        Logger.d("=================toSaveCodeImage===width:" + width + ", height:" + height);
        Bitmap codeBmp = ShareUtils.createQrBitmapWithFlag(dataBean.getCodeLink(), width, height, true);
        ivCodeImg.setImageBitmap(codeBmp);

        // The whole code-image layout is saved, not the card; both outcomes are reported through
        // showError.
        ViewSaveUtils.saveToAlbum(this, layoutBillSaveCodeimg, new ViewSaveUtils.OnSaveListener() {
            @Override
            public void onSuccess(File file) {
                showError("已保存到相册");
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning with this request code retries the pending save with the current saveMode.
        if (requestCode == 16061) {
            Log.i("ShareActionActivity", "onPermissionsDenied:------>自定义设置授权后返回APP");
            saveAfterPermission();
        }
    }

    // Dispatches on saveMode; any other value saves nothing.
    private void saveAfterPermission() {
        if (saveMode == SAVE_MODE_CODE_IMAGE) {
            saveCodeImage();
        } else if (saveMode == SAVE_MODE_IMG) {
            saveCardImage();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API's resources held for this activity after the base teardown.
        UMShareAPI.get(this).release();
    }
    // Opens the share popup anchored to btnShare; both items call shareLandingOrCard with content
    // type 0 and differ only in platform type, 0 for the first item and 1 for the second.
    private void shareToWechat() {
        SharePopupUtils.showSharePopup(mContext, btnShare, new View.OnClickListener() {

            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.share_wx: //微信好友
                        shareLandingOrCard(0, 0, null);
                        break;
                    case R.id.share_pyq://朋友圈
                        shareLandingOrCard(0, 1, null);
                        break;
                }
            }
        });

    }

    // Captures the whole item view at lastPos, padding included, and shares it as an image through
    // ShareAction, with outcomes reported by shareListener; it returns if that card has no
    // attached view.
    private void shareToPlatform(c_2 platform) {
        View CurrentView = recyclerView.getLayoutManager().findViewByPosition(lastPos);
        if (CurrentView == null) {
            return;
        }
        Bitmap bm = ViewSaveUtils.getViewBitmap(this, CurrentView);
        UMImage image = new UMImage(this, bm);
        ShareAction shareAction = new ShareAction(this);
        shareAction.setPlatform(platform);
        shareAction.withMedia(image);
        shareAction.setCallback(shareListener);
        shareAction.share();
    }

    // Shows a toast for success, error and cancel; the error case also logs the throwable's
    // message, and onStart does nothing.
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(c_2 platform) {
            ToastUtils.show("分享成功");
        }

        @Override
        public void onError(c_2 platform, Throwable t) {
            Log.e("ShareActionActivity", "onError(ShareActionActivity.java:68)" + "分享失败" + t.getMessage());
            ToastUtils.show("分享失败");
        }

        @Override
        public void onCancel(c_2 platform) {
            ToastUtils.show("分享被取消");
        }

        @Override
        public void onStart(c_2 platform) {
        }
    };

    // On API 23 and above both storage permissions must already be held for an immediate save;
    // otherwise a request is made and the save continues in onPermissionsGranted. Below API 23 it
    // saves straight away.
    private void checkPermissionAndSave() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android6.0后需要动态权限申请
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(mContext, perms)) {//已经拥有这些权限
                saveAfterPermission();
                return;
            }
            //还没有将要申请的权限时需要申请权限
            EasyPermissions.requestPermissions(this, "保存图片需要存储权限", REQUEST_CODE_STORAGE_PERMISSION, perms);// 申请权限
        } else {
            saveAfterPermission();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.e("ShareActionActivity", "onPermissionsGranted(ShareActionActivity.java:221)" + "onPermissionsGranted:" + requestCode + ":" + perms.size());
            // There is no request-code check here, so any granted request triggers a save with the
            // current saveMode.
            saveAfterPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the storage request shows the prompt; denials for other request codes are ignored.
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            // The app name string is formatted into the permission message resource.
            String message = String.format(getString(R.string.permission_code_save_img), getString(me.jessyan.autosize.R.string.app_name));
            CustomShowDialog customShowDialog = DialogUtils.createTwoButtonDialog(mContext, "温馨提示",message, "取消", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //引导用户至设置页手动授权
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_gangshua", null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
            // Shown only if the dialog was created, the activity is not finishing and the dialog
            // is not already visible.
            if (customShowDialog != null && !isFinishing() && !customShowDialog.isShowing()) {
                customShowDialog.show();
            }
        }
    }


    @Override
    public void showMyInviter(ViplevelRsBean.DataBean dataBean, int requestCode) {
        if(dataBean==null)return;
        final String word = dataBean.getInitLevelText();
        dataBean.getInitLevel();
        final List<ViplevelRsBean.DataBean.LevelsBean> levels = dataBean.getLevels();

        if (levels == null || levels.isEmpty()) {
            return;
        }
        final List<RequestParams> mAccountList = new ArrayList<>();
        for (ViplevelRsBean.DataBean.LevelsBean vip : levels) {
            // Each level becomes a RequestParams with its text as name and its value as account;
            // for example text "V2" and value 3 give ("V2", "3"). The "" + prefix turns a null
            // into the text "null".
            mAccountList.add(new RequestParams("" + vip.getText(), "" + vip.getValue()));
        }
       // Kept in a field so showSubmitResult can dismiss it once the submit returns.
       levelDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_memenber_level)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        final TextView tv_change_level = view.findViewById(R.id.tv_change_level);
                        final TextView tv_current_leval = view.findViewById(R.id.tv_current_leval);
                        final TextView tv_leval_desc = view.findViewById(R.id.tv_leval_desc);
                        // The description is visible only when both the stored level model and the
                        // level adjust limit are "0"; INVISIBLE keeps its space in the layout.
                        if ("0".equals(UserData.getUserDataInSP().getLevelModel()) &&
                                "0".equals(dataBean.getLevelAdjustLimit())) {

                            tv_leval_desc.setVisibility(View.VISIBLE);
                        } else {
                            tv_leval_desc.setVisibility(View.INVISIBLE);

                        }
                        final TextView btn_team_confirm = view.findViewById(R.id.btn_team_confirm);
                        tv_current_leval.setText(word + "");
                        tv_change_level.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the bottom picker; a pick updates the label and the
                                // selectedLevel fields.
                                showTeamSelectDialog(tv_change_level, mAccountList);
                            }
                        });
                        btn_team_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The check is on the label text, but the value sent is
                                // selectedLevelValue, which is empty until a level has been
                                // picked.
                                String str = tv_change_level.getText().toString().trim();
                                if (!TextUtils.isEmpty(str)) {
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("singleString", selectedLevelValue);
                                    levelPresenter.submitForm(params);
                                }
                            }
                        });
                    }
                });
        levelDialog.show();
        levelDialog.setCanceledOnTouchOutside(true);

    }
    // Selection state written by the bottom picker and read by the confirm button; it is a field,
    // so it persists across dialogs.
    private String selectedLevelName = "";
    private String selectedLevelValue = "";
    // Shows the level list in a bottom dialog; a pick stores its name and value, writes the name
    // into tv_change_level and turns that text black.
    private void showTeamSelectDialog(final TextView tv_change_level, List<RequestParams> mAccountList) {

        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(mAccountList)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {

                    @Override
                    public void onSelected(RequestParams requestParams) {
                        selectedLevelName = requestParams.getName();
                        selectedLevelValue = requestParams.getAccount();
                        tv_change_level.setText(selectedLevelName);
                        tv_change_level.setTextColor(getResColor(R.color.black));
                    }
                })
                .show();
    }

    CommomDialog levelDialog = null;

    //提交结果返回
    @Override
    public void showSubmitResult(String title, String content) {
        if(null!=levelDialog && levelDialog.isShowing()){
            levelDialog.dismiss();
        }
    }

    // With a landing-page flag of "1" and a landing page present, a web page built from the
    // landing fields is shared with type 2. Otherwise the card container at lastPos is captured as
    // a bitmap and shared with type 0 and an empty web page bean. sharePlateType comes from the
    // popup as 0 or 1.
    private void shareLandingOrCard(int shareContentType, int sharePlateType, Map<String, String> boolPicPageIdMap){
        if (dataBean == null) {
            showError("海报数据异常,请重试");
            return;
        }
        if("1".equals(dataBean.getExistLandingPageFlag()) && dataBean.getLandingPage()!=null){
            ShowBill.DataBean.LandingPageBean landingPage = dataBean.getLandingPage();
            String adverContent = landingPage.getAdverContent();
            String adverContentShowImg = landingPage.getAdverContentShowImg();
            String adverName = landingPage.getAdverName();
            String adverShowImg = landingPage.getAdverShowImg();
            String jumpUrl = landingPage.getJumpUrl();
            ShareWebPageBean shareWebPageBean = new ShareWebPageBean();

            shareWebPageBean.setTitle(adverName);
            shareWebPageBean.setContent(adverContent);
            shareWebPageBean.setThumbUrl(adverShowImg);
            shareWebPageBean.setWebpageUrl(jumpUrl);

            ShareLinkHandler.shareByType(this, 2, sharePlateType, null,shareWebPageBean);

        }else{
            // Returns without a message if the current card is not laid out or lacks the container
            // id.
            View CurrentView = recyclerView.getLayoutManager().findViewByPosition(lastPos);
            if (CurrentView == null) {
                return;
            }
            LinearLayout layoutCurrentView = (LinearLayout) CurrentView.findViewById(R.id.ll_showbill_container);
            if (layoutCurrentView == null) {
                return;
            }
            ShareWebPageBean shareWebPageBean = new ShareWebPageBean();
            ShareLinkHandler.shareByType(this, 0, sharePlateType, ViewSaveUtils.getViewBitmap(this, layoutCurrentView),shareWebPageBean);

        }
    }




}
