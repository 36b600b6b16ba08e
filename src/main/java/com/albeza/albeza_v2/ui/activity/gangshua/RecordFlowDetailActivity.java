/*
 * Shows the flow service fee of one transaction order. The order number comes from the "orderNo"
 * extra that RecordDetailActivity puts in when its flow row is tapped. initView hands it to
 * flowPresenter, and the result comes back through showVasStatus, which fills five text views.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.VasStatusDetailRsBean;
import com.albeza.albeza_v2.presenter.merchant2.VasStatusPresenter;
import com.albeza.albeza_v2.presenter.merchant2.VasStatusView;
import com.albeza.albeza_v2_gangshua.R;

/**
 * 交易记录流量服务费详情
 */
@PresenterBinding(
        presenters = {
                VasStatusPresenter.class
        }
)
@Route(path = "/resterpwd/RecordFlowDetailActivity")
public class RecordFlowDetailActivity extends BaseMvpActivity implements VasStatusView {
    @PresenterField
    VasStatusPresenter flowPresenter;
    @BindView(R.id.tv_flow_money)
    TextView tvFlowMoney;
    @BindView(R.id.tv_charging_cycle)
    TextView tvChargingCycle;
    @BindView(R.id.tv_charge_time)
    TextView tvChargeTime;
    @BindView(R.id.tv_term_of_validity_begin)
    TextView tvTermOfValidityBegin;
    @BindView(R.id.tv_term_of_validity_end)
    TextView tvTermOfValidityEnd;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // A missing extra becomes an empty string, and it is still sent to the presenter without a
        // check.
        final String orderNo = bundle.getString("orderNo", "");
        flowPresenter.loadVasStatus(orderNo);
    }
    @Override
    protected String setTitle() {
        return "流量服务费详情";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_record_flow;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    public void showVasStatus(VasStatusDetailRsBean bean) {
        // Both a null bean and a null body leave the layout's default texts in place.
        if (bean == null) return;
        VasStatusDetailRsBean.BodyBean body = bean.getBody();
        if (body != null) {
            // Each field is written only when it is non-empty, so absent fields keep whatever the
            // layout shows. The fee gets a yuan suffix, and the cycle gets a days suffix.
            if (!TextUtils.isEmpty(body.getVasFee())) {
                tvFlowMoney.setText(body.getVasFee() + "元");
            }

            if (!TextUtils.isEmpty(body.getCycleDays())) {
                tvChargingCycle.setText(body.getCycleDays() + "天");
            }
            if (!TextUtils.isEmpty(body.getChargeTime())) {
                tvChargeTime.setText(body.getChargeTime());
            }
            if (!TextUtils.isEmpty(body.getVasValidateBegin())) {
                tvTermOfValidityBegin.setText(body.getVasValidateBegin());
            }
            if (!TextUtils.isEmpty(body.getVasValidateEnd())) {
                // The end date is prefixed with "至 ", so it reads as the second half of a range
                // that starts with the begin date above.
                tvTermOfValidityEnd.setText("至 " + body.getVasValidateEnd());
            }
        }
    }
}
