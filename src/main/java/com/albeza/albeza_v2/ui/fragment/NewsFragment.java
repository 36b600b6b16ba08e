/*
 * Shows a paged list of notices from NoticeListPresenter in a pull-to-refresh RecyclerView.
 * initView builds the empty-state helper, the refresh listeners and the adapter, then starts an
 * automatic refresh. onRefresh and onLoadMore set pageNo and call loadData, and the presenter
 * answers through showNoticeList. pageNo and pageState are shared between the listener and
 * showNoticeList: pageState is -1 after a page that returned rows, or else the number of the page
 * that came back empty. The ButterKnife fields are usable only between onCreateView and
 * onDestroyView.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.NewsAdapter;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2.dashboard.NoticeListPresenter;
import com.albeza.albeza_v2.dashboard.NoticeListView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息提醒: the same notice list as NoticeFragment, asked for with noticeType "2" (reminders sent to
 * the user) instead of "1" (platform announcements).
 */
@PresenterBinding(presenters = NoticeListPresenter.class)
public class NewsFragment extends BaseMvpFragment implements NoticeListView {

    @PresenterField
    private NoticeListPresenter presenter;
    private NewsAdapter adapter;
    private me.a.a.a.f_2 statusHelper;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Starts at 1, so a load-more that fires before any response asks for page 1 rather than page
     * 2.
     */
    private int pageState = 1;
    private String noticeType = "2";
    Unbinder binder;

    /**
     * Reused for every request; each loadData call overwrites the same three keys.
     */
    Map<String,Object> params = new HashMap<>();
    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    protected void initView() {
        // Created before initAdapter starts the first refresh, because showNoticeList calls this
        // helper on every response.
        statusHelper = EmptyViewUtils.showEmptyView(rvList, "查询数据不存在");

        initViews();

        initAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_center;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);
        binder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    private void initViews() {
        initRefresh();
    }

    private void initAdapter() {
        adapter = new NewsAdapter(mContext, null, R.layout.item_news_listview);

        rvList.setAdapter(adapter);
        // Fires onRefresh after 500 ms, which loads page 1 into the adapter, which starts with no
        // data.
        refreshLayout.autoRefresh(500);
    }


    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadData();
                // Ends the refresh animation after a fixed second, not when the response arrives.
                refreshLayout.finishRefresh(1000);

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 3 returned rows, so pageState is -1 and this asks for page 4. If
                // page 4 then came back empty, pageState is 4 and the next pull asks for page 4
                // again.
                if (pageState == -1) {
                    pageNo++;
                } else {
                    pageNo = pageState;
                }
                loadData();
                NewsFragment.this.refreshLayout.finishLoadMore(1000);
            }
        });
    }

    private void loadData() {

        params.put("noticeType",noticeType);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // pageNo and pageSize are sent both as arguments and inside params.
        presenter.requestNoticeList(pageNo, pageSize, params);
    }

    @Override
    public void showNoticeList(List<NoticeListRsBean.DataBean> list,int totalPage) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(list));
        // An empty first page calls e() on the helper. An empty later page instead passes the
        // adapter to EmptyViewUtils.showNoData.
        if (list == null || list.isEmpty()) {
            pageState = pageNo;
            if (pageNo == 1) {
                statusHelper.e();
            } else {
                EmptyViewUtils.showNoData(adapter);
            }
        } else {
            statusHelper.a();
            pageState = -1;
            // Page 1 replaces the adapter data and attaches the adapter again; later pages append.
            if (pageNo == 1) {
                adapter.setData(list);
                rvList.setAdapter(adapter);
            } else {
                adapter.addData(list);
            }
        }
    }
}
