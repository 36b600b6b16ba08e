/*
 * Shows an exclusive merchant service and lets the user switch it on after confirming in a dialog.
 * initData reads a display name and an enabled flag from the launch bundle, titling the screen
 * with the name and greying out the button when the flag is "0". A tap on the button opens a
 * confirmation dialog whose positive choice sends the merchant number to MerchantInfoPresenter.
 * The presenter's answer comes back through showMerchantInfo, which shows the response message and
 * greys out the button after a success.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.albeza_v2.presenter2.home.MerchantInfoPresenter;
import com.albeza.albeza_v2.presenter2.home.MerchantInfoView;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/gangshua/addMerchantInfo/EnjoymentActivity")
@PresenterBinding(presenters = {MerchantInfoPresenter.class})
public class EnjoymentActivity extends BaseMvpActivity implements MerchantInfoView {

    // Filled by the MVP base class from the PresenterBinding annotation; submitOpen relies on it
    // being set before the first tap.
    @PresenterField
    private MerchantInfoPresenter presenter;
    @BindView(R.id.rl_sw_item)
    RelativeLayout rlSwItem;
    @BindView(R.id.tv_left_youxiang)
    TextView tv_left_youxiang;
    @BindView(R.id.bt_isopen)
    Button btIsopen;
    @BindView(R.id.iv_mer_exclusive_advert)
    ImageView ivMerExclusiveAdvert;
    // Reused for every request; submitOpen clears it before refilling it.
    private Map<String,Object> params = new HashMap<>();
    private String shareName = "";
    // "0" makes the button start disabled; it is overwritten from the bundle in initData and set
    // back to "1" after a successful request.
    private String clickFlag = "1";
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // An empty or absent name leaves the fixed title from setTitle() in place.
        shareName = bundle.getString("ushareName");
        clickFlag = bundle.getString("isClick");
        if(!TextUtils.isEmpty(shareName)){
            setTitle(shareName);
            tv_left_youxiang.setText(shareName);
        }
        // Calling equals on the literal keeps this check from throwing when the bundle has no
        // "isClick" entry.
        if("0".equals(clickFlag)){
            btIsopen.setEnabled(false);
            btIsopen.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_gray25));
        }
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_enjoyment;
    }

    @Override
    protected String setTitle() {
        return "商户专属";
    }

    // Only bt_isopen is routed here, through the generated binding.
    @OnClick({R.id.bt_isopen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_isopen:
                showConfirmDialog();
                break;
        }
    }

    private void showConfirmDialog(){
        CommonCustomDialog dialog = CommonCustomDialog.with(mContext)
                .setTitles(mContext.getResources().getString(R.string.dialog_title))
                .setMessage("是否确认操作？")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitOpen();
                    }
                });
        // With cancelable off, a back press does not close the dialog.
        dialog.setCancelable(false);
        // Showing it only when not already visible avoids opening a second copy.
        if(dialog != null && !dialog.isShowing()){
            dialog.show();
        }
    }

    // merchantNo comes from the user data stored on the device, and source is sent as the fixed
    // value "1".
    public void submitOpen(){
        params.clear();
        params.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        params.put("source","1");
        presenter.queryMerchantInfo(params);
    }

    @Override
    public void showMerchantInfo(MerYxMerNameAndOffInfo info) {
        // The header message is shown whether or not the call succeeded; only success goes on to
        // change the button.
        showError(info.getHeader().getErrMsg());
        if(!info.getHeader().getSucceed()){
            return;
        }else{
            // Disables and greys the button the same way initData does, so the service cannot be
            // requested again from this screen.
            clickFlag = "1";
            btIsopen.setEnabled(false);
            btIsopen.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_gray25));
        }
    }
}
