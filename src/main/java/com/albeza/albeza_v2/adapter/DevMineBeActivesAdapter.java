/*
 * Binds one terminal record per list row: the serial number in bold, the hardware model and the
 * receive time, plus a copy icon that puts the serial number on the clipboard. The adapter starts
 * with no data, so rows appear only after the SuperAdapter base is filled.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevMineBeActivesAdapter extends SuperAdapter<TerminalListPersonalActiveRsBean.DataBean> {

    private Context context;

    public DevMineBeActivesAdapter(Context context) {
        super(context, null, R.layout.item_dev_mine_beactives_layout);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, TerminalListPersonalActiveRsBean.DataBean item) {
        // A null entry returns before any view is touched, so the row keeps whatever it showed
        // from its last bind.
        if (item == null)
            return;
        TextView itemdev_no = (TextView) holder.findViewById(R.id.tv_dev_no);
        final TextView itemdev_no_value = (TextView) holder.findViewById(R.id.tv_dev_no_value);
        itemdev_no.getPaint().setFakeBoldText(true);
        itemdev_no_value.getPaint().setFakeBoldText(true);
        AutoHorizontalItemView auto_dev_name = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_name);
        AutoHorizontalItemView auto_dev_rksj = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_rksj);

        ImageView iv_devno_tocopy = (ImageView) holder.findViewById(R.id.iv_devno_tocopy);
        // The click reads the serial from the TextView at tap time, so it copies whatever serial
        // the reused row shows at that moment.
        iv_devno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyToClipboard(context,itemdev_no_value.getText().toString());
            }
        });

        itemdev_no_value.setText(item.getSn());
        auto_dev_name.setRightText(item.getHardwareModel());
        // A null or empty receive time shows "-" instead of a blank.
        auto_dev_rksj.setRightText(!TextUtils.isEmpty(item.getReceiveTime())?item.getReceiveTime():"-");
    }
}
