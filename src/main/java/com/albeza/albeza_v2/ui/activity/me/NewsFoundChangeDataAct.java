/*
 * Shows a paged list of station messages filtered by a message business type from the launch
 * bundle, with pull-to-refresh and pull-up load-more. Each resume re-arms the refresh layout and
 * triggers an automatic refresh, so the list reloads from page 1. Replies arrive in
 * showStationMessages, which replaces or appends adapter data and switches between the empty view
 * and the end-of-list footer. The paging state in pageNo and nextPageNo is shared between the
 * refresh callbacks and that reply handler. showNoticeDetails takes a notice's detail and opens
 * the rich-text detail page with its content, title, time and sender.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.NeswSystemFoundChangeAdapter;
import com.albeza.albeza_v2.bean.NewsSystemAnnDataRsBean;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;
import com.albeza.albeza_v2.mvp.news.NoticeDetailsPresenter;
import com.albeza.albeza_v2.mvp.news.NoticeDetailsView;
import com.albeza.albeza_v2.mvp.news.StationMessagePresenter;
import com.albeza.albeza_v2.mvp.news.StationMessageView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenters = {StationMessagePresenter.class, NoticeDetailsPresenter.class})
@Route(path = "/me/NewsFoundChangeDataAct")
public class NewsFoundChangeDataAct extends BaseMvpActivity implements NoticeDetailsView, StationMessageView {

    @PresenterField
    StationMessagePresenter newsPresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @PresenterField
    NoticeDetailsPresenter noticeDetailPresenter;
    @BindView(R.id.lv_news)
    ListView lvNews;
    private NeswSystemFoundChangeAdapter adapter;
    private List<NewsSystemAnnDataRsBean.DataBean> noticeList;
    private int pageNo = 1;
    private int pageSize = 10;
    private View footerView;
    private me.a.a.a.f_2 noDataHelper;
    // After an empty page this holds that page's number, so the next pull-up asks for the same
    // page again instead of skipping ahead; e.g. pages 1 and 2 return items and page 3 is empty,
    // so nextPageNo becomes 3 and load-more requests page 3 again.
    private int nextPageNo = 1;  //-1 表示上次返回了数据，加载更多时页码累加
    // Reused for every request; loadData clears it first so only the current message type is sent.
    private Map<String, Object> requestParams = new HashMap<>();
    private String messageType = "";
    private String pageTitle = "";

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initView() {
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        noDataHelper = EmptyViewUtils.showEmptyView(lvNews, "暂无数据~");
    }

    @Override
    protected void initData() {

        // Both extras default to an empty string; an empty title leaves the title view's existing
        // text unchanged.
        messageType = bundle.getString("type", "");
        pageTitle = bundle.getString("title", "");

        // The adapter is attached to the list only when a non-empty first page arrives in
        // showStationMessages.
        adapter = new NeswSystemFoundChangeAdapter(mContext);

        if (!TextUtils.isEmpty(pageTitle)) {
            tvTitle.setText(pageTitle);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen registers the listener again and
        // starts another automatic refresh from page 1.
        initRefresh();
    }

    private void requestNoticeDetail(String noticeNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("noticeNo", noticeNo);
        noticeDetailPresenter.loadNoticeDetails(noticeNo, map);
    }

    public void loadData() {
        requestParams.clear();

        requestParams.put("messageBusinessType", messageType);

        // The reply comes back asynchronously to showStationMessages, which reads pageNo at that
        // moment to choose between replacing and appending.
        newsPresenter.loadStationMessages(pageNo, pageSize, requestParams);
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        //刷新
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next reply replace the adapter data rather than append
                // to it.
                pageNo = 1;

                loadData();

                // The spinner closes after a fixed 1000 ms, whenever the reply arrives.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // 最后一次返回的时候，更新为-1，
                // 否则，累加
                if (nextPageNo == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPageNo;
                }
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });
        //自动刷新
        refreshLayout.autoRefresh(500);
    }


    @Override
    public void showStationMessages(String type, List<StationMessageInfoListRsBean.DataBean> data, int total) {

        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(data));

        if (data != null && !data.isEmpty()) {

            // Items arrived, so an end-of-list footer left by an earlier empty page is taken off.
            lvNews.removeFooterView(footerView);
            noDataHelper.a();

            /* next page no */
            nextPageNo = -1;

            // pageNo still holds the requested page: page 1 replaces the list and sets the
            // adapter, later pages are appended to it.
            if (pageNo == 1) { // first page
                adapter.setDataList(data);
                lvNews.setAdapter(adapter);
            } else {
                adapter.addDataList(data);

            }

        } else {
            /* next page no */
            nextPageNo = pageNo;
            // An empty first page means no data at all; an empty later page marks the end with the
            // footer, removed first so it is never added twice.
            if (pageNo == 1) {
                noDataHelper.e();

            } else {
                lvNews.removeFooterView(footerView);
                lvNews.addFooterView(footerView);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through NewsFoundChangeDataAct_ViewBinding, which looks the
        // views up in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_found_change;
    }

    @Override
    protected String setTitle() {
        return "公告列表";
    }

    @Override
    public void showNoticeDetails(NoticeDetailsRsBean.DataBean data) {

        // A null detail opens nothing.
        if (data == null) {
            return;
        }
        Logger.d("================NoticeListDataSuccess::" + new Gson().toJson(data));

        String paramsTxt = data.getContent();
        String title = data.getTitle();
        String startTime = data.getStartTime();
        String allianceName = data.getAllianceName();

        Bundle b = new Bundle();
        b.putString("canps_query", paramsTxt); //html 文档中的url 或富文本数据
        b.putString("title", title); //标题
        b.putString("time", startTime); // 时间
        b.putString("desc", allianceName);  // 发送机构

        b.putInt("contentType", 0);
        goActivity("/me/NewsDetailsWebViewRichTxtAct", b);
    }
}
