/*
 * Binds limited-time reward detail entries, one row per device, filling the SN, the time the
 * standard was reached, and the merchant's phone and name straight from each entry without
 * formatting.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ActiveTheTargetALimitListDetailsItemAdapter extends SuperAdapter<LimitedTimeRewardDetailRsBean.DataBean.ListBean> {
    private Context context;

    /**
     * Starts with no items and inflates item_active_thetarget_details for every row.
     */
    public ActiveTheTargetALimitListDetailsItemAdapter(Context context) {
        super(context, null, R.layout.item_active_thetarget_details);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, LimitedTimeRewardDetailRsBean.DataBean.ListBean item) {
        // Values are set exactly as the entry returns them.
        holder.setText(R.id.tv_devsn_value, item.getSn());
        holder.setText(R.id.tv_devtrade_dbjl_time_value, item.getStandardTime());
        holder.setText(R.id.tv_outmerchant_phone_value, item.getOutMobileNo());
        holder.setText(R.id.tv_outmerchant_name_value, item.getOutMerchantName());
    }

}
