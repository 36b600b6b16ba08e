/*
 * Abstract base fragment for pages built around a WebView. It adds MVP presenters, lazy loading,
 * loading dialogs, ARouter navigation, saving images on long press behind a storage-permission
 * check, and a share handler for a custom scheme. The lifecycle order matters: onAttach stores the
 * activity, onCreate keeps the arguments, onCreateView inflates and binds the layout once and
 * reuses it afterwards, and onViewCreated registers on the bus. onViewCreated then creates
 * presenters, runs initView, attempts the lazy load, reads contentType and the page url from the
 * arguments, and installs the long-press listener. Subclasses supply the layout, initView and a
 * WebView that already exists when onViewCreated runs.
 */
package com.albeza.albeza_v2.ui.fragment.gangshua;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.CallSuper;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albeza.common.lib.codec.CodecUtils;
import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.common.lib.mvp.annotation.PresenterManager;
import com.albeza.common.lib.mvp.annotation.PresenterProvider;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view.dialog.DialogHelper;
import com.albeza.common.lib.view.dialog.LoadingDialogs;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.ui.view.ActionSheetDialog;
import com.albeza.albeza_v2.utils.ImageSaver;
import com.albeza.albeza_v2.utils.ShareLinkHandler;
import com.albeza.albeza_v2.utils.SharePopupUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 添加 mvp 支持的 Fragment 基类
 */

public abstract class BaseMvpWebFragment<P extends BasePresenter> extends BaseMvpFragment implements MvpView, EasyPermissions.PermissionCallbacks {

    /**
     * Checked and requested together under request code 40, which the permission callbacks below
     * match on.
     */
    private static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Kept across view recreation so onCreateView can return the same tree instead of inflating
     * again.
     */
    protected View rootView;
    protected LayoutInflater layoutInflater;
    public Dialog loadingDialog;
    private Unbinder unbinder;
    /**
     * Set in onViewCreated and cleared by the first lazy load, so onLazyLoad runs at most once per
     * onViewCreated. userVisible starts true, so a fragment that never receives a visibility hint
     * loads at once.
     */
    protected boolean viewCreated;
    protected boolean userVisible = true;
    protected Context context;
    protected Activity activity;
    protected Bundle arguments;

    private PresenterProvider presenterFactory;
    private ProgressDialog progressDialog;
    private PresenterManager mvpDelegate;

    private CommomDialog permissionDialog = null;

    /**
     * Read from the "contentType" argument; only type 1 has its url rewritten in onViewCreated.
     */
    private int contentType = 1;
    public String url = "";

    /**
     * Return the layout resource ID.
     *
     */
    @Override
    @LayoutRes
    public abstract int getLayoutId();

    /*
     * 初始化 View
     */
    @Override
    protected abstract void initView();


    /**
     * 返回页面的 WebView
     */
    protected abstract WebView getWebView();


