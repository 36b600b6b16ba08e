/*
 * Shows a paged list of the merchant's incoming profit records with pull-to-refresh and load-more,
 * and opens a detail screen when a row is tapped. Refresh and load-more both set pageNum and call
 * loadData, which passes the query to ProfitDetailPresenter; the presenter answers through
 * showProfitDetail, which records totalPage and hands the rows to showProfitList. That method
 * either replaces or appends the adapter data, or shows the empty state or the no-more footer.
 * pageNum, requestPage and totalPage are shared by the listeners and the response path and decide
 * which page is asked for next.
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
import com.albeza.albeza_v2.adapter.RecordWalletAdapter;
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

import me.a.a.a.f_2;

@PresenterBinding(
        presenters = {ProfitDetailPresenter.class}
)
@Route(path = "/fragment/RecordWalletFragment")
public class RecordWalletFragment extends BaseMvpFragment implements AdapterView.OnItemClickListener, ProfitDetailView {

  @BindView(R.id.listView)
  ListView listView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.ll_index_layout)
  LinearLayout ll_index_layout;

  private RecordWalletAdapter adapter;
  private f_2 emptyHelper;
  private View footerView;
  protected boolean loading = false;
  // 1-based page that loadData sends; reset to 1 on refresh.
  private int pageNum = 1;
  // Stays -1 until the first response, so load-more is refused before then: pageNum 1 >= -1.
  private int totalPage = -1;
  private int pageSize = 10;
  // -1 after a page that returned rows; otherwise the page that came back empty, which the next
  // load-more asks for again instead of advancing.
  private int requestPage = -1;
  // Replaced by the adapter's list after each load so that click positions map to the rows shown.
  private List<CloudPayProfitDetailNewInfo.Body.MerchantProfit> profitList = new ArrayList<>();


  @PresenterField
  ProfitDetailPresenter presenter;


  public static RecordWalletFragment newInstance() {

    return new RecordWalletFragment();
  }


  @Override
  protected void initView() {
    Drawable drawable = getResources().getDrawable(R.mipmap.icon_income_no);
    emptyHelper = EmptyViewUtils.showCustomEmptyView(listView, drawable, "您还没相关收益～");
    // Inflated once and reused; it is removed before each add so the list never holds it twice.
    footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    adapter = new RecordWalletAdapter(mContext);
    listView.setAdapter(adapter);
    // The first page is requested through the refresh listener set below, which resets the paging
    // state.
    refreshLayout.autoRefresh();
    refreshLayout.setEnableRefresh(true);
    refreshLayout.setEnableLoadMore(true);
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLl) {
        requestPage = 1;
        pageNum = 1;
        loadData();
        // The refresh animation ends after a fixed 1000 ms, whether or not the response has
        // arrived.
        refreshLl.finishRefresh(1000);
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLl) {
        // With totalPage 3 and pageNum 3, no request is made; the footer is shown and loading ends
        // after 100 ms.
        if (pageNum >= totalPage) {
          //总页数等于当前请求的页数
          listView.removeFooterView(footerView);
          listView.addFooterView(footerView);
          refreshLl.finishLoadMore(100);
          return;
        }
        // Example: pages 1 and 2 loaded, then page 3 returns empty, so requestPage becomes 3; the
        // next load-more asks for page 3 again rather than page 4.
        if (requestPage == -1) {
          pageNum++;
        } else {
          pageNum = requestPage;
        }
        loadData();
        refreshLl.finishLoadMore(1000);
      }
    });
    listView.setOnItemClickListener(this);
  }


  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Rejects taps on the footer row, whose position equals profitList.size(), and on null
    // entries.
    if (position >= profitList.size() || profitList.get(position) == null) return;
    Bundle bundle = new Bundle();
    bundle.putString("intentType", "0");
    bundle.putSerializable("merchantProfitInfo", profitList.get(position));
    goActivity("/wallet/RecordWalletDetailActivity", bundle);
  }

  private void loadData() {
    Map<String, Object> map = new HashMap<>();
    // pageNum is sent as a string; the merchant number comes from the stored user data.
    map.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
    map.put("operType", "IN");
    map.put("pageNum", pageNum + "");
    LogUtils2.log("params= " + new Gson().toJson(map));
    presenter.query(map);
  }

  @Override
  public void showProfitDetail(CloudPayProfitDetailNewInfo info) {
    if (info != null) {
      // totalPage is read from the response body before the rows are shown, so the next load-more
      // guard uses the new value.
      totalPage = info.getBody().getTotal_page();
    }
    showProfitList(info.getBody().getMerchantProfit());
  }

  private void showProfitList(List<CloudPayProfitDetailNewInfo.Body.MerchantProfit> list) {
    if (list == null || list.isEmpty()) {
      // An empty response remembers its page; on page 1 it shows the empty state with a white
      // background, and on later pages it shows the no-more footer.
      requestPage = pageNum;
      if (requestPage == 1) {
        emptyHelper.e();
        ll_index_layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
      } else {
        listView.removeFooterView(footerView);
        listView.addFooterView(footerView);
      }
    } else {
      listView.removeFooterView(footerView);
      emptyHelper.a();
      ll_index_layout.setBackgroundColor(mContext.getResources().getColor(R.color.unify_bg_gravy));
      // Rows arrived, so the next load-more advances from pageNum again.
      requestPage = -1;
      if (pageNum == 1) {
        // Page 1 replaces the adapter data and sets the adapter on the list again; later pages
        // append.
        adapter.setData(list);
        listView.setAdapter(adapter);
      } else {
        adapter.addData(list);
      }
      profitList = adapter.getData();
      adapter.notifyDataChanged();
    }
  }

  @Override
  public int getLayoutId() {
    // Uses the layout of the withdrawal record screen, which supplies the same three view ids.
    return R.layout.fragment_record_tixian;
  }

}
