/*
 * Binds team activation count entries, always in the team-name layout, showing each entry's name
 * and its count with a "台" unit. The team total column is hidden whenever directOnly is true,
 * which is the default, and otherwise it is shown only for direct entries. Tapping the count opens
 * the member info screen with the current dateType and the entry's showKey. Each bind builds a
 * TeamChildAdapter over the entry's children with the same dateType and attaches it to the nested
 * ScrollListView.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.ScrollListView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ActivationStatisTeamAdapter extends SuperAdapter<PersonActiveCountTeamInfo.Data.ListBean> {
    private Context context;
    /**
     * Holds only the child adapter built for the last bound row.
     */
    private TeamChildAdapter childAdapter;
    //归属类型
    private String activationType = "activation_team";
    //为true时隐藏团队总数
    private boolean directOnly = true;
    //数据日期
    private String dateType = "DAY";

    public ActivationStatisTeamAdapter(Context context) {
        super(context, null, R.layout.item_trans_statis_days);
        this.context = context;
    }

    /**
     * Rebinds visible rows so the click bundle and the child lists carry the new dateType.
     */
    public void setDateParams(String activationType, String dateType) {
        this.activationType = activationType;
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    /**
     * Unlike setDateParams, this does not call notifyDataSetChanged. Rows already on screen keep
     * their old total-column visibility until they are next bound, so set the flag before data
     * arrives or refresh the adapter afterwards.
     */
    public void setDirectOnly(boolean directOnly) {
        this.directOnly = directOnly;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final PersonActiveCountTeamInfo.Data.ListBean item) {
        TextView tvTime = (TextView) holder.findViewById(R.id.tv_time);//时间key
        TextView tvTeamName = (TextView) holder.findViewById(R.id.tv_team_name);//团队名称
        TextView tvTeamZS = (TextView) holder.findViewById(R.id.tv_team_zs);//团队总数
        TextView tvSXF = (TextView) holder.findViewById(R.id.tv_team_sxf);
        TextView tvTranAmont = (TextView) holder.findViewById(R.id.tv_money);
        tvTime.setVisibility(View.GONE);
        tvTeamName.setVisibility(View.VISIBLE);
        tvTeamName.setText(item.getShowName());
        tvTeamZS.setVisibility(View.VISIBLE);
        // directOnly=true hides the total for every entry. With directOnly=false, an entry with
        // isDirectly()=true shows it and any other entry hides it.
        if (directOnly) {
            tvTeamZS.setVisibility(View.GONE);
        } else {
            if (item.isDirectly()) {
                tvTeamZS.setVisibility(View.VISIBLE);
            } else {
                tvTeamZS.setVisibility(View.GONE);
            }
        }
        tvSXF.setVisibility(View.GONE);

        Drawable drawable = context.getResources().getDrawable(R.mipmap.right_arrow1);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTime.setText(item.getShowName());
        // For example, a count of 7 renders as "7台 ".
        tvTranAmont.setText(item.getCount() + "台 ");//显示数据
        tvTranAmont.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("dateType", dateType);
                // The member screen gets the entry's showKey, while the row itself displays
                // showName.
                bundle.putString("singleString", item.getShowKey());
                ARouter.getInstance()
                        .build("/teammanager/MemberInfoAct")
                        .withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(bundle)
                        .navigation();
            }
        });
        // The row position and children go to the nested adapter, and it receives the same
        // dateType used in the click bundle.
        this.childAdapter = new TeamChildAdapter(context, layoutPosition,item.getChildren());
        childAdapter.setDateType(dateType);
        ScrollListView levelViews = (ScrollListView) holder.findViewById(R.id.exp_list_view);
        levelViews.setAdapter(this.childAdapter);

    }
}
