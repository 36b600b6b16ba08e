/*
 * Shows a flat list of purchase orders as the children of one group in a grouped RecyclerView,
 * with no headers or footers. Callers fill dataList with setData (replace) or addData (append),
 * and each triggers a full refresh; removeAll empties it. onBindChildViewHolder reads one order
 * and writes the buyer, order number, product, quantity, total, time and status into the child
 * layout. It chooses between a points total and a cash total from the order's cash mode.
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
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.utils.AmountUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购订单
 */
public class RecDevTeamAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Backing list for all the getters and mutators. getDataList and getData both return this same
     * instance, so changes made through them are not shown until a caller refreshes the adapter.
     */
    private List<PurchaseOrdeInfo.DataBean> dataList = new ArrayList<>();
    private CustomDialog dialog;
    private DevTeamClickListener listener;

    public RecDevTeamAdapter(Context context) {
        super(context);
    }

    public RecDevTeamAdapter(Context context, DevTeamClickListener listener) {
        super(context);
        this.listener = listener;
    }

    public List<PurchaseOrdeInfo.DataBean> getDataList() {
        return dataList;
    }

    /**
     * Appends to the existing rows. A null list is ignored and leaves the display unchanged.
     */
    public void addData(List<PurchaseOrdeInfo.DataBean> list){
        if (null != list) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all rows. A null list is ignored rather than clearing, so use removeAll to empty
     * the list.
     */
    public void setData(List<PurchaseOrdeInfo.DataBean> list) {
        if (null != list) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void removeAll(){
        dataList.clear();
        notifyDataSetChanged();
    }

    public List<PurchaseOrdeInfo.DataBean> getData(){
        return dataList;
    }

    @Override
    public int getGroupCount() {
        // Exactly one group, so childPosition alone indexes dataList.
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
        // Every child uses the same layout whatever the viewType. The header and footer layouts
        // return 0 because hasHeader and hasFooter are false.
        return R.layout.item_rec_dev_team_details;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // A null element is skipped, so the recycled view keeps whatever an earlier order bound to
        // it.
        final PurchaseOrdeInfo.DataBean data = dataList.get(childPosition);
        if(null == data){
            return;
        }
        //用户信息
        AutoHorizontalItemView userView = (AutoHorizontalItemView) holder.a(R.id.atv_team_user);
        // A missing buyer name or invite code shows "-". A present invite code is prefixed with
        // the number label.
        userView.setLeftText(!TextUtils.isEmpty(data.getBuyerUserName())?data.getBuyerUserName():"-");
        userView.setRightText(!TextUtils.isEmpty(data.getInviteCode())?"编号"+data.getInviteCode():"-");
        userView.getLeftTv().getPaint().setFakeBoldText(true);
        //订单编号
        TextView orderNoValue = (TextView) holder.a(R.id.stv_order_no);
        //订单状态
        TextView orderStatusValue = (TextView) holder.a(R.id.tv_order_no_status);
        //产品图片
        CustomRoundAngleImageView goodsImage = (CustomRoundAngleImageView) holder.a(R.id.iv_order_device);
        //产品名称
        TextView goodsName = (TextView) holder.a(R.id.tv_order_content);
        //产品单价
        TextView goodsPrice = (TextView) holder.a(R.id.tv_order_price);
        //产品数量
        TextView goodsCount = (TextView) holder.a(R.id.tv_order_amount);
        //订单金额、积分
        TextView totalPrice = (TextView) holder.a(R.id.tv_order_price_count);
        //下单时间
        TextView orderPriceTime = (TextView) holder.a(R.id.tv_order_price_time);
        //按钮
        Button button1 = (Button) holder.a(R.id.btn_clean);
        Button button2 = (Button) holder.a(R.id.btn_confirm);
        //货币符号
        TextView tvIcon = (TextView) holder.a(R.id.tv_order_price_count_icon);
        //积分
        TextView tvIntegral = (TextView) holder.a(R.id.tv_order_price_integral);

        // The fields below are set only when present, so an empty value leaves the text from this
        // recycled view's previous binding.
        if(!TextUtils.isEmpty(data.getOrderNo())){
            orderNoValue.setText("订单编号："+data.getOrderNo());
        }
        if(!TextUtils.isEmpty(data.getMainImg())){
            Glide.with(mContext).load(data.getMainImg()).apply(RequestOptions.placeholderOf(R.mipmap.item_dev_img)).apply(RequestOptions.errorOf(R.mipmap.item_dev_img)).into(goodsImage);
        }
        if(!TextUtils.isEmpty(data.getGoodsName())){
            goodsName.setText(data.getGoodsName());
        }
        if(!TextUtils.isEmpty(data.getPrice())){
            goodsPrice.setText(data.getPrice());
        }
        // Quantity is shown as x followed by getNum, so 3 becomes x3.
        goodsCount.setText("x"+data.getNum());
        // Cash mode "2" shows the total in points. The currency symbol is hidden with INVISIBLE,
        // which keeps its space, and the points label is shown. Any other mode, including null, is
        // treated as cash.
        if("2".equals(data.getCashMode())){//积分
            totalPrice.setText(data.getTotalIntegral());
            tvIcon.setVisibility(View.INVISIBLE);
            tvIntegral.setText("积分");
            tvIntegral.setVisibility(View.VISIBLE);
        }else{
            if(!TextUtils.isEmpty(data.getPrice())){
                // The cash total is quantity times unit price, computed by AmountUtils with 2
                // passed as the scale. It is skipped when the price is empty, which leaves the old
                // total in place.
                String total = AmountUtils.multiply(data.getNum(), data.getPrice(),2);
                totalPrice.setText(total);
            }
            tvIcon.setVisibility(View.VISIBLE);
            tvIntegral.setText("");
            tvIntegral.setVisibility(View.INVISIBLE);
        }
        if(!TextUtils.isEmpty(data.getCreateTime())){
            orderPriceTime.setText(data.getCreateTime());
        }
        // A missing status ends binding here, so the status text keeps any earlier value.
        if(data.getOrderStatus() == null){
            return;
        }
        // The status string is parsed as an int. Codes 0 to 5 map to pending payment, pending
        // shipment, pending receipt, received, closed and cancelled. Any other code shows an empty
        // string.
        int status = Integer.valueOf(data.getOrderStatus());
        String statusStr = "";
        switch (status){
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
        orderStatusValue.setText(statusStr);
    }

    /**
     * 订单操作点击回调
     */
    public interface DevTeamClickListener extends View.OnClickListener {

        /**
         * 订单操作
         */
        void onItemClick(PurchaseOrdeInfo.DataBean orderInfo, int position);
    }
}
