/*
 * Binds each team entry of a standard-count statistics list to one row with the team's name, its
 * device count and a nested list of the entry's children. The date and statistics types are shared
 * by all rows and replaced together through updateStatisType, which redraws the list. The date
 * type goes both to every row's child adapter and to the member-info screen that opens when a
 * count is tapped. Whether the direct label shows depends on the hideDirect flag as well as on the
 * entry itself.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.ScrollListView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class StandardStatisTeamAdapter extends SuperAdapter<PersonStandardCountTeamInfo.Data.ListBean> {

    private Context context;
    /**
     * Replaced on every bind by an adapter for the bound row's children, so after a scroll it
     * refers only to the most recently bound row.
     */
    private TeamStandardStatisAdapter childAdapter;
    private String statisType = "standard_team";
    /**
     * These defaults hold until updateStatisType is called; dateType is read both while binding
     * and when a count is tapped.
     */
    private String dateType = "DAY";
    private boolean hideDirect=true;//隐藏直属字样

    public StandardStatisTeamAdapter(Context context) {
        super(context,null, R.layout.item_trans_statis_days);
        this.context = context;
    }

    /**
     * Both values are stored before notifyDataSetChanged, so every row that is bound again reads
     * the new date type.
     */
    public void updateStatisType(String statisType,String dateType) {
        this.statisType = statisType;
        this.dateType = dateType;
        this.notifyDataSetChanged();
    }

    /**
     * Does not refresh the list, so rows show the new flag only once they are bound again, for
     * example after updateStatisType or new data.
     */
    public void setHideDirect(boolean hideDirect) {
        this.hideDirect = hideDirect;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, PersonStandardCountTeamInfo.Data.ListBean bean) {
        TextView tv_time = holder.findViewById(R.id.tv_time);
        TextView tv_team_name = holder.findViewById(R.id.tv_team_name);
        TextView tvNum = holder.findViewById(R.id.tv_team_zs);
        TextView tv_team_sxf = holder.findViewById(R.id.tv_team_sxf);
        TextView tv_trans_money = holder.findViewById(R.id.tv_money);
        // The time column is hidden and the team-name column is shown, so the shared row layout
        // reads as a team row rather than a dated row.
        tv_time.setVisibility(View.GONE);
        tv_team_name.setVisibility(View.VISIBLE);
        tv_team_name.setText(bean.getShowName());
        tvNum.setVisibility(View.VISIBLE);
        // The VISIBLE set just above is always overridden here: hideDirect=false with
        // isDirectly()=true gives VISIBLE, and the other three combinations give GONE, including
        // every row while the default true holds.
        if (!hideDirect){
            if(bean.isDirectly()){
                tvNum.setVisibility(View.VISIBLE);
            }else {
                tvNum.setVisibility(View.GONE);
            }
        }else {
            tvNum.setVisibility(View.GONE);
        }
        tv_team_sxf.setVisibility(View.GONE);
        Drawable down_arrole = context.getResources().getDrawable(R.mipmap.right_arrow1);
        down_arrole.setBounds(0, 0,down_arrole.getMinimumWidth(),down_arrole.getMinimumHeight());
        tv_time.setText(bean.getShowName());
        // The count is shown with the device unit 台; a count of 5 shows as "5台 ".
        tv_trans_money.setText(bean.getCount()+"台 ");
        // dateType is read when the click happens, not when the row is bound, so after
        // updateStatisType an older row sends the new value, together with this entry's show key
        // as singleString.
        tv_trans_money.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("dateType",dateType);
                bundle.putString("singleString",bean.getShowKey());
                ARouter.getInstance().build("/teammanager/MemberInfoAct")
                        .withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
            }
        });
        // A fresh child adapter is built on each bind from the row position and the entry's
        // children, and its date type is set before it is attached to the nested list.
        childAdapter = new TeamStandardStatisAdapter(context, position, bean.getChildren());
        childAdapter.setDateType(dateType);
        ((ScrollListView)holder.findViewById(R.id.exp_list_view)).setAdapter(childAdapter);
    }
}
