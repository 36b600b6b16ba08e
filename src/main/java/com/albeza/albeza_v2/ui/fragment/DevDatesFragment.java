/*
 * Lists purchasable goods of type "pos" in a grid with pull-to-refresh and paged loading, and
 * opens a product's detail screen when one is tapped. Refresh resets pageNo to 1, and load-more
 * increments it, before asking the list presenter for a page. showGoodsInfosList replaces the grid
 * on page 1 and appends otherwise. It also records totalCount, which load-more compares with the
 * adapter size to stop paging. A tap asks the details presenter for that item, and
 * showGoodsDetails routes to the details activity with the result.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.GoodsGridAdapter;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.goods4.GoodsDetailsPresenter;
import com.albeza.albeza_v2.goods4.GoodsDetailsView;
import com.albeza.albeza_v2.goods4.GoodsInfosListPresenter;
import com.albeza.albeza_v2.goods4.GoodsInfosListView;
import com.albeza.albeza_v2.utils.ClickGuard;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备选购
 * 商品信息列表
 */
@PresenterBinding(presenters = {GoodsInfosListPresenter.class, GoodsDetailsPresenter.class})
@Route(path = "/fragment/DevDatesFragment")
public class DevDatesFragment extends BaseMvpFragment implements AdapterView.OnItemClickListener, GoodsInfosListView, GoodsDetailsView {
    // Filled through the PresenterBinding and PresenterField annotations; nothing in this class
    // assigns either presenter.
    @PresenterField
    GoodsInfosListPresenter goodsListPresenter;
    @PresenterField
    GoodsDetailsPresenter goodsDetailPresenter;

    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private GoodsGridAdapter goodsAdapter;

    // Shared by list and detail requests: loadGoods rebuilds it on each call, and onItemClick
    // sends the same map with the detail request.
    private Map<String, Object> queryParams = new HashMap<>();
    // 1-based. onRefresh resets it to 1, onLoadMore increments it before each request, and
    // showGoodsInfosList reads it to choose between replacing and appending.
    private int pageNo = 1;
    private int pageSize = 10;
    // The total reported by the last list response; load-more stops once the adapter holds exactly
    // this many items.
    private int totalCount = 0;

    public static DevDatesFragment newInstance(String team_id, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", team_id);
        args.putString("agentNo", agentNo);
        DevDatesFragment fragment = new DevDatesFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_dates;
    }

    @Override
    protected void initView() {
        getArguments();
        goodsAdapter = new GoodsGridAdapter(mContext);
        gridView.setAdapter(goodsAdapter);
        gridView.setOnItemClickListener(this);

        //SmartRefreshLayout初始化设置
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                loadGoods();
                // finishRefresh(1000) ends the spinner after a fixed one-second delay, not when
                // the presenter answers.
                refreshlayout.finishRefresh(1000);
            }
        });
        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Equality is the only stop test. With a page size of 10 and a totalCount of 25,
                // pages 2 and 3 bring the adapter to 20 and then 25 items; the next pull then
                // finishes without a request.
                if (goodsAdapter.getItems().size() == totalCount) {
                    //SmartRefresh无更多数据的情况
                    refreshlayout.finishLoadMore();
                } else {
                    pageNo++;
                    loadGoods();
                    refreshlayout.finishLoadMore(1000);
                }
            }
        });
    }

    private void loadGoods() {
        // Cleared and refilled so that only goodsType "pos" is sent, whatever keys were put in
        // earlier.
        queryParams.clear();
        queryParams.put("goodsType", "pos");
        goodsListPresenter.loadGoodsInfo(pageNo, pageSize, queryParams);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // ClickGuard rejects taps that arrive too soon after the previous one, so a quick double
        // tap fires only one detail request.
        if (!ClickGuard.isIntervalPassed()) {
            return;
        }

        // The detail lookup sends the tapped row's goods number together with the current
        // queryParams.
        String goodsNo = goodsAdapter.getItem(position).getGoodsNo();
        goodsDetailPresenter.loadGoodsDetails(goodsNo, queryParams);
    }

    /**
     * 显示商品详情信息详情result
     *
     */
    @Override
    public void showGoodsDetails(GoodsDetailsInfo.DataBean goodsInfo) {
        LogUtils2.log("" + goodsInfo);
        // A null result is only logged, and the screen stays on the list.
        if (goodsInfo != null) {//跳转到商品详情界面
            Bundle data = new Bundle();
            data.putSerializable("goods_details_info", goodsInfo);
            // The whole DataBean goes to the details activity under the key "goods_details_info".
            goActivity("/home/DevPurchaseDetailsActivity",data);
        }
    }

    /**
     * 显示商品信息列表展示
     *
     */
    @Override
    public void showGoodsInfosList(List<BaseGoodsInfo.DataBean.GoodsInfosBean> goodsList, int totalCount) {
        // A missing list is taken as an empty one, so the adapter calls below never see null.
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        LogUtils2.log("" + (goodsList == null ? null : goodsList.size()));
        // totalCount is updated on every response, even an empty one, so load-more compares
        // against the latest total.
        this.totalCount = totalCount;
        if (goodsList == null || goodsList.size() == 0) {
            // An empty page after the first leaves visibility alone and keeps the loaded rows on
            // screen; an empty page 1 swaps the grid for the no-data text.
            if (pageNo == 1) {
                tvNoData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }

        // Page 1 replaces the adapter contents, so a refresh does not duplicate rows; later pages
        // append.
        if (pageNo == 1) {
            goodsAdapter.replaceItems(goodsList);
        } else {
            goodsAdapter.addItems(goodsList);
        }
    }

    /**
     * 显示提示消息
     *
     */
    @Override
    public void showError(String errMsg) {
        super.showError(errMsg);
        // Any error, including one during load-more, hides the grid and shows the no-data text.
        tvNoData.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }
}
