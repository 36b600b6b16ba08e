/*
 * Feeds a grouped RecyclerView list of transaction records. Each RecordInfo.BodyBean in records
 * becomes a header built from its date, settlement method and T0 money, followed by one child row
 * per entry in its listCount. Child rows pick a payment icon from the pay_method code, show the
 * settlement method and status, and switch four badge views on flags of the entry. Taps on the
 * signature badge go to an optional OnSignatureClickListener. setRecords, addRecords and clear
 * change the list and notify the adapter.
 */
package com.albeza.albeza_v2.adapter.gangshua;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.albeza_v2.bean.RecordInfo;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.DateUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录
 *
 */
public class TransactionAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Receives the list entry whose signature badge was tapped.
     */
    public interface OnSignatureClickListener {
        void onSignatureClick(RecordInfo.BodyBean.ListCountBean bean);
    }

    /**
     * getRecords and getRecordItems both return this same live list, so outside changes appear
     * only after the adapter is notified.
     */
    private ArrayList<RecordInfo.BodyBean> records = new ArrayList<>();

    /**
     * Public and also set through setListener. While it is null, signature taps do nothing.
     */
    public OnSignatureClickListener listener;

    public ArrayList<RecordInfo.BodyBean> getRecords() {
        return records;
    }

    public TransactionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null listCount counts as zero children, so only the group header is drawn.
        List<RecordInfo.BodyBean.ListCountBean> res = records.get(groupPosition).getListCount();
        return res == null ? 0 : res.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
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
        return R.layout.item_record;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        RecordInfo.BodyBean group = records.get(groupPosition);
        holder.a(R.id.tv_date, group.getTrans_date());
        // The header puts the settlement method after T, then the T0 money formatted by
        // BigDecimalUtils.formatStringScale2. For example, method 1 gives text starting with
        // T1收款¥.
        holder.a(R.id.tv_t0, String.format(
                "T%s收款¥%s", group.getSettlement_method(), BigDecimalUtils.formatStringScale2(group.getT0Money())));

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition,
                                      int childPosition) {
        final RecordInfo.BodyBean.ListCountBean man = records.get(groupPosition).getListCount().get(childPosition);
        String payMethod=man.getPay_method();
        // pay_method codes choose the mipmap given for iv_head. Codes 2 and 7 give alipay, 3 and 6
        // give wechat_pay, 5 gives two_dimension, 1 gives swiping_card and 4 gives quick_img.
        // Anything else, null included, gives default_img.
        if(TextUtils.equals(payMethod,"2")
                ||TextUtils.equals(payMethod,"7")){//支付宝支付
            holder.d(R.id.iv_head,R.mipmap.alipay);
        }else if(TextUtils.equals(payMethod,"3")||TextUtils.equals(payMethod,"6") ){//微信支付
            holder.d(R.id.iv_head,R.mipmap.wechat_pay);
        }else if(TextUtils.equals(payMethod,"5")){//扫码支付
            holder.d(R.id.iv_head,R.mipmap.two_dimension);
        }else  if(TextUtils.equals(payMethod,"1")){//刷卡支付
            holder.d(R.id.iv_head,R.mipmap.swiping_card);
        }else if(TextUtils.equals(payMethod,"4")){//快捷支付
            holder.d(R.id.iv_head,R.mipmap.quick_img);
        }else{
            holder.d(R.id.iv_head,R.mipmap.default_img);
        }
        // The name line joins the settlement method and the status text as T<method>-<status>; for
        // example, method 0 gives T0- followed by the status.
        holder.a(R.id.tv_item_record_name, String.format("T%s-%s", man.getSettlement_method(), man.getSettle_status_n()));
        holder.a(R.id.tv_item_record_time, DateUtils.parseDate(man.getTrans_time(), "yyyy-MM-dd HH:mm:ss"));
        // Each badge is passed VISIBLE or GONE. isZJX must equal the int 1, while the three flags
        // below must equal the string "1". Those three getters are called with equals, so they
        // must not return null.
        holder.g(R.id.stv_bysafe,man.getIsZJX()==1?View.VISIBLE:View.GONE);
        //增值服务
        holder.g(R.id.stv_llfwf,man.getVasStatus().equals("1")?View.VISIBLE:View.GONE);
        //聚合码优惠
        holder.g(R.id.stv_qrcodediscount,man.getMarketingAccount().equals("1")?View.VISIBLE:View.GONE);
        //小额免签
        holder.g(R.id.stv_signature,man.getSmallSign().equals("1")?View.VISIBLE:View.GONE);

        holder.a(R.id.tv_item_record_amount, String.format("¥%s", BigDecimalUtils.formatStringScale2(man.getTrans_amount())));
        // The handler is attached on every bind, even when the badge is hidden. The final man lets
        // it report this row's entry.
        holder.a(R.id.stv_signature).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null) listener.onSignatureClick(man);
            }
        });
        // The remark view shows the remark when non-empty and is cleared otherwise.
        if (!TextUtils.isEmpty(man.getRemark())){
            holder.a(R.id.tv_item_record_dealsources,man.getRemark());
        } else {
            holder.a(R.id.tv_item_record_dealsources,"");
        }
    }


    public void clear() {
        records.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list keeps the current records. Otherwise the records are replaced and the view
     * refreshed.
     */
    public void setRecords(List<RecordInfo.BodyBean> groups) {
        if (groups == null) {
            return;
        }
        records.clear();
        records.addAll(groups);
        notifyDataSetChanged();
    }


    /**
     * Appends further groups after the existing ones, for loading more; null is ignored.
     */
    public void addRecords(List<RecordInfo.BodyBean> groups) {
        if (groups == null) {
            return;
        }
        records.addAll(groups);
        notifyDataSetChanged();
    }

    public OnSignatureClickListener getListener() {
        return listener;
    }

    public void setListener(OnSignatureClickListener listener) {
        this.listener = listener;
    }

    public ArrayList<RecordInfo.BodyBean> getRecordItems(){
        return records;
    }
}
