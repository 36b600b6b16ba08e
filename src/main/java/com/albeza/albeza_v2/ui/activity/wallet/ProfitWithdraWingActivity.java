/*
 * Handles a withdrawal from the profit wallet. initData reads the balance passed in the bundle and
 * asks withdrawPresenter for the withdrawal settings. showSendWithdrawals stores them and shows
 * the bank and the last card digits. While the user types, the fee and the net amount are
 * recalculated, but only once settings with a service rate have arrived. The withdraw button
 * checks the amount and sends it through settlePresenter. showCashInfo shows the server message
 * and, on success, finishes with RESULT_OK so the calling screen reloads.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CloudCloudCashInfo;
import com.albeza.albeza_v2.bean.CloudHappySendWithdrawalsInfo;
import com.albeza.albeza_v2.presenter2.cloudprofit.CloudCashPresenter;
import com.albeza.albeza_v2.presenter2.cloudprofit.CloudCashView;
import com.albeza.albeza_v2.presenter2.cloudprofit.CloudSendWithdrawalsPresenter;
import com.albeza.albeza_v2.presenter2.cloudprofit.CloudSendWithdrawalsView;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.ServiceRateUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/wallet/ProfitWithdraWingActivity")
@PresenterBinding(presenters = {CloudSendWithdrawalsPresenter.class, CloudCashPresenter.class})
public class ProfitWithdraWingActivity extends BaseMvpActivity implements CloudCashView, CloudSendWithdrawalsView {
    // Fetches the withdrawal settings (bank, service rate, limits). settlePresenter below submits
    // the withdrawal itself.
    @PresenterField
    CloudSendWithdrawalsPresenter withdrawPresenter;
    @PresenterField
    CloudCashPresenter settlePresenter;

    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_ketixian_money)
    TextView tvKetixianMoney;
    @BindView(R.id.tv_tixian_all)
    TextView tvTixianAll;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.iv_close_money)
    ImageView ivCloseMoney;
    @BindView(R.id.tv_shouxufei_money)
    TextView tvShouxufeiMoney;
    @BindView(R.id.tv_daozhang_money)
    TextView tvDaozhangMoney;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;

    // The balance string received from the caller. Withdraw-all copies it into the input.
    private String balanceText = "0.00";
    // The fee for the last nonzero amount typed. It is not reset when the field is cleared or set
    // to zero.
    private double serviceFee = 0;
    // Stays 0 if no balance was passed, and then every positive amount fails the balance check.
    private double availableBalance = 0;
    private double singleMinAmount = 0;
    // Taken from getSingleCountAmount. It stays 0 until settings arrive, but submission is blocked
    // until then by the withdrawInfo check.
    private double singleMaxAmount = 0;
    private String feeText = "0.00";
    // Null until showSendWithdrawals runs. Both the fee display and submission depend on it.
    private CloudHappySendWithdrawalsInfo withdrawInfo = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_withdra_wing;
    }

    @Override
    protected String setTitle() {
        return "余额提现";
    }

    @Override
    protected void initView() {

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
                final String inputMoney = s.toString().trim();
                // Text typed before the settings arrive is not recalculated when they come in.
                // Only the next edit updates the labels.
                if (withdrawInfo == null || withdrawInfo.getBody() == null) {
                    return;
                }
                if (withdrawInfo.getBody().getServiceRate() == null) {
                    return;
                }
                updateFeeDisplay(inputMoney);
            }
        });
    }

    @Override
    protected void initData() {
        // Reads the "balance" key set by the wallet screen. A value that does not parse as a
        // number makes Double.valueOf throw here.
        balanceText = bundle.getString("balance");
        if (!TextUtils.isEmpty(balanceText)) {
            availableBalance = Double.valueOf(balanceText);
            tvKetixianMoney.setText("可提现金额¥" + balanceText);
        }

        // Settings are requested each time the screen initialises, and again from the withdraw
        // button if they are still missing.
        loadWithdrawInfo();
    }

    private void loadWithdrawInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        LogUtils2.log("params= " + new Gson().toJson(map));
        withdrawPresenter.query(map);
    }

    private void submitWithdraw(String settleAmount) {
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        map.put("settleAmount", settleAmount);
        LogUtils2.log("params= " + new Gson().toJson(map));
        settlePresenter.query(map);
    }

    @OnClick({R.id.tv_tixian_all, R.id.tv_tixian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tixian_all:
                // Setting the text fires afterTextChanged, so the fee labels update for the full
                // balance. The cursor is then moved to the end.
                etMoney.setText(BigDecimalUtils.formatStringScale2(balanceText));
                etMoney.setSelection(etMoney.getText().toString().trim().length());
                break;
            case R.id.tv_tixian:
                // Without settings there is no rate or limit, so the user is asked to retry while
                // the settings are requested again.
                if (withdrawInfo == null || withdrawInfo.getBody().getServiceRate() == null) {
                    ToastUtils.show("网络异常，稍后重试");
                    loadWithdrawInfo();
                    return;
                }
                try {
                    String inputMoney = etMoney.getText().toString().trim();
                    if (TextUtils.isEmpty(inputMoney)) {
                        ToastUtils.show("请输入提现金额");
                        return;
                    }
                    //以00开头的金额视为非法
                    if (inputMoney.startsWith("00")) {
                        ToastUtils.show("提现金额必须大于0");
                        return;
                    }
                    // Input such as "1.2.3" makes Double.valueOf throw, and the catch below shows
                    // the format message.
                    double money = Double.valueOf(inputMoney);
                    if (money <= 0) {
                        ToastUtils.show("提现金额必须大于0");
                        return;
                    }
                    // Checks run in order: positive, then within balance, then above the fee, then
                    // within the limit. For example, with balance 100 and a fee of 2, an amount of
                    // 2 passes the balance check but is rejected as not above the fee.
                    if (money > availableBalance) {
                        ToastUtils.show("不能大于可提现金额");
                        return;
                    }
                    if (money <= serviceFee) {
                        ToastUtils.show("提现金额必须大于提现手续费");
                        return;
                    }
                    // With a limit of 50, an amount of 50 passes and 50.01 is rejected.
                    if (money > singleMaxAmount) {
                        ToastUtils.show("超出服务限额");
                        return;
                    }
                    // The amount is sent as a formatted string, not as the parsed double.
                    String finalInputMoney = BigDecimalUtils.formatStringScale2(inputMoney);
                    submitWithdraw(finalInputMoney);
                } catch (Exception e) {
                    ToastUtils.show("请输入正确的提现金额");
                }

                break;
        }
    }

    @Override
    public void showSendWithdrawals(CloudHappySendWithdrawalsInfo info) {
        if (info == null) {
            return;
        }
        withdrawInfo = info;
        // Only the last four characters of the card number are shown, so "123456789" becomes
        // "6789". Numbers of four characters or fewer leave the label unchanged.
        String bankName = info.getBody().getBankName();
        String cardNo = info.getBody().getBankNo();
        if (!TextUtils.isEmpty(cardNo) && cardNo.length() > 4) {
            tvBankName.setText(bankName + "(" + cardNo.substring(cardNo.length() - 4, cardNo.length()) + ")");
        }
        singleMinAmount = info.getBody().getSingleMinAmount();
        singleMaxAmount = info.getBody().getSingleCountAmount();

    }

    // Empty input, a lone ".", and any value that parses to zero all show 0.00 for both the fee
    // and the amount received. Any other input gets a fee from the service rate and a net amount
    // of input minus fee.
    private void updateFeeDisplay(String input) {
        if (TextUtils.isEmpty(input)) {
            feeText = "0.00";
            tvShouxufeiMoney.setText(BigDecimalUtils.formatStringScale2(feeText) + "元");
            tvDaozhangMoney.setText(BigDecimalUtils.formatStringScale2(feeText) + "元");
        } else {
            if (input.equals(".")) {//只有小数点的时候
                feeText = "0.00";
                tvShouxufeiMoney.setText(BigDecimalUtils.formatStringScale2(feeText) + "元");
                tvDaozhangMoney.setText(BigDecimalUtils.formatStringScale2(feeText) + "元");
            } else if (0 == BigDecimalUtils.parseDoubleOrZero(input)) {//0块钱的时候
                feeText = "0.00";
                tvShouxufeiMoney.setText(BigDecimalUtils.formatStringScale2(feeText) + "元");
                tvDaozhangMoney.setText(BigDecimalUtils.formatStringScale2(feeText) + "元");
            } else {
                // new BigDecimal(double) keeps the exact binary value of the parsed double. Only
                // the formatted fee and net amount reach the screen.
                BigDecimal settleAmount = new BigDecimal(Double.parseDouble(input));
                BigDecimal handlingFee = ServiceRateUtils.calculateServiceFee(withdrawInfo.getBody().getServiceRate(),
                        settleAmount);
                // Stored so the withdraw button can require the amount to be greater than this
                // fee.
                serviceFee = Double.parseDouble(handlingFee.toString());
                feeText = BigDecimalUtils.formatStringScale2(settleAmount.subtract(handlingFee).toString());
                if (handlingFee != null) {
                    // A net below zero shows as 0.00 received. For example, an amount of 1 with a
                    // fee of 2 gives a net of -1, so the screen shows fee 2.00 and 0.00 received.
                    if (Double.parseDouble(feeText) < 0) {
                        tvShouxufeiMoney.setText(BigDecimalUtils.formatStringScale2(handlingFee.toString()) + "元");
                        tvDaozhangMoney.setText(BigDecimalUtils.formatStringScale2("0.00") + "元");
                    } else {
                        tvShouxufeiMoney.setText(BigDecimalUtils.formatStringScale2(handlingFee.toString()) + "元");
                        tvDaozhangMoney.setText(feeText + "元");
                    }
                } else {
                    tvShouxufeiMoney.setText(BigDecimalUtils.formatStringScale2("0.00") + "元");
                    tvDaozhangMoney.setText(BigDecimalUtils.formatStringScale2("0.00") + "元");
                }
            }

        }

    }

    @Override
    public void showCashInfo(CloudCloudCashInfo info) {
        if (info == null) {
            return;
        }
        ToastUtils.show(info.getHeader().getErrMsg());
        if (info.getHeader().getSucceed()) {
            // Returns the launching intent as data, so the wallet screen's non-null check passes
            // and it reloads.
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }
}
