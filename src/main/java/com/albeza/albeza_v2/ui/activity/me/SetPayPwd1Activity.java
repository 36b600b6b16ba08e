/*
 * First step of setting or changing the payment password. The user types six digits on a custom
 * keyboard, and once six are entered their MD5 digest goes to OperatePresenter.operate. On
 * success, showResult forwards the raw digits as "oldPwd", along with the flag, origin, mobile
 * number and captcha, to SetPayPwd2Activity. On failure, showFailure shows the message and empties
 * the input so the user can retry. Here the "intent_flag" extra only picks the toolbar title;
 * "intent_activity" is passed on unchanged.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.crypto.Md5Util;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.e.operate.OperatePresenter;
import com.albeza.albeza_v2.e.operate.OperateView;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.albeza.shop_library.view.OfoKeyboard;
import com.gridpasswordview.GridPasswordView;

@Route(path = "/me/SetPayPwd1Activity")
@PresenterBinding(presenters = { OperatePresenter.class})
public class SetPayPwd1Activity extends BaseMvpActivity implements OperateView {
    @PresenterField
    OperatePresenter presenter;
    private TextView tvHint;
    private GridPasswordView passwordView;
    private TextView tvFindPwd;
    private String intentFlag;
    private String mobileNo = "";
    private String captcha = "";
    private String intentActivity = "";
    private String payPassword = "";
    @BindView(R.id.iv_back)
    TextView ivBack;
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
        // mobileNo and captcha are not used on this screen; they are only carried forward to the
        // next step.
        mobileNo = bundle.getString("mobileNo");
        captcha = bundle.getString("captcha");
    }

    @Override
    protected void initView() {
        // A missing flag defaults to "type_set_pay_pwd", so without extras the screen runs as the
        // set flow rather than the change flow.
        intentFlag = bundle.getString("intent_flag", "type_set_pay_pwd");
        intentActivity = bundle.getString("intent_activity");
        tvHint = getViewById(R.id.tv_hint);
        passwordView = getViewById(R.id.pswView);
        tvFindPwd = getViewById(R.id.tv_find_pwd);
        if ("type_set_pay_pwd".equals(intentFlag)) {
            tvTitle.setText("设置支付密码");
        } else {
            tvTitle.setText("修改支付密码");
        }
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
                // Only a full six-character entry is acted on; any other length reaching this
                // callback is ignored.
                if (psw.length() == 6) {
                    payPassword = psw;
                    // payPassword keeps the raw digits for the next screen, while only their MD5
                    // digest is sent to the presenter.
                    presenter.operate(Md5Util.md5(payPassword));
                }
            }
        });
        //创建键盘并绑定到控件
        OfoKeyboard keyboard = new OfoKeyboard(this);
        keyboard.attachTo(passwordView, true);

        //点击找回密码
        tvFindPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh Bundle replaces the inherited one, so the forgot-password route receives
                // only the origin and a flag forced to the set mode.
                bundle = new Bundle();
                bundle.putString("intent_flag", "type_set_pay_pwd");
                bundle.putString("intent_activity", intentActivity);
                goActivity("/resterpwd/modifypwd_sms_act",bundle);
            }
        });
    }

    /**
     * 提交结果
     */
    @Override
    public void showResult(String result) {
        bundle = new Bundle();
        bundle.putString("intent_flag", intentFlag);
        bundle.putString("intent_activity", intentActivity);
        // The raw digits checked in this step travel on as "oldPwd"; SetPayPwd3Activity hashes
        // them before sending the change request.
        bundle.putString("oldPwd", payPassword);
        bundle.putString("mobileNo", mobileNo);
        bundle.putString("captcha", captcha);
        goActivity("/me/SetPayPwd2Activity",bundle);
    }

    @Override
    public void showFailure(String message) {
        showError(message);
        // Clearing both the view and payPassword lets a fresh six-digit entry fire onMaxLength and
        // send a new request.
        passwordView.setPassword("");
        payPassword = "";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_set_pay_pwd1;
    }

    @Override
    protected String setTitle() {
        return "修改支付密码";
    }
}
