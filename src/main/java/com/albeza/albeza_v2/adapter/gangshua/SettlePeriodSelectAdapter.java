/*
 * Binds settlement-period options into rows that show a title, a message, and a selection mark
 * taken from each bean's isSelected flag.
 */
package com.albeza.albeza_v2.adapter.gangshua;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.albeza.albeza_v2.bean.SettlePeriodBean;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SettlePeriodSelectAdapter extends SuperAdapter<SettlePeriodBean> {
    private Context context;
    public SettlePeriodSelectAdapter(Context context, List<SettlePeriodBean> items, int layoutResId) {
        super(context, items, layoutResId);
        this.context = context;
    }
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, SettlePeriodBean item) {
        holder.setText(R.id.tv_zero_value,item.getTitle());
        // A message containing 7:00-23:00 gets a #E30920 colour span over character indexes 8 up
        // to 18. These positions are fixed and do not depend on where that text appears. Such a
        // message must have at least 18 characters for setSpan to accept the range. Any other
        // message is set as plain text.
        if(item.getMessage().contains("7:00-23:00")){
            SpannableStringBuilder builder=new SpannableStringBuilder(item.getMessage());
            ForegroundColorSpan orangeSpan=new ForegroundColorSpan(Color.parseColor("#E30920"));
            builder.setSpan(orangeSpan,8,18,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.setText(R.id.tv_message,builder);
        }else {
            holder.setText(R.id.tv_message,item.getMessage());
        }
        // When the option is not selected the mark is GONE rather than INVISIBLE, so it takes no
        // space.
        holder.setVisibility(R.id.iv_zero_select, item.isSelected() ? View.VISIBLE : View.GONE);
    }

    private String getLastFour(String str) {
        if (str.length() > 4) {
            return str.substring(str.length() - 4);
        }
        return str;
    }
}
