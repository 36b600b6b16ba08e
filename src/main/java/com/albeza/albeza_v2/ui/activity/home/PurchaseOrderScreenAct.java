/*
 * Lets the user edit purchase-order filters and hands them back as an activity result. initData
 * restores the previous order number, date range, pay-mode and hardware choices from the incoming
 * bundle. It also builds two selectable grids, each led by a catch-all entry with an empty value.
 * Grid taps, the two date pickers and reset change the fields, and confirm returns everything with
 * RESULT_OK. Picking a status tab returns only the tab index with result code 0, while back or the
 * select bar closes with no result set. Every exit goes through closeScreen.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a.a.d.g;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.ProfitTypeAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeStringAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypeView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@PresenterBinding(presenters = {ComHardwareTypePresenter.class})
@Route(path = "/home/PurchaseOrderScreenAct")
public class PurchaseOrderScreenAct extends AbstractCommonTabLayout3 implements ComHardwareTypeView{
    // Empty until initView loads the status titles; the tab labels and both icon arrays take their
    // length from it, so reading them earlier gives zero tabs.
    private String[] orderStatusTitles = new String[0];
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
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.et_purchaseorder_no)
    EditText etPurchaseorderNo;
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
    @BindView(R.id.gv_purchaseorder_paymode)
    MyGridView gvPurchaseorderPaymode;
    private List<String> titleList = new ArrayList<>();
    private ProfitTypeAdapter payModeAdapter = null;
    private ProfitTypeAdapter hardwareAdapter = null;
    private List<String> itemNames = new ArrayList<>();
    private ProfitTypeStringAdapter tabAdapter = null;
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList;


    private String devType = "";
    private String devTypeName = "";
    // devType, devTypeName and devTypeIndex describe the chosen hardware cell. The index is a grid
    // position where 0 is the catch-all entry with an empty value, so the first hardware bean sits
    // at 1.
    private int devTypeIndex = 0;

    private String beginTime = "";
    private String endTime = "";
    private int tabLayoutIndex = 0;
    private String screenOrderNo = "";
    private String screenCashMode = "";//类型
    // Uses the same grid-position scheme for the pay-mode grid; screenCashMode holds that cell's
    // value, empty for position 0.
    private int screenCaseModeIndex = 0;
    private int devDepositStateIndex = 0;
    // No code in this class changes devDepositState or its index, so confirm returns exactly what
    // initData read.
    private String devDepositState = "";
    private List<ListBuyingTypeRsBean.DataBean> buyingTypeList;
    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    List<AutoSelectItem> payModeItems = new ArrayList<>();
    @BindView(R.id.ll_dev_state)
    LinearLayout llDevState;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    @BindView(R.id.gv_jjmc)
    MyGridView gvJjmc;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    // Only shown in the total line; it is not sent back with the result.
    private int totalCount = 0;
    private List<RequestParams> statusItems = new ArrayList<>();

    @PresenterField
    ComHardwareTypePresenter presenter;
    @Override
    protected int getContentView() {
        return R.layout.activity_purchase_order_screen;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }



    @Override
    protected void initView() {
        orderStatusTitles = getResources().getStringArray(R.array.order_status);
    }

    @Override
    protected String setTitle() {
        return "我的订单";
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
        // Bundle.getString gives null for a missing key and getInt gives 0. With no prior filters
        // the strings may be null and every index starts at 0; TextUtils.isEmpty below treats null
        // like empty.
        screenOrderNo = bundle.getString("screenOrderNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        devType = bundle.getString("devType");
        devTypeName = bundle.getString("devTypeName");
        devTypeIndex = bundle.getInt("devTypeIndex");
        screenCaseModeIndex = bundle.getInt("screenCaseModeIndex");
        screenCashMode = bundle.getString("screenCashMode");
        devDepositState = bundle.getString("devDepositState");
        devDepositStateIndex = bundle.getInt("devDepositStateIndex");
        tabLayoutIndex = bundle.getInt("tabLayoutIndex");
        totalCount = bundle.getInt("totalCount",0);
        // Both lists are optional: when one is absent or empty its grid gets no adapter, which is
        // why later code checks each adapter for null.
        hardwareTypeList = (List<ComHardwareTypeListRsBean.DataBean>) bundle.getSerializable("ComHardwareTypeList");
        buyingTypeList = (List<ListBuyingTypeRsBean.DataBean>)bundle.getSerializable("listBuyingType");
        tvTotalValue.setText( "总计: " + totalCount + "笔");
        if(buyingTypeList != null && !buyingTypeList.isEmpty()){
            payModeItems.clear();
            // The leading entry has an empty value, so choosing it clears the pay-mode filter. It
            // also shifts every pay type one position right, e.g. the bean at list index 2 lands
            // at grid position 3.
            payModeItems.add(new AutoSelectItem("全部",""));
            for(ListBuyingTypeRsBean.DataBean bean : buyingTypeList){
                payModeItems.add(new AutoSelectItem(bean.getPayName(),bean.getPayType()));
            }
            payModeAdapter = new ProfitTypeAdapter(mContext,payModeItems);
            payModeAdapter.setSelectedPosition(screenCaseModeIndex);
            gvPurchaseorderPaymode.setAdapter(payModeAdapter);
            gvPurchaseorderPaymode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Highlight, index and value are updated together so the index and value
                    // returned on confirm stay in step.
                    payModeAdapter.setSelectedPosition(position);
                    screenCaseModeIndex = position;
                    screenCashMode = payModeItems.get(position).getValue();
                }
            });
        }

        if (!TextUtils.isEmpty(screenOrderNo)) {
            etPurchaseorderNo.setText(screenOrderNo);
        }
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
        // the pay-mode adapter only exists when pay types were passed in
        if(-1 != screenCaseModeIndex && payModeAdapter != null){
            payModeAdapter.setSelectedPosition(screenCaseModeIndex);
        }

        if(hardwareTypeList != null && !hardwareTypeList.isEmpty()){
            hardwareItems.clear();
            AutoSelectItem item = new AutoSelectItem("全部","");
            hardwareItems.add(item);
            for(ComHardwareTypeListRsBean.DataBean bean : hardwareTypeList){
                // Model becomes the shown name and number becomes the value; the name is kept as
                // devTypeName so it can be returned alongside the value.
                AutoSelectItem hardwareItem = new AutoSelectItem(bean.getHardwareModel(),bean.getHardwareNo());

                hardwareItems.add(hardwareItem);
            }
            hardwareAdapter = new ProfitTypeAdapter(this,hardwareItems);
            hardwareAdapter.setSelectedPosition(devTypeIndex);
            gvJjmc.setAdapter(hardwareAdapter);

            // ColorDrawable(0) is fully transparent, which removes the grid's default press
            // highlight.
            gvJjmc.setSelector(new ColorDrawable(0));
            gvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    hardwareAdapter.setSelectedPosition(position);
                    devTypeIndex = position;
                    devType = hardwareItems.get(position).getValue();
                    devTypeName = hardwareItems.get(position).getName();
                }
            });
        }


    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> list) {

    }

    // One handler serves all six clickable views, which the binding class wires through debouncing
    // listeners and which are told apart here by id.
    @OnClick({R.id.btn_reset, R.id.btn_confirm, R.id.iv_back, R.id.rl_begin_time, R.id.rl_end_time,R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reset:
                // Reset only clears the screen. It does not close, set a result, or touch the
                // deposit state or tab index, so the user still has to confirm.
                screenOrderNo = "";
                beginTime = "";
                endTime = "";

                screenCaseModeIndex = 0;
                screenCashMode = "";
                if (payModeAdapter != null) {
                    payModeAdapter.setSelectedPosition(screenCaseModeIndex);

                }
                devType = "";
                devTypeName = "";
                devTypeIndex = 0;
                if (hardwareAdapter != null) {
                    hardwareAdapter.setSelectedPosition(devTypeIndex);

                }

                // The text views must be cleared too, because confirm reads the order number and
                // dates back from them rather than from the fields.
                etPurchaseorderNo.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;
            case R.id.btn_confirm:
                // Re-reading the views picks up a typed order number, which nothing stores while
                // typing, and matches the dates the pickers or reset wrote.
                screenOrderNo = etPurchaseorderNo.getText().toString();
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();

                Intent intent = new Intent();
                Bundle bundle = new Bundle();

                bundle.putString("screenOrderNo",screenOrderNo);
                bundle.putString("beginTime",beginTime);
                bundle.putString("endTime",endTime);
                bundle.putInt("screenCaseModeIndex",screenCaseModeIndex);
                bundle.putString("screenCashMode",screenCashMode);
                bundle.putString("devType",devType);
                bundle.putString("devTypeName",devTypeName);
                bundle.putInt("devTypeIndex",devTypeIndex);
                bundle.putInt("devDepositStateIndex",devDepositStateIndex);
                bundle.putString("devDepositState",devDepositState);
                // Each key put here has the same name initData reads, so handing this bundle back
                // in would restore the same selections. totalCount and the two source lists are
                // not included.
                bundle.putInt("tabLayoutIndex",tabLayoutIndex);

                intent.putExtras(bundle);
                // RESULT_OK marks a confirmed filter; the tab path uses code 0 and the close paths
                // set no result.
                setResult(RESULT_OK,intent);
                closeScreen();

                break;
            case R.id.iv_back:
            // Both leave without setResult, so the caller receives RESULT_CANCELED and no data.
            case R.id.ll_select:
                closeScreen();
                break;
            case R.id.rl_begin_time:
                // The handler passed to the picker formats the date it receives as yyyy-MM-dd and
                // writes it to both the field and the text view.
                g listener1 = new g() {

                    @Override
                    public void a(Date date, View v) {
                        String strBeginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        beginTime = strBeginTime;
                        tvBeginTime.setText(beginTime);
                    }
                };
                PickerUtils.showAutoDatePicker(mContext, listener1);
                break;
            // Same flow as the begin date, but writing endTime and tvEndTime.
            case R.id.rl_end_time:
                g listener2 = new g() {

                    @Override
                    public void a(Date date, View v) {
                        String strEndTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        endTime = strEndTime;
                        tvEndTime.setText(endTime);
                    }
                };
                PickerUtils.showAutoDatePicker(mContext, listener2);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is taken. It goes through closeScreen, so it leaves like
        // the other exits, with no animation and no result; repeats fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            closeScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭动画
        overridePendingTransition(0, 0);
    }

    private void closeScreen() {
        // overridePendingTransition must follow finish directly to replace the exit animation;
        // zeros mean no animation in either direction.
        finish();
        //关闭动画
        overridePendingTransition(0, 0);
    }

    @Override
    protected String[] getTitles() {
        return orderStatusTitles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // One zero entry per title, so the arrays match the title count but name no icon
        // resources.
        return new int[orderStatusTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[orderStatusTitles.length];
    }

    @Override
    protected void getCurrentTab(int position) {
        // The index is stored for every position, but only positions 0 to 4 send it back and
        // close. For example, tapping tab 2 returns tabLayoutIndex 2 with result code 0, which
        // Android defines as RESULT_CANCELED, and no filter values.
        tabLayoutIndex = position;
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("tabLayoutIndex", tabLayoutIndex);

                intent.putExtras(bundle);
                setResult(0, intent);
                closeScreen();
                break;
        }
    }

    @Override
    protected int setCurrentTab() {
        // Opens the strip on the tab index restored in initData, or 0 when none was passed.
        return tabLayoutIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler through
        // PurchaseOrderScreenAct_ViewBinding, which searches the window's decor view.
        ButterKnife.bind(this);
    }
}
