/*
 * Shows a paged list of subordinate purchase orders in a ListView inside a SmartRefreshLayout,
 * with rows rendered by ListSubordinatPurOrderAdapter. The pull-to-refresh and load-more listeners
 * set pageNum and call loadOrders, which asks PurchaseOrderPresenter for a page. The presenter
 * answers through showPurchaseOrders, which replaces or appends rows, or marks the list as empty
 * or exhausted. pageNum and resumePage are shared between the listeners and that callback, so a
 * page that came back empty is requested again on the next load-more instead of being skipped.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ListPurOrderDirectlyAdapter;
import com.albeza.albeza_v2.adapter.ListSubordinatPurOrderAdapter;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.contract.order.PurchaseOrderPresenter;
import com.albeza.albeza_v2.contract.order.PurchaseOrderView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import me.a.a.a.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenters = {PurchaseOrderPresenter.class})
@Route(path = "/home/DirectProcurementOrderAct")
public class DirectProcurementOrderAct extends BaseMvpActivity implements ListPurOrderDirectlyAdapter.OnOrderActionListener,
        PurchaseOrderView {
    @PresenterField
    PurchaseOrderPresenter presenter;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    // Footer added under the rows once a later page comes back empty; it is inflated with no
    // parent so the ListView can own it.
    private View emptyFooterView;
    // Returned by EmptyViewUtils.showEmptyView for rvList; showPurchaseOrders calls e() on it for
    // an empty first page and a() whenever rows arrive.
    private f_2 emptyHint;
    private List<PurchaseOrdeInfo.DataBean> orderList = new ArrayList<>();
    ListSubordinatPurOrderAdapter subordinateAdapter;
    private PurchaseOrdeInfo.DataBean selectedOrder;
    // Request filter passed unchanged on every page load; nothing is put into it here, so each
    // request carries an empty map.
    private Map<String, Object> params = new HashMap<>();
    // 1-based page number sent with the next request; pull-to-refresh resets it to 1.
    private int pageNum = 1;
    // Holds -1 while the last page had rows, otherwise the page number that came back empty, which
    // the next load-more asks for again: if page 3 is empty this holds 3 and the next load-more
    // sends 3, not 4.
    private int resumePage = -1;
    private int pageSize = 10;
    private int startIndex = 0;
    protected boolean loading = false;

    @Override
    public int getContentView() {
        return R.layout.activity_directprocurement_purchase_orders;
    }

    @Override
    public void initView() {
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyHint = EmptyViewUtils.showEmptyView(rvList, "暂无数据~");
    }

    @Override
    protected void initData() {
        subordinateAdapter = new ListSubordinatPurOrderAdapter(mContext);
        rvList.setAdapter(subordinateAdapter);
    }

    private void loadOrders() {
        // The answer arrives later through showPurchaseOrders, which reads pageNum at that moment
        // to choose between replacing and appending rows.
        presenter.loadPurchaseOrders(pageNum, pageSize, params);
    }

    @Override
    protected String setTitle() {
        return "下级采购待收";
    }

    @Override
    public void eventOnClick() {
        // Starts the refresh; the two listeners registered below are the only callers of
        // loadOrders, so all data loading goes through them.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadOrders();
                // Closes the header after 1000 ms, whether or not the request has answered by
                // then.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advance only if the previous page had rows; after an empty page, resumePage
                // holds that page number and the same page is requested again.
                if (resumePage == -1) {
                    pageNum++;
                } else {
                    pageNum = resumePage;
                }
                loadOrders();
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void showPurchaseOrders(List<PurchaseOrdeInfo.DataBean> data, int code) {
        // A null or empty result ends here: resumePage records the page that was empty and the
        // rows already shown stay unchanged.
        if (data == null || data.isEmpty()) {
            resumePage = pageNum;
            if (pageNum == 1) {
                //暂无数据
                emptyHint.e();
            } else {
                //无更多数据
                rvList.removeFooterView(emptyFooterView);
                // Removing the footer first keeps at most one copy of it when several later pages
                // come back empty in a row.
                rvList.addFooterView(emptyFooterView);
            }
            return;

        } else {
            // Rows arrived: drop the end-of-data footer, call a() on the hint and clear resumePage
            // so the next load-more advances to a new page.
            rvList.removeFooterView(emptyFooterView);
            emptyHint.a();
            resumePage = -1;
        }
        if (pageNum == 1) {
            // Page 1 replaces all rows, so a refresh discards earlier pages, and the adapter is
            // then set on the list again; later pages are appended in the order they arrive.
            subordinateAdapter.replaceAll(data);
            rvList.setAdapter(subordinateAdapter);
        } else {
            subordinateAdapter.addAll(data);
        }
    }

    @Override
    public void showPurchaseOrderError(String msg) {
    }

    @Override
    public void onOrderAction(PurchaseOrdeInfo.DataBean orderInfo, int operateAction) {
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }
}
