/*
 * Shows a paged list of activated devices with a filter drop-down, backed by two presenters: one
 * loads hardware types for the filter, the other loads pages of devices. initView binds the
 * adapter and listeners, asks for hardware types, and then calls autoRefresh, whose onRefresh
 * resets pageIndex to 1 and calls requestData. Page results come back through
 * showPersonalActiveList, which replaces the rows on page 1 and appends them on later pages.
 * Hardware types come back through showHardwareTypes, which stores them for the popup. Popup
 * choices are copied into fields that requestData writes into requestParams before each request.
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
import com.albeza.albeza_v2.adapter.DevMineBeActivesAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;
import com.albeza.albeza_v2.mvp.dev.TerminalActiveListPresenter;
import com.albeza.albeza_v2.mvp.dev.TerminalListPersonalActiveView;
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

// 设备管理(已激活)
@PresenterBinding(presenters = {TerminalActiveListPresenter.class, ComHardwareTypePresenter.class})
public class DevBeActivesFragment extends BaseDevFragment implements TerminalListPersonalActiveView, ComHardwareTypeView{

    Unbinder butterKnifeUnbinder;
    Unbinder unbinderExtra;
    Unbinder unbinderBackup;

    @BindView(R.id.rv_list) ListView rvList;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_select) LinearLayout llSelect;
    @BindView(R.id.drop_down_view) DropDownView dropDownView;
    @BindView(R.id.tv_dev_team_totalnum) TextView tvDevTeamTotalnum;
    //数据
    private List<String> pendingKeys = new ArrayList<>();
    //适配器
    private DevMineBeActivesAdapter adapter;
    // Helper for the no-data state of rvList; showPersonalActiveList calls into it depending on
    // whether a page came back empty.
    private me.a.a.a.f_2 emptyStateHelper;
    // Footer added under the list when a later page comes back empty; it is inflated with no
    // parent so it can be attached as a footer.
    private View emptyView;

    @PresenterField TerminalActiveListPresenter activeListPresenter;
    @PresenterField ComHardwareTypePresenter hardwareTypePresenter;
    // Null until showHardwareTypes receives a non-empty list; showDropDown does nothing while it
    // is null or empty.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;
    // Options for the hardware filter, rebuilt by loadSelectItems each time the popup opens.
    List<AutoSelectItem> selectItems = new ArrayList<>();


    public static Fragment newInstance() {
        return new DevBeActivesFragment();
    }

    @Override
    protected void initView() {
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyStateHelper = EmptyViewUtils.showEmptyView(rvList,"暂无数据~");
        // The defaults must exist before the first popup opens, because filterValues is handed to
        // the popup.
        initFilterParams();
        adapter = new DevMineBeActivesAdapter(getContext());
        rvList.setAdapter(adapter);
        setListeners();
        // Runs after the adapter is set, because its autoRefresh sends the first page request, and
        // that request's rows go into the adapter.
        initRefreshLayout();
        loadData(); // 获取硬件类型
    }

    // Clearing first keeps repeated popup opens from duplicating entries. "全部" always comes first
    // with an empty value, so picking it leaves hardwareNo empty. Example: types A (no. 01) and B
    // (no. 02) give [全部/"", A/01, B/02].
    private void loadSelectItems() {
        selectItems.clear();
        AutoSelectItem item = new AutoSelectItem("全部", "");
        selectItems.add(item);

        for(ComHardwareTypeListRsBean.DataBean bean : hardwareTypes) {
            AutoSelectItem item1 = new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo());
            selectItems.add(item1);
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts from page 1, so showPersonalActiveList
                // replaces the rows instead of appending.
                pageIndex = 1;
                requestData(); //请求数据
                // Closes the indicator after a 1000 ms delay and does not wait for the response.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // nextPage is -1 after a page that had rows, so the following page is requested.
                // After an empty page it holds that page's index, so the same page is asked for
                // again. Example: page 2 comes back empty, nextPage becomes 2, and the next
                // load-more requests page 2 again rather than page 3.
                if (nextPage == -1) {
                    pageIndex ++;
                } else {
                    pageIndex = nextPage;
                }
                requestData();
                // Qualified with the outer instance to name the field rather than the listener
                // parameter of the same name.
                DevBeActivesFragment.this.refreshLayout.finishLoadMore(1000);
            }
        });
        // Triggers onRefresh, which sends the first page request.
        refreshLayout.autoRefresh(); // 自动刷新
    }

    // -1 after a page with rows; any other value is the page index that onLoadMore reuses.
    private int nextPage = 1;
    // Read when a response arrives, not when its request was sent, so it decides whether that
    // response replaces or appends rows.
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount = 0;
    //条件筛选项
    Map<String, Object> requestParams = new HashMap<>();
    private String hardwareNo = "";
    private String sn = "";
    private String activeTimeBegin = "";
    private String activeTimeEnd = "";

    private void requestData() {
        // Concatenating with "" turns a null field into the text "null"; the popup values that
        // fill these fields come from filterValues.get, which can return null.
        requestParams.put("hardwareNo", ""+hardwareNo);
        requestParams.put("sn", ""+sn);
        requestParams.put("activeTimeBegin", ""+activeTimeBegin);
        requestParams.put("activeTimeEnd", ""+activeTimeEnd);
        Logger.d("=====initRequestNet: requestParams::" + new Gson().toJson(requestParams));
        //请求数据
        activeListPresenter.loadTerminalActiveList(pageIndex, pageSize, requestParams);
    }

    private void setListeners() {
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDropDown(); // 点击筛选
            }
        });

        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TerminalListPersonalActiveRsBean.DataBean item = (TerminalListPersonalActiveRsBean.DataBean) parent.getAdapter().getItem(position);
                // With emptyView attached as a footer, the footer row reports null data, so a
                // click on it stops here.
                if(item == null) {
                    return;
                } else {
                    String sn = item.getSn();
                    Bundle bundle = new Bundle();
                    // Passes the item's sn under the key "sn" to the "/dev/DevDetailAct" route.
                    bundle.putString("sn", sn);
                    (DevBeActivesFragment.this).goActivity("/dev/DevDetailAct", bundle);
                }
            }
        });
    }

    // The popup returns a whole new map, and the next popup is handed that same map.
    private Map<Object, String> filterValues = new HashMap<>();
    private void initFilterParams() {
        filterValues.put("inputSearch", "");
        filterValues.put("jjmcType", "");
        // The default "0" matches index 0, where loadSelectItems places "全部".
        filterValues.put("jjmcType_position", "0");
        filterValues.put("beginTime", "");
        filterValues.put("endTime", "");
    }

    private void showDropDown() {
        // The filter cannot open until showHardwareTypes has stored a non-empty list.
        if (hardwareTypes == null || hardwareTypes.isEmpty()) {
            return;
        }
        loadSelectItems();
        //弹窗
        PopupFilters.showBeActivesFilterPopup( mContext, dropDownView, filterValues, selectItems,
                new PopupFilters.OnPopupWindowClickListener() {
            @Override
            public void onPopupWindowOnClick(Map<Object, String> map) {
                // Only jjmcType and inputSearch are read back here; the other returned entries
                // stay in the map for the next popup.
                DevBeActivesFragment.this.filterValues = map;
                hardwareNo = filterValues.get("jjmcType");
                sn = filterValues.get("inputSearch");
                pageIndex = 1;
                // Goes through onRefresh, so the filtered request starts at page 1 and replaces
                // the rows.
                refreshLayout.autoRefresh(); // 请求数据
            }
        });
    }

    @Override
    public void showPersonalActiveList(List<TerminalListPersonalActiveRsBean.DataBean> list, int totalCount) {
        Logger.d("===========showActiveListData:" + new Gson().toJson(list));
        // The total is taken only from page-1 responses, and later pages leave the label alone.
        // Example: a totalCount of 37 shows "共计:37台".
        if(pageIndex == 1) {
            this.totalCount = totalCount; // 共计
            tvDevTeamTotalnum.setText("共计:"+this.totalCount+"台");
        }

        if (null != list && !list.isEmpty()) {
            // This page had rows, so any footer left by an earlier empty page is removed.
            rvList.removeFooterView(emptyView);
            emptyStateHelper.a();
            // Tells the next load-more to move on to pageIndex + 1.
            nextPage = -1;
            if (pageIndex == 1) {
                adapter.replaceAll(list);// 刷新数据，重新绑定数据
                // Setting the adapter again makes the ListView rebuild from its first row with the
                // new data.
                rvList.setAdapter(adapter);
            } else {
                adapter.addAll(list);
            }
        } else {
            // Remembers the empty page so that onLoadMore asks for it again.
            nextPage = pageIndex;
            // An empty page 1 goes to the no-data helper; an empty later page keeps the rows
            // already shown and adds emptyView as a footer.
            if(nextPage == 1) {
                // 数据为空的处理
                emptyStateHelper.e();
            } else {
                // Removing first stops the same footer view from being added twice after repeated
                // empty pages.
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

    // 加载全部过滤选择条件(硬件类型)
    private void loadData() {
        // Requests the hardware types with an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        hardwareTypePresenter.loadHardwareTypes(params);
    }

    /**
     * 关闭下拉列表的显示
     */
    @Override
    public void collapseDropDown() {
        // dropDownView is null before the views are bound and after unbind, so the check lets the
        // host call this at any time.
        if(dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the five ids that the view binding looks up.
        return R.layout.fragment_dev_mine_beactives;
    }
}
