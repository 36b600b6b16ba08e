/*
 * Binds points-detail records: the record number, a signed amount coloured by direction, and three
 * label/value rows for reason, time and related order number. A listener type and setter are
 * declared alongside the binding.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 积分明细 数据列表
 */
public class IntegralDetailsListAdapter extends SuperAdapter<ListIntegralRecordRsBean.DataBean> {
    private OnItemClickListener listener;
    private Context context;
    public IntegralDetailsListAdapter(Context context) {
        // The list starts null and is filled later through the SuperAdapter data methods; every
        // row uses one layout.
        super(context, null, R.layout.item_integral_details_list);
        this.context = context;
    }

    public IntegralDetailsListAdapter(Context context, OnItemClickListener listener) {
        super(context, null, R.layout.item_integral_details_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, ListIntegralRecordRsBean.DataBean bean) {
        viewHolder.setText(R.id.tv_tv_mxbh_value, bean.getRecordNo()); //明细编号
        TextView tvValue = (TextView) viewHolder.findViewById(R.id.tv_list_intagral_value);
        // Type "IN" marks income and shows "+num" in red #ED4143; any other type, including null,
        // shows "-num" in green #36C572, e.g. 50 gives "+50" or "-50".
        if ("IN".equals(bean.getType())){//收入
            viewHolder.setText(R.id.tv_list_intagral_value, "+" +bean.getNum());
            tvValue.setText("+" +bean.getNum());
            tvValue.setTextColor(Color.parseColor("#ED4143"));
        }else{
            tvValue.setText("-" +bean.getNum());
            tvValue.setTextColor(Color.parseColor("#36C572"));
        }
        ((HorizontalItemView)viewHolder.findViewById(R.id.hiv_integral_change_ression_value)).setRightText(bean.getServiceTypeName());//本次积分变化原因
        ((HorizontalItemView)viewHolder.findViewById(R.id.hiv_integral_change_time_value)).setRightText(bean.getCreateTime());//交易时间
        ((HorizontalItemView)viewHolder.findViewById(R.id.hiv_integral_associate_orderno_value)).setRightText(bean.getServiceOrderNo());//关联业务订单号
    }

    /**
     * Replaces any previously set listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
    /**
     * The callback carries a TransListRsBean item and its position.
     */
    public interface OnItemClickListener{
        void onItemClick(TransListRsBean.DataBean dataBean, int position);
    }
}
