/*
 * Lists expired coupons with the same row fields as the usable list: balance, coupon name,
 * optional explanation and end time. There is no button to use the coupon. Rows start empty and
 * are filled through the base adapter.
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
 * 优惠券领取记录已过期券详情
 */

public class PreferExpireAdapter extends SuperAdapter<CouponEnterListInfo.Body.ListInfo>{
    private Context context;

    public PreferExpireAdapter(Context mContext){
        super(mContext,null,R.layout.item_prefere_expire);
        this.context = mContext;
    }
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, CouponEnterListInfo.Body.ListInfo bean) {
        TextView tv_left_amount=(TextView)holder.findViewById(R.id.tv_left_amount);
        TextView tv_right_amount=(TextView)holder.findViewById(R.id.tv_right_amount);
        TextView tv_right_deas=(TextView)holder.findViewById(R.id.tv_right_deas);
        TextView tv_right_time=(TextView)holder.findViewById(R.id.tv_right_time);
        tv_left_amount.setText(MoneyUtils.parseAmountOrDefault(bean.getBalance()));
        tv_right_amount.setText(bean.getCouponName());
        // Hidden when the explanation is null or empty. Setting visibility in both branches resets
        // recycled rows.
        if(TextUtils.isEmpty(bean.getCouponExplain())){
            tv_right_deas.setVisibility(View.GONE);
        }else{
            tv_right_deas.setVisibility(View.VISIBLE);
            tv_right_deas.setText(bean.getCouponExplain());
        }
        // Uses the same 有效期至 prefix as the other coupon lists, followed by the end time text as
        // the bean gives it.
        tv_right_time.setText("有效期至"+bean.getEndTime());
    }
}