    @Override
    public void onAttach(Context context) {
        // The cast means the host context must be an Activity, or a ClassCastException is thrown.
        activity = (Activity) context;
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments this stays null. The getInt call in onViewCreated then throws inside
        // its try block, leaving contentType 1 and url "".
        if (getArguments() != null) {
            arguments = getArguments();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view may have only one parent, so the cached root is removed from its old container
        // before being returned again. Binding happens only in the else branch, once per cached
        // root.
        if (rootView != null) {
            ViewGroup p = (ViewGroup) rootView.getParent();
            if (p != null) {
                p.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            activity = getActivity();
            context = activity;
            layoutInflater = inflater;
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Unregistered in onDetach, not in a view callback.
        AppBus.getInstance().register(this);

        // Presenters are created and attached to this view before initView, so subclasses can use
        // getPresenter inside initView.
        presenterFactory = PresenterProvider.create(this);
        mvpDelegate = new PresenterManager(presenterFactory);
        mvpDelegate.attachViewToAll(getActivity(), this);
        mvpDelegate.onCreatePresenters(savedInstanceState);

        viewCreated = true;
        // initView runs before tryLazyLoad, so subclass views exist when onLazyLoad fires.
        initView();
        tryLazyLoad();
        try {
            // The url comes from the "canps_query" argument. Only non-empty urls with contentType
            // 1 are passed through NetUtil.getReplaceUrl.
            contentType = arguments.getInt("contentType", 1);
            url = arguments.getString("canps_query");
            if (contentType == 1 && !TextUtils.isEmpty(url)) {
                Logger.d("=========== WebViewRichTxtAct url 替换之前---> " + url);
                url = NetUtil.getReplaceUrl(url);
                Logger.d("=========== WebViewRichTxtAct content 替换之后---> " + url);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //长按图片监听
        setupLongClickListener();

    }

    @Override
    public void onDetach() {
        // The try keeps a failing unbind, such as a second call, from stopping the rest of detach.
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Presenters are detached and the activity dropped before super, matching the setup done
        // in onViewCreated and onAttach.
        mvpDelegate.detachViewFromAll();
        activity = null;
        AppBus.getInstance().unregister(this);
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenter state is saved after the fragment's own state.
        mvpDelegate.onSaveAll(outState);
    }

    @Override
    protected P getPresenter() {
        // Index 0 is the first presenter the provider created.
        return presenterFactory.getPresenter(0);
    }

    @Override
    public PresenterProvider getPresenterProvider() {
        return presenterFactory;
    }

    @Override
    public View findView(@IdRes int id) {
        // Valid only after onCreateView has set rootView.
        if (rootView == null) {
            throw new NullPointerException("mRootView is null.");
        }
        return rootView.findViewById(id);
    }

    /**
     * 尝试懒加载
     */
    private void tryLazyLoad() {
        // Example: created while visible, it loads once and clears viewCreated, so a later visible
        // hint does nothing. Created while hidden, the load waits until setUserVisibleHint(true)
        // calls onUserVisible.
        if (viewCreated && userVisible) {
            onLazyLoad();
            viewCreated = false;
        }
    }

    /**
     * 懒加载回调
     */
    @CallSuper
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    /**
     * 页面对用户可见
     */
    @Override
    protected void onUserVisible() {
        tryLazyLoad();
    }

    /**
     * 切换 fragment
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from super rather than the parameter, then updates userVisible
        // before the callbacks run.
        if (getUserVisibleHint()) {
            // 用户可见
            userVisible = true;
            onUserVisible();
        } else {
            // 用户不可见
            userVisible = false;
            onUserInvisible();
        }
    }

    /**
     * 页面对用户不可见
     */
    @Override
    protected void onUserInvisible() {

    }

    /**
     * 显示 通用的加载状态
     *
     */
    @Override
    @UiThread
    public void showLoading() {
        showLoadingDialog(getString(R.string.loading_msg));
    }

    @Override
    @UiThread
    public ProgressDialog showProgressDialog(String message) {
        // Gives nothing when there is no activity, it is finishing, or the page is hidden.
        // Otherwise one dialog is reused and its message updated on each call.
        if (null == activity || activity.isFinishing() || !userVisible) {
            return null;
        }
        if (progressDialog == null) {
            progressDialog = DialogHelper.getProgressDialog(activity, message);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (progressDialog != null) {
            progressDialog.setMessage(message);
            progressDialog.show();
        }
        return progressDialog;
    }

    @Override
    @UiThread
    public Dialog showLoadingDialog(String message) {
        if (null == activity || activity.isFinishing() || !userVisible) {
            return null;
        }
        // The dialog is built once, cannot be cancelled by the user, and takes the message only at
        // creation; later calls show it with the old text.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogs.createLoadingDialog(activity, message);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
        }
        if (loadingDialog != null) {

            loadingDialog.show();
        }
        return null;
    }

    /**
     * 隐藏 通用的加载状态
     */
    @Override
    @UiThread
    public void hideLoading() {
        // Nothing is dismissed once the activity is gone or finishing.
        if (null == activity || activity.isFinishing()) {
            return;
        }
        // Hides the dialog whether or not the page is still visible.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
                // Cleared after dismissal so the next showLoadingDialog builds a fresh dialog with
                // the new message.
                loadingDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @UiThread
    public void showNetworkError(int errCode, String errMsg) {
    }

    /**
     * 页面可见时显示错误信息
     *
     * @param message
     */
    @Override
    @UiThread
    public void showError(String message) {
        // Also used for image-save results, so those toasts are dropped while the page is hidden.
        if (!userVisible) return;
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastUtils.show(message);
    }

    //--------------- Router

    @Override
    protected void goActivity(@NonNull String url) {
        // Each overload funnels into the three-argument version, using -1 when no flag is given.
        goActivity(url, null, -1);
    }

    @Override
    protected void goActivity(@NonNull String url, @Nullable Bundle params, int flag) {
        // Builds the route with the given flags, a left-slide transition and the optional bundle.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(url)
                .withFlags(flag)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .with(params)
                .navigation();
    }

    @Override
    protected void goActivity(@NonNull String url, int flag) {
        goActivity(url, null, flag);
    }

    @Override
    protected void goActivity(@NonNull String url, @Nullable Bundle params) {
        goActivity(url, params, -1);
    }

    @Override
    protected void goActivityForResult(@NonNull String url, @Nullable Bundle params, int resultCode) {
        // Starts from the host activity, passing the number as ARouter's request code, so the
        // result is delivered to that activity.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(url)
                .with(params)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .navigation(activity, resultCode);
    }

    @Override
    protected void goActivityForResult(@NonNull String url, int resultCode) {
        goActivityForResult(url, null, resultCode);
    }

    @Override
    protected void goTopActivity(@NonNull String url, @Nullable Bundle params) {
        // Uses FLAG_ACTIVITY_CLEAR_TOP so an existing instance of the target and the screens above
        // it are brought back.
        goActivity(url, params, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    protected void goTopActivity(@NonNull String url) {
        goTopActivity(url, null);
    }

    /**
     * 设置 WebView 的长按事件监听
     */
    protected void setupLongClickListener() {
        // Only image hit types open the menu and consume the press; any other type returns false
        // so the WebView handles it normally.
        getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                WebView.HitTestResult result = ((WebView) view).getHitTestResult();
                if (null == result) {
                    return false;
                }
                int type = result.getType();
                switch (type) {
                    case WebView.HitTestResult.IMAGE_TYPE:
                    case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                        showImageMenu();
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * 保存当前图片的链接在图库中。
     */
    public void saveHitImage() {
        // 如果是图片类型或者是带有图片链接的类型
        WebView.HitTestResult result = getWebView().getHitTestResult();
        // The hit test is read again at save time, which may be after the permission prompt; if
        // the hit is no longer an image, nothing is saved.
        if (null == result) {
            return;
        }
        int type = result.getType();
        if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // 获取图片的路径
            String saveImgUrl = result.getExtra();
            // 保存图片到本地
            ImageSaver.with(context)
                    .setUrl(saveImgUrl)
                    .setCallback(new ImageSaver.ImageSaveCallback() {
                        @Override
                        public void onSuccess(String message) {
                            // Success and failure both go through showError, which is how the
                            // message reaches the user as a toast.
                            showError(message);
                        }

                        @Override
                        public void onFailure(String message) {
                            showError(message);
                        }
                    })
                    .build()
                    .save();
        }
    }

    private void showImageMenu() {
        try {
            // A single-item sheet whose only action starts the permission check; any failure
            // building it is only logged.
            new ActionSheetDialog(context).builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("保存到相册", new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            checkStoragePermissionAndSave();
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void checkStoragePermissionAndSave() {
        try {
            // Without both permissions the request is made with code 40, and saving continues in
            // onPermissionsGranted; with them, the image is saved immediately.
            if (!EasyPermissions.hasPermissions(context, storagePermissions)) {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(this, context.getString(R.string.permission_storage_hint), 40, storagePermissions);
            } else {
                saveHitImage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存图片
     *
     * @param url 图片链接
     */
    public void saveImageFromUrl(String url) {
        // Unlike saveHitImage, the URL comes from the caller instead of the WebView hit test.
        ImageSaver.with(context)
                .setUrl(url)
                .setCallback(new ImageSaver.ImageSaveCallback() {
                    @Override
                    public void onSuccess(String message) {
                        showError(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }
                })
                .build()
                .save();
    }


    /**
     * 处理网页 scheme 微信分享
     *
     * @param scheme scheme 链接
     * @return 是否已处理
     */

    protected boolean handleShareScheme(@NonNull String scheme) {
        if (scheme.contains("albezaWxFenXiang?")) {
            // 17 is the length of "albezaWxFenXiang?", so paramStr is everything after the
            // question mark.
            String paramStr = scheme.substring(scheme.indexOf("albezaWxFenXiang?") + 17);
            try {
                // 解码参数,再换成字符串
                String paramsJsonStr = new String(CodecUtils.decode(paramStr));
                // 解析json数据
                JSONObject jsonObject = new JSONObject(paramsJsonStr);
                final String shareType = jsonObject.optString("shareType");
                final String imageUrl = jsonObject.optString("imageUrl");
                // 分享类型为 2 时使用的分享 url
                final String shareUrl = jsonObject.optString("shareUrl");
                final String shareTitle = jsonObject.optString("shareTitle");
                final String shareDesc = jsonObject.optString("shareDesc");

                if (TextUtils.equals(shareType, "1") || TextUtils.equals(shareType, "2")) {
                    Map<String, Object> dataMap = new HashMap<>();
                    SharePopupUtils.showSharePopup(context, getWebView(), new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.share_wx:
                                    ShareWebPageBean webpageBeanWx = new ShareWebPageBean();
                                    // Type 1 shares imageUrl as the page link and type 2 shares
                                    // shareUrl; the thumbnail is always imageUrl.
                                    if (TextUtils.equals(shareType, "1")) {
                                        webpageBeanWx.setWebpageUrl(imageUrl);
                                    } else if (TextUtils.equals(shareType, "2")) {
                                        webpageBeanWx.setWebpageUrl(shareUrl);
                                    }
                                    webpageBeanWx.setThumbUrl(imageUrl);
                                    webpageBeanWx.setTitle(shareTitle);
                                    webpageBeanWx.setContent(shareDesc);
                                    // shareType can only be "1" or "2" here, so the parse cannot
                                    // fail. The third argument is 0 for the share_wx button and 1
                                    // for share_pyq.
                                    ShareLinkHandler.shareByType((Activity) context, Integer.parseInt(shareType), 0, null, webpageBeanWx);
                                    break;
                                case R.id.share_pyq:
                                    ShareWebPageBean webpageBeanPyq = new ShareWebPageBean();
                                    if (TextUtils.equals(shareType, "1")) {
                                        webpageBeanPyq.setWebpageUrl(imageUrl);
                                    } else if (TextUtils.equals(shareType, "2")) {
                                        webpageBeanPyq.setWebpageUrl(shareUrl);
                                    }
                                    webpageBeanPyq.setThumbUrl(imageUrl);
                                    webpageBeanPyq.setTitle(shareTitle);
                                    webpageBeanPyq.setContent(shareDesc);
                                    ShareLinkHandler.shareByType((Activity) context, Integer.parseInt(shareType), 1, null, webpageBeanPyq);
                                    break;
                                default:
                                    // Clicks on any other view in the popup are ignored.
                                    return;
                            }
                        }
                    });
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        }
        return false;
    }


    /**
     * Adds nothing beyond super, so the result of the settings screen opened with code 102 is not
     * acted on here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case 40: {
                // Code 40 is the storage request, so granting it resumes the pending image save.
                saveHitImage();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case 40: {
                // On denial, a dialog offers the app's details settings page, opened for the fixed
                // package name with request code 102; the negative button only dismisses it.
                permissionDialog = CommomDialog.with(context)
                        .setTitle(getString(R.string.permission_title))
                        .setMessage(context.getString(R.string.permission_storage_setting_hint))
                        .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                            @Override
                            public void onPositiveClick(View dialogView) {
                                if (permissionDialog != null && permissionDialog.isShowing()) {
                                    permissionDialog.dismiss();
                                }
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The "package" scheme is the form
                                // ACTION_APPLICATION_DETAILS_SETTINGS expects for naming the app.
                                Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_gangshua", null);
                                intent.setData(uri);
                                startActivityForResult(intent, 102);
                            }

                            @Override
                            public void onNegativeClick(View dialogView) {
                                if (permissionDialog != null && permissionDialog.isShowing()) {
                                    permissionDialog.dismiss();
                                }
                            }
                        });
                permissionDialog.show();
                break;
            }
            default:
                break;
        }
    }
}
