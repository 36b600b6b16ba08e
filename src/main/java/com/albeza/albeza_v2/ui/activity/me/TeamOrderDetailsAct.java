/*
 * Shows the details of a team purchase order on one screen and starts the shipping flow for it.
 * initView reads the order object from the inherited bundle when the intent flag matches, keeps it
 * in orderData and lets fillOrderInfo copy its fields into the bound views. The confirm button
 * asks the presenter to load translate parameters. onOrderOpera then packs the order and those
 * parameters into a new bundle and routes to the send-out screen. Copy buttons put the shown order
 * or logistics number on the clipboard.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.purchase2.TranslateParamPresenter;
import com.albeza.albeza_v2.purchase2.TranslateParamView;
import com.albeza.albeza_v2.ui.view.CountDownView;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.ui.view.DevListShowDialog;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2_gangshua.R;

@PresenterBinding(presenters = TranslateParamPresenter.class)
@Route(path = "/me/TeamOrderDetailsAct")
public class TeamOrderDetailsAct extends BaseMvpActivity implements TranslateParamView {
    @BindView(R.id.countDownView)
    CountDownView countDownView;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_copy_order_no)
    TextView tvCopyOrderNo;
    @BindView(R.id.tv_yhj)
    TextView tvYhj;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_ddzj)
    TextView tvDdzj;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_cgznc)
    TextView tvCgznc;
    @BindView(R.id.tv_cgzdh)
    TextView tvCgzdh;
    @BindView(R.id.tv_cgzbh)
    TextView tvCgzbh;
    @BindView(R.id.tv_zffs)
    TextView tvZffs;
    @BindView(R.id.tv_spdj)
    TextView tvSpdj;
    @BindView(R.id.tv_xdsj)
    TextView tvXdsj;
    @BindView(R.id.tv_zfsj)
    TextView tvZfsj;
    @BindView(R.id.tv_kdgs)
    TextView tvKdgs;
    @BindView(R.id.tv_wldh)
    TextView tvWldh;
    @BindView(R.id.tv_copy_wldh)
    TextView tvCopyWldh;
    @BindView(R.id.tv_left_wldh)
    TextView tvLeftWldh;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.rl_btn_confirm)
    RelativeLayout rlConfirmBtn;
    @BindView(R.id.btn_confirm)
    Button confirmBtn;


    @BindView(R.id.tv_userAddress)
    TextView tvUserAddress;
    @BindView(R.id.tv_userPhone)
    TextView tvUserPhone;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.iv_device_icon)
    CustomRoundAngleImageView ivDeviceIcon;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_price_icon)
    TextView tvPriceIcon;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_sizer)
    TextView tvSizer;
    @BindView(R.id.tv_label_orderNo)
    TextView tvLabelOrderNo;
    @BindView(R.id.tv_label_order_status)
    TextView tvLabelOrderStatus;
    @BindView(R.id.tv_label_pay_time)
    TextView tvLabelPayTime;
    @BindView(R.id.tv_teamorder_paytype2)
    TextView tvTeamorderPaytype2;
    @BindView(R.id.rl_left_fhjj)
    RelativeLayout rlLeftFhjj;
    @BindView(R.id.tv_sjfk)
    TextView tvSjfk;
    @BindView(R.id.tv_left_fhjj)
    TextView tvLeftFhjj;
    @BindView(R.id.tv_fhjj)
    TextView tvFhjj;
    @BindView(R.id.tv_fhjj_xq)
    TextView tvFhjjXq;
    @BindView(R.id.tv_fhsj)
    TextView tvFhsj;
    @BindView(R.id.tv_fhrjs)
    TextView tvFhjs;
    @BindView(R.id.rl_orderNo)
    RelativeLayout rlOrderNo;
    @BindView(R.id.tv_psfs)
    TextView tvPsfs;

    @BindView(R.id.ll_replace_adderss)
    LinearLayout llReplaceAdderss;
    @BindView(R.id.ll_kdgs)
    LinearLayout llKdgs;
    @PresenterField
    TranslateParamPresenter presenter;

    /**
     * Holds the order passed in by the caller and is shared by initView, the click handler and
     * onOrderOpera. It is assigned only when intent_flag is "team_order_info". Otherwise it stays
     * null and none of the order views are filled.
     */
    private TeamPurchaseOrdeInfo.DataBean orderData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up every @BindView id in the activity's current layout, so the layout
        // from getContentView must be in place before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public int getContentView() {
        return R.layout.activity_team_order_details;
    }

    @Override
    public void initView() {
        // The caller chooses the source: "team_order_info" means the whole order object is in the
        // bundle under "teampurchaseOrdeInfo".
        String intent_flag = bundle.getString("intent_flag");
        if ("team_order_info".equals(intent_flag)) {
            orderData = (TeamPurchaseOrdeInfo.DataBean) bundle.getSerializable("teampurchaseOrdeInfo");
        } else {
            // With any other flag only an order number is read, and nothing here loads an order
            // from it.
            String orderNo = bundle.getString("order_no");
        }
        // Filling the views only when an order arrived avoids dereferencing a null order. In that
        // case the layout keeps its default texts.
        if (orderData != null) {
            fillOrderInfo(orderData);
        }
        countDownView.showDay(8);
    }

    @Override
    public void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "订单详情";
    }

    @OnClick({R.id.tv_copy_order_no, R.id.btn_confirm, R.id.tv_copy_wldh,R.id.tv_fhjj_xq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both copy cases read the text currently in the view rather than the order object,
            // and do nothing when that text is empty.
            case R.id.tv_copy_order_no:
                if (!TextUtils.isEmpty(tvOrderNo.getText().toString())) {
                    AppUtils.copyToClipboard(this, tvOrderNo.getText().toString());
                }

                break;
            case R.id.tv_copy_wldh:
                if (!TextUtils.isEmpty(tvWldh.getText().toString())) {
                    AppUtils.copyToClipboard(this, tvWldh.getText().toString());
                }
                break;
            case R.id.tv_fhjj_xq:
                // The "more devices" link is visible only when the order reports more than one
                // serial number (see fillOrderInfo). The dialog is given the order number to list
                // them.
                new DevListShowDialog(mContext,orderData.getOrderNo()).setCloseListener(null).show();
                break;
            case R.id.btn_confirm:
                //点击发货
                presenter.loadTranslateParam();
                break;
        }
    }

    @Override
    public void onOrderOpera(GetTranslateParamInfo.DataBean dataBean) {
        // A fresh bundle replaces the inherited one. It repeats the flag and key that initView
        // reads, so the next screen can receive the order the same way, plus the loaded parameters
        // under "getTranslateParamInfo".
        bundle = new Bundle();
        bundle.putString("intent_flag", "team_order_info");
        bundle.putSerializable("teampurchaseOrdeInfo", orderData);
        bundle.putSerializable("getTranslateParamInfo", dataBean);
        goActivity("/me/TeamSendOutAct", bundle);
    }

    /**
     * Copies the order into the views and decides which sections are visible from the numeric
     * order status. Most optional texts are set only when non-empty, so empty fields keep the
     * layout defaults. The receiver, phone, delivery mode and buyer mobile are set
     * unconditionally.
     */
    private void fillOrderInfo(TeamPurchaseOrdeInfo.DataBean dataBean) {
        tvReceiver.setText(dataBean.getReceiver());
        tvUserPhone.setText(dataBean.getReceiverPhone());
        tvUserAddress.setText(dataBean.getReceiveAddress());
        // The status arrives as a string and is parsed as an int, for example "2" becomes 2. A
        // non-numeric value makes Integer.valueOf throw NumberFormatException.
        int orderstatus = Integer.valueOf(dataBean.getOrderStatus());
        // Status 1 (awaiting shipment) is the only case that shows the confirm/ship button and
        // hides the courier section. Statuses 0, 4 and 5 also hide the courier section but hide
        // the button too. Statuses 2 and 3, or any other value, show the courier section. For
        // example, status 2 takes the else branch and then the inner else, so llKdgs is visible
        // and rlConfirmBtn is gone.
        if (orderstatus == 1) {
            llKdgs.setVisibility(View.GONE);
            rlConfirmBtn.setVisibility(View.VISIBLE);
        } else {
            llKdgs.setVisibility(View.VISIBLE);
            rlConfirmBtn.setVisibility(View.GONE);
            if (orderstatus == 5||orderstatus == 4||orderstatus == 0||orderstatus == 1) {
                llKdgs.setVisibility(View.GONE);
            } else {
                llKdgs.setVisibility(View.VISIBLE);
            }
        }
        String orderName = "";
        // Maps status codes 0 to 5 to their display labels. An unknown code leaves orderName
        // empty, which clears the status text.
        switch (orderstatus) {
            case 0:
                orderName = "待付款";
                break;
            case 1:
                orderName = "待发货";
                break;
            case 2:
                orderName = "待收货";
                break;
            case 3:
                orderName = "已完成";
                break;
            case 4:
                orderName = "已关闭";
                break;
            case 5:
                orderName = "已取消";
                break;
        }
        tvOrderStatus.setText(orderName);
        if (!TextUtils.isEmpty(dataBean.getMainImg())) {
            // A placeholder image is shown while loading and also on failure. When the image URL
            // is empty, Glide is not called and the view keeps its layout image.
            Glide.with(mContext).load(dataBean.getMainImg())
                    .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img)).into(ivDeviceIcon);
        }
        if (!TextUtils.isEmpty(dataBean.getGoodsName())) {
            tvContent.setText(dataBean.getGoodsName());
        }
        if (!TextUtils.isEmpty(dataBean.getPrice())) {
            tvPrice.setText(dataBean.getPrice());
        }
        if (!TextUtils.isEmpty(dataBean.getNum())) {
            // The quantity is prefixed with "x", so a count of "3" displays as "x3".
            tvAmount.setText("x" + dataBean.getNum());
        }
        if (!TextUtils.isEmpty(dataBean.getColor())) {
            tvColor.setText("颜色：" + dataBean.getColor());
        }
        if (!TextUtils.isEmpty(dataBean.getSize())) {
            tvSizer.setText("尺码：" + dataBean.getSize());
        }
        if (!TextUtils.isEmpty(dataBean.getOrderNo())) {
            tvOrderNo.setText(dataBean.getOrderNo());
        }
        if (!TextUtils.isEmpty(dataBean.getCashModeName())) {
            tvZffs.setText(dataBean.getCashModeName());
        }
        if (!TextUtils.isEmpty(dataBean.getPayType())) {
            tvTeamorderPaytype2.setText(dataBean.getPayType());
        }
        if (!TextUtils.isEmpty(dataBean.getCreateTime())) {
            tvXdsj.setText(dataBean.getCreateTime());
        }
        if (!TextUtils.isEmpty(dataBean.getTransTime())) {
            tvZfsj.setText(dataBean.getTransTime());
        }
        // The same price string fills two views: plain in tvPrice and with a "¥ " prefix as the
        // unit price.
        if (!TextUtils.isEmpty(dataBean.getPrice())) {
            tvSpdj.setText("¥ " + dataBean.getPrice());
        }
        tvPsfs.setText(dataBean.getDistributionMode());
        // Cash mode "2" changes two displays. Freight shows the collect-on-delivery label instead
        // of an amount, and the actual payment below shows transIntegral in points rather than
        // transAmount in yuan. For example, transIntegral "500" displays as "500 积分".
        if ("2".equals(dataBean.getCashMode())) {
            tvYf.setText("到付");
        } else if (!TextUtils.isEmpty(dataBean.getFreightCharges())) {
            tvYf.setText("¥ " + dataBean.getFreightCharges());
        }
        if (!TextUtils.isEmpty(dataBean.getTotalPrice())) {
            tvDdzj.setText("¥ " + dataBean.getTotalPrice());
        }
        if ("2".equals(dataBean.getCashMode())) {
            if (!TextUtils.isEmpty(dataBean.getTransIntegral())) {
                tvSjfk.setText(dataBean.getTransIntegral() + " 积分");
            }
        } else {
            if (!TextUtils.isEmpty(dataBean.getTransAmount())) {
                tvSjfk.setText("¥ " + dataBean.getTransAmount());
            }
        }
        if (!TextUtils.isEmpty(dataBean.getLogisticsCompanyName())) {
            tvKdgs.setText(dataBean.getLogisticsCompanyName());
        }
        if (!TextUtils.isEmpty(dataBean.getLogisticsOrderNo())) {
            tvWldh.setText(dataBean.getLogisticsOrderNo());
        }
        if (!TextUtils.isEmpty(dataBean.getDeliverTime())) {
            tvFhsj.setText(dataBean.getDeliverTime());
        }
        //主要查看发货机具
        if (!TextUtils.isEmpty(dataBean.getSn())) {
            tvFhjj.setText(dataBean.getSn());
        }
        // Visibility is set in both branches, so the link's state never depends on the layout
        // default.
        if (dataBean.isHasMoreSn()) {
            tvFhjjXq.setVisibility(View.VISIBLE);
        } else {
            tvFhjjXq.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataBean.getDeliverUserRole())) {
            tvFhjs.setText(dataBean.getDeliverUserRole());
        }
        if (!TextUtils.isEmpty(dataBean.getBuyerUserNo())) {
            tvCgzbh.setText(dataBean.getBuyerUserNo());
        }
        if (!TextUtils.isEmpty(dataBean.getBuyerUserNickName())) {
            tvCgznc.setText(dataBean.getBuyerUserNickName());
        }
        tvCgzdh.setText(dataBean.getBuyerUserMobileNo());
        // Reads orderData rather than the parameter. These are the same object here because
        // initView passes orderData. Goods of type "matter" hide the shipped-device row entirely.
        if ("matter".equals(orderData.getGoodsType())) {
            rlLeftFhjj.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
