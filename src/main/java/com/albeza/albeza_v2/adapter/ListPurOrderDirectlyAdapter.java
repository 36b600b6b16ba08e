/*
 * Shows purchase orders as one group of rows on a grouped RecyclerView adapter, with no headers or
 * footers. The adapter owns dataList. Callers replace it with setData, extend it with addData and
 * empty it with removeAll, and each of these redraws every row. onBindChildViewHolder takes the
 * order at the child position and fills the row with the buyer name, a tap-to-copy invite code,
 * order number, product image and name, unit price, quantity, a cash or points total and the
 * creation time.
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
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

public class ListPurOrderDirectlyAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Implementers must also supply onClick, because the interface extends View.OnClickListener;
     * onOrderAction receives the order together with an int type chosen by the caller.
     */
    public interface OnOrderActionListener extends View.OnClickListener {
        void onOrderAction(PurchaseOrdeInfo.DataBean data, int type);
    }
    private CustomDialog customDialog;
    private OnOrderActionListener listener;
    /**
     * Only set here and never reassigned, so it is never null. getDataList and getItems both hand
     * out this same list, so changes made through them appear only after a notify call.
     */
    private List<PurchaseOrdeInfo.DataBean> dataList = new ArrayList<>();
    public ListPurOrderDirectlyAdapter(Context context,OnOrderActionListener listener) {
        super(context);
        this.listener = listener;
    }

    public List<PurchaseOrdeInfo.DataBean> getDataList() {
        return dataList;
    }

    /**
     * Appends after the current rows. A null list is ignored and triggers no refresh.
     * notifyDataSetChanged redraws every row, not only the new ones.
     */
    public void addData(List<PurchaseOrdeInfo.DataBean> list) {
        if (list != null) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Copies the given elements into dataList, so later changes to the caller's list do not reach
     * the adapter. A null list leaves the current rows on screen instead of clearing them.
     */
    public void setData(List<PurchaseOrdeInfo.DataBean> list){
        if(list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike setData(null), this does empty the list and refresh the view.
     */
    @Override
    public void removeAll(){
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the same list object as getDataList.
     */
    public List<PurchaseOrdeInfo.DataBean> getItems() {
        return dataList;
    }

    /**
     * One group holds every order, so a child position is a direct index into dataList.
     */
    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return dataList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    /**
     * 0 is never inflated here, because hasHeader and hasFooter report no header or footer for any
     * group.
     */
    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_list_purchase_order_directly;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }
    /**
     * Holders are recycled, so each view is written on every bind. A null entry returns early and
     * leaves the row showing whatever it was last bound to.
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        final PurchaseOrdeInfo.DataBean betcordBean = dataList.get(childPosition);
        if (betcordBean == null) {
            return;
        }
        TextView stv_name = (TextView) holder.a(R.id.stv_name);
        stv_name.getPaint().setFakeBoldText(true);
        stv_name.setText(betcordBean.getBuyerUserName());
        final TextView tv_code = (TextView) holder.a(R.id.tv_code);
        tv_code.getPaint().setFakeBoldText(true);
        tv_code.setText(betcordBean.getInviteCode());
        // A new listener replaces the old one on each bind. It reads the view's text at click
        // time, so it copies the invite code that is currently bound.
        tv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyToClipboard(mContext,tv_code.getText().toString());
            }
        });

        final TextView stv_order_no = (TextView) holder.a(R.id.stv_order_no);// 订单编号
        final TextView tv_order_no_status = (TextView) holder.a(R.id.tv_order_no_status);// 状态
        CustomRoundAngleImageView tv_order_device = (CustomRoundAngleImageView) holder.a(R.id.iv_order_device);// 设备图标
        final TextView tv_order_content = (TextView) holder.a(R.id.tv_order_content);// 配置文描述
        TextView tv_order_price = (TextView) holder.a(R.id.tv_order_price);// 单价
        TextView tv_order_amount = (TextView) holder.a(R.id.tv_order_amount);// 数量
        TextView tv_order_price_count = (TextView) holder.a(R.id.tv_order_price_count);// 总价
        TextView tv_order_price_time = (TextView) holder.a(R.id.tv_order_price_time);// 时间
        Button btn_clean = (Button) holder.a(R.id.btn_clean);// 取消订单
        Button btn_confirm = (Button) holder.a(R.id.btn_confirm);// 确认按钮
        TextView tv_order_price_count_icon = (TextView) holder.a(R.id.tv_order_price_count_icon);// 总价图标
        TextView tv_order_price_integral = (TextView) holder.a(R.id.tv_order_price_integral);// 总价积分

        // Empty order number, image, name, price or time is cleared, so the recycled view keeps
        // nothing of the previous order.
        if (!TextUtils.isEmpty(betcordBean.getOrderNo())) {
            stv_order_no.setText("订单编号：" + betcordBean.getOrderNo());
        } else {
            stv_order_no.setText("");
        }
        if (!TextUtils.isEmpty(betcordBean.getMainImg())) {
            Glide.with(mContext).load(betcordBean.getMainImg()).apply(RequestOptions.placeholderOf(R.mipmap.item_dev_img))
                    .apply(RequestOptions.errorOf(R.mipmap.item_dev_img)).into(tv_order_device);
        } else {
            // Clearing first cancels any load still pending for this recycled view, so the
            // previous order's image cannot land after the default is set.
            Glide.with(mContext).clear(tv_order_device);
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
        tv_order_amount.setText("x" + betcordBean.getNum());
        // A null cash mode, or any value other than "2", takes the cash branch. INVISIBLE rather
        // than GONE keeps the icon's space, so the total stays in place when the mode changes.
        if("2".equals(betcordBean.getCashMode())){//现金or积分 1.现金 2.积分
            tv_order_price_count.setText(betcordBean.getTotalIntegral());
            tv_order_price_count_icon.setVisibility(View.INVISIBLE);
            tv_order_price_integral.setText("积分");
            tv_order_price_integral.setVisibility(View.VISIBLE);
        }else {
            if (!TextUtils.isEmpty(betcordBean.getPrice())) {
                // Cash total is num times unit price rounded to 2 places, e.g. 3 x "19.90" gives
                // "59.70". An empty price clears the total.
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
        if(betcordBean.getOrderStatus() == null){
            return;
        }
    }
}
