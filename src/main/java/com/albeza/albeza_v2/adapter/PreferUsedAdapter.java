/*
 * Lists used coupons, with the same name, explanation and end-time fields as the other coupon
 * lists. The left figure comes from the used count through MoneyUtils.formatAmount rather than
 * from the balance. Rows have no click action.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 优惠券领取记录已使用详情
 */

public class PreferUsedAdapter extends SuperAdapter<CouponEnterListInfo.Body.ListInfo>{
    private Context context;

    public PreferUsedAdapter(Context mContext){
        super(mContext,null,R.layout.item_prefere_used);
        this.context = mContext;
    }
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, CouponEnterListInfo.Body.ListInfo bean) {
        TextView tv_left_amount=(TextView)holder.findViewById(R.id.tv_left_amount);
        TextView tv_right_amount=(TextView)holder.findViewById(R.id.tv_right_amount);
        TextView tv_right_deas=(TextView)holder.findViewById(R.id.tv_right_deas);
        TextView tv_right_time=(TextView)holder.findViewById(R.id.tv_right_time);
        // In this list the used count fills the amount field, not the balance.
        tv_left_amount.setText(MoneyUtils.formatAmount(bean.getUsedCount()));
        tv_right_amount.setText(bean.getCouponName());
        // Hidden when the explanation is null or empty. Both branches set visibility, so recycled
        // rows are reset.
        if(TextUtils.isEmpty(bean.getCouponExplain())){
            tv_right_deas.setVisibility(View.GONE);
        }else{
            tv_right_deas.setVisibility(View.VISIBLE);
            tv_right_deas.setText(bean.getCouponExplain());
        }
        tv_right_time.setText("有效期至"+bean.getEndTime());
    }
}
