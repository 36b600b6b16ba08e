/*
 * Lists per-period standard-count statistics, one row per entry with a label, a device count and a
 * nested child list. setFilter stores the list type and the date granularity, then rebinds every
 * row. onBind uses the type to pick which header fields show. It passes the date granularity both
 * to the detail screen opened by tapping the count and to the nested StandardStatisAdapter2 built
 * for the row.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.ScrollListView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class StandardStatisAdapter extends SuperAdapter<PersonStandardCountInfo.Data> {
    /**
     * Defaults to "standard_zy", the mode that shows the time column; any other value switches to
     * the team columns.
     */
    private String type = "standard_zy";
    private Context context;
    /**
     * Holds only the child adapter of the most recently bound row; each bind replaces it.
     */
    private StandardStatisAdapter2 childAdapter;
    /**
     * Defaults to "DAY" until setFilter changes it.
     */
    private String dateType = "DAY";


    public StandardStatisAdapter(Context context) {
        super(context, null, R.layout.item_standard_statis);
        this.context=context;
    }

    public void setFilter(String type,String dateType){
        this.type = type;
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, PersonStandardCountInfo.Data bean) {
        TextView timeTV= (TextView) holder.findViewById(R.id.tv_time);
        TextView teamNameTV= (TextView) holder.findViewById(R.id.tv_team_name);
        TextView teamCountTV= (TextView) holder.findViewById(R.id.tv_team_zs);
        TextView teamSxfTV= (TextView) holder.findViewById(R.id.tv_team_sxf);
        TextView moneyTV= (TextView) holder.findViewById(R.id.tv_money);

        // In team mode the count column appears only for direct entries. The fee column stays
        // hidden in both modes.
        if (type.equals("standard_zy")) {
            timeTV.setVisibility(View.VISIBLE);
            teamNameTV.setVisibility(View.GONE);
            teamCountTV.setVisibility(View.GONE);
            teamSxfTV.setVisibility(View.GONE);
        } else {
            timeTV.setVisibility(View.GONE);
            teamNameTV.setVisibility(View.VISIBLE);
            if(bean.isDirectly()) {
                teamCountTV.setVisibility(View.VISIBLE);
            }else{
                teamCountTV.setVisibility(View.GONE);
            }
            teamSxfTV.setVisibility(View.GONE);
        }

        // Concatenating with an empty string turns a null name into the text null rather than
        // failing.
        timeTV.setText(""+bean.getShowName());
        // The count and the unit suffix are joined before MoneyUtils.parseAmountOrDefault sees
        // them, so it receives text such as 12 followed by the unit.
        moneyTV.setText(MoneyUtils.parseAmountOrDefault(bean.getCount()+"台 "));

        moneyTV.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // dateType is read when the view is tapped, not when it is bound, so a later
                // setFilter changes what earlier rows send.
                bundle.putString("dateType",dateType);
                bundle.putString("dataTime",bean.getShowName());
                // The detail route receives the date type and this row's name as the period.
                ARouter.getInstance().build("/datasanalysis/StandardStatisDetilsAct")
                        .withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in,R.anim.eposp_push_left_out)
                        .with(bundle)
                        .navigation();
            }
        });

        // A new child adapter is created on every bind, keyed by the row position and fed this
        // row's children.
        childAdapter = new StandardStatisAdapter2(context,layoutPosition,bean.getChildren());
        childAdapter.setDateType(dateType);
        ((ScrollListView) holder.findViewById(R.id.exp_list_view)).setAdapter(childAdapter);
    }
}
