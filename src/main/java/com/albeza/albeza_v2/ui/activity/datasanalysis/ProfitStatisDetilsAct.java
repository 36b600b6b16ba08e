/*
 * Lists paged profit details for one date, with a count and a total amount at the top and a
 * drop-down filter by profit type. The date type and the date arrive as extras, and the type list
 * is loaded from typePresenter into selectItems. The filter popup edits queryParams and writes
 * dataTime and profitType back. Every refresh or load-more calls requestData with the current
 * filter, and showProfitDetails replaces or appends rows and records in nextPage which page
 * load-more should ask for next.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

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
import com.albeza.albeza_v2.adapter.ProfitStatisDetilsAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.bean.MyProfitTypeListInfo;
import com.albeza.albeza_v2.profit.MyProfitDetailsPresenter;
import com.albeza.albeza_v2.profit.MyProfitDetailsView;
import com.albeza.albeza_v2.profit.MyProfitTypePresenter;
import com.albeza.albeza_v2.profit.MyProfitTypeView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2.utils.PopupUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenters = {MyProfitDetailsPresenter.class, MyProfitTypePresenter.class})
@Route(path = "/datasanalysis/ProfitStatisDetilsAct")
public class ProfitStatisDetilsAct extends BaseMvpActivity implements MyProfitDetailsView, MyProfitTypeView {
    @PresenterField
    MyProfitDetailsPresenter presenter;
    @PresenterField
    MyProfitTypePresenter typePresenter;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.tv_count_num_money)
    TextView tvCountNumMoney;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    // From EmptyViewUtils.showEmptyView in initView; showProfitDetails calls e() on it for an
    // empty first page and a() when rows arrive.
    private me.a.a.a.f_2 statusLayout;
    private ProfitStatisDetilsAdapter adapter;

    private Map<String, Object> params = new HashMap<>();
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 means the last page had rows, so load-more moves to pageNo + 1; otherwise it holds a page
    // that came back empty and is asked for again.
    private int nextPage = -1;
    private String dateType = "DAY";
    private String dataTime = "";
    // An empty string stands for the "All" entry; otherwise it is the value of the type chosen
    // from selectItems.
    private String profitType="";
    // Once types are loaded, position 0 is the "All" entry; the popup's trans_number_postion
    // indexes this list.
    private List<AutoSelectItem> selectItems = new ArrayList<>();
    // State shown and edited by the filter popup: the search text, query_time and the selected
    // type position, stored as a string index.
    private Map<String, Object> queryParams = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_statis_detils;
    }

    @Override
    protected void initView() {
        statusLayout = EmptyViewUtils.showEmptyView(listView, getResources().getString(R.string.status_empty_msg));
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
        // dateType and dataTime come from the opening screen and feed every request.
        dateType = bundle.getString("dateType");
        dataTime = bundle.getString("dataTime");

        tvTime.setText(dataTime);
        queryParams.clear();
        queryParams.put("search", "");
        queryParams.put("query_time", dataTime);
        // Starts the popup at position 0, the "All" entry, which matches the empty profitType.
        queryParams.put("trans_number_postion","0");
        // Requests the type choices; until showProfitTypes fills selectItems, tapping the filter
        // reloads them instead of opening the popup.
        typePresenter.loadProfitTypes();
        adapter = new ProfitStatisDetilsAdapter(mContext);
        listView.setAdapter(adapter);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 also refreshes the count and amount totals in
                // showProfitDetails.
                pageNo = 1;
                requestData();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 2 had rows, so nextPage is -1 and this asks for page 3; an empty
                // page 3 sets nextPage to 3, and the next pull repeats page 3.
                if(nextPage == -1){
                    pageNo++;
                }else{
                    pageNo=nextPage;
                }
                requestData();
                // Ends the animation after 1000 ms, whether or not the presenter has answered.
                refreshLayout.finishLoadMore(1000);
            }

        });
    }

    @Override
    protected String setTitle() {
        return "收益明细";
    }


    @OnClick({R.id.ll_select})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_select:
                // With no types loaded yet, the tap only retries the load, and the user has to tap
                // again to see the popup.
                if (selectItems==null || selectItems.isEmpty()){
                    typePresenter.loadProfitTypes();
                }else {
                    showSelectDialog();
                }
                break;
            default:
                break;
        }
    }

    private void showSelectDialog() {
        PopupUtils.showProfitStatisPopup(mContext, dateType, queryParams, selectItems, dropDownView, new PopupUtils.ResultListener() {
            @Override
            public void onResult(Map<String, Object> map) {
                // Keeping the returned map means the popup reopens with the last choices.
                queryParams = map;
                String dataTime = map.get("query_time").toString();
                // trans_number_postion is a string index into selectItems: "0" gives the "All"
                // entry and profitType "", and "2" gives the second type from the server.
                String selctType =  selectItems.get(Integer.valueOf(map.get("trans_number_postion").toString())).getValue();
                ProfitStatisDetilsAct.this.dataTime = dataTime;
                tvTime.setText(ProfitStatisDetilsAct.this.dataTime);
                profitType = selctType;
                pageNo = 1;
                // Runs the refresh callback, which asks for page 1 with the new date and type.
                refreshLayout.autoRefresh();
            }
        });
    }

    private void requestData() {
        // The same map is reused, and these three keys are overwritten on each call, so a request
        // carries the current filter.
        params.put("dateType", dateType);
        params.put("searchDate", dataTime);
        params.put("profitType", profitType);
        presenter.loadProfitDetails(pageNo, pageSize, params);
    }




    @Override
    public void showProfitDetails(MyProfitDetailsInfo.Data result, int totalPages) {
        // A null result is handled like an empty page.
        if (result==null){
            this.nextPage = this.pageNo;
            if (this.pageNo == 1) {
                statusLayout.e();
            } else {
                EmptyViewUtils.showNoData(adapter);
            }

        }else {
            // Totals are read only from page 1, so load-more responses never change them; the
            // count gets the transactions unit and the amount, with trailing zeros stripped, gets
            // yuan.
            if (pageNo == 1){
                tvCountNum.setText(result.getCount()+"笔");
                tvCountNumMoney.setText(BigDecimalUtils.stripTrailingZeros2(result.getAmount())+"元");
            }

            List<MyProfitDetailsInfo.ListBean> list = result.getList();
            if (list == null || list.isEmpty()) {
                // Remembers the empty page so the next load-more asks for it again.
                this.nextPage = this.pageNo;
                if (this.pageNo == 1) {
                    statusLayout.e();
                } else {
                    EmptyViewUtils.showNoData(adapter);
                }
            } else {
                statusLayout.a();
                this.nextPage = -1;
                if (pageNo == 1) {
                    adapter.replaceAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addAll(list);
                }
            }
        }

    }

    @Override
    public void showProfitTypes(List<MyProfitTypeListInfo.Data> result, int totalPages) {
        // An empty or null answer leaves any earlier choices untouched.
        if (result == null || result.isEmpty()){
            return;
        }else {
            // The list is rebuilt from scratch so repeated loads add no duplicates; the "All"
            // entry with an empty value goes first, which moves each server type up one position.
            selectItems.clear();
            AutoSelectItem items = new AutoSelectItem("全部", "");
            selectItems.add(items);
            for (MyProfitTypeListInfo.Data data:result ) {
                AutoSelectItem item = new AutoSelectItem(data.getText(), data.getValue());
                selectItems.add(item);
            }
        }


    }
}
