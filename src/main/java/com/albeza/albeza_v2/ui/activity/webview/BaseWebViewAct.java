/*
 * Base activity for screens built around a WebView; each subclass supplies its WebView through
 * getWebView. eventOnClick reads the launch bundle, may rewrite the canps_query address, and then
 * installs a long-press listener on the WebView. A long press opens an action sheet whose one item
 * checks storage permissions, and the image under the last touch is saved either at once or after
 * the grant callback. handleApkUrl and handleShareScheme each take a URL and return true when they
 * take it over: the first starts an APK install, the second decodes a share payload and shows a
 * share popup. If storage is denied, a dialog offers the system app-details settings screen.
 */
package com.albeza.albeza_v2.ui.activity.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.albeza.common.lib.codec.CodecUtils;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.ui.view.ActionSheetDialog;
import com.albeza.albeza_v2.utils.ApkInstaller;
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
 * 用来存放WebView公共操作的Base WebView Activity
 * 如：保存图片，分享，
 */
public abstract class BaseWebViewAct extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Both storage permissions are checked and requested as one group, and the same array decides
     * whether saving can go ahead without asking.
     */
    private static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Kept in a field so the dialog's own button callbacks can dismiss it; each denial replaces it
     * with a new dialog.
     */
    private CommomDialog settingDialog = null;


    /**
     * 内容类型，为 1 时对 canpsQuery 中的地址做替换
     */
    private int contentType = 1;
    /**
     * Address read from the launch bundle under canps_query. After eventOnClick runs it holds the
     * NetUtil-rewritten form when contentType is 1 and the value is non-empty. It is null if the
     * bundle lacks the key.
     */
    public String canpsQuery = "";
    /**
     * Any exception while reading the bundle is printed and swallowed, so the long-press listener
     * below is still installed. getWebView must already return the subclass's WebView when this
     * runs.
     */
    @Override
    protected void eventOnClick() {
        try {
            // A missing key defaults to 1, so the rewrite applies unless the caller passes another
            // type.
            this.contentType = bundle.getInt("contentType", 1);
            canpsQuery = bundle.getString("canps_query");
            // The rewrite needs type 1 and a non-empty address. For example, type 1 with an empty
            // or null value skips it, and canpsQuery keeps that value.
            if(contentType == 1 && !TextUtils.isEmpty(canpsQuery)){
                Logger.d("=========== WebViewRichTxtAct url 替换之前---> " +canpsQuery);
                canpsQuery = NetUtil.getReplaceUrl(canpsQuery);
                Logger.d("=========== WebViewRichTxtAct content 替换之后---> " + canpsQuery);
            } else if(contentType == 2){

            }
        }catch (Exception e){
            e.printStackTrace();
        }
        setupLongClickListener();
    }

    /**
     * The long-press listener, the hit test and the share popup anchor all fetch the WebView
     * through this call each time; nothing caches it.
     */
    protected abstract WebView getWebView();


    /**
     * 处理加载apk
     */
    protected boolean handleApkUrl(@NonNull String url) {
        // Only network URLs, meaning http or https as URLUtil.isNetworkUrl judges them, are
        // considered; an empty string or a file URL returns false.
        if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url)) {
            if (url.endsWith(".apk")) {
                ApkInstaller.installApk(mContext, url);
                // Returning true tells the caller that the installer has taken this URL.
                return true;
            }
        }
        return false;
    }

    /**
     * webView设置长按事件
     */
    protected void setupLongClickListener() {
        // Each call sets a fresh listener, replacing any earlier one on the same WebView.
        getWebView().setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                showImageActionSheet();
                // Returning false leaves the long click unconsumed, so the WebView's own
                // long-press handling still runs after the sheet opens.
                return false;
            }
        });
    }

    /**
     * Saves the image under the most recent touch in the WebView. The hit-test result describes
     * the last touched element, so it fits right after a long press; for a non-image type nothing
     * happens. Both the success and the failure message go through showError.
     */
    public void saveHitImage() {
        WebView.HitTestResult result = getWebView().getHitTestResult();
        if (null != result) {
            int type = result.getType();
            // Covers a plain image and an image inside a link; for these two types getExtra
            // carries the image URL.
            if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                String imageUrl = result.getExtra();
                ImageSaver.with(mContext).setUrl(imageUrl).setCallback(new ImageSaver.ImageSaveCallback() {
                    @Override
                    public void onSuccess(String url) {
                        showError(url);
                    }

                    @Override
                    public void onFailure(String msg) {
                        showError(msg);
                    }
                }).build().save();
            }
        }
    }

    /**
     * Shows a cancelable sheet with a single item that starts the permission check. Errors while
     * building it are printed and ignored, so a failed sheet does not break the long press.
     */
    private void showImageActionSheet() {
        try {
            new ActionSheetDialog(BaseWebViewAct.this).builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("保存到相册", new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            checkStoragePermissionAndSave();
                        }
                    })
                    .show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Saves at once when both storage permissions are held. Otherwise it asks with request code
     * 40, and saving then continues only through onPermissionsGranted.
     */
    protected void checkStoragePermissionAndSave() {
        try {
            if (!EasyPermissions.hasPermissions(mContext, storagePermissions)) {
                EasyPermissions.requestPermissions(BaseWebViewAct.this, mContext.getString(R.string.permission_storage_hint), 40, storagePermissions);
            } else {
                saveHitImage();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Saves a given image URL directly, with no hit test and no permission check; feedback goes
     * through showError as in saveHitImage.
     */
    public void downloadImage(String imageUrl){
        ImageSaver.with(mContext).setUrl(imageUrl).setCallback(new ImageSaver.ImageSaveCallback() {
            @Override
            public void onSuccess(String url) {
                showError(url);
            }

            @Override
            public void onFailure(String msg) {
                showError(msg);
            }
        }).build().save();
    }

    /**
     * Returns true only when the URL contains the marker, the text after it decodes through
     * CodecUtils into JSON, and shareType is "1" or "2". The popup is then shown and true is
     * returned before the user picks a target. Any decode or parse exception returns false.
     */
    protected boolean handleShareScheme(@NonNull String url) {
        if(url.contains("albezaWxFenXiang?")){
            String shareInfoStr = url.substring(url.indexOf("albezaWxFenXiang?") + 17);
            try {
                byte[] decodeData = CodecUtils.decode(shareInfoStr);
                // The decoded bytes become text in the platform default charset.
                String shareInfo = new String(decodeData);

                JSONObject jsonObject = new JSONObject(shareInfo);

                // optString gives an empty string for a missing key, so absent fields become ""
                // instead of throwing.
                final String shareType = jsonObject.optString("shareType");
                final String imageUrl = jsonObject.optString("imageUrl");
                final String shareUrl = jsonObject.optString("shareUrl");
                final String shareTitle = jsonObject.optString("shareTitle");
                final String shareDesc = jsonObject.optString("shareDesc");

                // Any other shareType, including a missing one, returns false and no popup is
                // shown.
                if(TextUtils.equals(shareType,"1") || TextUtils.equals(shareType,"2")){
                    Map<String,String> params = new HashMap<>();
                    SharePopupUtils.showSharePopup(mContext, getWebView(), new View.OnClickListener() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        public void onClick(View view) {
                            switch (view.getId()) {
                                case R.id.share_pyq:
                                    ShareWebPageBean firend_pyq_bean = new ShareWebPageBean();
                                    // Type 1 uses the image URL itself as the page address and
                                    // type 2 uses shareUrl; the thumbnail is the image URL in both
                                    // cases.
                                    if(TextUtils.equals(shareType,"1")){
                                        firend_pyq_bean.setWebpageUrl(imageUrl);
                                    }else if(TextUtils.equals(shareType,"2")){
                                        firend_pyq_bean.setWebpageUrl(shareUrl);
                                    }
                                    firend_pyq_bean.setThumbUrl(imageUrl);
                                    firend_pyq_bean.setTitle(shareTitle);
                                    firend_pyq_bean.setContent(shareDesc);
                                    // shareType can be parsed safely because only "1" or "2" reach
                                    // here. The third argument is 1 for this button and 0 for the
                                    // other, which is the only difference between the two
                                    // branches.
                                    ShareLinkHandler.shareByType((Activity) mContext, Integer.parseInt(shareType), 1, null, firend_pyq_bean);
                                    break;
                                case R.id.share_wx:
                                    ShareWebPageBean wx_pyq_bean = new ShareWebPageBean();
                                    if(TextUtils.equals(shareType,"1")) {
                                        wx_pyq_bean.setWebpageUrl(imageUrl);
                                    }else if(TextUtils.equals(shareType,"2")){
                                        wx_pyq_bean.setWebpageUrl(shareUrl);
                                    }
                                    wx_pyq_bean.setThumbUrl(imageUrl);
                                    wx_pyq_bean.setTitle(shareTitle);
                                    wx_pyq_bean.setContent(shareDesc);
                                    ShareLinkHandler.shareByType((Activity) mContext, Integer.parseInt(shareType), 0, null, wx_pyq_bean);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }else {
                    return false;
                }
            }catch (Exception e){
                e.printStackTrace();
                return false;
            }
            return true;
        }else{
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only request 40, the storage request above, leads to a save, and the image is taken from
        // the WebView's hit test at that moment.
        if (requestCode == 40) {
            saveHitImage();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A storage denial offers a dialog that leads to the system details screen for the package
        // named below.
        if (requestCode == 40) {
            settingDialog=  CommomDialog.with(mContext)
                    .setTitle(getString(R.string.permission_title))
                    .setMessage(mContext.getString(R.string.permission_storage_setting_hint))
                    .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                        @Override
                        public void onPositiveClick(View v) {
                            // The dialog is dismissed first so it is not left open behind the
                            // settings screen.
                            if(settingDialog != null && settingDialog.isShowing()){
                                settingDialog.dismiss();
                            }
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_gangshua", null);
                            intent.setData(uri);
                            // The result comes back with request code 102, which onActivityResult
                            // here passes straight to the superclass.
                            startActivityForResult(intent, 102);
                        }

                        @Override
                        public void onNegativeClick(View v) {
                            if(settingDialog != null && settingDialog.isShowing()){
                                settingDialog.dismiss();
                            }
                        }
                    });
            settingDialog.show();
        }
    }
}
