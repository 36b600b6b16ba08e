/*
 * Shows a paged team statistics list for one of three periods, filtered by a typed user name. The
 * tab bar, the query button and the pull gestures all go through the SmartRefreshLayout: a refresh
 * resets pageNo to 1 and a load-more advances it, and both call requestData. requestData reads the
 * current tab and the text box, fills the shared params map and asks the presenter for a page. The
 * presenter answers through showTeamCountList, which replaces or appends adapter rows and records
 * in nextPage which page the next load-more should ask for.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.CustomTabEntity;
import com.albeza.common.lib.view._tab.TabEntity;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.adapter.DataAnalysisAdapter;
import com.albeza.albeza_v2.bean.TeamCountListRsBean;
import com.albeza.albeza_v2.teamcount.TeamCountListPresenter;
import com.albeza.albeza_v2.teamcount.TeamCountListView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Route path lets ARouter open this screen by path; the presenter class named here is the one
 * held in the PresenterField below.
 */
@PresenterBinding(presenters = TeamCountListPresenter .class)
@Route(path = "/datasanalysis/DataAnalysisAct")
public class DataAnalysisAct extends BaseMvpActivity implements TeamCountListView {
    /**
     * Created in initData, but attached to the list only when a first page with rows arrives.
     */
    DataAnalysisAdapter adapter;
    @PresenterField
    TeamCountListPresenter presenter;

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
    @BindView(R.id.tv_query_title)
    TextView tvQueryTitle;
    @BindView(R.id.et_input_team_name)
    EditText etInputTeamName;
    @BindView(R.id.tv_toquery)
    TextView tvToquery;
    @BindView(R.id.tab_layout_data_analysis)
    CommonTabLayout tabLayoutDataAnalysis;
    @BindView(R.id.layout_data_analysis)
    LinearLayout layoutDataAnalysis;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lv_data_analysisc_result)
    ListView lvDataAnalysiscResult;
    @BindView(R.id.srf_analysisc_refreshLayout)
    SmartRefreshLayout srfAnalysiscRefreshLayout;
    @BindView(R.id.tv_data_buttom_desc)
    TextView tvDataButtomDesc;

    /**
     * Built in initView around the result list by createEmptyLayout; showTeamCountList calls e()
     * on it for an empty first page and a() whenever rows arrive.
     */
    private me.a.a.a.f_2 statusLayout;

    private String type="";//1(今日) 2(当月) 3(累计)
    private String userName="";//用户名称
    private int pageNo =1;				//第几页
    private int pageSize =10;			//分页大小
    /**
     * -1 means the last response had rows, so load-more moves to pageNo + 1; any other value is a
     * page that came back empty and is asked for again.
     */
    private int nextPage = 0;//下页页码
    private int tabIndex = 0;
    /**
     * Reused for every request; requestData overwrites its four keys each time, all as strings.
     */
    Map<String,Object> params = new HashMap<>();
    /**
     * The order must match the tab indices that requestData maps to the type codes.
     */
    private String[] tabTitles = new String[]{"今日","当月","累计"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_data_analysis_act;
    }

    @Override
    protected void initView() {
        // Must exist before the first response, since showTeamCountList uses statusLayout on every
        // answer.
        statusLayout = createEmptyLayout(lvDataAnalysiscResult, getResources().getString(R.string.status_empty_msg));

    }

    @Override
    protected void eventOnClick() {
        // Registers the refresh and load-more callbacks that every query path in this screen goes
        // through.
        initRefresh();
        tvToquery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query runs through the refresh callback, so it restarts at page 1 with the
                // current text box content.
                autoRefresh();
            }
        });

    }

    @Override
    protected void initData() {
        adapter = new DataAnalysisAdapter(mContext);
        // initTabs selects the month tab, so the first refresh, which fires after a 500 ms delay,
        // asks for type "2".
        initTabs();
        //首次执行refresh
        srfAnalysiscRefreshLayout.autoRefresh(500);

    }

    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++)
            tabEntities.add(new TabEntity(tabTitles[i], (new int[3])[i], (new int[3])[i]));

        tabLayoutDataAnalysis.setTabData(tabEntities);
        tabLayoutDataAnalysis.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // requestData reads the index back from the tab layout, so the refresh started
                // here picks up this tab.
                tabIndex = position;
                autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Starts on the month tab, index 1.
        tabLayoutDataAnalysis.setCurrentTab(1);
    }

    @Override
    public void showTeamCountList(List<TeamCountListRsBean.DataBean> result, int totalPages) {
        // A null list and an empty list are handled the same way.
        if(result==null || result.isEmpty()){
            // Remembers this page so the next load-more asks for it again instead of skipping past
            // it.
            this.nextPage = this.pageNo;
            // An empty first page calls e() on the status layout and hides the bottom note; an
            // empty later page keeps the existing rows and hands the adapter to EmptyViewUtils.
            if(this.pageNo==1){
                statusLayout.e();
                tvDataButtomDesc.setVisibility(View.GONE);
            }else{
                EmptyViewUtils.showNoData(adapter);
            }
        }else {
            statusLayout.a();
            tvDataButtomDesc.setVisibility(View.VISIBLE);
            // -1 tells onLoadMore to step on to pageNo + 1.
            this.nextPage = -1;
            // Page 1 replaces all rows and attaches the adapter, which is how the list first gets
            // it; later pages append.
            if(pageNo==1){
                adapter.replaceAll(result);
                lvDataAnalysiscResult.setAdapter(adapter);
            }else{
                adapter.addAll(result);
            }
        }
    }



    private void requestData() {
        userName = etInputTeamName.getText().toString().trim();
        // Reads the layout's current tab rather than trusting the stored index.
        tabIndex = tabLayoutDataAnalysis.getCurrentTab();
        // An index outside 0 to 2 leaves type as it was from the previous request.
        if(0==tabIndex){
            type = "1";
        }else if(1 == tabIndex){
            type = "2";
        }else if(2 == tabIndex){
            type = "3";
        }
        // Every value is sent as a string, including the page numbers, which are also passed
        // separately to the presenter.
        params.put("type",""+type);
        params.put("userName",""+userName);
        params.put("pageNo",""+pageNo);
        params.put("pageSize",""+pageSize);
        presenter.loadTeamCountList(pageNo, pageSize, params);
    }

    private void autoRefresh() {
        // Starts a refresh after 500 ms; the refresh callback then resets pageNo to 1 and calls
        // requestData.
        srfAnalysiscRefreshLayout.autoRefresh(500);
    }

    private void initRefresh() {
        srfAnalysiscRefreshLayout.setEnableRefresh(true);
        srfAnalysiscRefreshLayout.setEnableLoadMore(true);
        srfAnalysiscRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so showTeamCountList replaces rows rather
                // than appending them.
                pageNo=1;
                requestData();
                // Ends the refresh animation after 1000 ms, whether or not the presenter has
                // answered.
                refreshLayout.finishRefresh(1000);
            }

            //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 2 had rows, so nextPage is -1 and this asks for page 3; if page 3
                // comes back empty, nextPage becomes 3 and the next pull asks for page 3 again.
                if(nextPage == -1){
                    pageNo++;
                }else{
                    pageNo=nextPage;
                }
                requestData();
                srfAnalysiscRefreshLayout.finishLoadMore(1000);
            }
        });

    }

    @Override
    protected String setTitle() {
        return "统计分析";
    }

    /**
     * Inflates the empty view with the app context, puts remindMessage on its text view over a
     * white background, then passes that view, the error layout and white to the builder for the
     * given list view.
     */
    public static me.a.a.a.f_2 createEmptyLayout(@NonNull View PagedListView, String remindMessage) {
        View emptyView = LayoutInflater.from(App.getAppContext()).inflate(R.layout.layout_empty_white, null);
        TextView tv = (TextView) emptyView.findViewById(R.id.tv_empty);
        tv.setText(remindMessage);
        tv.setBackgroundColor(App.getAppContext().getResources().getColor(R.color.white));
        me.a.a.a.f_2.a_2 b = new me.a.a.a.f_2.a_2(PagedListView).b(emptyView).
                i(R.layout.layout_error).
                o(App.getAppContext().getResources().getColor(R.color.white));
        return b.a();
    }
}
