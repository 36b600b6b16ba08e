/*
 * Shows after-sale records as the children of a single group with no header or footer. The records
 * are held in dataList, which setList replaces, addList extends and removeAll clears, each
 * followed by a full refresh. Binding turns the status code into a label and shows a 取消申请 button
 * only for pending records when orderType is "purchase_order". showConfirmDialog builds one dialog
 * lazily, reuses it on later calls, and sends the confirmed record to the listener given at
 * construction.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.bean.AfterSaleInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleAdapter extends GroupedRecyclerViewAdapter {
    private CustomDialog confirmDialog;
    private OnAfterSaleOperateListener listener;
    /**
     * Backing list for the only group's children; getDataList and getAllItems both return this
     * list itself, not a copy.
     */
    private List<AfterSaleInfo.DataBeanX.DataBean> dataList = new ArrayList<>();
    /**
     * Compared only against "purchase_order" and "devpur" during binding; any other value,
     * including null, gives no operate button.
     */
    private String orderType = "";

    public AfterSaleAdapter(Context context, String orderType,
                            OnAfterSaleOperateListener listener) {
        super(context);
        this.orderType = orderType;
        this.listener = listener;
    }

    public List<AfterSaleInfo.DataBeanX.DataBean> getDataList() {
        return dataList;
    }

    /**
     * Appends after the existing records; a null list is ignored and no refresh happens.
     */
    public void addList(List<AfterSaleInfo.DataBeanX.DataBean> list) {
        if (list != null) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all records; a null list leaves the current records in place rather than clearing
     * them.
     */
    public void setList(List<AfterSaleInfo.DataBeanX.DataBean> list) {
        if (list != null) {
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

    public List<AfterSaleInfo.DataBeanX.DataBean> getAllItems() {
        return dataList;
    }

    @Override
    public int getGroupCount() {
        // Exactly one group holds every record, so childPosition indexes straight into dataList.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return dataList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // No group has a header or footer, so the header and footer layout and bind methods below
        // return 0 or do nothing.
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
        return R.layout.item_purchase_order;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        //do nothing
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        //do nothing
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, final int childPosition) {
        final AfterSaleInfo.DataBeanX.DataBean data = dataList.get(childPosition);
        //售后编号
        TextView tvOrderNo = holder.a(R.id.stv_order_no);
        tvOrderNo.setText("售后编号：" + data.getOrder_no());

        //售后状态
        TextView tvOrderNoStatus = holder.a(R.id.tv_order_no_status);

        //产品名称
        holder.a(R.id.tv_order_content, data.getG_name());
        //产品价格
        holder.a(R.id.tv_order_price, "¥" + data.getPrice());
        //产品数量
        holder.a(R.id.tv_order_amount, "x" + data.getNum());
        //产品图片
        ImageView ivDevice = holder.a(R.id.iv_order_device);

        //售后操作按钮（取消申请）
        final Button tvOrderOperate = holder.a(R.id.btn_order_opera);

        //0、1待处理，2已处理，3及其他已取消
        String statusVal = "";
        String orderOperaTxt = "";
        // A null status becomes "", which falls to the default branch; e.g. null, "3" or "7" all
        // read 已取消.
        String currentStatus = data.getStatus() == null ? "" : data.getStatus();
        switch (currentStatus) {
            case "0":
            case "1":
                statusVal = "待处理";
                // Every branch sets the button's visibility because holders are recycled; without
                // that, a row could keep the button shown for an earlier pending purchase row.
                tvOrderOperate.setVisibility(View.GONE);
                if ("purchase_order".equals(orderType)) {
                    orderOperaTxt = "取消申请";
                    tvOrderOperate.setVisibility(View.VISIBLE);
                } else if ("devpur".equals(orderType)) {
                    //do nothing
                }
                break;
            case "2":
                //已处理
                statusVal = "已处理";
                tvOrderOperate.setVisibility(View.GONE);
                break;
            case "3":
            default:
                statusVal = "已取消";
                tvOrderOperate.setVisibility(View.GONE);
                break;
        }
        tvOrderNoStatus.setText("售后状态：" + statusVal);

        // The item_dev_img placeholder shows while the product image loads.
        Glide.with(mContext)
                .load(data.getImg_url()).apply(RequestOptions.placeholderOf(R.mipmap.item_dev_img)).into(ivDevice);

        // orderOperaTxt is non-empty only for pending purchase_order records, so the button text
        // and click handler are set only for those rows.
        if (!TextUtils.isEmpty(orderOperaTxt)) {
            tvOrderOperate.setText(orderOperaTxt);
            tvOrderOperate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击暂无操作
                }
            });
        }

    }

    public void showConfirmDialog(String content,
                                  final AfterSaleInfo.DataBeanX.DataBean data) {
        // The dialog is built once with an empty title and a centred message, then reused; each
        // call resets the message and both buttons, so the positive button reports the record from
        // the latest call.
        if (confirmDialog == null) {
            confirmDialog = new CustomDialog(mContext);
            confirmDialog.setTitles("").setMsgGravity(Gravity.CENTER);
        }
        if (confirmDialog != null) {
            confirmDialog.setMessage(content);
            confirmDialog.setNegativeButton(mContext.getResources()
                            .getString(R.string.cancel),
                    (new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    })).setPositiveButton(mContext.getResources().getString(
                    R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击确定后回调给监听者
                    listener.onOperate(data);
                }
            }).show();
        }

        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * Receives the record confirmed in showConfirmDialog; because it extends View.OnClickListener,
     * implementers must also provide onClick.
     */
    public interface OnAfterSaleOperateListener extends View.OnClickListener{
        void onOperate(AfterSaleInfo.DataBeanX.DataBean data);
    }


}
