/*
 * Runs the launch screen: it asks the presenter for app configuration, stores the returned login
 * key, host map and domain names, then either shows an update dialog or continues. Continuing goes
 * through afterCheckVersion2, which asks for privacy consent on first launch or after a version
 * change and otherwise calls enterAfterDelay. enterAfterDelay starts push and WeiXinAuthApi setup
 * and, 500 ms later, saves the version name and opens the login route. Confirming an update runs a
 * storage permission check, with a detour to the app settings screen on denial, before the
 * download starts. A failed load counts retries against the current domain and shows a retry
 * dialog.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.crypto.CipherUtils;
import com.albeza.common.lib.crypto.StringCipher;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityManager2;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.JPushData;
import com.albeza.albeza_v2.api.WeiXinAuthApi;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.appinfo.AppInfoPresenter;
import com.albeza.albeza_v2.appinfo.AppInfoView;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.utils.AllianceMessageUtils;
import com.albeza.albeza_v2.utils.AppUpdater;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2.utils.PrivacyDialogUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.AppVersionUtils;
import com.orhanobut.logger.Logger;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The annotation pairs this view with AppInfoPresenter; requestAppInfo calls through the field
 * marked below, so that field must be populated before initData runs.
 */
@PresenterBinding(presenters = AppInfoPresenter.class)
public class SplashActivity extends BaseMvpActivity implements AppInfoView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.splash_iv)
    ImageView splashIv;

    @PresenterField
    AppInfoPresenter presenter;
    /**
     * Number of failed "404" or "1000" loads allowed on one domain before showAppInfoError flips
     * the stored domain. retryCount counts down from it and is reset to it on every success and on
     * every switch.
     */
    private int maxRetryCount = 2;
    private int retryCount = 0;
    private final String registerFlag = "1";
    private final boolean firstLaunchFlag = true;

    // 是否需要引导页
    private String guideFlag = "1";

    /**
     * Type of the update dialog shown last, where "2" marks a forced update; the download-cancel
     * listener reads it later to choose between closing every activity and continuing.
     */
    private String updateType = "0";

    /**
     * Kept so that a repeated denial dismisses the earlier dialog before a new one is shown.
     */
    private CommomDialog permissionDialog = null;
    // 更新管理器
    private AppUpdater updateManager = null;

    //    自定义授权弹窗的标题
    private String userAgreementTitle = "用户服务协议";
    private String privacyPolicyTitle = "隐私政策";

    /**
     * Besides returning the layout, this configures the window: requestWindowFeature only takes
     * effect before content is set, and the full-screen flag hides the status bar behind the
     * splash image.
     */
    @Override
    protected int getContentView() {
        JPushData.getInstance();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
//        初始化默认域名的重试次数
        retryCount = maxRetryCount;
    }

    /**
     * On first launch or a version change the register id flag is cleared before loading starts;
     * initThirdPartySdks sets it back to true once the user reaches enterAfterDelay.
     */
    @Override
    protected void initData() {
//        注册标志的数据的判断
        if (isFirstOrUpgraded()) {
//是第一次启动或者更新
            PreferenceHelper.putBoolean("app_registerid_value", false);
        }
        // 加载
        loadAppInfo();
    }

    private void loadAppInfo() {
        requestAppInfo();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Starts the SDKs, then after 500 ms saves the current version name and opens login. Saving
     * the name here is what makes isVersionChanged false on the next launch, so consent is not
     * asked again. If the image view is not bound, nothing is posted and the screen stays open.
     */
    private void enterAfterDelay() {
//        初始化第三方SDK
        initThirdPartySdks();
        ImageView splashIv = this.splashIv;
        if (splashIv != null) {
            splashIv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PreferenceHelper.putString("app_version_name", AppVersionUtils.getVersionName(mContext));

                    goLogin();
                }
            }, 500);
        }
    }

    /**
     * 新版本第一次启动后判断是否要显示引导页，然后跳转到对应的版本
     */
    private void routeNext() {

        // A guide page is opened only when guideFlag is "1" and either consent was never recorded
        // or the saved version name differs; in every branch the current version name is saved
        // afterwards.
        if (isFirstLaunch() && guideFlag.equals("1")) {
            goGuidePage();
        } else if (isVersionChanged() && guideFlag.equals("1")) {
            goGuidePage();
        } else {
            goLogin();
        }

        PreferenceHelper.putString("app_version_name", AppVersionUtils.getVersionName(mContext));
    }

    private void goGuidePage() {
        goActivity("/config/GuidePageActivity");
        finish();
    }

    /**
     * Code 102 is the app settings screen opened from the denial dialog; coming back re-runs the
     * permission check, which either starts the download or asks again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
//            获取读写权限
            checkStoragePermission();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        // 40 is the request code passed in checkStoragePermission, so only that request leads on
        // to the download.
        if (requestCode == 40) {
            proceedWithUpdate();
        }

    }

    /**
     * Offers the app settings page, whose result returns under code 102, or cancels through
     * handleUpdateCancel, which closes all activities for a forced update.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (!isFinishing()) {
            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }

            permissionDialog = CommomDialog.with(mContext)
                    .setTitle(getString(R.string.permission_title))
                    .setMessage("APP需要获取存储权限，否则无法正常使用，是否打开设置?")
                    .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                        @Override
                        public void onPositiveClick(View v) {
                            if (permissionDialog != null && permissionDialog.isShowing()) {
                                permissionDialog.dismiss();
                            }

                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
//        下面这种方案是直接跳转到当前应用的设置界面。
                            Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_gangshua", null);
                            intent.setData(uri);
                            startActivityForResult(intent, 102);
                        }

                        @Override
                        public void onNegativeClick(View v) {
                            if (permissionDialog != null && permissionDialog.isShowing()) {
                                permissionDialog.dismiss();
                            }
                            handleUpdateCancel();

                        }
                    });
            permissionDialog.show();
        }
    }

    /**
     * 初始化第三方SDK
     */
    private void initThirdPartySdks() {
        initJPush();
        initWxApi();
        // Set only after both SDK calls have been issued; initData resets it to false on first
        // launch or upgrade.
        PreferenceHelper.putBoolean("app_registerid_value", true);
    }

    private void initJPush() {
        // 设置开启日志
        JPushInterface.setDebugMode(true);
        // 注册手机厂商推送Token
        JPushUPSManager.registerToken(this, getResources().getString(R.string.lib_jpush_key), null, null, SplashActivity::logTokenResult);
    }

    private static void logTokenResult(TokenResult result) {
        Logger.d("tokenresult=" + result.toString());
    }

    private void initWxApi() {
        // 微信授权api
        WeiXinAuthApi.getWXAPI();
    }

    private void goLogin() {
        goTopActivity("/login/loginapp_act");
        finish();
    }

    private void goMainActivity() {
        goTopActivity("/config/path/main");
        finish();
    }

    private void requestAppInfo() {
        presenter.loadAppInfo();
    }

    /**************************AppInfo表示层相关**************************/
    /**
     * 获取到APP基本信息成功
     *
     * @param data
     */
    @Override
    public void showAppInfo(GetAppInfoRsBean data) {
        Logger.d("========showCheckVersionInfo");
        // A successful response restores the full retry budget for the current domain.
        retryCount = maxRetryCount;
        // With no data the update check is skipped and the launch continues straight to the
        // consent step.
        if (data == null) {
            afterCheckVersion2();
        } else {
            try {
                String havaNewVersion = String.valueOf(data.getDownFlag());
                String downloadUrl = data.getDownloadUrl();
                String desc = data.getVerDesc();
                String version = data.getVersion();
                String lowForce = data.getLowestVersion();

//            登录公钥
                String loginPubkey = data.getLoginPubkey();
                // Stored first because the host map decryption below reads the key back through
                // StringCipher.getKey.
                StringCipher.setKey(loginPubkey);

//域名映射
                String hostMap = data.getHostMap();

//            获取对应环境的联盟编号
                String allianceNo = AllianceMessageUtils.getAllianceMessage();
                Logger.d("===========获对应环境的联盟编号 allianceNo---> " + allianceNo);
                if (!TextUtils.isEmpty(hostMap)
                        && !TextUtils.isEmpty(StringCipher.getKey())) {
                    String domain_last = StringCipher.getKey();
//                取前16位作为密钥
                    domain_last = domain_last.substring(0, 16);
                    hostMap = CipherUtils.decrypt(hostMap, domain_last);

                    PreferenceHelper.putString("key_hostmap", hostMap);
                } else {
//                使用原数据
                    PreferenceHelper.putString("key_hostmap", hostMap);
                }

//            当前使用的域名
                String currentUseDomain = data.getCurrentUseDomain();
                String refreshUseDomain = data.getRefreshUseDomain();
                // showAppInfoError reads the current domain back on the next failure, and only the
                // values "A" and "B" are switched there.
                PreferenceHelper.putString("key_currentuse_domain", currentUseDomain);
                PreferenceHelper.putString("key_refreshuse_domain", refreshUseDomain);


                compareVersionAndUpdate(havaNewVersion, downloadUrl, desc, version, lowForce);

            } catch (Exception e) {
                Logger.d("===========showCheckVersionInfo e" + e.toString());
                showError("数据异常，请重试");
                e.printStackTrace();
            }
        }
    }


    @Override
    public void showAppInfoError(String msg) {
        Logger.d("========showCheckVersionInfoFailed()");
//        针对404及1000错误的域名重试
        if (msg.contains("404") || msg.contains("1000")) {
            if (retryCount > 0) {
                --retryCount;
                String domain = PreferenceHelper.getString("key_currentuse_domain", "A");
                if (retryCount == 0) {
                    retryCount = maxRetryCount;
//                切换域名
                    if ("A".equals(domain)) {
                        PreferenceHelper.putString("key_currentuse_domain", "B");
                    } else if ("B".equals(domain)) {
                        PreferenceHelper.putString("key_currentuse_domain", "A");
                    }
                }
            }
        }
        showNetworkErrorDialog();
    }

    /**
     * 比较Apps是否需要更新
     * @param havaNewVersion
     * @param downloadUrl
     * @param desc
     * @param version
     * @param lowForce
     * @throws Exception
     */
    private void compareVersionAndUpdate( String havaNewVersion, String downloadUrl, String desc, String version,String lowForce) throws Exception {
        PackageManager manager = mContext.getPackageManager();
        // getPackageInfo declares a checked exception for an unknown package, which is why this
        // method throws and showAppInfo calls it inside a try.
        PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
        String oldVersionName = info.versionName;

        if (AppUtils.compareVersion(version, oldVersionName) > 0) {
            if (AppUtils.compareVersion(lowForce, oldVersionName) > 0) {
//              低于最低版本，强制更新
                showUpdateDialog("2", downloadUrl, desc);
            } else {
                if (!havaNewVersion.equals("0")) {
//                从网络获取到的更新类型
                    showUpdateDialog(havaNewVersion, downloadUrl, desc);
                } else {
                    afterCheckVersion2();
                }
            }
        } else {
            afterCheckVersion2();
        }

    }

    /**
     * 弹出更新窗口
     *
     * @param type
     * @param url
     * @param message
     */
    private void showUpdateDialog(String type, String url, String message) {
        // Kept in a field because the download-cancel callback runs later and must still know
        // whether the update was forced.
        updateType = type;
        updateManager = AppUpdater.with(mContext)
                // 更新类型（强更还是非强更）
                .setUpdateType(type)
                .setDownloading(true)
                // apk下载地址
                .setDownloadUrl(url)
                // 更新内容
                .setMessage2(message)
                // 非强制更新的时候取消更新的响应事件
                .setUpdateCancelListener(new AppUpdater.UpdateCancelListener() {
                    @Override
                    public void onCancel() {
                        afterCheckVersion2();
                    }
                })
                // 确认更新的响应事件
                .setUpdateConfirmListener(new AppUpdater.UpdateConfirmListener() {
                    @Override
                    public void onConfirm() {
                        checkStoragePermission();
                    }
                })
                // 取消下载的回调
                .setDownloadCancelListener(new AppUpdater.DownloadCancelListener() {
                    @Override
                    public void onCancel() {
                        Logger.d("=================取消下载的回调");
                        if ("2".equals(updateType)) {
                            ActivityManager2.getInstance().finishAll(mContext);
                        } else {
                            afterCheckVersion2();
                        }
                    }
                }).build();
        updateManager.showUpdateDialog();
    }

    /**
     * 版本检查完成后的继续流程
     */
    private void afterCheckVersion2() {
        Logger.d("========afterCheckVersion()");
        // Uses the same first-or-upgraded test as initData. Agreeing clears "isfirst", but the
        // version name is saved only after the 500 ms delay in enterAfterDelay; disagreeing
        // finishes this screen.
        if (isFirstOrUpgraded()) {
            PrivacyDialogUtils.showPrivacyDialogWithText(this, buildPrivacyText(this), new PrivacyDialogUtils.AgreeListener() {
                @Override
                public void onAgree(View btnAgree) {
                    //点击同意之后，记录用户已经同意过
                    PreferenceHelper.putBoolean("isfirst", false);
                    // 延时跳转登录页面
                    enterAfterDelay();
                }

                @Override
                public void onDisagree(View btnDisAgree) {
                    finish();
                }
            });
        } else {
            // 非第一次或者版本没有发生变化的时候可以进入登录页面
            enterAfterDelay();
        }
    }
    /**
     * 检查存储读写权限
     */
    private void checkStoragePermission() {
        // Both read and write storage must be held; when they already are, the download starts
        // without a prompt, otherwise the result comes back under code 40.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(mContext, perms)) {//没有权限时,调用EasyPermissions中的方法
            EasyPermissions.requestPermissions(SplashActivity.this, "APP需要获取存储权限，否则无法正常使用", 40, perms);
        } else {//已经拥有直接调用成功的方法
            proceedWithUpdate();
        }
    }
    /**
     * 下载最新的app
     */
    private void startUpdateDownload() {
        // A null manager, for example after onDestroy has cleared it, falls back to continuing the
        // launch.
        if (updateManager != null) {
//        获取到读写权限后启动下载
            updateManager.downloadApk(this);
        } else {
//        如果更新为空也要去强制跳转到登录界面
            afterCheckVersion2();
        }
    }
    /**
     * 更新使用
     */
    private void proceedWithUpdate() {
        // Repeats the null check of startUpdateDownload, so both the granted-permission path and
        // the already-held path fall back to continuing the launch.
        if (updateManager != null) {
            startUpdateDownload();
        } else {
//        如果更新为空也要去强制跳转到登录界面
            afterCheckVersion2();
        }
    }

