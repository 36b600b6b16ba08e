/*
 * Lets the user pick a payment method for an order and starts paying with it. For the "submit_pay"
 * and "query_pay" flows, initView reads the order, price, points total and method list from the
 * inherited bundle. eventOnClick fills the list and preselects the checked method. Submitting a
 * "TO_PAY" method launches an external pay page through PayJumpUtils and marks payPending, so
 * onResume queries the order on return. Balance and points methods open PayAccountPwdAct instead.
 * A query answer always opens the result page, whatever the status.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.albeza_v2.adapter.PayMethodAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.contract.team.QueryOrderPresenter;
import com.albeza.albeza_v2.contract.team.QueryOrderView;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.DateUtils;
import com.albeza.albeza_v2.utils.PayJumpUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 选择支付方式界面activity
 */
@PresenterBinding(presenters = {QueryOrderPresenter.class})
@Route(path = "/home/PayModeAct")
public class PayModeAct extends BaseMvpActivity implements AdapterView.OnItemClickListener, QueryOrderView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.btn_submit_pay)
    Button btnSubmit;

    @BindView(R.id.tv_pay_value_company)
    TextView tvPayValueCompany;

    private String intentFlag;
    @PresenterField
    QueryOrderPresenter orderPresenter;

    // Set only when the external pay page is launched, and it makes the next onResume query the
    // order once.
    private boolean payPending = false;
    // Stays "0.00" unless a "submit_pay" or "query_pay" launch supplies a price.
    private String price = "0.00";
    private String orderNo = "";
    private String payType = "";
    private String payMode = "";//交易方式

    private PayMethodAdapter methodAdapter;
    private List<BuyingGoodsInfo.DataBean.SupportPayMethodBean> payMethods = new ArrayList<>();
    private BuyingGoodsInfo.DataBean.SupportPayMethodBean payMethod = null;
    private Handler handler = new Handler();
    private int posi = 0;
    // When "2", the points total is shown and checked against a points method's balance in place
    // of the price.
    private String cashMode = "";
    private String transStatusCode = "";
    private String totalIntegral = "";

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pay_mode;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initSystemDataBeforeView() {

    }


    @Override
    public void initView() {
        intentFlag = bundle.getString("intent_flag");
        // Any other intentFlag keeps the defaults, so the list stays empty and the amount label is
        // left unset.
        if ("submit_pay".equals(intentFlag) || "query_pay".equals(intentFlag)) {
            payMethods = (List<BuyingGoodsInfo.DataBean.SupportPayMethodBean>) bundle.getSerializable("paymethoelist");
            orderNo = bundle.getString("orderNO");
            price = bundle.getString("price");
            cashMode = bundle.getString("cashMode");
            totalIntegral = bundle.getString("totalIntegral");
            // cashMode "2" shows the points total with the points unit; any other value, null
            // included, shows the price in yuan.
            if ("2".equals(cashMode)) {
                tvPayMoney.setText(BigDecimalUtils.truncateAndStrip(this.totalIntegral));
                tvPayValueCompany.setText("积分");

            } else {
                tvPayMoney.setText(BigDecimalUtils.truncateAndStrip(this.price));
                tvPayValueCompany.setText("元");
            }
        }
    }

    @Override
    public void eventOnClick() {
        methodAdapter = new PayMethodAdapter(mContext, price);
        // getSerializable returns null when the key is absent, so both blocks check for null
        // before use.
        if (payMethods != null && payMethods.size() > 0) {
            methodAdapter.replaceItems(payMethods);
        }
        listView.setAdapter(methodAdapter);

        if (payMethods != null && payMethods.size() > 0) {
            // The loop does not stop at the first checked method, so when several are checked, the
            // last one becomes the selection.
            for (int i = 0; i < payMethods.size(); i++) {
                if (payMethods.get(i).isChecked()) {
                    payMethod = payMethods.get(i);
                    methodAdapter.setSelectedPosition2(i);
                    if (payMethod != null) {
                        payType = payMethod.getPayType();//支付通道
                        payMode = payMethod.getPayMode();//交易方式
                    }
                }
            }
        }
        listView.setOnItemClickListener(this);
    }

    @OnClick({R.id.iv_close, R.id.btn_submit_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close: {
                returnToPurchase();
                break;
            }
            case R.id.btn_submit_pay:
                // payType is set only by preselection or by an accepted item click, so an empty
                // value means no method was chosen.
                if (TextUtils.isEmpty(payType)) {
                    showError("请选择支付方式");
                } else {
                    if ("TO_PAY".equals(payMode)) {
                        // Set before leaving, so that coming back to this page triggers the order
                        // query in onResume.
                        payPending = true;
                        PayJumpUtils.startPayPage(mContext, orderNo, payType);
                    } else if ("BALANCE_PAY".equals(payMode) || "INTEGRAL_PAY".equals(payMode)) {
                        // Balance and points payments need a stored payment password, and the keys
                        // put here match those PayAccountPwdAct reads in initView.
                        if (UserData.getInstance().getPubDataBean().isHasPayPassword()) {
                            bundle = new Bundle();
                            bundle.putString("intent_flag", intentFlag);
                            bundle.putString("intent_activity", "set_pay_pwd_order");
                            bundle.putString("payType", payType);
                            bundle.putString("orderNo", orderNo);
                            bundle.putString("create_time", DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
                            goActivity("/home/PayAccountPwdAct", bundle);
                        } else {
                            // Without a payment password, the user is sent to the SMS flow in
                            // set-pay-password mode instead.
                            showError("未设置过支付密码，请先设置支付密码");
                            bundle.putString("intent_flag", "type_set_pay_pwd");
                            bundle.putString("intent_activity", "set_pay_pwd_order");
                            goActivity("/resterpwd/modifypwd_sms_act", bundle);
                        }
                    } else {
                        // Any other payMode is not handled here and only shows a message.
                        showError("请更新客户端选择其它支付类型");
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        payMethod = payMethods.get(position);
        // A method other than "TO_PAY" is rejected when its balance is below what is due, and the
        // click then changes nothing. For example, a balance of 30 against a price of 50 returns
        // early and keeps the previous selection.
        if (!"TO_PAY".equals(payMethod.getPayMode())) {
            double balance = Double.valueOf(MoneyUtils.parseAmountOrDefault(payMethod.getBalance()));
            // The points total is due only for a points method while cashMode is "2"; every other
            // case compares against the price, which must parse as a number or Double.valueOf
            // throws.
            String due = "2".equals(cashMode) && "INTEGRAL_PAY".equals(payMethod.getPayMode()) ? totalIntegral : price;
            if (balance < Double.valueOf(due)) {
                return;
            }
        }

        if ("INTEGRAL_PAY".equals(payMethod.getPayMode())) {

        }
        methodAdapter.setSelectedPosition2(position);
        payType = payMethod.getPayType();//支付通道
        payMode = payMethod.getPayMode();//交易方式
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before querying, so later resumes do not query again until another
        // external payment starts.
        if (payPending) {
            payPending = false;
            showWaitDialog("正在查询,请稍后!");
            orderPresenter.queryOrder(orderNo);
        }
    }

    @Override
    public void showPurchaseDetails(QueryOrderInfo.DataBean beann) {
        if (beann == null){
            return;
        }
        LogUtils2.log("" + beann.getResult());
        Bundle bundle1 = new Bundle();
        String money = beann.getTransAmount();
        String order = beann.getResult();
        String createTime = beann.getTransTime();
        String transStatus = beann.getTransStatus();
        String goodsType = beann.getGoodsType();
        String totalIntegral = beann.getTotalIntegral();
        String payType = beann.getPayType();
        String statusDesc = "";
        // Status labels and the pickup result text follow the same rules as in PayAccountPwdAct.
        if("0".equals(transStatus)){
            statusDesc = "待付款";
        }else if("1".equals(transStatus)){
            statusDesc = "已提交";
        }else if("2".equals(transStatus)){
            statusDesc = "支付成功";
        }else if("3".equals(transStatus)){
            statusDesc = "支付失败";
        }else {
            statusDesc = transStatus;
        }
        String goodsTypeDesc = "";
        if("pos".equals(goodsType)){
            goodsTypeDesc = "机具";
        }else if("matter".equals(goodsType)){
            goodsTypeDesc = "物料";
        }
        String goodsResultDesc = "";
        if("2".equals(transStatus)){
            goodsResultDesc = "领取"+goodsTypeDesc+"成功";
        }else {
            goodsResultDesc = "领取"+goodsTypeDesc+"失败";
        }
        // Every status, pending and failed alike, leads to the result page here.
        payPending = false;
        bundle1.putString("intent_flag", intentFlag);
        bundle1.putString("money", money);
        bundle1.putString("order", orderNo);
        bundle1.putString("create_time", createTime);
        bundle1.putString("trans_status",statusDesc);//支付状态
        bundle1.putString("goodsType",goodsResultDesc);//领取机具结果
        bundle1.putString("totalIntegral",totalIntegral);
        bundle1.putString("payType",payType);//支付方式
        goActivity("/home/PayResultAct", bundle1);
        orderNo = "";
        finish();
    }

    @Override
    public void showQueryError(String msg) {
        // payPending is already cleared, so no query repeats until the user starts another
        // external payment.
        hideLoading();
        showError(msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // Back acts like the close icon: it goes to the purchase order list only for
            // "submit_pay" and always closes this page.
            returnToPurchase();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void returnToPurchase() {
        bundle = new Bundle();
        bundle.putString("intent_flag", "dev_purchase_path");
        if ("submit_pay".equals(intentFlag)) {
            goTopActivity("/home/PurchaseOrderActs", bundle);
        }
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // The loading dialog is hidden on every close, including right after a query answer opens
        // the result page.
        hideLoading();
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
    }
}
