/*
 * Binds each historical attainment record to a card with a status header, a bold total reward and
 * a list of condition rows. onBind picks one of two header layouts from the standard status and
 * formats the reward through BigDecimalUtils. It then clears the middle container and inflates one
 * row per text entry; the row layout depends on whether a total value or a width/height flag is
 * present. Two static helpers convert dp to pixels using the display metrics of the given context.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 活动/达标 -- 历史达标数据 Adapter
 */
public class HistorcalDateAdapter extends SuperAdapter<HisMarketShowListRsBean.DataBean> {
    /**
     * Used in onBind to inflate condition rows and to resolve flag colours.
     */
    private Context context;
    public HistorcalDateAdapter(Context context) {
        // The list starts null and items are supplied later through the SuperAdapter data methods;
        // every row uses the same layout.
        super(context, null, R.layout.layout_actives_progress_tohistory);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, HisMarketShowListRsBean.DataBean bean) {
        // A null item returns early, so the recycled view keeps whatever it was last bound with.
        if (null == bean) return;

        String standardStatus = bean.getStandardStatus();//活动状态   0：未达标  1：已达标
        String startTime = bean.getStarText();
        String endTime = bean.getEndText();
        String name = bean.getMarketName();
        String countMonth = bean.getCountMonth();

        RelativeLayout rlTop1 = (RelativeLayout) holder.findViewById(R.id.rl_top1);
        TextView tvMarketName = (TextView) holder.findViewById(R.id.tv_top_title);
        TextView tvTopTime = (TextView) holder.findViewById(R.id.tv_top_datatime);

        RelativeLayout rlTop2 = (RelativeLayout) holder.findViewById(R.id.rl_top2);
        TextView tvAchieveTime = (TextView) holder.findViewById(R.id.tv_top_time2);
        ColorTextView ctvTopFlag = (ColorTextView) holder.findViewById(R.id.ctv_top_flag);

        LinearLayout llRewardContainer = (LinearLayout) holder.findViewById(R.id.ll_reward_contianer);
        TextView tvRewardTitle = (TextView) holder.findViewById(R.id.tv_reward_title);
        TextView tvTotalRewardValues = (TextView) holder.findViewById(R.id.tv_total_reward);
        tvTotalRewardValues.getPaint().setFakeBoldText(true);//加粗

        // Any status other than "0" or "1", including null, shows the first header with market
        // name and start text and hides the second header.
        if (!"0".equals(standardStatus) && !"1".equals(standardStatus)){//既非未达标也非已达标
            rlTop2.setVisibility(View.GONE);
            rlTop1.setVisibility(View.VISIBLE);
            tvMarketName.setText(bean.getMarketName());
            tvTopTime.setText(bean.getStarText());
        }else{
            // "0" and "1" both show the second header and differ only in the flag text and its
            // background and text colour pair.
            if ("0".equals(standardStatus)){//未达标
                rlTop2.setVisibility(View.VISIBLE);
                rlTop1.setVisibility(View.GONE);
                ctvTopFlag.setCtvTitleText("未完成任务");
                ctvTopFlag.setCtvBackgroundColor(context.getResources().getColor(R.color.color_ECEDF1));
                ctvTopFlag.setCtvTitleTextColor(context.getResources().getColor(R.color.color_424D67));
                // Called after changing the custom flag's text and colours so the view is redrawn
                // and a new layout pass is requested for the new text width.
                ctvTopFlag.invalidate();
                ctvTopFlag.forceLayout();
                ctvTopFlag.requestLayout();
            }else if ("1".equals(standardStatus)){//已达标
                rlTop2.setVisibility(View.VISIBLE);
                rlTop1.setVisibility(View.GONE);
                ctvTopFlag.setCtvTitleText("已完成任务");
                ctvTopFlag.setCtvBackgroundColor(context.getResources().getColor(R.color.color_E8F1FF));
                ctvTopFlag.setCtvTitleTextColor(context.getResources().getColor(R.color.color_0D75F5));
                ctvTopFlag.invalidate();
                ctvTopFlag.forceLayout();
                ctvTopFlag.requestLayout();
            }
            // In this branch standardStatus is "0" or "1", so the time field shows countMonth.
            tvAchieveTime.setText(TextUtils.isEmpty(standardStatus)?startTime:countMonth);
        }


        //奖励总金额
        tvTotalRewardValues.setText(BigDecimalUtils.truncateAndStrip(bean.getRewardAmount()));

        //条件内容：数据Text，数据Value
        LinearLayout llMiddleContainer = (LinearLayout) holder.findViewById(R.id.ll_hisdata_middle_container);
        // The holder is recycled, so rows from a previously bound item are removed first;
        // otherwise they would pile up under the new item's rows.
        llMiddleContainer.removeAllViews();
        List<HisMarketShowListRsBean.DataBean.TextsBean> results = bean.getTexts();
        // A null or empty text list leaves the middle container empty.
        if (null != results && !results.isEmpty()){
            View viewContainer = null;
            for (HisMarketShowListRsBean.DataBean.TextsBean textsBean : results) {
                String totalValue = textsBean.getTotalValue();
                String values = textsBean.getCurrentValue();
                String text = textsBean.getText();
                String valueType = textsBean.getValueType();
                String valueTypeName = textsBean.getValueTypeName();
                String wh = textsBean.getWidthHigh();

                // A non-empty total value takes precedence over the width/height flag. The row
                // becomes a progress bar filled by percentOfTotal(current, total) and labelled
                // with the current value plus the unit name, e.g. "30" and "kg" give "30kg".
                if (!TextUtils.isEmpty(textsBean.getTotalValue())){//总的动态值
                viewContainer = View.inflate(context, R.layout.layout_actives_progress_item_totalvalues,null);
                TextView tvTitle = (TextView) viewContainer.findViewById(R.id.tv_title);
                //动态值
                HopCustomizedProgressBar hcpValues = (HopCustomizedProgressBar) viewContainer.findViewById(R.id.hcp_progress_values);
                tvTitle.setText(text);
                hcpValues.setType(1);

                hcpValues.setCurrentCount(BigDecimalUtils.percentOfTotal(values, totalValue));
                hcpValues.setProgressText((values+valueTypeName));//当前值
                llMiddleContainer.addView(viewContainer);
            }else if ("1".equals(textsBean.getWidthHigh())){
                viewContainer = View.inflate(context, R.layout.layout_actives_progress_item_hvalues,null);
                TextView tvTitle = (TextView) viewContainer.findViewById(R.id.tv_title);
                TextView tvValues = (TextView) viewContainer.findViewById(R.id.tv_values);
                tvTitle.setText(text);
                tvValues.setText(values + valueTypeName);
                llMiddleContainer.addView(viewContainer);
            }else if ("2".equals(textsBean.getWidthHigh())){

            }
            }
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dipToPx(Context context, float dpValue) {
        // applyDimension multiplies dp by the display density and the cast truncates, e.g. 10dp at
        // density 2.75 gives 27.5, returned as 27.
        float duard = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources()
                .getDisplayMetrics());
        return (int) duard;
    }

    /**
     * Same conversion, but the fractional pixel is kept instead of truncated.
     */
    public static float dipToPxFloat(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources()
                .getDisplayMetrics());

    }

}
