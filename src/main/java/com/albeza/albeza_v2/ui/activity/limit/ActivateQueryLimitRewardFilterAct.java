/*
 * Filter screen for an activation query. It receives the current criteria (device model, company,
 * posting status, begin and end dates, total count and tab titles) as extras, lets the user change
 * them through pickers, and returns them to the caller as a result. Device models come from the
 * hardware-type presenter, which is asked on open and asked again while the list is still empty;
 * its callback showHardwareTypes fills devTypeList, and showDevTypePicker turns that list into
 * selector items. Each picker sets both the shown text and the matching value field, and the query
 * button returns them under the same keys initData reads. Tapping tab 0, 1 or 2 instead closes the
 * page with result code 32 and the tab index.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a.a.d.g;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypeView;
import com.albeza.albeza_v2.utils.CommonSelector;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 激活查询筛选页面
 */
@PresenterBinding(presenters = {
        ComHardwareTypePresenter.class
})
@Route(path = "/limit/ActivateQueryLimitRewardFilterAct")
public class ActivateQueryLimitRewardFilterAct extends AbstractCommonTabLayout3 implements ComHardwareTypeView {

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;//总数
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.tv_jz_status_type)
    TextView tvJzStatusType;
    @BindView(R.id.iv_act_machineActivities_type)
    ImageView ivActMachineActivitiesType;
    @BindView(R.id.rl_jz_ststus_type)
    RelativeLayout rlJzStstusType;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.btn_toreset)
    Button btnToreset;
    @BindView(R.id.btn_toquery)
    Button btnToquery;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    // Names and values are kept in pairs: names are what the rows display, values are the codes
    // sent back. The pickers fill each pair together and reset clears them together.
    private String devTypeName = "";//机具型号名称
    private String devTypeValue = "";//机具型号值
    // Company fields are never displayed; only the device-model picker sets them, and the query
    // button passes them through to the result.
    private String companyName = "";
    private String companyNo = "";
    private String jzStatusName = "";//状态名称
    private String jzStatusValue = "";//状态id
    private String beginTime = "";//开始时间
    private String endTime = "";//结束时间
    // Tab titles as received in the mTitles extra; initTabTitles copies them into mTitles.
    private String[] titles;
    private int totalCount = 0;
    // Empty until initTabTitles replaces it with the received titles; getTitles and both icon-id
    // methods size their results from it.
    private String[] mTitles = {};
    // setCurrentTab reports 1 at first; getCurrentTab overwrites it with the tapped position.
    private int currentTab = 1;
    // Shared by both pickers; each clears and refills it before showing, so it only holds the
    // options of the latest picker.
    private List<RequestParams> filterItems = new ArrayList<>();//筛选的列表items
    // showHardwareTypes replaces this whole list; it stays empty until the presenter delivers
    // types.
    private List<ComHardwareTypeListRsBean.DataBean> devTypeList = new ArrayList<>();//机具型号search列表

    @PresenterField
    ComHardwareTypePresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_activates_limit_reward_filter;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The request goes out before the extras are read and its answer arrives later through
        // showHardwareTypes. A tap on the model row before then only sends another request.
        loadData();
        // Keys match those the query button writes, so the criteria make a round trip between this
        // page and its caller; a missing key gives null.
        devTypeName = bundle.getString("devTypeName");
        devTypeValue = bundle.getString("devTypeValue");
        companyName = bundle.getString("companyName");
        companyNo = bundle.getString("companyNo");
        jzStatusName = bundle.getString("jZStatusNme");
        jzStatusValue = bundle.getString("jZStatusValue");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        // For example, a totalCount of 25 shows 总数：25单.
        totalCount = bundle.getInt("totalCount", 0);
        titles = bundle.getStringArray("mTitles");
        tvTotalValue.setText("总数：" + totalCount + "单");
        tvDevType.setText(devTypeName);
        // An empty status name means no status filter: the row shows 全部 and the value is forced to
        // "", the same value the 全部 picker item carries.
        if (TextUtils.isEmpty(jzStatusName)) {
            tvJzStatusType.setText("全部");
            jzStatusValue = "";
        } else {
            tvJzStatusType.setText(jzStatusName);
        }
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
        initTabTitles();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @OnClick({R.id.btn_toquery, R.id.btn_toreset, R.id.rl_begin_time, R.id.rl_end_time, R.id.tv_tofilter, R.id.rl_dev_type, R.id.rl_jz_ststus_type})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Names and dates are read back from the rows, so whatever the rows display is
            // returned. The value and company fields are returned as a picker or the extras last
            // set them.
            case R.id.btn_toquery://确认查询
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                devTypeName = tvDevType.getText().toString().trim();
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("devTypeValue", devTypeValue);
                bundle.putString("companyName", companyName);
                bundle.putString("companyNo", companyNo);
                jzStatusName = tvJzStatusType.getText().toString().trim();
                bundle.putString("jZStatusNme", jzStatusName);
                bundle.putString("jZStatusValue", jzStatusValue);
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                // Closing with a 0, 0 transition leaves without an animation; the other exits do
                // the same.
                overridePendingTransition(0, 0);
                break;
            // Reset only clears fields and rows. The page stays open and nothing is returned until
            // a query or a tab tap.
            case R.id.btn_toreset://重置
                devTypeName = "";
                devTypeValue = "";
                companyName = "";
                companyNo = "";
                jzStatusName = "";
                jzStatusValue = "";
                beginTime = "";
                endTime = "";
                tvDevType.setText("");
                tvJzStatusType.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");

                break;
            case R.id.rl_dev_type://机具型号选择
                // With no types yet (null or empty), this tap only asks for them again; the user
                // must tap once more after showHardwareTypes has stored a list.
                if (devTypeList == null || devTypeList.isEmpty()) {
                    loadData();
                } else showDevTypePicker(tvDevType, devTypeList);
                break;
            case R.id.rl_jz_ststus_type://入账状态选择
                showJzStatusPicker(tvJzStatusType);
                break;

            case R.id.rl_begin_time://开始时间
                // The override formats the Date it receives as yyyy-MM-dd and writes it to both
                // the field and the row; the end-time branch works the same way.
                PickerUtils.showAutoDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View v) {
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time://结束时间选择
                PickerUtils.showAutoDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View v) {
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            // Leaves without calling setResult, so the caller gets RESULT_CANCELED and no data.
            case R.id.tv_tofilter://筛选条件
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }


    /**
     * 入账状态弹框
     */
    private void showJzStatusPicker(final TextView tv) {
        // A fixed list of five posting statuses. 全部 carries "" so choosing it clears the status
        // filter; the others carry the codes 0 to 3.
        filterItems.clear();
        filterItems.add(new RequestParams("全部", ""));
        filterItems.add(new RequestParams("未入账", "0"));
        filterItems.add(new RequestParams("已入账", "1"));
        filterItems.add(new RequestParams("入账失败", "2"));
        filterItems.add(new RequestParams("无需入账", "3"));


        // On selection the row text, the row's tag and both status fields are updated together.
        CommonSelector.newBuilder(mContext)
                .setDatas(filterItems).build().showSelector(tv, new CommonSelector.OnResultListener() {
                    @Override
                    public void onResult(RequestParams item) {
                        String name = item.getName();
                        String jzStatusVale = item.getAccount();
                        tv.setText(name);
                        tv.setTag(jzStatusVale);
                        jzStatusName = name;
                        jzStatusValue = jzStatusVale;
                    }
                });
    }

    /**
     * 请求机具类型列表
     */

    private void loadData() {
        // An empty map is passed, so this page adds no parameters to the request.
        HashMap<String, Object> map = new HashMap<>();
        presenter.loadHardwareTypes(map);
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> devTypes) {
        // A null list can be stored here; the model-row click checks for null before it uses the
        // list.
        this.devTypeList = devTypes;
    }

    /**
     * 机具型号弹框
     */
    private void showDevTypePicker(final TextView tv, List<ComHardwareTypeListRsBean.DataBean> list) {
        // An empty list shows an error message and no picker.
        if (list.isEmpty() || list.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }

        filterItems.clear();
        // Each type becomes one selector item. It is built from the model, hardware number,
        // company name, company number, an empty string and the change-activity value, in that
        // constructor order.
        for (ComHardwareTypeListRsBean.DataBean bean : list) {
            RequestParams item = new RequestParams(bean.getHardwareModel(), bean.getHardwareNo(), bean.getCompanyName(), bean.getCompanyNo(), "", bean.getChangeActivity());
            filterItems.add(item);
        }

        CommonSelector.newBuilder(mContext)
                .setDatas(filterItems).build().showSelector(tv, new CommonSelector.OnResultListener() {
                    @Override
                    public void onResult(RequestParams item) {
                        // The chosen item's name, account, title and subtitle become the model
                        // name, model value, company name and company number; only the name is
                        // displayed.
                        String name = item.getName();
                        String account = item.getAccount();
                        String title = item.getTitle();
                        String subtitle = item.getSubtitle();
                        tv.setText("" + name);
                        devTypeName = name;
                        devTypeValue = account;
                        companyName = title;
                        companyNo = subtitle;

                    }
                });
    }

    /**
     * 初始化tab内容
     */
    private void initTabTitles() {
        mTitles = titles;
    }

    @Override
    protected String[] getTitles() {
        return mTitles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Zero-filled arrays with one entry per title; three titles give {0, 0, 0}.
        return new int[mTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[mTitles.length];
    }

    @Override
    protected void getCurrentTab(int position) {
        currentTab = position;
        // Positions 0 to 2 put the tapped position under tabLayoutIndex, set result code 32 and
        // close, so the caller can switch tabs. Any other position only updates currentTab.
        switch (position) {
            case 0:
            case 1:
            case 2:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("tabLayoutIndex", currentTab);
                intent.putExtras(bundle);
                setResult(32, intent);
                closePage();
                break;
        }
    }

    @Override
    protected int setCurrentTab() {
        return currentTab;
    }

    //关闭页面-回上一个页面
    private void closePage() {
        // Used by getCurrentTab; it closes with no transition, as the query and filter buttons do.
        finish();
        overridePendingTransition(0, 0);
    }
}
