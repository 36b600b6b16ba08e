/*
 * Binds one terminal transfer record per row, choosing the counterpart labels by transfer
 * direction. It fills the time, counterpart details, status, quantity, model and SN. A detail
 * button appears only for records that have more SNs, and its click reports the row position to
 * the listener set through setListener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TransferRecordListAdapter extends SuperAdapter<TransferRecordRsBean.DataBean> {
    private Context context;
    private IntegralTransferRecordListAdapter.OnDetailClickListener listener;

    public TransferRecordListAdapter(Context context) {
        super(context, null, R.layout.item_transfer_record_input_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, TransferRecordRsBean.DataBean bean) {
        // "IN" records label the counterpart as the initiator (发起人). Every other type, including
        // null, labels them as the receiver (接收人).
        if("IN".equals(bean.getType())){
            holder.setText(R.id.tv_name_title, "发起人姓名");
            holder.setText(R.id.tv_code_title, "发起人邀请码");
            holder.setText(R.id.tv_phone_title, "发起人手机号");
        }else{
            holder.setText(R.id.tv_name_title, "接收人姓名");
            holder.setText(R.id.tv_code_title, "接收人邀请码");
            holder.setText(R.id.tv_phone_title, "接收人手机号");
        }
        holder.setText(R.id.tv_lanchtime_value, bean.getCreateTime());
        holder.setText(R.id.tv_receiver_nickname_value, bean.getUserName());
        holder.setText(R.id.tv_receiver_invitecode_value, bean.getInviteCode());
        holder.setText(R.id.tv_receiver_phone_value, bean.getMobileNo());
        // Only order status "1" shows 已完成, and any other status leaves the field blank.
        String stransstatusname = "1".equals(bean.getOrderStatus()) ? "已完成" : "";
        holder.setText(R.id.tv_status_value, stransstatusname);
        holder.setText(R.id.tv_number_value, bean.getNum());
        holder.setText(R.id.tv_dev_type_value, bean.getHardwareModel());
        holder.setText(R.id.tv_snnum_value, bean.getSn());
        CustomButton ctb_todetail = holder.findViewById(R.id.ctb_todetail);
        if (bean.isHasMoreSn()) {
            ctb_todetail.setVisibility(View.VISIBLE);
        } else {
            ctb_todetail.setVisibility(View.GONE);
        }
        // Attached even when the button is hidden. The listener is read at click time, and a null
        // listener makes the tap do nothing.
        ctb_todetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDetailClick(position);
                }
            }
        });
    }

    public void setListener(IntegralTransferRecordListAdapter.OnDetailClickListener listener) {
        this.listener = listener;
    }

    public interface OnDetailClickListener {
        void onDetailClick(int position);
    }
}
