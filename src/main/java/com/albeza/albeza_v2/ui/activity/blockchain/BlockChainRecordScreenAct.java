/*
 * Shows a filter screen for blockchain records and returns the user's choice to the caller through
 * setResult. It takes its tabs, date range, record count and selected tab from the start bundle,
 * and lets the user pick or clear a begin and end date. Confirm returns RESULT_OK with both dates
 * and the tab index. Switching to tab 0 or 1 returns RESULT_CANCELED with only the tab index.
 * Back, the back key and the select row close without setting a result. Every exit goes through
 * exitScreen, which finishes with no transition animation.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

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

import com.picker.view.listener.OnDateSelectListener;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_gangshua.R;

import java.util.Date;

@Route(path = "/blockchain/BlockChainRecordScreenAct")
public class BlockChainRecordScreenAct extends AbstractCommonTabLayout3 {

    /**
     * Starts empty and is replaced by the caller's array in initView, and the icon arrays below
     * take their length from it.
     */
    private String[] tabs = new String[]{};
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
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
     * Each holds a formatted date or an empty string; btn_reset clears both and btn_confirm
     * reloads them from the text views.
     */
    private String beginTime = "";
    private String endTime = "";

    private int tabLayoutIndex = 0;

    private int totalCount = 0;

    @Override
    protected String setTitle() {
        return "账户区块链记录";
    }

    @Override
    protected String[] getTitles() {
        return tabs;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Returns one zero entry per tab title, so its length matches getTitles only after
        // initView has replaced the empty default.
        return new int[tabs.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabs.length];
    }

    @Override
    protected void getCurrentTab(int pos) {
        this.tabLayoutIndex = pos;
        // Only positions 0 and 1 close the screen; any other position is just recorded for
        // setCurrentTab and the confirm result.
        switch (tabLayoutIndex) {
            case 0:
            case 1:
                Intent in = new Intent();
                Bundle b = new Bundle();
                b.putInt("tabLayoutIndex", tabLayoutIndex);
                in.putExtras(b);
                // This RESULT_CANCELED still carries the new tab index in its data, unlike the
                // back key, which sets no result at all.
                setResult(RESULT_CANCELED, in);
                exitScreen();
                break;
        }
    }

    @Override
    protected int setCurrentTab() {
        return tabLayoutIndex;
    }

    @Override
    protected void initView() {
        // Any of these keys may be missing from the bundle, and getString then returns null.
        // TextUtils.isEmpty treats null like an empty string, so the text views keep their layout
        // text.
        tabs = bundle.getStringArray("tabs");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        totalCount = bundle.getInt("totalCount", 0);
        // With totalCount 12 the label reads 共计12条; a missing key gives 0.
        tvBlockchainTotalnum.setText("共计" + totalCount + "条");
        tabLayoutIndex = bundle.getInt("tabLayoutIndex");
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_blockchain_record_screen;
    }

    @OnClick({R.id.iv_back, R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_reset, R.id.btn_confirm, R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_select:
                exitScreen();
                break;
            case R.id.rl_begin_time:
                PickerUtils.showAutoDatePicker(mContext, new OnDateSelectListener() {
                    @Override
                    public void onDateSelect(Date date, View v) {
                        // Formats the date as a four-digit year, month and day joined by hyphens,
                        // and shows it at once; it reaches the caller only on confirm.
                        beginTime = PickerUtils.formatDate(date,"yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                PickerUtils.showAutoDatePicker(mContext, new OnDateSelectListener() {
                    @Override
                    public void onDateSelect(Date date, View v) {
                        endTime = PickerUtils.formatDate(date,"yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.btn_reset://重置
                beginTime = "";
                endTime = "";
                tvBeginTime.setText(beginTime);
                tvEndTime.setText(endTime);
                break;
            case R.id.btn_confirm://确定
                // Reads the dates from the text views rather than the fields, so a date that came
                // in the start bundle is returned unchanged if the user never touched it.
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                Intent in = new Intent();
                Bundle b = new Bundle();
                b.putString("beginTime", beginTime);
                b.putString("endTime", endTime);
                b.putInt("tabLayoutIndex", tabLayoutIndex);
                in.putExtras(b);
                setResult(RESULT_OK, in);
                exitScreen();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a press closes the screen; repeats from a held key fall
        // through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {   // 返回键关闭页面
            exitScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests no transition animation on destruction as well, which covers finishes that do
        // not go through exitScreen.
        overridePendingTransition(0, 0);
    }

    private void exitScreen() {
        // overridePendingTransition must follow finish directly so the zero animations replace the
        // default exit transition.
        finish();
        overridePendingTransition(0, 0);
    }
}
