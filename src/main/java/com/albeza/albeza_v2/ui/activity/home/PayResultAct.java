/*
 * Shows a payment result built only from launch extras. initView copies the bundle strings into
 * fields and fills the views, using a points display or a money display depending on payType. Each
 * way out finishes this screen. The back view and the hardware back key go to the purchase orders
 * route. The order details button forwards the order number to the order details route. The return
 * button goes to the main route. onCreate wires the view fields through ButterKnife.bind.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.contract.order.PurchaseDetailsPresenter;
import com.albeza.albeza_v2.contract.order.PurchaseDetailsView;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;

/**
 * 支付结果页（纯展示）
 *
 */
@PresenterBinding(presenters = PurchaseDetailsPresenter.class)
@Route(path = "/home/PayResultAct")
public class PayResultAct extends BaseMvpActivity implements PurchaseDetailsView {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ally_details_name_tv)
    TextView allyDetailsNameTv;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_order_details)
    Button btnOrderDetails;
    @BindView(R.id.btn_return_main)
    Button btnReturnMain;
    @BindView(R.id.tv_pay_icon)
    TextView tvPayIcon;
    @BindView(R.id.tv_integral_flag)
    TextView tvIntegralFlag;
    private String money = "0.00";
    private String orderNumber = "";
    private String createTime = "";
    private String transStatus = "";
    private String goodsType = "";
    private String totalIntegral = ""; //积分
    private String intentFlag;
    private String payType = "";

    @Override
    public int getContentView() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected String setTitle() {
        return "支付成功";
    }

    @Override
    public void initView() {
        // The field defaults only survive when bundle is null. Once a bundle exists,
        // Bundle.getString returns null for any absent key, and that null replaces the default.
        if (bundle != null) {
            intentFlag = bundle.getString("intent_flag");
            money = bundle.getString("money");
            orderNumber = bundle.getString("order");
            createTime = bundle.getString("create_time");
            transStatus = bundle.getString("trans_status");
            goodsType = bundle.getString("goodsType");
            totalIntegral = bundle.getString("totalIntegral");
            payType = bundle.getString("payType");
        }
        tvTitle.setText(transStatus);
        allyDetailsNameTv.setText(goodsType);
        // Calling equals on the literal keeps a null payType safe, and null falls to the money
        // branch. For "integral", the pay icon is hidden, the points flag is shown, and the points
        // total goes through BigDecimalUtils.truncateAndStrip instead of the money formatter.
        if ("integral".equals(payType)) {
            tvPayIcon.setVisibility(View.GONE);
            tvIntegralFlag.setVisibility(View.VISIBLE);
            tvOrderMoney.setText(BigDecimalUtils.truncateAndStrip(totalIntegral));
        } else {
            tvPayIcon.setVisibility(View.VISIBLE);
            tvIntegralFlag.setVisibility(View.GONE);
            tvOrderMoney.setText(MoneyUtils.parseAmountOrDefault(money));
        }
        // tvTitle and tvPayType both display the same transStatus text.
        tvPayType.setText(transStatus);
        tvOrderNumber.setText("订单编号：" + orderNumber);
        tvTime.setText("交易时间：" + createTime);
    }

    @Override
    public void eventOnClick() {
        // The back view leaves through the purchase orders route, the same path onKeyDown uses for
        // the hardware back key.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToPurchaseOrders();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_order_details, R.id.btn_return_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_order_details:
                // This replaces the inherited bundle field rather than using a local, so
                // afterwards the field holds only these two keys. The order number travels under
                // the key order_id.
                bundle = new Bundle();
                bundle.putString("intent_flag", intentFlag);
                bundle.putString("order_id", orderNumber);
                goTopActivity("/home/OrderDetailsAct", bundle);
                // finish after navigating removes this page from the back stack, so backing out of
                // order details does not return here.
                finish();
                break;
            case R.id.btn_return_main:
                goToMainPage();
                break;
        }
    }

    /**
     * 返回主页
     */
    private void goToMainPage() {
        goTopActivity("/config/path/main");
        finish();
    }

    @Override
    public void showPurchaseDetails(PurchaseOrdeDetailsInfo.DataBean details) {

    }

    /**
     * 返回进货单
     */
    private void goToPurchaseOrders() {
        goTopActivity("/home/PurchaseOrderActs");
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is consumed and redirected. Auto-repeat events from a held key
        // go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            goToPurchaseOrders();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @PresenterField
    PurchaseDetailsPresenter presenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the BindView fields and the OnClick handler through PayResultAct_ViewBinding. The
        // lookup throws if the layout lacks any bound id.
        ButterKnife.bind(this);
    }

}
