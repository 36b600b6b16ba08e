/*
 * Shows a paged list of transactions for a day or a month with total amount and count, and lets
 * the user narrow it through a filter popup. At start it reads an optional SN preset, sets the
 * date to today, asks two presenters for the trade-type and hardware-type lists and schedules a
 * refresh. The refresh listener builds the query from shared filter fields and calls the day/month
 * presenter, and that presenter's callback fills the totals and the adapter. The popup opens only
 * once both type lists are stored, and its result rewrites the filter fields and restarts from
 * page 1.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.albeza_v2.adapter.TransactionListAdapter;
import com.albeza.albeza_v2.api.TradeTypeListRsBean;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypeView;
import com.albeza.albeza_v2.presenter.trade.DayMonthTransPresenter;
import com.albeza.albeza_v2.presenter.trade.DayMonthTransView;
import com.albeza.albeza_v2.presenter.trade.TradeTypeListPresenter;
import com.albeza.albeza_v2.presenter.trade.TradeTypeListView;
import com.albeza.albeza_v2.presenter.trade.TransListPresenter;
import com.albeza.albeza_v2.presenter.trade.TransListView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2.utils.PopupFilters;
import com.albeza.albeza_v2.utils.ToastUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易查询列表
 */
@Route(path = "/home/TransactionQueryAct")
@PresenterBinding(presenters = {ComHardwareTypePresenter.class, DayMonthTransPresenter.class,TradeTypeListPresenter.class
        , TransListPresenter.class})
public class TransactionQueryAct extends BaseMvpActivity implements TradeTypeListView, DayMonthTransView, TransListView, ComHardwareTypeView {


    // queryPresenter is called only from loadSummary; the day/month list itself comes from
    // tradeListPresenter.
    @PresenterField
    TransListPresenter queryPresenter;
    @PresenterField
    TradeTypeListPresenter tradeTypePresenter;
    @PresenterField
    DayMonthTransPresenter tradeListPresenter;
    @PresenterField
    ComHardwareTypePresenter hardwareTypePresenter;

