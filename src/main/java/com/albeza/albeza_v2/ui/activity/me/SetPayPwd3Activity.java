/*
 * Final step of the payment-password flow. The user re-enters the new six digits, and
 * submitPassword compares them with the "pwd" value from step two. On a mismatch, a two-button
 * dialog lets the user clear the input and try again. On a match, MD5 digests go to
 * OperateWithParamsPresenter in the set flow or to OperateResultPresenter otherwise, chosen by
 * "intent_flag". Success callbacks open a one-button dialog whose button navigates by
 * "intent_activity" and finishes this activity, while showFailure only shows the message.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.crypto.Md5Util;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.e.operate.OperateResultPresenter;
import com.albeza.albeza_v2.e.operate.OperateResultView;
import com.albeza.albeza_v2.e.operate.OperateWithParamsPresenter;
import com.albeza.albeza_v2.e.operate.OperateWithParamsView;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.utils.ActivityStack;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.albeza.shop_library.view.OfoKeyboard;
import com.gridpasswordview.GridPasswordView;

/**
 * @Description :重复输入两次密码一致
 */
@Route(path = "/me/SetPayPwd3Activity")
@PresenterBinding(presenters = {OperateWithParamsPresenter.class,OperateResultPresenter .class})
public class SetPayPwd3Activity extends BaseMvpActivity implements OperateWithParamsView, OperateResultView {
    // Used only when intentFlag equals "type_set_pay_pwd".
    @PresenterField
    OperateWithParamsPresenter setPwdPresenter;
    // Used for every other intentFlag value, that is the change flow.
    @PresenterField
    OperateResultPresenter  modifyPwdPresenter;
    private TextView tvHint;
    private GridPasswordView passwordView;
    private Button btnConfirm;
    private String intentFlag;
    private String intentActivity = "";
    // Set only in the change flow; it holds the raw digits checked in step one, hashed in
    // submitPassword before sending.
    private String oldPwd;
    // The new password from step two; every confirmation entry is compared against it.
    private String firstPwd;
    private String mobileNo = "";
    private String captcha = "";
    @BindView(R.id.iv_back)
    TextView ivBack;
    private String inputPwd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;

    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initData() {
        // tvTitle is written here, so the view bindings must already be in place when initData
        // runs.
        intentFlag = bundle.getString("intent_flag", "type_set_pay_pwd");
        intentActivity =bundle.getString("intent_activity");
        if ("type_set_pay_pwd".equals(intentFlag)) {
            tvTitle.setText("设置支付密码");
        } else {
            tvTitle.setText("修改支付密码");
            oldPwd = bundle.getString("oldPwd");
        }
        firstPwd = bundle.getString("pwd");
        mobileNo = bundle.getString("mobileNo");
        captcha = bundle.getString("captcha");
    }

    @Override
    protected void initView() {
        ActivityStack.push(this);
        tvHint = getViewById(R.id.tv_hint);
        passwordView = getViewById(R.id.pswView);
        btnConfirm = getViewById(R.id.btn_confirm);
        tvHint.setText("再次输入支付密码");
        // The confirm button is hidden, so submission normally comes from onMaxLength; its click
        // listener below stays wired anyway.
        btnConfirm.setVisibility(View.GONE);
    }

    @Override
    protected void eventOnClick() {
        //添加输入监听实现自动跳转
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
                //只记录长度，不记录密码
                LogUtils2.log((psw == null ? 0 : psw.length()) + "");
            }

            @Override
            public void onMaxLength(String psw) {
                if (psw.length() == 6) {
                    // 提交设置支付密码
                    submitPassword(psw);
                }
            }
        });
        //创建键盘并绑定到控件
        OfoKeyboard keyboard = new OfoKeyboard(this);
        keyboard.attachTo(passwordView, true);

        //点击"确定"按钮验证输入是否一致
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提交结果
                inputPwd = passwordView.getPassWord();
                // The current entry may be shorter than six digits; submitPassword then treats it
                // as a mismatch unless it equals firstPwd.
                submitPassword(inputPwd);
            }
        });
    }

    //提交设置支付密码
    private void submitPassword(String psw) {
        //判断两次输入是否一致
        if (!firstPwd.equals(psw)) {
            // A mismatch stops here with no request. For example, a first entry of "123456" and a
            // second of "123465" only shows the dialog.
            showMismatchDialog("两次输入的密码不一致");
            return;
        }
        //数据请求
        if ("type_set_pay_pwd".equals(intentFlag)) {
            // The set flow sends an empty first argument, the MD5 of the new password, and the
            // captcha carried through the steps.
            setPwdPresenter.operateWithParams("", Md5Util.md5(psw),captcha);
        } else {
			// The change flow hashes both the old digits from step one and the new password before
			// sending them with the captcha.
			modifyPwdPresenter.submit(Md5Util.md5(oldPwd), Md5Util.md5(psw),captcha);
        }
    }


    @Override
    public void showResult(String result) {
        // Records locally that the user now has a payment password, before the dialog appears.
        UserData.getUserDataInSP().getPubDataBean().setHasPayPassword(true);
        showErrorDialog("设置成功");
    }

    @Override
    public void showSuccessMessage(String successMessage) {
        // This success path reuses the dialog built by showFailureMessage, with a fixed success
        // text in place of the server message.
        showFailureMessage("设置成功");
    }

    @Override
    public void showFailureMessage(String failureMessage) {
        final CustomShowDialog dialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示",
                failureMessage, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The set flow returns to "/me/Setting" when it started from
                        // "set_pay_pwd_my" and to "/home/PurchaseOrderActs" otherwise; the change
                        // flow always goes to "/me/Setting".
                        if ("type_set_pay_pwd".equals(intentFlag)) {
                            //跳转--->我的页面
                            if ("set_pay_pwd_my".equals(intentActivity)) {
                                goTopActivity("/me/Setting");
                            } else {    //跳转--->首页
                                goTopActivity("/home/PurchaseOrderActs");
                            }
                        } else { //跳转--->我的页面
							goTopActivity("/me/Setting");
                        }
                        finish();
                    }
                });
        // If no dialog was created, nothing is shown and no navigation happens.
        if (null == dialog) {
            return;
        }
        // The dialog is shown only while the activity is not finishing and the dialog is not
        // already visible.
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void showFailure(String message) {
        showError(message);
    }

    /**
     * @param message 提示内容
     * @Description :提示设置结果并跳转
     */
    private void showErrorDialog(final String message) {
        final CustomShowDialog dialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示",
                message, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike showFailureMessage, this dialog's button ignores intentFlag and
                        // picks the route from intentActivity alone, after passing the message to
                        // showError.
                        showError(message);
                        if ("set_pay_pwd_my".equals(intentActivity)) {  //跳转--->我的页面
                            goTopActivity("/me/Setting");
                        } else {    //跳转--->首页
                            goTopActivity("/home/PurchaseOrderActs");
                        }
                        finish();
                    }
                });
        if (null == dialog) {
            return;
        }
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    //请重新输入弹窗提示
    private void showMismatchDialog(final String message) {
        final CustomShowDialog dialog = DialogUtils.createTwoButtonDialog(mContext, "温馨提示",
                message, "取消", "再次输入", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //清空当前输入的密码
                        passwordView.setPassword("");
                        // Clearing the grid and inputPwd means the next six digits trigger a fresh
                        // comparison with firstPwd.
                        inputPwd = "";
                    }
                });
        if (null == dialog) {
            return;
        }
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_set_pay_pwd2;
    }

    @Override
    protected String setTitle() {
        return "设置支付密码";
    }
}
