/*
 * Shows a paged list of all devices with three filters: hardware type, active status and purchase
 * method. Two presenters do the work: one loads hardware types for the filter, the other loads
 * pages of devices. initView binds the listeners and adapter, requests the hardware types, and
 * then calls autoRefresh, whose onRefresh resets pageIndex to 1 and calls requestData.
 * showPersonalAllList replaces the rows on page 1 and appends them on later pages. Popup choices
 * go into six fields that requestData copies into requestParams.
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
import com.albeza.albeza_v2.adapter.DevMineAllAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.albeza_v2.mvp.dev.TerminalAllListPresenter;
import com.albeza.albeza_v2.mvp.dev.TerminalListPersonalAllView;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypeView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2.utils.PopupFilters;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 设备管理(全部)
@PresenterBinding(presenters = {TerminalAllListPresenter.class, ComHardwareTypePresenter.class})
public class DevMineAllFragment extends BaseDevFragment implements TerminalListPersonalAllView, ComHardwareTypeView{

    Unbinder butterKnifeUnbinder;
    Unbinder unbinderExtra;
    Unbinder unbinderBackup;
    Unbinder unbinderFourth;

    @BindView(R.id.rv_list) ListView rvList;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_select) LinearLayout llSelect;
    @BindView(R.id.drop_down_view) DropDownView dropDownView;
    @BindView(R.id.tv_dev_team_totalnum) TextView tvDevTeamTotalnum;
    //适配器
    private DevMineAllAdapter adapter;
    // Helper for the no-data state of rvList; showPersonalAllList calls into it depending on
    // whether a page came back empty.
    private me.a.a.a.f_2 emptyStateHelper;
    // Footer added under the list when a later page comes back empty; it is inflated with no
    // parent so it can be attached as a footer.
    private View emptyView;

    @PresenterField TerminalAllListPresenter allListPresenter;
    @PresenterField ComHardwareTypePresenter hardwareTypePresenter;
    // Null until showHardwareTypes receives a non-empty list, and showFilterPopup checks it before
    // opening.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;
    // The three option lists for the popup, refilled by loadSelectItems on every open.
    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    List<AutoSelectItem> activeStatusItems = new ArrayList<>();
    List<AutoSelectItem> purchaseMethodItems = new ArrayList<>();

    // -1 after a page with rows, so load-more advances; otherwise the page to request again.
    // Example: page 3 empty sets nextPage to 3, and the next load-more repeats page 3.
    private int nextPage = 1;
    // Read when a response arrives, so it decides whether that response replaces or appends rows.
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount = 0;
    //条件筛选项
    Map<String, Object> requestParams = new HashMap<>();
    private String hardwareNo = "";
    private String sn = "";
    private String activeTimeBegin = "";
    private String activeTimeEnd = "";
    // Holds "0", "1" or "" from activeStatusItems, depending on the popup choice.
    private String activeStatus = "";
    // Holds "2", "1" or "" from purchaseMethodItems, depending on the popup choice.
    private String sourceType = "";


    public static Fragment newInstance() {
        return new DevMineAllFragment();
    }

    // Uses llSelect, so it must run after the views are bound, as it does in initView.
    public void setSelectListener() {
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterPopup(); // 点击筛选
            }
        });
    }

    // Current filter selection; the popup is handed this map and returns a new one that replaces
    // it.
    private Map<Object, String> filterValues = new HashMap<>();
    // 显示全部过滤条件筛选框
    private void showFilterPopup() {
        // If the types are missing, this tap only requests them again; showHardwareTypes stores
        // them, and a later tap opens the popup.
        if (hardwareTypes == null || hardwareTypes.isEmpty()) {
            loadData(); // 条件数据加载
            return;
        }
        loadSelectItems(); // 加载硬件类型，激活状态，激活方式选择项

        PopupFilters.showMineAllFilterPopup( mContext, dropDownView, filterValues, hardwareItems, activeStatusItems,
                purchaseMethodItems, new PopupFilters.OnPopupWindowClickListener() {
            @Override
            public void onPopupWindowOnClick(Map<Object, String> map) {
                // All six filter fields are refreshed from the returned map before the list
                // reloads.
                DevMineAllFragment.this.filterValues = map;
                hardwareNo = filterValues.get("jjmcType");
                sn = filterValues.get("inputSearch");
                activeTimeBegin = filterValues.get("beginTime");
                activeTimeEnd = filterValues.get("endTime");

                activeStatus = filterValues.get("activesStatusType");
                sourceType = filterValues.get("purcherMthodType");
                pageIndex = 1;
                // Goes through onRefresh, so the filtered request starts at page 1 and replaces
                // the rows.
                refreshLayout.autoRefresh(); // 请求数据
            }
        });
    }

    private void initFilterParams() {
        filterValues.put("inputSearch", "");
        filterValues.put("jjmcType", "");
        // The "0" defaults for the _position keys match index 0, where loadSelectItems puts "全部"
        // in every list.
        filterValues.put("jjmcType_position", "0");
        filterValues.put("actives_times_position", "-1");
        filterValues.put("beginTime", "");
        filterValues.put("endTime", "");
        filterValues.put("activesStatusType", "");
        filterValues.put("activesStatusType_position", "0");
        filterValues.put("purcherMthodType", "");
        filterValues.put("purcherMthodType_position", "0");

    }

    // Clearing each list first keeps repeated opens from duplicating entries. Example: types A
    // (no. 01) and B (no. 02) give [全部/"", A/01, B/02].
    private void loadSelectItems() {
        hardwareItems.clear();
        AutoSelectItem item = new AutoSelectItem("全部", "");
        hardwareItems.add(item);
        for(ComHardwareTypeListRsBean.DataBean bean : hardwareTypes) {
            AutoSelectItem item1 = new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo());
            hardwareItems.add(item1);
        }
        // Fixed options: 未激活 sends "0", 已激活 sends "1", and "全部" sends an empty value.
        activeStatusItems.clear();
        activeStatusItems.add(new AutoSelectItem("全部", ""));
        activeStatusItems.add(new AutoSelectItem("未激活", "0"));
        activeStatusItems.add(new AutoSelectItem("已激活", "1"));

        // 线上采购 sends "2" and 线下划拨 sends "1".
        purchaseMethodItems.clear();
        purchaseMethodItems.add(new AutoSelectItem("全部", ""));
        purchaseMethodItems.add(new AutoSelectItem("线上采购", "2"));
        purchaseMethodItems.add(new AutoSelectItem("线下划拨", "1"));
    }

    @Override
    protected void initView() {
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyStateHelper = EmptyViewUtils.showEmptyView(rvList,"暂无数据~");
        // Defaults must exist before the first popup, because filterValues is handed to it.
        initFilterParams();
        setSelectListener();
        adapter = new DevMineAllAdapter(getContext());
        rvList.setAdapter(adapter);

        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TerminalListPersonalAllRsBean.DataBean item = (TerminalListPersonalAllRsBean.DataBean) parent.getAdapter().getItem(position);
                // A footer row reports null data, so a click on emptyView stops here.
                if(item == null) {
                    return;
                } else {
                    String sn = item.getSn();
                    Bundle bundle = new Bundle();
                    // Passes the item's sn under the key "sn" to the "/dev/DevDetailAct" route.
                    bundle.putString("sn", sn);
                    (DevMineAllFragment.this).goActivity("/dev/DevDetailAct", bundle);
                }
            }
        });
        // Sent before initRefreshLayout starts the first page request; the two responses arrive
        // independently.
        loadData(); // 加载筛选条件数据(硬件类型)
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts at page 1.
                pageIndex = 1;
                requestData(); //请求数据
                // Closes the indicator after a 1000 ms delay and does not wait for the response.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (nextPage == -1) {
                    pageIndex ++;
                } else {
                    pageIndex = nextPage;
                }
                requestData();
                // Qualified with the outer instance to name the field rather than the listener
                // parameter of the same name.
                DevMineAllFragment.this.refreshLayout.finishLoadMore(1000);
            }
        });
        refreshLayout.autoRefresh(); // 自动刷新
    }

    private void requestData() {
        // Concatenating with "" turns a null field into the text "null".
        requestParams.put("hardwareNo", ""+hardwareNo);
        requestParams.put("sn", ""+sn);
        requestParams.put("activeTimeBegin", ""+activeTimeBegin);
        requestParams.put("activeTimeEnd", ""+activeTimeEnd);
        requestParams.put("sourceType", ""+sourceType);
        // activeStatus goes in without the "" concatenation, so a null value stays null in the
        // map.
        requestParams.put("activeStatus", activeStatus);

        Logger.d("=====initRequestNet: requestParams::" + new Gson().toJson(requestParams));
        //请求数据
        allListPresenter.loadTerminalAllList(pageIndex, pageSize, requestParams);
    }

    // 加载全部过滤选择条件(硬件类型)
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        hardwareTypePresenter.loadHardwareTypes(params);
    }

    @Override
    public void showPersonalAllList(List<TerminalListPersonalAllRsBean.DataBean> list, int totalCount) {
        Logger.d("===========showActiveListData:" + new Gson().toJson(list));
        // The total is taken only from page-1 responses. Example: a totalCount of 120 shows
        // "总计:120台".
        if(pageIndex == 1) {
            this.totalCount = totalCount; // 总计
            tvDevTeamTotalnum.setText("总计:"+this.totalCount+"台");
        }

        if (null != list && !list.isEmpty()) {
            // This page had rows, so any footer left by an earlier empty page is removed.
            rvList.removeFooterView(emptyView);
            emptyStateHelper.a();
            nextPage = -1;
            if(pageIndex==1) {
                adapter.replaceAll(list);// 刷新数据，重新绑定
                // Setting the adapter again makes the ListView rebuild from its first row with the
                // new data.
                rvList.setAdapter(adapter);
            } else {
                adapter.addAll(list);
            }
        } else {
            // Remembers the empty page so that onLoadMore asks for it again.
            nextPage = pageIndex;
            if(nextPage == 1) {
                // 数据为空的处理
                emptyStateHelper.e();
            } else {
                // Removing first stops the same footer view from being added twice.
                rvList.removeFooterView(emptyView);
                rvList.addFooterView(emptyView);
            }
        }
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataList) {
        // Null or empty lists are ignored, so a list stored earlier stays in place.
        if (null != dataList && !dataList.isEmpty()) {
            hardwareTypes = dataList;
        }
    }

    /**
     * 关闭下拉列表的显示
     */
    @Override
    public void collapseDropDown() {
        // dropDownView is null before binding and after unbind, so the check lets the host call
        // this at any time.
        if(dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the five ids that the view binding looks up.
        return R.layout.fragment_dev_mine_all;
    }
}
