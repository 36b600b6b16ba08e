/*
 * Shows a paged list of system announcements, keeps track of which ones the user opened, and opens
 * each one either as a web page or as a fetched rich-text detail. initData attaches the adapter,
 * requests page 1 and sets up load-more, which shares pageNo and nextPageNo with showNoticeList to
 * replace or append items and show the empty or end-of-list views. Tapping an item with a jump URL
 * reports it as read and opens that URL; an item without one triggers a detail request whose reply
 * in showNoticeDetails opens the rich-text page. Tapped unread items collect in pendingReadNos and
 * are pushed to the adapter after a delay through a Handler cleared in onDestroy.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.NeswSystemAnnDataAdapter;
import com.albeza.albeza_v2.bean.NewsSystemAnnDataRsBean;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;
import com.albeza.albeza_v2.mvp.news.NoticeDetailsPresenter;
import com.albeza.albeza_v2.mvp.news.NoticeDetailsView;
import com.albeza.albeza_v2.mvp.news.NoticeListPresenter;
import com.albeza.albeza_v2.mvp.news.NoticeListView;
import com.albeza.albeza_v2.mvp.news.NoticeTextPresenter;
import com.albeza.albeza_v2.mvp.news.NoticeTextView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenters = {NoticeTextPresenter.class, NoticeListPresenter.class, NoticeDetailsPresenter.class})
@Route(path = "/me/NewsSystemAnnDataAct")
public class NewsSystemAnnDataAct extends BaseMvpActivity implements NoticeDetailsView, NoticeListView, NoticeTextView {

    @PresenterField
    NoticeListPresenter newsPresenter;
    @BindView(R.id.lv_news_system_ann)
    ListView lvNewsSystemAnn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @PresenterField
    NoticeDetailsPresenter noticeDetailPresenter;
    @PresenterField
    private NoticeTextPresenter readStatusPresenter;

    private NeswSystemAnnDataAdapter adapter;
    private List<NewsSystemAnnDataRsBean.DataBean> noticeList;
    private int pageNo = 1;
    private int pageSize = 10;
    private View footerView;
    private me.a.a.a.f_2 noDataHelper;
    // After an empty page it holds that page's number, so the next pull-up retries the same page;
    // e.g. an empty page 4 sets it to 4 and load-more asks for page 4 again.
    private int nextPageNo = 1;  //-1 表示上次返回了数据，加载更多时页码累加
    private Map<String, Object> requestParams = new HashMap<>();

    // Notice numbers tapped while unread, kept without duplicates and handed whole to the adapter;
    // it is cleared only in initData.
    private ArrayList<String> pendingReadNos = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_news_system_ann;
    }

    @Override
    protected String setTitle() {
        return "系统公告";
    }

    @Override
    protected void initView() {
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        noDataHelper = EmptyViewUtils.showEmptyView(lvNewsSystemAnn, "暂无数据~");
    }

    @Override
    protected void initData() {

        adapter = new NeswSystemAnnDataAdapter(mContext);
        // Set before any data arrives; a page-1 reply sets it again after replacing the data.
        lvNewsSystemAnn.setAdapter(adapter);
        pendingReadNos.clear();
        // Page 1 is requested directly here, before the refresh layout is configured.
        loadData();
        initRefresh();

        //添加监听
        lvNewsSystemAnn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items are cast to NoticeListDataRsBean.DataBean, so the adapter must hold that
                // type; a null item ends the click.
                NoticeListDataRsBean.DataBean data = (NoticeListDataRsBean.DataBean) parent.getAdapter().getItem(position);
                if (data == null) {
                    return;
                }

                String noticeNo = data.getNoticeNo();
                String paramsTxt = data.getJumpUrl();
                String readStatus = data.getReadStatus();

                // A non-empty jump URL reports the read on the server and opens that URL in the
                // web view screen; otherwise the detail is fetched and showNoticeDetails opens it
                // when it arrives.
                if (!TextUtils.isEmpty(paramsTxt)) {

                    markNoticeRead(noticeNo);

                    Bundle bundle = new Bundle();
                    bundle.putString("title", "公告详情");
                    bundle.putString("canps_query", paramsTxt);  //URL
                    bundle.putString("intent_flag", "canps_query");
                    goActivity("/config/path/WebViewRichTxtAct", bundle);
                } else {
                    requestNoticeDetail(noticeNo);
                }
                // Runs after either branch, so the notice is queued for the adapter without
                // waiting for the detail reply.
                updateReadStatus(readStatus, noticeNo);
            }
        });

    }

    private void updateReadStatus(String readStatus, String noticeNo) {

        // Empty or "0" counts as unread; any other status leaves the list as it is, but the
        // adapter is still updated below.
        if (TextUtils.isEmpty(readStatus) || TextUtils.equals("0", readStatus)) {

            if (pendingReadNos != null && !pendingReadNos.contains(noticeNo)) {
                pendingReadNos.add(noticeNo);
            }
        }
        Logger.d("===========toCheckReadStatus：：" + new Gson().toJson(pendingReadNos));
        if (adapter != null) {
            //延时400毫秒执行
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.setReadNoticeNos(pendingReadNos);
                }
            }, 400);

        }

    }

    private void markNoticeRead(String noticeNo) {

        Logger.d("===========toUpdateNoticeReadStatus::" + noticeNo);
        //调用通知已读接口
        Map<String, Object> params = new HashMap<>();
        params.put("noticeNo", noticeNo);
        // The server reply lands in showNoticeText, which does nothing with it.
        readStatusPresenter.loadNoticeText(params);
    }

    private void requestNoticeDetail(String noticeNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("noticeNo", noticeNo);
        noticeDetailPresenter.loadNoticeDetails(noticeNo, map);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void loadData() {
        // requestParams is never filled, so only page number and size are sent with the list
        // request.
        newsPresenter.loadNoticeList(pageNo, pageSize, requestParams);
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        //刷新
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;

                loadData();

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
                // The load-more spinner closes after a fixed 1000 ms, whatever the reply.
                refreshLayout.finishLoadMore(1000);
            }
        });
        //自动刷新
        refreshLayout.autoRefresh(500);
    }

    @Override
    public void showNoticeList(String status, List<NoticeListDataRsBean.DataBean> data, int total) {
        Log.d("tag", "===========NoticeListDataSuccess:" + new Gson().toJson(data));
        // A non-empty reply removes the end footer, sets the next pull-up to advance one page, and
        // replaces or appends depending on the page that was requested.
        if (data != null && !data.isEmpty()) {

            lvNewsSystemAnn.removeFooterView(footerView);
            noDataHelper.a();

            /* next page no */
            nextPageNo = -1;

            if (pageNo == 1) { // first page
                adapter.setDataList(data);
                lvNewsSystemAnn.setAdapter(adapter);
            } else {
                adapter.addDataList(data);
                adapter.notifyDataChanged();
            }

        } else {
            /* next page no */
            nextPageNo = pageNo;
            // An empty page 1 shows the empty state; an empty later page puts the end footer back,
            // removed first so it appears only once.
            if (pageNo == 1) {
                noDataHelper.e();
            } else {
                lvNewsSystemAnn.removeFooterView(footerView);
                lvNewsSystemAnn.addFooterView(footerView);
            }
        }
    }


    @Override
    protected void eventOnClick() {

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

    @Override
    public void showNoticeText(String status, String msg, int count) {
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Drops a pending read-status update so it does not touch the adapter after the screen
            // is gone.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    // Created when the activity is constructed, so it posts to the main thread's Looper.
    Handler handler = new Handler();
}
