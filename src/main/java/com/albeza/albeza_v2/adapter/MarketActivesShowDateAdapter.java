/*
 * Binds marketing activity cards in a SuperAdapter list: a title, the start and end texts, a
 * follow button and a middle area built from the item's text entries. Each entry adds one inflated
 * row to the middle area. That row is a progress bar when a total is given, and otherwise a
 * horizontal or vertical label-and-value row. Taps on the follow button and on the
 * dispatching-mode text go to the listener set by setListener, together with the item and its
 * position.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MarketActivesShowDateAdapter extends SuperAdapter<MarketShowListData.DataBean> {
    private Context context;


    public MarketActivesShowDateAdapter(Context context) {
        super(context, null, R.layout.layout_actives_progress_recommendedpolite);
        this.context = context;

    }

    /**
     * A null item returns before any view is touched.
     */
    @Override
    public void onBind (SuperViewHolder holder, int viewType, final int position, final MarketShowListData.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        RelativeLayout rl_top_container = (RelativeLayout) holder.findViewById(R.id.rl_top_container);
        TextView tv_title = (TextView) holder.findViewById(R.id.tv_title);
        TextView tv_datatime = (TextView) holder.findViewById(R.id.tv_datatime);
        TextView tv_dispatching_mode= (TextView) holder.findViewById(R.id.tv_dispatching_mode);
        LinearLayout ll_middle_container = (LinearLayout) holder.findViewById(R.id.ll_middle_container);
        LinearLayout ll_bottom_container = (LinearLayout) holder.findViewById(R.id.ll_bottom_container);

        TextView tv_bottom_actives_msg = (TextView) holder.findViewById(R.id.tv_bottom_actives_msg);
        CustomButton bt_tofollow = (CustomButton) holder.findViewById(R.id.bt_tofollow);

        String starText = dataBean.getStarText();

        String showButton = dataBean.getShowButton();
        String showExpand = dataBean.getShowExpand();//展开 1展开

        String endText = dataBean.getEndText();
        String jumpUrl = dataBean.getJumpUrl();
        // This visibility is overwritten below by the showExpand check, so jumpUrl by itself does
        // not decide it.
        if (!TextUtils.isEmpty(jumpUrl)){
            bt_tofollow.setVisibility(View.VISIBLE);
        }else {
            bt_tofollow.setVisibility(View.GONE);
        }
        List<MarketShowListData.DataBean.TextsBean> texts = dataBean.getTexts();
        tv_title.setText(dataBean.getMarketName());
        tv_datatime.setText(starText);
        tv_bottom_actives_msg.setText(endText);
        // Only showExpand equal to "1" leaves the button visible, whatever jumpUrl holds.
        if ("1".equals(showExpand)){
            bt_tofollow.setVisibility(View.VISIBLE);
        }else {
            bt_tofollow.setVisibility(View.GONE);
        }

        // Both handlers read the listener field at click time, so setListener may be called after
        // binding, and with no listener a tap does nothing. The position passed is the one
        // captured at this bind.
        bt_tofollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onShowClick(dataBean,position);
                }
            }
        });
        tv_dispatching_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onDetailClick(dataBean,position);
                }
            }
        });
        // Removes the rows left by the item this holder showed before; without this, every rebind
        // would stack more rows.
        ll_middle_container.removeAllViews();
        // A null or empty list leaves the middle area empty.
        if (texts!=null&&!texts.isEmpty()){
            for (MarketShowListData.DataBean.TextsBean text : texts) {
                String totalValue = text.getTotalValue();//总值
                String currentValue = text.getCurrentValue();//当前值
                String text1 = text.getText();//标题文本
                String valueType = text.getValueType();//当前值类型
                String valueTypeName = text.getValueTypeName();//当前值类型名
                String widthHigh = text.getWidthHigh();//横竖排版：1横排 2垂排

                // A non-empty total picks the progress row. Otherwise widthHigh "1" gives a
                // horizontal row and "2" a vertical one, and any other value, null included, adds
                // no row for that entry.
                if (!TextUtils.isEmpty(text.getTotalValue())){

                    View inflate = View.inflate(context, R.layout.layout_actives_progress_item_totalvalues, null);
                    TextView tv_title3 = (TextView) inflate.findViewById(R.id.tv_title);
                    tv_title3.setText(text1);
                    HopCustomizedProgressBar hcp_progress_values = (HopCustomizedProgressBar) inflate.findViewById(R.id.hcp_progress_values);
                    hcp_progress_values.setType(1);

                    // Percent is capped at 100, e.g. current 30 and total 20 gives 150, which is
                    // shown as 100. NaN (zero of a zero total) is shown as 0.
                    hcp_progress_values.setCurrentCount(BigDecimalUtils.percentOfTotal(currentValue, totalValue));
                    // Value and type name are joined without a space, e.g. "30" and "km" give
                    // "30km".
                    hcp_progress_values.setProgressText(currentValue+valueTypeName);
                    ll_middle_container.addView(inflate);
                }else {
                    if ("1".equals(text.getWidthHigh())){
                        View inflate = View.inflate(context, R.layout.layout_actives_progress_item_hvalues, null);
                        TextView tv_title2 = (TextView) inflate.findViewById(R.id.tv_title);
                        TextView tv_values = (TextView) inflate.findViewById(R.id.tv_values);
                        tv_title2.setText(text1);
                        tv_values.setText(currentValue+valueTypeName);
                        ll_middle_container.addView(inflate);
                    }else if ("2".equals(text.getWidthHigh())){
                        View inflate = View.inflate(context, R.layout.layout_actives_progress_item_vervalues, null);
                        TextView tv_title1 = (TextView) inflate.findViewById(R.id.tv_title);
                        TextView tv_total_reward = (TextView) inflate.findViewById(R.id.tv_total_reward);
                        tv_total_reward.getPaint().setFakeBoldText(true);
                        tv_title1.setText(text1);
                        // The vertical row shows the bare current value in bold, without the type
                        // name.
                        tv_total_reward.setText(currentValue);
                        ll_middle_container.addView(inflate);
                    }
                }

            }
        }

    }

    /**
     * Package-visible, and null until setListener is called.
     */
    OnActiveActionListener listener;
    public void setListener(OnActiveActionListener listener){
        this.listener = listener;
    }
    /**
     * onShowClick comes from the follow button and onDetailClick from the dispatching-mode text;
     * both receive the bound item and its position.
     */
    public interface OnActiveActionListener {
        void onShowClick(MarketShowListData.DataBean data,int position);
        void onDetailClick(MarketShowListData.DataBean data,int position);
    }
}
