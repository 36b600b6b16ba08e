/*
 * Lets the user move a team member to a different user level. initView reads the member number,
 * the list of selectable levels and the current level's display text from the launch bundle.
 * Tapping the level field opens a bottom picker built from that list; choosing an entry records
 * its values and shows its protection period. Confirm is refused until a level has been picked; a
 * dialog then asks for confirmation before the presenter sends the member number and the chosen
 * level. When showStringResult is called, the text is shown, RESULT_OK is set and the screen
 * closes.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.dashboard.StringResultPresenter;
import com.albeza.albeza_v2.dashboard.StringResultView;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户等级管理
 */
@PresenterBinding(presenters = StringResultPresenter.class)
@Route(path = "/teammanager/MemberLevalManagerAct")
public class MemberLevalManagerAct extends BaseMvpActivity implements StringResultView
{
    /**
     * Presenter of the type named in PresenterBinding. Here it only sends the level change
     * request.
     */
    @PresenterField
    StringResultPresenter presenter;

    @BindView(R.id.auto_now_leval)
    AutoHorizontalItemView autoNowLeval; // 当前等级
    @BindView(R.id.tv_change_level)
    TextView tvChangeLevel; // 选择变更的用户等级
    @BindView(R.id.auto_protect_time)
    AutoHorizontalItemView autoProtectTime; // 利润保护期
    @BindView(R.id.cbtn_comfire)
    CustomButton cbtnComfire; // 确认

    /**
     * Member number from the bundle's singleString entry, sent as targetUserNo.
     */
    private String userNo = ""; // 用户编号
    private String rateShowName = "";
    private String vipLevelText="";

    /**
     * Values of the last picked level. All start empty, and selectedVipLevel staying empty is what
     * blocks confirmation.
     */
    private String selectedShowName = "";
    private String selectedRateShowName = "";
    private String selectedLevelName="";
    private String selectedVipLevel="";
    private String selectedProtectDay="";

    /**
     * Selectable levels from the bundle's levelManagerData entry, read once in initView and turned
     * into picker entries on every tap.
     */
    private List<LevelManagementRsBean.DataBean> levelList=null;


    @Override
    protected int getContentView()
    {
        return R.layout.activity_team_member_leval_manager;
    }

    @Override
    protected String setTitle()
    {
        return "用户等级管理";
    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected void initView()
    {
        // bundle comes from the base class; these keys must match the ones the launching screen
        // puts into it.
        userNo = bundle.getString("singleString");
        levelList=(List<LevelManagementRsBean.DataBean>) bundle.getSerializable("levelManagerData");

        rateShowName = bundle.getString("RateShowName");
        vipLevelText = bundle.getString("VipLevelText");
        // Shows the level text followed by the rate name in parentheses; for example, "V2" and
        // "0.5%" give "V2 (0.5%)".
        autoNowLeval.setRightText(vipLevelText+" ("+rateShowName+")");
    }

    @Override
    protected void eventOnClick()
    {
        tvChangeLevel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showLevelPicker(levelList);
            }
        });

        cbtnComfire.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Only the VIP level value is checked. The picker is the only code that sets it,
                // so this branch is taken until an entry is chosen.
                if(TextUtils.isEmpty(selectedVipLevel))
                {
                    showError("请选择要变更的用户等级");
                    return;
                }

                showConfirmDialog();
            }
        });
    }

    private void showLevelPicker(List<LevelManagementRsBean.DataBean> dataBeen)
    {
        // Each level is packed into a RequestParams with its values in a fixed order and an empty
        // last slot. onSelected reads them back by accessor, so changing this order must be
        // matched there.
        List<RequestParams> list = new ArrayList<>();
        for (LevelManagementRsBean.DataBean data : dataBeen) {
            list.add(new RequestParams(data.getShowName(), data.getRateShowName(),data.getLevelName(),data.getVipLevel(), data.getProtectDay(),""));
        }
        // The picker writes its choice into tvChangeLevel, the same view that opened it.
        showLevelSelector(tvChangeLevel, list);
    }

    private void showLevelSelector(final TextView tv_msg, List<RequestParams> datas) {
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(datas)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(RequestParams param) {
                        // Each selection overwrites all five fields, so confirm always uses the
                        // latest pick.
                        selectedShowName=param.getName();
                        selectedRateShowName=param.getAccount();
                        selectedLevelName=param.getTitle();
                        selectedVipLevel=param.getSubtitle();
                        selectedProtectDay=param.getHint();
                        tv_msg.setText(selectedShowName);
                        autoProtectTime.setRightText(selectedProtectDay);
                    }
                })
                .show();
    }

    private void showConfirmDialog()
    {
        final CommonNormalDialog dialog = new CommonNormalDialog(mContext);
        dialog.setCanceledOnTouchOutside(false);
        // Taps outside the dialog do not close it, but the back key does.
        dialog.setCancelable(true);
        dialog.setTitles(
                "升级等级确认")
                .setMessage("升级用户等级至" + selectedShowName
                        + ", 升级后不可取消，请确认是否升级。");
        dialog.setPositiveButton("确定", new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Request body: userNo is concatenated into a String for targetUserNo, and
                // targetLevel carries the picked VIP level value.
                Map<String, Object> map = new HashMap<>();
                map.put("targetUserNo", "" + userNo);
                map.put("targetLevel", selectedVipLevel);
                // The reply arrives in showStringResult.
                presenter.requestManualOperLevel(map);
            }
        });

        dialog.setNegativeButton("取消", new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showStringResult(String result)
    {
        // The returned text is shown through showError. An intent with an empty bundle is then
        // returned with RESULT_OK before the screen finishes.
        showError(result);
        Intent it = new Intent();
        Bundle b = new Bundle();
        it.putExtras(b);
        setResult(RESULT_OK, it);
        finish();
    }

}
