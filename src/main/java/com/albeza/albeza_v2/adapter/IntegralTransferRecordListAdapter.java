/*
 * Binds points-transfer records: the transfer time, the counterpart's name, invite code and phone,
 * and the amount with a points suffix. Transfer type "IN" labels those fields as the initiator's
 * and any other type labels them as the receiver's, so the same value views read correctly for
 * both directions. The details button reports the row position to the registered listener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 积分转赠 -- 转赠记录列表 Adapter
 */
public class IntegralTransferRecordListAdapter extends SuperAdapter<ListTransferIntegralRsBean.DataBean> {
    private OnDetailClickListener listener;
    private Context context;

    public IntegralTransferRecordListAdapter(Context context) {
        // The list starts null and is supplied later through the SuperAdapter data methods.
        super(context, null, R.layout.item_integral_transfer_record_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, ListTransferIntegralRsBean.DataBean bean) {
        viewHolder.setText(R.id.tv_inte_lanchtime_value, bean.getTransferTime());//发起时间
        viewHolder.setText(R.id.tv_inte_nickname_value, bean.getUserName());
        viewHolder.setText(R.id.tv_inte_invitecode_value, bean.getInviteCode());
        viewHolder.setText(R.id.tv_inte_phone_value, bean.getMobilePhone());
        // An amount of 200 is shown as "200积分".
        viewHolder.setText(R.id.tv_snnum_value, bean.getIntegralNum() + "积分");
        //交易类型  IN：转入  其他：转出
        if ("IN".equals(bean.getTransType())){
            // Titles are set in both branches, so a recycled row never keeps the labels of the
            // other direction.
            viewHolder.setText(R.id.tv_inte_nickname_title, "发起人姓名");
            viewHolder.setText(R.id.tv_inte_invitecode_title, "发起人邀请码");
            viewHolder.setText(R.id.tv_inte_phone_title, "发起人手机号");

        }else{
            viewHolder.setText(R.id.tv_inte_nickname_title, "接收人姓名");
            viewHolder.setText(R.id.tv_inte_invitecode_title, "接收人邀请码");
            viewHolder.setText(R.id.tv_inte_phone_title, "接收人手机号");
        }
        ((CustomButton)viewHolder.findViewById(R.id.ctb_todetail)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the button is tapped, so one set after binding still
                // receives taps; with none set the tap is ignored. The position passed is the one
                // captured when the row was bound.
                if (null != listener){
                    listener.onDetailClick(layoutPosition);
                }
            }
        });
    }

    /**
     * Holds a single listener, so each call replaces the previous one.
     */
    public void setOnDetailClickListener(OnDetailClickListener listener){
        this.listener = listener;
    }
    public interface OnDetailClickListener{
        void onDetailClick(int position);
    }
}
