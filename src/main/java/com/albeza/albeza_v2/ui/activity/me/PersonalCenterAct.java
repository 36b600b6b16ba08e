/*
 * Shows the signed-in user's profile from UserData.getUserDataInSP() and lets the user change the
 * avatar, nickname and bound phone, copy the invite code, or log out. onViewClicked routes taps
 * from the bound views. The avatar path runs from the action sheet into onClick(which), then
 * through the photo base class to onImageReady and the presenter upload, and comes back in
 * showStringList, which draws the returned image URL. Changing the phone must first pass
 * checkRealNameAuth. The nickname is refreshed in onResume so an edit made on the next screen
 * shows on return, while the other fields are set once in initData.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.ABPhotoActivity;
import com.albeza.common.lib.utils.ActivityManager2;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.presenter3.StringListPresenter;
import com.albeza.albeza_v2.presenter3.StringListView;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.view.ActionSheetDialog;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2.utils.StringUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path="/home/PersonalCenterAct")
@PresenterBinding(presenters = StringListPresenter.class)
public class PersonalCenterAct extends ABPhotoActivity implements ActionSheetDialog.OnSheetItemClickListener, StringListView {
    @BindView(R.id.hiv_nickName)
    HorizontalItemView hiv_nickName;
    @BindView(R.id.iv_header)
    CircleImageView iv_header;
    @BindView(R.id.lrt_name)
    LeftRightText lrt_name;
    @BindView(R.id.lrt_loginAccount)
    LeftRightText lrt_loginAccount;
    @BindView(R.id.lrt_inviteCode)
    LeftRightText lrt_inviteCode;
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
    @BindView(R.id.ctl_header)
    ConstraintLayout ctlHeader;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_tologinout)
    TextView tvTologinout;
    @BindView(R.id.LL_tologinout)
    LinearLayout LLTologinout;
    @BindView(R.id.iv_tocopy)
    ImageView ivTocopy;
    /**
     * Built on the first avatar tap and reused after that, so its sheet items are added only once.
     */
    private ActionSheetDialog sheetDialog;
    /**
     * Holds at most the one path being uploaded; onImageReady clears it before adding, so the
     * presenter never receives an earlier picture.
     */
    private List<String> picturePaths;
    @PresenterField
    StringListPresenter presenter;
    /**
     * Last value read by checkRealNameAuth; only the literal "1" counts as authenticated.
     */
    private String realAuthStatus = ""; //实名认证的状态

    @Override
    protected int getContentView() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected String setTitle() {
        return "个人中心";
    }

    @Override
    protected String getDirName() {
        // Returned to the photo base class, which asks for a directory name.
        return "gangshua";
    }

    @Override
    protected void initView() {
        picturePaths = new ArrayList<>(1);
    }

    @Override
    protected void initData() {
        // Reads the cached user once; the avatar shows the personal placeholder while loading, and
        // the mobile number goes through StringUtils.maskBankCard before it is displayed.
        UserData userData = UserData.getUserDataInSP();
        ((RequestBuilder) Glide.with(this).load(userData.getHeadImg()).apply(RequestOptions.placeholderOf(R.mipmap.personal))).into(iv_header);
        lrt_name.setRightText(userData.getUserName());
        lrt_loginAccount.setRightText(StringUtils.maskBankCard(userData.getMobileNo()));
        lrt_inviteCode.setRightText(userData.getInviteCode());
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding looks the views up in the activity window, so it runs after super.onCreate
        // rather than before.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.LL_tologinout,R.id.ctl_header,R.id.hiv_nickName,R.id.iv_tocopy,R.id.lrt_loginAccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_tologinout://退出登录
                showLogoutDialog();
                break;
            case R.id.ctl_header://修改头像
                // Created on the first tap only and kept in the field, so later taps show the same
                // sheet; both items report back to onClick(int) on this activity.
                if (sheetDialog == null) {
                    sheetDialog = new ActionSheetDialog(this).builder()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("拍照", this)
                            .addSheetItem("我的相册", this);
                }
                sheetDialog.show();
                break;
            case R.id.hiv_nickName: //修改昵称
                goActivity("/me/UpdateNicknameAct");
                break;
            case R.id.iv_tocopy:    //复制邀请码
                // Copies whatever the invite-code row currently shows, which is the value set in
                // initData.
                AppUtils.copyToClipboard(this, lrt_inviteCode.getRighText());
                break;
            case R.id.lrt_loginAccount: //修改绑定手机号
                // Stops here when not authenticated; checkRealNameAuth has already shown the
                // prompt dialog in that case.
                if (!checkRealNameAuth()) return;
                goActivity("/me/ModifyLoginAccountAct");
                break;
        }
    }

    /**
     * 检查实名认证
     */
    private boolean checkRealNameAuth() {
        boolean isRealAuth = true;//默认为已实名认证
        UserData userData = UserData.getUserDataInSP();
        // Re-reads the cache on every call so an authentication finished elsewhere is seen; any
        // value other than "1", null included, takes the not-authenticated branch because equals
        // is called on the literal.
        realAuthStatus = userData.getBeRealAuth();
        if (!"1".equals(realAuthStatus)) {//未实名认证
            isRealAuth = false;
            // The single button opens /me/AuthBindCardAct; the dialog is shown only if the helper
            // returned one that is not already visible.
            CustomShowDialog dialog = DialogUtils.createOneButtonDialog(mContext,  "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证"
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goActivity("/me/AuthBindCardAct");
                        }
                    });
            if (dialog != null && !dialog.isShowing()) dialog.show();
        }
        return isRealAuth;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a nickname saved on /me/UpdateNicknameAct
        // appears without reloading the other fields.
        hiv_nickName.setRightText(UserData.getUserDataInSP().getNickName());
    }

    @Override
    public void onClick(int which) {
        // Names the image after the user number plus the current time in milliseconds, e.g. user
        // "u7" at time 42 gives "u7_42", so successive uploads get distinct names; it is set
        // before either request starts.
        String fileName = UserData.getUserDataInSP().getUserNo() + "_" + String.valueOf(System.currentTimeMillis());
        setFileName(fileName);
        // which 1 calls requestCapture(true) and 2 calls requestCameraPermission(true); any other
        // value only sets the file name.
        switch (which) {
            case 1: requestCapture(true); break;
            case 2: requestCameraPermission(true); break;
        }
    }

    @Override
    protected void onImageReady(File file, Bitmap bitmap, int code) {
        // Replaces the previous path so the list passed to loadStringList holds exactly this one
        // file.
        picturePaths.clear();
        picturePaths.add(file.getAbsolutePath());
        //上传图片
        presenter.loadStringList(picturePaths);
    }

    @Override
    public void showStringList(String header) {
        // A null or empty URL from the upload is reported as "头像上传失败" and leaves the current
        // avatar in place.
        if (TextUtils.isEmpty(header)) {
            showError("头像上传失败");
            return;
        }
        UserData userData = UserData.getUserDataInSP();
        // Writes the new URL onto the UserData object returned by the cache call, then loads it
        // with icon_personal2 as both placeholder and error image.
        userData.setHeadImg(header);
        ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(header).apply(RequestOptions.placeholderOf(R.mipmap.icon_personal2))).apply(RequestOptions.errorOf(R.mipmap.icon_personal2)))
                .into(iv_header);
    }

    private void showLogoutDialog(){
        CommomDialog.with(mContext).setTitle("温馨提示")
                .setMessage("您确定要退出吗？")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        // On confirm, clears the stored bank list, sets the data_opt_olume_total
                        // flag and removes the user info, then opens the login route, finishes
                        // every activity except LoginAppAct, and finally finishes this one.
                        PreferenceHelper.removeList("bankInfoList");
                        PreferenceHelper.putBoolean("data_opt_olume_total",true);
                        UserData.getInstance().removeUserInfo();

                        goTopActivity("/login/loginapp_act");
                        ActivityManager2.getInstance().finishAllExcept(LoginAppAct.class);
                        finish();
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                }).show();
    }
    /**
     * 权限弹框已经拒绝并且不再提示
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings prompt, filled with the app name, appears only when at least one permission
        // is permanently denied; a plain refusal shows nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            DialogUtils.showOpenPermissionDialog(mContext, getString(R.string.permission_camera_phone_title),
                    String.format(getString(R.string.permission_camera_phone_hint), getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

}
