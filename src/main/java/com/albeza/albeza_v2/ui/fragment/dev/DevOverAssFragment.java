/*
 * Shows a paged list of terminals from the over-period assessment query, with a popup filter for
 * hardware model, serial number, assessment time range, period and result. initView loads the
 * hardware model options, attaches the adapter and listeners, then starts the refresh layout's
 * auto refresh. Each refresh or load-more goes through requestTerminalList, which copies the
 * filter string fields into requestParams and asks the presenter for one page. The answer arrives
 * in showStandardEndList, which replaces or appends rows depending on pageIndex. The filter popup
 * opens only after showHardwareTypes has stored a non-empty list; a chosen filter resets paging to
 * page 1 and triggers a new refresh.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.albeza_v2.adapter.DevMineOverAssAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonStandardEndRsBean;
import com.albeza.albeza_v2.mvp.dev.TerminalListPersonStandardEndView;
import com.albeza.albeza_v2.mvp.dev.TerminalStandardEndListPresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypeView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2.utils.PopupFilters;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 超期考核单机
 */
@PresenterBinding(presenters = {TerminalStandardEndListPresenter.class, ComHardwareTypePresenter.class})
public class DevOverAssFragment extends BaseDevFragment implements TerminalListPersonStandardEndView, ComHardwareTypeView {
    @PresenterField
    TerminalStandardEndListPresenter presenter;

    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;

    @PresenterField
    ComHardwareTypePresenter hardwareTypePresenter;
    Unbinder unbinder;
    Unbinder secondUnbinder;
    Unbinder thirdUnbinder;
    //硬件类型数据
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;

    private View emptyView;
    private me.a.a.a.f_2 emptyViewHelper;
    private DevMineOverAssAdapter adapter;
    private List<String> labels = new ArrayList<>();

    List<AutoSelectItem> hardwareItems = new ArrayList<>();//设备型号数据选项
    //考核周期数据选项
    List<AutoSelectItem> periodItems = new ArrayList<>();
    //考核结果数据选项
    List<AutoSelectItem> resultItems = new ArrayList<>();
    //因为加载更多功能和没有加载到数据需要的页码值有区别，所以用他记录是否加载到了数据，加载到数据时等于-1，没加载到数据时等于pageIndex
    private int lastLoadedPage = 1;
    // One-based page number sent to the presenter; page 1 also decides that the response replaces
    // the adapter data and updates the total count label.
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount = 0;

    // Reused for every request; the same seven keys are overwritten each time, so values from an
    // earlier filter never linger under other keys.
    Map<String, Object> requestParams = new HashMap<>();

    //IO请求字段
    private String hardwareNo = "";
    private String sn = "";
    private String examineBeginTime = "";
    private String examineEndTime = "";
    private String activityNo = "";
    private String unusedFilter = ""; //筛选框，暂无该筛选字段
    private String examineCycle = "";
    private String standardStatus = "";

    // Popup state: plain keys hold the selected values, and the "_position" keys hold the index of
    // the selected option, so reopening the popup shows the last choice; the popup callback
    // replaces the whole map.
    private Map<Object, String> filterValues = new HashMap<>();

    public static Fragment newInstance() {
        return new DevOverAssFragment();
    }

