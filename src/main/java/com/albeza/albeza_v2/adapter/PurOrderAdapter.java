/*
 * Shows purchase orders as one group with no header or footer, one item_purchase_order child per
 * order in the adapter's own list. setItems replaces the list and addItems appends to it; both
 * ignore a null list, and removeAll empties it. Each change refreshes the whole view. Binding
 * fills the order number, image, name, unit price, quantity, total and time, then turns the
 * numeric order status into a label and a button setup. btn_clean and btn_confirm report the order
 * to the constructor's OnOrderActionListener with event 0 or 1.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.utils.AmountUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

public class PurOrderAdapter extends GroupedRecyclerViewAdapter {
    /**
     * The interface extends View.OnClickListener, so an implementor must also supply onClick,
     * although this adapter calls only onOrderAction.
     */
    public interface OnOrderActionListener extends View.OnClickListener {
        void onOrderAction(PurchaseOrdeInfo.DataBean item, int event);
    }

    private CustomDialog dialog;
    private OnOrderActionListener listener;
    private List<PurchaseOrdeInfo.DataBean> items = new ArrayList<>();

    public PurOrderAdapter(Context context, OnOrderActionListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Returns the live internal list, as getItemList does. Changes made through it are not
     * followed by a refresh from here.
     */
    public List<PurchaseOrdeInfo.DataBean> getItems() {
        return items;
    }

    public void addItems(List<PurchaseOrdeInfo.DataBean> list) {
        if (list != null) {
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setItems(List<PurchaseOrdeInfo.DataBean> list) {
        if (list != null) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void removeAll() {
        items.clear();
        notifyDataSetChanged();
    }

    public List<PurchaseOrdeInfo.DataBean> getItemList() {
        return items;
    }

    /**
     * A single group holds every order, so childPosition in onBindChildViewHolder indexes items
     * directly.
     */
    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public int getChildrenCount(int i) {
        return items.size();
    }

    @Override
    public boolean hasHeader(int i) {
        return false;
    }

    @Override
    public boolean hasFooter(int i) {
        return false;
    }


    /**
     * The header and footer layouts are 0, matching hasHeader and hasFooter returning false for
     * every group.
     */
    @Override
    public int getHeaderLayout(int i) {
        return 0;
    }

    @Override
    public int getFooterLayout(int i) {
        return 0;
    }

    @Override
    public int getChildLayout(int i) {
        return R.layout.item_purchase_order;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, final int childPosition) {

        // A null order returns at once, leaving the row as it was last bound.
        final PurchaseOrdeInfo.DataBean item = items.get(childPosition);
        if (item == null) {
            return;
        }

        // Fields with empty values are cleared, so a recycled row shows nothing from an earlier
        // order.
        final TextView stv_order_no = (TextView) holder.a(R.id.stv_order_no);

        final TextView tv_order_no_status = (TextView) holder.a(R.id.tv_order_no_status);

        final CustomRoundAngleImageView iv_order_device = (CustomRoundAngleImageView) holder.a(R.id.iv_order_device);

        final TextView tv_order_content = (TextView) holder.a(R.id.tv_order_content);

        final TextView tv_order_price = (TextView) holder.a(R.id.tv_order_price);

        final TextView tv_order_amount = (TextView) holder.a(R.id.tv_order_amount);

        final TextView tv_order_price_count = (TextView) holder.a(R.id.tv_order_price_count);

        final TextView tv_order_price_time = (TextView) holder.a(R.id.tv_order_price_time);

        final Button btn_clean = (Button) holder.a(R.id.btn_clean);

        final Button btn_confrim = (Button) holder.a(R.id.btn_confirm);

        final TextView tv_order_price_count_icon=(TextView)holder.a(R.id.tv_order_price_count_icon);
        final TextView tv_order_price_integral=(TextView)holder.a(R.id.tv_order_price_integral);

        if(!TextUtils.isEmpty(item.getOrderNo())){
            stv_order_no.setText("订单编号：" + item.getOrderNo());
        }else{
            stv_order_no.setText("");
        }

        // Without an image url, any pending Glide load on the view is cleared before the default
        // image is set, so an earlier request cannot replace that image later.
        if(!TextUtils.isEmpty(item.getMainImg())){
            Glide.with(mContext).load(item.getMainImg())
                    .apply(RequestOptions.placeholderOf(R.mipmap.item_dev_img))
                    .apply(RequestOptions.errorOf(R.mipmap.item_dev_img))
                    .into(iv_order_device);
        }else{
            Glide.with(mContext).clear(iv_order_device);
            iv_order_device.setImageResource(R.mipmap.item_dev_img);
        }
        if(!TextUtils.isEmpty(item.getGoodsName())){
            tv_order_content.setText(item.getGoodsName());
        }else{
            tv_order_content.setText("");
        }

        if(!TextUtils.isEmpty(item.getPrice())){
            tv_order_price.setText(item.getPrice());
        }else{
            tv_order_price.setText("");
        }
        tv_order_amount.setText("x"+item.getNum());
        // Cash mode 2 shows the points total, hides the currency icon and shows the 积分 label. Any
        // other mode shows quantity times price from AmountUtils.multiply with 2 as the third
        // argument, shows the icon and hides the label. An empty price clears the total.
        if("2".equals(item.getCashMode())){//积分兑换
            tv_order_price_count.setText(item.getTotalIntegral());
            tv_order_price_count_icon.setVisibility(View.INVISIBLE);
            tv_order_price_integral.setText("积分");
            tv_order_price_integral.setVisibility(View.VISIBLE);
        }else {//正常情况
            if(!TextUtils.isEmpty(item.getPrice())){
                tv_order_price_count.setText(AmountUtils.multiply(item.getNum(),item.getPrice(),2));
            }else{
                tv_order_price_count.setText("");
            }
            tv_order_price_count_icon.setVisibility(View.VISIBLE);
            tv_order_price_integral.setText("");
            tv_order_price_integral.setVisibility(View.INVISIBLE);
        }

        if(!TextUtils.isEmpty(item.getCreateTime())){
            tv_order_price_time.setText(item.getCreateTime());
        }else{
            tv_order_price_time.setText("");
        }

        // A null status clears the status text, hides both buttons and drops their listeners before
        // returning.
        if (item.getOrderStatus() == null) {
            tv_order_no_status.setText("");
            btn_clean.setVisibility(View.GONE);
            btn_confrim.setVisibility(View.GONE);
            btn_clean.setOnClickListener(null);
            btn_confrim.setOnClickListener(null);
            return;
        }
        // Integer.valueOf throws NumberFormatException for a status that is not a plain integer. A
        // status outside 0 to 5 leaves both the label and the confirm text empty.
        int state = Integer.valueOf(item.getOrderStatus());
        String strStatus = "";
        String strConfrim = "";
        //0、待付款 1、待发货 2、待收货 3、已收货 4、已关闭 5、已取消
        switch (state) {
            case 0:
                strStatus = "待付款";
                strConfrim = "去付款";
                break;
            case 1:
                strStatus = "待发货";
                break;
            case 2:
                strStatus = "待收货";
                strConfrim = "确认收货";
                break;
            case 3:
                strStatus = "已收货";
                break;
            case 4:
                strStatus = "已关闭";
                break;
            case 5:
                strStatus = "已取消";
                break;
        }
        tv_order_no_status.setText(strStatus);
        btn_confrim.setText(strConfrim);

        // Only state 0 shows both buttons and only state 2 shows the confirm button; every other
        // state hides both. For example, state 2 gives the label 待收货, a confirm button reading
        // 确认收货, and a hidden btn_clean.
        if (state == 0) {//待付款状态
            btn_clean.setVisibility(View.VISIBLE);
            btn_confrim.setVisibility(View.VISIBLE);
        } else {
            if (state == 2) {//待收货状态设置
                btn_clean.setVisibility(View.GONE);
                btn_confrim.setVisibility(View.VISIBLE);
            } else {
                btn_clean.setVisibility(View.GONE);
                btn_confrim.setVisibility(View.GONE);
            }
        }

        // Listeners are attached for every non-null status, hidden buttons included. btn_clean
        // reports event 0 and btn_confirm reports event 1. The listener passed to the constructor
        // has to be non-null for these clicks.
        btn_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOrderAction(item, 0);
            }
        });

        btn_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOrderAction(item, 1);
            }
        });
    }
}
