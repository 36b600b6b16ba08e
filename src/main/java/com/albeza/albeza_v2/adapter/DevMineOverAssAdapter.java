/*
 * Binds one terminal row that has finished its assessment. It shows the serial number, model,
 * receive and activation times, the transaction count with thousands grouping, a period label and
 * a result text. The period label comes from codes "1" to "4" mapped here, and the result text
 * from StatusFormatter. An empty result falls back to "-", and a copy icon puts the row's serial
 * number on the clipboard.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListPersonStandardEndRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.StatusFormatter;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevMineOverAssAdapter extends SuperAdapter<TerminalListPersonStandardEndRsBean.DataBean> {

    private Context context;

    public DevMineOverAssAdapter(Context context) {
        super(context, null, R.layout.item_dev_mine_overass_layout);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, TerminalListPersonStandardEndRsBean.DataBean item) {
        // A null entry leaves the reused row showing its previous contents.
        if (item == null)
            return;
        TextView itemdev_no = (TextView) holder.findViewById(R.id.tv_dev_no);
        final TextView itemdev_no_value = (TextView) holder.findViewById(R.id.tv_dev_no_value);
        itemdev_no.getPaint().setFakeBoldText(true);
        itemdev_no_value.getPaint().setFakeBoldText(true);

        AutoHorizontalItemView auto_dev_name = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_name);
        AutoHorizontalItemView auto_dev_rksj = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_rksj);
        AutoHorizontalItemView auto_dev_jhsj = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_jhsj);
        AutoHorizontalItemView auto_dev_ljjyl = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_ljjyl);
        AutoHorizontalItemView auto_dev_khjsdq = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_khjsdq);
        AutoHorizontalItemView auto_dev_khjg = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_khjg);
        auto_dev_name.setRightText(item.getHardwareModel());
        // Only the receive time gets the "-" fallback; the activation time is shown exactly as
        // returned.
        auto_dev_rksj.setRightText(!TextUtils.isEmpty(item.getReceiveTime())?item.getReceiveTime():"-");
        auto_dev_jhsj.setRightText(item.getActiveTime());
        // Appending "" turns the formatted count into the String that setRightText takes.
        auto_dev_ljjyl.setRightText(BigDecimalUtils.formatThousands(item.getTransCount()) + "");
        itemdev_no_value.setText(item.getSn());
        //（1：第一期，2：第二期，3：第三期，4：第四期）
        String mExamineCycleStr = item.getExamineCycle();
        // Starts empty, so a missing code or one outside "1" to "4" shows a blank period label
        // rather than "-".
        String mExamineCycleTips = "";
        // Switching on a null String throws NullPointerException, so a missing
        // examineCycle is switched as an empty value.
        switch (mExamineCycleStr == null ? "" : mExamineCycleStr){
            case "1":
                mExamineCycleTips="第一期";
                break;
            case "2":
                mExamineCycleTips="第二期";
                break;
            case "3":
                mExamineCycleTips="第三期";
                break;
            case "4":
                mExamineCycleTips="第四期";
                break;
             default:
                 break;

        }
        auto_dev_khjsdq.setRightText(mExamineCycleTips);
        String mStandardStatusTips = StatusFormatter.getTaskStatusText(item.getStandardStatus());
        // For example, a status that StatusFormatter maps to an empty string is shown as "-".
        auto_dev_khjg.setRightText(TextUtils.isEmpty(mStandardStatusTips)?"-":mStandardStatusTips);

        ImageView iv_devno_tocopy = (ImageView) holder.findViewById(R.id.iv_devno_tocopy);
        iv_devno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the serial from the item this listener captured, not from the TextView.
                // Each bind replaces the listener, so a reused row always copies its current item.
                AppUtils.copyToClipboard(context,item.getSn());
            }
        });
    }

}
