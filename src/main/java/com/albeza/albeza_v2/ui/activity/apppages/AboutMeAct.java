/*
 * Shows an about screen with a version label, a customer hotline, links to the about page, the
 * user agreement and the privacy policy, and a manual update check. initData starts the about-us
 * load and reads the privacy link from the cached "home_data" JSON. showPubData then stores the
 * bean that the call, about and user-agreement clicks depend on. A call goes through a CALL_PHONE
 * check (request code 30) and a confirm dialog; an update check goes showAppInfo, then
 * showUpdateDialog, then an AppUpdater whose confirm asks for storage (request code 40) before
 * downloading. The EasyPermissions callbacks route their results back by those two codes.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.crypto.StringCipher;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.profile.AboutUsPresenter;
import com.albeza.albeza_v2.profile.AboutUsView;
import com.albeza.albeza_v2.appinfo.AppInfoPresenter;
import com.albeza.albeza_v2.appinfo.AppInfoView;
import com.albeza.albeza_v2.utils.AppUpdater;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.Gson;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @描述 关于我们
 */
@PresenterBinding(presenters = {AboutUsPresenter.class, AppInfoPresenter.class})
@Route(path = "/apppages/AboutMeAct")
public class AboutMeAct extends BaseMvpActivity implements View.OnClickListener, AppInfoView,
        AboutUsView, EasyPermissions.PermissionCallbacks {
    // Started from the update-check click; showAppInfo and showAppInfoError are the callbacks that
    // hide the loading indicator it shows.
    @PresenterField
    AppInfoPresenter versionPresenter;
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
    @BindView(R.id.tv_call_no)
    TextView tvCallNo;
    @BindView(R.id.rl_about_aboutme)
    RelativeLayout rlAboutAboutme;
    @BindView(R.id.rl_about_useragrement)
    RelativeLayout rlAboutUseragrement;
    @BindView(R.id.rl_about_ysagreement)
    RelativeLayout rlAboutYsagreement;
    @BindView(R.id.rl_about_call)
    RelativeLayout rlAboutCall;
    @BindView(R.id.tv_useragreement)
    TextView tvUseragreement;
    @BindView(R.id.tv_checkversion_no)
    TextView tvCheckversionNo;
    @BindView(R.id.rl_about_checkversion)
    RelativeLayout rlAboutCheckversion;
    @BindView(R.id.tv_to_checkversion)
    TextView tvToCheckversion;
    @BindView(R.id.loginpage)
    LinearLayout loginpage;

    // Asked to load once, in initData; the result arrives in showPubData.
    @PresenterField
    private AboutUsPresenter aboutPresenter;
    // Holds only CALL_PHONE; it is checked before the confirm dialog and requested with code 30.
    private static final String[] callPermissions = new String[]{
            Manifest.permission.CALL_PHONE
    };

    // Null until showUpdateDialog finds a newer version; startUpdate, downloadUpdate and
    // onUpdateCancelled each check for null and fall back to onUpdateSkipped.
    private AppUpdater updateDialog = null;
    // Null until showPubData runs; while it is null, the call, about and user-agreement clicks
    // show a toast and return.
    private AboutUsRsBean.DataBean aboutUs;
    // Copied from aboutUs on the call click, so the number survives the asynchronous permission
    // request and can be read again in onPermissionsGranted.
    private String phoneNumber;
    // The storage permission dialog; showStoragePermissionDialog replaces it each time it runs.
    private CommomDialog commonDialog = null;
    // Privacy policy link; it stays empty when no cached config exists or parsing fails.
    private String agreementUrl = "";

    @Override
    protected void initView() {
    }

    @Override
    protected void eventOnClick() {
        // All five views share onClick, which dispatches by view id; the hotline is dialed from
        // the number text and the update check starts from tvToCheckversion.
        rlAboutUseragrement.setOnClickListener(this);
        rlAboutYsagreement.setOnClickListener(this);
        tvCallNo.setOnClickListener(this);
        rlAboutAboutme.setOnClickListener(this);
        tvToCheckversion.setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_about_me;
    }

    @Override
    protected String setTitle() {
        return "关于我们";
    }

    @Override
    protected void initData() {
        tvCheckversionNo.setText("版本号 V" + ApiUtils.getVersionName());//版本号
        aboutPresenter.loadAboutUs();

        // Parse failures are swallowed, so a malformed cached config only leaves agreementUrl
        // empty and the screen still opens.
        try {
            String home_data = PreferenceHelper.getString("home_data", "");
            if (!TextUtils.isEmpty(home_data)) {
                // Gson returns null for the JSON literal null, hence the check below.
                AppCustomConfigRsBean.DataBean dataBean = new Gson().fromJson(home_data, AppCustomConfigRsBean.DataBean.class);
                if (dataBean != null) {
                    agreementUrl = dataBean.getAgreementUrl();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_call_no://客服电话拨打
                if (aboutUs == null) {
                    ToastUtils.show("数据异常请重试");
                    return;
                }
                // The number goes into the field before the permission check because the granted
                // path reads the field, not a parameter.
                phoneNumber = aboutUs.getCustomerPhone();
                checkCallPermission();
                break;
            case R.id.rl_about_aboutme://关于我们
                if (aboutUs == null) {
                    ToastUtils.show("数据异常请重试");
                    return;
                }
                // AboutUsAct reads the "title" and "content" keys and loads "content" as a URL.
                Bundle bundle = new Bundle();
                bundle.putString("title", "关于我们");
                bundle.putString("content", aboutUs.getAboutUsUrl());
                goActivity("/apppages/AboutUsAct", bundle);
                break;
            case R.id.rl_about_useragrement://用户使用协议
                if (aboutUs == null) {
                    ToastUtils.show("数据异常请重试");
                    return;
                }
                String diyAgreementName = aboutUs.getDiyAgreementName();
                String diyAgreementContent = aboutUs.getDiyAgreementContent();
                // Same bundle shape as the privacy case below: a title, the content under
                // "canps_query", and "intent_flag" set to that key's name.
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", diyAgreementName);
                bundle3.putString("canps_query", diyAgreementContent);
                bundle3.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", bundle3);
                break;
            case R.id.rl_about_ysagreement://隐私政策
                if (aboutUs != null) {
                    aboutUs.getAllianceName();
                    aboutUs.getCreateTime();
                }
                // This case does not need aboutUs; it uses the link read from the cached config,
                // which may be empty.
                String agreementContentUrl = agreementUrl;
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "隐私政策");
                bundle2.putString("canps_query", agreementContentUrl);
                bundle2.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", bundle2);
                break;
            case R.id.tv_to_checkversion://检查更新
                // The loading indicator is hidden again in showAppInfo or showAppInfoError.
                showLoading();
                versionPresenter.loadAppInfo();
                break;
        }
    }

    @Override
    public void showPubData(AboutUsRsBean.DataBean bean) {
        this.aboutUs = bean;
        // The hotline text is replaced only when a phone number is present; otherwise the view
        // keeps what it showed before.
        if (aboutUs != null && aboutUs.getCustomerPhone() != null) {//客服热线
            tvCallNo.setText("" + aboutUs.getCustomerPhone());
        }
        // This line runs only when bean is non-null. A null agreement name
        // shows as the text "null".
        if (aboutUs != null) {
            tvUseragreement.setText("" + aboutUs.getDiyAgreementName());
        }
    }

    // With the permission held it goes straight to the confirm dialog; otherwise the dialog waits
    // for onPermissionsGranted with code 30, and a denial shows a settings hint instead.
    private void checkCallPermission() {
        if (!EasyPermissions.hasPermissions(mContext, callPermissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_call_phone_title),
                    30, callPermissions);
        } else {
            showCallConfirmDialog(phoneNumber);
        }
    }

    // Dialing happens only on the positive button; the negative handler does nothing.
    private void showCallConfirmDialog(final String phone) {
        CommomDialog.with(mContext).setTitleVisible(false).setMessage("是否拨打服务热线:" + phone)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        callPhone(phone);
                    }

                    @Override
                    public void onNegativeClick(View view) {

                    }
                })
                .show();
    }

    private void callPhone(String phoneNo) {
        if (TextUtils.isEmpty(phoneNo)) {
            return;
        }
        // When the number has a dash, both spaces and dashes are removed, e.g. "400 123-4567"
        // becomes "4001234567".
        String phoneStr = phoneNo.replaceAll(" ", "");
        if (phoneStr.contains("-")) {
            phoneNo = phoneStr.replaceAll("-", "").trim();
        }
        // If the permission has been revoked since the check, the user is sent to the system
        // details page for the package named below instead of dialing.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            showError("请先设置拨打电话权限");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_gangshua", null));
            startActivity(intent);
        } else {
            // ACTION_CALL places the call at once, with no dialer confirmation, which is why the
            // permission check and confirm dialog come first.
            Intent it = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNo));  //直接拨打电话
            mContext.startActivity(it);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Codes 30 and 40 must match the requestPermissions calls in checkCallPermission and
        // checkStoragePermission.
        if (requestCode == 30) {
            showCallConfirmDialog(phoneNumber);
        } else if (requestCode == 40) {
            startUpdate();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 30) {
            // A denied call permission shows a hint built from the app name; a denied storage
            // permission shows showStoragePermissionDialog.
            DialogUtils.showOpenPermissionDialog(mContext, getString(R.string.permission_call_phone_title),
                    String.format(getString(R.string.permission_ccall_phone_hint),
                            getString(R.string.app_name)));
        } else if (requestCode == 40) {
            showStoragePermissionDialog();
        }
    }

    /**
     * 显示存储权限弹框
     */
    private void showStoragePermissionDialog() {
        // Any dialog still showing is dismissed first, so only one is on screen and the field
        // points at the visible one.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
            commonDialog = null;
        }
        commonDialog = CommomDialog.with(mContext)
                .setTitle(getString(R.string.permission_title))
                .setMessage("APP需要获取存储权限，否则无法正常使用，是否打开设置?")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        if (commonDialog != null && commonDialog.isShowing()) {
                            commonDialog.dismiss();
                        }
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_gangshua", null));
                        startActivityForResult(intent, 102);
                    }

                    @Override
                    public void onNegativeClick(View view) {
                        if (commonDialog != null && commonDialog.isShowing()) {
                            commonDialog.dismiss();
                        }
                        // Declining takes the cancel path, which does nothing when the update type
                        // is "2".
                        onUpdateCancelled();
                    }
                });
        commonDialog.show();
    }

    @Override
    public void showAppInfo(GetAppInfoRsBean dats) {
        hideLoading();
        // A null response is treated as already being on the latest version.
        if (dats == null) {
            showToast("当前已是最新版本");
            return;
        }
        try {
            String updateFlag = String.valueOf(dats.getUpdateFlag());
            String downloadUrl = dats.getAppUrl();
            String remark = dats.getUpdateRemark();
            String version = dats.getVersion();
            String lowestVersion = dats.getLowestVersion();
            // The login public key from the same response goes to StringCipher before the dialog
            // opens; an exception in any step is only logged, and no dialog appears.
            StringCipher.setPublicKey(dats.getLoginPubkey());
            showUpdateDialog(updateFlag, downloadUrl, remark, version, lowestVersion);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void showAppInfoError(String msg) {
        hideLoading();
    }

    //判断更新
    private void showUpdateDialog(String updateFlag, String downloadUrl, String remark, String version, String lowestVersion) throws Exception {
        // Compares against the installed package's versionName. Flag "0" becomes type "1", other
        // flags pass through, and a lowestVersion above the installed version makes the type "2".
        // For example, with version 1.5 installed as 1.2, lowestVersion 1.3 and flag 0, the type
        // is "2".
        String currentVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        if (AppUtils.compareVersion(version, currentVersion) > 0) {
            String updateType = updateFlag;
            if (updateFlag.equals("0")) {
                updateType = "1";
            }
            //当前版本低于 lowestVersion，强制升级
            if (AppUtils.compareVersion(lowestVersion, currentVersion) > 0) {
                updateType = "2";
            }
            // Cancel in this dialog goes straight to onUpdateSkipped; confirm asks for storage
            // before any download starts.
            updateDialog = AppUpdater.with(mContext)
                    .setUpdateType(updateType)
                    .setDownloadUrl(downloadUrl)
                    .setMessage2(remark)
                    .setUpdateCancelListener(new AppUpdater.UpdateCancelListener() {
                        @Override
                        public void onCancel() {
                            onUpdateSkipped();
                        }
                    })
                    .setUpdateConfirmListener(new AppUpdater.UpdateConfirmListener() {
                        @Override
                        public void onConfirm() {
                            checkStoragePermission();
                        }
                    })
                    .build();
            updateDialog.showUpdateDialog();
        } else {
            showToast("当前已是最新版本");
        }
    }

    private void showToast(String msg) {
        ToastUtils.showToast(mContext, msg);
    }

    /**
     * 检查存储权限
     */
    private void checkStoragePermission() {
        // Write and read external storage are requested together under code 40; both must be held
        // to skip the request.
        String[] perms = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (!EasyPermissions.hasPermissions(mContext, perms)) {
            EasyPermissions.requestPermissions(this, "APP需要获取存储权限，否则无法正常使用", 40, perms);
        } else {
            startUpdate();
        }
    }

    /**
     * 已获取存储权限，开始更新
     */
    private void startUpdate() {
        // Reached from the storage check or from onPermissionsGranted with code 40; downloading
        // needs the dialog built in showUpdateDialog.
        if (updateDialog != null) {
            downloadUpdate();
        } else {
            onUpdateSkipped();
        }
    }

    /**
     * 开始下载
     */
    private void downloadUpdate() {
        if (updateDialog != null) {
            // The activity itself is passed to the updater for the download.
            updateDialog.downloadApk(this);
        } else {
            onUpdateSkipped();
        }
    }

    /**
     * 版本更新取消，强制更新时不做处理
     */
    private void onUpdateCancelled() {
        if (updateDialog != null) {
            // Skips only when the type is empty or anything other than "2"; for type "2" nothing
            // happens.
            if (TextUtils.isEmpty(updateDialog.getUpdateType()) || !"2".equals(updateDialog.getUpdateType())) {
                onUpdateSkipped();
            }
        } else {
            onUpdateSkipped();
        }
    }

    /**
     * 不更新时的回调，空实现
     */
    private void onUpdateSkipped() {

    }

}
