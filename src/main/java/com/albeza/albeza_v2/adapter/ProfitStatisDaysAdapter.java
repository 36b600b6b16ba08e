/*
 * Binds one row per period of profit statistics, each with its label, a thousands-formatted amount
 * in 元, and a nested list of child entries shown through a ProfitGroupAdapter. The date type is
 * DAY unless setDateType changes it. It is passed both to each child adapter and to the detail
 * screen opened when the amount is tapped.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.ScrollListView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 业绩详情，
 * 按年/月/日集合
 */
public class ProfitStatisDaysAdapter extends SuperAdapter<MyProfitCountInfo.Data> {
    private Context context;
    private ProfitGroupAdapter childAdapter;
    private String dateType="DAY";//查询的日期类型，默认按日统计
    public ProfitStatisDaysAdapter(Context context) {
        super(context, null, R.layout.item_profit_statis_days);
        this.context=context;
    }

    /**
     * notifyDataSetChanged makes every row bind again, so each row's child adapter is rebuilt with
     * the new type. Click handlers read the field at the moment they are tapped.
     */
    public void setDateType(String dateType) {
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, MyProfitCountInfo.Data item) {
        TextView tv_time = holder.findViewById(R.id.tv_time);
        TextView tv_money = holder.findViewById(R.id.tv_money);
        ScrollListView exp_list_view = holder.findViewById(R.id.exp_list_view);

        tv_time.setText(item.getShowName());
        // The amount is first passed through truncateAndStrip and then formatThousands; 元 is
        // appended to the result.
        tv_money.setText(BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(item.getAmount())) + "元");

        tv_money.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // 点击查看明细，进入对应的详情
                Bundle bundle = new Bundle();
                bundle.putString("dateType",dateType);
                bundle.putString("dataTime",item.getShowName());
                // The bundle carries the current date type and the row's show name as dataTime to
                // the routed detail screen, opened with flags -1 and a left-slide transition.
                ARouter.getInstance().build("/datasanalysis/ProfitStatisDetilsAct").withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();

            }
        });

        // A fresh child adapter is built on every bind and the field is overwritten each time, so
        // it holds only the adapter of the most recently bound row.
        childAdapter = new ProfitGroupAdapter(context, position, item.getChildren());
        childAdapter.setDateType(dateType);
        exp_list_view.setAdapter(childAdapter);

    }
}
