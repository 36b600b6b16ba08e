/*
 * Lists the terminals activated in one period, page by page, with a filter on date and hardware
 * type. initData reads the period from the launch bundle, asks for the hardware types and starts a
 * refresh. Each refresh or load-more fills requestParams from hardwareNo, dateType and searchDate
 * and asks dataPresenter for page pageNum. showActiveDetails merges the results into the list, and
 * showHardwareTypes fills the items the filter dialog picks from. A filter result replaces
 * filterParams and the search fields, then loading starts again from page 1.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.activecount.PersonActiveCountDetailPresenter;
import com.albeza.albeza_v2.activecount.PersonActiveCountDetailView;
import com.albeza.albeza_v2.adapter.ActivationStatisDetilsAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypeView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2.utils.PopupUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.a.a.a.f_2;

/**
 * 激活详情: the activated terminals of one day or month (opened from a row of the activation
 * statistics with "dateType" and "dataTime"), paged, with a filter on date and hardware type.
 */
@PresenterBinding(presenters = {PersonActiveCountDetailPresenter.class, ComHardwareTypePresenter.class})
@Route(path = "/datasanalysis/ActivationStatisDetilsAct")
public class ActivationStatisDetilsAct extends BaseMvpActivity implements PersonActiveCountDetailView, ComHardwareTypeView {

    @PresenterField
    PersonActiveCountDetailPresenter dataPresenter;
    @PresenterField
    ComHardwareTypePresenter hardwarePresenter;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;

    private f_2 emptyView;
    private ActivationStatisDetilsAdapter listAdapter;
    private Map<String, Object> requestParams = new HashMap<>();

    // The 1-based page being requested; the callbacks read it to tell a first page from a later
    // one.
    private int pageNum = 1;
    private int pageSize = 10;
    // -1 after a page that had rows. Otherwise it holds the page that came back empty, so the next
    // load-more asks for that page again instead of moving on. For example, an empty page 3 sets
    // it to 3, and the next pull-up requests page 3 again.
    private int nextPage = -1;
    // Shown at the end of the list when a later page comes back empty.
    private View footerView;

    // Empty means all hardware types, the same value as the leading 全部 entry.
    private String hardwareNo = "";
    private String dateType = "DAY";
    private String dataTime = "";
    private String searchDate = "";

    // Keeps the filter dialog's state between openings: query_time and a position into
    // hardwareItems.
    private Map<String, Object> filterParams = new HashMap<>();
    // Stays empty until the first non-empty answer to the hardware type request.
    private List<AutoSelectItem> hardwareItems = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_activation_statis_detils;
    }

    @Override
    protected String setTitle() {
        return "激活详情";
    }

    @Override
    protected void initView() {
        emptyView = EmptyViewUtils.showEmptyView(listView, getResources().getString(R.string.status_empty_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        tvDescTitle.setText("共激活机具");
    }

    @Override
    protected void initData() {
        dateType = bundle.getString("dateType");
        dataTime = bundle.getString("dataTime");
        // The filter date starts as the period the screen was opened for.
        searchDate = dataTime;
        tvTime.setText(searchDate);

        filterParams.clear();
        filterParams.put("query_time", searchDate);
        // Position into hardwareItems; "0" is the leading "全部" entry.
        filterParams.put("trans_number_postion", "0");

        // Requested up front so the filter can open on the first tap.
        requestHardwareTypes();

        listAdapter = new ActivationStatisDetilsAdapter(mContext);
        listView.setAdapter(listAdapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down starts over from page 1 and clears any pending retry.
                nextPage = 1;
                pageNum = 1;
                requestData();
                // The delay ends the spinner after a second, however long the response takes.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a page with rows the page number advances; after an empty page the same
                // page is asked for again.
                if (nextPage == -1) {
                    pageNum++;
                } else {
                    pageNum = nextPage;
                }
                requestData();
                refreshlayout.finishLoadMore(1000);
            }
        });
        // Runs the first load through onRefresh, so the list starts on page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // The filter needs the hardware types; until they have arrived a tap only asks
                // for them again.
                if (hardwareItems != null && !hardwareItems.isEmpty()) {
                    showFilterDialog();
                } else {
                    requestHardwareTypes();
                }
                break;
        }
    }

    private void showFilterDialog() {
        PopupUtils.showActivationStatisPopup(mContext, dateType, filterParams, dropDownView, hardwareItems, new PopupUtils.ResultListener() {
            @Override
            public void onResult(Map<String, Object> result) {
                filterParams = result;
                String queryTime = filterParams.get("query_time").toString();
                // The stored position picks the hardware item, and position 0 gives an empty
                // number, meaning all types. Because 全部 sits at 0, position 2 picks the second
                // type in the server's list.
                hardwareNo = hardwareItems.get(Integer.valueOf(filterParams.get("trans_number_postion").toString())).getValue();
                searchDate = queryTime;
                tvTime.setText(searchDate);
                // autoRefresh goes through onRefresh, which resets the paging again.
                pageNum = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    private void requestData() {
        // The same map is reused, so each call overwrites all three keys.
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("dateType", dateType);
        requestParams.put("searchDate", searchDate);
        dataPresenter.loadActiveDetails(pageNum, pageSize, requestParams);
    }

    private void requestHardwareTypes() {
        Map<String, Object> params = new HashMap<>();
        hardwarePresenter.loadHardwareTypes(params);
    }

    @Override
    public void showActiveDetails(List<PersonActiveCountDetailInfo.Data> rsList, int dataTotal) {
        // The total comes with the first page only.
        if (pageNum == 1) {
            tvCountNum.setText(dataTotal + "台");
        }
        if (rsList == null || rsList.isEmpty()) {
            if (pageNum == 1) {
                emptyView.e();
            } else {
                // Removing before adding keeps a single footer however many empty pages arrive.
                listView.removeFooterView(footerView);
                listView.addFooterView(footerView);
            }
            // Remembered so the next load-more asks for this page again.
            nextPage = pageNum;
        } else {
            listView.removeFooterView(footerView);
            emptyView.a();
            nextPage = -1;
            if (pageNum == 1) {
                // A first page replaces the list, so a refresh or a filter change drops the rows
                // of the old query; later pages are appended.
                listAdapter.replaceAll(rsList);
                listView.setAdapter(listAdapter);
            } else {
                listAdapter.addAll(rsList);
            }
        }
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeanList) {
        // A missing or empty answer keeps whatever items were loaded before.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return;
        }
        hardwareItems.clear();
        // The leading 全部 item with an empty value shifts the server entries by one, so a position
        // from the filter is the server index plus one.
        hardwareItems.add(new AutoSelectItem("全部", ""));
        for (ComHardwareTypeListRsBean.DataBean bean : dataBeanList) {
            hardwareItems.add(new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo()));
        }
    }
}
