/*
 * Shows a paged list of terminals fetched through TerminalStandingListPresenter, with a drop-down
 * filter panel whose hardware-name choices come from ComHardwareTypePresenter. initView requests
 * hardware types, wires listeners and the adapter, seeds filterParams with defaults and starts an
 * automatic refresh. Pull-to-refresh and load-more both call requestList, which copies the current
 * filter strings into requestParams. The presenter answers through showStandingList, which updates
 * the total, the adapter and the paging flags. The filter panel edits the shared filterParams map
 * in place, and only its OK button copies those values into the request fields and triggers a new
 * first-page refresh.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a.a.d.g;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.albeza_v2.adapter.DevMineUnderAssAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeAllTimesAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.mvp.dev.TerminalStandingListPresenter;
import com.albeza.albeza_v2.mvp.dev.TerminalListPersonalStandingView;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypeView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.utils.CommonSelector;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2.utils.DateUtils;
import com.albeza.albeza_v2.utils.PopupFilters;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.albeza.shop_library.utils.LogUtils2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Two presenters are used: one supplies the terminal list, the other the hardware types that fill
 * the filter panel. The two view interfaces implemented below are their callbacks.
 */
@PresenterBinding(presenters = {TerminalStandingListPresenter.class, ComHardwareTypePresenter.class})
public class DevUnderAssFragment extends BaseDevFragment implements TerminalListPersonalStandingView, ComHardwareTypeView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_dev_underass_totalnum)
    TextView tvDevUnderassTotalnum;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_underass_select)
    LinearLayout llUnderassSelect;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.rv_underass_list)
    ListView rvUnderassList;
    private DevMineUnderAssAdapter adapter;
    private View noDataView;
    private me.a.a.a.f_2 emptyView;
    private List<String> tempNames = new ArrayList<>();
    // Option lists rebuilt by buildFilterItems each time the panel opens. Index 0 of each is a 全部
    // entry with an empty value, which sends no filter.
    List<AutoSelectItem> jjmctypeItems = new ArrayList<>();
    List<AutoSelectItem> activesNameTypeItems = new ArrayList<>();
    List<AutoSelectItem> assPeriodTypeItems = new ArrayList<>();
    // Reused by every requestList call, which overwrites the same six keys instead of building a
    // new map.
    Map<String, Object> requestParams = new HashMap<>();
    @PresenterField
    TerminalStandingListPresenter underAssPresenter;

    public static Fragment newInstance() {
        return new DevUnderAssFragment();
    }

    @Override
    protected void initView() {
        // Inflated once so that showStandingList can remove and re-add this same footer instance.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyView = EmptyViewUtils.showEmptyView(rvUnderassList, "暂无数据~");

        // Hardware types are requested first so the filter panel usually has its hardware list by
        // the time the user opens it.
        requestDevFilters();
        setListeners();
        adapter = new DevMineUnderAssAdapter(getContext());
        rvUnderassList.setAdapter(adapter);
        initFilterDefaults();
        initRefresh();
    }

    // Must run before the filter panel is first built, because buildFilterPopup parses each
    // *_position entry with Integer.valueOf, and a missing key would fail there.
    private void initFilterDefaults() {
        filterParams.put("jjmcType", "");
        filterParams.put("jjmcType_position", "0");

        filterParams.put("inputSearch", "");

        filterParams.put("beginTime", "");
        filterParams.put("endTime", "");
        // -1 means no quick date range is selected in the panel, so no grid item is highlighted.
        filterParams.put("assess_times_position", "-1");

        filterParams.put("activesNameType", "");
        filterParams.put("activesNameType_position", "0");

        filterParams.put("assPeriodType", "");
        filterParams.put("assPeriodType_position", "0");

        filterParams.put("activesNameType", "");
        filterParams.put("activesName", "");

    }

    // Sends an empty parameter map; the answer arrives in showHardwareTypes. Also called again
    // when the panel is opened before any hardware list has arrived.
    private void requestDevFilters() {
        HashMap<String, Object> requestParams = new HashMap<>();
        devFilterPresenter.loadHardwareTypes(requestParams);
    }

    public void setListeners() {

        llUnderassSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterPopup();

            }
        });


        rvUnderassList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from parent.getAdapter() rather than from adapter, so positions
                // stay correct once a footer wraps the list. A tap on the no-data footer yields
                // null and is ignored.
                TerminalListPersonalStandingRsBean.DataBean dataBean = (TerminalListPersonalStandingRsBean.DataBean) parent.getAdapter().getItem(position);
                if (dataBean == null) return;
                String sn = dataBean.getSn();
                Bundle bundle = new Bundle();
                bundle.putString("sn", sn);
                goActivity("/dev/DevDetailAct", bundle);
            }
        });
    }


    // -1 means the last response had rows, so load-more moves on to the next page. Otherwise it
    // holds the page that came back empty, and load-more asks for that page again. Example: page 2
    // had rows, so pageFlag is -1 and load-more requests page 3. If page 3 is empty, pageFlag
    // becomes 3, and the next load-more requests page 3 again.
    private int pageFlag = 1;//存的是真实数据的页码
    // Page sent to the presenter, counted from 1; showStandingList uses 1 to tell a fresh load
    // from an appended page.
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount = 0;
    // True from a refresh request until its response arrives; load-more waits until then.
    private boolean refreshPending = false;

    private void initRefresh() {

        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                refreshPending = true;
                requestList();
                // The header closes after a fixed one-second delay, whether or not the response
                // has arrived by then.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // While a refresh is outstanding, pageIndex has just been reset to 1, and a
                // load-more now would request page 2 against a list that is about to be replaced.
                if (refreshPending) {
                    DevUnderAssFragment.this.refreshLayout.finishLoadMore();
                    return;
                }
                if (pageFlag == -1) {//可以加载更多的标志
                    pageIndex += 1;
                } else {
                    pageIndex = pageFlag;
                }

                requestList();
                DevUnderAssFragment.this.refreshLayout.finishLoadMore(1000);
            }
        });
        // Fires onRefresh, which loads the first page when the fragment starts.
        refreshLayout.autoRefresh();
    }

    /**
     * 下面是等于查询接口要传的参数
     */
    private String hardwareNo = "";//机具名称
    private String snKeyword = "";//SN 精确查询
    private String examineStartTime = "";//考核月度，结束时间起始
    private String examineEndTime = "";//考核月度，结束时间截止
    private String activityNo = "";//机活动编号
    private String examineStatus = "";//达标状态
    private String examineCycle = "";//考核周期

    // Only the values last confirmed through the panel's OK button are sent, not choices still
    // pending in the open panel.
    private void requestList() {

        requestParams.put("hardwareNo", hardwareNo + "");
        requestParams.put("sn", snKeyword + "");
        requestParams.put("examineEndTimeStart", examineStartTime + "");
        requestParams.put("examineEndTimeEnd", examineEndTime + "");
        requestParams.put("activityNo", activityNo + "");
        requestParams.put("examineCycle", examineCycle + "");
        Logger.d("=====initRequestNet: requestParams::" + new Gson().toJson(requestParams));

        // Returns through showStandingList, with pageIndex read again there to decide between
        // replacing and appending.
        underAssPresenter.loadTerminalStandingList(pageIndex, pageSize, requestParams);
    }


    private void showFilterPopup() {
        // Without a hardware list, the hardware grid and the activity lookup cannot be built. The
        // types are requested again, and the user has to tap once more after they arrive.
        if (hardwareList == null || hardwareList.isEmpty()) {
            requestDevFilters();
            return;
        }
        buildFilterItems();
        buildFilterPopup(mContext, dropDownView, filterParams, jjmctypeItems, activesNameTypeItems, assPeriodTypeItems, new PopupFilters.OnPopupWindowClickListener() {
            @Override
            public void onPopupWindowOnClick(Map<Object, String> filterParams) {

                //机具种类,机具名称(jjmcType), 考核月度(assessment_times)
                // 机子活动名称(activesNameType), 考核周期(assPeriodType),SN(inputSearch)
                // 活动考核状态,起止时间(beginTime,endTime)

                DevUnderAssFragment.this.filterParams = filterParams;
                // The panel has already written its choices into the map. Only these copies feed
                // requestList, so grid taps made without pressing OK never reach a request.
                hardwareNo = filterParams.get("jjmcType");//机具名称
                snKeyword = filterParams.get("inputSearch");//SN 精确查询
                examineStartTime = filterParams.get("beginTime");//考核月度，结束时间起始
                examineEndTime = filterParams.get("endTime");//考核月度，结束时间截止
                activityNo = filterParams.get("activesNameType");//机活动编号
                examineCycle = filterParams.get("assPeriodType");//考核周期

                // autoRefresh goes through onRefresh, which also sets pageIndex to 1 and marks the
                // refresh pending.
                pageIndex = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    // Stays null until the first non-empty response. Its index i matches hardware grid position i
    // + 1, because 全部 occupies position 0.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareList;

    @PresenterField
    ComHardwareTypePresenter devFilterPresenter;

    private void buildFilterItems() {
        jjmctypeItems.clear();

        //jjmc hardware_model ==》 jjmcType hardware_no
        AutoSelectItem allItem1 = new AutoSelectItem("全部", "");
        jjmctypeItems.add(allItem1);
        // Each item shows the hardware model and carries the hardware number, which becomes
        // jjmcType. Example: hardwareList entry 0 ends up at grid position 1.
        for (ComHardwareTypeListRsBean.DataBean itemData : hardwareList) {
            AutoSelectItem item = new AutoSelectItem(itemData.getHardwareModel(), itemData.getHardwareNo());
            jjmctypeItems.add(item);
        }
        //机子活动名称(activesNameType)
        activesNameTypeItems.clear();
        activesNameTypeItems.add(new AutoSelectItem("全部", ""));
        activesNameTypeItems.add(new AutoSelectItem("活动名称1", "1"));
        activesNameTypeItems.add(new AutoSelectItem("活动名称2", "2"));
        activesNameTypeItems.add(new AutoSelectItem("活动名称3", "3"));


        //考核周期(assPeriodType)
        assPeriodTypeItems.clear();
        assPeriodTypeItems.add(new AutoSelectItem("全部", ""));
        assPeriodTypeItems.add(new AutoSelectItem("第一期", "1"));
        assPeriodTypeItems.add(new AutoSelectItem("第二期", "2"));
        assPeriodTypeItems.add(new AutoSelectItem("第三期", "3"));
        assPeriodTypeItems.add(new AutoSelectItem("第四期", "4"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_mine_underass;
    }


    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> datas) {
        // An empty or null answer keeps any earlier list, so showFilterPopup keeps requesting
        // types until one arrives.
        if (datas != null && !datas.isEmpty()) {
            hardwareList = datas;
        }
    }

    @Override
    public void showStandingList(List<TerminalListPersonalStandingRsBean.DataBean> datas, int totalCount) {
        Logger.d("===========showTerminalListPersonalStandardingData:" + new Gson().toJson(datas));
        refreshPending = false;
        // The count shown in the header is taken only from first-page responses; appended pages
        // leave it unchanged.
        if (pageIndex == 1) {
            this.totalCount = totalCount;
            tvDevUnderassTotalnum.setText("总计:" + this.totalCount + "台");
        }
        // Recording the empty page here lets the next load-more retry it instead of skipping
        // ahead.
        if (datas == null || datas.isEmpty()) {
            pageFlag = pageIndex;
            if (pageIndex == 1) {
                emptyView.e();
            } else {
                // Removing the footer before adding it keeps only one copy, even after several
                // empty load-more responses.
                rvUnderassList.removeFooterView(noDataView);
                rvUnderassList.addFooterView(noDataView);
            }
        } else {
            rvUnderassList.removeFooterView(noDataView);
            emptyView.a();
            // Rows arrived, so the next load-more advances past this page.
            pageFlag = -1;
            if (pageIndex == 1) {
                // A first page replaces everything shown, including rows from an earlier filter.
                adapter.replaceAll(datas);
                rvUnderassList.setAdapter(adapter);
                //加载newData
            } else {
                // 上拉加载
                adapter.addAll(datas);

            }
        }
    }

    @Override
    public void collapseDropDown() {
        // The null check covers calls made when the views are not bound.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    // Builds a fresh filter panel view, preloads it from filterParams, and toggles dropDownView
    // open or closed. Grid taps and date picks write into filterParams at once; the search text,
    // the quick-range position and the shown dates are stored only when OK is pressed. The
    // hardware grid reads hardwareList through the fragment field, so that list must be loaded
    // first.
    public void buildFilterPopup(Context context, DropDownView dropDownView, Map<Object, String> filterParams,
                                 List<AutoSelectItem> hardwareItems, List<AutoSelectItem> activeItems, List<AutoSelectItem> periodItems,
                                 PopupFilters.OnPopupWindowClickListener listener) {

        View view = LayoutInflater.from(context).inflate(R.layout.popup_devmanager_mine_underass_filter, null, false);

        final CustomButton ctbCancel = view.findViewById(R.id.ctb_cancel);
        final CustomButton ctbOk = view.findViewById(R.id.ctb_ok);

        final MyGridView gvJJMC = view.findViewById(R.id.gv_jjmc);

        final EditText etSearch = view.findViewById(R.id.et_input);//搜索框

        final TextView tvBeginTime = view.findViewById(R.id.tv_begin_time);
        final TextView tvEndTime = view.findViewById(R.id.tv_end_time);


        final MyGridView gvAssTime = view.findViewById(R.id.gv_assessment_time);
        final MyGridView gvAssPeriod = view.findViewById(R.id.gv_assperiod_type);


        //机子活动名称
        final RelativeLayout rlDevActiveContainer = view.findViewById(R.id.rl_dev_active_container);
        final TextView textView = view.findViewById(R.id.tv_dev_actives_value);


        etSearch.setText(filterParams.get("inputSearch"));

        tvBeginTime.setText(filterParams.get("beginTime"));
        tvEndTime.setText(filterParams.get("endTime"));

        // Quick ranges: selecting one puts today as the start date and a later end date computed
        // by DateUtils.
        List<AutoSelectItem> items = new ArrayList<>();
        items.add(new AutoSelectItem("近7天截止", "0"));
        items.add(new AutoSelectItem("近1个月截止", "1"));
        items.add(new AutoSelectItem("近3个月截止", "2"));

        final ProfitTypeAllTimesAdapter gvAssTimeAdapter = new ProfitTypeAllTimesAdapter(context, items);
        // A stored value of -1 leaves all three quick-range items unselected.
        gvAssTimeAdapter.setSelectedPosition(Integer.valueOf(filterParams.get("assess_times_position")));
        gvAssTime.setAdapter(gvAssTimeAdapter);
        gvAssTime.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvAssTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the grid highlight and the two date texts change here. ctbOk later reads
                // the highlighted position and the texts into filterParams.
                gvAssTimeAdapter.setSelectedPosition(position);
                tvBeginTime.setText(DateUtils.getToday());

                if (0 == position) {
                    tvEndTime.setText(DateUtils.getSixDaysAhead());
                } else if (1 == position) {
                    tvEndTime.setText(DateUtils.getNextMonth());
                } else if (2 == position) {
                    tvEndTime.setText(DateUtils.getThreeMonthsAhead());
                }
            }
        });


        String activesNameType = filterParams.get("activesNameType");

        textView.setText(filterParams.get("activesName"));


        tvBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoDatePicker(context, new g() {
                    @Override
                    public void a(Date date, View v) {//选中事件回调
                        // A hand-picked date no longer matches a quick range, so that highlight is
                        // cleared, and the date is stored right away in yyyy-MM-dd form.
                        gvAssTimeAdapter.clearSelection();

                        String timeString = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(timeString);
                        filterParams.put("beginTime", timeString);
                    }
                });
            }
        });

        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoDatePicker(context, new g() {
                    @Override
                    public void a(Date date, View v) {//选中事件回调
                        // Same as the start picker: the quick-range highlight is cleared and the
                        // end date is stored at once.
                        gvAssTimeAdapter.clearSelection();

                        String timeString = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(timeString);
                        filterParams.put("endTime", timeString);
                    }
                });
            }
        });


        final ProfitTypeAdapter jjmcTypeAdapter = new ProfitTypeAdapter(context, hardwareItems);
        // The hardware grid highlight is restored from the stored position; 0 is 全部.
        jjmcTypeAdapter.setSelectedPosition(Integer.valueOf(filterParams.get("jjmcType_position")));
        gvJJMC.setAdapter(jjmcTypeAdapter);
        gvJJMC.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvJJMC.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                jjmcTypeAdapter.setSelectedPosition(position);

                // Activities belong to a hardware type, so picking a different one clears the
                // chosen activity. Example: the stored position is "1" and position 2 is tapped,
                // so activesNameType and activesName are emptied. Tapping position 1 again keeps
                // them.
                if (!("" + position).equals(filterParams.get("jjmcType_position"))) {
                    filterParams.put("activesNameType", "");
                    filterParams.put("activesName", "");
                    textView.setText("");
                }
                filterParams.put("jjmcType_position", "" + position);
                // hardwareItems holds 全部 at 0, so its value is empty and no hardware filter is
                // sent.
                filterParams.put("jjmcType", hardwareItems.get(position).getValue());
            }
        });

        rlDevActiveContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先判断哪一个选项已经被选中
                int sPosition = jjmcTypeAdapter.getSelectedPosition();
                // 0 means 全部, which has no activities. A position p above 0 maps to hardwareList
                // entry p - 1.
                if (sPosition <= 0) {
                    showError("请先选择机具名称");
                    return;
                }
                //机子活动名称(activesNameType),取决于jjmcType选项，从机具种类里面得到机子活动
                List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeCfgLsts =
                        hardwareList.get(sPosition - 1).getActiveConfigList();

                // Cleared before refilling, so the selector shows only the activities of the
                // hardware chosen now.
                selectedActives.clear();
                if (activeCfgLsts == null || activeCfgLsts.isEmpty() || activeCfgLsts.size() == 0) {
                    showError("此机具种类无对应机具活动");
                    return;
                }
                for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean itemData : activeCfgLsts) {
                    RequestParams rpEntity = new RequestParams(itemData.getActivityName(), itemData.getActivityNo());
                    selectedActives.add(rpEntity);
                }
                // The chosen entry's account is stored as activesNameType, which becomes
                // activityNo on OK. Its name is shown and kept as activesName for the next time
                // the panel opens.
                CommonSelector.newBuilder(mContext)
                        .setDatas(selectedActives)
                        .build()
                        .showSelector(textView, new CommonSelector.OnResultListener() {
                            @Override
                            public void onResult(RequestParams entity) {
                                String activesName = entity.getName();
                                String account = entity.getAccount();
                                filterParams.put("activesNameType", account);
                                filterParams.put("activesName", activesName);
                                textView.setText(activesName);
                            }
                        });

            }
        });

        final ProfitTypeAdapter assPeriodTypeAdapter = new ProfitTypeAdapter(context, periodItems);
        // The period grid highlight is restored from the stored position; each tap stores both the
        // position and the item's value.
        assPeriodTypeAdapter.setSelectedPosition(Integer.valueOf(filterParams.get("assPeriodType_position")));
        gvAssPeriod.setAdapter(assPeriodTypeAdapter);
        gvAssPeriod.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvAssPeriod.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                assPeriodTypeAdapter.setSelectedPosition(position);
                filterParams.put("assPeriodType_position", "" + position);

                filterParams.put("assPeriodType", periodItems.get(position).getValue());
            }
        });


        /**
         * 取消和确定
         */
        ctbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets both the panel and filterParams to the same defaults as
                // initFilterDefaults. The panel stays open and no request is sent until OK.
                etSearch.setText("");

                //重置起止时间
                tvBeginTime.setText("");
                tvEndTime.setText("");

                //重置机具名称和考核周期为默认 全部
                jjmcTypeAdapter.clearSelection();
                assPeriodTypeAdapter.clearSelection();

                //重置机子活动名称
                textView.setText("");
                //考核月度时间限制
                gvAssTimeAdapter.clearSelection();


                //重置筛选的参数结果集
                filterParams.put("jjmcType", "");
                filterParams.put("jjmcType_position", "0");

                filterParams.put("inputSearch", "");

                filterParams.put("beginTime", "");
                filterParams.put("endTime", "");
                filterParams.put("assess_times_position", "-1");

                filterParams.put("activesNameType", "");
                filterParams.put("activesNameType_position", "0");

                filterParams.put("assPeriodType", "");
                filterParams.put("assPeriodType_position", "0");

                filterParams.put("activesNameType", "");
                filterParams.put("activesName", "");

            }
        });

        ctbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text fields are read now, so dates set by quick-range taps or pickers are
                // both captured.
                String inputString = etSearch.getText().toString();
                String beginStartTime = tvBeginTime.getText().toString();
                String beginEndTime = tvEndTime.getText().toString();

                //存储精确查询条件
                filterParams.put("inputSearch", inputString);

                //存储考核月度条件
                int sPosition = gvAssTimeAdapter.getSelectedPosition();
                // Stored so the same quick-range item is highlighted when the panel is rebuilt. -1
                // is stored after a manual date or a reset.
                filterParams.put("assess_times_position", "" + sPosition);

                filterParams.put("beginTime", beginStartTime);
                filterParams.put("endTime", beginEndTime);

                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(filterParams));

                // The panel closes before the listener runs its refresh.
                dropDownView.collapseDropDown();

                if (listener != null) {
                    // The map handed over is the one passed in, which is the fragment's own
                    // filterParams.
                    listener.onPopupWindowOnClick(filterParams);
                }
            }
        });

        // A new panel view replaces the earlier one each time, so it always reflects the current
        // filterParams and option lists.
        dropDownView.setExpandedView(view);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {

            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        // Opening the filter while the panel is shown closes it instead.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    private List<RequestParams> selectedActives = new ArrayList<>();
    // Holds filter values and grid positions as strings. The panel edits this map directly, and
    // requestList sees its values only after OK copies them into the request fields.
    private Map<Object, String> filterParams = new HashMap<>();
    private Map<Object, String> pendingFilterParams = new HashMap<>();
}
