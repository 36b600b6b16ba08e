/*
 * Lists usable coupons. Each row shows the balance formatted by MoneyUtils, the coupon name, an
 * optional explanation, and the end time after 有效期至. The left text opens the main route through
 * ARouter so the coupon can be used. Rows start empty and are filled through the base adapter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 优惠券领取记录可用详情
 */

public class PreferEmployAdapter extends SuperAdapter<CouponEnterListInfo.Body.ListInfo>{
    private Context context;

    public PreferEmployAdapter(Context mContext){
        super(mContext,null,R.layout.item_prefere_mploy);
        this.context = mContext;
    }
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, CouponEnterListInfo.Body.ListInfo bean) {
        TextView tv_left_amount=(TextView)holder.findViewById(R.id.tv_left_amount);
        TextView tv_left_make=(TextView)holder.findViewById(R.id.tv_left_make);
        TextView tv_right_amount=(TextView)holder.findViewById(R.id.tv_right_amount);
        TextView tv_right_deas=(TextView)holder.findViewById(R.id.tv_right_deas);
        TextView tv_right_time=(TextView)holder.findViewById(R.id.tv_right_time);
        tv_left_amount.setText(MoneyUtils.parseAmountOrDefault(bean.getBalance()));
        // Every row gets the same action, whatever coupon it shows. The path string must match a
        // route registered with ARouter.
        tv_left_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 直接去使用
                ARouter.getInstance().build("/config/path/main").navigation();
            }
        });
        tv_right_amount.setText(bean.getCouponName());
        // The explanation is hidden when null or empty and shown otherwise. Setting visibility in
        // both branches stops recycled rows from keeping an earlier state.
        if(TextUtils.isEmpty(bean.getCouponExplain())){
            tv_right_deas.setVisibility(View.GONE);
        }else{
            tv_right_deas.setVisibility(View.VISIBLE);
            tv_right_deas.setText(bean.getCouponExplain());
        }
        // Built by concatenation, so a null end time shows as 有效期至null.
        tv_right_time.setText("有效期至"+bean.getEndTime());
    }
}
