/*
 * Paged list of notices for the current merchant, loaded from the notice presenter, with
 * pull-to-refresh and load-more on a SmartRefreshLayout. initData reads an optional title from the
 * bundle, requests the first page and then installs the refresh listeners. The presenter answers
 * through showMerchantNotices. That method replaces the adapter data for page 1, appends it for
 * later pages, or marks the end of the list when a page is empty. pageIndex and nextPage together
 * decide which page a load-more asks for.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.albeza_v2.adapter.MessageCenterDataAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;
import com.albeza.albeza_v2.mvp.news.MerchantNoticePresenter;
import com.albeza.albeza_v2.mvp.news.MerchantNoticeView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//消息中心
@Route(path = "/me/MessageCenterDataAct")
@PresenterBinding(presenters = {MerchantNoticePresenter.class})
public class MessageCenterDataAct extends BaseMvpActivity implements MerchantNoticeView {
    @PresenterField
    private MerchantNoticePresenter presenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_news)
    ListView lvNews;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private View emptyView;
    private me.a.a.a.f_2 emptyViewHelper;
    private MessageCenterDataAdapter adapter;
    private int pageIndex = 1;
    private int PAGE_SIZE = 10;
    // Set to -1 after a page returns items, so the next load-more moves on to the following page;
    // after an empty page it holds that page number, so load-more asks for the same page again.
    private int nextPage = 1;//-1表示可以加载下一页
    private Map<String, Object> params = new HashMap<>();
    private String type = "";
    private String title = "";

    @Override
    protected void initView() {
        // Footer placed under the list when a later page comes back empty.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyViewHelper = EmptyViewUtils.showEmptyView(lvNews, "暂无数据~");
        // Stores false under the redP preference key each time this screen is set up.
        PreferenceHelper.putBoolean("redP", false);
    }

    @Override
    protected void initData() {
        type = bundle.getString("type","");
        title = bundle.getString("title","");
        adapter = new MessageCenterDataAdapter(mContext);
        lvNews.setAdapter(adapter);
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        requestList();
        setupRefresh();
    }

    /**
     * 下拉刷新 上拉加载
     */
    private void setupRefresh(){
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 returns items, so nextPage is -1 and load-more requests page 3;
                // if page 3 is empty, nextPage becomes 3 and the next load-more requests page 3
                // again.
                if(nextPage==-1){
                    pageIndex++;
                }else{
                    pageIndex = nextPage;
                }
                requestList();
                // The indicator closes after 1000 ms whether or not the response has arrived.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from page 1, so the result replaces the list instead of
                // adding to it.
                pageIndex = 1;
                requestList();
                refreshlayout.finishRefresh(1000);
            }
        });
    }


    @Override
    public void showMerchantNotices(String title, MerchantNoticeRsBean rs) {
        // A null result, or a header without success, leaves both the list and the paging state
        // unchanged.
        if (rs == null) {
            return;
        }
        MerchantNoticeRsBean.BodyBean bodyBean = rs.getBody();
        if (rs.getHeader().getSucceed() && bodyBean != null) {//请求完整结束
            List<MerchantNoticeRsBean.BodyBean.ContentBean> rsList = bodyBean.getContent();
            if (rsList == null || rsList.isEmpty()) {
                nextPage = pageIndex;
                if (pageIndex == 1) { //第一页无数据
                    emptyViewHelper.e();
                } else {
                    //显示到最底部
                    lvNews.removeFooterView(emptyView);
                    // The footer was removed just before, so a run of empty pages still leaves
                    // only one footer.
                    lvNews.addFooterView(emptyView);
                }
            } else {
                // Items arrived, so any end-of-list footer left by an earlier empty page is
                // removed.
                lvNews.removeFooterView(emptyView);
                emptyViewHelper.a();
                nextPage = -1;
                //更新list
                if (pageIndex == 1) {//下拉刷新
                    // Page 1 replaces the adapter's data; any other page is appended to it.
                    adapter.setData(rsList);
                    lvNews.setAdapter(adapter);
                } else {//上拉加载
                    adapter.addData(rsList);
                }
            }
        }
    }

    private void requestList() {
        // Each request builds a fresh map with the merchant's entity id under merNo, pageIndex
        // under p, and show_Status fixed at 0.
        String entity_id = UserData.getInstance().getEntity_id();
        Map<String, Object> params = new HashMap<>();
        params.put("merNo",entity_id);
        params.put("p", pageIndex);
        params.put("show_Status", 0);
        presenter.loadMerchantNotices(params);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_message_center_data;
    }

    @Override
    protected String setTitle() {
        return "消息中心";
    }
}
