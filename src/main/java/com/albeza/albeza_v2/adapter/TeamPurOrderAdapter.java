/*
 * Shows a team's purchase orders as one group of child rows with no header or footer, backed by an
 * internal list that callers append to, replace or clear, with a full refresh after each change.
 * Each row shows order number, goods image and name, unit price and quantity, buyer number,
 * nickname and phone, shipper role, creation time and a status text. The total shows either
 * integral points or an amount computed from quantity and price, depending on the cash mode. An
 * operation button shows only for orders awaiting shipment and hands the order to the listener
 * given at construction.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.utils.AmountUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队采购订单
 */

public class TeamPurOrderAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Owned by the adapter; getOrders and getOrderItems return this same live list, so a caller
     * that edits it directly must also trigger a refresh.
     */
    private List<TeamPurchaseOrdeInfo.DataBean> orders = new ArrayList<>();
    private CustomDialog dialog;
    /**
     * Set only by the constructor and called on each tap of a row's operation button.
     */
    private OnOrderOperaListener operaListener;

    public TeamPurOrderAdapter(Context context, OnOrderOperaListener listener) {
        super(context);
        operaListener = listener;
    }

    public List<TeamPurchaseOrdeInfo.DataBean> getOrders() {
        return orders;
    }

    /**
     * A null list is ignored without a refresh; a non-null list, even an empty one, is added after
     * the current orders and triggers a refresh.
     */
    public void addOrders(List<TeamPurchaseOrdeInfo.DataBean> orders) {
        if (orders != null) {
            this.orders.addAll(orders);
            notifyDataSetChanged();
        }
    }

    /**
     * 先清空再添加
     *
     * @param orders
     */
    public void replaceOrders(List<TeamPurchaseOrdeInfo.DataBean> orders) {
        // A null list leaves the current orders untouched, while an empty list clears them.
        if (orders != null) {
            this.orders.clear();
            this.orders.addAll(orders);
            notifyDataSetChanged();
        }
    }

    /**
     * 清空数据
     */
    @Override
    public void removeAll() {
        // Overrides the library's removeAll to clear the internal order list, which
        // getChildrenCount reads.
        this.orders.clear();
        notifyDataSetChanged();
    }

    public List<TeamPurchaseOrdeInfo.DataBean> getOrderItems() {
        return this.orders;
    }


    @Override
    public int getGroupCount() {
        // There is always exactly one group, even with no orders; with zero orders that group has
        // zero children and no header or footer, so nothing is shown.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every order is a child of the single group, so childPosition indexes orders directly.
        return orders.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // Returns 0, in line with hasHeader and hasFooter returning false for every group.
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_team_purchase_order;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, int childPosition) {
        // With one group, groupPosition is always 0 and only childPosition picks the order.
        final TeamPurchaseOrdeInfo.DataBean order = orders.get(childPosition);
        TextView stv_order_no=(TextView) holder.a(R.id.stv_order_no);
        TextView tv_order_no_status=(TextView) holder.a(R.id.tv_order_no_status);
        CustomRoundAngleImageView iv_order_device=(CustomRoundAngleImageView) holder.a(R.id.iv_order_device);
        TextView tv_order_content=(TextView) holder.a(R.id.tv_order_content);
        TextView tv_order_price=(TextView) holder.a(R.id.tv_order_price);
        TextView tv_order_amount=(TextView) holder.a(R.id.tv_order_amount);
        TextView tv_cgzbh=(TextView) holder.a(R.id.tv_cgzbh);
        TextView tv_cgznc=(TextView) holder.a(R.id.tv_cgznc);
        TextView tv_cgzdh=(TextView) holder.a(R.id.tv_cgzdh);
        TextView tv_fhrjs=(TextView) holder.a(R.id.tv_fhrjs);
        TextView tv_order_price_count=(TextView) holder.a(R.id.tv_order_price_count);
        TextView tv_order_price_time=(TextView) holder.a(R.id.tv_order_price_time);
        final Button btn_order_opera=(Button)holder.a(R.id.btn_order_opera);
        TextView tv_order_price_integral=(TextView)holder.a(R.id.tv_order_price_integral);
        TextView tv_order_price_count_icon=(TextView)holder.a(R.id.tv_order_price_count_icon);

        // Empty order number, image, name, price, buyer, total and time fields are cleared so a
        // recycled view shows nothing from its previous order.
        if(!TextUtils.isEmpty(order.getOrderNo()))
            stv_order_no.setText("订单编号："+order.getOrderNo());
        else
            stv_order_no.setText("");
        // With no image URL, any Glide request on this view is cleared before the default image is
        // set, so an earlier load cannot replace it later.
        if(!TextUtils.isEmpty(order.getMainImg())){
            Glide.with(mContext)
                    .load(order.getMainImg())
                    .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img))
                    .into(iv_order_device);
        }else{
            Glide.with(mContext).clear(iv_order_device);
            iv_order_device.setImageResource(R.mipmap.item_dev_img);
        }
        if(!TextUtils.isEmpty(order.getGoodsName()))
            tv_order_content.setText(order.getGoodsName());
        else
            tv_order_content.setText("");
        if(!TextUtils.isEmpty(order.getPrice()))
            tv_order_price.setText(order.getPrice());
        else
            tv_order_price.setText("");
        // The quantity is shown raw after an "x", so num 3 shows as "x3".
        tv_order_amount.setText("x"+order.getNum());
        if(!TextUtils.isEmpty(order.getBuyerUserNo()))
            tv_cgzbh.setText(order.getBuyerUserNo());
        else
            tv_cgzbh.setText("");
        if(!TextUtils.isEmpty(order.getBuyerUserNickName()))
            tv_cgznc.setText(order.getBuyerUserNickName());
        else
            tv_cgznc.setText("");
        if(!TextUtils.isEmpty(order.getBuyerUserMobileNo()))
            tv_cgzdh.setText(order.getBuyerUserMobileNo());
        else
            tv_cgzdh.setText("");
        if(!TextUtils.isEmpty(order.getDeliverUserRole()))
            tv_fhrjs.setText(order.getDeliverUserRole());
        else
            tv_fhrjs.setText("");
        // Cash mode "2" shows the total integral with the 积分 label and hides the currency icon;
        // any other mode computes the total from num and price with AmountUtils.calculateAmount
        // and shows the icon instead.
        if("2".equals(order.getCashMode())){
            if(!TextUtils.isEmpty(order.getTotalIntegral()))
                tv_order_price_count.setText(order.getTotalIntegral());
            else
                tv_order_price_count.setText("");
            tv_order_price_count_icon.setVisibility(View.GONE);
            tv_order_price_integral.setVisibility(View.VISIBLE);
            tv_order_price_integral.setText("积分");
        }else{
            if(!TextUtils.isEmpty(order.getPrice()))
                tv_order_price_count.setText(AmountUtils.calculateAmount(order.getNum(), order.getPrice(),2));
            else
                tv_order_price_count.setText("");
            // INVISIBLE rather than GONE keeps the label's layout space while its text is emptied.
            tv_order_price_integral.setVisibility(View.INVISIBLE);
            tv_order_price_integral.setText("");
            tv_order_price_count_icon.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(order.getCreateTime()))
            tv_order_price_time.setText(order.getCreateTime());
        else
            tv_order_price_time.setText("");
        // The status string is parsed to an int; values 0 to 5 map to the texts below, and any
        // other value leaves the status empty.
        switch (Integer.valueOf(order.getOrderStatus())){
            case 0: //待付款
                tv_order_no_status.setText("待付款");
                break;
            case 1: //待发货
                tv_order_no_status.setText("待发货");
                break;
            case 2: //待收货
                tv_order_no_status.setText("待收货");
                break;
            case 3: //已完成
                tv_order_no_status.setText("已完成");
                break;
            case 4: //已关闭
                tv_order_no_status.setText("已关闭");
                break;
            case 5: //已取消
                tv_order_no_status.setText("已取消");
                break;
            default://状态无效
                tv_order_no_status.setText("");
        }
        // Only status 1, awaiting shipment, shows the operation button; every other status hides
        // it so a recycled row does not keep it.
        if(Integer.valueOf(order.getOrderStatus())==1){
            btn_order_opera.setVisibility(View.VISIBLE);
        }else{
            btn_order_opera.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and captures this order, so a recycled button
        // always acts on the order currently shown.
        btn_order_opera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operaListener.onOrderOpera(order);
            }
        });

    }

    /**
     * Because it extends View.OnClickListener, an implementer must also supply onClick, though
     * this adapter calls only onOrderOpera.
     */
    public interface OnOrderOperaListener extends View.OnClickListener {
        void onOrderOpera(TeamPurchaseOrdeInfo.DataBean bean);
    }
}
