/*
 * Renders one row per transaction statistics entry. The transType string set through setDateFilter
 * switches each row between a personal layout and a team layout. In team mode the amount carries a
 * right arrow, and tapping it opens the member detail route with the current date type and the
 * entry's key. Each row also nests a child list built from the entry's children. setShowDirectOnly
 * only changes a field, so the change shows on the next bind rather than at once.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.ScrollListView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 总交易统计适配器
 */
public class TransStatisAdapter extends SuperAdapter<PersonTransCountInfo.Data> {
    private Context context;
    private LayoutInflater inflater;

    /**
     * "trans_zy" selects the personal layout, and any other value selects the team layout.
     */
    private String transType = "trans_zy";
    private String dateType = "DAY";
    private boolean showDirectOnly = true;
    /**
     * Replaced on every onBind, so it refers only to the adapter of the most recently bound row.
     */
    private TransStatisChildAdapter childAdapter;

    public TransStatisAdapter(Context context) {
        super(context, null, R.layout.item_trans_statis_days);
        this.context = context;
    }

    public void setShowDirectOnly(boolean flag) {
        showDirectOnly = flag;
    }

    /**
     * Both values are read at bind time and again at click time, so the redraw makes visible rows
     * pick up the new filter.
     */
    public void setDateFilter(String type, String dateType) {
        this.transType = type;
        this.dateType = dateType;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final PersonTransCountInfo.Data data) {
        TextView tv_time = holder.findViewById(R.id.tv_time);
        TextView tv_team_name = holder.findViewById(R.id.tv_team_name);
        TextView tv_team_zs = holder.findViewById(R.id.tv_team_zs);
        TextView tv_team_sxf = holder.findViewById(R.id.tv_team_sxf);
        TextView tv_money = holder.findViewById(R.id.tv_money);
        if (transType.equals("trans_zy")) {
            tv_time.setVisibility(View.VISIBLE);
            tv_team_name.setVisibility(View.GONE);
            tv_team_zs.setVisibility(View.GONE);
            tv_team_sxf.setVisibility(View.GONE);
            tv_money.setCompoundDrawables(null, null, null, null);
        } else {
            tv_time.setVisibility(View.GONE);
            tv_team_name.setVisibility(View.VISIBLE);
            tv_team_name.setText(data.getShowName());
            tv_team_zs.setVisibility(View.VISIBLE);

            // Overrides the VISIBLE set just above: the direct marker shows only when
            // showDirectOnly is false and the entry is direct.
            if (showDirectOnly == false && data.isDirectly()) {
                tv_team_zs.setVisibility(View.VISIBLE);
            } else {
                tv_team_zs.setVisibility(View.GONE);
            }

            tv_team_sxf.setVisibility(View.GONE);

            Drawable drawable = context.getResources().getDrawable(R.mipmap.right_arrow1);
            // / 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tv_money.setCompoundDrawables(null, null, drawable, null);
        }
        // Set in both modes, though this view is visible only in personal mode.
        tv_time.setText(data.getShowName());
        String amount = BigDecimalUtils.truncateAndStrip(data.getAmount());
        tv_money.setText(BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(amount)) + "元 ");
        tv_money.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                // transType is read when the amount is tapped, so a filter change made after
                // binding decides whether this tap navigates.
                if (!transType.equals("trans_zy")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("dateType", dateType);
                    bundle.putString("singleString", data.getShowKey());
                    ARouter.getInstance().build("/teammanager/MemberInfoAct")
                            .withFlags(-1)
                            .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                            .with(bundle)
                            .navigation();
                }
            }
        });

        // Each bind builds a new child adapter for this entry's children and gives it the current
        // date type before attaching it to the nested list.
        childAdapter = new TransStatisChildAdapter(context, layoutPosition, data.getChildren());
        childAdapter.setDateType(dateType);
        ScrollListView mexpListView = (ScrollListView) holder.findViewById(R.id.exp_list_view);
        mexpListView.setAdapter(childAdapter);
    }

}
