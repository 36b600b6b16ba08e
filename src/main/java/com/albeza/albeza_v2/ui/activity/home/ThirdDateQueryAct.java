/*
 * Shows a paged list of third-party data records with a total count, a filter popup for search
 * text and ordering, and pull-to-refresh and load-more. initView sets up the footer and the
 * empty-list helper, then seeds filterParams. initData installs the adapter, the filter click and
 * the refresh listener, whose autoRefresh starts the first load. Each load goes through loadData
 * to the presenter, which answers in showTreeTrans. The refresh callbacks and that answer share
 * pageNo and nextPage to decide whether a page replaces the list, is appended, or is asked for
 * again.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ThirdDateListAdapter;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2.dashboard.TreeTransPresenter;
import com.albeza.albeza_v2.dashboard.TreeTransView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2.utils.PopupFilters;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 三方数据查询
 */
@Route(path = "/home/ThirdDateQueryAct")
@PresenterBinding(presenters = TreeTransPresenter.class)
public class ThirdDateQueryAct extends BaseMvpActivity implements TreeTransView {

    @BindView(R.id.lv_data_trade_query)
    ListView lvDataTradeQuery;
    @BindView(R.id.tv_total)
    TextView tvTotal; //总计
    /**
     * Created in initData; it keeps at most one expanded row, and that is reset to -1 whenever a
     * page arrives.
     */
    private ThirdDateListAdapter adapter;
    @BindView(R.id.tv_trade_tofilter)
    TextView tvTradeTofilter; //筛选框
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;//筛选框
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Added under the list when a later page comes back empty; it is removed before being re-added
     * so it is never attached twice.
     */
    private View noDataView;
    private me.a.a.a.f_2 emptyViewHelper;
    private List<String> selectedItems = new ArrayList<>();
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * -1 after a page with rows means load-more moves to pageNo + 1; otherwise it holds the page
     * that came back empty, so load-more asks for that same page again.
     */
    private int nextPage = 1;
    /**
     * Only taken from the answer for page 1; later pages never change the shown total.
     */
    private int totalCount = 0;
    /**
     * Reused for every request and cleared in loadData, so no key from an earlier call survives.
     */
    Map<String,Object> requestParams = new HashMap<>();

    //筛选接口请求参数
    private String searchKey = "";//输入框
    private String orderBy = "1";  //排序
    /**
     * Handed to the filter popup and replaced by the map it returns; its inputSearch and orderBy
     * keys feed searchKey and orderBy.
     */
    private Map<Object, String> filterParams = new HashMap<>();
    @PresenterField
    TreeTransPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_third_date_list;
    }

    @Override
    protected String setTitle() {
        return "三方数据查询";
    }

    @Override
    protected void initView() {
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyViewHelper = EmptyViewUtils.showEmptyView(lvDataTradeQuery,"暂无数据~");
        //初始化第一次的筛选条件
        initFilterDefaults();
    }

    private void initFilterDefaults(){
        // These defaults match the starting searchKey "" and orderBy "1", so the popup opens with
        // the same state the first request uses.
        filterParams.put("inputSearch","");
        filterParams.put("orderBy","1");
        filterParams.put("orderBy_position","0");
    }

    @Override
    protected void initData() {


        adapter = new ThirdDateListAdapter(this);
        lvDataTradeQuery.setAdapter(adapter);
        adapter.setToggleListener(new ThirdDateListAdapter.OnToggleListener() {
            @Override
            public void onToggle(int position) {
                // Tapping a row's toggle makes it the single expanded row in the adapter.
                adapter.setExpandedPosition(position);
            }
        });

        tvTradeTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterDialog(); //显示筛选框
            }
        });

        initRefresh();
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, so showTreeTrans replaces the list and
                // resets the total.
                pageNo = 1;
                loadData();
                // The spinner closes after a fixed 1000 ms delay, not when the presenter answers.
                refreshlayout.finishRefresh(1000);

            }
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 returned rows, so nextPage is -1 and this asks for page 3; if
                // page 3 was empty, nextPage is 3 and page 3 is asked for again.
                if (nextPage == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPage;
                }
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });
        // Fires onRefresh, which makes the screen's first request.
        refreshLayout.autoRefresh();
    }

    private void loadData() {
        requestParams.clear();
        requestParams.put("searchKey",searchKey);
        requestParams.put("orderBy",orderBy);
        requestParams.put("pageNo",pageNo);
        requestParams.put("pageSize",pageSize);
        // pageNo and pageSize are sent both as arguments and inside the map.
        presenter.loadTreeTrans(pageNo, pageSize, requestParams);
    }

    @Override
    protected void eventOnClick() {

    }


    /**
     * 弹出 筛选框
     */
    private void showFilterDialog(){
        PopupFilters.showThirdDataFilterPopup(mContext, dropDownView, filterParams, new PopupFilters.OnPopupWindowClickListener() {
            @Override
            public void onPopupWindowOnClick(Map<Object, String> filterParams) {
                // The popup's map becomes the new filter state, so reopening the popup shows the
                // last choices.
                ThirdDateQueryAct.this.filterParams = filterParams;

                searchKey = ThirdDateQueryAct.this.filterParams.get("inputSearch");
                orderBy = ThirdDateQueryAct.this.filterParams.get("orderBy");
                // onRefresh also sets pageNo to 1; setting it here as well keeps it at 1 before
                // the refresh fires.
                pageNo = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void showTreeTrans(List<TreeTransListRsBean.DataBean> data, int count) {
        Logger.d("===========showThirdDateQueryData:" + new Gson().toJson(data));
        if (adapter != null){
            // Collapses any expanded row, since positions from the old rows may not match the new
            // ones.
            adapter.setExpandedPosition(-1);
        }
        // The current pageNo decides whether the answer is a first page or an appended one.
        if(pageNo == 1){
            totalCount = count;
            tvTotal.setText("共计: "+totalCount+"人");
        }

        if(data != null && !data.isEmpty()){
            lvDataTradeQuery.removeFooterView(noDataView);
            emptyViewHelper.a();

            nextPage = -1;
            if (pageNo == 1) {
                adapter.replaceAll(data);
                // After replaceAll the adapter is set on the list again.
                lvDataTradeQuery.setAdapter(adapter);
            } else {
                adapter.addAll(data);
            }
        }else {

            // Stored so the next load-more asks for this same page instead of skipping it.
            nextPage = pageNo;
            // An empty first page goes to the empty-view helper; an empty later page instead puts
            // the footer after the loaded rows.
            if(pageNo == 1){
                emptyViewHelper.e();
            }else {
                lvDataTradeQuery.removeFooterView(noDataView);
                lvDataTradeQuery.addFooterView(noDataView);
            }

        }
    }
}
