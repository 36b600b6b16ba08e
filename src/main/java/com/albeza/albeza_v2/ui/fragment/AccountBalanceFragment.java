/*
 * Fragment that lists balance payout records page by page in a pull-to-refresh list, with a header
 * showing a count and a formatted total. initView reads the arguments, attaches the adapter and
 * starts a refresh. Pull-down resets to page 1 and load-more moves to the next page; both ask the
 * presenter for pageNum with a page size of 10. The presenter answers through showBalanceOutList,
 * which replaces the list on page 1, appends on later pages, and records an empty page so the next
 * load-more asks for it again. updateEmptyView shows the no-data text only when page 1 is empty.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.albeza_v2.adapter.BalanceAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.dashboard.BalanceOutListPresenter;
import com.albeza.albeza_v2.dashboard.BalanceOutListView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.a.a.a.f_2;

import org.byteam.superadapter.OnItemClickListener;
import org.byteam.superadapter.ListSupportAdapter;

@PresenterBinding(presenters = {BalanceOutListPresenter.class})
public class AccountBalanceFragment extends BaseMvpFragment implements OnItemClickListener, BalanceOutListView {
    // initView reads the arguments back under the same keys, team_id and agentNo.
    public static AccountBalanceFragment newInstance(String teamId, String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        AccountBalanceFragment fragment = new AccountBalanceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    private int unusedCount;
    private BalanceAdapter adapter;
    private f_2 statusView;

    @PresenterField
    BalanceOutListPresenter presenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_content_layout)
    RelativeLayout rlContentLayout;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.tv_count_num_money)
    TextView tvCountNumMoney;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    // True once the latest response had rows; updateEmptyView reads it.
    protected boolean hasData = false;
    private int pageNum = 1;
    private int pageSize = 10;
    // -1 means no empty page is pending; otherwise it holds the page number that came back empty,
    // for example 3 after page 3 returned no rows.
    private int emptyPage = -1;
    private String teamId = "";
    // Filled from stored user data when the fragment is constructed, then overwritten in initView
    // from the arguments, with the same value as default.
    private String agentNo = UserData.getUserDataInSP().getUserNo();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_balance;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        teamId = bundle.getString("team_id", "");
        agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());
        statusView = EmptyViewUtils.showEmptyView(listView, getResources().getString(R.string.status_empty_msg));
        adapter = new BalanceAdapter(mContext);
        listView.setAdapter(adapter);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1, so its response replaces the list and
                // rewrites the header.
                pageNum = 1;
                // The refresh indicator closes after a fixed 1000 ms, whenever the response
                // arrives.
                loadData();
                //结束刷新
                refreshlayout.finishRefresh(1000);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // If the last page came back empty, the same page is requested again instead of
                // the next one. For example, pages 1 and 2 had rows and page 3 was empty, so the
                // next load-more asks for 3, not 4.
                if(emptyPage == -1) {
                    pageNum++;
                }else {
                    pageNum = emptyPage;
                }
                loadData();
                //结束加载
                refreshlayout.finishLoadMore(1000);
            }
        });
        //ItemClickEvent
        ((ListSupportAdapter)adapter).setOnItemClickListener(this);
    }

    private void loadData(){
        presenter.loadBalanceOutList(pageNum, pageSize);
    }

    @Override
    public void onItemClick(View itemView, int viewType, int position) {

    }

    @Override
    public void showBalanceOutList(BalanceOutListRsBean.DataBean data, int code) {
        // A null payload is ignored entirely, leaving the page state and the views unchanged.
        if(data == null){
            return;
        }
        String totalAmount = data.getTotalAmount();
        List<BalanceOutListRsBean.DataBean.ListBean> list = data.getList();

        // The header is written only for page 1: code is shown as the count, and the total passes
        // through MoneyUtils.parseAmountOrDefault.
        if(1 == pageNum){
            tvCountNum.setText("共计" + code + "条");
            String tAmount = MoneyUtils.parseAmountOrDefault(totalAmount);
            tvCountNumMoney.setText("累计支付" + tAmount + "元");
        }

        // An empty or missing list records this page as emptyPage and leaves the adapter
        // untouched. On a later page updateEmptyView does nothing, so the rows already shown stay
        // visible.
        if(list == null || list.isEmpty()) {
            emptyPage = pageNum;
            hasData = false;
            updateEmptyView();
            return;
        }
        hasData = true;
        updateEmptyView();
        // Rows arrived, so the next load-more moves forward normally.
        emptyPage = -1;
        // Page 1 replaces every row; later pages append to the end.
        if (pageNum == 1) {
            adapter.replaceAll(list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addAll(list);
        }
    }

    // Acts only on page 1. The null checks cover views that the binding's unbind has already
    // cleared.
    private void updateEmptyView() {//展示无数据界面，和刷新控件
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
}
