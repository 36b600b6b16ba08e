/*
 * Binds one row per activation count entry and shows its count with a "台" unit. Depending on
 * activationType, the row shows either a time key or a team name. setDateParams changes the type
 * and the date type together and rebinds every visible row, so the layout, the click target and
 * the nested list's date type all follow the latest call. Each bind also builds an
 * ActivationChildAdapter over the entry's children and attaches it to the row's nested
 * ScrollListView. Tapping the count opens the detail screen only in the "activation_zy" mode.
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
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.ScrollListView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ActivationStatisAdapter extends SuperAdapter<PersonActiveCountInfo.Data> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds only the child adapter built for the most recently bound row, because each onBind
     * replaces it with a new one.
     */
    private ActivationChildAdapter childAdapter;
    //归属类型
    private String activationType = "activation_zy";
    //数据日期
    private String dateType = "DAY";

    /**
     * No initial list is passed, so items have to be supplied later through the SuperAdapter data
     * methods; every row inflates item_trans_statis_days.
     */
    public ActivationStatisAdapter(Context context){
        super(context, null, R.layout.item_trans_statis_days);
        this.context = context;
    }

    /**
     * Any value other than "activation_zy" selects the team layout. notifyDataSetChanged is needed
     * so rows already on screen pick up the new visibility and the new date type.
     */
    public void setDateParams(String activationType,String dateType){
        this.activationType = activationType;
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final PersonActiveCountInfo.Data item) {
        TextView tvTime = (TextView) holder.findViewById(R.id.tv_time);//时间key
        TextView tvTeamName = (TextView) holder.findViewById(R.id.tv_team_name);//团队名称
        TextView tvTeamZS = (TextView) holder.findViewById(R.id.tv_team_zs);//团队总数
        TextView tvSXF = (TextView) holder.findViewById(R.id.tv_team_sxf);
        TextView tvTranAmont = (TextView) holder.findViewById(R.id.tv_money);
        // This is an exact, case-sensitive match: only "activation_zy" gives the time-key layout,
        // and every other value, including a differently cased one, takes the team branch.
        if (activationType.equals("activation_zy")) {
            tvTime.setVisibility(View.VISIBLE);
            tvTeamName.setVisibility(View.GONE);
            tvTeamZS.setVisibility(View.GONE);
            tvSXF.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.GONE);
            tvTeamName.setVisibility(View.VISIBLE);
            tvTeamZS.setVisibility(View.VISIBLE);
            // In team mode the total column is shown only for direct entries; indirect entries
            // hide it.
            if (item.isDirectly()) {
                tvTeamZS.setVisibility(View.VISIBLE);
            }else{
                tvTeamZS.setVisibility(View.GONE);
            }
            tvSXF.setVisibility(View.GONE);

            Drawable drawable = context.getResources().getDrawable(R.mipmap.right_arrow1);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // Both the time view and the name view get the same showName, and visibility decides which
        // one the user sees. This keeps a recycled row correct whichever mode it was last bound
        // in.
        tvTime.setText(item.getShowName());
        tvTeamName.setText(item.getShowName());
        // For example, a count of 12 renders as "12台 ".
        tvTranAmont.setText(item.getCount() + "台 ");//显示数据
        tvTranAmont.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // activationType is read when the tap happens, not when the row was bound.
                if (activationType.equals("activation_zy")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("dateType", dateType);          //数据时间类型
                    // The row's showName becomes the time key for the detail screen, paired with
                    // the current dateType, for example "DAY".
                    bundle.putString("dataTime", item.getShowName());//时间key
                    ARouter.getInstance()
                            .build("/datasanalysis/ActivationStatisDetilsAct")
                            .withFlags(-1)
                            .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                            .with(bundle)
                            .navigation();
                }
            }
        });

        // The row position and the entry's children go to the nested adapter, which is given the
        // same dateType so its rows use the same period.
        this.childAdapter = new ActivationChildAdapter(context, layoutPosition,item.getChildren());
        childAdapter.setDateType(dateType);
        ScrollListView levelViews = (ScrollListView) holder.findViewById(R.id.exp_list_view);
        levelViews.setAdapter(this.childAdapter);

    }
}
