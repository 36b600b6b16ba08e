/*
 * Fragment that shows the current month's income entries in a pull-to-refresh list and opens a
 * detail screen for a tapped entry. initView reads the arguments, attaches the adapter and starts
 * a refresh. Pull-down and load-more both call requestData, which asks the presenter for the
 * month's income with no paging arguments. The presenter answers through showCurrentMonthIncome,
 * which sets hasData and, because pageNum stays 1 in this class, replaces the adapter's rows each
 * time. updateEmptyView swaps the list for a no-data text when nothing came back.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.ProfitAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
import com.albeza.albeza_v2.bean.ProfitInfo;
import com.albeza.albeza_v2.dashboard.CurrentMonthIncomePresenter;
import com.albeza.albeza_v2.dashboard.CurrentMonthIncomeView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

@PresenterBinding(presenters = {CurrentMonthIncomePresenter.class})
public class AccountProfitFragment extends BaseMvpFragment implements OnItemClickListener, CurrentMonthIncomeView {
    // initView reads the arguments back under team_id and agentNo.
    public static AccountProfitFragment newInstance(String teamId, String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        AccountProfitFragment fragment = new AccountProfitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    private int unusedCount;
    private ProfitAdapter adapter;

    @PresenterField
    CurrentMonthIncomePresenter presenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    protected boolean hasData = false;
    private int pageNum = 1;
    private String pageSize = "10";
    private int emptyPage = -1;
    private List<ProfitInfo.DataBean> dataList = new ArrayList<>();
    private String teamId = "";
    private String agentNo = UserData.getUserDataInSP().getUserNo();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_profit;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        teamId = bundle.getString("team_id", "");
        agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());
        adapter = new ProfitAdapter(mContext);
        listView.setAdapter(adapter);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh and load-more send the same request. Each indicator closes after a fixed
                // 1000 ms, not when the response arrives.
                requestData();
                //结束刷新
                refreshlayout.finishRefresh(1000);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                requestData();
                //结束加载
                refreshlayout.finishLoadMore(1000);
            }
        });
        ((org.byteam.superadapter.ListSupportAdapter) adapter).setOnItemClickListener(this);
    }

    /**
     * 加载失败
     */
    private void handleLoadError(String msg) {
        // The message is shown as a toast only while no rows are on screen, and then the empty
        // state is refreshed.
        if (!hasData) {
            ToastUtils.showToast(msg);
        }
        updateEmptyView();
    }

    /**
     * 展示无数据界面，和刷新控件
     */
    private void updateEmptyView() {
        // pageNum is 1 throughout this class, so this branch always runs. The null checks cover
        // views that unbind has already cleared.
        if (pageNum == 1) {
            if (tvNoData == null || listView == null || refreshLayout == null) {
                return;
            }
            if (hasData) {
                tvNoData.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("暂无数据~");
                listView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    // Reads the tapped row from the adapter's data by position and passes its transType,
    // serviceType and extraServiceType to the route /me/AccountProfitDetilsActivity.
    @Override
    public void onItemClick(View itemView, int viewType, int position) {
        CurrentmonthincomeRsBean.DataBean currentmonthincomeRsBean = adapter.getData().get(position);
        String transType = currentmonthincomeRsBean.getTransType();
        String serviceType = currentmonthincomeRsBean.getServiceType();
        String extraServiceType = currentmonthincomeRsBean.getExtraServiceType();
        Bundle bundle = new Bundle();
        bundle.putString("transType", transType);
        bundle.putString("serviceType", serviceType);
        bundle.putString("extraServiceType", extraServiceType);
        goActivity("/me/AccountProfitDetilsActivity", bundle);
    }

    private void requestData() {
        presenter.loadCurrentMonthIncome();
    }

    @Override
    public void showCurrentMonthIncome(List<CurrentmonthincomeRsBean.DataBean> dataList, int code) {
        // A null or empty list shows the no-data text and keeps the current rows in the adapter.
        if(dataList == null || dataList.isEmpty()) {
            hasData = false;
            updateEmptyView();
            return;
        }
        hasData = true;
        updateEmptyView();
        // With pageNum fixed at 1, this replaces every row, so load-more reloads the same data
        // instead of appending.
        if (pageNum == 1) {
            adapter.replaceAll(dataList);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addAll(dataList);
        }
    }
}
