/*
 * Shows the user's own terminals, one card per entry: the SN in bold with a copy icon, the model,
 * receive time, acquisition type, activation time and status, and a total amount. Each shown value
 * is rewritten on every bind, with placeholders for missing values, so recycled cards do not carry
 * over a previous terminal's data.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.StatusFormatter;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * “我的”机具
 * <p>
 */

public class DevMineAllAdapter extends SuperAdapter<TerminalListPersonalAllRsBean.DataBean> {
    private Context context;

    public DevMineAllAdapter(Context context) {
        super(context, null, R.layout.item_dev_mine_all_layout);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, TerminalListPersonalAllRsBean.DataBean item) {
        if (item == null) return;
        TextView tv_dev_no = holder.findViewById(R.id.tv_dev_no);
        ImageView iv_seven_date_expire = holder.findViewById(R.id.iv_seven_date_expire);
        final TextView tv_dev_no_value = holder.findViewById(R.id.tv_dev_no_value);
        // Fake bold is applied to the paint on each bind, so the SN label and value are bold
        // regardless of the layout's typeface.
        tv_dev_no.getPaint().setFakeBoldText(true);
        tv_dev_no_value.getPaint().setFakeBoldText(true);
        ImageView iv_devno_tocopy = holder.findViewById(R.id.iv_devno_tocopy);
        AutoHorizontalItemView auto_dev_name = holder.findViewById(R.id.auto_dev_name);//机具型号
        AutoHorizontalItemView auto_dev_rksj = holder.findViewById(R.id.auto_dev_rksj);
        AutoHorizontalItemView auto_dev_cgfs = holder.findViewById(R.id.auto_dev_cgfs);
        AutoHorizontalItemView auto_dev_jhsj = holder.findViewById(R.id.auto_dev_jhsj);
        AutoHorizontalItemView auto_dev_jhzt = holder.findViewById(R.id.auto_dev_jhzt);
        AutoHorizontalItemView auto_dev_total_amount = holder.findViewById(R.id.auto_dev_total_amount);


        iv_devno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the text shown in the SN view at the moment of the tap.
                AppUtils.copyToClipboard(context, tv_dev_no_value.getText().toString());
            }
        });
        tv_dev_no_value.setText(item.getSn());
        auto_dev_name.setRightText(item.getHardwareModel());

        auto_dev_rksj.setRightText(TextUtils.isEmpty(item.getReceiveTime()) ? "-" : item.getReceiveTime());
        // Cleared first so that a source type other than "1" (线下划拨) or "2" (线上购买) shows blank
        // instead of an earlier row's text.
        auto_dev_cgfs.setRightText("");
        if ("1".equals(item.getSourceType())) {
            auto_dev_cgfs.setRightText("线下划拨");
        } else if ("2".equals(item.getSourceType())) {
            auto_dev_cgfs.setRightText("线上购买");
        }
        auto_dev_jhsj.setRightText(TextUtils.isEmpty(item.getActiveTime()) ? "-" : item.getActiveTime());
        auto_dev_jhzt.setRightText(StatusFormatter.getActivationStatusText(item.getActiveStatus()));
        // An empty or null count shows "0.00". Otherwise the value passes through truncateAndStrip
        // and then formatThousands, the same chain the ranking list uses for its amount.
        auto_dev_total_amount.setRightText(TextUtils.isEmpty(item.getTransCount()) ? "0.00" : BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(item.getTransCount())));

    }
}
