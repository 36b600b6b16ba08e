/*
 * Implements the filter screen of an activation query. It restores earlier criteria from the
 * launching bundle, lets the user change them through a deposit-type grid, list pickers, two text
 * fields and two date pickers, and hands them back to the caller as an Intent result. Criteria
 * live in two places: the private String fields, and, for picker-driven rows, the text and tag of
 * each TextView, where the text is the display name and the tag is the code. The presenter fetches
 * the hardware-type list at startup, and showHardwareTypes stores it; the hardware picker needs
 * that list, and the activity picker also needs a chosen hardware number in deviceTag. Query
 * writes the criteria under the same keys initData reads, so reopening the screen restores them.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a.a.d.g;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.albeza_v2.adapter.ProfitTypeStringAdapter;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypeView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.utils.CommonSelector;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The ARouter path is how navigation reaches this screen; the caller should open it for a result,
 * because btn_toquery returns the criteria through setResult rather than running a query itself.
 */
@PresenterBinding(presenters = ComHardwareTypePresenter.class)
@Route(path = "/home/ActivateQueryFilterAct")
public class ActivateQueryFilterAct extends BaseMvpActivity implements ComHardwareTypeView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.gv_active_frozen)
    MyGridView gvActiveFrozen;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.rl_active_type)
    RelativeLayout rlActiveType;
    @BindView(R.id.iv_act_machineActivities_type)
    ImageView ivActMachineActivitiesType;
    @BindView(R.id.rl_act_machineActivities_type)
    RelativeLayout rlActMachineActivitiesType;
    @BindView(R.id.et_merchant_num)
    EditText etMerchantNum;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.iv_active_jh_type)
    ImageView ivActiveJhType;
    @BindView(R.id.rl_active_jhjl_type)
    RelativeLayout rlActiveJhjlType;
    @BindView(R.id.iv_active_first_db_ststus)
    ImageView ivActiveFirstDbStstus;
    @BindView(R.id.rl_active_first_db_ststus)
    RelativeLayout rlActiveFirstDbStstus;
    @BindView(R.id.iv_active_seconed_db_ststus)
    ImageView ivActiveSeconedDbStstus;
    @BindView(R.id.rl_active_seconed_db_ststus)
    RelativeLayout rlActiveSeconedDbStstus;
    @BindView(R.id.iv_active_third_db_ststus)
    ImageView ivActiveThirdDbStstus;
    @BindView(R.id.rl_active_third_db_ststus)
    RelativeLayout rlActiveThirdDbStstus;
    @BindView(R.id.iv_active_four_db_ststus)
    ImageView ivActiveFourDbStstus;
    @BindView(R.id.rl_active_four_db_ststus)
    RelativeLayout rlActiveFourDbStstus;
    @BindView(R.id.iv_active_koukuanb_ststus)
    ImageView ivActiveKoukuanbStstus;
    @BindView(R.id.rl_active_koukuan_ststus)
    RelativeLayout rlActiveKoukuanStstus;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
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
    @BindView(R.id.tv_active_type)
    TextView tvActiveType;
    @BindView(R.id.tv_act_machineActivities_type)
    TextView tvActMachineActivitiesType;
    @BindView(R.id.tv_active_jh_type)
    TextView tvActiveJhType;
    @BindView(R.id.tv_active_first_db_ststus)
    TextView tvActiveFirstDbStstus;
    @BindView(R.id.tv_active_seconed_db_ststus)
    TextView tvActiveSeconedDbStstus;
    @BindView(R.id.tv_active_third_db_ststus)
    TextView tvActiveThirdDbStstus;
    @BindView(R.id.tv_active_four_db_ststus)
    TextView tvActiveFourDbStstus;
    @BindView(R.id.tv_active_koukuan_ststus)
    TextView tvActiveKoukuanStstus;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @PresenterField
    ComHardwareTypePresenter presenter;

    /**
     * Labels for the deposit-type grid; a label's position in this list is what onItemClick maps
     * to a frozenType code, so reordering the three entries changes which code is sent.
     */
    private List<String> frozenTypeOptions = new ArrayList<String>();
    private ProfitTypeStringAdapter frozenTypeAdapter = null;
    /**
     * Position selected in the grid, or -1 for none; it is passed back so the grid highlight can
     * be restored on the next open.
     */
    private int frozenTypeIndex = -1;
    private String frozenType = "";  // 1 就是设备带押类型，0是非押金类型
    private String deviceType = "";  //设备类型
    private String deviceTag = "";    //设备类型的唯一标识
    private String deviceCompanyNo = ""; // 机具设备类型所属厂商
    private String merchantNum = ""; // 商户编码
    private String merchantPhone = ""; //手机号码

    private String jlFlag = ""; // 是否属于激活奖励
    private String jlName = "";

    private String firstDbStatus = ""; // 第一达标状态
    private String firstDbStatusName = "";
    private String secondDbStatus = "";  // 第二达标状态
    private String secondDbStatusName = "";
    private String thirdDbStatus = "";  // 第三达标状态
    private String thirdDbStatusName = "";
    private String fourthDbStatus = "";     //  第四达标状态
    private String fourthDbStatusName = "";
    private String koukuanStatus = ""; // 押金扣款状态
    private String koukuanStatusName = "";

    private String activityNo = "";
    private String activityName = "";
    /**
     * Carried along with the chosen hardware type: the hardware picker sets it from the item's
     * note, and the value goes back to the caller untouched by this screen.
     */
    private String changeActivity = "";
    private String beginTime = "";
    private String endTime = "";

    private int totalCount = 0;

    /**
     * Hardware bean that matches deviceTag; the activity picker reads its activeConfigList, so it
     * must be looked up again whenever deviceTag changes.
     */
    ComHardwareTypeListRsBean.DataBean selectedHardware = null;
    /**
     * Starts empty and is replaced only by showHardwareTypes; both pickers that depend on it treat
     * an empty list as not yet loaded.
     */
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList = new ArrayList<>();
    /**
     * Single option list shared by every picker; each picker clears and refills it just before
     * building its selector.
     */
    private List<RequestParams> activeOptions = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_activates_filter;
    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    @Override
    protected void initView() {

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Fetches the hardware types first so the list can arrive while the user fills in the
        // other rows; the result comes back later through showHardwareTypes.
        requestHardwareTypes();

        // Every key read here matches a key written in the btn_toquery branch, so a value
        // round-trips between the caller and this screen unchanged.
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");

        // Bundle.getInt returns 0 for an absent key, so a first open highlights position 0 (全部);
        // only an index of -1, written after reset, skips the highlight below.
        frozenTypeIndex = bundle.getInt("frozenTypeIndex");
        frozenType = bundle.getString("frozenType");
        deviceType = bundle.getString("activDevType");
        deviceTag = bundle.getString("activDevTag");
        activityNo = bundle.getString("activityNo");
        activityName = bundle.getString("activityName");
        changeActivity = bundle.getString("changeActivity");
        deviceCompanyNo = bundle.getString("activDevbelongCompanyNo");

        merchantNum = bundle.getString("activeMerchantNum");
        merchantPhone = bundle.getString("activeMerchantPhone");

        jlFlag = bundle.getString("isActiveJl");
        jlName = bundle.getString("isActiveJlName");

        firstDbStatus = bundle.getString("activeOneJlStatus");
        secondDbStatus = bundle.getString("activeTwoJlStatus");
        thirdDbStatus = bundle.getString("activeThreeJlStatus");
        fourthDbStatus = bundle.getString("activeFourJlStatus");
        koukuanStatus = bundle.getString("activeKKStatus");

        firstDbStatusName = bundle.getString("activeOneJlStatusName");
        secondDbStatusName = bundle.getString("activeTwoJlStatusName");
        thirdDbStatusName = bundle.getString("activeThreeJlStatusName");
        fourthDbStatusName = bundle.getString("activeFourJlStatusName");
        koukuanStatusName = bundle.getString("activeKKStatusName");

        // totalCount is only displayed; it is not written back into the result bundle.
        totalCount = bundle.getInt("totalCount", 0);
        tvTotalValue.setText("总数: " + totalCount + "台");

        // Order matters: position 0 is 全部, 1 is the deposit version and 2 the non-deposit version,
        // matching the codes assigned in onItemClick.
        this.frozenTypeOptions.add("全部");
        frozenTypeOptions.add("押金版");
        frozenTypeOptions.add("非押版");

        this.frozenTypeAdapter = new ProfitTypeStringAdapter(mContext, this.frozenTypeOptions);
        gvActiveFrozen.setAdapter(frozenTypeAdapter);
        // Tapping a cell updates frozenType and frozenTypeIndex at once, so the grid needs no
        // extra step before query reads those fields.
        gvActiveFrozen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                frozenTypeAdapter.setSelectedPosition(position);

                // Maps the position to the code described on frozenType: position 1 gives "1",
                // position 2 gives "0", and position 0 (全部) gives an empty string, meaning no
                // filter.
                if (1 == position) frozenType = "1";
                else if (2 == position) frozenType = "0";
                else frozenType = "";

                frozenTypeIndex = position;
            }
        });

        // Rows are filled only when a saved value is non-empty, so an empty string leaves the
        // layout's default text in place.
        if (!TextUtils.isEmpty(deviceType)) {
            tvActiveType.setText(deviceType);
        }

        if (!TextUtils.isEmpty(activityName)) {
            tvActMachineActivitiesType.setText(activityName);
        }

        if (frozenTypeIndex != -1) {
            frozenTypeAdapter.setSelectedPosition(frozenTypeIndex);
        }

        if (!TextUtils.isEmpty(merchantNum)) {
            etMerchantNum.setText(merchantNum);
        }

        if (!TextUtils.isEmpty(merchantPhone)) {
            etPhoneNum.setText(merchantPhone);
        }

        // Text and tag are restored together because btn_toquery reads the code from the tag
        // whenever the text is non-empty; each status row below follows the same pairing.
        if (!TextUtils.isEmpty(jlName)) {
            tvActiveJhType.setText(jlName);
            tvActiveJhType.setTag(jlFlag);
        }

        if (!TextUtils.isEmpty(firstDbStatusName)) {
            tvActiveFirstDbStstus.setText(firstDbStatusName);
            tvActiveFirstDbStstus.setTag(firstDbStatus);
        }

        if (!TextUtils.isEmpty(secondDbStatusName)) {
            tvActiveSeconedDbStstus.setText(secondDbStatusName);
            tvActiveSeconedDbStstus.setTag(secondDbStatus);
        }

        if (!TextUtils.isEmpty(thirdDbStatusName)) {
            tvActiveThirdDbStstus.setText(thirdDbStatusName);
            tvActiveThirdDbStstus.setTag(thirdDbStatus);
        }

        if (!TextUtils.isEmpty(fourthDbStatusName)) {
            tvActiveFourDbStstus.setText(fourthDbStatusName);
            tvActiveFourDbStstus.setTag(fourthDbStatus);
        }

        if (!TextUtils.isEmpty(koukuanStatusName)) {
            tvActiveKoukuanStstus.setText(koukuanStatusName);
            tvActiveKoukuanStstus.setTag(koukuanStatus);
        }

        // Dates come back as the yyyy-MM-dd strings produced by the date pickers in onViewClicked.
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
    }


    @Override
    protected void eventOnClick() {

    }

    /**
     * Dispatches on the view id. Date rows store a formatted date, picker rows open a selector,
     * reset clears everything, query returns the result, and tv_tofilter closes without one.
     */
    @OnClick({R.id.rl_begin_time, R.id.rl_end_time, R.id.rl_act_machineActivities_type, R.id.btn_toreset,
            R.id.btn_toquery, R.id.tv_tofilter,R.id.rl_active_type,R.id.rl_active_jhjl_type,
            R.id.rl_active_first_db_ststus, R.id.rl_active_seconed_db_ststus, R.id.rl_active_third_db_ststus,
            R.id.rl_active_four_db_ststus, R.id.rl_active_koukuan_ststus})
    public void onViewClicked(View view) {
        // Holds the hardware list only while the branch checks whether it has loaded; an empty or
        // null list triggers a new request instead of a picker.
        List<ComHardwareTypeListRsBean.DataBean> list = null;
        switch (view.getId()) {
            case R.id.rl_begin_time:  //开始时间
                // The date is stored and shown only inside the callback, so dismissing the picker
                // without a choice leaves beginTime unchanged.
                PickerUtils.showAutoDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View v) {
                        // The yyyy-MM-dd pattern pads month and day to two digits, giving
                        // ten-character strings that sort in date order.
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                PickerUtils.showAutoDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View v) {
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.rl_act_machineActivities_type:
                // An activity belongs to one hardware type through that type's activeConfigList,
                // so no activities can be listed until a hardware number is held in deviceTag.
                if (TextUtils.isEmpty(deviceTag)) {
                    showError("请先选择机具种类");
                } else {
                    list = hardwareTypeList;
                    // If the list has not arrived yet, this only starts another request; the user
                    // has to tap again once showHardwareTypes has stored the result.
                    if (list == null || list.isEmpty()) {
                        requestHardwareTypes();
                    } else {
                        showActivityPicker(tvActMachineActivitiesType);
                    }
                }
                break;

            case R.id.btn_toreset:
                // -1 means no grid cell is selected; the adapter is told the same value below so
                // the highlight is cleared too.
                frozenTypeIndex = -1;
                frozenType = "";
                deviceType = "";
                deviceTag = "";
                deviceCompanyNo = "";
                merchantNum = "";
                merchantPhone = "";
                jlFlag = "";
                jlName = "";
                firstDbStatus = "";
                firstDbStatusName = "";
                secondDbStatus = "";
                secondDbStatusName = "";
                thirdDbStatus = "";
                thirdDbStatusName = "";
                fourthDbStatus = "";
                fourthDbStatusName = "";
                koukuanStatus = "";
                koukuanStatusName = "";
                activityName = "";
                activityNo = "";
                changeActivity = "";
                beginTime = "";
                endTime = "";

                // Text is cleared, but tags are left as they were; btn_toquery reads a tag only
                // when its row's text is non-empty, so a leftover tag is ignored.
                frozenTypeAdapter.setSelectedPosition(frozenTypeIndex);
                etMerchantNum.setText("");
                etPhoneNum.setText("");
                tvActiveType.setText("");
                tvActiveJhType.setText("");
                tvActiveFirstDbStstus.setText("");
                tvActiveSeconedDbStstus.setText("");
                tvActiveThirdDbStstus.setText("");
                tvActiveFourDbStstus.setText("");
                tvActiveKoukuanStstus.setText("");
                tvActMachineActivitiesType.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;

            case R.id.btn_toquery:
                // The device name is taken from the row text rather than from the picker callback,
                // which only records deviceTag, deviceCompanyNo and changeActivity.
                if (!TextUtils.isEmpty(tvActiveType.getText().toString().trim())) {
                    deviceType = "" + tvActiveType.getText().toString().trim();
                }
                // Unlike the picker rows, the two text fields are always copied, so clearing a
                // field in the UI clears that criterion.
                merchantNum = etMerchantNum.getText().toString().trim();
                merchantPhone = etPhoneNum.getText().toString().trim();
                // When the row is empty, the earlier jlFlag and jlName stay as they were; after
                // reset or a first open they are already empty.
                if (!TextUtils.isEmpty(tvActiveJhType.getText().toString().trim())) {
                    jlFlag = "" + tvActiveJhType.getTag().toString().trim();
                    jlName = tvActiveJhType.getText().toString().trim();
                }
                // The 全部 option stores a single space as its tag, and trim turns it into an empty
                // code, so it sends no status filter while still showing its label.
                if (!TextUtils.isEmpty(tvActiveFirstDbStstus.getText().toString().trim())) {
                    firstDbStatus = "" + tvActiveFirstDbStstus.getTag().toString().trim();
                    firstDbStatusName =tvActiveFirstDbStstus.getText().toString().trim() ;
                }
                if (!TextUtils.isEmpty(tvActiveSeconedDbStstus.getText().toString().trim())) {
                    secondDbStatus = "" + tvActiveSeconedDbStstus.getTag().toString().trim();
                    secondDbStatusName =tvActiveSeconedDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveThirdDbStstus.getText().toString().trim())) {
                    thirdDbStatus = "" + tvActiveThirdDbStstus.getTag().toString().trim();
                    thirdDbStatusName = tvActiveThirdDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveFourDbStstus.getText().toString().trim())) {
                    fourthDbStatus = "" + tvActiveFourDbStstus.getTag().toString().trim();
                    fourthDbStatusName = tvActiveFourDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveKoukuanStstus.getText().toString().trim())){
                    koukuanStatus = "" + tvActiveKoukuanStstus.getTag().toString().trim();
                    koukuanStatusName =tvActiveKoukuanStstus.getText().toString().trim();
                }
                // Empty date rows give empty strings here, which also clears any earlier date.
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();

                // Keys match the ones initData reads, so the caller can pass this same bundle back
                // in when it reopens the screen.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("frozenTypeIndex", frozenTypeIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putString("activDevType", deviceType);
                bundle.putString("activDevTag", deviceTag);
                bundle.putString("activDevbelongCompanyNo", deviceCompanyNo);

                bundle.putString("activeMerchantNum", merchantNum);
                bundle.putString("activeMerchantPhone", merchantPhone);

                bundle.putString("isActiveJl", jlFlag);
                bundle.putString("isActiveJlName", jlName);
                bundle.putString("activeOneJlStatus", firstDbStatus);
                bundle.putString("activeOneJlStatusName",firstDbStatusName);
                bundle.putString("activeTwoJlStatus", secondDbStatus);
                bundle.putString("activeTwoJlStatusName", secondDbStatusName);
                bundle.putString("activeThreeJlStatus", thirdDbStatus);
                bundle.putString("activeThreeJlStatusName", thirdDbStatusName);
                bundle.putString("activeFourJlStatus", fourthDbStatus);
                bundle.putString("activeFourJlStatusName", fourthDbStatusName);
                bundle.putString("activeKKStatus", koukuanStatus);
                bundle.putString("activeKKStatusName", koukuanStatusName);

                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);

                bundle.putString("activityName", activityName);
                bundle.putString("activityNo", activityNo);
                bundle.putString("changeActivity", changeActivity);


                intent.putExtras(bundle);
                // RESULT_OK tells the caller new criteria are available; tv_tofilter finishes
                // without a result, so its caller sees a cancelled result and its earlier criteria
                // stay in effect.
                setResult(RESULT_OK, intent);
                this.finish();
                // Zero for both animations closes the screen with no exit transition.
                overridePendingTransition(0, 0);
                break;
            case R.id.tv_tofilter:
                this.finish();
                overridePendingTransition(0, 0);
                break;

            // Same load check as the activity row: the picker opens only after the list has
            // arrived, and an empty list triggers another request.
            case R.id.rl_active_type:
                list = hardwareTypeList;
                if (list == null || list.isEmpty()) {
                    requestHardwareTypes();
                } else {
                    showHardwareTypePicker(tvActiveType, hardwareTypeList);
                }
                break;
            case R.id.rl_active_jhjl_type:
                showJlPicker(tvActiveJhType);
                break;
            // The four target-status rows share one picker, because their option names and codes
            // are the same; only the TextView that receives the result differs.
            case R.id.rl_active_first_db_ststus:
                showStatusPicker(tvActiveFirstDbStstus);
                break;
            case R.id.rl_active_seconed_db_ststus:
                showStatusPicker(tvActiveSeconedDbStstus);
                break;
            case R.id.rl_active_third_db_ststus:
                showStatusPicker(tvActiveThirdDbStstus);
                break;
            case R.id.rl_active_four_db_ststus:
                showStatusPicker(tvActiveFourDbStstus);
                break;
            case R.id.rl_active_koukuan_ststus:
                showKoukuanPicker(tvActiveKoukuanStstus);
                break;
        }
    }

    /**
     * 请求机具种类列表
     */
    private void requestHardwareTypes() {
        // Sends an empty parameter map, so the request carries no filter and the presenter decides
        // what to load.
        HashMap<String, Object> hashMap = new HashMap<>();
        presenter.loadHardwareTypes(hashMap);
    }

    /**
     * 达标状态
     * @param textView
     */
    private void showStatusPicker(final TextView textView) {
        // Refilled on every call because the other pickers overwrite the same shared list.
        activeOptions.clear();
        // A single space, not an empty string, is the code for 全部; btn_toquery trims it to empty
        // before it is returned.
        activeOptions.add(new RequestParams("全部", " "));
        activeOptions.add(new RequestParams("未开始","0"));
        activeOptions.add(new RequestParams("考核中","1"));
        activeOptions.add(new RequestParams("已达标","2"));
        activeOptions.add(new RequestParams("未达标","3"));

        // On selection the label becomes the row text and the code becomes its tag, which is the
        // pair btn_toquery later reads back.
        CommonSelector.newBuilder(mContext).setDatas(activeOptions).build().showSelector(textView, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams item) {

                String selectName = item.getName();
                String selectValue = item.getAccount();
                textView.setText(selectName);
                textView.setTag(selectValue);
            }
        });
    }

    /**
     * 选择是否为激活奖励
     * @param textView
     */
    private void showJlPicker(final TextView textView) {
        // Codes are "1" for yes and "0" for no, with the same single-space 全部 entry as the status
        // pickers.
        activeOptions.clear();
        activeOptions.add(new RequestParams("全部", " "));
        activeOptions.add(new RequestParams("是", "1"));
        activeOptions.add(new RequestParams("否", "0"));

        CommonSelector.newBuilder(mContext).setDatas(activeOptions).build().showSelector(textView, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams item) {

                String selectName = item.getName();
                String selectValue = item.getAccount();
                // The empty-string concatenation turns the name and code into Strings even if an
                // item returns null, so the text shows "null" instead of the call failing.
                textView.setText("" + selectName);
                textView.setTag("" + selectValue);
            }
        });
    }

    /**
     * 选择扣款状态
     * @param textView
     */
    private void showKoukuanPicker(final TextView textView) {
        // Uses the same codes as the target-status picker (0, 1, 2, 3); only the display order
        // differs, with 未达标 (3) listed before 已达标 (2).
        activeOptions.clear();
        activeOptions.add(new RequestParams("全部", " "));
        activeOptions.add(new RequestParams("未开始", "0"));
        activeOptions.add(new RequestParams("考核中", "1"));
        activeOptions.add(new RequestParams("未达标", "3"));
        activeOptions.add(new RequestParams("已达标", "2"));

        CommonSelector.newBuilder(mContext).setDatas(activeOptions).build().showSelector(textView, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams item) {

                String selectName = item.getName();
                String selectValue = item.getAccount();
                textView.setText(selectName);
                textView.setTag(selectValue);
            }
        });
    }

    /**
     * Presenter callback that only stores the list; it opens no picker, so a tap made before the
     * data arrived must be repeated.
     */
    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> list) {
        hardwareTypeList = list;
    }



    private void showHardwareTypePicker(final TextView textView, final List<ComHardwareTypeListRsBean.DataBean> dataList) {
        // Both conditions test the same thing; an empty list shows an error and opens nothing.
        if (dataList.isEmpty() || dataList.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }
        /*
         *    先将 List<ComHardwareTypeListRsBean.DataBean> 转化为 List<RequestParams>，
         *    选中后把型号名称显示到控件上，并记录设备编号、厂商编号，清空已选的机具活动
         */
        activeOptions.clear();
        for (ComHardwareTypeListRsBean.DataBean data : dataList) {
            // Packs the fields each selector row needs into RequestParams; the callback below
            // reads the name, hardware number, company number and changeActivity back with
            // getName, getAccount, getSubtitle and getNote.
            RequestParams requestParams = new RequestParams(data.getHardwareModel(), data.getHardwareNo(), data.getCompanyName(), data.getCompanyNo(), "", data.getChangeActivity());
            activeOptions.add(requestParams);
        }
        CommonSelector.newBuilder(mContext).setDatas(activeOptions).build().showSelector(textView, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams item) {
                String selectName = item.getName();//硬件型号名称
                String selectValue = item.getAccount();//硬件设备编号
                String hardwareCompanyName = item.getTitle();//硬件厂商名称
                String hardwareCompanyNo = item.getSubtitle();//硬件厂商编号
                String hardwareChangeActivity = item.getNote();
                // Only the display name is shown; the hardware number goes into deviceTag, which
                // the activity picker and the result bundle use.
                textView.setText("" + selectName);
                deviceTag = selectValue;
                deviceCompanyNo = hardwareCompanyNo;
                changeActivity = hardwareChangeActivity;

                // A new hardware type clears the chosen activity, because activities come from the
                // selected type's activeConfigList and an old choice may not belong to the new
                // type.
                activityName = "";
                activityNo = "";
                tvActMachineActivitiesType.setText("");

                // Looks up the bean whose hardware number equals the selection; if none matches,
                // selectedHardware stays null.
                selectedHardware = null;
                for (ComHardwareTypeListRsBean.DataBean data : dataList) {
                    if (data.getHardwareNo().equals(selectValue)) {
                        selectedHardware = data;
                        break;
                    }
                }
            }
        });

    }

    /**
     * 选择机具活动
     *
     * @param textView
     */
    private void showActivityPicker(final TextView textView) {
        // Checked again here because the method can be reached with an empty deviceTag, for
        // example after reset.
        if (TextUtils.isEmpty(deviceTag)) {
            showError("请先选择机具种类");
            return;
        }
        if (hardwareTypeList.isEmpty() || hardwareTypeList.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }
        // Finds the bean for deviceTag in the current list. For example, with deviceTag "A1", the
        // first bean whose hardwareNo equals "A1" becomes selectedHardware and the loop stops.
        for (ComHardwareTypeListRsBean.DataBean data : hardwareTypeList) {
            if (data.getHardwareNo().equals(deviceTag)) {
                selectedHardware = data;
                break;
            }
        }
        // Stops when no loaded bean has been chosen, so the activity list below is only read from
        // a real hardware entry.
        if (selectedHardware == null) {
            showError("请先选择机具种类");
            return;
        }
        activeOptions.clear();
        List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeConfigList = selectedHardware.getActiveConfigList();
        // A type with a null or empty activity list shows its own error instead of an empty
        // selector.
        if (activeConfigList == null || activeConfigList.size() < 1) {
            showError("此机具种类无对应机具活动");
            return;
        }
        for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean data : activeConfigList) {
            // Each activity becomes a two-value option: its name is shown and its number is
            // returned as the code.
            RequestParams requestParams = new RequestParams(data.getActivityName(), data.getActivityNo());
            activeOptions.add(requestParams);
        }

        CommonSelector.newBuilder(mContext).setDatas(activeOptions).build().showSelector(textView, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams item) {
                String selectName = item.getName();
                String selectValue = item.getAccount();
                // The activity is kept only in fields; it is not stored as a tag, because
                // btn_toquery sends activityName and activityNo directly.
                activityName = selectName;
                activityNo = selectValue;
                textView.setText("" + selectName);
            }
        });
    }
}
