/*
 * Shows the user's team members as a paged, sortable and filterable list, along with the user's
 * own inviter, and lets the user call members or the inviter and pick and submit a level from a
 * VIP level result. Annotation-bound presenters are called from here, and the screen is updated
 * through showMemberList, the two inviter callbacks, showAllianceLevelList and showSubmitResult.
 * Every list load goes through the refresh layout: a filter change, a sort change and onResume
 * each reset pageNo to 1 and call autoRefresh, whose listener builds the request from the shared
 * filter fields in loadMemberList. A call goes through a permission check, then a confirm dialog,
 * then dialPhone, with phoneNumber carrying the number between these steps.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.adapter.TeamManagerAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.dashboard.AllianceLevelListView;
import com.albeza.albeza_v2.dashboard.AllianceLevelPresenter;
import com.albeza.albeza_v2.dashboard.MemberListPresenter;
import com.albeza.albeza_v2.dashboard.MemberListPresenter2;
import com.albeza.albeza_v2.dashboard.MemberListView;
import com.albeza.albeza_v2.dashboard.MyInviterPresenter;
import com.albeza.albeza_v2.dashboard.MyInviterPresenter2;
import com.albeza.albeza_v2.dashboard.MyInviterView;
import com.albeza.albeza_v2.dashboard.MyInviterView2;
import com.albeza.albeza_v2.dashboard.SubmitFormPresenter;
import com.albeza.albeza_v2.dashboard.SubmitFormView;
import com.albeza.albeza_v2.dashboard.VipLevelPresenter;
import com.albeza.albeza_v2.dashboard.VipLevelView;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.utils.DropDownPopups;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2.utils.PopupFilters;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.a.a.a.f_2;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 团队管理
 */
