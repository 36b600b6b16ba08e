/*
 * Signature screen. The user draws on an ElectronWriteNameView, the drawing is saved as a PNG and
 * uploaded, and the reply decides where the screen goes next. The incoming intent_flag picks the
 * flow. UploadSmallSign uploads through UploadImagePresenter with an order number and returns
 * RESULT_OK. Any other value uploads through AgreementImagePresenter, then loads the agreement
 * status, then opens AgreementAct or MainAutoActivity for the flags agreement or home_activity. An
 * upload first needs storage permission (request code 40), then a valid signature; a worker thread
 * writes the file and messages the main-thread handler to submit it. btnUpload stays disabled from
 * the start of a save until the handler gets its message.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import common.app.log.util.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.bean.AgreementImageInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.presenter.merchant2.UploadImagePresenter;
import com.albeza.albeza_v2.presenter.merchant2.UploadImageView;
import com.albeza.albeza_v2.profile.AgreementImagePresenter;
import com.albeza.albeza_v2.profile.AgreementImageView;
import com.albeza.albeza_v2.profile.AgreementStatusPresenter;
import com.albeza.albeza_v2.profile.AgreementStatusView;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.ElectronWriteNameView;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.util.DensityUtils;
import com.albeza.shop_library.utils.FileUtils;
import com.albeza.shop_library.util.NavigationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@PresenterBinding(presenters = {AgreementImagePresenter.class, AgreementStatusPresenter.class, UploadImagePresenter.class})
@Route(path = "/me/SignAgeementAct")
public class SignAgeementAct extends BaseMvpActivity implements UploadImageView, AgreementStatusView, AgreementImageView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.txt_hint)
    TextView txtHint;
    @BindView(R.id.writeLayout)
    LinearLayout writeLayout;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.iv_hint)
    ImageView ivHint;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    private CommomDialog dialog = null;

    @PresenterField
    private AgreementImagePresenter agreementImagePresenter;
    @PresenterField
    private AgreementStatusPresenter agreementStatusPresenter;
    @PresenterField
    private UploadImagePresenter smallSignPresenter;//小签字
    private ElectronWriteNameView signView;
    // The path is relative to FileUtils.ROOT_PATH. The handler rebuilds the full path as ROOT_PATH
    // + saveDir + imageFileName, so it must match what saveBitmap writes.
    public static String saveDir = "/albeza/";
    private int signWidth;
    private int signHeight;
    private String intentFlag = "";
    // Each save replaces this with a "<current millis>.png" name, and the handler reads that
    // latest name.
    private String imageFileName = "signAgreement.png";
    private Bitmap signBitmap = null;
    // This list and params are reused for every upload and cleared before each fill, so keys from
    // one request never carry into the next.
    private List<String> imagePaths = new ArrayList<>();
    private Map<String, Object> params = new HashMap<>();

    private static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    // The no-argument Handler is bound to the thread that creates the activity, so the button
    // changes and presenter calls below run on the main thread even though the file is written
    // elsewhere. what 1 means the file has been written; what 0 shows the invalid-signature error.
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    btnUpload.setEnabled(true);
                    showError("签名不符合规则，请重新签名");
                    break;
                case 1:
                    btnUpload.setEnabled(true);
                    // imageFileName was set by the save thread before it sent this message, so
                    // this path points at the file just written.
                    String signPath = FileUtils.ROOT_PATH + saveDir + imageFileName;
                    if (TextUtils.equals(intentFlag, "UploadSmallSign")) {
                        submitSmallSign(signPath);//补签
                    } else {
                        submitAgreement(signPath);
                    }
                    break;
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_sign_agreement;
    }

    @Override
    protected String setTitle() {
        return "协议签署";
    }

    @Override
    protected void initView() {
        // The pad is as wide as the display and 200dp tall, converted to pixels. resetSignView
        // reuses both sizes.
        signWidth = getWindowManager().getDefaultDisplay().getWidth();
        signHeight = DensityUtils.dp2px(200, mContext);
        signView = new ElectronWriteNameView(mContext, signWidth, signHeight);
        signView.setDrawBackgroundColor(0xfff0f4f9);
        // Drawing starts disabled and is only enabled when iv_hint is tapped, which also hides
        // that hint image.
        signView.setDrawable(false);
        writeLayout.addView(signView);

        // A missing flag defaults to "", which takes the agreement upload path rather than the
        // extra-signature path.
        intentFlag = bundle.getString("intent_flag", "");
        if (TextUtils.equals(intentFlag, "UploadSmallSign")) {
            setTitle("补签名");
        } else {
            setTitle("协议签署");
        }
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.tv_clean, R.id.iv_hint, R.id.btn_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clean:
                // A new pad replaces the old one first, then its sign status is cleared and its
                // intNum counter is reset to 0.
                resetSignView();
                signView.cleanSignStatus();
                signView.intNum = 0;
                break;
            case R.id.btn_upload:
                // Permission is checked before anything is captured, so the signature is only
                // saved once storage access is held.
                checkPermissionAndSave();
                break;
            case R.id.iv_hint:
                signView.setDrawable(true);
                ivHint.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 提交签名上传图片
     */
    private void submitAgreement(String signPath) {
        params.clear();
        // Only the merchant number is sent, together with the one newly saved signature file.
        params.put("merchantNo", UserData.getUserDataInSP().getMerchantNo().trim());
        // The list is cleared first, so only the newly saved signature is uploaded.
        imagePaths.clear();
        imagePaths.add(signPath);
        agreementImagePresenter.uploadAgreementImages(imagePaths, params);
    }

    /**
     * 补签名-- 提交小签名
     */
    private void submitSmallSign(String signPath) {
        params.clear();
        params.put("merchantNo", UserData.getUserDataInSP().getMerchantNo().trim());
        // orderNo comes from the incoming bundle and links the extra signature to that order.
        params.put("orderNo", bundle.getString("orderNo"));
        imagePaths.clear();
        imagePaths.add(signPath);
        smallSignPresenter.uploadImages(imagePaths, params);
    }

    private void saveSignature() {
        try {
            // isSignOk decides inside the pad whether the drawing counts. On failure the button
            // stays enabled so the user can redraw and retry.
            if (signView.isSignOk()) {
                // The button is disabled before the capture so a second tap cannot start another
                // save while one is running. The handler enables it again.
                btnUpload.setEnabled(false);
                takeScreenShot(signView);
            } else {
                btnUpload.setEnabled(true);
                showError("请正确签名");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(tag, "提交" + e.toString());
            // Any exception during capture enables the button again, so the user is not left
            // without a way to retry.
            btnUpload.setEnabled(true);
        }

    }

    /**
     * 重置签名 view
     */
    private void resetSignView() {
        // The old pad is removed from index 0 and the new one is inserted at the same index, so
        // the pad keeps its place among writeLayout's children.
        if (signView != null) {
            signView = null;
            writeLayout.removeViewAt(0);
            signView = new ElectronWriteNameView(mContext, signWidth, signHeight);
            signView.setDrawBackgroundColor(0xfff0f4f9);
            writeLayout.addView(signView, 0);
            writeLayout.invalidate();
        }
    }

    /**
     * 截取特定view转换成Bitmap，并保存到特定文件中
     */
    public void takeScreenShot(final View view) throws Exception {
        // 设置缓存
        view.setDrawingCacheEnabled(true);
        // The bitmap is taken from the view's drawing cache on the main thread, before the worker
        // thread starts.
        view.buildDrawingCache();
        // 从缓存中获取view的图片
        signBitmap = view.getDrawingCache();

        new Thread(new Runnable() {
            @Override
            public void run() {

                // Directory creation and file writing run on a new thread. Only a message comes
                // back to the handler.
                if (!FileUtils.isFileExist(saveDir)) {
                    FileUtils.createDir(saveDir);
                }
                imageFileName = System.currentTimeMillis() + ".png";

                FileUtils.saveBitmap(saveDir, imageFileName, signBitmap, 200);
                Message message = Message.obtain();
                message.what = 1;
                handler.sendMessage(message);
            }
        }).start();

    }

    @Override
    protected void onDestroy() {
        // The captured bitmap is recycled only if one exists and has not already been recycled.
        if (signBitmap != null && !signBitmap.isRecycled()) {
            signBitmap.recycle();
        }
        super.onDestroy();
    }

    private void checkPermissionAndSave() {
        // If both storage permissions are already held, saving starts at once. Otherwise an
        // explanation dialog appears, and only its positive button goes on to request them.
        if (EasyPermissions.hasPermissions(mContext, storagePermissions)) {
            saveSignature();
        } else {
            dialog = CommomDialog.with(mContext)
                    .setTitle("温馨提示")
                    .setMessage(mContext.getString(R.string.permissionmessage5))
                    .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                        @Override
                        public void onPositiveClick(View v) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            requestStoragePermission();
                        }

                        @Override
                        public void onNegativeClick(View v) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });
            dialog.show();
        }
    }

    protected void requestStoragePermission() {
        try {
            // Permission is checked again because the user may have granted it while the dialog
            // was open.
            if (!EasyPermissions.hasPermissions(mContext, storagePermissions)) {
                // Both permission callbacks below act only on request code 40, which is the code
                // used here.
                EasyPermissions.requestPermissions(this, mContext.getString(R.string.permission_storage_hint), 40, storagePermissions);
            } else {
                saveSignature();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 40) {
            saveSignature();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 40) {
            // After a denial, the positive button opens this app's details page in system
            // settings, where storage access can be granted by hand.
            dialog = CommomDialog.with(mContext).setTitle(getString(R.string.permission_title)).setMessage(mContext.getString(R.string.permission_storage_setting_hint))
                    .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                        @Override
                        public void onPositiveClick(View v) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_gangshua",
                                    null));
                            startActivityForResult(intent, 102);
                        }

                        @Override
                        public void onNegativeClick(View v) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });
            dialog.show();
        }
    }

    @Override
    public void showAgreementImages(AgreementImageInfo info) {
        // A failed header shows the server message and leaves the user on the pad. Success sends a
        // status request whose answer arrives in showAgreementStatus.
        if (!info.getHeader().getSucceed()) {//提交签名失败，返回错误信息
            showError(info.getHeader().getErrMsg());
        } else {// 提交签名成功
            params.clear();
            params.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
            agreementStatusPresenter.loadAgreementStatus(params);
        }
    }

    @Override
    public void showAgreementStatus(AgreementGetStatusUrlInfo info) {
        // The status reply's content is not read here. The flag alone picks the next screen, and
        // for any other flag the activity simply finishes.
        if ("agreement".equals(intentFlag)) {// 返回协议签署
            NavigationUtils.startActivity(mContext, AgreementAct.class, bundle);
        } else if ("home_activity".equals(intentFlag)) {// 返回首页
            NavigationUtils.startActivity(mContext, MainAutoActivity.class, bundle);
        }
        finish();
    }

    @Override
    public void showUploadResult(UploadImgInfo info) {
        // 补签 返回结果
        if (info.getHeader().getSucceed()) {
            showError(info.getHeader().getError());
            // RESULT_OK tells a caller that started this screen for a result that the extra
            // signature was accepted.
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            showError(info.getHeader().getErrMsg());
        }
    }
}
