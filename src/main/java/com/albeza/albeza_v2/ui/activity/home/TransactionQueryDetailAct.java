/*
 * Shows one transaction record, read from the bundle under "tradeBean", as a details page: device
 * model, amount, trade type, merchant name and number, serial, time, card type, order number and
 * reward amounts. initView stores the record in transInfo. initData fills the views from it and
 * decides which optional rows are visible, and the chain-row click handler reads it again. Reward
 * rows follow flags on the record, while the chain row also depends on the user's shared public
 * data. Tapping the chain row opens the blockchain details route for the record.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;

@Route(path = "/home/TransactionQueryDetailAct")
public class TransactionQueryDetailAct extends BaseMvpActivity {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_merchant_value)
    TextView tvMerchantValue;
    @BindView(R.id.tv_merchant_bh_value)
    TextView tvMerchantBhValue;
    @BindView(R.id.tv_dev_sn_value)
    TextView tvDevSnValue;
    @BindView(R.id.tv_yq_jhjlzt_value)
    TextView tvYqJhjlztValue;
    @BindView(R.id.tv_transactionCardType_value)
    TextView tvTransactionCardTypeValue;
    @BindView(R.id.tv_trade_orderno_value)
    TextView tvTradeOrdernoValue;
    @BindView(R.id.tv_trade_frkcx)
    TextView tvTradeFrkcx;
    @BindView(R.id.tv_frkcx_value)
    TextView tvFrkcxValue;
    @BindView(R.id.tv_trade_amount_value)
    TextView tvTradeAmountValue;
    @BindView(R.id.tv_trade_blockchain_title)
    TextView tvTradeBlockchainTitle;
    @BindView(R.id.tv_trade_blockchain_id)
    TextView tvTradeBlockchainId;
    @BindView(R.id.iv_blockchain_arrow)
    ImageView ivBlockchainArrow;
    @BindView(R.id.rl_chain_container)
    RelativeLayout rlChainContainer;
    @BindView(R.id.ll_rebate_view)
    LinearLayout llRebateView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_trade_type)
    TextView tvTradeType;
    @BindView(R.id.tv_jy_jl_je_value)
    TextView tvJyJlJeValue;
    @BindView(R.id.tv_jy_jj_jl_value)
    TextView tvJyJjJlValue;
    @BindView(R.id.rl_jy_jj_jl_container)
    RelativeLayout rlJyJjJlContainer;
    @BindView(R.id.tv_tx_jl_je_value)
    TextView tvTxJlJeValue;
    @BindView(R.id.rl_tx_jl_je_container)
    RelativeLayout rlTxJlJeContainer;
    @BindView(R.id.tv_tx_jj_jl_je_value)
    TextView tvTxJjJlJeValue;
    @BindView(R.id.rl_txfjjjl_container)
    RelativeLayout rlTxfjjjlContainer;
    @BindView(R.id.rl_trade_frkcx_container)
    RelativeLayout rlTradeFrkcxContainer;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Null until initView reads it, and stays null when the bundle has no tradeBean entry.
     */
    private TransListDayMonthRsBean.DataBean.TransInfoListBean transInfo;


    @Override
    protected int getContentView() {
        return R.layout.activity_transaction_query_details;
    }

    @Override
    protected void initView() {
        // bundle is inherited from BaseMvpActivity; the cast throws ClassCastException if the
        // tradeBean value is some other Serializable type.
        transInfo = (TransListDayMonthRsBean.DataBean.TransInfoListBean) bundle.getSerializable("tradeBean");
        if (transInfo == null) {
            return;
        }

        initTradeInfo();
    }

    private void initTradeInfo() {

    }

    @Override
    protected void eventOnClick() {
        // The deduction label opens nothing; through showError it shows a note that deductions
        // such as merchant service and data fees are left out of the profit-share calculation.
        tvTradeFrkcx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showError("交易扣除项：如商户服务费、流量费等，这部分金额不参与分润计算");
            }
        });

        rlChainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No record means there are no ids to pass, so the tap does nothing.
                if (transInfo == null) {
                    return;
                }

                String chainTxId = transInfo.getChainTxId();
                String orderNo = transInfo.getOrderNo();

                Bundle bundle2 = new Bundle();
                // The chain transaction id travels under txId and the order number under baseKey
                // to the /blockchain/BlockChainDetailsAct route.
                bundle2.putString("txId", chainTxId);
                bundle2.putString("baseKey", orderNo);
                goActivity("/blockchain/BlockChainDetailsAct", bundle2);
            }
        });
    }

    @Override
    protected String setTitle() {
        return "交易详情";
    }

    @Override
    protected void initData() {
        // Every setter here reads transInfo directly, so initData expects initView to have loaded
        // a record.
        tvName.setText(transInfo.getHardwareModel());
        tvAmount.setText(BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(transInfo.getAmount())) + "元");
        tvTradeType.setText(transInfo.getTradeType());
        tvMerchantValue.setText(transInfo.getOutMerchantName());
        tvMerchantBhValue.setText(transInfo.getMerchantNo());
        tvDevSnValue.setText(transInfo.getSn());
        tvYqJhjlztValue.setText(transInfo.getTransTime());
        // Card type "1" shows the credit card label, "2" the debit card label, and any other code,
        // null included, shows "-"; putting the literal first keeps a null code from throwing.
        if ("1".equals(transInfo.getCardType())) {
            tvTransactionCardTypeValue.setText("贷记卡");
        } else if ("2".equals(transInfo.getCardType())) {
            tvTransactionCardTypeValue.setText("借记卡");
        } else {
            tvTransactionCardTypeValue.setText("-");
        }

        tvTradeOrdernoValue.setText(transInfo.getOrderNo());
        // This row has no visibility flag and no "-" fallback, unlike the reward rows that follow.
        tvJyJlJeValue.setText(transInfo.getProfitAmount() + "元");

        if (transInfo.isShowSettleProfitAmount()) {//显示交易结算奖励
            rlTxJlJeContainer.setVisibility(View.VISIBLE);
            // A null or empty settle amount shows "-" rather than a bare "元".
            tvTxJlJeValue.setText(!TextUtils.isEmpty(transInfo.getSettleProfitAmount()) ? transInfo.getSettleProfitAmount() + "元" : "-");
        } else {
            rlTxJlJeContainer.setVisibility(View.GONE);
        }
        // One flag drives both extra-award rows, so they appear or hide together; each row still
        // falls back to "-" on its own empty value.
        if (transInfo.isShowExtraAmount()) {//显示交易奖励金额，与提现奖励金额
            rlJyJjJlContainer.setVisibility(View.VISIBLE);
            tvJyJjJlValue.setText(!TextUtils.isEmpty(transInfo.getExtraAddAwardAmount()) ? transInfo.getExtraAddAwardAmount() + "元" : "-");
            rlTxfjjjlContainer.setVisibility(View.VISIBLE);
            tvTxJjJlJeValue.setText(!TextUtils.isEmpty(transInfo.getExtraTakeOutAmount()) ? transInfo.getExtraTakeOutAmount() + "元" : "-");
        } else {
            rlJyJjJlContainer.setVisibility(View.GONE);
            rlTxfjjjlContainer.setVisibility(View.GONE);
        }

        // The chain row needs three things: loaded public data, chain status on, and a non-empty
        // chain id. The null test runs first so isChainStatus is never called on null.
        if (UserData.getInstance().getPubDataBean() != null && UserData.getInstance().getPubDataBean().isChainStatus() && !TextUtils.isEmpty(transInfo.getChainTxId())) {
            rlChainContainer.setVisibility(View.VISIBLE);
            tvTradeBlockchainId.setText(transInfo.getChainTxId());
        } else {
            rlChainContainer.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up every @BindView field of this activity from its window's views.
        ButterKnife.bind(this);
    }
}
