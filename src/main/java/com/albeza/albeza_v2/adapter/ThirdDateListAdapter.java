/*
 * Lists nodes of a transaction tree. Each row shows the parent's name, the node's own name with
 * its invite code, total and active device counts, this month's and three months' transaction
 * amounts, and a collapsible block of three historical amounts. At most one row is expanded at a
 * time, held in expandedPosition. A tap on a row's summary area only reports the position to an
 * OnToggleListener, and the expansion changes only when setExpandedPosition is called, which
 * toggles the value and refreshes the list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ThirdDateListAdapter extends SuperAdapter<TreeTransListRsBean.DataBean> {
    private Context context;

    private OnToggleListener toggleListener;

    /**
     * -1 means no row is expanded, and a single int allows at most one expanded row.
     */
    private int expandedPosition = -1;

    public ThirdDateListAdapter(Context context) {
        super(context, null, R.layout.item_third_date_list);
        this.context = context;
    }

    /**
     * Stores the row to expand and refreshes the list; the row already expanded collapses instead.
     */
    public void setExpandedPosition(int expandedPosition) {
        // With row 2 expanded, passing 2 gives -1 and collapses it, while passing 4 moves the
        // expansion to row 4.
        this.expandedPosition = expandedPosition == this.expandedPosition ? -1 : expandedPosition;
        this.notifyDataSetHasChanged();
    }


    @Override
    public void onBind(SuperViewHolder holder, final int viewType, final int position, TreeTransListRsBean.DataBean item) {
        TextView tv_parent_name = (TextView) holder.findViewById(R.id.tv_parent_name);
        // The "上级: " prefix always shows, with nothing after it when the parent name is null or
        // empty.
        if (!TextUtils.isEmpty(item.getParentName())) {
            tv_parent_name.setText("上级: " + item.getParentName());
        } else {
            tv_parent_name.setText("上级: ");
        }

        TextView tv_query = (TextView) holder.findViewById(R.id.tv_query);//自己的名字+邀请码
        // A null or empty name or invite code becomes an empty string, so a name "A" with no code
        // shows "A ()".
        tv_query.setText((TextUtils.isEmpty(item.getCurrentName()) ? "" : item.getCurrentName()) + " (" + (TextUtils.isEmpty(item.getInviteCode()) ? "" : item.getInviteCode()) + ")");

        AutoHorizontalItemView tv_total_dev_nums = (AutoHorizontalItemView) holder.findViewById(R.id.atv_total_dev_nums);
        // Both device counts are shown with the 台 suffix, so a total of 12 shows as "12台".
        tv_total_dev_nums.setRightText(item.getTotalMerchantNum() + "台");

        AutoHorizontalItemView tv_active_dev_nums = (AutoHorizontalItemView) holder.findViewById(R.id.atv_active_dev_nums);
        tv_active_dev_nums.setRightText(item.getActiveMerchantNum() + "台");

        AutoHorizontalItemView tv_thismoth_total_jyl = (AutoHorizontalItemView) holder.findViewById(R.id.atv_thismoth_total_jyl);
        // Amounts go through truncateAndStrip before the 元 suffix is added.
        tv_thismoth_total_jyl.setRightText(BigDecimalUtils.truncateAndStrip(item.getMonthTransAmount()) + "元");

        TextView tv_merchinetype_value = (TextView) holder.findViewById(R.id.tv_merchinetype_value);
        tv_merchinetype_value.setText(BigDecimalUtils.truncateAndStrip(item.getThreeMonthTransAmount()) + "元");


        // History entries are read at fixed indexes 0, 1 and 2, one per history row; a null entry
        // skips that row's update.
        List<TreeTransListRsBean.DataBean.HistTransAmountListBean> listBeans = item.getHistTransAmountList();
        LinearLayout ll_three_other_container = (LinearLayout) holder.findViewById(R.id.ll_three_other_container);
        AutoHorizontalItemView atv_1 = (AutoHorizontalItemView) holder.findViewById(R.id.atv_1);
        if (listBeans.get(0) != null) {
            atv_1.setLeftText(listBeans.get(0).getT1());
            atv_1.setRightText(BigDecimalUtils.truncateAndStrip(listBeans.get(0).getT2()) + "元");
        }

        AutoHorizontalItemView atv_2 = (AutoHorizontalItemView) holder.findViewById(R.id.atv_2);
        if (listBeans.get(1) != null) {
            atv_2.setLeftText(listBeans.get(1).getT1());
            atv_2.setRightText(BigDecimalUtils.truncateAndStrip(listBeans.get(1).getT2()) + "元");
        }
        AutoHorizontalItemView atv_3 = (AutoHorizontalItemView) holder.findViewById(R.id.atv_3);
        if (listBeans.get(2) != null) {
            atv_3.setLeftText(listBeans.get(2).getT1());
            atv_3.setRightText(BigDecimalUtils.truncateAndStrip(listBeans.get(2).getT2()) + "元");
        }


        // Its background arrow is set further down from the expansion state.
        ImageView iv_gravy = (ImageView) holder.findViewById(R.id.iv_gravy);

        RelativeLayout rl_three_total_container = (RelativeLayout) holder.findViewById(R.id.rl_three_total_container);
        // The click only reports the position; with no listener set, the tap has no effect.
        rl_three_total_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toggleListener != null) {
                    toggleListener.onToggle(position);
                }
            }
        });

        // The expanded row always shows its container, also when the same row is bound again.
        if (position == expandedPosition) {
            ll_three_other_container.setVisibility(View.VISIBLE);
            iv_gravy.setBackgroundResource(R.mipmap.up_gary);
        } else {
            // Every other row is collapsed with a down arrow, so a row that was expanded before
            // the last refresh is reset when it is bound again.
            ll_three_other_container.setVisibility(View.GONE);
            iv_gravy.setBackgroundResource(R.mipmap.down_gary);
        }

    }

    /**
     * Receives the adapter position of the row whose summary area was tapped.
     */
    public interface OnToggleListener {
        void onToggle(int position);
    }

    /**
     * May be set at any time, because the listener field is read only when a tap happens.
     */
    public void setToggleListener(OnToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }
}
