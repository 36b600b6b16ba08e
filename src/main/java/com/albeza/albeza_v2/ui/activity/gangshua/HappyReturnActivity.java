/*
 * Shows a merchant's reward activity for one month: the reward amount, progress toward a target
 * amount, whether the reward has been credited, the activity dates and an HTML description.
 * initData calls requestReward, which sends the merchant number and the current month to the
 * presenter. The answer comes back through showMerchantReward, which stores the month, the month
 * count, the rule link and the statuses in fields and then refreshes the views. Picking a month in
 * the selector overwrites month and requests again, so the fields follow the latest response.
 * Tapping the rule text opens a web page route, and tapping the withdraw text opens a wallet
 * route.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.b.a.d_2;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MerchantRewardRsBean;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.presenter.merchant2.MerchantRewardPresenter;
import com.albeza.albeza_v2.presenter.merchant2.MerchantRewardView;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.CommonSelector;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * 欢乐返页面
 */
@PresenterBinding(presenters = MerchantRewardPresenter.class)
@Route(path = "/gangshua/HappyReturnActivity")
public class HappyReturnActivity extends BaseMvpActivity implements MerchantRewardView {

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
    @BindView(R.id.tv_happy_money)
    TextView tvHappyMoney;
    @BindView(R.id.tv_reward_state)
    TextView tvRewardState;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;
    @BindView(R.id.tv_target_money)
    TextView tvTargetMoney;
    @BindView(R.id.seekbar_happy)
    SeekBar seekbarHappy;
    @BindView(R.id.tv_seekbar_size)
    TextView tvSeekbarSize;
    @BindView(R.id.iv_seebar_top)
    ImageView ivSeebarTop;
    @BindView(R.id.tv_move_time)
    TextView tvMoveTime;
    @BindView(R.id.ll_layout_two)
    LinearLayout llLayoutTwo;
    @BindView(R.id.webview)
    OriginalWebView webview;
    @BindView(R.id.tv_happy_tixian)
    TextView tv_happy_tixian;
    /**
     * Percent shown by the seek bar and its label. It is copied from targetProportion after each
     * successful response.
     */
    private int progress = 0;
    /**
     * Starts at 100, so if the first response has a proportion that cannot be read, the bar shows
     * full at 100%.
     */
    private int targetProportion = 100;//目标总额比例
    /**
     * Controls the icon in refreshProgress and whether the reward state and withdraw entry are
     * visible. Values other than "1" or "0" hide the icon.
     */
    private String targetStatus = "0";//1为达 ; 0 未达
    private String rewardAccountStatus = "0"; //奖励是否入账：0 待入账，其他 已入账

    /**
     * The rule tap ignores this unless it is a non-empty http or https URL.
     */
    private String activeRuleLink = "";//活动规则链接
    /**
     * Empty before the first response, so the first request sends an empty month. It is replaced
     * by the server's month on each response and by the picker's choice.
     */
    private String month = "";//月份
    /**
     * Number of entries offered by the month picker; for example, "3" offers 第1月 to 第3月.
     */
    private String months = "1";//共几个月活动
    private String xhlfActivityType = "0";
    private String activeExplain = "";//活动详情

    @BindView(R.id.rl_dbjd_container)
    RelativeLayout rlDbjdContainer;
    @BindView(R.id.tv_db_value)
    TextView tvDbValue;
    @BindView(R.id.tv_active_rule)
    TextView tvActiveRule;
    @BindView(R.id.tv_db_title)
    TextView tvDbTitle;
    @PresenterField
    MerchantRewardPresenter presenter;


    private Timer timer;

    /**
     * Cleared and rebuilt each time the picker opens, so the entries never pile up.
     */
    private List<RequestParams> monthOptions = new ArrayList<>();


    @Override
    protected String setTitle() {
        return "活动奖励";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_happy_return;
    }

    @Override
    protected void initView() {
        d_2.a(this, Color.parseColor("#FFDEA9"), false);
        toolbar.setBackgroundColor(Color.parseColor("#FFDEA9"));
        tvTitle.setTextColor(getResColor(R.color.color_333333));
        //添加返回键
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_back);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to the drawable's own size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ivBack.setCompoundDrawables(drawable, null, null, null);

