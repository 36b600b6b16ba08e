/*
 * Shows one points record in labelled rows. initData reads recordNo from the launch extras and
 * asks the presenter for that record. The presenter answers through showIntegralRecDetail, which
 * fills each row and shows the change amount with a sign based on the record type.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;
import com.albeza.albeza_v2.integral2.IntegralRecDetailPresenter;
import com.albeza.albeza_v2.integral2.IntegralRecDetailView;
import com.albeza.albeza_v2_gangshua.R;

@Route(path = "/integral/IntegralDetailsAct")
@PresenterBinding(presenters = IntegralRecDetailPresenter.class) //①.通过注解的形式，绑定presenter(下面通过代码形式进行成员变量赋值)
public class IntegralDetailsAct extends BaseMvpActivity implements IntegralRecDetailView {
    @PresenterField
    IntegralRecDetailPresenter presenter;//②申明presenter变量类型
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
    @BindView(R.id.hiv_integral_recordNo)
    HorizontalItemView hivIntegralRecordNo;
    @BindView(R.id.hiv_integral_time)
    HorizontalItemView hivIntegralTime;
    @BindView(R.id.hiv_integral_associate_orderno)
    HorizontalItemView hivIntegralAssociateOrderno;
    @BindView(R.id.hiv_integral_change_type)
    HorizontalItemView hivIntegralChangeType;
    @BindView(R.id.hiv_integral_change_session)
    HorizontalItemView hivIntegralChangeSession;
    @BindView(R.id.hiv_integral_change_num)
    HorizontalItemView hivIntegralChangeNum;
    @BindView(R.id.hiv_integral_before_book_money)
    HorizontalItemView hivIntegralBeforeBookMoney;
    @BindView(R.id.hiv_integral_after_book_money)
    HorizontalItemView hivIntegralAfterBookMoney;
    private String recordNo = "";
    @Override
    protected int getContentView() {
        return R.layout.activity_integral_details;
    }

    @Override
    protected String setTitle() {
        return "积分明细详情";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        // bundle holds the launch extras; the list screen puts the tapped row's recordNo under
        // this key.
        recordNo = bundle.getString("recordNo");
        loadDetail();//根据recordNo获取数据
    }

    private void loadDetail() {
        // No request is made when recordNo is null or empty, so the rows stay as the layout
        // defines them.
        if(!TextUtils.isEmpty(recordNo)) {
            presenter.loadIntegralRecDetail(recordNo);
        }
    }

    @Override
    public void showIntegralRecDetail(GetIntegralRecDetailRsBean.DataBean data) {
        // A null answer leaves the screen unchanged.
        if(data == null) {
            return;
        }
        hivIntegralRecordNo.setRightText(data.getRecordNo());
        hivIntegralTime.setRightText(data.getCreateTime());
        hivIntegralAssociateOrderno.setRightText(data.getServiceOrderNo());
        hivIntegralChangeType.setRightText(data.getTypeName());
        hivIntegralChangeSession.setRightText(data.getServiceTypeName());
        // A type of "IN" shows a plus sign and any other type, including null, shows a minus.
        // Example: type IN with num 50 shows +50; type OUT with num 50 shows -50.
        if("IN".equals(data.getType())) {
            hivIntegralChangeNum.setRightText("+"+data.getNum());
        }else {
            hivIntegralChangeNum.setRightText("-"+data.getNum());
        }

        // The balance before and after the change are shown with the points unit appended, e.g.
        // 200 becomes 200积分.
        hivIntegralBeforeBookMoney.setRightText(data.getNumFront()+"积分");
        hivIntegralAfterBookMoney.setRightText(data.getNumBehind()+"积分");
    }

}
