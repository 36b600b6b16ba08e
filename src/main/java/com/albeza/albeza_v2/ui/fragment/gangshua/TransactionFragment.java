/*
 * Shows the merchant's transaction records as a grouped, paged list. initView builds the adapter
 * and requests page 1. loadRecords sends the current filters and page number to the presenter, and
 * showRecordList either replaces the list for page 1 or merges later pages into existing date
 * groups. Pull-to-refresh resets to page 1, and load-more advances the page, or retries a page
 * that came back empty. Filter events received over AppBus reset the list and trigger a refresh. A
 * successful return from the signature screen reloads page 1.
 */
package com.albeza.albeza_v2.ui.fragment.gangshua;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.RecordEvent;
import com.albeza.albeza_v2.adapter.gangshua.TransactionAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.RecordInfo;
import com.albeza.albeza_v2.presenter.merchant2.RecordListPresenter;
import com.albeza.albeza_v2.presenter.merchant2.RecordListView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.squareup.otto.Subscribe;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenters = RecordListPresenter.class)
@Route(path = "/home/TransactionFragment")
public class TransactionFragment extends BaseMvpFragment implements TransactionAdapter.OnSignatureClickListener,RecordListView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rv_list;

    private TransactionAdapter adapter;

    /**
     * Attached to rv_list in initView; showRecordList calls e() on it when page 1 comes back empty
     * and a() whenever records arrive.
     */
    private me.a.a.a.f_2 emptyView;
    /**
     * Creates the fragment with no arguments, so every filter starts as an empty string and paging
     * starts at page 1.
     */
    public static TransactionFragment newInstance() {
        TransactionFragment fragment = new TransactionFragment();
        return fragment;
    }
    /**
     * Filter values sent by loadRecords; they start empty and are replaced only by onRecordEvent,
     * which maps any missing event key to an empty string rather than null.
     */
    private String settlementMethod = "";
    private String payMethod = "";
    private String settleStatus = "";
    private String beginDate = "";
    private String endDate = "";
    private String sn = "";
    private String isMergeSettle = "";
    /**
     * One-based page requested by loadRecords; refresh and a successful signature return reset it
     * to 1, and load-more advances it or sets it to resumePage.
     */
    private int pageNo = 1;
    // page to request again after an empty result, -1 when none
    private int resumePage = -1;
    private String recordType = "2";

    /**
     * Used by loadRecords, which initView calls directly, so it must already be set when initView
     * runs.
     */
    @PresenterField
    RecordListPresenter presenter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_transaction;
    }

    /**
     * Order matters: emptyView and adapter are both used by showRecordList, so they are created
     * before loadRecords asks for page 1.
     */
    @Override
    protected void initView() {
        // RecordActivity posts its filters on AppBus; unregistered in onDestroyView.
        AppBus.getInstance().register(this);
        Drawable emptyDraw = getResources().getDrawable(R.mipmap.not_available);
        emptyView = EmptyViewUtils.showCustomEmptyView(rv_list, emptyDraw, "暂无记录~");
        adapter = new TransactionAdapter(mContext);
        rv_list.setAdapter(adapter);
        // Routes signature taps from the adapter to onSignatureClick below.
        adapter.setListener(this);
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // Finds the tapped row by indexing getRecords() with groupPosition, then that
                // group's getListCount() with childPosition. The record's id is sent as orderNo,
                // with selectType 0, to the detail screen.
                RecordInfo.BodyBean.ListCountBean content = ((RecordInfo.BodyBean) TransactionFragment.this.adapter.getRecords().get(groupPosition)).getListCount().get(childPosition);
                Bundle bundle = new Bundle();
                bundle.putInt("selectType",0);
                bundle.putString("orderNo",content.getId());
                goActivity("/resterpwd/RecordDetailActivity",bundle);
            }
        });

        // The refresh listeners are installed before the first load, so the initial request and
        // later pulls go through the same page handling.
        initRefresh();
        loadRecords();

    }


    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging so showRecordList replaces rather than merges. finishRefresh(1000)
                // closes the header after a fixed one-second delay, whether or not the reply has
                // arrived.
                pageNo = 1;
                loadRecords();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: pages 1 and 2 loaded, then page 3 came back empty, so resumePage is 3.
                // The next load-more sets pageNo to 3 again instead of 4, so page 3 is retried.
                // Once a page returns records, resumePage goes back to -1 and paging advances
                // normally.
                if (resumePage == -1) {
                    pageNo++;
                } else {
                    pageNo = resumePage;
                }
                loadRecords();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Subscribe
    public void onRecordEvent(RecordEvent event) {
        String s = event.getEvent();
        Map<Object, String> obj = event.getDataMap();
        if (TextUtils.equals(s, "0")) {
            settlementMethod = obj.get("settleType") == null ? "" : obj.get("settleType");
            payMethod = obj.get("transType") == null ? "" : obj.get("transType");
            settleStatus = obj.get("settleStatus") == null ? "" : obj.get("settleStatus");
            beginDate = obj.get("beginTime") == null ? "" : obj.get("beginTime");
            endDate = obj.get("endTime") == null ? "" : obj.get("endTime");
            isMergeSettle = obj.get("consolidatedPayment") == null ? "" : obj.get("consolidatedPayment");
            adapter.clear();
            refreshLayout.autoRefresh();
        }
    }

    private void loadRecords() {
        // The keys are the request field names and are sent exactly as spelled, including
        // settleSatatus. The page goes as a string, and the whole map is logged as JSON before the
        // presenter call. showRecordList, this fragment's RecordListView callback, handles the
        // list for the page currently in pageNo.
        Map params = new HashMap<>();
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        params.put("payMethod", payMethod);
        params.put("settlementMethod", settlementMethod);
        params.put("settleSatatus", settleStatus);
        params.put("sDate", beginDate);
        params.put("eDate", endDate);
        params.put("sn", sn);
        params.put("p", pageNo + "");
        params.put("isMergeSettle", isMergeSettle);
        LogUtils2.log("params= " + new Gson().toJson(params));
        presenter.loadRecordList(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Request code 100 is the one onSignatureClick uses, so a successful signature upload
        // reloads page 1, which replaces the adapter's records.
        if(requestCode == 100){
            if(resultCode == Activity.RESULT_OK){
                pageNo = 1;

                loadRecords();
            }
        }

    }

    @Override
    public void showRecordList(List<RecordInfo.BodyBean> list) {
        if (list == null || list.isEmpty()) {
            resumePage = pageNo;
            if (pageNo == 1) {
                emptyView.e();
            }
        } else {
            resumePage = -1;
            emptyView.a();
            if (pageNo == 1) {
                adapter.setRecords(list);
            } else {
                mergeRecords(adapter.getRecordItems(), list);
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onSignatureClick(RecordInfo.BodyBean.ListCountBean content) {
        Bundle bundle =new Bundle();
        bundle.putString("intent_flag","UploadSmallSign");
        bundle.putString("orderNo",content.getOrder_no());
        goActivityForResult("/me/SignAgeementAct",bundle,100);
    }

    /**
     * Merges by trans_date, in place: each new group is compared against the existing groups in
     * order. On the first match, its children are appended to that group's listCount; otherwise
     * the group is appended at the end. Example: old [D1, D2], new [D2, D3] gives [D1, D2 with
     * both child lists, D3]. Groups appended earlier in the loop are compared too, so two new
     * groups with the same date end up as one.
     */
    private List<RecordInfo.BodyBean> mergeRecords(List<RecordInfo.BodyBean> oldDatas, List<RecordInfo.BodyBean> newDatas) {
        if (newDatas == null || newDatas.isEmpty()) {
            return oldDatas;
        }
        // isSame is reset after every merge, and position is read only when isSame is true, so a
        // stale position from an earlier iteration is never used.
        boolean isSame = false;
        int position = 0;
        for (RecordInfo.BodyBean bean : newDatas) {
            String payTime = bean.getTrans_date();
            for (int i = 0; i < oldDatas.size(); i++) {
                RecordInfo.BodyBean oldBean = oldDatas.get(i);
                if (payTime.equals(oldBean.getTrans_date())) {
                    isSame = true;
                    position = i;
                    break;
                }
            }
            if (isSame) {
                oldDatas.get(position).getListCount().addAll(bean.getListCount());
                isSame = false;
            } else if (!isSame) {
                oldDatas.add(bean);
            }
        }
        return oldDatas;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base teardown, pairing the register call in initView, so filter
        // events stop reaching adapter and refreshLayout once the view is gone.
        AppBus.getInstance().unregister(this);
        super.onDestroyView();
    }
}
