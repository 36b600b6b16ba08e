/*
 * Shows one terminal rate-change log entry per row: SN, hardware model, merchant name and number,
 * the old and new rate names, the last update time and a status label. onBind first fills the
 * plain text, then maps the status code to a label and decides whether the remark container is
 * shown.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

// 终端变更费率的列表适配器
public class ChangeDevRateListAdapter extends SuperAdapter<ListTerminalChangeRateLogRsBean.DataBean> {
    private Context context;

    public ChangeDevRateListAdapter(Context context) {
        super(context, null, R.layout.item_changerate_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final ListTerminalChangeRateLogRsBean.DataBean item) {
        // A null entry is skipped, so nothing in the row is rewritten for it.
        if (item == null) return;

        holder.setText(R.id.tv_query, "机具SN号: " + item.getSn());
        holder.setText(R.id.tv_merchinetype_value, item.getHardwareModel());
        holder.setText(R.id.tv_merchinename_value, item.getOutMerchantName());
        holder.setText(R.id.tv_merchinenum_value, item.getMerchantNo());
        holder.setText(R.id.tv_beforechange_rate_value, item.getOldBpName());
        holder.setText(R.id.tv_afterchange_value, item.getNewBpName());
        holder.setText(R.id.tv_changetime_value, item.getLastUpdateTime());

        RelativeLayout rl_remark_container = holder.findViewById(R.id.rl_remark_container);//备注的容器

        // The remark container starts hidden so that only the status branch can reveal it. Without
        // this reset, a recycled row could keep showing a previous entry's remark.
        rl_remark_container.setVisibility(View.GONE);
        // TextUtils.isEmpty covers both null and "", so the switch never sees null. Only code "3"
        // (处理异常) makes the remark area visible; every other code, including unknown ones, hides
        // it.
        String status = TextUtils.isEmpty(item.getStatus()) ? "" : item.getStatus();
        TextView tv_status_value = holder.findViewById(R.id.tv_status_value);
        switch (status) {
            case "0":
                tv_status_value.setText("处理中");
                rl_remark_container.setVisibility(View.GONE);
                break;
            case "1":
                tv_status_value.setText("修改成功");
                rl_remark_container.setVisibility(View.GONE);
                break;
            case "2":
                tv_status_value.setText("修改失败");
                rl_remark_container.setVisibility(View.GONE);
                break;
            case "3":
                tv_status_value.setText("处理异常");
                rl_remark_container.setVisibility(View.VISIBLE);
                break;
            default:
                tv_status_value.setText("");
                rl_remark_container.setVisibility(View.GONE);
                break;
        }
    }
}
