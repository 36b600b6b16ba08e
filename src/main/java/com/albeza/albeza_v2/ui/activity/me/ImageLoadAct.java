/*
 * Shows one picture whose URL and page title come from the launching intent, and lets the user
 * save it. The save bar is visible only when a URL was given. Tapping its button checks storage
 * permissions on Android 6.0 and later, and requests them through EasyPermissions when they are
 * missing. A grant leads to saveImage, which hands the ImageView to ImageSaveUtils and reports the
 * saved path or the error. A denial shows a dialog whose confirm button opens the app's system
 * settings page.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ImageSaveUtils;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 图片加载与保存页面
 */
@Route(path = "/me/ImageLoadAct")
public class ImageLoadAct extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks {


    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.btn_receive)
    Button btnReceive;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;

    /**
     * getString returns null for a missing key, which isEmpty treats as empty, so only a non-empty
     * title replaces the header text.
     */
    private String title = "";
    private String intentFlag, imageUrl;

    /**
     * Request code passed to requestPermissions and matched in onPermissionsDenied.
     */
    private static final int REQUEST_CODE_STORAGE = 10;

    @Override
    protected void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // With no extras nothing is loaded and the save bar keeps its layout visibility.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intentFlag = extras.getString("intent_flag");
            title = extras.getString("title");
            imageUrl = extras.getString("image_url");
            LogUtils2.log("==========imageUrl::" + imageUrl);
            // Placeholder and error use the same drawable, so a failed load looks like one still
            // in progress.
            if (!TextUtils.isEmpty(imageUrl)) {
                //用Glide加载图片，同时给出默认的占位图
                Glide.with(mContext).load(imageUrl).apply(RequestOptions.placeholderOf(R.mipmap.image_load_ing_bg)).apply(RequestOptions.errorOf(R.mipmap.image_load_ing_bg)).into(imageView);
                // The save bar appears only when a URL is given, which matches the guard in
                // onViewClicked.
                rlBottomConfim.setVisibility(View.VISIBLE);
            } else {
                rlBottomConfim.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_image_load;
    }

    @Override
    protected String setTitle() {
        return null;
    }


    /**
     * Saving starts as soon as the grant arrives; this class requests permissions only with
     * REQUEST_CODE_STORAGE.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {//请求成功
        Log.e("ShareActionActivity", "onPermissionsGranted(ShareActionActivity.java:221)" + "onPermissionsGranted:" + requestCode + ":" + perms.size());
        saveImage();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {//请求失败
        // Only the storage request gets the explanation dialog; its message inserts the app_name
        // string.
        if (requestCode == REQUEST_CODE_STORAGE) {
            CustomShowDialog dialog = DialogUtils.createTwoButtonDialog(mContext, "温馨提示",
                    String.format(getString(R.string.permission_code_save_img), getString(me.jessyan.autosize.R.string.app_name)), "取消", "确定",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the system details page for the package named here, where the
                            // user can grant the permission manually.
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_gangshua", null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
            // The dialog is shown only while the activity is not finishing, which avoids showing
            // it on a closing window.
            if (dialog != null && !isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @OnClick(R.id.btn_receive)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_receive:
                // Without a URL there is nothing to save, so the tap is ignored.
                if (!TextUtils.isEmpty(imageUrl)) {
                    checkPermissionAndSave();
                }
                break;
        }
    }


    // 权限检查并保存
    private void checkPermissionAndSave() {
        // Below Android 6.0 storage permissions are granted at install time, so saving starts
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Both read and write must already be held. Otherwise the request's result comes back
            // through onPermissionsGranted or onPermissionsDenied.
            if (EasyPermissions.hasPermissions((Context) mContext, perms)) {
                saveImage();
            } else {
                //第二个参数是被拒绝后再次申请该权限的解释
                //第三个参数是请求码
                //第四个参数是要申请的权限
                EasyPermissions.requestPermissions(this, "保存图片需要存储权限", REQUEST_CODE_STORAGE, perms);
            }
        } else {
            saveImage();
        }
    }

    //保存图片
    private void saveImage() {
        // The ImageView itself is passed rather than the URL. Success reports the file path, and
        // failure shows the message from ImageSaveUtils.
        ImageSaveUtils.saveImage(this, imageView, new ImageSaveUtils.OnSaveListener() {
            @Override
            public void onSuccess(File imageFile) {
                showError("保存成功:" + imageFile.getPath());
            }

            @Override
            public void onFailure(String errorMsg) {
                showError(errorMsg);
            }
        });
    }


}
