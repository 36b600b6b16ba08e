/*
 * Shows a paged list of coupons requested with status "3" for the current merchant, in a ListView
 * with pull-to-refresh and load-more. initView reads type and entryType from the arguments set by
 * newInstance, prepares the empty view and a "no more" footer, and installs the listeners. Each
 * refresh or load-more calls loadData, and CouponEnterListPresenter answers through
 * showCouponEnterList. showItems then updates the adapter, items, the paging state and the footer.
 * onItemClick opens the detail screen flagged "prefer_expire".
 */
package com.albeza.albeza_v2.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.PreferExpireAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2.coupon.CouponEnterListPresenter;
import com.albeza.albeza_v2.coupon.CouponEnterListView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenters = CouponEnterListPresenter.class)
@Route(path = "/fragment/PreferExpireFragment")
public class PreferExpireFragment extends BaseMvpFragment implements AdapterView.OnItemClickListener,CouponEnterListView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @PresenterField
    CouponEnterListPresenter presenter;
    private PreferExpireAdapter adapter;
    private me.a.a.a.f_2 statusHelper;
    private View emptyView;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Refreshed from the adapter after each page that has rows, so onItemClick can map a tapped
     * position to a coupon.
     */
    private List<CouponEnterListInfo.Body.ListInfo> items = new ArrayList<>();
    protected boolean isLoading = false;
    private int pageNo = 1;
    /**
     * Read from every non-null response. It is -1 before the first one, and a null response leaves
     * the last value in place.
     */
    private int totalPage = -1;
    private int pageSize = 10;
    /**
     * -1 means the previous page had rows and load-more should advance; any other value is the
     * empty page to request again.
     */
    private int pageState = -1;
    private String type = "";
    private String entryType = "";

    /**
     * type and entryType are stored as arguments and read back in initView, so this method is the
     * expected way to create the fragment.
     */
    public static PreferExpireFragment newInstance(String type, String entryType) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("entryType", entryType);
        PreferExpireFragment fragment = new PreferExpireFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        type = getArguments().getString("type");
        entryType = getArguments().getString("entryType");

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_prefer_not);
        statusHelper = EmptyViewUtils.showCustomEmptyView(listView, drawable, "暂无优惠券哦～");

        // One footer view, inflated here and reused, marks that no further pages are expected.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        LinearLayout ll_nodata = emptyView.findViewById(R.id.ll_nodata);
        ll_nodata.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        TextView tv_nodata = emptyView.findViewById(R.id.tv_nodata);
        tv_nodata.setText("没有更多了~");

        adapter = new PreferExpireAdapter(mContext);
        listView.setAdapter(adapter);

        refreshLayout.autoRefresh();// 触发自动刷新
        refreshLayout.setEnableRefresh(true);// 启用或者禁用下拉刷新功能：true启用，false禁用
        refreshLayout.setEnableLoadMore(true);// 启用或者禁用加载更多功能：true启用，false禁用
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and sets pageState to 1, so a load-more fired before
                // the reply also requests page 1.
                pageState = 1;
                pageNo = 1;
                loadData();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: if page 4 returned rows, pageState is -1 and this asks for page 5. If
                // page 5 was empty, pageState is 5 and this asks for page 5 again.
                if (pageState == -1) {
                    pageNo++;
                } else {
                    pageNo = pageState;
                }
                loadData();
                // Stops the load-more animation after 1000 ms whether or not the presenter has
                // answered.
                refreshLayout.finishLoadMore(1000);
            }
        });
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A tap on the footer gives a position equal to or past items.size(), so nothing
            // opens.
            if(position>=items.size()){
                return;
            }
        if(items.get(position)!=null){
            // Uses the inherited bundle to pass the "prefer_expire" flag and the tapped coupon
            // under "text" to the detail route.
            bundle = new Bundle();
            bundle.putString("intent_flag" , "prefer_expire");
            bundle.putSerializable("text" , items.get(position));
            goActivity("/home/PreferentialDetailActivity", bundle);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prefere_mploy;
    }

    private void loadData() {

        Map<String, Object> map = new HashMap<>();
        // The merchant number comes from the stored user data, and page and limit are taken from
        // pageNo and pageSize.
        map.put("merNo", UserData.getUserDataInSP().getEntity_id());
        map.put("type", type);
        map.put("entryType", entryType);
        map.put("status", "3");
        map.put("page",pageNo);
        map.put("limit",pageSize);
        LogUtils.d("params= "+new Gson().toJson(map));

        presenter.requestCouponEnterList(map);
    }

    @Override
    public void showCouponEnterList(CouponEnterListInfo inViewSub) {
        if(inViewSub!=null){
            totalPage =inViewSub.getBody().getTotalPage();
        }
        // A null response is passed on as a null list, which showItems handles like an empty page.
        showItems(inViewSub != null ? inViewSub.getBody().getList() : null);
    }

    private void showItems(List<CouponEnterListInfo.Body.ListInfo> result) {
        // On an empty page, page 1 calls e() on statusHelper. Later pages get the "no more"
        // footer, which is removed first so it is attached only once.
        if(result == null || result.isEmpty()){
            pageState = pageNo;
            if(pageNo == 1){
                statusHelper.e();
            }else{
                listView.removeFooterView(emptyView);
                if(listView.getFooterViewsCount()==0) {
                    listView.addFooterView(emptyView);
                }
            }
        }else{
            // The footer is taken off before new rows are shown so it can be re-added below them
            // when this page is the last one.
            listView.removeFooterView(emptyView);
            statusHelper.a();
            pageState = -1;
            if (pageNo == 1) {
                adapter.replaceAll(result);
                listView.setAdapter(adapter);
            } else {
                adapter.addAll((result));
            }
            items = adapter.getData();
            adapter.notifyDataSetHasChanged();
            // Example: with totalPage 2, page 2 adds the footer, while page 1 leaves it off so
            // load-more can still fetch page 2.
            if(pageNo >=totalPage&&listView.getFooterViewsCount()==0) {
                listView.addFooterView(emptyView);
            }
        }
    }
}
