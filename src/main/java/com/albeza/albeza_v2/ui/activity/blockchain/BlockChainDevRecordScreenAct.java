/*
 * Filter screen for device blockchain records. It opens with a begin date, an end date, a total
 * count and a tab index taken from the launch bundle, and lets the user pick or clear the two
 * dates. It hands the choice back to the caller as an Activity result. Confirm returns RESULT_OK
 * with both dates and the tab index. Picking tab 0 or 1 returns RESULT_CANCELED carrying only the
 * tab index. Back and the select bar just close the screen. Every exit goes through closeScreen,
 * which turns off the transition animation.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a.a.d.g;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_gangshua.R;

import java.util.Date;

@Route(path = "/blockchain/BlockChainDevRecordScreenAct")
public class BlockChainDevRecordScreenAct extends AbstractCommonTabLayout3 {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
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
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.tv_blockchain_totalnum)
    TextView tvBlockchainTotalnum;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;

    /**
     * Starts empty and is filled in initView, so the tab and icon arrays below have length 0 until
     * then.
     */
    private String[] tabTitles = new String[]{};
    private String beginTime = "";
    private String endTime = "";
    private int tabIndex = 0;
    private int totalCount = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_blockchain_dev_record_screen;
    }

    @Override
    protected String setTitle() {
        return "机具区块链记录";
    }

    @Override
    protected void initView() {
        tabTitles = getResources().getStringArray(R.array.blockchain_screen);
    }

    @Override
    protected void eventOnClick() {

    }

    /**
     * Reads from the launch bundle kept by the base class. A missing date key gives null, which
     * TextUtils.isEmpty treats as empty, so the date views keep their layout text. A missing
     * totalCount shows 0.
     */
    @Override
    protected void initData() {

        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        totalCount = bundle.getInt("totalCount", 0);
        tvBlockchainTotalnum.setText("共计" + totalCount + "条");

        // Kept so that confirming or switching tabs can send the caller's tab back to it, and so
        // setCurrentTab can report it.
        tabIndex = bundle.getInt("tabLayoutIndex");
        if (!TextUtils.isEmpty(beginTime)){
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)){
            tvEndTime.setText(endTime);
        }
    }

    @OnClick({R.id.btn_confirm, R.id.rl_end_time, R.id.rl_begin_time, R.id.btn_reset, R.id.iv_back, R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_begin_time:
                PickerUtils.showAutoDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View view) {
                        // The field and the label both get the yyyy-MM-dd form, so confirm later
                        // reads back exactly this text.
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                PickerUtils.showAutoDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View view) {
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            // Clears the dates but leaves the screen open; a later confirm then returns two empty
            // strings.
            case R.id.btn_reset:
                beginTime = "";
                endTime = "";
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;
            case R.id.btn_confirm:
                // The returned dates are read from the labels rather than the fields, so the
                // result is whatever is shown, including dates passed in at launch.
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                Intent returnIt = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("tabLayoutIndex", tabIndex);
                returnIt.putExtras(bundle);
                setResult(Activity.RESULT_OK, returnIt);
                closeScreen();
                break;
            case R.id.iv_back:
            // Touching the select bar again closes the screen like back does, with no result set.
            case R.id.ll_select:
                closeScreen();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first down event of a back press is handled here; auto-repeat events go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            closeScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Passing 0, 0 after super.onDestroy again turns off the transition animation for any path
        // that did not go through closeScreen.
        overridePendingTransition(0, 0);
    }

    private void closeScreen() {
        finish();
        // overridePendingTransition only affects the transition it follows, so it must come after
        // finish to turn off this exit animation.
        overridePendingTransition(0, 0);
    }


    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // One entry per title, each left at 0, so the icon arrays stay the same length as
        // getTitles.
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected void getCurrentTab(int position) {
        // The new position is stored before the switch, so any later confirm returns it.
        tabIndex = position;
        switch (position) {
            case 0:
            case 1:
                Intent returnIt = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("tabLayoutIndex", tabIndex);
                returnIt.putExtras(bundle);
                // A canceled result that still carries tabLayoutIndex tells the caller to change
                // tab without new dates. Positions other than 0 and 1 only update tabIndex and
                // leave the screen open.
                setResult(Activity.RESULT_CANCELED, returnIt);
                closeScreen();
                break;
        }
    }

    @Override
    protected int setCurrentTab() {
        return tabIndex;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

}
