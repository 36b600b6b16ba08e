/*
 * Lists candidate recipients for a terminal transfer, with a checkbox, name, invite code and phone
 * per row. The checkbox mirrors each item's own check flag. A tap on the row container is passed
 * to the listener with the view, position and item, and the adapter itself changes no check state
 * on a tap.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TransferTerminalChooseRecipientItemAdapter extends SuperAdapter<ListTransferTerminalUserInfoRsBean.DataBean> {
    private Context context;
    private DevTeamAllAdapter.TeamExpandListener teamListener;
    private OnRecipientClickListener listener;
    private int selectedPosition = -1;

    public TransferTerminalChooseRecipientItemAdapter(Context context) {
        super(context, null, R.layout.item_devl_chooserecipient_list);
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetHasChanged();
    }

    public void setListener(OnRecipientClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final ListTransferTerminalUserInfoRsBean.DataBean d) {
        CheckBox cb_item_check = holder.findViewById(R.id.cb_item_check);
        // Both branches set the box, so a recycled row never keeps the previous item's check
        // state.
        if (d.isCheck()) {
            cb_item_check.setChecked(true);
        }else {
            cb_item_check.setChecked(false);
        }
        holder.setText(R.id.tv_name, d.getUserName());
        holder.setText(R.id.tv_invitecode, d.getInviteCode());
        holder.setText(R.id.tv_phone, d.getMobilePhone());
        //设置点击事件
        final LinearLayout container = holder.findViewById(R.id.ll_item_container);
        // position and the item are captured at bind time, and the listener is read on tap. A
        // listener set later still applies, and a null one ignores the tap.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRecipientClick(container, position, d);
                }
            }
        });
    }

    public interface OnRecipientClickListener {
        void onRecipientClick(View itemView, int position, ListTransferTerminalUserInfoRsBean.DataBean dataBean);
    }

}
