/*
 * Lists account detail records page by page in a pull-to-refresh list, with a filter popup for
 * service type, in or out direction and a date range. initData takes the starting filters from the
 * launch bundle, asks typePresenter for the service types and starts the first refresh; refresh
 * and load-more both go through loadProfitDetails to detailsPresenter. Replies arrive in
 * showProfitDetails, which uses pageNum and nextPage to replace the list, append to it or show an
 * empty state. showProfitTypeList rebuilds typeItems and checks the entries that match the current
 * filters before the popup shows them.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.ProfitDetilsAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;
import com.albeza.albeza_v2.bean.ProfitInfo;
import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;
import com.albeza.albeza_v2.dashboard.ProfitDetailsPresenter;
import com.albeza.albeza_v2.dashboard.ProfitDetailsView;
import com.albeza.albeza_v2.dashboard.ProfitTypeListPresenter;
import com.albeza.albeza_v2.dashboard.ProfitTypeListView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2.utils.PopupUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.a.a.a.f_2;

import org.byteam.superadapter.OnItemClickListener;
import org.byteam.superadapter.ListSupportAdapter;

@Route(path = "/me/AccountProfitDetilsActivity")
@PresenterBinding(presenters = {ProfitDetailsPresenter.class, ProfitTypeListPresenter.class})
public class AccountProfitDetilsActivity extends BaseMvpActivity implements ProfitDetailsView, ProfitTypeListView, OnItemClickListener {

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
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.tv_count_num_money)
    TextView tvCountNumMoney;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;

    // pageNum is the page last requested; nextPage is -1 after a page that returned rows, and
    // otherwise holds the page that came back empty.
    private int pageNum = 1, pageSize = 10, nextPage = -1;
    private ProfitDetilsAdapter adapter;
    private List<ProfitInfo.DataBean> profitList = new ArrayList<>();
    // Filter values sent with each request; serviceType and transType may hold several ids joined
    // by commas.
    private String extraServiceType = "", serviceType = "", beginTime = "", endTime = "", transType = "";
    private int tempIndex;

    @PresenterField
    ProfitDetailsPresenter detailsPresenter;
    @PresenterField
    ProfitTypeListPresenter typePresenter;

    // Reused for every request; each load overwrites the same four keys.
    Map<String, Object> queryParams = new HashMap<>();
    // typeItems is rebuilt from the server's type list, while transTypeItems is always reset to
    // the fixed OUT and IN entries; both are handed to the filter popup.
    List<AutoSelectItem> typeItems = new ArrayList<>();
    List<AutoSelectItem> transTypeItems = new ArrayList<>();
    private f_2 statusLayout;

    @Override
    protected String setTitle() {
        return "账户明细";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_detils;
    }

    @Override
    protected void initView() {
        tvRightTitle.setVisibility(View.GONE);
        // The returned object is kept because showProfitDetails calls it whenever page 1 is
        // answered, with or without rows.
        statusLayout = EmptyViewUtils.showEmptyView(listView, getResources().getString(R.string.status_empty_msg));
    }

    @Override
    protected void initData() {
        // Initial filters come from the caller; each may carry several comma-separated ids.
        transType = bundle.getString("transType");
        serviceType = bundle.getString("serviceType");
        extraServiceType = bundle.getString("extraServiceType");
        transTypeItems.clear();
        transTypeItems.add(new AutoSelectItem("出账", "OUT"));
        transTypeItems.add(new AutoSelectItem("入账", "IN"));
        // The type list arrives later in showProfitTypeList, which checks entries against the
        // filters just read.
        typePresenter.requestProfitTypeList();

        adapter = new ProfitDetilsAdapter(mContext);
        adapter.setListener(new ProfitDetilsAdapter.OnDetailClickListener() {
            @Override
            public void onDetailClick(int index, ProfitDetailsDataRsBean.DataBean.ListBean dataBean) {
                String chainTxId = dataBean.getChainTxId();
                String hisNo = dataBean.getHisNo();
                Bundle bundle = new Bundle();
                bundle.putString("txId", chainTxId);
                bundle.putString("baseKey", hisNo);
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });
        listView.setAdapter(adapter);
        //刷新
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh restarts at page 1, so the list is reloaded from the start.
                pageNum = 1;
                loadProfitDetails();
                // finishRefresh(1000) ends the spinner after a fixed delay, not when the response
                // arrives.
                refreshlayout.finishRefresh(1000);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After page 2 returns rows, nextPage is -1, so this asks for page 3; if page 3
                // came back empty, nextPage is 3 and the same page is asked for again instead of
                // skipping ahead.
                if (nextPage == -1) {
                    pageNum = pageNum + 1;
                } else {
                    pageNum = nextPage;
                }
                loadProfitDetails();
                refreshlayout.finishLoadMore(1000);
            }
        });
        ((ListSupportAdapter) adapter).setOnItemClickListener(this);
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // If the type list has not arrived or was empty, a tap requests it again instead
                // of opening the popup; its arrival does not open the popup, so the user must tap
                // again.
                if (typeItems == null || typeItems.isEmpty()){
                    typePresenter.requestProfitTypeList();
                } else {
                    showFilterDialog();
                }
                break;
        }
    }

    @Override
    public void onItemClick(View parent, int position, int viewType) {

    }

    /**
     * 选择并设置选中状态
     * serviceType  extraServiceType   transType
     */
    private void checkSelectedTypes() {
        // The direction entries are recreated so their earlier checks are cleared; typeItems is
        // already fresh from showProfitTypeList.
        transTypeItems.clear();
        transTypeItems.add(new AutoSelectItem("出账", "OUT"));
        transTypeItems.add(new AutoSelectItem("入账", "IN"));
        // Ids from extraServiceType are appended to serviceType, so they count as selected and are
        // also sent with later queries; serviceType "A" and extraServiceType "B" give "A,B".
        if (!TextUtils.isEmpty(extraServiceType)) {
            serviceType = serviceType + "," + extraServiceType;
        }
        String[] typeArray = serviceType.split(",");
        if (typeArray != null && typeArray.length > 0) {
            for (AutoSelectItem typeItem : typeItems) {
                String typeId = typeItem.getValue();
                // Matching is exact string equality against each comma-separated piece: a value
                // "A" matches "A,B" but not "AB".
                boolean flag = Arrays.asList(typeArray).contains(typeId);
                if (flag) {
                    typeItem.setChecked(true);
                }
            }
        }

        String[] transTypeArray = transType.split(",");
        if (transTypeArray != null && transTypeArray.length > 0) {
            for (AutoSelectItem transTypeItem : transTypeItems) {
                String typeId = transTypeItem.getValue();
                int length = typeArray.length;
                for (int i = 0; i < length; i++) {
                    boolean flag = Arrays.asList(transTypeArray).contains(typeId);
                    if (flag) {
                        transTypeItem.setChecked(true);
                    }
                }
            }
        }
        LogUtils2.debug("=======typeList" + new Gson().toJson(typeItems));
    }

    private void showFilterDialog() {
        // The popup starts from the current typeItems, transTypeItems and date range; onResult
        // replaces all four filters with the values chosen.
        PopupUtils.showProfitDetailPopup(mContext, dropDownView, typeItems, transTypeItems, beginTime, endTime, new PopupUtils.ResultListener() {
            @Override
            public void onResult(Map<String, Object> params) {
                // The result map must hold all four keys with non-null values, or toString throws
                // NullPointerException.
                String type = params.get("type").toString();
                String beginTime = params.get("beginTime").toString();
                String endTime = params.get("endTime").toString();
                String transType = params.get("transType").toString();
                LogUtils2.debug("==onPopupWindowOnClick" + new Gson().toJson(params));
                // The qualified names write the activity's fields, which the locals above shadow.
                AccountProfitDetilsActivity.this.serviceType = type;
                AccountProfitDetilsActivity.this.transType = transType;
                AccountProfitDetilsActivity.this.beginTime = beginTime;
                AccountProfitDetilsActivity.this.endTime = endTime;
                // Going back to page 1 makes the refresh replace the list under the new filters
                // instead of appending to it.
                pageNum = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    private void loadProfitDetails() {
        // The "" + concatenation turns each value into a String; transType is stored as it is.
        queryParams.put("serviceType", "" + serviceType);
        queryParams.put("createTimeBegin", "" + beginTime);
        queryParams.put("createTimeEnd", "" + endTime);
        queryParams.put("transType", transType);

        // The reply is handled in showProfitDetails, which reads pageNum, so pageNum must not
        // change before the reply arrives.
        detailsPresenter.requestProfitDetails(pageNum, pageSize, queryParams);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    public void showProfitDetails(ProfitDetailsDataRsBean.DataBean dataBean, int total) {
        // A missing body and an empty page are handled alike: nextPage records the page so the
        // next load-more asks for it again, page 1 goes to the status layout, and later pages call
        // EmptyViewUtils.showNoData on the adapter.
        if (dataBean == null) {
            nextPage = pageNum;
            if (pageNum == 1) {
                statusLayout.e();
            } else {
                EmptyViewUtils.showNoData(adapter);
            }
        } else {
            // Totals are set only from a page-1 reply, so they describe the whole result for the
            // current filters; totalAmount is read through MoneyUtils.parseAmountOrDefault.
            if (pageNum == 1) {
                String cumulativeMoney = dataBean.getTotalAmount();
                tvCountNum.setText("共计" + total + "条");
                tvCountNumMoney.setText("累计" + MoneyUtils.parseAmountOrDefault(cumulativeMoney) + "元");
            }
            List<ProfitDetailsDataRsBean.DataBean.ListBean> pageData = dataBean.getList();
            if (pageData == null || pageData.isEmpty()) {
                nextPage = pageNum;
                if (pageNum == 1) {
                    statusLayout.e();
                } else {
                    EmptyViewUtils.showNoData(adapter);
                }
            } else {
                // Rows arrived, so nextPage is cleared and the next load-more moves ahead; page 1
                // replaces the adapter contents while later pages append.
                statusLayout.a();
                nextPage = -1;
                if (pageNum == 1) {
                    adapter.replaceAll(pageData);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addAll(pageData);
                }
            }
        }
    }

    @Override
    public void showProfitTypeList(List<ProfitTypeListRsBean.DataBean> types, int total) {
        // A null or empty list only shows a toast; typeItems is still cleared, so the next filter
        // tap requests the list again.
        if (types == null || types.isEmpty()) {
            ToastUtils.show("分润明细类型数据异常！");
        }
        typeItems.clear();
        if (types != null) {
            for (ProfitTypeListRsBean.DataBean typeItem : types) {
                AutoSelectItem item = new AutoSelectItem(typeItem.getText(), typeItem.getValue());
                typeItems.add(item);
            }
        }
        if (typeItems != null || !typeItems.isEmpty()) {
            checkSelectedTypes();
        }
    }
}
