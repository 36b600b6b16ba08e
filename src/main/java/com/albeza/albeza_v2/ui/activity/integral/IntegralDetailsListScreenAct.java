/*
 * This is a filter screen for a points-detail list. It restores the filter values passed in its
 * launch bundle and lets the user choose a change type, a change reason, an associated order
 * number and a begin and end date, then returns them as the activity result. The picker options
 * come from TranslateParamPresenter. requestData fetches them at start with pendingPickerType 0;
 * tapping a picker row whose list is not loaded yet sets pendingPickerType to 1 or 2 and fetches
 * again, so onOrderOpera opens that picker once the data arrives. Confirm returns RESULT_OK with
 * the keys initData reads, and getCurrentTab returns RESULT_CANCELED carrying only the tab index.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a.a.d.g;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.presenter.annotation.CreatePresenter;
import com.albeza.common.lib.mvp.presenter.annotation.PresenterVariable;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.purchase2.TranslateParamPresenter;
import com.albeza.albeza_v2.purchase2.TranslateParamView;
import com.albeza.albeza_v2.utils.CommonSelector;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description: 积分明细筛选页
 */
@CreatePresenter(presenter = TranslateParamPresenter.class)
@Route(path = "/integral/IntegralDetailsListScreenAct")
public class IntegralDetailsListScreenAct extends AbstractCommonTabLayout3 implements TranslateParamView {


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
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.iv_change_type_type)
    ImageView ivChangeTypeType;
    @BindView(R.id.tv_change_type_value)
    TextView tvChangeTypeValue;
    @BindView(R.id.rl_change_type)
    RelativeLayout rlChangeType;
    @BindView(R.id.iv_change_reason)
    ImageView ivChangeReason;
    @BindView(R.id.tv_change_reason_value)
    TextView tvChangeReasonValue;
    @BindView(R.id.rl_change_reason)
    RelativeLayout rlChangeReason;
    @BindView(R.id.et_assic_orderno_value)
    EditText etAssicOrdernoValue;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Date picker handle; it is never assigned in this class, and both date rows open
     * PickerUtils.showDatePicker instead.
     */
    private com.a.a.f.b_2 pickerView;

    /**
     * Both lists stay null until onOrderOpera receives a non-null entity, and each picker checks
     * for null or empty before using them.
     */
    private List<GetTranslateParamInfo.DataBean.IntegralServiceTypeBean> integralServiceTypes;     // 业务类型集合
    private List<GetTranslateParamInfo.DataBean.IntegralChangeTypeBean> integralChangeTypes;        // 积分变动类型集合

    /**
     * getIconSelectIds and getIconUnselectIds size their arrays from this length, so they match
     * the tab count only after initView has loaded the titles.
     */
    private String[] titles = new String[0];
    private String[] orderStatusNames = new String[0];
    private ArrayList<String> orderStatusList = new ArrayList<>();


    //各项具体的名字和对应字段的值
    private String changeTypeValue = "";
    /**
     * Each name is the text shown in its row and each value is the code sent back under
     * "changeType" or "changeReason". Only the pickers and reset change the value fields, while
     * confirm reads the names again from the views.
     */
    private String changeTypeName = "";
    private String changeReasonValue = "";
    private String changeReasonName = "";
    private String associatedOrderNo = "";
    private String beginTime = "";
    private String endTime = "";

    private String unusedText = "";

    /**
     * Read from the launch bundle and written into both kinds of result, so the caller gets back
     * the tab that was active.
     */
    private int tabLayoutIndex = 0;             // 当前选中的tab下标
    /**
     * 0 opens nothing after a load, 1 opens the change-type picker and 2 opens the service-type
     * picker; onOrderOpera reads it.
     */
    private int pendingPickerType = 0;              // 记录本次点击的 picker 类型
    /**
     * Both pickers share this list and clear it before each build, so it holds only the entries of
     * the picker opened last.
     */
    private List<RequestParams> selectionItems = new ArrayList<>();

    @PresenterVariable
    TranslateParamPresenter presenter;

    @Override
    protected String setTitle() {
        return "积分明细";
    }

    @Override
    protected int setCurrentTab() {
        // Returns 0 until initData copies the index from the bundle.
        return tabLayoutIndex;
    }


    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_details_list_screen;
    }

    @Override
    protected void initView() {
        titles = getResources().getStringArray(R.array.integral_transfer_record_status);
    }

    @Override
    protected void initData() {
        // Bundle.getString returns null for a missing key, so these fields can hold null here;
        // TextUtils.isEmpty treats null and "" alike, and the matching view keeps its layout text.
        changeTypeValue = bundle.getString("changeType");
        changeTypeName = bundle.getString("changeTypeName");
        changeReasonValue = bundle.getString("changeReason");
        changeReasonName = bundle.getString("changeReasonName");
        associatedOrderNo = bundle.getString("associatedOrderNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        // getInt gives 0 when the key is absent.
        tabLayoutIndex = bundle.getInt("tabLayoutIndex");

        orderStatusNames=getResources().getStringArray(R.array.team_screen_order_status);
        for (int i=0;i<orderStatusNames.length;i++){
            orderStatusList.add(orderStatusNames[i]);
        }

        if(!TextUtils.isEmpty(changeTypeName)){
            tvChangeTypeValue.setText(changeTypeName);
        }
        if(!TextUtils.isEmpty(changeReasonName)){
            tvChangeReasonValue.setText(changeReasonName);
        }
        if(!TextUtils.isEmpty(associatedOrderNo)){
            etAssicOrdernoValue.setText(associatedOrderNo);
        }
        if(!TextUtils.isEmpty(beginTime)){
            tvBeginTime.setText(beginTime);
        }
        if(!TextUtils.isEmpty(endTime)){
            tvEndTime.setText(endTime);
        }
        // Fetches the picker options at start so a later tap can open a picker at once.
        requestData();
    }

    private void requestData() {
        // Set to 0 so that the response to this first load only caches the lists and opens no
        // picker.
        pendingPickerType = 0;          // 初始化拉取的 [积分变动类型|服务类型]
        presenter.loadTranslateParam();
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Java fills a new int array with zeros, so this gives one 0 entry for each title.
        int[] iconSelectIds = new int[titles.length];
        return iconSelectIds;
    }

    @Override
    protected int[] getIconUnselectIds() {
        int[] iconSelectIds = new int[titles.length];
        return iconSelectIds;
    }

    @Override
    protected void getCurrentTab(int index) {
        // Stored before the switch so the result carries the new index. For example, index 1
        // closes the screen with a bundle that holds only tabLayoutIndex=1 and none of the filter
        // keys; any other index just updates the field.
        tabLayoutIndex = index;
        switch (index) {
            case 0:
            case 1:
                Intent intent = new Intent();
                // A new, empty Bundle local to this branch, separate from the one initData reads.
                Bundle bundle = new Bundle();
                bundle.putInt("tabLayoutIndex", tabLayoutIndex);
                intent.putExtras(bundle);
                setResult(RESULT_CANCELED, intent);
                closeScreen();
                break;
        }
    }

    @OnClick({R.id.ll_select, R.id.rl_change_type, R.id.rl_change_reason, R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_reset, R.id.btn_confirm, R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the confirm branch fills these.
        Intent intent = null;
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_select:
                // No result is set on this path, so unless getCurrentTab set one earlier, the
                // caller gets Activity's default RESULT_CANCELED with no data.
                closeScreen();
                break;
            case R.id.rl_change_type:                 // 积分变动类型
                // Uses the cached list when it has entries; otherwise it records the wanted picker
                // and fetches again, and onOrderOpera opens the picker when the response comes.
                if (integralChangeTypes != null && !integralChangeTypes.isEmpty()) {
                    showChangeTypePicker(tvChangeTypeValue,integralChangeTypes);

                } else {
                    pendingPickerType = 1;
                    presenter.loadTranslateParam();
                }
                break;
            case R.id.rl_change_reason:               //变动原因
                if (integralServiceTypes != null && !integralServiceTypes.isEmpty()) {
                    showServiceTypePicker(tvChangeReasonValue,integralServiceTypes);
                } else {
                    pendingPickerType = 2;
                    presenter.loadTranslateParam();
                }
                break;
            case R.id.rl_begin_time:                    //开始时间
                // The a method of this g callback formats the given Date with the year-month-day
                // pattern, stores it in beginTime and shows it.
                PickerUtils.showDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View view) {
                        beginTime=PickerUtils.formatDate(date,"yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });

                break;
            case R.id.rl_end_time:                      //结束时间
                // Works like the begin-date row but writes endTime; neither row checks the other's
                // value.
                PickerUtils.showDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View view) {
                        endTime=PickerUtils.formatDate(date,"yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.btn_reset:  //重置
                // Empty codes here match the code of the "全部" entry that each picker puts first,
                // so a reset and choosing "全部" give the same result.
                changeTypeValue="";
                changeTypeName="";
                changeReasonValue="";
                changeReasonName="";
                associatedOrderNo="";
                beginTime="";
                endTime="";

                // The views are cleared as well, because confirm reads names, order number and
                // dates back from them.
                tvChangeTypeValue.setText(changeTypeName);
                tvChangeReasonValue.setText(changeReasonName);
                etAssicOrdernoValue.setText(associatedOrderNo);
                tvBeginTime.setText(beginTime);
                tvEndTime.setText(endTime);
                break;
            case R.id.btn_confirm: //确定
                // The names are trimmed but the order number and dates are taken as typed, so text
                // typed into the order-number field counts only at this point.
                changeTypeName=tvChangeTypeValue.getText().toString().trim();
                changeReasonName= tvChangeReasonValue.getText().toString().trim();
                associatedOrderNo=etAssicOrdernoValue.getText().toString();
                beginTime=tvBeginTime.getText().toString();
                endTime=tvEndTime.getText().toString();

                intent = new Intent();
                bundle = new Bundle();
                // The keys match those initData reads, so this result can be passed back as launch
                // extras to restore the same filters.
                bundle.putString("changeType", changeTypeValue);
                bundle.putString("changeTypeName", changeTypeName);
                bundle.putString("changeReason", changeReasonValue);
                bundle.putString("changeReasonName", changeReasonName);
                bundle.putString("associatedOrderNo", associatedOrderNo);
                bundle.putString("beginTime",beginTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("tabLayoutIndex", tabLayoutIndex);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                closeScreen();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled here, and it closes without setting a result,
        // like the back button; repeats from a held key go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            closeScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing 0, 0 shows no animation as the activity finishes.
        overridePendingTransition(0, 0);
    }

    private void closeScreen() {
        // Every exit from this screen comes through here, and calling overridePendingTransition(0,
        // 0) after finish turns off the closing animation.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onOrderOpera(GetTranslateParamInfo.DataBean entity) {
        if (entity == null) {
            return;
        }
        // Replaced even when the response has no list, so an empty answer drops a list that was
        // cached earlier.
        integralChangeTypes = entity.getIntegralChangeType();
        integralServiceTypes = entity.getIntegralServiceType();
        // The picker opens only when the tap that started this load asked for it and the list now
        // has entries; with pendingPickerType 0 nothing opens.
        if (1 == pendingPickerType) {
            if (integralChangeTypes == null || integralChangeTypes.isEmpty()) {
                return;
            }
            showChangeTypePicker(tvChangeTypeValue, integralChangeTypes);                          //积分变动类型
        } else if (2 == pendingPickerType) {
            if (integralServiceTypes == null || integralServiceTypes.isEmpty()) {
                return;
            }
            showServiceTypePicker(tvChangeReasonValue, integralServiceTypes);                    //服务类型
        }
    }

    /**
     * 展示服务类型下拉框
     */
    private void showServiceTypePicker(final TextView textView, List<GetTranslateParamInfo.DataBean.IntegralServiceTypeBean> integralServiceTypes) {
        if(integralServiceTypes==null|| integralServiceTypes.isEmpty()){
             return;
        }
        selectionItems.clear();
        // The leading "全部" entry has an empty code, so picking it sets changeReasonValue to "".
        selectionItems.add(new RequestParams("全部",""));              //默认全部
        for (GetTranslateParamInfo.DataBean.IntegralServiceTypeBean item : integralServiceTypes) {
            // RequestParams gets the bean's value as the shown name and its text as the code stored
            // in changeReasonValue.
            RequestParams dialogParam = new RequestParams(item.getValue(), item.getText());
            selectionItems.add(dialogParam);
        }
        CommonSelector.newBuilder(mContext).setDatas(selectionItems).build().showSelector(textView, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams item) {
                // The picked entry's name becomes the shown text and changeReasonName, and its
                // account becomes the code returned under "changeReason" on confirm.
                String name = item.getName();
                String account = item.getAccount();
                textView.setText("" + name);
                changeReasonName = name;
                changeReasonValue = account;
            }
        });
    }

    /**
     * 展示积分变动类型下拉框
     */
    private void showChangeTypePicker(final TextView textView, List<GetTranslateParamInfo.DataBean.IntegralChangeTypeBean> integralChangeTypes) {
        // Returns without opening anything when there are no change types to list.
        if(integralChangeTypes==null||integralChangeTypes.isEmpty()){
            return;
        }
        selectionItems.clear();
        selectionItems.add(new RequestParams("全部",""));              //默认全部
        for (GetTranslateParamInfo.DataBean.IntegralChangeTypeBean item : integralChangeTypes) {
            // Built the same way as the service-type entries, with value and text in the same two
            // constructor slots.
            RequestParams dialogParam = new RequestParams(item.getValue(), item.getText());
            selectionItems.add(dialogParam);
        }
        CommonSelector.newBuilder(mContext).setDatas(selectionItems).build().showSelector(textView, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams item) {
                // The name is shown in the row and kept in changeTypeName, and the account becomes
                // changeTypeValue, which confirm returns under "changeType".
                String name = item.getName();
                String account = item.getAccount();
                textView.setText("" + name);
                changeTypeName = name;
                changeTypeValue = account;
            }
        });
    }
}