        //设置seebar不可拖动
        seekbarHappy.setClickable(false);
        // Disabled so that user touches cannot move the bar. Only code sets its progress.
        seekbarHappy.setEnabled(false);
        seekbarHappy.setSelected(false);
        seekbarHappy.setFocusable(false);
    }

    @Override
    protected void eventOnClick() {
        rlDbjdContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the month count from the latest response, so the length of the list
                // follows the server.
                showMonthPicker(tvDbValue, months);
            }
        });

        tvActiveRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty link, or one that is not http or https, makes the tap do nothing.
                if(TextUtils.isEmpty(activeRuleLink) || !URLUtil.isNetworkUrl(activeRuleLink)){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title","活动规则");
                // The link is stored under the key canps_query, and intent_flag names that same
                // key for the web page route.
                bundle.putString("canps_query",activeRuleLink);
                bundle.putString("intent_flag","canps_query");
                ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
            }
        });

        tv_happy_tixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity("/wallet/ProfitMoneyActivity");
            }
        });
    }

    @Override
    protected void initData() {
        requestReward();
    }

    /**
     * Sends the merchant number from the stored user data together with the current month. The
     * presenter's result is delivered to showMerchantReward.
     */
    private void requestReward() {
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        map.put("month",month);
        presenter.loadMerchantReward(map);//开始请求数据
    }


    //收到回调
    @Override
    public void showMerchantReward(MerchantRewardRsBean rewardEntity) {
        Logger.d("==========showMerchantReward:" + new Gson().toJson(rewardEntity));
        // A null response or an unsuccessful header leaves every view and field as it was.
        if(rewardEntity == null) return;
        if (rewardEntity.getHeader().getSucceed()) {
            MerchantRewardRsBean.Body body = rewardEntity.getBody();
            if (body == null) return;
            String rewardAmount = body.getRewardAmount();
            String totalAmount = body.getTotalAmount();
            String targetAmount = body.getTargetAmount();//目标总金额
            String proportion = body.getProportion();// 达标进度比例
            xhlfActivityType = body.getXhlfActivityType();
            activeRuleLink = body.getActiveRuleLink();//活动规则链接
            // Overwrites the picker's choice with the month the server answered for. The count
            // below sets how many entries the next picker shows.
            month = body.getMonth();
            months = body.getMonths();

            tvHappyMoney.setText(BigDecimalUtils.formatStringScale2(rewardAmount));
            targetStatus = body.getTargetStatus();//1为达 ; 0 未达
            rewardAccountStatus = body.getRewardAccountStatus(); //奖励是否入账：0 待入账，其他 已入账
            activeExplain = body.getActiveExplain();//活动详情

            //下拉选择框 的月份
            tvDbValue.setText("第" + month + "月");
            // The reward state and the withdraw entry appear only when the target status is
            // exactly "1". Any other value, including null, hides both.
            if("1".equals(targetStatus)){//1为达 ; 0 未达
                tvRewardState.setVisibility(View.VISIBLE);
                tv_happy_tixian.setVisibility(View.VISIBLE);

            }else {
                tvRewardState.setVisibility(View.GONE);
                tv_happy_tixian.setVisibility(View.GONE);
            }
            // Any value other than "0", null included, falls into the credited text.
            if("0".equals(rewardAccountStatus)){
                tvRewardState.setText("奖励入账状态：待入账");
            }else {
                tvRewardState.setText("奖励入账状态：已入账");
            }
            tvGetMoney.setText(BigDecimalUtils.formatStringScale2(totalAmount));
            tvTargetMoney.setText(BigDecimalUtils.formatStringScale2(targetAmount));
            // proportion is read as a number with its fraction dropped, e.g. "85.5" gives 85.
            // Null, empty or non-numeric text keeps the previous value. The value is used directly
            // as the seek bar progress and as the percent label, e.g. "60" gives 60%.
            if (!TextUtils.isEmpty(proportion)) {
                try {
                    targetProportion = (int) Double.parseDouble(proportion.trim());//目标总额比例
                } catch (NumberFormatException e) {
                    Logger.d("==========invalid proportion:" + proportion);
                }
            }
            // Set before refreshProgress, which reads progress rather than targetProportion.
            progress = targetProportion;

            refreshProgress();

            //时间
            String startTime = "";
            if (!TextUtils.isEmpty(body.getStartTime())) {
                startTime = ((body.getStartTime()));
            }
            String endTime = "";
            if (!TextUtils.isEmpty(body.getEndTime())) {
                endTime = ((body.getEndTime()));
            }

            tvMoveTime.setText("活动时间：" + startTime + " 至 " + endTime);

            // Loads the description as inline HTML with no base URL, so relative links in it have
            // nothing to resolve against.
            webview.loadDataWithBaseURL(null, activeExplain, "text/html", "utf-8", null);
        }
    }


    /**
     * Pushes progress into the bar and the percent label, then chooses the icon from targetStatus.
     * For example, progress 60 with status "0" gives a bar at 60, the label "60%" and the
     * not-reached icon. The icon is hidden first, so any status other than "1" or "0" leaves it
     * hidden.
     */
    private void refreshProgress() {
        seekbarHappy.setProgress(progress);
        tvSeekbarSize.setText(progress + "%");
        //1为达 ; 0 未达
        ivSeebarTop.setVisibility(View.INVISIBLE);
        if ("1".equals(targetStatus)) {
            ivSeebarTop.setVisibility(View.VISIBLE);
            ivSeebarTop.setBackgroundResource(R.mipmap.move_reach);//1为达
        } else if ("0".equals(targetStatus)) {
            ivSeebarTop.setVisibility(View.VISIBLE);
            ivSeebarTop.setBackgroundResource(R.mipmap.move_not_reach);//0 未达
        } else {
            ivSeebarTop.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    /**
     * Applies the same display steps as refreshProgress, split in two. Message 1 sets the bar and
     * label and hides the icon, and message 2 shows the icon for the current status. Both are
     * skipped once the activity is finishing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (!isFinishing()) {
                switch (what) {
                    case 1:
                        seekbarHappy.setProgress(progress);
                        tvSeekbarSize.setText(progress + "%");
                        ivSeebarTop.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        //1为达 ; 0 未达
                        if ("1".equals(targetStatus)) {
                            ivSeebarTop.setVisibility(View.VISIBLE);
                            ivSeebarTop.setBackgroundResource(R.mipmap.move_reach);
                        } else if("0".equals(targetStatus)) {
                            ivSeebarTop.setVisibility(View.VISIBLE);
                            ivSeebarTop.setBackgroundResource(R.mipmap.move_not_reach);
                        }else {
                            ivSeebarTop.setVisibility(View.INVISIBLE);
                        }
                        break;
                }
            }
        }
    };


    /**
     * Builds one entry per activity month from the given count and shows them in a selector
     * anchored to tvDbValue.
     */
    private void showMonthPicker(TextView tvDbValue, String months) {
        monthOptions.clear();
        // The count must be a decimal integer. A count below 1 leaves the list empty.
        int monthTotal = Integer.valueOf(months);//多少个月就来多少个月
        if(monthTotal >= 1){
            for (int i = 1; i <= monthTotal; i++) {
                // The display name is 第i月 and the account holds the number. For example, months
                // "3" yields (第1月,"1"), (第2月,"2") and (第3月,"3").
                RequestParams option = new RequestParams("第"+i+"月", i+"");
                monthOptions.add(option);
            }
        }

        CommonSelector.newBuilder(mContext).setDatas(monthOptions).build().showSelector(tvDbValue, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams option) {
                String monthStr = option.getName();//第几月
                // The chosen number becomes month and a new request is sent. The month label is
                // reset from the response in showMerchantReward.
                String monthNum = option.getAccount();//月份
                month = monthNum;
                requestReward();
            }
        });
    }
}