@PresenterBinding(
        presenters = {
                AllianceLevelPresenter.class,
                MyInviterPresenter2.class,
                MemberListPresenter2.class,
                MemberListPresenter.class,
                MyInviterPresenter.class,
                VipLevelPresenter.class,
                SubmitFormPresenter.class
        }
)
@Route(path = "/teammanager/TeamManagerAct")
public class TeamManagerAct extends BaseMvpActivity implements View.OnClickListener, AllianceLevelListView, MemberListView, MyInviterView, SubmitFormView, MyInviterView2, VipLevelView,
        EasyPermissions.PermissionCallbacks {

    // None of the presenter fields is assigned in this class, and the same classes are listed in
    // @PresenterBinding; initView and initData call them directly, so they must already be set
    // when those methods run.
    @PresenterField
    MyInviterPresenter myInviterPresenter;
    @PresenterField
    MemberListPresenter memberListPresenter;
    @PresenterField
    VipLevelPresenter vipLevelPresenter;
    @PresenterField
    SubmitFormPresenter submitFormPresenter;
    @PresenterField
    MemberListPresenter2 memberListPresenter2;
    @PresenterField
    MyInviterPresenter2 myInviterPresenter2;
    @PresenterField
    AllianceLevelPresenter allianceLevelPresenter;
    @BindView(R.id.ll_top_infor_container)
    LinearLayout llTopInforContainer;

    @BindView(R.id.lv_data_team_manager)
    ListView lvDataTeamManager;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.iv_manager_teamleader_circle)
    ImageView ivManagerTeamleaderCircle;
    @BindView(R.id.imageView)
    CircleImageView imageView;
    @BindView(R.id.ctv_mySuperior)
    ColorTextView ctvMySuperior;
    @BindView(R.id.refreshLayout_team)
    SmartRefreshLayout refreshLayoutTeam;
    // Created in initData and reused for every page; a page-1 result replaces its rows and later
    // pages append to them.
    TeamManagerAdapter adapter;
    View emptyLayoutView;
    LinearLayout linearLayout;
    // Built in initView from the list view; showMemberList calls it with no null check, choosing
    // the call by whether page 1 came back empty.
    private f_2 emptyStateHelper;

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.drop_down_filter_view)
    DropDownView dropDownFilterView;
    // Stays null until showAllianceLevelList receives a non-empty result; showFilterPopup checks
    // this and requests the levels again instead of opening.
    private List<AllianceLeveListRsBean.DataBean> allianceLevels;
    private List<String> stringList = new ArrayList<>();
    // The page being requested. It is reset to 1 by every refresh, sort or filter change and by
    // onResume, and onLoadMore is the only place that advances it.
    private int pageNo = 1;
    private int pageSize = 10;
    // A value of -1 means the last load returned rows, so the next load-more asks for pageNo + 1.
    // Any other value is the page that came back empty, and load-more asks for that page again.
    // Example: page 2 returns 10 rows, so nextPage becomes -1 and load-more asks for page 3; page
    // 3 returns nothing, so nextPage becomes 3 and the next load-more asks for page 3 again.
    private int nextPage = 1;
    private String keyword = "";
    private String beRealAuth = "";
    private String searchKey = "";
    private String vipLevel = "";
    private String teamSort = "";
    // Sent as the directly parameter and passed to the adapter as its leader flag. It also seeds
    // memberType in filterMap, and the filter popup's callback overwrites it.
    private String directly = "1";//1直属
    private String countTableType = "";
    // Reused for every member request. loadMemberList rewrites all eight keys from the current
    // fields each time, so no value from an earlier request is left behind.
    Map<String, Object> params = new HashMap<String, Object>();
    List<OptionTypeInfo> sortOptions = new ArrayList<OptionTypeInfo>();
    List<OptionTypeInfo> filterOptions = new ArrayList<OptionTypeInfo>();
    List<AutoSelectItem> levelItems = new ArrayList<>();
    List<AutoSelectItem> sortItems = new ArrayList<>();
    List<AutoSelectItem> reserveItems = new ArrayList<>();
    List<AutoSelectItem> authItems = new ArrayList<>();//是否实名认证过滤
    List<AutoSelectItem> directItems = new ArrayList<>();
    // Holds the filter popup's state: each selected value plus a matching _position key. The whole
    // map is passed back into the popup each time it opens.
    Map<Object, String> filterMap = new HashMap<Object, String>();
    // Index of the last chosen sort option, passed to the sort popup when it opens; 0 is the
    // default entry.
    private int sortPosition = 0;
    // Kept so that showSubmitResult can dismiss the level dialog once the submit has returned.
    CommomDialog levelDialog = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_team_manager;

    }

    @Override
    protected String setTitle() {
        return "团队管理";
    }

    SuperTextView superTextView;
    TextView tvSubtitle;
    TextView tvDescription;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_avatar_container)
    RelativeLayout rlAvatarContainer;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.id_to_call)
    ImageView idToCall;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_toset_share_leval)
    TextView tvTosetShareLeval;
    @BindView(R.id.tv_act_filter_data)
    TextView tvActFilterData;
    @BindView(R.id.tv_act_sort_type)
    TextView tvActSortType;

    @Override
    protected void initView() {
        // The empty-state helper has to exist before any member result arrives.
        emptyStateHelper = createEmptyState(lvDataTeamManager, getResources().getString(R.string.status_empty_teammanager_msg));
        // A level model of "0" shows the set-level entry; tapping it starts the VIP level request
        // in onClick.
        if ("0".equals(UserData.getUserDataInSP().getLevelModel())) {
            tvTosetShareLeval.setVisibility(View.VISIBLE);
            tvTosetShareLeval.setOnClickListener(this);
        }
        // Users whose role is "itoc" do not see the inviter block at the top.
        if (UserData.getUserDataInSP() != null && UserData.getUserDataInSP().getUserRole() != null &&
                "itoc".equals(UserData.getUserDataInSP().getUserRole())) {
            llTopInforContainer.setVisibility(View.GONE);
        } else {
            llTopInforContainer.setVisibility(View.VISIBLE);
        }
        // Loaded up front so the level choices are ready by the time the filter popup is opened.
        loadAllianceLevels();
    }


    private void loadAllianceLevels() {
        allianceLevelPresenter.loadAllianceLevels();
    }


    /**
     * 创建空布局
     *
     * @param targetView the view to which the state manager will be applied
     * @return the state manager
     */
    public static f_2 createEmptyState(@NonNull View targetView, String message) {
        // Inflated with the application context and no parent, so the view gets no layout params
        // from a container. The message and white background are set first, and the view is then
        // passed to the builder chain along with the error layout and a white color.
        View mErrorView = LayoutInflater.from(App.getAppContext()).inflate(R.layout.layout_empty_teammanager, null);
        TextView tv_empty = (TextView) mErrorView.findViewById(R.id.tv_empty);
        tv_empty.setText(message);
        tv_empty.setBackgroundColor(App.getAppContext().getResources().getColor(R.color.white));
        return new f_2.a_2(targetView)
                .b(mErrorView).i(R.layout.layout_error).o(App.getAppContext().getResources().getColor(R.color.white)).a();
    }


    @Override
    protected void eventOnClick() {
        // Installs the refresh listener; the autoRefresh calls made from onResume and from the
        // popups depend on it to load any data.
        initRefresh();
        // Tapping the title opens the member info screen with no bundle, whereas a row tap passes
        // the member's userNo.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity("/teammanager/MemberInfoAct");
            }
        });
        // Both sort controls open the same popup (see onClick).
        tvActSortType.setOnClickListener(this);
        tvActFilterData.setOnClickListener(this);
        imageView.setOnClickListener(this);
        idToCall.setOnClickListener(this);
        tvTofilter.setOnClickListener(this);
        tvTeamNewSort.setOnClickListener(this);
    }


    // Collapses the filter dropdown first so only one dropdown is open. It then rebuilds the
    // options on every call and opens them anchored on tvTeamNewSort.
    private void showSortPopup() {
        if (dropDownFilterView != null && dropDownFilterView.isExpanded()) {
            dropDownFilterView.collapseDropDown();
        }
        // 初始化排序选项
        sortOptions.clear();
        // Each option's key is the teamSort code sent with the request and its value is the label;
        // the keys do not follow list order. Example: picking position 4 sets teamSort to "6",
        // shows 累计交易量降序 and stores sortPosition 4.
        sortOptions.add(new OptionTypeInfo("", "默认排序", "", true));
        sortOptions.add(new OptionTypeInfo("4", "本月交易量升序", "", false));
        sortOptions.add(new OptionTypeInfo("3", "本月交易量降序", "", false));
        sortOptions.add(new OptionTypeInfo("5", "累计交易量升序", "", false));
        sortOptions.add(new OptionTypeInfo("6", "累计交易量降序", "", false));
        sortOptions.add(new OptionTypeInfo("2", "团队人数升序", "", false));
        sortOptions.add(new OptionTypeInfo("1", "团队人数降序", "", false));

        // 显示排序选项弹窗
        DropDownPopups.showTeamManagerSortPopup(mContext, tvTeamNewSort,  dropDownView, sortOptions, sortPosition, new DropDownPopups.OptionSelectListener() {
            @Override
            public void onOptionSelected(int position, OptionTypeInfo option) {
                sortPosition = position;
                String key = option.getKey();
                String value = option.getValue();
                teamSort = key;
                tvTeamNewSort.setText(value);
                // A new sort restarts at page 1 so that pages in the old order are not mixed with
                // the new one.
                pageNo = 1;
                autoRefresh();
            }
        });
    }


    /**
     * 展示筛选数据选项列表
     */
    private void showFilterDataPopup() {
        // The chosen option's key becomes beRealAuth, its label replaces the control text, and the
        // list reloads from page 1.
        DropDownPopups.showOptionListPopup(mContext, tvActFilterData, dropDownView, filterOptions, new DropDownPopups.OptionSelectListener() {
            @Override
            public void onOptionSelected(int position, OptionTypeInfo option) {
                String key = option.getKey();
                String value = option.getValue();
                beRealAuth = key;
                tvActFilterData.setText(value);
                pageNo = 1;
                autoRefresh();
            }
        });
    }



    // Default state for the filter popup. Empty values sit at position 0, which matches the 全部
    // entry that buildFilterItems puts first in each list. The exception is memberType, which
    // takes directly ("1") at position 1, the 直属 entry in directItems.
    private void initFilterMap() {
        filterMap.put("inputSearch", "");//输入内容
        filterMap.put("fenrunType", "");//分润
        filterMap.put("fenrunType_position", "0");
        filterMap.put("jylType", "");//交易量
        filterMap.put("jylType_position", "0");
        filterMap.put("teamNumsType", "");//团队人数
        filterMap.put("teamNumsType_position", "0");
        filterMap.put("authType", "");//是否实名认证
        filterMap.put("authType_position", "0");
        filterMap.put("memberType", directly);//1直属
        filterMap.put("memberType_position", "1");
    }


    @Override
    protected void initData() {
        myInviterPresenter2.loadMyInviter();
        // filterMap has to be filled before the filter popup opens, because the popup receives it
        // and its callback reads it back.
        initFilterMap();
        adapter = new TeamManagerAdapter(mContext);
        //阻止子控件获取焦点
        lvDataTeamManager.setDescendantFocusability(ListView.FOCUS_BLOCK_DESCENDANTS);
        lvDataTeamManager.setAdapter(adapter);
        lvDataTeamManager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast expects the adapter to hold member beans; a null item ends the tap
                // without navigating.
                MemberListRsBean.DataBean item = (MemberListRsBean.DataBean) adapter.getItem(position);
                if (null==item){
                    return;
                }
                Bundle bundle =new Bundle();
                // The member's userNo is passed under the key singleString.
                bundle.putString("singleString",item.getUserNo());
                goActivity("/teammanager/MemberInfoAct",bundle);
            }
        });
        adapter.setCallListener(new TeamManagerAdapter.OnCallListener() {
            @Override
            public void onCall(int position, String phone) {
                // The number is stored in phoneNumber because, when permission is missing, the
                // dialog is opened later by the permission callback rather than by this call.
                phoneNumber = phone;
                if (TextUtils.isEmpty(phoneNumber)) {
                    return;
                }
                checkCallPermission();
            }
        });

    }

    // Rebuilds all four lists from scratch on each open, so repeated opens do not duplicate
    // entries; each list starts with 全部 and an empty value. Each level entry pairs a rate display
    // name with its vipLevel, which the popup callback later reads back from fenrunType into
    // vipLevel.
    private void buildFilterItems() {
        levelItems.clear();
        levelItems.add(new AutoSelectItem("全部", ""));
        // Requires allianceLevels to be non-null; showFilterPopup returns before this point
        // otherwise.
        for (AllianceLeveListRsBean.DataBean dataBean : allianceLevels) {
            levelItems.add(new AutoSelectItem(dataBean.getRateShowName(), dataBean.getVipLevel()));
        }
        sortItems.clear();
        sortItems.add(new AutoSelectItem("全部", ""));
        // These sort codes are the same keys that showSortPopup uses for the same orders.
        sortItems.add(new AutoSelectItem("本月交易量从低到高", "4"));//本月交易量升序
        sortItems.add(new AutoSelectItem("本月交易量从高到低", "3"));//本月交易量降序
        sortItems.add(new AutoSelectItem("累计交易量从低到高", "5"));//累计交易量升序
        sortItems.add(new AutoSelectItem("累计交易量从高到低", "6"));//累计交易量降序
        sortItems.add(new AutoSelectItem("团队人数从低到高", "2"));//团队人数升序
        sortItems.add(new AutoSelectItem("团队人数从高到底", "1"));//团队人数降序
        authItems.clear();
        authItems.add(new AutoSelectItem("全部", ""));
        authItems.add(new AutoSelectItem("未实名认证", "0"));
        authItems.add(new AutoSelectItem("已实名认证", "1"));
        directItems.clear();
        directItems.add(new AutoSelectItem("全部", ""));
        directItems.add(new AutoSelectItem("直属", "1"));

    }

    @BindView(R.id.tv_total_peoplens)
    TextView tvTotalPeoplens;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.tv_team_new_sort)
    TextView tvTeamNewSort;

    // Total from the last page-1 result; later pages do not change it.
    private int totalCount = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_to_call:
                // The call button does nothing until an inviter has been loaded by showMyInviter
                // or showMyInviter2.
                if (null == myInviter) {
                    return;
                }
                phoneNumber = myInviter.getMobileNo();//我的上级电话
                checkCallPermission();
                break;
            case R.id.tv_act_filter_data://筛选数据
                showFilterDataPopup();
                break;
            case R.id.tv_act_sort_type://排序选择
                showSortPopup();
                break;
            case R.id.tv_team_new_sort://排序选择
                showSortPopup();
                break;
            case R.id.tv_tofilter://筛选
                showFilterPopup();
                break;
            case R.id.tv_toset_share_leval:
                // The VIP level request is sent with an empty map; the showMyInviter overload that
                // takes a ViplevelRsBean is where the level dialog is built.
                HashMap<String, Object> map = new HashMap<>();
                vipLevelPresenter.loadVipLevel(map);
                break;
        }
    }


    /**
     * 筛选
     */
    private void showFilterPopup() {
        // Closes the sort dropdown so the two dropdowns never overlap.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
        // Without levels the popup is not shown. A new level request is sent instead, and the user
        // has to tap again after it returns.
        if (null == allianceLevels || allianceLevels.isEmpty()) {
            loadAllianceLevels();
            return;
        }
        buildFilterItems();
        PopupFilters.showTeamFilterWithAuthPopup(mContext, dropDownFilterView, filterMap, levelItems,sortItems, authItems, directItems, new PopupFilters.OnPopupWindowClickListener() {
            @Override
            public void onPopupWindowOnClick(Map<Object, String> map) {
                Logger.d("===onPopupWindowOnClick::" + new Gson().toJson(map));
                // The popup's map replaces filterMap, so its _position entries are where the next
                // open starts. Four values are copied into the request fields and paging restarts
                // at 1.
                filterMap = map;
                searchKey = filterMap.get("inputSearch");
                vipLevel = filterMap.get("fenrunType");
                beRealAuth = filterMap.get("authType");
                directly = filterMap.get("memberType");
                pageNo = 1;
                autoRefresh();
            }
        });
    }


    // Set by the bottom picker and read by the level dialog's confirm button. They are fields of
    // the activity, so a newly built dialog sees the previous pick.
    private String selectedName = "";
    private String selectedAccount = "";

    /**
     * 底部展示选择弹窗
     */
    private void showBottomSelectDialog(TextView tv_change_level, List<RequestParams> items) {
        // Each item's name is shown on the label and its account is what the submit sends; picking
        // an item also turns the label text black.
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(items)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(RequestParams item) {
                        selectedName = item.getName();
                        selectedAccount = item.getAccount();
                        tv_change_level.setText(selectedName);
                        tv_change_level.setTextColor(getResColor(R.color.black));
                    }
                }).show();
    }


    /**
     * 自动刷新
     */
    private void autoRefresh() {
        // The 500 ms delay is passed to the refresh layout, and the refresh listener set in
        // initRefresh does the actual loading.
        refreshLayoutTeam.autoRefresh(500);//自动刷新
    }

    @Override
    public void showMemberList(List<MemberListRsBean.DataBean> data, int totalCount) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(data));
        // Page 1 means a fresh list, so the total label, the cached total and the adapter's leader
        // flag are updated only then.
        if (pageNo == 1) {//=1:刷新
            tvTotalPeoplens.setText("合计: " + totalCount + "人");
            this.totalCount = totalCount;
            if (adapter != null) {
                Logger.d("==============setDirecly");
                adapter.setLeaderFlag(directly);
            }
        }


        // An empty result stores the current page in nextPage so load-more asks for it again. On
        // page 1 the empty-state helper is called; on later pages EmptyViewUtils is given the
        // adapter.
        if (null == data || data.isEmpty()) {
            nextPage = pageNo;
            if (nextPage == 1) {
                emptyStateHelper.e();//显示无数据布局
            } else {
                EmptyViewUtils.showNoData(adapter);
            }
        } else {
            emptyStateHelper.a();
            // Rows came back, so the next load-more moves on to pageNo + 1.
            nextPage = -1;
            if (pageNo == 1) {
                // setAll replaces the rows, and the adapter is then set on the list again.
                adapter.setAll(data);
                lvDataTeamManager.setAdapter(adapter);
            } else {
                adapter.addAll(data);
            }
        }

    }

    // Set by either inviter callback; the id_to_call click reads its mobile number.
    private MyInviterRsBean.DataBean myInviter;

    // A null result is ignored and the current inviter display stays. Otherwise it shows the name,
    // the avatar with the same fallback icon for loading and for errors, and the leader ring when
    // the flag is "1".
    @Override
    public void showMyInviter(MyInviterRsBean.DataBean data, int teamNo) {
        if (null == data) {
            return;
        }
        myInviter = data;
        // Appending "" turns a null name into the text "null" instead of throwing.
        tvInviteName.setText(data.getUserName() + "");
        Glide.with(mContext).load(data.getHeadImg()).apply(RequestOptions.placeholderOf(R.mipmap.icon_personal2)).apply(RequestOptions.errorOf(R.mipmap.icon_personal2)).into(imageView);
        if ("1".equals(data.getTeamLeaderFlag())) {
            ivManagerTeamleaderCircle.setVisibility(View.VISIBLE);
        } else {
            ivManagerTeamleaderCircle.setVisibility(View.GONE);
        }
    }


    /**
     * 会员列表
     */
    private void loadMemberList() {
        // Every value comes from the shared fields, so callers only set those fields and pageNo
        // before calling. pageNo and pageSize go both into the map and into the call's arguments.
        params.put("beRealAuth", beRealAuth);
        params.put("serchKey", searchKey);
        params.put("vipLevel", vipLevel);
        params.put("teamSort", teamSort);
        params.put("directly", directly);
        params.put("countTableTypeEnum", countTableType);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        memberListPresenter2.loadMemberList(pageNo, pageSize, params);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 on every resume also refreshes the list after returning from the member
        // info screen.
        pageNo = 1;
        autoRefresh();
    }


    private void initRefresh() {
        // Pull-to-refresh always restarts at page 1, while load-more picks its page from nextPage.
        refreshLayoutTeam.setEnableRefresh(true);
        refreshLayoutTeam.setEnableLoadMore(true);
        refreshLayoutTeam.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadMemberList();
                // The header closes after 1000 ms no matter how the request ends; the list itself
                // changes only in showMemberList.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1 returned rows, nextPage is -1 and this requests page 2. If
                // page 2 then comes back empty, nextPage is 2 and the next load-more requests page
                // 2 again rather than page 3.
                if (nextPage == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPage;
                }
                loadMemberList();
                refreshLayoutTeam.finishLoadMore(1000);
            }
        });
    }




    // Builds the level dialog from the VIP level result and returns early when the data is null or
    // there are no levels. Each level's text and value, both turned into strings, are passed to a
    // RequestParams item for the bottom picker.
    @Override
    public void showMyInviter(ViplevelRsBean.DataBean data, int teamNo) {
        if (null == data) {
            return;
        }
        String initLevelText = data.getInitLevelText();
        data.getInitLevel();
        List<ViplevelRsBean.DataBean.LevelsBean> levels = data.getLevels();
        if (null == levels || levels.isEmpty()) {
            return;
        }
        final List<RequestParams> items = new ArrayList<>();
        for (ViplevelRsBean.DataBean.LevelsBean bean : levels) {
            items.add(new RequestParams(bean.getText() + "", bean.getValue() + ""));
        }


        // Once the layout is set, the content view listener wires the dialog's views: the current
        // level text, the label that opens the picker, and the confirm button.
        levelDialog =
                CommomDialog.with(mContext)
                        .setView(R.layout.dialog_layout_memenber_level)
                        .setViewListener(new CommomDialog.ContentViewListener() {
                            @Override
                            public void onView(View contentView) {
                                TextView tv_change_level = (TextView) contentView.findViewById(R.id.tv_change_level);
                                TextView tv_current_leval = (TextView) contentView.findViewById(R.id.tv_current_leval);
                                TextView tv_leval_desc = (TextView) contentView.findViewById(R.id.tv_leval_desc);
                                // The hint is shown only when both the user's level model and the
                                // result's adjust limit are "0"; INVISIBLE keeps its space in the
                                // layout.
                                if ("0".equals(UserData.getUserDataInSP().getLevelModel()) && "0".equals(data.getLevelAdjustLimit())) {
                                    tv_leval_desc.setVisibility(View.VISIBLE);
                                } else {
                                    tv_leval_desc.setVisibility(View.INVISIBLE);
                                }
                                TextView btn_team_confirm = (TextView) contentView.findViewById(R.id.btn_team_confirm);
                                tv_current_leval.setText(initLevelText + "");
                                tv_change_level.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showBottomSelectDialog(tv_change_level, items);
                                    }
                                });
                                btn_team_confirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //提交等级
                                        if (TextUtils.isEmpty(tv_change_level.getText().toString().trim())) {
                                            // An empty label stops the submit.
                                            return;
                                        }
                                        // Only the selected account is sent, under singleString;
                                        // the dialog stays open until showSubmitResult dismisses
                                        // it.
                                        Map<String, Object> params = new HashMap<String, Object>();
                                        params.put("singleString", selectedAccount);
                                        submitFormPresenter.submitForm(params);
                                    }
                                });
                            }
                        });
        levelDialog.show();
        // Applied after show, on the dialog object the builder returned.
        levelDialog.setCanceledOnTouchOutside(true);

    }


    @Override
    public void showSubmitResult(String msg, String status) {
        // Dismisses the level dialog whatever the status or message is.
        if (levelDialog != null && levelDialog.isShowing()) {
            levelDialog.dismiss();
        }
    }


    // 拨打电话的权限请求码
    private static final int PERMISSION_CALL_PHONE = 30;

    // The one permission used by both the check and the request; PERMISSION_CALL_PHONE links the
    // EasyPermissions callbacks back to this request.
    private static final String[] CALL_PHONE_PERMISSIONS = {Manifest.permission.CALL_PHONE};
    private String phoneNumber = "";//拨打的手机号

    // Shows the number for confirmation, and only the positive button dials.
    private void showCallConfirmDialog(final String phone) {
        CommomDialog.with(mContext)
                .setTitleVisible(false)
                .setMessage("是否拨打电话:" + phone)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        dialPhone(phone);
                    }

                    @Override
                    public void onNegativeClick(View view) {
                    }
                })
                .show();
    }


    // 拨打电话
    private void dialPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // Spaces are removed first. When a dash is present, the dial string becomes the number
        // with spaces and dashes removed; for example, "138 1234-5678" becomes "13812345678".
        String noSpaces = phone.replaceAll(" ", "");
        if (noSpaces.contains("-")) {
            phone = noSpaces.replaceAll("-", "").trim();
        }
        // Permission is checked again at dial time. If it is missing, the user is sent to the app
        // details settings page for the package named here instead of dialing.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            showError("请先设置拨打电话权限");
            Intent settingsIntent = new Intent();
            settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            settingsIntent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_gangshua", null));
            startActivity(settingsIntent);
        } else {
            // ACTION_CALL places the call directly, which is why the CALL_PHONE permission is
            // required.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            mContext.startActivity(intent);
        }
    }


    //检查打电话的权限
    private void checkCallPermission() {
        // With permission, the confirm dialog opens at once. Otherwise a request is made, and
        // onPermissionsGranted later opens the dialog with the same phoneNumber.
        if (!EasyPermissions.hasPermissions((Context) mContext, CALL_PHONE_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_call_phone_title), PERMISSION_CALL_PHONE, CALL_PHONE_PERMISSIONS);
        } else {
            showCallConfirmDialog(phoneNumber);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 同意授权
        if (requestCode == PERMISSION_CALL_PHONE) {
            showCallConfirmDialog(phoneNumber);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //拒绝授权
        if (requestCode == PERMISSION_CALL_PHONE) {
            // A denial opens a dialog asking the user to enable the permission, with the app name
            // filled into the hint string.
            DialogUtils.showOpenPermissionDialog(mContext, getString(R.string.permission_call_phone_title), String.format(getString(R.string.permission_ccall_phone_hint), getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    // Gives the second inviter callback the same display as showMyInviter, and it also sets
    // myInviter for the call button.
    @Override
    public void showMyInviter2(MyInviterRsBean.DataBean data, int teamNo) {
        if (null == data) {
            return;
        }
        myInviter = data;
        tvInviteName.setText(data.getUserName() + "");
        Glide.with(mContext).load(data.getHeadImg()).apply(RequestOptions.placeholderOf(R.mipmap.icon_personal2)).apply(RequestOptions.errorOf(R.mipmap.icon_personal2)).into(imageView);
        if ("1".equals(data.getTeamLeaderFlag())) {
            ivManagerTeamleaderCircle.setVisibility(View.VISIBLE);
        } else {
            ivManagerTeamleaderCircle.setVisibility(View.GONE);
        }
    }


    @Override
    public void showAllianceLevelList(List<AllianceLeveListRsBean.DataBean> data, int totalCount) {
        // A null or empty result leaves allianceLevels unchanged, so while it is still null the
        // filter popup requests the levels again on its next open.
        if (null == data || data.isEmpty()) {
            return;
        }
        allianceLevels = data;
    }
}