    @Override
    protected void initView() {
        // Inflated with no parent because it is only used as a list footer when a later page comes
        // back empty.
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_nodata_gravy, null);
        emptyViewHelper = EmptyViewUtils.showEmptyView(rvList, "暂无数据~");
        //获取后台配置的硬件类型选项
        requestHardwareTypes();
        adapter = new DevMineOverAssAdapter(getContext());
        rvList.setAdapter(adapter);
        initListeners();
        initRefresh();
        // Filter defaults do not affect the first auto refresh, since requests read the string
        // fields, which already default to empty strings.
        initFilterDefaults();
    }

    // Empty values mean no filter, and position "0" points at the "全部" entry that
    // fillFilterOptions always puts first in each option list.
    private void initFilterDefaults() {
        filterValues.put("jjmcType", "");
        filterValues.put("jjmcType_position", "0");

        filterValues.put("inputSearch", "");

        filterValues.put("beginTime", "");
        filterValues.put("endTime", "");

        filterValues.put("actives_times_position", "-1");

        filterValues.put("assPeriodType", "");
        filterValues.put("assPeriodType_position", "0");

        filterValues.put("assResultsType", "");
        filterValues.put("assResultsType_position", "0");
    }

    /**
     * @desc 初始化下拉刷新
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts from page 1, so the response replaces the list; the
                // refresh animation is closed after a fixed 1000 ms, whether or not the response
                // has arrived.
                pageIndex = 1;
                requestTerminalList();
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If pages 1 and 2 loaded, lastLoadedPage is -1 and pageIndex goes from 2 to 3; if
                // page 3 was empty, lastLoadedPage is 3, so the next load-more asks for page 3
                // again instead of skipping to 4.
                if (lastLoadedPage == -1) {
                    pageIndex++;
                } else {
                    pageIndex = lastLoadedPage;
                }
                requestTerminalList();
                DevOverAssFragment.this.refreshLayout.finishLoadMore(1000);
            }
        });
        refreshLayout.autoRefresh();
    }

    private void requestTerminalList() {
        requestParams.put("hardwareNo", "" + hardwareNo);
        requestParams.put("sn", "" + sn);
        requestParams.put("examineBeginTime", "" + examineBeginTime);
        requestParams.put("examineEndTime", "" + examineEndTime);
        requestParams.put("activityNo", "" + activityNo);
        requestParams.put("examineCycle", "" + examineCycle);
        requestParams.put("standardStatus", "" + standardStatus);
        Logger.d("=====initRequestNet: requestParams::" + new Gson().toJson(requestParams));
        // The result comes back asynchronously through showStandardEndList.
        presenter.loadTerminalStandardEndList(pageIndex, pageSize, requestParams);
    }

    /**
     * @desc 获取后台配置的硬件类型选项
     */
    private void requestHardwareTypes() {
        HashMap<String, Object> map = new HashMap<>();
        hardwareTypePresenter.loadHardwareTypes(map);
    }

    public void initListeners() {
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDropDown();
            }
        });
        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are read through the parent's adapter, and a null row ends the click
                // without navigating.
                TerminalListPersonStandardEndRsBean.DataBean dataBean = (TerminalListPersonStandardEndRsBean.DataBean) parent.getAdapter().getItem(position);
                if (null == dataBean) {
                    return;
                }
                String sn = dataBean.getSn();
                Bundle bundle = new Bundle();
                bundle.putString("sn", sn);
                // The detail screen receives only the serial number of the clicked terminal.
                goActivity("/dev/DevDetailAct", bundle);
            }
        });
    }

    /**
     * @desc 展开筛选下拉框
     */
    private void showFilterDropDown() {
        // The hardware model options are needed to build the popup, so without them the click only
        // re-requests them and the user has to tap again once they arrive.
        if (hardwareTypes == null || hardwareTypes.isEmpty()) {
            requestHardwareTypes();
            return;
        }
        //填充下拉框选项
        fillFilterOptions();
        //呼出筛选弹框
        PopupFilters.OnPopupWindowClickListener onFilterOptionsListener = new PopupFilters.OnPopupWindowClickListener() {
            @Override
            public void onPopupWindowOnClick(Map<Object, String> map) {
                // Keeping the popup's map means the next popup opens with the current selections.
                filterValues = map;
                //获取筛选框值
                hardwareNo = filterValues.get("jjmcType");
                sn = filterValues.get("inputSearch");
                examineBeginTime = (filterValues.get("beginTime"));
                examineEndTime = (filterValues.get("endTime"));
                examineCycle = (filterValues.get("assPeriodType"));
                standardStatus = (filterValues.get("assResultsType"));
                // Paging goes back to page 1, and autoRefresh calls onRefresh, which sends the new
                // filter.
                pageIndex = 1;
                refreshLayout.autoRefresh();
            }
        };
        PopupFilters.showOverAssFilterPopup(context, dropDownView, filterValues, hardwareItems, periodItems, resultItems, onFilterOptionsListener);
    }

    /**
     * @desc 填充下拉框选项
     */
    private void fillFilterOptions() {
        // The lists are rebuilt each time the popup opens, and clearing them first stops the
        // options from being added twice.
        hardwareItems.clear();
        AutoSelectItem allType = new AutoSelectItem("全部", "");
        hardwareItems.add(allType);
        for (ComHardwareTypeListRsBean.DataBean bean : hardwareTypes) {
            AutoSelectItem autoSelectItem = new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo());
            hardwareItems.add(autoSelectItem);
        }
        periodItems.clear();
        periodItems.add(new AutoSelectItem("全部", ""));
        periodItems.add(new AutoSelectItem("第一期", "1"));
        periodItems.add(new AutoSelectItem("第二期", "2"));
        periodItems.add(new AutoSelectItem("第三期", "3"));
        periodItems.add(new AutoSelectItem("第四期", "4"));
        resultItems.clear();
        resultItems.add(new AutoSelectItem("全部", ""));
        // The result codes "2" and "3" are sent as standardStatus, and an empty code means all
        // results.
        resultItems.add(new AutoSelectItem("已达标", "2"));
        resultItems.add(new AutoSelectItem("未达标", "3"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_mine_all;
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> data) {
        // An empty or null response leaves hardwareTypes as it was, so if it was never set, a
        // later click on the filter bar requests the types again.
        if (null == data || data.isEmpty()) {
            return;
        }
        hardwareTypes = data;
    }

    /**
     * @desc 终端列表数据返回
     */
    @Override
    public void showStandardEndList(List<TerminalListPersonStandardEndRsBean.DataBean> data, int total) {
        Logger.d("===========showTerminalListPersonalStandardEndData:" + new Gson().toJson(data));
        // The total count is taken only from page-1 responses, so loading more pages does not
        // change the label.
        if (pageIndex == 1) {
            totalCount = total;
            tvDevTeamTotalnum.setText("共计:" + totalCount + "台");
        }
        if (null == data || data.isEmpty()) {
            // The assignment records which page came back empty: page 1 goes to emptyViewHelper,
            // while later pages show emptyView as a footer, removed first so it is never added
            // twice.
            if (1 == (lastLoadedPage = pageIndex)) {
                emptyViewHelper.e();
            } else {
                rvList.removeFooterView(emptyView);
                rvList.addFooterView(emptyView);
            }
            return;
        }
        // Data arrived, so the footer is removed and lastLoadedPage becomes -1, letting the next
        // load-more move to the following page.
        rvList.removeFooterView(emptyView);
        emptyViewHelper.a();
        lastLoadedPage = -1;
        if (pageIndex == 1) {
            adapter.replaceData(data);
            // Setting the adapter again after replacing the data puts the list back in place with
            // the first page.
            rvList.setAdapter(adapter);
        } else {
            adapter.appendData(data);
        }
    }

    @Override
    public void collapseDropDown() {
        // The null check covers the time after unbind, when the binding has cleared dropDownView;
        // collapsing happens only when it is expanded.
        if (null != dropDownView && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }
}
