/*
 * Confirms a withdrawal prepared on the previous page: it shows the amount, fee, arrival amount
 * and card passed in the launch bundle, and submits once six pay-password digits are typed. Only
 * balanceType and amount are sent, together with the password; the other values are just shown.
 * The presenter reports back through showCashWithdrawal, which opens the account page and closes
 * this one, or through showFailure, which clears the password grid for another try.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.crypto.Md5Util;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;
import com.albeza.albeza_v2.dashboard.CashWithdrawalPresenter;
import com.albeza.albeza_v2.dashboard.CashWithdrawalView;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.OfoKeyboard;
import com.gridpasswordview.GridPasswordView;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现确认：展示提现金额、手续费、到账金额与结算卡，输入6位支付密码后提交提现，
 * 成功后打开我的账户的提现记录页。
 */
@Route(path = "/me/AccountProfitTixianConfirmActivity")
@PresenterBinding(presenters = {CashWithdrawalPresenter.class})
public class AccountProfitTixianConfirmActivity extends BaseMvpActivity implements CashWithdrawalView {

    @PresenterField
    CashWithdrawalPresenter presenter;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_shouxufei_money)
    TextView tvShouxufeiMoney;
    @BindView(R.id.tv_daozhang_money)
    TextView tvDaozhangMoney;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.pswView)
    GridPasswordView passwordView;

    private String balanceType = "";
    // The two-decimal text from the previous page, sent exactly as received.
    private String amount = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_account_profit_tixian_confirm;
    }

    @Override
    protected String setTitle() {
        return "提现确认";
    }

    @Override
    protected void initView() {
        balanceType = bundle.getString("balanceType", "");
        amount = bundle.getString("amount", "");
        tvMoney.setText("¥" + amount);
        tvShouxufeiMoney.setText(bundle.getString("fee", "0.00") + "元");
        tvDaozhangMoney.setText(bundle.getString("arrivalAmount", "0.00") + "元");
        tvBankName.setText(bundle.getString("bankName", ""));
    }

    @Override
    protected void eventOnClick() {
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
            }

            @Override
            public void onMaxLength(String psw) {
                // There is no confirm button: reaching six digits submits on its own.
                if (psw.length() == 6) {
                    submit(psw);
                }
            }
        });
        OfoKeyboard keyboard = new OfoKeyboard(this);
        // Input comes from this custom keyboard instead of the system keyboard.
        keyboard.attachTo(passwordView, true);
    }

    @Override
    protected void initData() {
    }

    private void submit(String payPassword) {
        // Guards against opening this page with no amount in the bundle.
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.show("请输入提现金额");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("balanceType", balanceType);
        params.put("amount", amount);
        // The request carries Md5Util.md5 of the typed digits, not the digits themselves.
        params.put("payPassword", Md5Util.md5(payPassword));
        presenter.loadCashWithdrawal(params);
    }

    @Override
    public void showCashWithdrawal(CashWithDrawalRsBean.DataBean dataBeans) {
        ToastUtils.show("提现申请已提交");
        Bundle records = new Bundle();
        records.putString("title", "我的账户");
        // selectTab is passed as the string "1", not as an int.
        records.putString("selectTab", "1");
        goActivity("/me/AccountActivity", records);
        // Finishing keeps the back button from returning to an already-submitted confirmation.
        finish();
    }

    @Override
    public void showFailure(String msg) {
        showError(msg);
        // Clearing the grid lets the next six digits trigger a fresh submit.
        passwordView.setPassword("");
    }
}
