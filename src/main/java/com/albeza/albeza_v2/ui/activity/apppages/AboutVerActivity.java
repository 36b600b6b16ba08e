/*
 * Shows the app's version screen and runs a manual update check. Tapping the check-update text
 * first makes sure both storage permissions are held, then asks AppInfoPresenter to load app info,
 * which comes back through showAppInfo or showAppInfoError. showAppInfo compares the server's
 * version with the installed one and either opens an update dialog whose confirm button starts the
 * download or shows an up-to-date toast. Permanently denied permissions lead to a dialog pointing
 * to system settings, and initView also sets up a small web view whose client keeps links inside
 * it.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.crypto.StringCipher;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.NetworkUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.appinfo.AppInfoPresenter;
import com.albeza.albeza_v2.appinfo.AppInfoView;
import com.albeza.albeza_v2.utils.AppUpdater;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

@PresenterBinding(presenters = {AppInfoPresenter.class})
@Route(path = "/apppages/AboutVerActivity")
public class AboutVerActivity extends BaseMvpActivity implements AppInfoView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_app_icon)
    ImageView appIcon;
    @BindView(R.id.tv_app_name)
    TextView appName;
    @BindView(R.id.tv_version_code)
    TextView tv_versionCode;
    @BindView(R.id.web_view_tip)
    WebView web_view_tip;

    @BindView(R.id.tv_checkUpdate)
    TextView tv_checkUpdate;

    // Injected through the presenter binding declared on the class; both permission paths call
    // loadAppInfo on it.
    @PresenterField
    private AppInfoPresenter presenter;

    private final String spaceText = " ";

    // Assigned each time a newer version is found; the confirm listener reads this field rather
    // than a local.
    private AppUpdater updateManager = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_about;
    }

    @Override
    protected String setTitle() {
        return "版本更新";
    }

    @Override
    protected void initView() {
        configWebView();

        // Shows a label followed by the version name reported by ApiUtils.
        tv_versionCode.setText("版本号：" + ApiUtils.getVersionName());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {
        tv_checkUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap goes through the permission check first, so app info loads only once
                // both storage permissions are held.
                requestStoragePermission();
            }
        });
    }

    /**
     * 显示APP更新信息
     */
    @Override
    public void showAppInfo(GetAppInfoRsBean bean) {
        // A null bean ends quietly with no dialog and no toast.
        if (bean == null) {
            return;
        }
        // The download flag becomes a string so it can be compared with "2" and passed to
        // setUpdateType.
        final String checkFlag = String.valueOf(bean.getDownFlag());
        String downloadUrl = bean.getDownloadUrl();
        String verDesc = bean.getVerDesc();
        String versionName = bean.getVersion();
        String lowestVersion = bean.getLowestVersion();
        StringCipher.decode(bean.getLoginPubkey());

        if (TextUtils.equals(checkFlag, "2")) {
            //强制更新
        } else {
            //不是强制更新
        }


        try {
            // Anything in this block that throws is caught below and only printed, so the user
            // then sees neither dialog nor toast.
            String currentVersionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
            int result = AppUtils.compareVersion(versionName, currentVersionName);


            // Only a positive compareVersion result opens the update dialog; zero or negative
            // shows the up-to-date toast.
            if (result > 0) {
                updateManager = AppUpdater.with(mContext)
                        .setUpdateType(checkFlag)
                        .setDownloadUrl(downloadUrl)
                        .setMessage2(verDesc)
                        .setUpdateCancelListener(new AppUpdater.UpdateCancelListener() {
                            @Override
                            public void onCancel() {
                                Logger.d("=================取消回调");
                            }
                        })
                        .setUpdateConfirmListener(new AppUpdater.UpdateConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Logger.d("=================更新下载的回调");
                                // The listener fires after build has returned and the field was
                                // assigned, so updateManager is set by the time the user confirms.
                                updateManager.downloadApk(mContext);
                            }
                        })
                        .setDownloadCancelListener(new AppUpdater.DownloadCancelListener() {
                            @Override
                            public void onCancel() {
                                Logger.d("=================取消下载的回调");
                            }
                        })
                        .build();
                updateManager.showUpdateDialog();
            } else {
                ToastUtils.show("已是最新版本");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 请求应用存储权限
     */
    private void requestStoragePermission() {
        // Write and read storage are requested together under code 100, and the grant callback
        // relies on both arriving in one result.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(mContext, permissions)) {
            //无存储权限，申请权限
            EasyPermissions.requestPermissions(this, "更新APP需要获取存储权限，否则无法正常使用", 100, permissions);
        } else {
            //已有存储权限，获取APP版本信息
            presenter.loadAppInfo();
        }
    }

    /**
     * 处理回调结果：权限获取成功
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        //一次申请多个权限的情况下，其中有一个被拒绝了，则进入Denied(拒绝)的回调
        if (perms.size() >= 2 && requestCode == 100) {
            // Reached only when request 100 comes back with at least two granted permissions; a
            // grant of just one of them loads nothing, and the next tap asks again.
            presenter.loadAppInfo();
        }
    }

    /**
     * 处理回调结果：权限获取失败
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only permanently denied permissions get the settings dialog; an ordinary denial ends
        // silently.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.permission_title))
                    .setRationale("APP需要访问存储权限：方便您更新最新版APP，否则无法正常使用，是否打开设置?")
                    .setPositiveButton("确定")
                    .setNegativeButton("取消")
                    .build()
                    .show();
        }
    }


    /**
     * 获取APP信息失败
     */
    @Override
    public void showAppInfoError(String errMsg) {

    }

    /**
     * WebView的基本配置与加载网页
     */
    private void configWebView() {
        // These settings are applied before loadUrl at the end of this method, so the first load
        // already uses them.
        web_view_tip.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        web_view_tip.getSettings().setDefaultTextEncodingName("utf-8");
        // Online, the normal cache policy applies; offline, cached content is used when present,
        // even if expired, before trying the network.
        if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
            web_view_tip.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            web_view_tip.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        web_view_tip.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
        web_view_tip.getSettings().setJavaScriptEnabled(true);
        web_view_tip.getSettings().setAppCacheEnabled(false);
        web_view_tip.setWebViewClient(new PageWebViewClient());
        String url = String.format(spaceText, appName.getText().toString().trim());
        web_view_tip.loadUrl(url);
    }

    /**
     * 处理WebView的跳转
     */
    protected class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the target here and returning true keeps every link inside web_view_tip
            // instead of handing it to another app.
            web_view_tip.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    }

}
