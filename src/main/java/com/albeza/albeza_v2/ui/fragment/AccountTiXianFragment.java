/*
 * Shows a paged list of withdrawals under a header with the record count and the total withdrawn
 * amount. initView wires the refresh layout: pull-to-refresh goes back to page 1, and load-more
 * moves to the next page or repeats the page that last came back empty. Both ask the presenter for
 * that page. The presenter answers through showWithdrawal, which fills the header on page 1,
 * replaces or appends adapter rows and switches the no-data text. pageIndex and emptyPage are
 * shared by the listeners and that callback, which reads pageIndex as the page the response
 * belongs to.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.albeza_v2.adapter.TiXianAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;
import com.albeza.albeza_v2.dashboard.WithdrawalListPresenter;
import com.albeza.albeza_v2.dashboard.WithdrawalListView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

@PresenterBinding(presenters = {
        WithdrawalListPresenter.class
})
public class AccountTiXianFragment extends BaseMvpFragment implements WithdrawalListView, OnItemClickListener {
    @PresenterField
    WithdrawalListPresenter presenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.rl_content_layout)
    RelativeLayout rlContentLayout;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.tv_count_num_money)
    TextView tvCountNumMoney;

    // Whether the last response had rows; showWithdrawal sets it just before updateEmptyView reads
    // it.
    protected boolean hasData = false;

    // Page last requested, starting at 1; showWithdrawal assumes each response belongs to this
    // page.
    private int pageIndex = 1;
    private int pageSize = 10;
    //记录没有数据时的页码
    private int emptyPage = -1;

    private String teamId = "";
    // The initial value comes from stored user data; initView overwrites it from the arguments and
    // falls back to the same stored number.
    private String agentNo = UserData.getUserDataInSP().getUserNo();

    private TiXianAdapter adapter;
    private me.a.a.a.f_2 statusView;
    private int itemCount;

    // initView reads these arguments back under the same keys.
    public static AccountTiXianFragment newInstance(String team_id, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", team_id);
        args.putString("agentNo", agentNo);
        AccountTiXianFragment fragment = new AccountTiXianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        statusView = EmptyViewUtils.showEmptyView(listView, "查询数据不存在");
        Bundle bundle = getArguments();
        teamId = bundle.getString("team_id", "");
        agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());

        adapter = new TiXianAdapter(mContext);
        listView.setAdapter(adapter);

        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With emptyPage at 1, a load-more sent before page 1 comes back with rows asks
                // for page 1 again rather than page 2.
                emptyPage = 1;
                pageIndex = 1;
                requestData();
                // Ends the refresh animation after 1000 ms whether or not the presenter has
                // answered.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 2 returned rows, so emptyPage is -1 and the next load asks for
                // page 3. If page 3 comes back empty, emptyPage becomes 3 and the following load
                // asks for page 3 again instead of 4.
                if (emptyPage == -1) {
                    pageIndex += 1;
                } else {
                    pageIndex = emptyPage;
                }
                requestData();
                refreshLayout.finishLoadMore(1000);
            }
        });
        this.adapter.setOnItemClickListener(this);
    }

    private void requestData() {
        presenter.loadWithdrawalList(pageIndex, pageSize);
    }

    @Override
    public void showWithdrawal(WithdrawllistRsBean.DataBean dataBean, int total) {
        // A null response leaves pageIndex, emptyPage, the header and the rows as they were.
        if(dataBean == null) {
            return;
        }
        String totalAmount = dataBean.getTotalAmount();
        List<WithdrawllistRsBean.DataBean.ListBean> data = dataBean.getList();
        if(pageIndex ==1){
            tvCountNum.setText("共计" + total + "条");
            tvCountNumMoney.setText("累计提现" + MoneyUtils.parseAmountOrDefault(totalAmount) + "元");
        }
        if (data == null || data.isEmpty()) {
            emptyPage = pageIndex;
            hasData = false;
            updateEmptyView();
        } else {
            hasData = true;
            updateEmptyView();
            emptyPage = -1;
            // Page 1 replaces the rows, so a refresh drops earlier pages; later pages are
            // appended.
            if (pageIndex == 1) {
                adapter.replaceAll(data);
                adapter.notifyDataSetChanged();
            } else {
                adapter.addAll(data);
            }
        }
    }

    private void updateEmptyView() {
        // Only page 1 switches between the list and the no-data text; an empty later page keeps
        // the rows already shown.
        if (pageIndex == 1) {
            // The view binding's unbind sets these views to null, so a response arriving after
            // that returns here.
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

    @Override
    public void onItemClick(View itemView, int viewType, int position) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_tixian;
    }
}