    // The back control is a TextView in this layout, matching the binding class.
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
    @BindView(R.id.tv_time_value)
    TextView tvTimeValue;
    @BindView(R.id.tv_trade_tofilter)
    TextView tvTradeTofilter;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_total_numbers)
    TextView tvTotalNumbers;
    @BindView(R.id.lv_data_trade_query)
    ListView lvDataTradeQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    // Footer added under the list when a later page comes back empty. The first page's empty case
    // goes through emptyState instead.
    private View emptyView;
    private me.a.a.a.f_2 emptyState;
    private TransactionListAdapter listAdapter;

    // These fields are set only in onActivityResult. The ones read anywhere go into the query map
    // built by loadSummary.
    private int frozenTypeIndex = 0;
    private String frozenType = "";
    private String tradeState = "";
    private String devStateTag = "";
    private String beginTime = "";
    private String endTime = "";
    private String tradeSn = "";
    private String tradeNo = "";
    private String devCompanyNo = "";
    private String outMerchantName = "";
    private String outMobileNo = "";
    private String activityNo = "";
    private String activityName = "";
    private String changeActivity = "";

    // Set back to 1 by pull-to-refresh, by a popup result and by an activity result; load-more
    // moves it according to nextPageMode.
    private int pageNo = 1;
    private int pageSize = 10;
    // -1：加载更多时页码递增；否则为加载更多时重新请求的页码
    private int nextPageMode = 1;

    List<AutoSelectItem> hardwareSelectItems = new ArrayList<>();
    List<AutoSelectItem> tradeTypeSelectItems = new ArrayList<>();

    // Stays null until showTradeTypes receives a non-empty list. onFilterClicked checks it before
    // opening the popup.
    List<TradeTypeListRsBean.DataBean> tradeTypes;
    /**
     * 硬件类型列表，供筛选弹窗使用
     */
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;
    // Shared by loadSummary and loadTransactionList. The latter clears it first, so keys put by
    // the former never reach the day/month request.
    Map<String, Object> queryParams = new HashMap<>();
    private final String dayType = "day";
    private final String monthType = "month";
    private String hardwareNo = "";
    private String transTime = "";
    // Starts as "day". The popup can change it, and loadTransactionList forces it back to "day"
    // whenever transTime is empty.
    private String dateType = "day";
    private String payType = "";
    private String searchKey = "";
    // Selection state handed to the popup and replaced by its result. initFilterParams fills the
    // keys it expects.
    private Map<Object, String> filterParams = new HashMap<>();
    // Default shown text values for the totals. The first page of each query replaces them.
    private String totalAmount = "0.00";
    private String totalNumber = "0";
    // Set once in initView as yyyy-MM-dd. It becomes the fallback wherever transTime comes back
    // empty.
    private String today = "";
    private String intentFlag = "";

    @Override
    protected void initView() {
        // Inflated with no parent so it can later be attached to the list as a footer.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyState = EmptyViewUtils.showEmptyView(lvDataTradeQuery, "暂无数据~");

        // Only when the launcher flag is "/dev/DevDetailAct" does the passed SN become the search
        // key. This has to come before initFilterParams, which copies searchKey into the popup
        // state.
        if(bundle != null){
            intentFlag = bundle.getString("intent_flag", "");
            if("/dev/DevDetailAct".equals(intentFlag)){
                searchKey = bundle.getString("SN", "");
            }
        }
        // today must be set before transTime and before any refresh, since both the time label and
        // the popup fallback read it.
        today = PickerUtils.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
        transTime = today;

        // Both type lists are requested up front so the first filter tap can usually open the
        // popup. Results arrive through showTradeTypes and showHardwareTypes.
        loadTradeTypes();
        loadHardwareTypes();
        initFilterParams();
    }

    private void loadTradeTypes() {
        tradeTypePresenter.loadTradeTypes();
    }

    private void loadHardwareTypes(){
        // The hardware-type request is sent with an empty parameter map.
        HashMap<String, Object> hardwareParam = new HashMap<>();
        hardwareTypePresenter.loadHardwareTypes(hardwareParam);
    }

    private void initFilterParams() {
        filterParams.put("searchKey", searchKey);
        filterParams.put("dateType", dateType);
        // The popup starts with no date chosen even though transTime is today; an empty choice is
        // mapped back to today when the popup returns.
        filterParams.put("transTime", "");
        filterParams.put("jjmcType", "");
        // Position "0" points at the leading "全部" entry that buildFilterItems puts first in each
        // list.
        filterParams.put("jjmcType_position", "0");
        filterParams.put("payType", "");
        filterParams.put("payType_position", "0");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_transaction_query;
    }

    @Override
    protected String setTitle() {
        return "交易查询";
    }

    @Override
    protected void eventOnClick() {
        initRefreshLayout();

        tvTradeTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFilterClicked();
            }
        });
    }

    private void onFilterClicked() {
        // Hardware types are checked first, then trade types. A missing list is requested again
        // and this tap ends without a popup, so the user must tap again after the callback stores
        // the list.
        if(hardwareTypes == null || hardwareTypes.isEmpty()){
            loadHardwareTypes();
            return;
        }
        if(tradeTypes == null || tradeTypes.isEmpty()){
            loadTradeTypes();
            return;
        }
        // The item lists are rebuilt on every open so they follow the latest stored type lists.
        buildFilterItems();
        PopupFilters.showTransactionQueryFilterPopup(mContext, dropDownView, filterParams, hardwareFilterItems, tradeTypeFilterItems, new PopupFilters.OnPopupWindowClickListener() {
            @Override
            public void onPopupWindowOnClick(Map<Object, String> filterRS) {
                // The returned map replaces filterParams as a whole, so the next popup opens with
                // these selections.
                filterParams = filterRS;
                searchKey = filterParams.get("searchKey");
                dateType = filterParams.get("dateType");
                transTime = filterParams.get("transTime");
                if(TextUtils.isEmpty(transTime)){
                    transTime = today;
                }
                hardwareNo = filterParams.get("jjmcType");
                payType = filterParams.get("payType");
                // pageNo is reset, then autoRefresh runs onRefresh, which resets it again and
                // loads the list.
                pageNo = 1;
                refreshLayout.autoRefresh();
            }
        });
    }


    @Override
    protected void initData() {
        listAdapter = new TransactionListAdapter(mContext);
        // Schedules the first load 500 ms later through the refresh listener set up in
        // initRefreshLayout.
        refreshLayout.autoRefresh(500);


        listAdapter.setListener(new TransactionListAdapter.OnTransactionActionListener() {
            @Override
            public void onTransactionAmountClick(TransListRsBean.DataBean dateBean, int position) {
                showToast("分润扣除项：如商户服务费、流量费等，这部 分金额不参与分润计算");
            }

            @Override
            public void onTransactionItemClick(TransListRsBean.DataBean dateBean, int position) {
                // The chain transaction id and the order number are passed to the detail screen
                // under the keys txId and baseKey.
                String chainTxId = dateBean.getChainTxId();
                String orderNo = dateBean.getOrderNo();
                Bundle bundle = new Bundle();
                bundle.putString("txId", chainTxId);
                bundle.putString("baseKey", orderNo);
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });
        lvDataTradeQuery.setOnItemClickListener((parent, view, position, id) -> {
            // After a footer is added, ListView wraps the adapter, and the footer row's item is
            // null. That is why the null check follows. The cast assumes rows come from
            // showDayMonthTrans.
            TransListDayMonthRsBean.DataBean.TransInfoListBean itemData = (TransListDayMonthRsBean.DataBean.TransInfoListBean)parent.getAdapter().getItem(position);
            if(itemData == null){
                return;
            }
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("tradeBean", itemData);
            goActivity("/home/TransactionQueryDetailAct", bundle1);
        });
    }

    List<AutoSelectItem> hardwareFilterItems = new ArrayList<>();
    List<AutoSelectItem> tradeTypeFilterItems = new ArrayList<>();

    // Each list starts with "全部" mapped to an empty value, meaning no filter. Example: two
    // hardware types A and B give three items, 全部(""), A, B, so position 0 sends an empty
    // hardwareNo.
    private void buildFilterItems() {
        hardwareFilterItems.clear();
        AutoSelectItem selectItem = new AutoSelectItem("全部", "");
        hardwareFilterItems.add(selectItem);
        for(ComHardwareTypeListRsBean.DataBean dataBean : hardwareTypes){
            selectItem = new AutoSelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo());
            hardwareFilterItems.add(selectItem);
        }

        tradeTypeFilterItems.clear();
        AutoSelectItem selectItemType = new AutoSelectItem("全部", "");
        tradeTypeFilterItems.add(selectItemType);
        for(TradeTypeListRsBean.DataBean dataBean : tradeTypes){
            selectItemType = new AutoSelectItem(dataBean.getText(), dataBean.getValue());
            tradeTypeFilterItems.add(selectItemType);
        }
    }

    private void initRefreshLayout() {
        //  设置是否可以下拉刷新
        refreshLayout.setEnableRefresh(true);
        //  设置是否可以上拉加载
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                loadTransactionList();
                // Closes the refresh indicator after 1000 ms, whether or not the response has
                // arrived.
                refreshlayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // -1 means the last page had rows, so the next page is asked for. Any other value
                // repeats the page that came back empty.
                if(nextPageMode == -1){
                    pageNo++;
                }else{
                    pageNo = nextPageMode;
                }
                loadTransactionList();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }


    // Builds the query from the fields set in onActivityResult plus paging. Unlike
    // loadTransactionList, it does not clear the map first.
    private void loadSummary() {
        queryParams.put("belongCompanyNo", devCompanyNo);
        queryParams.put("hardwareNo", "" + devStateTag);
        queryParams.put("transTimeBegin", "" + beginTime);
        queryParams.put("transTimeEnd", "" + endTime);
        queryParams.put("orderNo", "" + tradeNo);
        queryParams.put("sn", "" + tradeSn);
        queryParams.put("outMerchantName", outMerchantName);
        queryParams.put("outMobileNo", outMobileNo);
        queryParams.put("activityNo", activityNo);
        queryParams.put("changeActivity", changeActivity);
        queryParams.put("pageNo", pageNo);
        queryParams.put("pageSize", pageSize);
        queryPresenter.loadTrans(pageNo, pageSize, queryParams);
    }

    private void loadTransactionList(){
        // With no chosen date, the label shows today and dateType is forced to "day". transTime is
        // still sent as it is.
        if(TextUtils.isEmpty(transTime)){
            tvTimeValue.setText(today);
            dateType = "day";
        }else{
            tvTimeValue.setText(transTime);
        }
        // Clearing first leaves only the seven keys below in the request.
        queryParams.clear();
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("transTime", transTime);
        queryParams.put("dateType", dateType);
        queryParams.put("payType", payType);
        queryParams.put("searchKey", searchKey);
        queryParams.put("pageNo", pageNo);
        queryParams.put("pageSize", pageSize);
        // The result comes back through showDayMonthTrans, which reads pageNo as it stands at that
        // moment.
        tradeListPresenter.loadDayMonthTrans(pageNo, pageSize, queryParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Request 101 carries the values picked on the filter screen as
        // extras.
        if (resultCode == -1 && data != null) {
            switch (requestCode) {
                case 101:
                    Bundle bundle = data.getExtras();
                    // getString returns null for any absent key, so these fields can become null
                    // here.
                    frozenTypeIndex = bundle.getInt("frozenTypeIndex");
                    frozenType = bundle.getString("frozenType");
                    tradeState = bundle.getString("tradeState");
                    devStateTag = bundle.getString("devStateTag");
                    devCompanyNo = bundle.getString("devCompanyNo");
                    beginTime = bundle.getString("beginTime");
                    endTime = bundle.getString("endTime");
                    tradeSn = bundle.getString("tradeSn");
                    tradeNo = bundle.getString("tradeNo");
                    outMerchantName = bundle.getString("outMerchantName");
                    outMobileNo = bundle.getString("outMobileNo");
                    activityNo = bundle.getString("activityNo");
                    activityName = bundle.getString("activityName");
                    changeActivity = bundle.getString("changeActivity");

                    // Restarts from page 1 and reloads through onRefresh after 500 ms.
                    pageNo = 1;
                    refreshLayout.autoRefresh(500);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showTradeTypes(List<TradeTypeListRsBean.DataBean> dataBeans, int page) {
        // Null or empty lists are ignored, so tradeTypes keeps its previous value and
        // onFilterClicked asks for it again.
        if(dataBeans == null || dataBeans.isEmpty()){
            return;
        }
        tradeTypes = dataBeans;
    }

    @Override
    public void showDayMonthTrans(TransListDayMonthRsBean.DataBean tradeList, int page) {
        // Logs the whole response as JSON before the null check, so a null response is logged too.
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(tradeList));
        if(tradeList == null){
            return;
        }

        // Totals are read only while pageNo is 1, so later pages do not overwrite them. An empty
        // total amount shows as "0.00".
        if(pageNo == 1){
            totalAmount = !TextUtils.isEmpty(tradeList.getTotalTransAmount()) ? tradeList.getTotalTransAmount() : "0.00";
            totalNumber = tradeList.getTotalTransNumber();

            tvTotalAmount.setText(BigDecimalUtils.truncateTwoDecimals(totalAmount) + "元");
            tvTotalNumbers.setText(totalNumber + "笔");
        }
        List<TransListDayMonthRsBean.DataBean.TransInfoListBean> tradeInfoList = tradeList.getTransInfoList();
        // An empty page stores its number in nextPageMode so the next load-more retries it. On a
        // later page the footer is removed before being added, so it appears only once.
        if (tradeInfoList == null || tradeInfoList.isEmpty()) {
            nextPageMode = pageNo;
            if (nextPageMode == 1) {
                emptyState.e();
            } else {
                lvDataTradeQuery.removeFooterView(emptyView);
                lvDataTradeQuery.addFooterView(emptyView);
            }
        } else {
            // Rows arrived, so the footer and empty state are cleared and load-more goes back to
            // moving forward one page.
            lvDataTradeQuery.removeFooterView(emptyView);
            emptyState.a();
            nextPageMode = -1; //有数据，加载更多时页码递增
            // Page 1 replaces the rows and attaches the adapter, so the list has no adapter until
            // the first non-empty page. Later pages append.
            if(pageNo == 1){
                listAdapter.replaceAll(tradeInfoList);
                lvDataTradeQuery.setAdapter(listAdapter);
            }else{
                listAdapter.addAll(tradeInfoList);
            }
        }
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // Same rule as for trade types: an empty response keeps the earlier list, and the popup
        // stays blocked until a non-empty one arrives.
        if(dataBeans == null || dataBeans.isEmpty()){
            return;
        }
        hardwareTypes = dataBeans;
    }

    // 显示Toast信息
    private void showToast(String msg) {
        // Short status message shown through ToastUtils with the activity context.
        ToastUtils.showToast(mContext, msg);
    }

    @Override
    public void showTrans(List<TransListRsBean.DataBean> transList, int resultType) {

    }
}
