/*
 * Shows one purchase order's details screen. initView reads an order id and an entry flag from the
 * base class's bundle and asks PurchaseDetailsPresenter to load that order. The
 * PurchaseDetailsView callback showPurchaseDetails stores the returned DataBean in orderData.
 * fillOrderInfo then copies its fields into the views that ButterKnife binds. Clicks copy the
 * order or logistics number to the clipboard, or open DevListShowDialog for the order number. Both
 * the toolbar back view and the hardware back key use intentFlag to pick a route to reopen before
 * finishing.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.contract.order.PurchaseDetailsPresenter;
import com.albeza.albeza_v2.contract.order.PurchaseDetailsView;
import com.albeza.albeza_v2.ui.view.CountDownView;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.ui.view.DevListShowDialog;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.logger.core.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
@PresenterBinding(presenters = PurchaseDetailsPresenter.class)
@Route(path = "/home/OrderDetailsAct")
public class OrderDetailsAct extends BaseMvpActivity implements PurchaseDetailsView {

    @PresenterField
    PurchaseDetailsPresenter presenter;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_userPhone)
    TextView tvUserPhone;
    @BindView(R.id.tv_userAddress)
    TextView tvUserAddress;
    @BindView(R.id.ll_replace_adderss)
    LinearLayout llReplaceAdderss;
    @BindView(R.id.tv_label_order_status)
    TextView tvLabelOrderStatus;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.countDownView)
    CountDownView countDownView;
    @BindView(R.id.iv_device_icon)
    CustomRoundAngleImageView ivDeviceIcon;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price_icon)
    TextView tvPriceIcon;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_sizer)
    TextView tvSizer;
    @BindView(R.id.tv_label_orderNo)
    TextView tvLabelOrderNo;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_copy_order_no)
    TextView tvCopyOrderNo;
    @BindView(R.id.rl_orderNo)
    RelativeLayout rlOrderNo;
    @BindView(R.id.tv_zffs)
    TextView tvZffs;
    @BindView(R.id.tv_xdsj)
    TextView tvXdsj;
    @BindView(R.id.tv_label_pay_time)
    TextView tvLabelPayTime;
    @BindView(R.id.tv_zfsj)
    TextView tvZfsj;
    @BindView(R.id.tv_spdj)
    TextView tvSpdj;
    @BindView(R.id.tv_psfs)
    TextView tvPsfs;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_ddzj)
    TextView tvDdzj;
    @BindView(R.id.tv_yhj)
    TextView tvYhj;
    @BindView(R.id.tv_sjfk)
    TextView tvSjfk;
    @BindView(R.id.ll_Wldh)
    LinearLayout ll_Wldh;
    @BindView(R.id.tv_kdgs)
    TextView tvKdgs;
    @BindView(R.id.tv_left_wldh)
    TextView tvLeftWldh;

    @BindView(R.id.tv_wldh)
    TextView tvWldh;
    @BindView(R.id.tv_copy_wldh)
    TextView tvCopyWldh;
    @BindView(R.id.tv_fhsj)
    TextView tvFhsj;
    @BindView(R.id.tv_fhjj)
    TextView tvFhjj;
    @BindView(R.id.tv_fhjj_xq)
    TextView tvFhjjXq;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_left_fhjj)
    TextView tvLeftFhjj;
    @BindView(R.id.rl_tv_left_fhjj)
    RelativeLayout rlTvLeftFhjj;
    /**
     * Latest details from showPurchaseDetails. It is null until that callback delivers data, and
     * the tv_fhjj_xq click handler reads it.
     */
    private PurchaseOrdeDetailsInfo.DataBean orderData;
    @BindView(R.id.tv_paytype2)
    TextView tvPaytype2;

    /**
     * Entry flag that chooses where back navigation goes. It becomes null when the bundle lacks
     * intent_flag, because that getString call has no default, so every comparison puts the
     * literal first.
     */
    private String intentFlag = "";
    private List<String> itemNames = new ArrayList<>();
    /**
     * Order id passed to the presenter. It stays non-null because getString falls back to an empty
     * string.
     */
    private String orderId = "";
    @Override
    public int getContentView() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        // With no bundle, both fields keep their empty defaults.
        if (null != bundle) {
            intentFlag = bundle.getString("intent_flag");
            orderId = bundle.getString("order_id","");
        }
        Logger.log("==============OrderDetailsAct::orderId::"+orderId);
        // An empty id shows the error message, and control still continues to the load call below.
        if (TextUtils.isEmpty(orderId)) {
            showError("订单号不能为空！");
        }
        presenter.loadPurchaseDetails(orderId);

    }

    @Override
    protected String setTitle() {
        return "订单详情";
    }

    @Override
    public void eventOnClick() {
        // Example traces: flag "query_pay" reopens /home/PurchaseOrderActs. "order_info" and
        // "jpush_order_details" only finish. Any other value, including empty or null, reopens
        // /home/DevPurchaseActivity. finish runs in every case.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"order_info".equals(intentFlag)) {
                    if ("query_pay".equals(intentFlag)) {
                        goTopActivity("/home/PurchaseOrderActs");
                    } else if(!TextUtils.equals(intentFlag , "jpush_order_details")){
                        goTopActivity("/home/DevPurchaseActivity");
                    }
                }
                finish();
            }
        });
    }

    @OnClick({R.id.tv_fhjj_xq, R.id.tv_copy_order_no, R.id.tv_copy_wldh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fhjj_xq:
                // Uses orderData, which only showPurchaseDetails sets; the dialog receives just
                // the order number.
                new DevListShowDialog(mContext, orderData.getOrderNo()).setCloseListener(null).show();
                break;
            case R.id.tv_copy_order_no:
                // Copies the displayed text rather than orderData, so nothing is copied while the
                // view is still empty, for example before the details have loaded.
                if (!TextUtils.isEmpty(tvOrderNo.getText().toString())) {
                    AppUtils.copyToClipboard(this, tvOrderNo.getText().toString());
                }
                break;
            case R.id.tv_copy_wldh:
                if (!TextUtils.isEmpty(tvWldh.getText().toString())) {
                    AppUtils.copyToClipboard(this, tvWldh.getText().toString());
                }
                break;
        }
    }
    /**
     * Copies a DataBean into the views. Most fields are written only when non-empty, so a missing
     * value leaves whatever text the view already had instead of blanking it.
     */
    private void fillOrderInfo(PurchaseOrdeDetailsInfo.DataBean orderData){
        if (!TextUtils.isEmpty(orderData.getReceiver())) {
            tvReceiver.setText(orderData.getReceiver());
        }
        if (!TextUtils.isEmpty(orderData.getReceiverPhone())) {
            tvUserPhone.setText(orderData.getReceiverPhone());
        }
        if (!TextUtils.isEmpty(orderData.getReceiveAddress())) {
            tvUserAddress.setText(orderData.getReceiveAddress());
        }
        String OrderStatus="";
        // The status arrives as a string and is parsed here, so "2" selects case 2 and shows 已发货.
        // A value outside 0 to 5 matches no case and sets the status text to empty.
        switch (Integer.valueOf(orderData.getOrderStatus())){
            case 0:
                OrderStatus = "待付款";
                break;
            case 1:
                OrderStatus = "待发货";
                break;
            case 2:
                OrderStatus = "已发货";
                break;
            case 3:
                OrderStatus = "已收货";
                break;
            case 4:
                OrderStatus = "已关闭";
                break;
            case 5:
                OrderStatus = "已取消";
                break;
        }
        tvOrderStatus.setText(OrderStatus);

        // Glide shows item_dev_img while loading and when the load fails. With no image URL, the
        // view keeps its current content.
        if (!TextUtils.isEmpty(orderData.getMainImg())) {
            Glide.with(mContext)
                    .load(orderData.getMainImg())
                    .apply(RequestOptions.placeholderOf(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img))
                    .into(ivDeviceIcon);
        }
        if (!TextUtils.isEmpty(orderData.getGoodsName())) {
            tvContent.setText(orderData.getGoodsName());
        }
        // The same price appears twice: raw here, and with a "¥ " prefix in tvSpdj below.
        if (!TextUtils.isEmpty(orderData.getPrice())) {
            tvPrice.setText(orderData.getPrice());
        }
        if (!TextUtils.isEmpty(orderData.getNum())) {
            tvAmount.setText("x" + orderData.getNum());
        }
        if (!TextUtils.isEmpty(orderData.getColor())) {
            tvColor.setText("颜色：" + orderData.getColor());
        }
        if (!TextUtils.isEmpty(orderData.getSize())) {
            tvSizer.setText("尺码：" + orderData.getSize());
        }
        if (!TextUtils.isEmpty(orderData.getOrderNo())) {
            tvOrderNo.setText(orderData.getOrderNo());
        }

        //支付方式
        if (!TextUtils.isEmpty(orderData.getCashModeName())) {
            tvZffs.setText(orderData.getCashModeName());
        }

        //实际付款方式
        if (!TextUtils.isEmpty(orderData.getPayType())) {
            tvPaytype2.setText(orderData.getPayType());
        }

        if (!TextUtils.isEmpty(orderData.getCreateTime())) {
            tvXdsj.setText(orderData.getCreateTime());
        }
        if (!TextUtils.isEmpty(orderData.getTransTime())) {
            tvZfsj.setText(orderData.getTransTime());
        }
        if (!TextUtils.isEmpty(orderData.getPrice())) {
            tvSpdj.setText("¥ " + orderData.getPrice());
        }
        // Written without the emptiness check its neighbours use, so an empty or null mode
        // replaces any existing text.
        tvPsfs.setText(orderData.getDistributionMode());
        // Cash mode "2" changes two fields: freight reads 到付 instead of an amount, and tvSjfk
        // below shows transIntegral followed by 积分 rather than a ¥ amount. Example: mode "1" with
        // freight "10" gives "¥ 10".
        if("2".equals(orderData.getCashMode())){
            tvYf.setText("到付");
        }else{
            if (!TextUtils.isEmpty(orderData.getFreightCharges())) {
                tvYf.setText("¥ " + orderData.getFreightCharges());
            }
        }
       if (!TextUtils.isEmpty(orderData.getTotalPrice())) {
            tvDdzj.setText("¥ " + orderData.getTotalPrice());
        }
        if("2".equals(orderData.getCashMode())) {
            if (!TextUtils.isEmpty(orderData.getTransIntegral())) {
                tvSjfk.setText(orderData.getTransIntegral() + " 积分");
            }
        }else{
            if (!TextUtils.isEmpty(orderData.getTransAmount())) {
                tvSjfk.setText("¥ " + orderData.getTransAmount());
            }
        }
        // The logistics row is visible only for status 2 or 3. Its texts below are filled for
        // every status, so they are already set whenever the row shows.
        if (Integer.valueOf(orderData.getOrderStatus()) == 2 || Integer.valueOf(orderData.getOrderStatus()) == 3) {
            ll_Wldh.setVisibility(View.VISIBLE);
        } else {
            ll_Wldh.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderData.getLogisticsCompanyName())) {
            tvKdgs.setText(orderData.getLogisticsCompanyName());
        }
        if (!TextUtils.isEmpty(orderData.getLogisticsOrderNo())) {
            tvWldh.setText(orderData.getLogisticsOrderNo());
        }
        if (!TextUtils.isEmpty(orderData.getDeliverTime())) {
            tvFhsj.setText(orderData.getDeliverTime());
        }
        if (!TextUtils.isEmpty(orderData.getSn())) {
            tvFhjj.setText(orderData.getSn());
        }

        // tv_fhjj_xq, which opens the dialog in onViewClicked, is shown only when isHasMoreSn() is
        // true.
        if (orderData.isHasMoreSn()) {
            tvFhjjXq.setVisibility(View.VISIBLE);
        } else {
            tvFhjjXq.setVisibility(View.GONE);
        }


        // rl_tv_left_fhjj is shown only when goodsType is exactly "pos"; any other value,
        // including null, hides it.
        if("pos".equals(orderData.getGoodsType())){
            rlTvLeftFhjj.setVisibility(View.VISIBLE);
        }else{
            rlTvLeftFhjj.setVisibility(View.GONE);
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first KEYCODE_BACK event is handled, so auto-repeats from a held key fall
        // through to super. Unlike the toolbar back listener, this has no jpush_order_details
        // branch, so that flag reopens /home/DevPurchaseActivity before finishing. Returning true
        // stops the default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (!"order_info".equals(intentFlag)) {
                if ("query_pay".equals(intentFlag)) {
                    goTopActivity("/home/PurchaseOrderActs");
                } else {
                    goTopActivity("/home/DevPurchaseActivity");
                }
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and registers the @OnClick handler. Those fields stay null
        // until this call, which runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void showPurchaseDetails(PurchaseOrdeDetailsInfo.DataBean orderData) {
        // A null payload is ignored, so the screen and orderData keep their previous contents.
        if(orderData == null){
            return;
        }
        this.orderData = orderData;
        if (this.orderData != null) {
            fillOrderInfo(this.orderData);
        }
    }
}