//    权限被拒或更新容错
    private void handleUpdateCancel() {
        // Reads the type from the manager rather than from updateType; only "2" closes all
        // activities, while an empty type or a missing manager continues the launch.
        if (updateManager != null) {
            if (!TextUtils.isEmpty(updateManager.getUpdateType())) {
                if ("2".equals(updateManager.getUpdateType())) {
//                    强制更新关闭应用
                    ActivityManager2.getInstance().finishAll(mContext);
                } else {
                    afterCheckVersion2();
                }
            } else {
                afterCheckVersion2();
            }
        } else {
//        如果更新为空也要去强制跳转到登录界面
            afterCheckVersion2();
        }
    }

    private boolean isFirstOrUpgraded() {
        if (isFirstLaunch()) {
            return true;
        }
        if (isVersionChanged()) {
            return true;
        }
        return false;
    }

    /**
     * 当前版本号与已保存的版本号是否不一致
     *
     * @return true 版本号发生变化
     * false 一致
     */
    private boolean isVersionChanged() {
        // With the default "1.0.0", a device with no saved name counts as changed unless the
        // installed version is exactly 1.0.0.
        String v = PreferenceHelper.getString("app_version_name", "1.0.0");
        if (AppVersionUtils.getVersionName(mContext).equals(v)) {
            return false;
        }
        return true;
    }

    /**
     * 通过对比布尔标志位 判断是不是第一次进入软件
     *
     * @return 是否是第一次使用
     */
    private boolean isFirstLaunch() {
        // "isfirst" defaults to true and is set to false only when the user agrees in the privacy
        // dialog.
        boolean f = PreferenceHelper.getBoolean("isfirst", true);
        if (f) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the manager sends any later permission or cancel callback down its null branch.
        updateManager = null;
    }

    /**
     * Appends five segments, each styled by the calls that follow its append: the intro, the
     * agreement link, the joining word, the policy link and a closing sentence that inserts the
     * app name twice.
     */
    private SpannableStringBuilder buildPrivacyText(Activity activity) {

        String appName = activity.getResources().getString(R.string.lib_app_name);

        String text = String.format("亲爱的用户，感谢您对%s一直以来的信任！我们依据最新的监管要求更新了", appName);


        SpanUtils privacyTipSpanUtils = new SpanUtils();

        privacyTipSpanUtils.append((CharSequence) text);
        privacyTipSpanUtils.setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy))
                .setFontSize(14, true);

        privacyTipSpanUtils.append((CharSequence) ("《" + userAgreementTitle + "》"))
                .setSpans(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Logger.d("========点击了用户服务协议");
                        //   多页面 跳转
                        Bundle bundle = new Bundle();
                        bundle.putString("title", userAgreementTitle);
                        bundle.putString("canps_query", mContext.getString(R.string.ServiceAgreementURL));
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewRichTxtAct")
                                .with(bundle)
                                .navigation();
                    }

                    // Left empty so the default link underline and link color are not applied and
                    // the foreground color set below shows instead.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // 不使用默认的链接样式
                    }
                })
                .setForegroundColor(activity.getResources().getColor(R.color.color_0774E4))
                .setFontSize(13, true);

        privacyTipSpanUtils.append((CharSequence) "和")
                .setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy))
                .setFontSize(14, true);

        privacyTipSpanUtils.append((CharSequence) ("《" + privacyPolicyTitle + "》"))
                .setSpans(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {

                        Logger.d("========点击了隐私政策");
                        //   多页面 跳转
                        Bundle bundle = new Bundle();
                        bundle.putString("title", privacyPolicyTitle);
                        bundle.putString("canps_query", mContext.getString(R.string.PrivacyPolicyURL));
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewRichTxtAct")
                                .with(bundle)
                                .navigation();

                    }

                    // Empty for the same reason as the agreement link: the default link styling
                    // would override the color set below.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // 不使用默认的链接样式
                    }
                })
                .setForegroundColor(activity.getResources().getColor(R.color.color_0774E4))
                .setFontSize(14, true);

        privacyTipSpanUtils.append((CharSequence) String.format("，%s客户端所采集的信息仅用于为您提供优质的服务体验，请您在使用%s前务必仔细阅读。", appName, appName))
                .setForegroundColor(activity.getResources().getColor(R.color.unify_text_dialogcolor))
                .setFontSize(14, true);
        return privacyTipSpanUtils.create();
    }

    /**
     * A new dialog that cannot be cancelled is built for each failure, so the user must choose:
     * confirm repeats the request against whatever domain showAppInfoError left stored, cancel
     * finishes the splash screen.
     */
    private void showNetworkErrorDialog() {
        CommonCustomDialog dialog = CommonCustomDialog
                .with(mContext)
                .setTitles(mContext.getResources().getString(R.string.dialog_title))
                .setMessage("网络异常，请重试")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestAppInfo();
                    }
                });
        dialog.setCancelable(false);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

}
