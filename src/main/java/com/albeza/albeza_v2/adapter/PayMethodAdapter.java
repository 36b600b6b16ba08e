/*
 * Renders the payment channels offered for a purchase, one per row, with the channel name, an
 * available-balance line and an icon chosen by pay type. The row at selectedPosition2 is drawn
 * checked with darker text, and every other row is drawn unchecked and grey. setSelectedPosition2
 * stores that choice and redraws the list. The threshold given at construction is compared only
 * against channels that show a yuan balance, and it changes their checkbox background.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

public class PayMethodAdapter extends ListDataAdapter<BuyingGoodsInfo.DataBean.SupportPayMethodBean> {
    /**
     * Parsed with Double.valueOf each time a yuan-balance row is bound, so it must hold a numeric
     * string. The constructor replaces this default.
     */
    private String threshold = "0.00";

    public PayMethodAdapter(Context context, String threshold) {
        super(context);
        this.threshold = threshold;
    }

    @Override
    public void convert(ViewHolder holder, BuyingGoodsInfo.DataBean.SupportPayMethodBean item, int position) {
        CheckBox cb_select_check = (CheckBox) holder.findView(R.id.cb_select_check);
        ImageView iv_move_type = (ImageView) holder.findView(R.id.iv_move_type);
        TextView tv_move_title = (TextView) holder.findView(R.id.tv_move_title);
        TextView tv_move_pay = (TextView) holder.findView(R.id.tv_move_pay);
        tv_move_title.setText(item.getPayName());// 支付通道名称

        // The two H5 wallet types have no balance, so their second line is blanked. The integral
        // type shows points, and any other type shows yuan.
        if ("wxH5".equals(item.getPayType()) || "zfbH5".equals(item.getPayType())) {
            tv_move_pay.setText("");
        } else if ("integral".equals(item.getPayType())) {
            tv_move_pay.setText("可用" + BigDecimalUtils.truncateAndStrip(item.getBalance()) + "积分");
        } else {
            tv_move_pay.setText("可用" + BigDecimalUtils.truncateAndStrip(item.getBalance()) + "元");
            // Only this branch checks the threshold. For example, a balance of 12.5 against
            // threshold "20.00" gives 12.5 < 20.0, so the checkbox gets the bankcard_tick_nor
            // background. A balance equal to the threshold keeps its background.
            double balance = Double.valueOf(MoneyUtils.formatAmount(item.getBalance()));
            if (balance < Double.valueOf(threshold)) { // 可用余额低于阈值
                cb_select_check.setBackgroundResource(R.mipmap.bankcard_tick_nor);
            }
        }
        // Types 1003 and 1004 share one icon, and any type not listed here falls back to move_pay.
        if ("1003".equals(item.getPayType())) {
            iv_move_type.setImageResource(R.mipmap.share_pay);
        } else if ("1004".equals(item.getPayType())) {
            iv_move_type.setImageResource(R.mipmap.share_pay);
        } else if ("wxH5".equals(item.getPayType())) {
            iv_move_type.setImageResource(R.mipmap.wechat_pay);
        } else if ("zfbH5".equals(item.getPayType())) {
            iv_move_type.setImageResource(R.mipmap.alipay);
        } else if ("integral".equals(item.getPayType())) {
            iv_move_type.setImageResource(R.mipmap.icon_integral_pay);
        } else if ("1007".equals(item.getPayType())) {
            iv_move_type.setImageResource(R.mipmap.icon_paymode_yyzx);
        } else {
            iv_move_type.setImageResource(R.mipmap.move_pay);
        }

        // Both branches set the checked state and both text colours, so a row's look follows
        // selectedPosition2 alone.
        if (position == selectedPosition2) {
            cb_select_check.setChecked(true);
            tv_move_title.setTextColor(context.getResources().getColor(R.color.color_48526A));
            tv_move_pay.setTextColor(context.getResources().getColor(R.color.color_48526A));
        } else {
            cb_select_check.setChecked(false);
            tv_move_title.setTextColor(context.getResources().getColor(R.color.color_9197A6));
            tv_move_pay.setTextColor(context.getResources().getColor(R.color.color_9197A6));
        }
    }

    /**
     * -1 means no channel is chosen, so no row is checked until setSelectedPosition2 is called.
     */
    private int selectedPosition2 = -1;

    public int getSelectedPosition2() {
        return selectedPosition2;
    }

    public void setSelectedPosition2(int selectedPosition2) {
        this.selectedPosition2 = selectedPosition2;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pay_mote;
    }
}
