/*
 * Withdraws money from one account of the user: it fetches that account's withdrawal rules, shows
 * a live fee and arrival amount while an amount is typed, and checks the amount before handing off
 * to the confirm page. initData asks the presenter for the rules, and onBankCardSelected stores
 * them in rules and fills the balance, card and rule text. Both the text watcher and the withdraw
 * button read rules, so fees show as zero and the button reloads rules until they arrive. The
 * amount, fee and arrival amount go on to the confirm page as two-decimal strings.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.dashboard.BalanceTypePresenter;
import com.albeza.albeza_v2.dashboard.BalanceTypeView;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.math.BigDecimal;

/**
 * 账户提现：按 balanceType 读取该账户的提现规则（可提现余额、单笔限额、手续费、结算卡），
 * 校验输入金额后进入提现确认页。调用方传入 "title" 与 "balanceType"（账户编号）。
 */
@Route(path = "/me/AccountProfitTixianActivity")
@PresenterBinding(presenters = {BalanceTypePresenter.class})
public class AccountProfitTixianActivity extends BaseMvpActivity implements BalanceTypeView {

    @PresenterField
    BalanceTypePresenter presenter;

    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_ketixian_money)
    TextView tvKetixianMoney;
    @BindView(R.id.tv_tixian_all)
    TextView tvTixianAll;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_shouxufei_money)
    TextView tvShouxufeiMoney;
    @BindView(R.id.tv_daozhang_money)
    TextView tvDaozhangMoney;
    @BindView(R.id.tv_tixian_rule)
    TextView tvTixianRule;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;

    private String title = "";
    private String balanceType = "";
    // Null until the presenter delivers them; every fee computation and the withdraw checks depend
    // on it being set.
    private BalanceTypeRsBean.DataBean rules = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_account_profit_tixian;
    }

    @Override
    protected String setTitle() {
        return "账户提现";
    }

    @Override
    protected void initView() {
        title = bundle.getString("title", "");
        balanceType = bundle.getString("balanceType", "");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

    @Override
    protected void eventOnClick() {
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the fee and arrival amount on every edit, not just when the button is
                // pressed.
                updateFeeDisplay(s.toString().trim());
            }
        });
    }

    @Override
    protected void initData() {
        // Asynchronous; the answer comes back through onBankCardSelected.
        presenter.loadBalanceTypes(balanceType);
    }

    @OnClick({R.id.tv_tixian_all, R.id.tv_tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tixian_all:
                if (rules != null) {
                    // Fills in the whole balance at two decimals and puts the cursor at the end so
                    // typing continues after it.
                    etMoney.setText(BigDecimalUtils.formatStringScale2(rules.getBalance()));
                    etMoney.setSelection(etMoney.getText().toString().trim().length());
                }
                break;
            case R.id.tv_tixian:
                if (rules == null) {
                    ToastUtils.show("网络异常，稍后重试");
                    // Retries the rules request so a later tap can succeed without leaving the
                    // page.
                    presenter.loadBalanceTypes(balanceType);
                    return;
                }
                String inputMoney = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(inputMoney)) {
                    ToastUtils.show("请输入提现金额");
                    return;
                }
                BigDecimal money;
                try {
                    // Text such as "1.2.3" fails to parse here and is reported to the user.
                    money = new BigDecimal(inputMoney);
                } catch (NumberFormatException e) {
                    ToastUtils.show("请输入正确的提现金额");
                    return;
                }
                if (money.compareTo(BigDecimal.ZERO) <= 0) {
                    ToastUtils.show("提现金额必须大于0");
                    return;
                }
                // decimal() turns an empty or unparsable balance into zero, so then every positive
                // amount is rejected as too large.
                if (money.compareTo(decimal(rules.getBalance())) > 0) {
                    ToastUtils.show("不能大于可提现金额");
                    return;
                }
                // A minimum or maximum is enforced only when the rules actually give one.
                if (!TextUtils.isEmpty(rules.getMinAmount()) && money.compareTo(decimal(rules.getMinAmount())) < 0) {
                    ToastUtils.show("单笔最低提现" + BigDecimalUtils.formatStringScale2(rules.getMinAmount()) + "元");
                    return;
                }
                if (!TextUtils.isEmpty(rules.getMaxAmount()) && money.compareTo(decimal(rules.getMaxAmount())) > 0) {
                    ToastUtils.show("超出单笔提现限额");
                    return;
                }
                BigDecimal fee = calculateFee(money);
                // The fee must stay below the amount so the arrival amount is positive; with
                // amount 10, rate "0.6" and fee "2", the fee is 10 × 0.006 + 2 = 2.06 and 7.94
                // arrives.
                if (money.compareTo(fee) <= 0) {
                    ToastUtils.show("提现金额必须大于提现手续费");
                    return;
                }
                Bundle confirm = new Bundle();
                confirm.putString("title", title);
                confirm.putString("balanceType", balanceType);
                // Everything is sent as two-decimal strings, and the confirm page submits this
                // amount text.
                confirm.putString("amount", BigDecimalUtils.formatStringScale2(money.toPlainString()));
                confirm.putString("fee", BigDecimalUtils.formatStringScale2(fee.toPlainString()));
                confirm.putString("arrivalAmount", BigDecimalUtils.formatStringScale2(money.subtract(fee).toPlainString()));
                confirm.putString("bankName", tvBankName.getText().toString());
                goActivity("/me/AccountProfitTixianConfirmActivity", confirm);
                break;
        }
    }

    /**
     * 提现规则：可提现余额、限额、手续费与结算卡
     */
    @Override
    public void onBankCardSelected(BalanceTypeRsBean.DataBean beans) {
        if (beans == null) {
            return;
        }
        rules = beans;
        tvKetixianMoney.setText("可提现金额¥" + BigDecimalUtils.formatStringScale2(beans.getBalance()));
        String accountNo = beans.getAccountNo();
        // Shows only the last four digits, so "6222020012345678" becomes "5678"; numbers of four
        // digits or fewer are shown whole.
        if (!TextUtils.isEmpty(accountNo) && accountNo.length() > 4) {
            accountNo = accountNo.substring(accountNo.length() - 4);
        }
        tvBankName.setText(beans.getBankName() + "(" + accountNo + ")");
        tvTixianRule.setText(beans.getRuleDesc());
        // Recomputes the fee for any amount typed before the rules arrived.
        updateFeeDisplay(etMoney.getText().toString().trim());
    }

    // 手续费 = 金额 × 费率(%) + 单笔手续费
    private BigDecimal calculateFee(BigDecimal money) {
        // Dividing by 100 always terminates, so the unscaled divide does not throw.
        BigDecimal rate = decimal(rules.getRate()).divide(new BigDecimal("100"));
        // ROUND_UP goes away from zero at the second decimal: 12.34 × 0.006 = 0.07404 becomes 0.08
        // with no fixed fee.
        return money.multiply(rate).add(decimal(rules.getFee())).setScale(2, BigDecimal.ROUND_UP);
    }

    private void updateFeeDisplay(String input) {
        BigDecimal money = BigDecimal.ZERO;
        // A lone "." or missing rules leave the amount at zero, so both labels show 0.00.
        if (rules != null && !TextUtils.isEmpty(input) && !".".equals(input)) {
            money = decimal(input);
        }
        if (money.compareTo(BigDecimal.ZERO) <= 0) {
            tvShouxufeiMoney.setText("0.00元");
            tvDaozhangMoney.setText("0.00元");
            return;
        }
        BigDecimal fee = calculateFee(money);
        BigDecimal arrival = money.subtract(fee);
        // For display only, a fee larger than the amount shows zero arriving; the withdraw button
        // rejects that case instead.
        if (arrival.compareTo(BigDecimal.ZERO) < 0) {
            arrival = BigDecimal.ZERO;
        }
        tvShouxufeiMoney.setText(BigDecimalUtils.formatStringScale2(fee.toPlainString()) + "元");
        tvDaozhangMoney.setText(BigDecimalUtils.formatStringScale2(arrival.toPlainString()) + "元");
    }

    // Maps empty or unparsable text to zero instead of throwing, so rule fields and typed input
    // can be read without checks.
    private static BigDecimal decimal(String value) {
        try {
            return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
