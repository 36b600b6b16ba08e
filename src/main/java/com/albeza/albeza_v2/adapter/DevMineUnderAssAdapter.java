/*
 * Binds one terminal row that is still under assessment. It shows the serial, model, activity
 * name, period name, deadline, and the target and current transaction amounts, plus a warning icon
 * when the deadline is close. Both amounts go through truncateAndStrip and then thousands
 * grouping. The deadline is compared with the current clock on every bind, so the icon can change
 * as time passes even when the data does not.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.StatusFormatter;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevMineUnderAssAdapter extends SuperAdapter<TerminalListPersonalStandingRsBean.DataBean> {

    private Context context;

    public DevMineUnderAssAdapter(Context context) {
        super(context, null, R.layout.item_dev_mine_underass_layout);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, TerminalListPersonalStandingRsBean.DataBean item) {
        if (item == null)
            return;
        TextView itemdev_no = (TextView) holder.findViewById(R.id.tv_dev_no);
        ImageView iv_seven_date_expire = (ImageView) holder.findViewById(R.id.iv_seven_date_expire);
        // The warning icon starts hidden here; every outcome below sets its visibility again.
        iv_seven_date_expire.setVisibility(View.GONE);
        final TextView itemdev_no_value = (TextView) holder.findViewById(R.id.tv_dev_no_value);
        itemdev_no.getPaint().setFakeBoldText(true);
        itemdev_no_value.getPaint().setFakeBoldText(true);
        AutoHorizontalItemView auto_dev_name = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_name);
        AutoHorizontalItemView auto_dev_hdmc = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_hdmc);
        AutoHorizontalItemView auto_dev_khqc = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_khqc);
        AutoHorizontalItemView auto_dev_khjz = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_khjz);
        AutoHorizontalItemView auto_dev_khje = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_khje);
        AutoHorizontalItemView auto_dev_dqje = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_dqje);
        itemdev_no_value.setText(item.getSn());

        ImageView iv_devno_tocopy = (ImageView) holder.findViewById(R.id.iv_devno_tocopy);
        iv_devno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyToClipboard(context,item.getSn());
            }
        });

        auto_dev_name.setRightText(item.getHardwareModel());
        auto_dev_hdmc.setRightText(item.getActivityName());
        auto_dev_khqc.setRightText(StatusFormatter.getPeriodName(item.getExamineCycle()));
        auto_dev_khjz.setRightText(item.getExamineEndTime());
        auto_dev_khje.setRightText(BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(item.getTargetTransAmount())));
        auto_dev_dqje.setRightText(BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(item.getTransAmount())));

        Date nowdate = new Date(System.currentTimeMillis());
        String examineEndTime = item.getExamineEndTime();//考核截止时间
        // The pattern reads only a leading yyyy-MM-dd, so the parsed time is local midnight at the
        // start of that day.
        SimpleDateFormat newStr = new SimpleDateFormat("yyyy-MM-dd");
        try{
            Date date1 = newStr.parse(examineEndTime);
            long endTime = date1.getTime();
            long nowdateTime = nowdate.getTime();
            Logger.d("===endTime:"+endTime+"===nowdateTime:"+nowdateTime);
            // 天数差
            long between = (endTime- nowdateTime) / 1000;// 除以1000是为了转换成秒
            Logger.d("===between:"+between);
            // Gives whole days left, truncated toward zero. For example, a deadline 3 days 20
            // hours away gives between = 331200, and 331200 / 86400 = 3. A deadline passed by less
            // than a day gives a negative between smaller than 86400 in size, which also truncates
            // to 0.
            long day1 =between / ( 24 * 3600);
            Logger.d("============day1:"+day1);
            // Shows the icon for 0 through 5 whole days left. Six or more days, or a deadline
            // passed by at least one full day, hides it.
            if(0<=day1&&day1<6){
                iv_seven_date_expire.setVisibility(View.VISIBLE);
            }else{
                iv_seven_date_expire.setVisibility(View.GONE);
            }

        }catch (Exception ex){
            // A null or unparsable end time lands here, and the icon stays hidden.
            Logger.d("============day1Exception :"+ex.toString());
            ex.printStackTrace();
            iv_seven_date_expire.setVisibility(View.GONE);
        }
    }

}
