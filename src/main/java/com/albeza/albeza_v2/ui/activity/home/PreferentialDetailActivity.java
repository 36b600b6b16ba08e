/*
 * Shows the detail of one bonus record, passed as the serializable "text" extra, with intent_flag
 * choosing the layout. For "prefer_employ" and "prefer_expire", the balance and card fields fill
 * the employ/expire section, with a background chosen by the flag. Any other flag, including a
 * missing one, shows the usage section under the usage-details title. There, tapping the order row
 * opens the record detail route for the record's sid.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2_gangshua.R;

/**
 * 鼓励金详情
 */
@Route(path = "/home/PreferentialDetailActivity")
public class PreferentialDetailActivity extends BaseMvpActivity {

    @BindView(R.id.tv_prefer_amount)
    TextView tvPreferAmount;
    @BindView(R.id.ll_iamge_layout)
    RelativeLayout llIamgeLayout;
    @BindView(R.id.tv_employ_amount)
    TextView tvEmployAmount;
    @BindView(R.id.tv_employ_ysy)
    TextView tvEmployYsy;
    @BindView(R.id.tv_employ_jbh)
    TextView tvEmployJbh;
    @BindView(R.id.tv_employ_sysm)
    TextView tvEmploySysm;
    @BindView(R.id.tv_employ_get_time)
    TextView tvEmployGetTime;
    @BindView(R.id.tv_employ_end_time)
    TextView tvEmployEndTime;
    @BindView(R.id.ll_employ_expire_layout)
    LinearLayout llEmployExpireLayout;
    @BindView(R.id.tv_used_ysy)
    TextView tvUsedYsy;
    @BindView(R.id.tv_used_jbh)
    TextView tvUsedJbh;
    @BindView(R.id.tv_used_sysm)
    TextView tvUsedSysm;
    @BindView(R.id.tv_used_order_detail)
    TextView tvUsedOrderDetail;
    @BindView(R.id.tv_used_time)
    TextView tvUsedTime;
    @BindView(R.id.ll_used_layout)
    LinearLayout llUsedLayout;
    @BindView(R.id.tv_right_glj)
    TextView tvRightGlj;
    @BindView(R.id.rl_used_order_detail)
    RelativeLayout rlUsedOrderDetail; //单据详情
    /**
     * initData overwrites this default, and a missing intent_flag becomes null.
     */
    private String intentFlag = "prefer_employ";
    private String amount = "0.00";
    private CouponEnterListInfo.Body.ListInfo couponInfo = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_preferential_detail;
    }

    @Override
    protected String setTitle() {
        return "鼓励金详情";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
        intentFlag = bundle.getString("intent_flag");
        couponInfo = (CouponEnterListInfo.Body.ListInfo) bundle.getSerializable("text");
        // Calling equals on the literal keeps a null flag safe. A null flag fails both tests and
        // goes to the usage branch.
        if ("prefer_employ".equals(intentFlag) || "prefer_expire".equals(intentFlag)) {
            setTitle("鼓励金详情");
            String money = "";
            // A non-empty balance wins. Otherwise the used count becomes the headline amount. For
            // example, balance "" with used count "5.00" displays the formatted "5.00".
            if (!TextUtils.isEmpty(couponInfo.getBalance())) {
                money = couponInfo.getBalance();
            } else {
                money = couponInfo.getUsedCount();
            }
            tvPreferAmount.setText(MoneyUtils.parseAmountOrDefault(money));
            llEmployExpireLayout.setVisibility(View.VISIBLE);
            llUsedLayout.setVisibility(View.GONE);
            if ("prefer_expire".equals(intentFlag)) {
                llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_detiles_bg_expire));
            } else {
                llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_detiles_bg_employ));
            }
            // The face value goes through MoneyUtils, while the used count on the next line is
            // printed unformatted after the ¥ sign.
            tvEmployAmount.setText("¥" + MoneyUtils.parseAmountOrDefault(couponInfo.getFaceValue()));
            tvEmployYsy.setText("¥" + couponInfo.getUsedCount());
            tvEmployJbh.setText(couponInfo.getCouponNo());
            tvEmploySysm.setText(couponInfo.getCancelVerificationName());
            tvEmployGetTime.setText(couponInfo.getCreateTime());
            tvEmployEndTime.setText(couponInfo.getEndTime());
        } else {
            setTitle("使用详情");
            // The usage branch always uses the used count as the headline amount, and it takes the
            // same background as the employ case.
            String money = couponInfo.getUsedCount();
            tvPreferAmount.setText(MoneyUtils.parseAmountOrDefault(money));
            llEmployExpireLayout.setVisibility(View.GONE);
            llUsedLayout.setVisibility(View.VISIBLE);
            llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_detiles_bg_employ));
            tvUsedYsy.setText(couponInfo.getUsedCount());
            tvUsedJbh.setText(couponInfo.getCouponNo());
            tvUsedSysm.setText(couponInfo.getCancelVerificationName());
            tvUsedOrderDetail.setText(couponInfo.getOrderNo());
            tvUsedTime.setText(couponInfo.getCreateTime());
        }
    }


    @OnClick({R.id.rl_used_order_detail})
    public void onClick(View view) {
        switch (view.getId()) { //单据详情跳转
            case R.id.rl_used_order_detail:
                // Without a sid there is no record to open, so the tap is ignored.
                if (TextUtils.isEmpty(couponInfo.getSid())) {
                    return;
                }
                // This local bundle shadows the inherited field, so the launch extras stay intact.
                // The record detail route receives selectType 1 and the sid as settleId.
                Bundle bundle = new Bundle();
                bundle.putInt("selectType", 1);
                bundle.putString("settleId", couponInfo.getSid());
                goActivity("/resterpwd/RecordDetailActivity", bundle);
                break;
        }
    }
}
