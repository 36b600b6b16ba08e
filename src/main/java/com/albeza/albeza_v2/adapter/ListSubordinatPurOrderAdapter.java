/*
 * Binds one purchase order per row of a single-layout SuperAdapter list. Each bind writes the
 * buyer name, a tap-to-copy invite code, order number, product image and name, unit price,
 * quantity, a cash or points total and creation time. It then sets a status label chosen from the
 * order's numeric status code. The SuperAdapter base class supplies each row's order to onBind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.utils.AmountUtils;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ListSubordinatPurOrderAdapter extends SuperAdapter<PurchaseOrdeInfo.DataBean>{
    /**
     * Kept for the Glide loads and the clipboard copy made while binding.
     */
    private Context context;
    public ListSubordinatPurOrderAdapter(Context context) {
        // There is a single view type, so every row inflates this one layout.
        super(context,null,R.layout.item_subord_list_purchase_order_directly);
        this.context = context;
    }

    /**
     * Rows are reused for other orders, so each branch below either writes a value or clears the
     * view. A null order returns before any view is touched.
     */
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, final PurchaseOrdeInfo.DataBean betcordBean) {

        if (betcordBean == null) {
            return;
        }
        TextView stv_name = (TextView) holder.findViewById(R.id.stv_name);
        stv_name.getPaint().setFakeBoldText(true);
        stv_name.setText(betcordBean.getBuyerUserName());
        final TextView tv_code = (TextView) holder.findViewById(R.id.tv_code);
        tv_code.getPaint().setFakeBoldText(true);
        tv_code.setText(betcordBean.getInviteCode());
        // The listener is replaced on every bind. It reads the text when tapped, so it always
        // copies the invite code currently shown.
        tv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyToClipboard(context,tv_code.getText().toString());
            }
        });

        final TextView stv_order_no = (TextView) holder.findViewById(R.id.stv_order_no);// 订单编号
        final TextView tv_order_no_status = (TextView) holder.findViewById(R.id.tv_order_no_status);// 状态
        CustomRoundAngleImageView tv_order_device = (CustomRoundAngleImageView) holder.findViewById(R.id.iv_order_device);// 设备图标
        final TextView tv_order_content = (TextView) holder.findViewById(R.id.tv_order_content);// 配置文描述
        TextView tv_order_price = (TextView) holder.findViewById(R.id.tv_order_price);// 单价
        TextView tv_order_amount = (TextView) holder.findViewById(R.id.tv_order_amount);// 数量
        TextView tv_order_price_count = (TextView) holder.findViewById(R.id.tv_order_price_count);// 总价
        TextView tv_order_price_time = (TextView) holder.findViewById(R.id.tv_order_price_time);// 时间
        Button btn_clean = (Button) holder.findViewById(R.id.btn_clean);// 取消订单
        Button btn_confirm = (Button) holder.findViewById(R.id.btn_confirm);// 确认按钮
        TextView tv_order_price_count_icon = (TextView) holder.findViewById(R.id.tv_order_price_count_icon);// 总价图标
        TextView tv_order_price_integral = (TextView) holder.findViewById(R.id.tv_order_price_integral);// 总价积分

        // Fields with empty values are cleared, so a recycled row shows nothing of the previous
        // order.
        if (!TextUtils.isEmpty(betcordBean.getOrderNo())) {
            stv_order_no.setText("订单编号：" + betcordBean.getOrderNo());
        } else {
            stv_order_no.setText("");
        }
        if (!TextUtils.isEmpty(betcordBean.getMainImg())) {
            Glide.with(context).load(betcordBean.getMainImg()).apply(RequestOptions.placeholderOf(R.mipmap.item_dev_img))
                    .apply(RequestOptions.errorOf(R.mipmap.item_dev_img)).into(tv_order_device);
        } else {
            // clear cancels any image request still pending for this reused view, so an earlier
            // order's picture cannot replace the default afterwards.
            Glide.with(context).clear(tv_order_device);
            tv_order_device.setImageResource(R.mipmap.item_dev_img);
        }
        if (!TextUtils.isEmpty(betcordBean.getGoodsName())) {
            tv_order_content.setText(betcordBean.getGoodsName());
        } else {
            tv_order_content.setText("");
        }
        if (!TextUtils.isEmpty(betcordBean.getPrice())) {
            tv_order_price.setText(betcordBean.getPrice());
        } else {
            tv_order_price.setText("");
        }
        // The quantity gets an "x" prefix, e.g. 3 shows as "x3".
        tv_order_amount.setText("x" + betcordBean.getNum());
        // Null or any value other than "2" falls to the cash branch. INVISIBLE keeps the icon's
        // space, so the layout does not shift between the two modes.
        if("2".equals(betcordBean.getCashMode())){//现金or积分 1.现金 2.积分
            tv_order_price_count.setText(betcordBean.getTotalIntegral());
            tv_order_price_count_icon.setVisibility(View.INVISIBLE);
            tv_order_price_integral.setText("积分");
            tv_order_price_integral.setVisibility(View.VISIBLE);
        }else {
            if (!TextUtils.isEmpty(betcordBean.getPrice())) {
                tv_order_price_count.setText(AmountUtils.multiply(betcordBean.getNum(),betcordBean.getPrice(),2));
            } else {
                tv_order_price_count.setText("");
            }
            tv_order_price_count_icon.setVisibility(View.VISIBLE);
            tv_order_price_integral.setText("");
            tv_order_price_integral.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(betcordBean.getCreateTime())) {
            tv_order_price_time.setText(betcordBean.getCreateTime());
        } else {
            tv_order_price_time.setText("");
        }
        // A missing status clears the status view.
        if(betcordBean.getOrderStatus() == null){
            tv_order_no_status.setText("");
            return;
        }
        // Codes 0 to 5 pick the labels below, e.g. "2" shows 待收货. Any other code leaves statusStr
        // empty, which blanks the view.
        int orderStatus = Integer.valueOf(betcordBean.getOrderStatus());
        String statusStr = "";
        switch (orderStatus){
            case 0:
                statusStr = "待付款";
                break;
            case 1:
                statusStr = "待发货";
                break;
            case 2:
                statusStr = "待收货";
                break;
            case 3:
                statusStr = "已收货";
                break;
            case 4:
                statusStr = "已关闭";
                break;
            case 5:
                statusStr = "已取消";
                break;
        }
        tv_order_no_status.setText(statusStr);

    }

}
