/*
 * Feeds a grouped RecyclerView list of settlement records. Each group in items becomes one header,
 * built from its trans_date and money, followed by one child row per entry in its listCount. The
 * library reads counts and layouts from the overridden methods, then calls the bind methods with
 * group and child positions into the same list. setItems replaces the list, addItems appends to it
 * and clear empties it, and each one notifies the adapter so the view redraws.
 */
package com.albeza.albeza_v2.adapter.gangshua;

import android.content.Context;
import android.text.TextUtils;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.albeza_v2.bean.QuerySettleInfo;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.DateUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 到账记录
 *
 */
public class QuerySettleAdapter extends GroupedRecyclerViewAdapter {
    /**
     * This is the shared backing list. getItems and getData both return this same object, so
     * changes made through them show on screen only after the adapter is notified.
     */
    private ArrayList<QuerySettleInfo.BodyBean> items = new ArrayList<>();

    public ArrayList<QuerySettleInfo.BodyBean> getItems() {
        return items;
    }

    public QuerySettleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose listCount is null counts as having zero children, so only its header is
        // drawn.
        List<QuerySettleInfo.BodyBean.ListCountBean> res = items.get(groupPosition).getListCount();
        return res == null ? 0 : res.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // Returns false for every group, so no group asks for a footer, even though a footer
        // layout and bind method are defined.
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_record_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.layout_nodata_recycle_foot;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_settle_record;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        QuerySettleInfo.BodyBean group = items.get(groupPosition);
        holder.a(R.id.tv_date, group.getTrans_date());
        // The header total is the group's money passed through BigDecimalUtils.formatStringScale2
        // and placed after the fixed 到账总额 ¥ label.
        holder.a(R.id.tv_t0, String.format(
                "到账总额 ¥%s", BigDecimalUtils.formatStringScale2(group.getMoney())));

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition,
                                      int childPosition) {
        QuerySettleInfo.BodyBean.ListCountBean man = items.get(groupPosition).getListCount().get(childPosition);
        String settleType = man.getSettle_type();
        // settle_type chooses both the icon and the label. Value 1 gives the t0 icon with T0到账, 8
        // gives the same icon with T0合并到账, 2 gives tx_big_img with 手工提现, and any other value falls
        // to T1. A null settle_type also falls to T1, since TextUtils.equals accepts null.
        if (TextUtils.equals(settleType, "1")) {//T0
            holder.d(R.id.iv_head, R.mipmap.t0);
        } else if (TextUtils.equals(settleType, "2")) {//手工提现
            holder.d(R.id.iv_head, R.mipmap.tx_big_img);
        } else if (TextUtils.equals(settleType, "8")) {//t0合并
            holder.d(R.id.iv_head, R.mipmap.t0);
        } else {//T1
            holder.d(R.id.iv_head, R.mipmap.t1);
        }
        String settle_type = TextUtils.equals(settleType, "1") ? "T0到账" : TextUtils.equals(settleType, "2") ? "手工提现"
                : TextUtils.equals(settleType, "8") ? "T0合并到账" : "T1到账";
        holder.a(R.id.tv_item_record_name, String.format("%s", settle_type));
        // create_time goes to DateUtils.parseDate with the yyyy-MM-dd HH:mm:ss pattern. out_amount
        // is formatted the same way as the header total.
        holder.a(R.id.tv_item_record_time, DateUtils.parseDate(man.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        holder.a(R.id.tv_item_record_amount, String.format("¥%s", BigDecimalUtils.formatStringScale2(man.getOut_amount())));
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored and the current items stay on screen; an empty list clears the
     * display.
     */
    public void setItems(List<QuerySettleInfo.BodyBean> groups) {
        if (groups == null) {
            return;
        }
        items.clear();
        items.addAll(groups);
        notifyDataSetChanged();
    }


    /**
     * Appends a further page after the existing groups; a null list is ignored.
     */
    public void addItems(List<QuerySettleInfo.BodyBean> groups) {
        if (groups == null) {
            return;
        }
        items.addAll(groups);
        notifyDataSetChanged();
    }

    public ArrayList<QuerySettleInfo.BodyBean> getData() {
        return items;
    }
}
