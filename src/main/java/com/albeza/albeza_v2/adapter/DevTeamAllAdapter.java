/*
 * Binds one team member per row: name, invite code, terminal count and a member flag. Each row
 * also has a collapsible section listing the member's count per hardware model. Tapping the row
 * header reports its position through TeamExpandListener, and the owner then calls
 * setExpandedPosition, which rebinds all rows. Only the row at expandedPosition can open; every
 * other row is collapsed with a down arrow on each bind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevTeamAllAdapter extends SuperAdapter<TerminalListPersonTeamAllRsBean.DataBean> {
    private Context context;
    /**
     * -1 matches no row position, so no row is open until setExpandedPosition is called.
     */
    private int expandedPosition = -1;
    private TeamExpandListener expandListener;
    /**
     * When this is "1", the member flag is hidden on every row regardless of the item.
     */
    private String directlyFlag = "";

    public interface TeamExpandListener {
        void onExpandToggle(int position);
    }

    public void setExpandedPosition(int position) {
        this.expandedPosition = position;
        // Rebinds every row, so the previously open row collapses and the chosen row applies its
        // toggle.
        notifyDataSetHasChanged();
    }

    public DevTeamAllAdapter(Context context) {
        super(context, null, R.layout.item_dev_team_layout);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, TerminalListPersonTeamAllRsBean.DataBean item) {

        LinearLayout ll_team_bottom_container = (LinearLayout) holder.findViewById(R.id.ll_team_bottom_container);//底部容器
        TextView itemdev_name = (TextView) holder.findViewById(R.id.tv_name);
        TextView itemdev_no_value = (TextView) holder.findViewById(R.id.tv_no_value);//所属邀请码
        ColorTextView ctv_member_flag = (ColorTextView) holder.findViewById(R.id.ctv_member_flag);//成员标识
        TextView tv_number_value = (TextView) holder.findViewById(R.id.tv_number_value);
        ImageView iv_right_icon = (ImageView) holder.findViewById(R.id.iv_right_icon);//右边小图标
        RelativeLayout rl_check_container = (RelativeLayout) holder.findViewById(R.id.rl_check_container);//上部布局根布局，点击后展开

        itemdev_name.getPaint().setFakeBoldText(true);
        itemdev_no_value.getPaint().setFakeBoldText(true);

        tv_number_value.getPaint().setFakeBoldText(true);
        itemdev_name.setText(item.getUserName());
        itemdev_no_value.setText(item.getInviteCode());//所属邀请码

        final View view_line = (View) holder.findViewById(R.id.view_line);
        // The flag shows only when directlyFlag is not "1" and the item's directly value is "1". A
        // null on either side counts as not "1".
        if(!"1".equals(directlyFlag) && "1".equals(item.getDirectly())){
            ctv_member_flag.setVisibility(View.VISIBLE);
        }else{
            ctv_member_flag.setVisibility(View.GONE);
        }
        tv_number_value.setText(item.getCount()+"台");

        // The bottom section is rebuilt from the hardware list on every bind, so a reused row
        // never keeps another member's models.
        ll_team_bottom_container.removeAllViews();
        List<TerminalListPersonTeamAllRsBean.DataBean.HardwareListBean> hardwareList = item.getHardwareList();
        ll_team_bottom_container.removeAllViews();

        if (hardwareList != null && !hardwareList.isEmpty()) {
            for (TerminalListPersonTeamAllRsBean.DataBean.HardwareListBean hardware : hardwareList) {
                AutoHorizontalItemView itemView = new AutoHorizontalItemView(context);
                itemView.setLeftText(hardware.getHardwareModel());
                itemView.setRightText(hardware.getCount() + "台");
                ll_team_bottom_container.addView(itemView);
            }
        }
        // The listener reports the position captured at bind time; the next bind replaces it.
        rl_check_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandListener != null) {
                    expandListener.onExpandToggle(layoutPosition);
                }
            }
        });
        // For the chosen row, the section's current visibility is flipped rather than forced open.
        // A collapsed section opens with an up arrow, and an open one closes with a down arrow.
        // Because row views are reused, the result depends on the state that view last held.
        if (layoutPosition == expandedPosition) {
            iv_right_icon.setImageResource(R.mipmap.icon_triangle_down);
            if (ll_team_bottom_container.getVisibility() == View.GONE) {
                ll_team_bottom_container.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                iv_right_icon.setImageResource(R.mipmap.icon_triangle_up);
            } else {
                ll_team_bottom_container.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }
        } else {
            ll_team_bottom_container.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            iv_right_icon.setImageResource(R.mipmap.icon_triangle_down);
        }
    }

    public void setDirectlyFlag(String directlyFlag) {
        // Rebinds the rows so the member-flag rule above uses the new value.
        this.directlyFlag = directlyFlag;
        notifyDataSetChanged();
    }

    public void setExpandListener(TeamExpandListener expandListener) {
        // While this is null, header taps do nothing.
        this.expandListener = expandListener;
    }
}
