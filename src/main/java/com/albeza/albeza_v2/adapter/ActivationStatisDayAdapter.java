/*
 * Binds withdrawal-list entries as day rows, showing each entry's creation time and its amount
 * with a "元" unit passed through MoneyUtils. setActivationType switches every row between two
 * layouts. The direct layout ("activation_zy") hides the team columns and the trailing arrow. The
 * team layout shows those columns and puts a right arrow after the amount. In team mode a tap on
 * the amount shows a toast with the raw amount, and in direct mode the tap does nothing. Each row
 * attaches the childAdapter field to its nested ScrollListView.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.ScrollListView;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ActivationStatisDayAdapter extends SuperAdapter<WithdrawllistRsBean.DataBean.ListBean> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * This list is never filled; getCount uses the adapter's own data instead.
     */
    private List<WithdrawllistRsBean.DataBean.ListBean> dataList = new ArrayList<WithdrawllistRsBean.DataBean.ListBean>();
    private ActivationChildAdapter childAdapter;
    //日维度类型 直营，代理 activation_zy (直营)  activation_team（团队）
    private String activationType = "activation_zy";

    /**
     * Starts with no items and inflates item_activation_statis_day for every row.
     */
    public ActivationStatisDayAdapter(Context context){
        super(context, null, R.layout.item_activation_statis_day);
        this.context = context;
    }

    /**
     * Rebinds all visible rows so their visibility, arrow and click behaviour match the new type
     * at once.
     */
    public void setActivationType(String activationType){
        this.activationType = activationType;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Delegates to SuperAdapter, so the count is the number of items the superclass holds.
        return super.getCount();
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final WithdrawllistRsBean.DataBean.ListBean item) {
        TextView tvTime = (TextView) holder.findViewById(R.id.tv_time);//时间
        TextView tvTeamName = (TextView) holder.findViewById(R.id.tv_team_name);//团队名称
        TextView tvTeamZS = (TextView) holder.findViewById(R.id.tv_team_zs);//团队总数
        TextView tvSXF = (TextView) holder.findViewById(R.id.tv_team_sxf);
        TextView tvTranAmont = (TextView) holder.findViewById(R.id.tv_money);//金额
        if (activationType.equals("activation_zy")) {
            tvTime.setVisibility(View.VISIBLE);
            tvTeamName.setVisibility(View.GONE);
            tvTeamZS.setVisibility(View.GONE);
            tvSXF.setVisibility(View.GONE);
            // Clearing the compound drawables matters because rows are recycled: a view last bound
            // in team mode would otherwise keep its arrow.
            tvTranAmont.setCompoundDrawables(null, null, null, null);
        } else {
            tvTime.setVisibility(View.GONE);
            tvTeamName.setVisibility(View.VISIBLE);
            tvTeamZS.setVisibility(View.VISIBLE);
            tvSXF.setVisibility(View.VISIBLE);
            Drawable drawable = context.getResources().getDrawable(R.mipmap.right_arrow1);
            // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the
            // arrow would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTranAmont.setCompoundDrawables(null, null, drawable, null);
        }
        // As in the other statistics rows, both text views get the same value and visibility picks
        // which one shows.
        tvTime.setText(item.getCreateTime());
        tvTeamName.setText(item.getCreateTime());
        // The unit is appended before the string reaches parseAmountOrDefault, so for an amount of
        // 25.5 that method receives "25.5元 " rather than a bare number.
        tvTranAmont.setText(MoneyUtils.parseAmountOrDefault(item.getAmount() + "元 "));
        tvTranAmont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // activationType is checked at tap time, so after setActivationType the new mode
                // applies to taps even before the rebind finishes.
                if (activationType.equals("activation_zy")) {
                    return;
                } else {
                    // The toast shows the raw amount from the entry, not the formatted text in the
                    // view.
                    ToastUtils.show("日维度-团队-金额:" + item.getAmount());
                }
            }
        });
        ScrollListView levelViews = (ScrollListView) holder.findViewById(R.id.exp_list_view);
        levelViews.setAdapter(this.childAdapter);
        levelViews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

    }
}
