/*
 * Shows the user's point balance and opens the screens for transferring points, the transfer
 * history, the points rules and the points detail list. On each resume the presenter loads the
 * balance using the params map and returns it through showMyIntegral. That method stores the
 * result in dataBean and updates the views. The click handler reads the stored result, so the
 * transfer and rules entries do nothing until a load has succeeded.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.GetMyIntegralRsBean;
import com.albeza.albeza_v2.integral2.MyIntegralPresenter;
import com.albeza.albeza_v2.integral2.MyIntegralView;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/integral/MyIntegralAct")
@PresenterBinding(presenters = {MyIntegralPresenter.class})
public class MyIntegralAct extends BaseMvpActivity implements View.OnClickListener,MyIntegralView {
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
    @BindView(R.id.tv_point_title)
    TextView tvPointTitle;
    @BindView(R.id.ll_value)
    LinearLayout llValue;
    @BindView(R.id.tv_jf_gz)
    TextView tvJfGz;
    @BindView(R.id.tv_jf_mx)
    TextView tvJfMx;
    @BindView(R.id.rl_integral)
    RelativeLayout rlIntegral;
    @BindView(R.id.rl_point_transfer)
    RelativeLayout rlPointTransfer;
    @BindView(R.id.rl_point_transfer_record)
    RelativeLayout rlPointTransferRecord;
    @BindView(R.id.tv_integral_value)
    TextView tvIntegralValue;
    @BindView(R.id.tv_myintegral_remark)
    TextView tvMyintegralRemark;
    @BindView(R.id.ll_myintegral_remark)
    LinearLayout llMyintegralRemark;
    @BindView(R.id.ll_totransfer_container)
    LinearLayout llTotransferContainer;
    // Last non-null result passed to showMyIntegral; it stays null until the first successful load
    // and is only replaced, never cleared, afterwards.
    private GetMyIntegralRsBean.DataBean dataBean;
    private String integralRule = "";
    private String integralNum = "";
    private String transferUnit = "";
    @PresenterField
    MyIntegralPresenter presenter;
    // The same map instance is sent on every load, and this class puts nothing into it.
    Map<String,Object> params = new HashMap<>();

    private String intentFlag ="";


    @Override
    protected int getContentView() {
        return R.layout.activity_myintegral;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void eventOnClick() {
        rlPointTransfer.setOnClickListener(this);
        rlPointTransferRecord.setOnClickListener(this);
        tvJfGz.setOnClickListener(this);
        tvJfMx.setOnClickListener(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    // Reads intent_flag from the inherited bundle field, with "" when the key is absent; with no
    // bundle the initial "" stays.
    @Override
    protected void initData() {
        if(bundle!=null){
            intentFlag=bundle.getString("intent_flag","");
        }
    }

    // Loading here rather than once at startup refreshes the balance each time the screen returns
    // to the foreground, for example after the transfer screen opened below is closed.
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadIntegral(params);
    }

    @Override
    protected String setTitle() {
        return "我的积分";
    }

    // The four entry rows share this handler, registered in eventOnClick; the back view has its
    // own listener that only finishes the activity.
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_point_transfer:
                if (this.dataBean == null) { // 数据都未成功返回,点击进入不予响应
                    return;
                }
                // The unit is read at click time, so the transfer screen gets the value from the
                // most recent load.
                transferUnit = this.dataBean.getTransferUnit();
                // This local variable shadows the inherited bundle field. Its scope runs to the
                // end of the switch block, so the rules case below can assign it again without a
                // new declaration.
                Bundle bundle = new Bundle();
                bundle.putString("integralNum", integralNum);
                bundle.putString("transferUnit",transferUnit);
                goActivity("/integral/IntegralTransferAct",bundle);
                break;
            case R.id.rl_point_transfer_record:
                goActivity("/integral/IntegralTransferRecordAct");
                break;
            case R.id.tv_jf_gz:
                if (this.dataBean == null) { // 数据都未成功返回,点击进入不予响应
                    return;
                }
                bundle = new Bundle();
                bundle.putString("title", "积分规则");
                bundle.putString("content", dataBean.getIntegralRuleUrl());
                goActivity("/apppages/AboutUsAct", bundle);
                break;
            case R.id.tv_jf_mx:
                goActivity("/integral/IntegralDetailListAct");
                break;

        }
    }

    @Override
    public void showMyIntegral(GetMyIntegralRsBean.DataBean dataBean) {
        // A null result leaves dataBean and the views as they were after the previous load.
        if (dataBean == null) {
            return;
        }
        this.dataBean = dataBean;

        integralNum = this.dataBean.getNum();
        tvIntegralValue.setText(this.dataBean.getNum());
        integralRule = this.dataBean.getIntegralRule();
        // The remark row is only ever made visible here; an empty or null expiry message leaves
        // its current visibility unchanged.
        if (!TextUtils.isEmpty(this.dataBean.getExpireMessage())) {
            llMyintegralRemark.setVisibility(View.VISIBLE);
            tvMyintegralRemark.setText(this.dataBean.getExpireMessage());
        }

        // "1".equals also copes with null: a canTransfer of null, "0" or any value other than
        // exactly "1" hides the transfer container.
        if ("1".equals(this.dataBean.getCanTransfer())) { // 是否可以转账
            llTotransferContainer.setVisibility(View.VISIBLE);
        } else {
            llTotransferContainer.setVisibility(View.GONE);
        }
    }
}
