/*
 * Collects a six-digit payment password for an order, submits it, then looks up the order's
 * outcome and moves on. initView reads payType, orderNo and the flags from the inherited bundle,
 * using the same keys PayModeAct fills before routing here. When the grid fills, the password goes
 * through Md5Util.encrypt into a request. SubmitSecondPresenter sends it for payType "integral"
 * and SubmitFirstPresenter for every other type. Either success callback asks QueryOrderPresenter
 * for the order, and showPurchaseDetails decides by transaction status whether to return to the
 * purchase order list or open the result page.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.crypto.Md5Util;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.contract.team.QueryOrderPresenter;
import com.albeza.albeza_v2.contract.team.QueryOrderView;
import com.albeza.albeza_v2.submit.SubmitFirstPresenter;
import com.albeza.albeza_v2.submit.SubmitFirstView;
import com.albeza.albeza_v2.submit.SubmitSecondPresenter;
import com.albeza.albeza_v2.submit.SubmitSecondView;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.albeza.shop_library.view.OfoKeyboard;
import com.albeza.shop_library.view.OfoKeyboardView;
import com.gridpasswordview.GridPasswordView;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 输入支付密码界面activity
 */
@PresenterBinding(presenters = {SubmitSecondPresenter.class,SubmitFirstPresenter.class,QueryOrderPresenter.class})
@Route(path = "/home/PayAccountPwdAct")
public class PayAccountPwdAct extends BaseMvpActivity implements QueryOrderView,SubmitFirstView,SubmitSecondView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_find_pwd)
    TextView tvFindPwd;
    @BindView(R.id.pswView)
    GridPasswordView passwordView;

    @BindView(R.id.keyboard_view)
    OfoKeyboardView keyboardView;
    // Forwarded unchanged to the password reset page when the user taps the find-password link.
    private String intentActivity = "";
    // Carried into the result page and checked by the back key, where "submit_pay" sends the user
    // to the purchase order list.
    private String intentFlag;
    @PresenterField
    SubmitFirstPresenter payPresenter;

    @PresenterField
    QueryOrderPresenter orderPresenter;

    // Used instead of payPresenter only when payType is "integral".
    @PresenterField
    SubmitSecondPresenter integralPresenter;

    // Reused for every attempt and cleared first, so each submission holds exactly payType,
    // orderNo and payPwd.
    private Map<String, Object> requestParams = new HashMap<>();
    private String payType = "";
    private String orderNo = "";
    private String createTime = "";


    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pay_account_pwd;
    }

    @Override
    protected void initSystemDataBeforeView() {

    }


    @Override
    public void initView() {
        // A key missing from the bundle yields null, which replaces the empty-string defaults of
        // these fields.
        intentFlag = bundle.getString("intent_flag");
        intentActivity = bundle.getString("intent_activity");
        payType = bundle.getString("payType");
        orderNo = bundle.getString("orderNo");
        createTime = bundle.getString("create_time");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void initData() {
    }


    @Override
    public void eventOnClick() {
        //监听是否是六位数
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
            }

            @Override
            public void onMaxLength(String psw) {
                // Submits only when the grid holds exactly six characters, and the digits enter
                // the map only after Md5Util.encrypt.
                if (psw.length() == 6) {
                    requestParams.clear();
                    requestParams.put("payType", payType);
                    requestParams.put("orderNo", orderNo);
                    requestParams.put("payPwd", Md5Util.encrypt(psw));
                    // Points payments use the second submit contract, and every other payType,
                    // null included, uses the first.
                    if("integral".equals(payType)){
                        integralPresenter.submitSecond(requestParams);
                    }else {
                        payPresenter.submitFirst(requestParams);
                    }
                }
            }
        });
        //底部弹出数字键盘
        OfoKeyboard KeyboardUtil2 = new OfoKeyboard(this);
        KeyboardUtil2.attachTo(passwordView, true);
    }

    @Override
    public void showFirstSuccess(String result) {
        // The submit result is not used for the outcome; the order is queried instead, and the
        // answer arrives in showPurchaseDetails.
        showWaitDialog("正在查询,请稍后!");
        LogUtils2.log("orderNo-->" + orderNo);
        //查询购买详情数据
        orderPresenter.queryOrder(orderNo);
    }

    @Override
    public void showFirstFailure(String msg) {
        // Clearing the grid lets the user type again, and filling it to six digits fires
        // onMaxLength and submits anew.
        showError(msg);
        passwordView.setPassword("");
    }

    @Override
    public void showPurchaseDetails(QueryOrderInfo.DataBean beann) {
        // A null bean leaves the page open with no navigation.
        if (beann == null){
            return;
        }
        LogUtils2.log("" + beann.getResult());
        Bundle bundle1 = new Bundle();
        String money = beann.getTransAmount();
        String order = beann.getResult();
        String createTime = beann.getTransTime();
        String transStatus = beann.getTransStatus();
        String goodsType = beann.getGoodsType();
        String totalIntegral = beann.getTotalIntegral();
        String payType = beann.getPayType();
        String statusDesc = "";
        // Status "0" is pending, "1" submitted, "2" success and "3" failure; any other code is
        // shown as its raw value.
        if("0".equals(transStatus)){
            statusDesc = "待付款";
        }else if("1".equals(transStatus)){
            statusDesc = "已提交";
        }else if("2".equals(transStatus)){
            statusDesc = "支付成功";
        }else if("3".equals(transStatus)){
            statusDesc = "支付失败";
        }else {
            statusDesc = transStatus;
        }
        String goodsTypeDesc = "";
        if("pos".equals(goodsType)){
            goodsTypeDesc = "机具";
        }else if("matter".equals(goodsType)){
            goodsTypeDesc = "物料";
        }
        String goodsResultDesc = "";
        // Only status "2" counts as success. For example, status "3" with goodsType "matter"
        // yields "领取物料失败", and an unknown goodsType leaves the middle empty, giving "领取失败".
        if("2".equals(transStatus)){
            goodsResultDesc = "领取"+goodsTypeDesc+"成功";
        }else {
            goodsResultDesc = "领取"+goodsTypeDesc+"失败";
        }
        // Statuses "0" and "1" go back to the purchase order list, "2" and "3" open the result
        // page, and anything else, null included, also returns to the list.
        if ("0".equals(transStatus)) {
            returnToPurchase();
        } else if ("1".equals(transStatus)) {
            returnToPurchase();
        } else if ("2".equals(transStatus) || "3".equals(transStatus)) {
            bundle1.putString("intent_flag", intentFlag);
            bundle1.putString("money", money);
            // The order key carries the orderNo this page was launched with, not the bean's
            // result. create_time is the bean's transTime, because the local createTime shadows
            // the field.
            bundle1.putString("order", orderNo);
            bundle1.putString("create_time", createTime);
            bundle1.putString("trans_status",statusDesc);//支付状态
            bundle1.putString("goodsType",goodsResultDesc);//领取机具结果
            bundle1.putString("totalIntegral",totalIntegral);//积分数
            bundle1.putString("payType",payType);//支付方式
            goActivity("/home/PayResultAct", bundle1);
            finish();
        } else {
            returnToPurchase();
            finish();
        }
    }

    // Replaces the inherited bundle with intent_flag "dev_purchase_path" and brings the purchase
    // order list to the top whatever intentFlag holds, then closes this page.
    private void returnToPurchase() {
        bundle = new Bundle();
        bundle.putString("intent_flag", "dev_purchase_path");
        if ("query_pay".equals(intentFlag)) {
            goTopActivity("/home/PurchaseOrderActs", bundle);
        } else {
            goTopActivity("/home/PurchaseOrderActs", bundle);
        }
        finish();
    }

    @OnClick({R.id.iv_close, R.id.tv_find_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Close only finishes this page, with no move to the order list.
            case R.id.iv_close: {
                finish();
                break;
            }
            case R.id.tv_find_pwd: {
                // Opens the SMS reset flow in set-pay-password mode and leaves this page open
                // beneath it.
                bundle = new Bundle();
                bundle.putString("intent_flag", "type_set_pay_pwd");
                bundle.putString("intent_activity", intentActivity);
                goActivity("/resterpwd/modifypwd_sms_act", bundle);

                break;
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled here; auto-repeats from a held key go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // Only the "submit_pay" flow brings the purchase order list forward, but every handled
            // back press closes this page and consumes the event.
            if ("submit_pay".equals(intentFlag)) {
                goTopActivity("/home/PurchaseOrderActs");
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every close path, including returnToPurchase and the back key, passes through here, so
        // all of them get the bottom slide animation.
        super.finish();
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
    }

    @Override
    public void showSecondSuccess(String str) {
        // The points submit path ends in the same order query as showFirstSuccess.
        showWaitDialog("正在查询,请稍后!");
        LogUtils2.log("orderNo-->" + orderNo);
        //查询购买详情数据
        orderPresenter.queryOrder(orderNo);
    }

    @Override
    public void showSecondFailure(String msg) {
        showError(msg);
        passwordView.setPassword("");
    }

    @Override
    public void showQueryError(String msg) {

    }
}
