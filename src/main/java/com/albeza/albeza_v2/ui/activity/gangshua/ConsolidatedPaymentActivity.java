/*
 * Shows a merchant's pending scan and card settlement amounts along with a settlement list, and
 * lets the merchant switch between the settlement modes with mergeSwitch values "1" and "0" or
 * request a withdrawal. Data loads through three presenters. loadMergeInfo fills the screen in
 * showGetMerMerge. A picker choice triggers updateMergeSwitch, whose result reaches
 * handleSwitchUpdate. The withdraw button calls loadMergeSettleWithdraw, and on success
 * showMergeSettleWithdraw reloads the merge info. mergeSwitchValue, settleTime and explainText are
 * shared state: the load callback sets them, and the picker, the period list and the hint dialog
 * read them.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.presenter.annotation.CreatePresenter;
import com.albeza.common.lib.mvp.presenter.annotation.PresenterVariable;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ScreenUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GetMerMergeInfo;
import com.albeza.albeza_v2.bean.MergeSettleWithdrawInfo;
import com.albeza.albeza_v2.bean.SettlePeriodBean;
import com.albeza.albeza_v2.bean.UpdateMerMergeSwitchInfo;
import com.albeza.albeza_v2.presenter.merchant2.UpdateMerMergeSwitchPresenter;
import com.albeza.albeza_v2.presenter.merchant2.GetMerMergePresenter;
import com.albeza.albeza_v2.presenter.merchant2.GetMerMergeView;
import com.albeza.albeza_v2.presenter.merchant2.MergeSettleWithdrawView;
import com.albeza.albeza_v2.presenter.merchant2.UpdateMerMergeSwitchView;
import com.albeza.albeza_v2.presenter.merchant2.MergeSettleWithdrawPresenter;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.SettlePickerComfirmBuilder;
import com.albeza.albeza_v2.utils.CommonUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/ui/activity/gangshua/ConsolidatedPaymentActivity")
@CreatePresenter(presenter = { MergeSettleWithdrawPresenter.class, UpdateMerMergeSwitchPresenter.class, GetMerMergePresenter.class })
public class ConsolidatedPaymentActivity extends BaseMvpActivity implements GetMerMergeView, MergeSettleWithdrawView, UpdateMerMergeSwitchView, SettlePickerComfirmBuilder.OnCardSelectListener {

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
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.ivew_hint)
    ImageView ivewHint;
    @BindView(R.id.txt_change)
    TextView txtChange;
    @BindView(R.id.txt_qrcode_amount)
    TextView txtQrcodeAmount;
    @BindView(R.id.txt_swiper_amount)
    TextView txtSwiperAmount;
    @BindView(R.id.layout_withdraw)
    LinearLayout layoutWithdraw;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.btn_tx)
    Button btnTx;
    @BindView(R.id.layout_headcontent)
    LinearLayout layoutHeadcontent;
    @BindView(R.id.layout_middlecontent)
    LinearLayout layoutMiddlecontent;
    @BindView(R.id.txt_listhint)
    TextView txtListhint;

    // settleTime starts empty, and the load callback later sets it; initPeriodList formats it into
    // the message of the "1" option.
    boolean hasMergeInfo = false;
    String settleTime = "";
    // Guards against stacking pickers: it is set when a picker opens and cleared by onCardSelect
    // or onClean.
    private boolean pickerOpen = false;
    // Holds the current server mode, "1" or "0", and serves as the picker's default selection; it
    // defaults to "0" until the first load succeeds.
    private String mergeSwitchValue = "0";
    private List<SettlePeriodBean> periodList;
    private SettlePickerComfirmBuilder pickerDialog;
    @PresenterVariable
    MergeSettleWithdrawPresenter withdrawPresenter;
    @PresenterVariable
    UpdateMerMergeSwitchPresenter mergeSwitchPresenter;
    @PresenterVariable
    GetMerMergePresenter mergeInfoPresenter;

    com.albeza.albeza_v2.adapter.MergeSettleAdapter mergeSettleAdapter;
    private SettlePeriodBean currentPeriod;
    // Holds the option chosen in the picker until the switch update returns, so that
    // handleSwitchUpdate can apply its title and value only on success.
    SettlePeriodBean selectedPeriod;
    private String explainText="";

    @Override
    protected void initView() {
        // Content stays hidden until showGetMerMerge reports success, and a failed load leaves it
        // hidden.
        layoutHeadcontent.setVisibility(View.INVISIBLE);
        layoutMiddlecontent.setVisibility(View.INVISIBLE);
        txtListhint.setVisibility(View.INVISIBLE);
        btnTx.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        loadMergeInfo();
        // This builds the list with settleTime still at its current value, initially empty;
        // showGetMerMerge rebuilds the list once the real time is known.
        initPeriodList();
    }

    // Rebuilds the two picker options from scratch each time it runs, so calling it again
    // refreshes the settleTime text inside the first option's message.
    private void initPeriodList() {
        this.periodList = new ArrayList<>();
        SettlePeriodBean period = new SettlePeriodBean();
        period.setId("0");
        period.setTitle("合并到账");
        period.setValue("1");
        // The format string is expected to take one string argument; settleTime fills it, so an
        // empty time produces a message with that slot left blank.
        period.setMessage("开启合并结算后，7:00-23:00交易需商户手动提现；\n" + String.format(getString(R.string.consolidatedpayment_openhint),settleTime));
        // The first option is always marked selected here; the actual default selection comes from
        // mergeSwitchValue, passed to the picker in showPicker.
        period.setSelected(true);

        SettlePeriodBean period1 = new SettlePeriodBean();
        period1.setId("1");
        period1.setTitle("立即到账");
        period1.setValue("0");
        period1.setMessage("开启立即到账，后续交易成功立即结算。");
        period1.setSelected(false);

        periodList.add(period);
        periodList.add(period1);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_conslidatedpayment;
    }

    @Override
    protected String setTitle() {
        return "切换到账方式";
    }

    private void loadMergeInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        this.mergeInfoPresenter.loadGetMerMerge(map);
    }

    // One handler serves all three clickable views and branches on the view ID.
    @OnClick({R.id.txt_change, R.id.ivew_hint, R.id.btn_tx})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.txt_change:
                showPicker();
                break;
            case R.id.ivew_hint:
                // The dialog shows the explain text from the last successful load, and its single
                // button has an empty handler.
                CommonCustomDialog.with(mContext)
                        .setTitles(mContext.getResources().getString(R.string.dialog_title))
                        .setRelativeHeight(ScreenUtils.dpToPx(270.0F))
                        .setMessagePadding(1, 1, 1, 1)
                        .setMessage(explainText)
                        .setOneButton(getString(R.string.i_know), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
                break;
            case R.id.btn_tx:
                // The on-screen amounts are re-checked at click time, because the button stays
                // clickable even when it is styled as unavailable. For example, "0.00" and "12.50"
                // pass, since 12.50 is greater than 0.
                if (CommonUtils.toDouble(txtQrcodeAmount.getText().toString()) > 0 || CommonUtils.toDouble(txtSwiperAmount.getText().toString()) > 0){
                    showLoading();
                    submitWithdraw();
                }else{
                    showError("暂无待结算金额");
                }
                break;
        }
    }

    private void submitWithdraw() {
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        this.withdrawPresenter.loadMergeSettleWithdraw(map);
    }

    private void showPicker() {
        if (pickerOpen) return;
        pickerOpen = true;
        // A new picker is built on every open and replaces the earlier reference, so pickerDialog
        // always points at the most recently shown picker.
        pickerDialog = SettlePickerComfirmBuilder.with(this)
                .setData(periodList)
                .setDefaultSelectValue(mergeSwitchValue)
                .setTargetView(this.txtChange)
                .setOnSelectListener(this)
                .Build();
        pickerDialog.show();
    }

    @Override
    public void onCardSelect(SettlePeriodBean period) {
        // Cleared right away so that txt_change can open a new picker while the update request is
        // still pending.
        pickerOpen = false;
        showLoading();
        selectedPeriod = period;
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        // The chosen option's value, "1" or "0", is sent as the new mergeSwitch.
        map.put("mergeSwitch", period.getValue());
        this.mergeSwitchPresenter.updateMergeSwitch(map);
    }

    @Override
    public void onClean() {
        pickerOpen = false;
    }

    @Override
    public void showGetMerMerge(GetMerMergeInfo info) {
        if (info.getHeader().getSucceed()){
            layoutHeadcontent.setVisibility(View.VISIBLE);
            layoutMiddlecontent.setVisibility(View.VISIBLE);
            btnTx.setVisibility(View.VISIBLE);
            // These three values must be stored before initPeriodList runs at the end of this
            // block, because the rebuilt option messages read settleTime.
            mergeSwitchValue = info.getBody().getMerMergeSwitch();
            explainText = info.getBody().getExplain();
            settleTime = info.getBody().getTime();
            //设置扫码结算金额，刷卡结算金额
            txtQrcodeAmount.setText(info.getBody().getScanSettleAmount());
            txtSwiperAmount.setText(info.getBody().getPosSettleAmount());

            //设置列表展示
            mergeSettleAdapter = new com.albeza.albeza_v2.adapter.MergeSettleAdapter(mContext);
            mergeSettleAdapter.setData(info.getBody().getMergeSettleList());
            listView.setAdapter(mergeSettleAdapter);

            //:1（合并到账） 0（立即到账）
            txtChange.setText(TextUtils.equals("1",mergeSwitchValue) ? "合并到账":"立即到账");

            if (TextUtils.isEmpty(explainText)){
                ivewHint.setVisibility(View.GONE);
            }else{
                ivewHint.setVisibility(View.VISIBLE);
            }

            // Picks the active or the greyed style for the withdraw button, depending on whether
            // either pending amount is above zero.
            if (CommonUtils.toDouble(info.getBody().getScanSettleAmount()) > 0 || CommonUtils.toDouble(info.getBody().getPosSettleAmount()) > 0) {
                btnTx.setTextColor(mContext.getResources().getColor(R.color.color_5E4334));
                btnTx.setBackgroundResource(R.drawable.btn_select_style);
            }else{
                btnTx.setTextColor(mContext.getResources().getColor(R.color.color_5E433430));
                btnTx.setBackgroundResource(R.drawable.btn_select_unable_style);
            }

            // A null list and an empty list are handled the same way: both hide the list hint and
            // the withdraw layout.
            if ((info.getBody().getMergeSettleList() != null) && (info.getBody().getMergeSettleList().size() > 0)){
                txtListhint.setVisibility(View.VISIBLE);
                layoutWithdraw.setVisibility(View.VISIBLE);
            }else{
                txtListhint.setVisibility(View.INVISIBLE);
                layoutWithdraw.setVisibility(View.INVISIBLE);
            }
            // Rebuilds the options so that their message includes the settleTime just received.
            initPeriodList();
        }else{
            showError(info.getHeader().getErrMsg());
        }
    }

    @Override
    public void handleSwitchUpdate(UpdateMerMergeSwitchInfo info) {
        // Loading is hidden first, so the indicator clears on both success and failure.
        hideLoading();
        if (info.getHeader().getSucceed()){
            // selectedPeriod is set in onCardSelect, which always runs before this update request
            // is made.
            txtChange.setText(selectedPeriod.getTitle());
            mergeSwitchValue = selectedPeriod.getValue();
            // The picker is dismissed only on success, and the server's header message is shown in
            // both cases.
            pickerDialog.dismiss();
            showError(info.getHeader().getErrMsg());
        }else{
            showError(info.getHeader().getErrMsg());
        }
    }

    @Override
    public void showMergeSettleWithdraw(MergeSettleWithdrawInfo info) {
        hideLoading();
        if (info.getHeader().getSucceed()){
            showError(info.getHeader().getErrMsg());
            // Reloads after a successful withdrawal so the amounts, list and button style reflect
            // the new state.
            loadMergeInfo();
        }else{
            showError(info.getHeader().getErrMsg());
        }
    }
}
