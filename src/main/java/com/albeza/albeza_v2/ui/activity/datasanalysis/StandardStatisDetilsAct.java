/*
 * Shows a paged list of detail records for one date, with a total count and a filter popup.
 * initData reads dateType and dataTime from the launch bundle, seeds filterParams, requests
 * hardware types and starts a refresh. Refresh and load-more both end in requestData, which passes
 * the current filter fields and page to dataPresenter. Results return through showDetails, which
 * replaces the list on page 1, appends on later pages and tracks which page to ask for next.
 * showHardwareTypes builds the hardware options for the filter, and choosing filters copies them
 * into the fields and refreshes.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.StandardStatisDetilsAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.albeza_v2.bean.ProfitInfo;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypeView;
import com.albeza.albeza_v2.standardcount.PersonStandardCountDetailPresenter;
import com.albeza.albeza_v2.standardcount.PersonStandardCountDetailView;
import com.albeza.albeza_v2.ui.view.DropDownView;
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

import me.a.a.a.f_2;

@PresenterBinding(presenters = {PersonStandardCountDetailPresenter.class, ComHardwareTypePresenter.class})
@Route(path = "/datasanalysis/StandardStatisDetilsAct")
public class StandardStatisDetilsAct extends BaseMvpActivity implements PersonStandardCountDetailView, ComHardwareTypeView {

    @PresenterField
    PersonStandardCountDetailPresenter dataPresenter;
    @PresenterField
    ComHardwareTypePresenter hardwarePresenter;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;

    private f_2 emptyView;
    private StandardStatisDetilsAdapter listAdapter;
    // Reused for every request; each requestData call overwrites the same five keys.
    private Map<String, Object> requestParams = new HashMap<>();

    protected boolean loading = false;
    // Page sent to the presenter. showDetails reads it to tell a first page from a later one, so
    // it must not change between a request and its response.
    private int pageNum = 1;
    private int pageSize = 10;
    // -1 after a non-empty page, so load-more moves on to pageNum + 1. Otherwise it holds the page
    // that last came back empty, which load-more asks for again.
    private int nextPage = -1;
    private String activationZyType = "activation_zy";
    private String activationDayType = "activation_day";

    private int listMode;

    private String dataTime = "";
    private boolean allSelected = true;
    private View footerView;
    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;
    LinearLayout footerLayout;

    // 默认参数
    private String hardwareNo = "";
    private String examineCycle = "";
    private String activityNo = "";
    private String dateType = "DAY";
    private String searchDate = "";

    // Popup state: positions into hardwareItems and teamItems stored as strings, plus the search
    // date and activity fields. The popup's result map replaces it entirely.
    private Map<String, Object> filterParams = new HashMap<>();
    //筛选框条件信息
    private List<ProfitInfo.DataBean> dataList = new ArrayList<>();
    private List<AutoSelectItem> teamItems = new ArrayList<>();
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();
    private List<AutoSelectItem> hardwareItems = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_standard_statis_detils;
    }

    @Override
    protected String setTitle() {
        return "达标详情";
    }

    @Override
    protected void initView() {
        emptyView = EmptyViewUtils.showEmptyView(listView, getResources().getString(R.string.status_empty_msg));
        // Shown under the list when a later page comes back empty; inflated without a parent so it
        // can be added and removed freely.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        tvDescTitle.setText("共达标机具");
    }

    @Override
    protected void initData() {
        // Expects the launcher to put dateType and dataTime in the bundle. searchDate starts as
        // dataTime and is later replaced by the filter's query_time.
        dateType = bundle.getString("dateType");
        dataTime = bundle.getString("dataTime");
        searchDate = dataTime;
        tvTime.setText(searchDate);

        filterParams.clear();
        filterParams.put("searchDate", searchDate);
        // Position 0 in both option lists is the "全部" entry with an empty value. This matches the
        // empty hardwareNo and examineCycle that the first request sends.
        filterParams.put("trans_number_postion", "0");
        filterParams.put("activityName", "");
        filterParams.put("activityNo", "");
        filterParams.put("team_member_postion", "0");

        requestHardwareTypes();

        teamItems.clear();
        // team_member_postion indexes this list; for example, position 2 gives examineCycle "2".
        teamItems.add(new AutoSelectItem("全部", ""));
        teamItems.add(new AutoSelectItem("第一期", "1"));
        teamItems.add(new AutoSelectItem("第二期", "2"));
        teamItems.add(new AutoSelectItem("第三期", "3"));
        teamItems.add(new AutoSelectItem("第四期", "4"));

        listAdapter = new StandardStatisDetilsAdapter(mContext);
        listView.setAdapter(listAdapter);

        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always reloads from the first page so the list is replaced rather than
                // appended to.
                nextPage = 1;
                pageNum = 1;
                requestData();
                // The refresh animation closes after 1000 ms whether or not the response has
                // arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 returns rows, so nextPage is -1 and the next load asks for page
                // 3. If page 3 is empty, nextPage becomes 3 and the following load asks for page 3
                // again.
                if (nextPage == -1) {
                    pageNum++;
                } else {
                    pageNum = nextPage;
                }
                requestData();
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // If hardware types have not arrived yet, this click only fetches them. The dialog
                // opens on a later click, once showHardwareTypes has filled the list.
                if (hardwareItems!= null && !hardwareItems.isEmpty()){
                    showFilterDialog();
                }else {
                    requestHardwareTypes();
                }

                break;
        }
    }

    private void showFilterDialog(){
        PopupUtils.showStandardStatisPopup(mContext, filterParams, dateType, dropDownView, hardwareItems, hardwareTypes, teamItems, new PopupUtils.ResultListener() {
            @Override
            public void onResult(Map<String, Object> result) {
                filterParams= result;
                // query_time, activityNo and both positions must be in the result map, or
                // get(...).toString() throws. The positions are parsed as integers and used as
                // list indexes.
                String dataTime = filterParams.get("query_time").toString();
                String hardwareNo = hardwareItems.get(Integer.valueOf(filterParams.get("trans_number_postion").toString())).getValue();
                String activityNo = filterParams.get("activityNo").toString();
                String examineCycle = teamItems.get(Integer.valueOf(filterParams.get("team_member_postion").toString())).getValue();

                searchDate = dataTime;
                StandardStatisDetilsAct.this.hardwareNo = hardwareNo;
                StandardStatisDetilsAct.this.activityNo = activityNo;
                StandardStatisDetilsAct.this.examineCycle = examineCycle;
                // Page 1 makes showDetails replace the list and update the total.
                pageNum = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    private void requestData() {
        // Sends whatever filter fields are current at call time, so a filter change takes effect
        // on the next refresh or load.
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("examineCycle", examineCycle);
        requestParams.put("activityNo", activityNo);
        requestParams.put("dateType", dateType);
        requestParams.put("searchDate", searchDate);
        dataPresenter.loadDetails(pageNum, pageSize, requestParams);
    }

    private void requestHardwareTypes() {
        Map<String, Object> params = new HashMap<>();
        hardwarePresenter.loadHardwareTypes(params);

    }

    @Override
    public void showDetails(List<PersonStandardCountDetailInfo.Data> rsList, int dataTotal) {
        // The total is updated only for the first page; later pages leave the count as shown.
        if (pageNum == 1) {
            tvCountNum.setText(dataTotal + "台");
        }
        if (rsList == null || rsList.isEmpty()) {
            // On an empty first page, emptyView.e() is called and the adapter keeps its previous
            // rows. On an empty later page, the footer is removed and re-added so it appears only
            // once.
            if (pageNum == 1) {
                emptyView.e();
            } else {
                listView.removeFooterView(footerView);
                listView.addFooterView(footerView);
            }
            // Remembers the empty page so load-more retries it instead of skipping ahead.
            nextPage = pageNum;
        } else {
            listView.removeFooterView(footerView);
            emptyView.a();
            nextPage = -1;
            if (pageNum == 1) {
                listAdapter.replaceAll(rsList);
                listView.setAdapter(listAdapter);
            } else {
                listAdapter.addAll(rsList);
            }
        }
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeanList) {
        // A null or empty reply keeps the previous hardware lists, so an earlier successful load
        // stays usable.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return;
        }
        hardwareTypes = dataBeanList;
        hardwareItems.clear();
        // Because this entry sits at position 0, filter position n maps to dataBeanList entry n -
        // 1.
        hardwareItems.add(new AutoSelectItem("全部", ""));
        for (ComHardwareTypeListRsBean.DataBean bean : dataBeanList){
            hardwareItems.add(new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo()));
        }
    }
}
