/*
 * Shows the merchant's withdrawal records, queried with operType OUT, as a paged list with
 * pull-to-refresh and load-more, and opens a detail screen for a tapped record. requestRecords
 * sends the current pageNum to the presenter, whose answer comes through showProfitDetail into
 * showRecords. pageNum decides whether rows replace or extend the list, and pendingPage makes
 * load-more retry a page that came back empty. merchantProfits mirrors the adapter's rows so
 * onItemClick can hand the tapped record to the next screen.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.RecordTixianAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CloudPayProfitDetailNewInfo;
import com.albeza.albeza_v2.presenter2.cloudprofit.ProfitDetailPresenter;
import com.albeza.albeza_v2.presenter2.cloudprofit.ProfitDetailView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenters = {ProfitDetailPresenter.class})
@Route(path = "/fragment/RecordTixianFragment")
public class RecordTixianFragment extends BaseMvpFragment implements AdapterView.OnItemClickListener, ProfitDetailView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_index_layout)
    LinearLayout ll_index_layout;
    @BindView(R.id.listView)
    ListView listView;

    private RecordTixianAdapter adapter;
    @PresenterField
    ProfitDetailPresenter recordPresenter;
    private me.a.a.a.f_2 statusLayout;
    private View noDataView;

    /**
     * 列表参数
     */
    protected boolean isLoading = false;
    private int pageNum = 1;
    // Taken from the response body in showProfitDetail; -1 until a response arrives.
    private int totalPage = -1;
    private int pageSize = 10;
    // -1 after a page with rows, so load-more advances pageNum; otherwise the page to request
    // next, 1 after a refresh or the page that came back empty.
    private int pendingPage = -1;

    public static RecordTixianFragment newInstance() {
        return new RecordTixianFragment();
    }

    @Override
    protected void initView() {
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_tixian_no);
        // Handle for the list's empty state, built with the custom icon and text; only a() and e()
        // are called on it, in showRecords.
        statusLayout = EmptyViewUtils.showCustomEmptyView(listView, drawable, "您还没提现记录～");
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

        adapter = new RecordTixianAdapter(mContext);
        listView.setAdapter(adapter);

        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pendingPage = 1;
                // Unlike the month profit list, a refresh here also resets pageNum, so the request
                // is for page 1.
                pageNum = 1;
                requestRecords();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 2 comes back empty, pendingPage is 2, so the next load-more asks
                // page 2 again instead of page 3.
                if (pendingPage == -1) { //除去最后一页，每一页请求结束后重置成-1，刷新某页特定
                    pageNum++;
                } else {
                    pageNum = pendingPage;
                }
                requestRecords();
                refreshLayout.finishLoadMore(1000);
            }
        });
        listView.setOnItemClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_tixian;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions past the cached rows, such as a footer row, or null records open nothing.
        if (position >= merchantProfits.size()|| merchantProfits.get(position) == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("intentType", "1");
        bundle.putSerializable("merchantProfitInfo", merchantProfits.get(position));
        goActivity("/wallet/RecordWalletDetailActivity", bundle);
    }



    /**
     * 去请求数据
     */
    private void requestRecords() {
        // Merchant number comes from stored user data; pageNum goes out as a string.
        Map params = new HashMap<>();
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        params.put("operType", "OUT");
        params.put("pageNum", pageNum + "");
        LogUtils2.log("params= " + new Gson().toJson(params));
        recordPresenter.query(params);
    }

    @Override
    public void showProfitDetail(CloudPayProfitDetailNewInfo listInfo) {
        if (listInfo != null) {
            // Only the total page count is read here; the record list is handed to showRecords.
            totalPage = listInfo.getBody().getTotal_page();
        }
        showRecords(listInfo.getBody().getMerchantProfit());

    }
    // Same list the adapter holds after each non-empty response, so onItemClick positions match
    // the shown rows.
    private List<CloudPayProfitDetailNewInfo.Body.MerchantProfit> merchantProfits = new ArrayList<>();

    /**
     * 显示提现记录
     */
    private void showRecords(List<CloudPayProfitDetailNewInfo.Body.MerchantProfit> result) {
        if (result != null && !result.isEmpty()) {
            listView.removeFooterView(noDataView);
            statusLayout.a();//隐藏空状态
            // Rows get the grey background; an empty first page switches it to white.
            ll_index_layout.setBackgroundColor(mContext.getResources().getColor(R.color.unify_bg_gravy));

            pendingPage = -1;

            if (pageNum == 1) {
                adapter.setDatas(result);
                listView.setAdapter(adapter);
            } else {
                adapter.addDatas(result);
            }

            merchantProfits = adapter.getDatas();   // 缓存adapter中的数据，进入详情中查看
            adapter.notifyDataChanged();
        } else {
            // An empty page is remembered so the next load-more retries it.
            pendingPage = pageNum;
            if (pendingPage == 1) {
                statusLayout.e();//显示空状态
                ll_index_layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                // Removing before adding keeps the footer from being attached twice when several
                // empty pages arrive.
                listView.removeFooterView(noDataView);
                listView.addFooterView(noDataView);
            }
        }
    }

}
