/*
 * Shows a paged list of entries for one module, whose number and title come from the launch
 * bundle. initData starts an automatic refresh, the refresh listener calls requestData, and the
 * presenter's result comes back through showModelDescList. That method replaces the rows on page 1
 * and appends them on later pages. The fields pageNum and nextPage are shared by the refresh,
 * load-more and result code. When nextPage is -1 the last page had rows, and otherwise it holds
 * the number of the page that came back empty. Tapping a row opens an image screen or a rich-text
 * screen, chosen by the row's jump type.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.MoreActivesAdapter;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.dashboard.ModelDescListPresenter;
import com.albeza.albeza_v2.dashboard.ModelDescListView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import me.a.a.a.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更多活动
 */
@Route(path = "/home/MoreActiviesAct")
@PresenterBinding(presenters = ModelDescListPresenter.class)
public class MoreActiviesAct extends BaseMvpActivity implements ModelDescListView {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_more_actives_manager)
    ListView lvMoreActivesManager;
    @BindView(R.id.refreshLayout_modulelist)
    SmartRefreshLayout refreshLayoutModulelist;

    /**
     * Created in initData but only attached to the list once a first page with data arrives.
     */
    MoreActivesAdapter adapter;
    @PresenterField
    private ModelDescListPresenter presenter;
    /**
     * Nothing in this class reads or writes this list.
     */
    private List<String> keywords = new ArrayList<>();

    private String moduleNo = "", title = "";
    /**
     * pageSize stays at 10 for every request; pageNum is the page being requested, and nextPage is
     * described in the class comment.
     */
    private int pageNum = 1, pageSize = 10, nextPage = 1;

    /**
     * Created in initView, and eventOnClick calls d() on it, so initView has to run before
     * eventOnClick.
     */
    private f_2 emptyHelper;

    /**
     * One map is reused for every request, and each call overwrites its moduleNo entry.
     */
    Map<String, Object> params = new HashMap<>();

    @Override
    protected void initView() {
        emptyHelper = EmptyViewUtils.showEmptyView(lvMoreActivesManager, "查询数据不存在");
    }

    @Override
    protected void eventOnClick() {
        setupRefresh();
        // A tap on the view returned by d() starts a refresh after 500 ms. onRefresh then resets
        // pageNum to 1, so the list is reloaded from its first page.
        emptyHelper.d().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum++;
                refreshLayoutModulelist.autoRefresh(500);
            }
        });
    }

    private void setupRefresh() {
        refreshLayoutModulelist.setEnableRefresh(true);
        refreshLayoutModulelist.setEnableLoadMore(true);
        // A single listener handles both gestures: pull-down restarts at page 1, and pull-up moves
        // to the next page.
        refreshLayoutModulelist.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The adapter is null until initData has run, so the clear is guarded.
                if (adapter != null) {
                    adapter.clear();
                }
                pageNum = 1;
                requestData();
                // Ends the refresh animation after 1000 ms without waiting for the response, which
                // arrives later through showModelDescList.
                refreshLayout.finishRefresh(1000);
            }

            // load more: continue from the page that last came back empty, or the next one
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 1 had rows, so nextPage is -1 and this requests page 2. If page 2
                // came back empty, nextPage is 2, and the next load-more asks for page 2 again
                // instead of page 3.
                if (nextPage == -1) {
                    pageNum++;
                } else {
                    pageNum = nextPage;
                }
                requestData();
                refreshLayoutModulelist.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void initData() {
        // Both values may be null if the caller omitted them. String concatenation then shows a
        // null title as the text "null".
        moduleNo = bundle.getString("moduleNo");
        title = bundle.getString("title");
        tvTitle.setText("" + title);
        adapter = new MoreActivesAdapter(mContext);
        // This triggers onRefresh, which issues the first request, so initData itself does not
        // call requestData.
        refreshLayoutModulelist.autoRefresh(500);

        lvMoreActivesManager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is used directly as an adapter index, because this list has no
                // header views.
                ModelDescListRsBean.DataBean item = (ModelDescListRsBean.DataBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                String title = item.getTitle();
                String content = item.getJumpContent();
                String type = item.getJumpType();
                // The literal "canps_query" is passed as the intent flag, and the jump content
                // goes under a bundle key with the same name.
                jumpToDetail(type, title, content, "canps_query");
            }
        });
    }

    /**
     * 拉取数据
     */
    private void requestData() {
        params.put("moduleNo", moduleNo);
        presenter.loadModelDescList(pageNum, pageSize, params);
    }

    @Override
    public void showModelDescList(List<ModelDescListRsBean.DataBean> data, int code) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(data));
        // Records the page that came back empty, so that the next load-more retries it. An empty
        // first page calls e() on the helper, while a later empty page goes to
        // EmptyViewUtils.showNoData.
        if (data == null || data.isEmpty()) {
            nextPage = pageNum;
            if (nextPage == 1) {
                emptyHelper.e();
            } else {
                EmptyViewUtils.showNoData(adapter);
            }
        } else {
            // Any non-empty page calls a() on the helper and sets nextPage to -1, so that
            // load-more moves forward by one page.
            emptyHelper.a();
            nextPage = -1;
            if (pageNum == 1) {
                // setAdapter is called again on each refresh that returns data, which rebinds the
                // same adapter instance.
                adapter.replaceAll(data);
                lvMoreActivesManager.setAdapter(adapter);
            } else {
                adapter.addAll(data);
            }
        }
    }

    /**
     * 跳转详情
     */
    public void jumpToDetail(String type, String title, String content, String intent_flag) {
        // Only the exact string "img" leads to the image screen; null or any other type falls
        // through to the rich-text web view. Both routes receive the same three bundle keys.
        if ("img".equals(type)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("canps_query", content);
            bundle.putString("intent_flag", intent_flag);
            goActivity("/apppages/ShowImageAct", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("canps_query", content);
            bundle.putString("intent_flag", intent_flag);
            goActivity("/config/path/WebViewRichTxtAct", bundle);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_more_actives;
    }

    @Override
    protected String setTitle() {
        return "精彩活动";
    }
}
