/*
 * Lists goods of type matter in a paged grid with pull-to-refresh and load-more, and opens a
 * purchase-details screen for a tapped item. loadGoods sends the current pageNum to the list
 * presenter, whose answer arrives in showGoodsInfosList; a tap sends the item's goods number to
 * the detail presenter, whose answer arrives in showGoodsDetails. pageNum decides whether a list
 * response replaces or extends the grid, and totalCount from the last response decides when
 * load-more stops asking for pages. showError swaps the grid for the no-data text.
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

@PresenterBinding(presenters = {GoodsInfosListPresenter.class, GoodsDetailsPresenter.class})
@Route(path = "/fragment/PurchaseDatesFragment")
public class PurchaseDatesFragment extends BaseMvpFragment implements AdapterView.OnItemClickListener, GoodsInfosListView, GoodsDetailsView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private GoodsGridAdapter adapter;
    @PresenterField
    GoodsInfosListPresenter goodsListPresenter;
    @PresenterField
    GoodsDetailsPresenter goodsDetailPresenter;

    // Shared by list and detail requests: loadGoods clears it and puts goodsType, and onItemClick
    // passes the same map with the detail request.
    private Map<String, Object> params = new HashMap<>();
    private int pageNum = 1;
    private int pageSize = 10;
    // Total item count reported by the last list response; load-more compares the adapter's size
    // against it.
    private int totalCount = 0;

    // Puts teamId and agentNo into the argument bundle under team_id and agentNo.
    public static PurchaseDatesFragment newInstance(
            String teamId,
            String agentNo
    ) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);

        PurchaseDatesFragment fragment = new PurchaseDatesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();


        adapter = new GoodsGridAdapter(mContext);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);

        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts from page 1, so showGoodsInfosList replaces the grid
                // contents.
                pageNum = 1;
                loadGoods();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: totalCount 23 and pageSize 10; after pages 1 to 3 the adapter holds 23
                // items, so load-more only finishes and requests nothing.
                if (adapter.getItems().size() == totalCount) {
                    refreshLayout.finishLoadMore();
                } else {
                    pageNum++;
                    loadGoods();
                    refreshLayout.finishLoadMore(1000);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_dates;
    }

    /**
     * 请求物料列表
     */
    private void loadGoods() {
        // Clearing first drops any key added elsewhere, so each list request carries only
        // goodsType.
        params.clear();
        params.put("goodsType", "matter");
        goodsListPresenter.loadGoodsInfo(pageNum, pageSize, params);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Taps that come before ClickGuard's interval has passed are ignored, which avoids several
        // detail requests for quick repeated taps.
        if (!ClickGuard.isIntervalPassed()) return;
        String goodsId = adapter.getItem(position).getGoodsNo();
        goodsDetailPresenter.loadGoodsDetails(goodsId, params);
    }

    /**
     * 物料列表显示
     */
    @Override
    public void showGoodsInfosList(List<BaseGoodsInfo.DataBean.GoodsInfosBean> goodsInfos, int totalCount) {
        // A missing list is taken as an empty one, so the log and the adapter calls below never
        // see null.
        if (goodsInfos == null) {
            goodsInfos = new ArrayList<>();
        }
        LogUtils2.log("" + goodsInfos.size());
        // Stored before the empty check, so an empty response also updates the load-more limit.
        this.totalCount = totalCount;
        if (goodsInfos == null || goodsInfos.size() == 0) {
            // An empty later page leaves the grid as it is; only an empty first page swaps the
            // grid for the no-data text.
            if (pageNum == 1) {
                tvNoData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }

        // Page 1 replaces the grid's items; later pages append to them.
        if (pageNum == 1) {
            adapter.replaceItems(goodsInfos);
        } else {
            adapter.addItems(goodsInfos);
        }
    }

    /**
     * 物料详情显示
     */
    @Override
    public void showGoodsDetails(GoodsDetailsInfo.DataBean goodsDetailsInfo) {
        LogUtils2.log("" + goodsDetailsInfo);
        // A null detail result opens nothing; otherwise the detail travels in the bundle under
        // goods_details_info.
        if (goodsDetailsInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("goods_details_info", goodsDetailsInfo);
            goActivity("/home/DevPurchaseDetailsActivity", bundle);

        }
    }

    @Override
    public void showError(String error) {
        // Any error, whatever the page, hides the grid and shows the no-data text until a
        // non-empty response shows the grid again.
        super.showError(error);
        tvNoData.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }
}
