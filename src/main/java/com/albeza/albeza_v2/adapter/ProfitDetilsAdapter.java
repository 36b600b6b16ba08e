/*
 * Binds profit transaction rows into item_profit_detils, showing the history number, a signed
 * amount, the creation time and the service type value. When the user data reports chain status on
 * and the row carries a chain transaction id, a chain panel is shown with that id. Tapping the
 * panel passes the position and item to the listener registered through setListener, if one is
 * set.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ProfitDetilsAdapter extends SuperAdapter<ProfitDetailsDataRsBean.DataBean.ListBean> {
    private Context context;

    public ProfitDetilsAdapter(Context context) {
        super(context, null, R.layout.item_profit_detils);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final ProfitDetailsDataRsBean.DataBean.ListBean item) {

        holder.setText(R.id.tv_order, "" + item.getHisNo());
        // The sign comes from the transaction type: IN gives +, OUT gives -. Any other type leaves
        // the money text untouched by this bind.
        if ("IN".equals(item.getTransType())) {
            holder.setText(R.id.tv_money, "+" + MoneyUtils.parseAmountOrDefault(item.getAmount()));
        } else if ("OUT".equals(item.getTransType())) {
            holder.setText(R.id.tv_money, "-" + MoneyUtils.parseAmountOrDefault(item.getAmount()));
        }
        holder.setText(R.id.tv_time, "" + item.getCreateTime());
        holder.setText(R.id.tv_type, "" + item.getServiceTypeValue());

        holder.findViewById(R.id.rl_profit_chain_container);
        RelativeLayout rl_profit_chain_container = holder.findViewById(R.id.rl_profit_chain_container);
        // Each link of the UserData chain is null-checked before the chain status is read. A
        // missing instance or missing public data hides the panel instead of failing.
        if (UserData.getInstance()!=null && UserData.getInstance().getPubDataBean()!=null
                && UserData.getInstance().getPubDataBean().isChainStatus() && !TextUtils.isEmpty(item.getChainTxId())) {
            rl_profit_chain_container.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_profit_blockchain_id,item.getChainTxId());
        }else {
            rl_profit_chain_container.setVisibility(View.GONE);
        }
        // The click listener is attached even while the panel is hidden. A null listener makes the
        // click do nothing.
        rl_profit_chain_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onDetailClick(layoutPosition,item);
                }
            }
        });

    }

    public void setListener(OnDetailClickListener listener) {
        this.listener = listener;
    }

    private OnDetailClickListener listener;
    public interface OnDetailClickListener{
        void onDetailClick(int layoutPosition,ProfitDetailsDataRsBean.DataBean.ListBean item);
    }
}
