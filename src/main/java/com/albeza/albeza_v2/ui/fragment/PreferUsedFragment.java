/*
 * Lists the current merchant's coupons with status "2", filtered by the type and entryType strings
 * passed in its arguments, one page of 10 at a time. Pull-to-refresh and load-more both set
 * pageNum and then call loadData, which sends the request through CouponEnterListPresenter. The
 * answer comes back through showCouponEnterList and showList, which replace or extend the
 * adapter's rows and switch between the empty view and a "no more" footer. pageNum, nextPage and
 * totalPages are shared between the listeners and showList, so a page that comes back empty is
 * requested again on the next load-more. Tapping a row opens the detail route with that row's
 * item.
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
import com.albeza.albeza_v2.adapter.PreferUsedAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2.coupon.CouponEnterListPresenter;
import com.albeza.albeza_v2.coupon.CouponEnterListView;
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

@PresenterBinding(presenters = {CouponEnterListPresenter.class})
@Route(path = "/fragment/PreferUsedFragment")
public class PreferUsedFragment extends BaseMvpFragment implements AdapterView.OnItemClickListener,CouponEnterListView {



    @PresenterField
    CouponEnterListPresenter presenter;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;


    // After each non-empty page this points at the adapter's data, so onItemClick indexes the same
    // rows the list shows; it stays empty until the first rows arrive, and taps before then do
    // nothing.
    private List<CouponEnterListInfo.Body.ListInfo> items = new ArrayList<>();


    private PreferUsedAdapter adapter;

    protected boolean isLoaded=false;
    // 1-based page sent as "page"; refresh resets it to 1 and load-more moves it on or back to
    // nextPage.
    private int pageNum=1;
    // Stays -1 until the first response sets it; showList compares pageNum with it to decide when
    // the footer is attached.
    private int totalPages=-1;
    private int pageSize=10;
    // 为 -1 时加载下一页，否则重新请求上次没有数据的页
    private int nextPage=-1;


    private f_2 emptyHelper;
    private View footerView;
    private String typeArg="";
    private String entryTypeArg="";












    // initView reads both values back from the arguments without a fallback, so the fragment
    // expects to be built here or to be given an arguments bundle with these keys.
    public static PreferUsedFragment newInstance(String type,String entryType) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("entryType", entryType);
        PreferUsedFragment fragment = new PreferUsedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prefere_mploy;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();

        typeArg = arguments.getString("type");
        entryTypeArg = arguments.getString("entryType");

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_prefer_not);
        emptyHelper = EmptyViewUtils.showCustomEmptyView(listView, drawable, "暂无优惠券哦～");
        // Inflated once with no parent; showList adds it as a list footer and removes it again,
        // keeping at most one copy attached.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        LinearLayout llNodata = (LinearLayout) footerView.findViewById(R.id.ll_nodata);
        llNodata.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        TextView tvNodata = (TextView) footerView.findViewById(R.id.tv_nodata);
        tvNodata.setText("没有更多了~");

        adapter = new PreferUsedAdapter(mContext);
        listView.setAdapter(adapter);

        // Starts the first load through the refresh listener set below.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh also sets nextPage to 1, so until a non-empty page arrives a load-more
                // asks for page 1 again.
                nextPage = 1;
                pageNum = nextPage;
                loadData();
                // The indicator closes after 1000 ms whether or not the response has arrived.
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 loaded, nextPage is -1 and page 3 is asked for; if
                // page 3 comes back empty, showList sets nextPage to 3 and the next load-more asks
                // for 3 again instead of 4.
                if(nextPage == -1) {
                    ++pageNum;
                 }else{
                    pageNum = nextPage;
                 }
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });

        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // With the footer attached, tapping it gives position items.size(), which this check
        // skips.
        if(position < items.size() && items.get(position) != null) {
            bundle = new Bundle();
            bundle.putString("intent_flag", "prefer_used");
            bundle.putSerializable("text",items.get(position));
            goActivity("/home/PreferentialDetailActivity", bundle);
        }
    }

    // The answer arrives later through showCouponEnterList, and showList reads pageNum again to
    // choose between replacing and appending, so it relies on pageNum still matching the page
    // requested here.
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("merNo", UserData.getUserDataInSP().getEntity_id());
        params.put("type", typeArg);
        params.put("entryType", entryTypeArg);
        params.put("status", "2");
        params.put("page", pageNum);
        params.put("limit", pageSize);
        LogUtils2.log("params= "+(new Gson()).toJson(params));
        presenter.requestCouponEnterList(params);
    }

    @Override
    public void showCouponEnterList(CouponEnterListInfo data) {
        if(data!=null){
            totalPages=data.getBody().getTotalPage();
        }
        showList(data.getBody().getList());

    }

    private void showList(List<CouponEnterListInfo.Body.ListInfo> list) {
        if (list == null || list.isEmpty()) {
            // Records the empty page in nextPage so load-more retries it; page 1 being empty goes
            // to the empty helper, while a later empty page only shows the footer.
            if ((nextPage = pageNum) == 1) {
                emptyHelper.e();
            } else {
                listView.removeFooterView(footerView);
                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(footerView);
                }
            }
        } else {
            listView.removeFooterView(footerView);
            emptyHelper.a();
            nextPage = -1;
            if (pageNum == 1) {
                adapter.replaceAll(list);
                listView.setAdapter(adapter);
            } else {
                adapter.addAll(list);
            }
            items = adapter.getData();
            adapter.notifyDataSetHasChanged();
            // Example: with totalPages 3, pages 1 and 2 add no footer and page 3 adds it; the
            // count check keeps it from being added twice.
            if (pageNum >= totalPages && listView.getFooterViewsCount() == 0) {
                listView.addFooterView(footerView);
            }
        }
    }
}
