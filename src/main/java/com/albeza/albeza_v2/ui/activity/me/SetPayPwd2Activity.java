/*
 * Second step of the payment-password flow. The user enters the new six-digit password, and when
 * six digits are typed, every value received from step one is forwarded with the new digits as
 * "pwd" to SetPayPwd3Activity for confirmation. No request is made here, and the confirm button is
 * hidden, so completing the entry is the only way forward.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.albeza.shop_library.view.OfoKeyboard;
import com.gridpasswordview.GridPasswordView;

@Route(path = "/me/SetPayPwd2Activity")
public class SetPayPwd2Activity extends BaseMvpActivity {
    private TextView tvHint;
    private GridPasswordView passwordView;
    private Button btnConfirm;
    private String intentFlag;
    private String captcha = "";
    private String mobileNo = "";
    private String oldPwd = "";
    private String intentActivity = "";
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
        mobileNo = bundle.getString("mobileNo");
        captcha = bundle.getString("captcha");
    }

    @Override
    protected void initView() {
        // As in step one, a missing flag means the set flow. Only the change flow reads "oldPwd",
        // so in the set flow oldPwd stays an empty string.
        intentFlag = bundle.getString("intent_flag", "type_set_pay_pwd");
        intentActivity = bundle.getString("intent_activity");
        if ("type_set_pay_pwd".equals(intentFlag)) {
            tvTitle.setText("设置支付密码");
        } else {
            tvTitle.setText("修改支付密码");
            oldPwd = bundle.getString("oldPwd");
        }
        tvHint = getViewById(R.id.tv_hint);
        passwordView = getViewById(R.id.pswView);
        btnConfirm = getViewById(R.id.btn_confirm);
        btnConfirm.setVisibility(View.GONE);
    }

    @Override
    protected void eventOnClick() {
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
                //只记录长度，不记录密码
                LogUtils2.log((psw == null ? 0 : psw.length()) + "");
            }

            @Override
            public void onMaxLength(String psw) {
                if (psw.length() == 6) {
                    // A new Bundle is built on each full entry, so the next screen receives
                    // exactly these six values and nothing else from the inherited bundle.
                    bundle = new Bundle();
                    bundle.putString("intent_flag", intentFlag);
                    bundle.putString("intent_activity", intentActivity);
                    bundle.putString("oldPwd", oldPwd);
                    // The new password goes forward as raw digits; it is compared with the repeat
                    // and hashed only in step three.
                    bundle.putString("pwd", psw);
                    bundle.putString("mobileNo", mobileNo);
                    bundle.putString("captcha", captcha);
                    goActivity("/me/SetPayPwd3Activity",bundle);
                }
            }
        });
        //创建键盘并绑定到控件
        OfoKeyboard keyboard = new OfoKeyboard(this);
        keyboard.attachTo(passwordView, true);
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
