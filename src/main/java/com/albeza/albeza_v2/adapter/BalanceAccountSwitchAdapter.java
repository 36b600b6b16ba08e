/*
 * Binds account balance detail rows: service type, amount, time and the balance after the change,
 * with a sign and red or green colouring chosen by transaction direction. A blockchain entry row
 * is shown only when the global chain switch is on and the record has a chain transaction id.
 * Tapping that row passes the item and its position to the optional listener set through
 * setListener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class BalanceAccountSwitchAdapter extends SuperAdapter<AccountProfitDetailRsBean.DataBean> {
    private Context context;
    private OnDetailClickListener listener;
    /**
     * May be left unset or set to null; taps on the blockchain row are then ignored.
     */
    public void setListener(OnDetailClickListener listener) {
        this.listener = listener;
    }

    public BalanceAccountSwitchAdapter(Context context) {
        super(context, null, R.layout.layout_balance_item_mx);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final AccountProfitDetailRsBean.DataBean item) {
        TextView tv_account_tx = (TextView) holder.findViewById(R.id.tv_account_tx);
        TextView tv_trans_type = (TextView) holder.findViewById(R.id.tv_trans_type);
        TextView tv_money_tx = (TextView) holder.findViewById(R.id.tv_money_tx);
        TextView tv_money_tx_icon = (TextView) holder.findViewById(R.id.tv_money_tx_icon);
        // Fake bold is set on the paint of the title, sign and amount texts on every bind.
        tv_account_tx.getPaint().setFakeBoldText(true);
        tv_trans_type.getPaint().setFakeBoldText(true);
        tv_money_tx.getPaint().setFakeBoldText(true);
        holder.setText(R.id.tv_account_tx,item.getServiceTypeValue());
        holder.setText(R.id.tv_money_tx,item.getAmount());
        holder.setText(R.id.tv_time,item.getCreateTime());
        // The balance after the transaction goes through BigDecimalUtils.truncateAndStrip and is
        // wrapped as "余额: …元".
        holder.setText(R.id.tv_ye_value,"余额: "+ BigDecimalUtils.truncateAndStrip(item.getAmountBehind())+"元");

        tv_money_tx.setText(item.getAmount());
        //当为入账的时候，交易类型为+，字体颜色为红色
        if ("IN".equals(item.getTransType())) {
            tv_trans_type.setText("+");
            tv_trans_type.setTextColor(context.getResources().getColor(R.color.color_ED4143));
            tv_money_tx.setTextColor(context.getResources().getColor(R.color.color_ED4143));
            tv_money_tx_icon.setTextColor(context.getResources().getColor(R.color.color_ED4143));
        } else if ("OUT".equals(item.getTransType())) {
            tv_trans_type.setText("-");
            tv_trans_type.setTextColor(context.getResources().getColor(R.color.color_36C572));
            tv_money_tx.setTextColor(context.getResources().getColor(R.color.color_36C572));
            tv_money_tx_icon.setTextColor(context.getResources().getColor(R.color.color_36C572));
        }
        RelativeLayout rl_blockchain = (RelativeLayout) holder.findViewById(R.id.rl_blockchain);
        CustomButton ctb_blockchain_todetail = (CustomButton) holder.findViewById(R.id.ctb_blockchain_todetail);
        //当开关开启，并且交易编号不为空时显示底部区块链入口
        if (UserData.getInstance() != null && UserData.getInstance().getPubDataBean() != null &&
                UserData.getInstance().getPubDataBean().isChainStatus() && ! TextUtils.isEmpty(item.getChainTxId())) {
            rl_blockchain.setVisibility(View.VISIBLE);
        } else {
            rl_blockchain.setVisibility(View.GONE);
        }
        TextView tv_blockchain_value = (TextView) holder.findViewById(R.id.tv_blockchain_value);
        // The chain id is written even when its row is hidden.
        tv_blockchain_value.setText(item.getChainTxId());

        rl_blockchain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                listener.onItemClick(item,position);
            }
        });


    }

    public interface OnDetailClickListener{

        void onItemClick(AccountProfitDetailRsBean.DataBean item ,int position);
    }
}
