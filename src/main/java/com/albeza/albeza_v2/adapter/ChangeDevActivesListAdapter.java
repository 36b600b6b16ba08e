/*
 * Binds each terminal activity-change log entry into one list row: the SN with a prefix, the
 * hardware model, the old and new activity names, the creation time and a status label. The
 * adapter is created with no initial items, and the hosting screen supplies the entries. All
 * display work happens in onBind, which reads only from the item it is given.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

// 修改活动机具列表适配器
public class ChangeDevActivesListAdapter extends SuperAdapter<ListTerminalChangeActivesLogRsBean.DataBean> {
    private Context context;

    public ChangeDevActivesListAdapter(Context context) {
        super(context, null, R.layout.item_devchange_actives_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ListTerminalChangeActivesLogRsBean.DataBean item) {
        holder.setText(R.id.tv_query, "机具SN号:" + item.getSn());
        holder.setText(R.id.tv_merchinetype_value, item.getHardwareModel());
        holder.setText(R.id.tv_beforechange_value, item.getOldActivityName());
        holder.setText(R.id.tv_afterchange_value, item.getNewActivityName());
        holder.setText(R.id.tv_changetime_value, item.getCreateTime());
        holder.setText(R.id.tv_status_value, item.getNewActivityName());
        TextView tv_status_value = holder.findViewById(R.id.tv_status_value);
        tv_status_value.setText("");
        // A null status is mapped to the empty string before the switch, since switching on a null
        // String would throw. Any code outside "0" to "3", such as "5", leaves the label blank.
        // Example: status "2" shows 修改失败.
        switch (item.getStatus() == null ? "" : item.getStatus()) {
            case "0":
                tv_status_value.setText("处理中");
                break;
            case "1":
                tv_status_value.setText("修改成功");
                break;
            case "2":
                tv_status_value.setText("修改失败");
                break;
            case "3":
                tv_status_value.setText("处理异常");
                break;
            default:
                tv_status_value.setText("");
                break;
        }
    }
}
