/*
 * Shows the detail of one wallet record passed in through the activity's bundle, either as income
 * or as a withdrawal. initData reads the record and a type string and returns early when no record
 * is present. Otherwise it shows the matching one of two layouts and fills its text views from the
 * record's getters. The views must be bound before initData runs, since every branch writes to
 * them.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.CloudPayProfitDetailNewInfo;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;

/**
 * @Description 账单详情 - 收益明细
 */
@Route(path = "/wallet/RecordWalletDetailActivity")
public class RecordWalletDetailActivity extends BaseMvpActivity {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_record_type)
    TextView tv_record_type;
    @BindView(R.id.ll_shouru_layout)
    LinearLayout ll_shouru_layout;
    @BindView(R.id.tv_syly)
    TextView tvSyly;
    @BindView(R.id.tv_sysm)
    TextView tvSysm;
    @BindView(R.id.rl_lyjy)
    RelativeLayout rl_lyjy;
    @BindView(R.id.tv_lyjy)
    TextView tvLyjy;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_yhje)
    TextView tvYhje;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.ll_tixian_layout)
    LinearLayout ll_tixian_layout;
    @BindView(R.id.tv_tixian_liushuihao)
    TextView tvTixianLiushuihao;
    @BindView(R.id.tv_tixian_sxf)
    TextView tvTixianSxf;
    @BindView(R.id.tv_tixian_daozhang)
    TextView tvTixianDaozhang;
    @BindView(R.id.tv_tixian_status)
    TextView tvTixianStatus;
    @BindView(R.id.tv_tixian_card)
    TextView tvTixianCard;
    @BindView(R.id.tv_tixian_time)
    TextView tvTixianTime;

    /**
     * "0" selects the income layout; any other value, including null when the bundle lacks the
     * key, selects the withdrawal layout.
     */
    private String intentType = "0";
    /**
     * Stays null when the bundle holds nothing under "merchantProfitInfo"; initData and the click
     * listener both check for that.
     */
    private CloudPayProfitDetailNewInfo.Body.MerchantProfit merchantProfit = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate because it searches the window for the layout's views,
        // which must already be set; a view missing from the layout makes it throw.
        ButterKnife.bind(this);
    }

    @Override
    protected String setTitle() {
        return "收入详情";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_record_wallet_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        intentType = bundle.getString("intentType");
        merchantProfit = (CloudPayProfitDetailNewInfo.Body.MerchantProfit) bundle.getSerializable("merchantProfitInfo");
        // With no record, neither layout is toggled and the views keep whatever the layout file
        // defines.
        if (null == merchantProfit) return;

        // Putting the constant first keeps a null intentType from throwing; null falls through to
        // the withdrawal branch.
        if ("0".equals(intentType)) {
            //收入
            setTitle("收入详情");
            ivHead.setImageDrawable(getResources().getDrawable(R.mipmap.icon_record_wallet_detail));

            ll_shouru_layout.setVisibility(View.VISIBLE);
            ll_tixian_layout.setVisibility(View.GONE);
            // The same profit value fills both tvMoney and tvYhje; tvYhje adds a "¥" prefix.
            tvMoney.setText(BigDecimalUtils.formatStringScale2(merchantProfit.getMerchant_profit()));
            tv_record_type.setText("收入金额");
            tvSyly.setText(merchantProfit.getProfit_source());
            tvSysm.setText(merchantProfit.getProfit_desc());
            //来源交易
            if (TextUtils.isEmpty(merchantProfit.getOrder_no())) {
                rl_lyjy.setVisibility(View.GONE);
            } else {
                rl_lyjy.setVisibility(View.VISIBLE);
            }
            tvLyjy.setText(merchantProfit.getOrder_no());

            tvYhje.setText("¥" + BigDecimalUtils.formatStringScale2(merchantProfit.getMerchant_profit()));
            tvTime.setText(merchantProfit.getCreate_time());

        } else {
            // 提现
            setTitle("提现详情");
            ivHead.setImageDrawable(getResources().getDrawable(R.mipmap.icon_record_tixian_detail));
            ll_shouru_layout.setVisibility(View.GONE);
            ll_tixian_layout.setVisibility(View.VISIBLE);
            // 提现金额
            tvMoney.setText(BigDecimalUtils.formatStringScale2(merchantProfit.getAmount()));
            tv_record_type.setText("提现金额");
            // 提现流水号
            tvTixianLiushuihao.setText(merchantProfit.getSettle_order());
            // 手续费
            tvTixianSxf.setText(merchantProfit.getFee_amount());
            // 预计到账
            tvTixianDaozhang.setText(BigDecimalUtils.formatStringScale2(merchantProfit.getOut_amount()));
            // 进度
            tvTixianStatus.setText(merchantProfit.getSettle_status());
            // 卡信息
            tvTixianCard.setText(merchantProfit.getSettle_account_no());
            // 申请时间
            tvTixianTime.setText(merchantProfit.getCreate_time());
        }
    }

    @Override
    protected void eventOnClick() {
        // Reads merchantProfit when clicked, not when registered, so it sees whatever initData
        // stored.
        tvLyjy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == merchantProfit) return;

            }
        });
    }

}
