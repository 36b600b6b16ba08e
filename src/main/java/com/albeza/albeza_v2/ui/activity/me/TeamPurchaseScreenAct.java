/*
 * Filter form for a team purchase order list. It reads the current filter values from the
 * launching bundle and shows them in the form. The user edits them with text fields, date pickers,
 * a state picker and a hardware selector filled through a presenter. On confirm, the values go
 * back as extras with RESULT_OK. Switching tabs instead returns only the tab index with
 * RESULT_CANCELED. The String fields hold the filter values shared by initData, the click handlers
 * and the picker callbacks, and each close path here goes through closePage.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a.a.b.a_2;
import com.a.a.d.e_2;
import com.a.a.d.g;
import com.a.a.f.b_2;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.ProfitTypeStringAdapter;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.HardwareTypeListRsBean;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.reward2.HardwareTypeListPresenter;
import com.albeza.albeza_v2.reward2.HardwareTypeListView;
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
 * The two presenters are declared in the annotation, and the class implements both matching view
 * interfaces so that it can receive their results.
 */
@PresenterBinding(presenters = {
        ComHardwareTypePresenter.class,HardwareTypeListPresenter.class
})
@Route(path = "/me/TeamPurchaseScreenAct")
public class TeamPurchaseScreenAct extends AbstractCommonTabLayout3
        implements HardwareTypeListView,ComHardwareTypeView {
    @BindView(R.id.iv_back)
    TextView ivBack;

    // Empty until initView fills it; getTitles and both icon-id methods size their arrays from it.
    private String[] tabTitles = {};
    private String[] screenStatusNames = {};

    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.et_commodity_title)
    EditText etCommodityTitle;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.et_purchase_number)
    EditText etPurchaseNumber;
    @BindView(R.id.et_purchase_phone)
    EditText etPurchasePhone;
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
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.gv_dev_role)
    MyGridView gvDevRole;
    @BindView(R.id.tv_dev_state)
    TextView tvDevState;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.rl_dev_state)
    RelativeLayout rlDevState;
    @BindView(R.id.iv_dev_state)
    ImageView ivDevState;
    @BindView(R.id.ll_dev_state)
    LinearLayout llDevState;
    // The list index of each entry encodes a state code: index 0 means "" and indexes 1 to 5 mean
    // "0" to "4". Both initData and showDevStatePicker rely on this order.
    private ArrayList<String> stateNames = new ArrayList<>();
    private  List<String> roleNames =new ArrayList<>();
    private ProfitTypeStringAdapter roleAdapter =null;

    private String commodityTitle = "";
    private String devType = "";
    private String devTypeName = "";
    private String purchaseNumber= "";
    private String purchasePhone= "";
    private String beginTime= "";
    private String endTime= "";
    // Set by the role grid: position 1 gives "1", position 2 gives "0", and any other position
    // gives "".
    private int roleIndex = -1;
    private String roleValue = "";
    private String devState = "";
    // Comes from the bundle. When it is 1, the state section is hidden and confirm always sends
    // devState "1".
    private int tabIndex = 0;


    private b_2 pickerView;
    // devSubTypes.get(i) holds the subtypes of devTypes.get(i); selectDevType indexes both lists
    // with the same options1.
    private ArrayList<DevPickerinfo> devTypes, devTypeCache;
    private ArrayList<ArrayList<DevPickerinfo>> devSubTypes;
    // Rebuilt from scratch on every hardware list result and handed to the selector.
    private List<RequestParams> hardwareItems = new ArrayList<>();
    // A tap on rl_dev_type calls loadHardwareTypes on this presenter. The list handler in this
    // class is showHardwareTypes.
    @PresenterField
    ComHardwareTypePresenter hardwareTypePresenter;
    @PresenterField
    HardwareTypeListPresenter comHardwareTypePresenter;



    @Override
    protected int getContentView() {
        return R.layout.activity_team_purchase_screen;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected void initView() {
        // Loaded here so that the tab titles and icon arrays have their final length.
        tabTitles = getResources().getStringArray(R.array.team_order_status);
    }

    @Override
    protected void initData() {
        // Bundle.getString gives null for a missing key, and getInt gives 0, so an absent tab
        // index selects tab 0.
        Bundle bundle = this.bundle;
        commodityTitle = bundle.getString("commodityTitle") ;
        devType = bundle.getString("devType");
        devTypeName = bundle.getString("devTypeName");
        purchaseNumber = bundle.getString("purchaseNumber") ;
        purchasePhone = bundle.getString("purchasePhone") ;
        beginTime = bundle.getString("beginTime") ;
        endTime = bundle.getString("endTime");
        devState = bundle.getString("devState");
        tabIndex = bundle.getInt("tabLayoutIndex");

        // On tab 1 the state filter is fixed, so its row is hidden.
        if(tabIndex == 1){
            llDevState.setVisibility(View.GONE);
        }else{
            llDevState.setVisibility(View.VISIBLE);
        }

        screenStatusNames = getResources().getStringArray(R.array.team_screen_order_status);

        // Copied into a list because the state picker and the code-to-label mapping below both
        // index stateNames.
        for (int i = 0;i < screenStatusNames.length;i++){
            stateNames.add(screenStatusNames[i]);
        }

        // Positions 0, 1 and 2 here line up with the roleValue mapping in the grid listener.
        roleNames.add("全部");
        roleNames.add("联盟");
        roleNames.add("运营中心");
        roleAdapter = new ProfitTypeStringAdapter(mContext,roleNames);
        gvDevRole.setAdapter(roleAdapter);

        gvDevRole.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: a tap on position 2 selects it in the adapter and sets roleIndex to 2
                // and roleValue to "0".
                roleAdapter.setSelectedPosition(position);
                roleIndex = position;
                if (1 == position) {
                    roleValue = "1";
                } else if (2 == position) {
                    roleValue = "0";
                } else {
                    roleValue = "";
                }
            }
        });


        // TextUtils.isEmpty also covers null from missing keys, so absent values leave the views
        // as the layout defines them.
        if(!TextUtils.isEmpty(commodityTitle)){
            etCommodityTitle.setText(commodityTitle);
        }
        if(!TextUtils.isEmpty(devTypeName)){
            tvDevType.setText(devTypeName);
        }
        if(!TextUtils.isEmpty(purchaseNumber)){
            etPurchaseNumber.setText(purchaseNumber);
        }
        if(!TextUtils.isEmpty(purchasePhone)){
            etPurchasePhone.setText(purchasePhone);
        }
        if(!TextUtils.isEmpty(beginTime)){
            tvBeginTime.setText(beginTime);
        }
        if(!TextUtils.isEmpty(endTime)){
            tvEndTime.setText(endTime);
        }

        // Turns the devState code back into its label, the reverse of showDevStatePicker; for
        // example "2" becomes stateNames.get(3). A null or unknown code leaves devSta empty, which
        // clears the view. Codes up to "4" need the string array to hold at least six entries.
        String devSta = "";
        if("".equals(devState)){
            devSta = stateNames.get(0);
        }else if("0".equals(devState)){
            devSta = stateNames.get(1);
        }else if("1".equals(devState)){
            devSta = stateNames.get(2);
        }else if("2".equals(devState)){
            devSta = stateNames.get(3);
        }else if("3".equals(devState)){
            devSta = stateNames.get(4);
        }else if("4".equals(devState)){
            devSta = stateNames.get(5);
        }

        tvDevState.setText(devSta);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "团队采购订单";
    }

    @OnClick({R.id.iv_back, R.id.rl_dev_type, R.id.rl_begin_time,
            R.id.rl_end_time, R.id.rl_dev_state, R.id.btn_reset, R.id.btn_confirm, R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // These paths close without setResult, so the caller gets Android's default
            // RESULT_CANCELED with no data.
            case R.id.ll_select:
                closePage();
                break;
            // Clears both the stored values and the visible text but keeps the page open; tabIndex
            // is kept.
            case R.id.btn_reset:
                commodityTitle = "";
                devType = "";
                devTypeName = "";
                purchaseNumber= "";
                purchasePhone= "";
                beginTime= "";
                endTime= "";
                devState = "";
                etCommodityTitle.setText("");
                tvDevType.setText("");
                etPurchaseNumber.setText("");
                etPurchasePhone.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                tvDevState.setText("");
                break;
            case R.id.btn_confirm:
                // Typed values are read back from the views here, because the EditTexts are not
                // tracked while the user types. devType is not read from a view, since only the
                // selection callbacks set it. devTypeName is trimmed; the other values are not.
                commodityTitle = etCommodityTitle.getText().toString();
                devTypeName = tvDevType.getText().toString().trim();
                purchaseNumber = etPurchaseNumber.getText().toString();
                purchasePhone = etPurchasePhone.getText().toString();
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();

                Intent intent = new Intent();
                Bundle b = new Bundle();
                b.putString("commodityTitle", commodityTitle);
                b.putString("devType", devType);
                b.putString("devTypeName", devTypeName);
                b.putString("purchaseNumber", purchaseNumber);
                b.putString("purchasePhone", purchasePhone);
                b.putString("beginTime", beginTime);
                b.putString("endTime", endTime);
                // On tab 1, "1" is sent whatever state was picked.
                if(tabIndex == 1){
                    b.putString("devState", "1");
                }else{
                    b.putString("devState", devState);
                }
                // Returned so the caller knows which tab these filters belong to.
                b.putInt("tabLayoutIndex", tabIndex);
                intent.putExtras(b);

                setResult(Activity.RESULT_OK, intent);
                closePage();
                break;
            case R.id.rl_dev_type:


                    // An empty map means the hardware type request carries no filter parameters.
                    HashMap<String, Object> dataMap = new HashMap<>();
                    hardwareTypePresenter.loadHardwareTypes(dataMap);


                break;
            case R.id.rl_dev_state:
                showDevStatePicker();
                break;
            case R.id.rl_begin_time:
                // The chosen date is formatted as yyyy-MM-dd and written to both the field and the
                // view, so confirm reads the same value back.
                PickerUtils
                        .showDatePicker(mContext, new g() {
                            @Override
                            public void a(Date date, View v) {
                                beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                                tvBeginTime.setText(beginTime);
                            }
                        });
                break;
            case R.id.rl_end_time:
                PickerUtils
                        .showDatePicker(mContext, new g() {
                            @Override
                            public void a(Date date, View v) {
                                endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                                tvEndTime.setText(endTime);
                            }
                        });
                break;
        }
    }

    // Only the first back-key event (repeat count 0) is consumed and closes the page; repeats go
    // to the superclass.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /* 监听退后键 */
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            closePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disables the exit animation here as well as in closePage.
        TeamPurchaseScreenAct.this.overridePendingTransition(0, 0);//从一个页面过度到另外一个页面时无动画
    }

    // Finishes the activity without a transition animation; the caller sees whatever result was
    // set before this call.
    private void closePage() {
        finish();
        TeamPurchaseScreenAct.this.overridePendingTransition(0, 0);//从一个页面过度到另外一个页面时无动画
    }

    // On selection, the callback builds the "type-subtype" label through selectDevType, which also
    // sets devType. The label is then written to tvDevType.
    private void showDevTypePicker() {
        pickerView = new a_2(mContext, new e_2() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = selectDevType(options1, options2);
                tvDevType.setText(tx);
            }
        })
                .k(mContext.getResources().getColor(R.color.color_EFEFEF))
                .l(Color.BLACK)
                .g(Color.BLACK)
                .a(mContext.getResources().getColor(R.color.unify_title_bg))
                .b(mContext.getResources().getColor(R.color.unify_text_02))
                .f(0xFFFFFFFF)
                .b(false)
                .j(20)
                .a(2.5f)
                .e(true)
                .a(false)
                .a();
        pickerView.a(devTypes, devSubTypes);
        pickerView.d();
    }

    // options1 indexes stateNames. The label is shown, and devState gets the matching code: index
    // 0 gives "", and index n gives the string of n minus 1, so index 3 gives "2".
    private void showDevStatePicker() {
        pickerView = new a_2(mContext, new e_2() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String devStateName = stateNames.get(options1);
                tvDevState.setText(devStateName);

                if (options1 == 0) {
                    devState = "";
                } else if (1 == options1) {
                    devState = "0";
                } else if (2 == options1) {
                    devState = "1";
                } else if (3 == options1) {
                    devState = "2";
                } else if (4 == options1) {
                    devState = "3";
                } else if (5 == options1) {
                    devState = "4";
                }
            }
        })
                .k(mContext.getResources().getColor(R.color.color_EFEFEF))
                .l(Color.BLACK)
                .g(Color.BLACK)
                .a(mContext.getResources().getColor(R.color.unify_title_bg))
                .b(mContext.getResources().getColor(R.color.unify_text_02))
                .f(0xFFFFFFFF)
                .b(false)
                .j(20)
                .a(2.5f)
                .e(true)
                .a(false)
                .a();
        // The picker entries come from stateNames, so the indexes in the callback match the code
        // mapping above.
        pickerView.a(stateNames);
        pickerView.d();
    }

    // Returns the picker text of the devTypes entry at options1.
    public String getDevTypeName(int options1) {
        String ret = devTypes.get(options1).getPickerViewText();
        if (ret.length() > 1) {
            return ret;
        }
        return devTypes.get(options1).getPickerViewText();
    }

    // Besides building the label, this sets devType to the subtype's id. Example: type text "A"
    // with subtype text "B" returns "A-B", and devType becomes B's id.
    public String selectDevType(int options1, int options2) {
        StringBuffer sb = new StringBuffer(devTypes.get(options1).getPickerViewText());
        sb.append("-").append(devSubTypes.get(options1).get(options2).getPickerViewText());

        //获取机具类型名称，需要获取该机具类型的id
        devType = devSubTypes.get(options1).get(options2).getId();

        return sb.toString();
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    // Every tab gets icon id 0, and the array length matches tabTitles.
    @Override
    protected int[] getIconSelectIds() {
        int size = tabTitles.length;
        int[] ret = new int[size];
        int i = 0;
        for (i = 0; i < size; i++) {
            ret[i] = 0;
        }
        return ret;
    }

    @Override
    protected int[] getIconUnselectIds() {
        int size = tabTitles.length;
        int[] ret = new int[size];
        int i = 0;
        for (i = 0; i < size; i++) {
            ret[i] = 0;
        }
        return ret;
    }

    // Records the tab first. Positions 0 and 1 then close the page with RESULT_CANCELED, carrying
    // only tabLayoutIndex; any other position just updates tabIndex.
    @Override
    protected void getCurrentTab(int position) {
        tabIndex = position;
        switch (position) {
            case 0:
            case 1:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("tabLayoutIndex", tabIndex);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_CANCELED, intent);
                closePage();
                break;
        }
    }

    // Starts the tab layout on the tab index passed in by the caller.
    @Override
    protected int setCurrentTab() {
        return tabIndex;
    }

    @Override
    public void showHardwareTypeList(List<HardwareTypeListRsBean.DataBean> hardwareTypes) {

    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {
        // A null or empty list opens no selector, and tvDevType stays unchanged.
        if (hardwareTypes != null && !hardwareTypes.isEmpty()){
            showHardwareList(tvDevType, hardwareTypes);
        }
    }
    private void showHardwareList(final TextView tv, List<ComHardwareTypeListRsBean.DataBean> hardwareTypes){

        // Cleared first so that repeated loads do not add the same entries twice.
        hardwareItems.clear();
        for (ComHardwareTypeListRsBean.DataBean data : hardwareTypes) {
            RequestParams requestParams = new RequestParams(
                    data.getHardwareModel(),
                    data.getHardwareNo(),
                    data.getCompanyName(),
                    data.getCompanyNo(),
                    "",
                    data.getHaveDeposit()
            );
            hardwareItems.add(requestParams);
        }

        // The selector is given tvDevType and writes the chosen entry's name into it.
        CommonSelector.newBuilder(mContext)
                .setDatas(hardwareItems)
                .build()
                .showSelector(tv, new CommonSelector.OnResultListener() {
                    @Override
                    public void onResult(RequestParams params) {
                        // In each selector entry, the name is the label shown to the user and the
                        // account is the value stored as devType.
                        String hardwareName = params.getName();
                        String hardwareNo = params.getAccount();
                        String companyName = params.getTitle();
                        String companyNo = params.getSubtitle();
                        String explain = params.getNote();
                        // devTypeName is set here as well, but confirm reads it again from
                        // tvDevType and trims it.
                        tv.setText("" + hardwareName);
                        devType = hardwareNo;
                        devTypeName = hardwareName;
                    }
                });

    }
}
