/*
 * Shows one team member's profile and day or month trend charts, and lets the current user change
 * the member's level, set team-leader terms or call the member. initData reads the member number
 * from the launch bundle and sends a profile request and a chart request. The bound presenters
 * answer through the show… callbacks, which fill the item rows and the four BroLineChart views.
 * The latest profile is kept in memberInfo, and the buttons and dialogs read the user number and
 * flags from it, so those actions expect the profile to have arrived first. Each submit callback,
 * and an OK result from the level management screen, requests the profile again so the rows
 * refresh.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.dashboard.LevelManagementPresenter;
import com.albeza.albeza_v2.dashboard.LevelManagementView;
import com.albeza.albeza_v2.dashboard.MemberInfoCountPresenter;
import com.albeza.albeza_v2.dashboard.MemberInfoCountView;
import com.albeza.albeza_v2.dashboard.MemberInfoPresenter;
import com.albeza.albeza_v2.dashboard.MemberInfoView;
import com.albeza.albeza_v2.dashboard.PairSubmitPresenter;
import com.albeza.albeza_v2.dashboard.PairSubmitView;
import com.albeza.albeza_v2.dashboard.SubmitPresenter;
import com.albeza.albeza_v2.dashboard.SubmitView;
import com.albeza.albeza_v2.dashboard.TeamLeaderPresenter;
import com.albeza.albeza_v2.dashboard.TeamLeaderView;
import com.albeza.albeza_v2.dashboard.UserLevelPresenter;
import com.albeza.albeza_v2.dashboard.UserLevelView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CommomMagicalDialog;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/teammanager/MemberInfoAct")
@PresenterBinding(presenters = {LevelManagementPresenter.class, MemberInfoCountPresenter.class, SubmitPresenter.class,
        TeamLeaderPresenter.class, MemberInfoPresenter.class, UserLevelPresenter.class, PairSubmitPresenter.class})
public class MemberInfoAct extends BaseMvpActivity implements View.OnClickListener, MemberInfoCountView, MemberInfoView, LevelManagementView,
        TeamLeaderView, PairSubmitView, UserLevelView, SubmitView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imageView)
    CircleImageView imageView;
    @BindView(R.id.iv_manager_teamleader_circle)
    ImageView ivManagerTeamleaderCircle;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.iv_team_member_tocall)
    ImageView ivTeamMemberTocall;
    @BindView(R.id.tv_to_opear_teamleader)
    TextView tvToOpearTeamleader;
    @BindView(R.id.tv_member_status)
    TextView tvMemberStatus;
    @BindView(R.id.hiv_userid)
    HorizontalItemView hivUserid;
    @BindView(R.id.hiv_user_leavel)
    HorizontalItemView hivUserLeavel;
    @BindView(R.id.hiv_team_nums)
    HorizontalItemView hivTeamNums;
    @BindView(R.id.hiv_merchant_nums)
    HorizontalItemView hivMerchantNums;
    @BindView(R.id.hiv_month_jyl)
    HorizontalItemView hivMonthJyl;
    @BindView(R.id.hiv_total_jyl)
    HorizontalItemView hivTotalJyl;
    @BindView(R.id.hiv_lj_xscgjj_nums)
    HorizontalItemView hivLjXscgjjNums;
    @BindView(R.id.hiv_lj_hbxfjj_nums)
    HorizontalItemView hivLjHbxfjjNums;
    @BindView(R.id.hiv_register_time)
    HorizontalItemView hivRegisterTime;
    @BindView(R.id.hiv_rz_status)
    HorizontalItemView hivRzStatus;
    @BindView(R.id.hiv_rz_time)
    HorizontalItemView hivRzTime;
    @BindView(R.id.hiv_fr)
    HorizontalItemView hivFr;
    @BindView(R.id.hiv_user_leval)
    HorizontalItemView hivUserLeval;
    // Made visible only in eventOnClick, and only when the stored level model is "0". A click
    // loads the member's levels into showUserLevel.
    @BindView(R.id.bt_tochange_userleavel)
    TextView btTochangeUserleavel;
    @BindView(R.id.fl_avatar_container)
    FrameLayout flAvatarContainer;
    // Made visible only when the profile arrives, under level model "1" with the member's ITOC
    // switch set to "1". A click leads to the level management screen through
    // showLevelManagementList.
    @BindView(R.id.bt_tochange_itocuserleavel)
    TextView btTochangeItocuserleavel;
    @BindView(R.id.hiv_tzbhdj)
    HorizontalItemView hivTzbhdj;
    // The two count charts are filled by setupChart, and the two amount charts by
    // setupAmountChart, all from
    // showMemberInfoCountDayMonth(MemberInfoCountDayMonthRsBean.DataBean).
    @BindView(R.id.blc_newActivationTrend)
    BroLineChart blcNewActivationTrend;
    @BindView(R.id.blc_newComplianceTrendChart)
    BroLineChart blcNewComplianceTrendChart;
    @BindView(R.id.blc_transactionTrendChartt)
    BroLineChart blcTransactionTrendChartt;
    @BindView(R.id.blc_averageTransactionTrendChart)
    BroLineChart blcAverageTransactionTrendChart;
    @BindView(R.id.ll_member_middle_container)
    LinearLayout llMemberMiddleContainer;
    // Together with tvAnMonth, this acts as a two-way toggle handled in onViewClicked. The
    // highlighted side gets white text and switches countTableType.
    @BindView(R.id.tv_an_day)
    TextView tvAnDay;
    @BindView(R.id.tv_an_month)
    TextView tvAnMonth;
    @BindView(R.id.ll_select_day_month)
    LinearLayout llSelectDayMonth;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_yhsf_title)
    TextView tvYhsfTitle;
    // This label and tvPerhouseholeUnit are rewritten by setupAmountChart with the yuan or
    // ten-thousand-yuan unit for their chart.
    @BindView(R.id.tv_transaction_chart_unit)
    TextView tvTransactionChartUnit;
    @BindView(R.id.tv_perhousehole_unit)
    TextView tvPerhouseholeUnit;
    @BindView(R.id.hiv_minimum_level)
    HorizontalItemView hivMinimumLevel;
    @BindView(R.id.hiv_profit_protect_time)
    HorizontalItemView hivProfitProtectTime;

    // Sends the profile request. The answer comes back in
    // showMemberInfoCountDayMonth(MemberInfoRsBean.DataBean).
    @PresenterField
    MemberInfoPresenter memberInfoPresenter;
    // Null until the first profile answer. After that it is replaced on every refresh and read by
    // onClick, both dialogs and showLevelManagementList.
    private MemberInfoRsBean.DataBean memberInfo;
    @PresenterField
    TeamLeaderPresenter teamLeaderPresenter;
    // Sends the chart request. The answer comes back in the MemberInfoCountDayMonthRsBean overload
    // of showMemberInfoCountDayMonth.
    @PresenterField
    MemberInfoCountPresenter chartPresenter;
    // Submits the team leader's lowest level from the team-leader dialog. The answer comes back in
    // showSubmitResult.
    @PresenterField
    SubmitPresenter teamLevelPresenter;
    // The member number from the launch bundle, used in every profile and chart request.
    private String memberNo = "";
    // Its level list answer comes back in showLevelManagementList.
    @PresenterField
    LevelManagementPresenter itocLevelPresenter;
    // Its answer comes back in showUserLevel, which builds the change-level dialog.
    @PresenterField
    UserLevelPresenter levelPresenter;
    // These two fields are written by the picker in showSelectDialog. Only the value is checked
    // and sent by the level dialog's confirm button.
    private String selectedLevelText = "";
    private String selectedLevelValue = "";
    // Sends the new user level as memberNo plus newLevel. The answer comes back in
    // showPairSubmitResult.
    @PresenterField
    PairSubmitPresenter changeLevelPresenter;
    private String intentFlag = "";//初始化时的跳转源
    // Stored before the permission check, because the grant arrives later in onPermissionsGranted,
    // which has only this field to dial.
    private String phoneNumber = "";
    // Built once in initData and reused by both submit callbacks, so every refresh asks for the
    // same member.
    Map<String, Object> params = new HashMap<>();
    // Held in a field so the confirm click set up inside the dialog's own view can dismiss it.
    CommomDialog levelDialog = null;
    // Replaced each time showTeamLeader runs. Any copy still showing is dismissed first.
    CommomMagicalDialog teamLeaderDialog = null;
    // Cleared in onClick before the team-leader data loads, then set by showTeamLeaderPicker. If
    // it is still empty at confirm, the current level is sent.
    private String selectedTeamLeaderValue;
    private String selectedTeamLeaderText;
    // Shared buffers that setupChart and setupAmountChart rebuild on every call before passing
    // them to a chart.
    private List<String> chartLabels = new ArrayList<>();
    private List<String> stringList = new ArrayList<>();
    private String[] chartValues;
    // Either "DAY" or "MONTH". It is sent as countTableTypeEnum, starts at "DAY" and is changed
    // only by the day/month toggle.
    private String countTableType = "DAY";
    // 定义权限列表
    private static final String[] callPhonePermissions = {Manifest.permission.CALL_PHONE};

    // Makes this activity the click listener for the five action views handled in onClick. The
    // day/month toggle is wired through @OnClick instead.
    @Override
    protected void eventOnClick() {
        hivUserLeval.setOnClickListener(this);
        ivTeamMemberTocall.setOnClickListener(this);
        tvToOpearTeamleader.setOnClickListener(this);
        btTochangeUserleavel.setOnClickListener(this);
        btTochangeItocuserleavel.setOnClickListener(this);
        // Only level model "0" shows the change-level button. For other values this leaves the
        // visibility set by the layout.
        if ("0".equals(UserData.getUserDataInSP().getLevelModel())) {
            btTochangeUserleavel.setVisibility(View.VISIBLE);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // Takes the launch extras from the base class's bundle field. The key singleString carries the
    // member number.
    @Override
    protected void initData() {
        intentFlag = bundle.getString("intent_flag", "");
        memberNo = bundle.getString("singleString");
        // The "" prefix gives a String key value. A missing extra becomes the text "null".
        params.put("singleString", "" + memberNo);
        // The profile request and the chart request are independent, and either may answer first.
        // The charts start in DAY mode.
        memberInfoPresenter.requestTeamNewMemberInfo(params);
        loadCountTable();
    }

    // Ignores a null record. Otherwise it stores the record, so actions and dialogs can use it,
    // and redraws every profile row.
    @Override
    public void showMemberInfoCountDayMonth(MemberInfoRsBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        this.memberInfo = dataBean;
        String userName = (TextUtils.isEmpty(dataBean.getUserName())) ? "" : dataBean.getUserName();
        // When the mobile number is non-empty, the invite code, not the number, is appended in
        // parentheses. For example, name "A" with code "123" shows "A(123)".
        String phone = (TextUtils.isEmpty(dataBean.getMobileNo())) ? "" : "(" + dataBean.getInviteCode() + ")";
        tvInviteName.setText(userName + phone);
        if ("1".equals(UserData.getUserDataInSP().getLevelModel()) && "1".equals(memberInfo.getItocChangeUserLevelSwitch())) {
            //ITOC模式,权限开启，才可修改
            btTochangeItocuserleavel.setVisibility(View.VISIBLE);
        }
        hivRegisterTime.setRightText(dataBean.getCreateTime());
        // "1" shows as verified and any other value as not verified. For the rate row, level text
        // "V2" with rate "0.6" gives "V2(0.6)".
        hivRzStatus.setRightText(("1".equals(dataBean.getBeRealAuth())) ? "已实名" : "未实名");
        hivFr.setRightText(dataBean.getVipLevelText() + "(" + dataBean.getRateShowName() + ")");
        // The minimum-level row and the protection-end row each appear only when their value is
        // non-empty and are hidden again on a refresh that returns empty.
        if (!TextUtils.isEmpty(dataBean.getProtectLevelShowName())) {
            hivMinimumLevel.setVisibility(View.VISIBLE);
            hivMinimumLevel.setRightText((TextUtils.isEmpty(dataBean.getProtectLevelShowName())) ? "" : dataBean.getProtectLevelShowName());
        } else {
            hivMinimumLevel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataBean.getEndProtectDate())) {
            hivProfitProtectTime.setVisibility(View.VISIBLE);
            hivProfitProtectTime.setRightText((TextUtils.isEmpty(dataBean.getEndProtectDate())) ? "" : dataBean.getEndProtectDate());
        } else {
            hivProfitProtectTime.setVisibility(View.GONE);
        }
        hivRzTime.setRightText(dataBean.getRealAuthTime());

        hivUserLeval.setRightText(dataBean.getInviteCode());
        // Only a member with directly set to "1" gets the call icon. Any other value hides it.
        if ("1".equals(dataBean.getDirectly())) {
            ivTeamMemberTocall.setVisibility(View.VISIBLE);
        } else {
            ivTeamMemberTocall.setVisibility(View.GONE);
        }
        // With team config "1", flag "1" offers editing the leader's profit share and flag "0"
        // offers upgrading to team leader. Any other flag leaves the button as it was.
        if ("1".equals(dataBean.getSupportTeamConfig())) {
            if ("1".equals(dataBean.getTeamLeaderFlag())) {
                tvToOpearTeamleader.setVisibility(View.VISIBLE);
                tvToOpearTeamleader.setText("修改团长分润");
            } else if ("0".equals(dataBean.getTeamLeaderFlag())) {
                tvToOpearTeamleader.setVisibility(View.VISIBLE);
                tvToOpearTeamleader.setText("升级团长");
            }
        } else {
            tvToOpearTeamleader.setVisibility(View.GONE);
        }
        // The same personal icon is used while loading and when the image fails.
        Glide.with(mContext).load(dataBean.getHeadImg())
                .apply(RequestOptions.placeholderOf(R.mipmap.icon_personal2))
                .apply(RequestOptions.errorOf(R.mipmap.icon_personal2))
                .into(imageView);
        // Flag "1" marks a team leader and shows the badge and lowest-level row. Flag "0" marks a
        // service provider and hides them. Other values change nothing.
        if ("1".equals(dataBean.getTeamLeaderFlag())) {
            hivUserid.setRightText("团长");
            ivManagerTeamleaderCircle.setVisibility(View.VISIBLE);
            hivTzbhdj.setVisibility(View.VISIBLE);
            hivTzbhdj.setRightText(dataBean.getTeamLowestLevelName());
            tvMemberStatus.setText("团长");
        } else if ("0".equals(dataBean.getTeamLeaderFlag())) {
            hivUserid.setRightText("服务商");
            ivManagerTeamleaderCircle.setVisibility(View.GONE);
            hivTzbhdj.setVisibility(View.GONE);
            tvMemberStatus.setText("服务商");
        }
        // Empty counts show as "0人", otherwise the raw value plus the unit. The two amounts pass
        // through BigDecimalUtils.formatThousandsTruncated before "元" is added.
        hivTeamNums.setRightText((TextUtils.isEmpty(dataBean.getTeamNum())) ? "0人" : dataBean.getTeamNum() + "人");
        hivMerchantNums.setRightText((TextUtils.isEmpty(dataBean.getMerchantNum())) ? "0人" : dataBean.getMerchantNum() + "人");
        hivMonthJyl.setRightText((TextUtils.isEmpty(dataBean.getTeamMonthAmount())) ? "0元" : BigDecimalUtils.formatThousandsTruncated(dataBean.getTeamMonthAmount()) + "元");
        hivTotalJyl.setRightText((TextUtils.isEmpty(dataBean.getTeamTotalAmount())) ? "0元" : BigDecimalUtils.formatThousandsTruncated(dataBean.getTeamTotalAmount()) + "元");
        hivLjXscgjjNums.setRightText((TextUtils.isEmpty(dataBean.getOnlineTnNum())) ? "0台" : dataBean.getOnlineTnNum() + "台");
        hivLjHbxfjjNums.setRightText((TextUtils.isEmpty(dataBean.getOfflineTnNum())) ? "0台" : dataBean.getOfflineTnNum() + "台");
    }

    @Override
    public void onClick(View view) {
        // Each case sends one request. The dialog or the next screen opens only when the matching
        // view callback answers.
        switch (view.getId()) {
            case R.id.bt_tochange_itocuserleavel: {//ITOC权限修改

                // Asks for the ITOC level list of this member. showLevelManagementList then opens
                // the management screen.
                final Map map1 = new HashMap();
                map1.put("singleString", "" + memberNo);
                itocLevelPresenter.requestLevelManagement(map1);

            }
            break;

            case R.id.bt_tochange_userleavel: {//变更用户等级
                // Without a loaded profile there is no user number to send, so a toast is shown
                // instead.
                if (memberInfo == null) {
                    ToastUtils.showToast("客户数据异常！");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("userNo", memberInfo.getUserNo());
                levelPresenter.loadUserLevel(map);
            }
            break;

            case R.id.iv_team_member_tocall: //打电话
                if (memberInfo == null) {
                    ToastUtils.showToast("客户数据异常！");
                    return;
                }
                // The number comes from the latest profile record and is kept for the permission
                // callbacks.
                this.phoneNumber = memberInfo.getMobileNo();
                checkCallPermissionAndDial();
                break;
            case R.id.tv_to_opear_teamleader: //操作团长
                // Clearing the previous pick makes the next confirm fall back to the member's
                // current level unless something new is picked.
                selectedTeamLeaderValue = "";
                selectedTeamLeaderText = "";
                Map<String, Object> map2 = new HashMap<>();
                map2.put("userNo", memberInfo.getUserNo());
                teamLeaderPresenter.loadTeamLeader(map2);
                break;
            default:
                break;
        }
    }

    // Opens the bottom picker for user levels. The choice is written into the selectedLevel fields
    // and shown in black on the given TextView.
    private void showSelectDialog(final TextView tv, List<RequestParams> selectDatas) {
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(selectDatas)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(final RequestParams params) {
                        selectedLevelText = params.getName();
                        selectedLevelValue = params.getAccount();
                        tv.setText(selectedLevelText);
                        tv.setTextColor(getResColor(R.color.black));
                    }
                })
                .show();
    }

    // Ignores the success flag and message and always requests the profile again with the stored
    // params.
    @Override
    public void showPairSubmitResult(String success, String message) {
        memberInfoPresenter.requestTeamNewMemberInfo(params);
    }

    // 检查电话拨打权限并拨打电话
    private void checkCallPermissionAndDial() {
        // Request code 30 links this request to onPermissionsGranted and onPermissionsDenied. Only
        // that code is handled there.
        if (EasyPermissions.hasPermissions(mContext, callPhonePermissions)) {
            // 已有权限，直接拨打电话
            showCallConfirmDialog(phoneNumber);
        } else {
            // 无权限，请求权限
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_call_phone_title), 30, callPhonePermissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Dials the number saved in phoneNumber before the request, after the user confirms.
        if (requestCode == 30) {
            showCallConfirmDialog(phoneNumber);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        if (requestCode == 30) {
            // The hint string is formatted with the app name taken from the autosize library's R
            // class.
            DialogUtils.showOpenPermissionDialog(mContext, getString(R.string.permission_call_phone_title),
                    String.format(getString(R.string.permission_ccall_phone_hint),
                            getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    // The number is shown in the message for confirmation. Only the positive button dials, and the
    // negative button does nothing.
    private void showCallConfirmDialog(final String phoneNumber) {
        String content = "是否拨打电话:" + phoneNumber;
        CommomDialog.with(mContext)
                .setTitleVisible(false)
                .setMessage(content)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        dialPhone(phoneNumber);
                    }

                    @Override
                    public void onNegativeClick(View view) {

                    }
                })
                .show();
    }

    // An empty number does nothing. Hyphens are removed before the tel: URI is built.
    private void dialPhone(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        String str = phoneNumber.replaceAll(" ", "");
        if (str.contains("-")) {
            phoneNumber = str.replaceAll("-", "").trim();
        }
        // Permission is checked again here, because the confirm dialog can outlast a change in the
        // grant. Without it, the app details settings page for the given package opens.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            showError("请先设置拨打电话权限");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_gangshua", null));
            startActivity(intent);
        } else {
            // ACTION_CALL places the call directly without the dialer screen, which is why
            // CALL_PHONE is required.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
            mContext.startActivity(intent);
        }
    }

    @Override
    protected String setTitle() {
        return "成员详情";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_team_mymember_info;
    }

    @Override
    protected void initView() {
    }

    // ButterKnife fills the @BindView fields and connects onViewClicked here. Until then those
    // fields are null.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    // Builds the change-level dialog from the level list. A null answer or an empty list shows
    // nothing.
    @Override
    public void showUserLevel(final UserleveldataRsBean.DataBean data, int type) {
        if (data == null) {
            return;
        }
        final String userLevelText = data.getUserLevelText();
        data.getUserLevel();
        data.getLevelAdjustLimit();
        List<UserleveldataRsBean.DataBean.LevelsBean> levels = data.getLevels();
        if (levels == null || levels.isEmpty()) {
            return;
        }

        final List<RequestParams> levelItems = new ArrayList<>();
        for (UserleveldataRsBean.DataBean.LevelsBean levelsBean : levels) {
            // Each level becomes a RequestParams whose name is the display text and whose account
            // is the level value, as the picker reads them back. A null text or value becomes
            // "null".
            levelItems.add(new RequestParams("" + levelsBean.getText(), "" + levelsBean.getValue()));
        }
        levelDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_memenber_level)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        final TextView tvNextLeval = view.findViewById(R.id.tv_change_level);
                        final TextView tvCurrentLeval = view.findViewById(R.id.tv_current_leval);
                        final TextView dialogTitle = view.findViewById(R.id.tv_title);
                        dialogTitle.setText("变更用户等级");
                        final TextView btnTeamConfirm = view.findViewById(R.id.btn_team_confirm);
                        final TextView tvLevalDesc = view.findViewById(R.id.tv_leval_desc);
                        String levelModel = UserData.getUserDataInSP().getLevelModel();
                        // The limit description shows only under level model "0" when the member's
                        // adjust limit is "0". Otherwise it stays INVISIBLE and keeps its space.
                        if ("0".equals(levelModel) && "0".equals(data.getLevelAdjustLimit())) {
                            tvLevalDesc.setVisibility(View.VISIBLE);
                        } else {
                            tvLevalDesc.setVisibility(View.INVISIBLE);
                        }
                        tvCurrentLeval.setText("" + userLevelText);
                        tvNextLeval.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSelectDialog(tvNextLeval, levelItems);
                            }
                        });
                        btnTeamConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A level must have been picked through showSelectDialog.
                                // Otherwise a toast is shown and the dialog stays open.
                                if (TextUtils.isEmpty(selectedLevelValue)) {
                                    ToastUtils.showToast("更新等级不能为空！");
                                    return;
                                }
                                Map<String, Object> map = new HashMap<>();
                                map.put("memberNo", memberInfo.getUserNo());
                                map.put("newLevel", selectedLevelValue);
                                // The dialog closes right after submitting. The refresh follows
                                // through showPairSubmitResult.
                                changeLevelPresenter.submitPair(map);
                                levelDialog.dismiss();
                            }
                        });
                    }
                });
        levelDialog.show();
        // This dialog can be closed by tapping outside, unlike the team-leader dialog.
        levelDialog.setCanceledOnTouchOutside(true);
    }

    // Copies each point's t2 into chartValues and t1 into chartLabels. For example, ("01","3") and
    // ("02","5") give values ["3","5"] and labels ["01","02"]. A null or empty list returns early
    // and leaves the chart with its previous data.
    public void setupChart(BroLineChart lineChart, List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> infoList, boolean isAnimated) {
        if (infoList == null || infoList.isEmpty()) {
            return;
        }
        chartValues = new String[infoList.size()];
        chartLabels.clear();
        for (int i = 0; i < infoList.size(); i++) {
            chartValues[i] = infoList.get(i).getT2();
            chartLabels.add(infoList.get(i).getT1());
        }
        lineChart.setMax(chartValues);
        lineChart.setDatas(chartValues);
        lineChart.setXString(chartLabels);
        lineChart.setShowGrid(true);
    }

    // Same as setupChart, but it also picks the unit from the total returned by
    // AppContext.sumValues, with 100000 as the threshold.
    public void setupAmountChart(BroLineChart lineChart, List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> infoList, boolean isAnimated, TextView tv) {
        if (infoList == null || infoList.isEmpty()) {
            return;
        }
        chartValues = new String[infoList.size()];
        chartLabels.clear();
        for (int i = 0; i < infoList.size(); i++) {
            chartValues[i] = infoList.get(i).getT2();
            chartLabels.add(infoList.get(i).getT1());
        }
        // If sumValues returns 110000 for "60000" and "50000", the label reads "单位: 万元" and the
        // chart is told to scale its y labels. A total of 50000 keeps "单位: 元".
        double decimal = AppContext.sumValues(chartValues);
        tv.setText("单位: " + ((decimal >= 100000) ? "万元" : "元"));
        lineChart.setyLabelToDouble((decimal >= 100000) ? true : false);
        lineChart.setMax(chartValues);
        lineChart.setDatas(chartValues);
        lineChart.setXString(chartLabels);
        lineChart.setShowGrid(true);
    }


    // Builds the team-leader dialog from the level list. A null answer or an empty list shows
    // nothing.
    @Override
    public void showTeamLeader(final String levelKey, ShowTeamLeaderListRsBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        final String currentLevel = dataBean.getCurrentLevel();
        final String currentLevelName = dataBean.getCurrentLevelName();
        final String currentRateShowName = dataBean.getCurrentRateShowName();
        final List<ShowTeamLeaderListRsBean.DataBean.TeamLeaderListBean> teamlevels = dataBean.getLevels();
        if (teamlevels.isEmpty()) {
            return;
        }
        final List<RequestParams> levelItems = new ArrayList<>();
        for (ShowTeamLeaderListRsBean.DataBean.TeamLeaderListBean levelsBean : teamlevels) {
            // The picker text is "rate(levelName)" and the value is the vipLevel. For example,
            // rate "0.5" and level "V3" show "0.5(V3)".
            levelItems.add(new RequestParams(levelsBean.getRateShowName() + "(" + levelsBean.getLevelName() + ")", "" + levelsBean.getVipLevel()));
        }
        // Dismisses a dialog that is still open before building the new one, so two cannot stack.
        if (teamLeaderDialog != null && teamLeaderDialog.isShowing()) {
            teamLeaderDialog.dismiss();
            teamLeaderDialog = null;
        }
        teamLeaderDialog = CommomMagicalDialog.with(mContext)
                .setView(R.layout.dialog_layout_teamleader_level)
                .setViewListener(new CommomMagicalDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        final CustomButton ctbCancel = view.findViewById(R.id.ctb_cancel_teamleader);
                        final CustomButton ctbOk = view.findViewById(R.id.ctb_ok_teamleader);
                        final TextView btnTeamConfirm = view.findViewById(R.id.btn_team_confirm);
                        final TextView tvChangeTitle = view.findViewById(R.id.tv_change_title);
                        final TextView tvChangeLevel = view.findViewById(R.id.tv_change_level);
                        final TextView tvLevalDesc = view.findViewById(R.id.tv_leval_desc);
                        final TextView tvTitle = view.findViewById(R.id.tv_title);
                        // The row starts showing the current rate and level, which is also what
                        // confirm sends if nothing else is picked.
                        tvChangeLevel.setText(currentRateShowName + " (" + currentLevelName + ")");
                        tvChangeLevel.setTextColor(getResColor(R.color.black));
                        // The title text depends on the same flags as the profile button. Upgrade
                        // mode keeps the description and edit mode hides it.
                        if ("1".equals(memberInfo.getSupportTeamConfig())) {
                            if ("0".equals(memberInfo.getTeamLeaderFlag())) {
                                tvTitle.setText("升级团长");
                                tvChangeTitle.setText("升级团长保底等级");
                            } else if ("1".equals(memberInfo.getTeamLeaderFlag())) {
                                tvTitle.setText("修改团长分润");
                                tvChangeTitle.setText("团长保底等级");
                                tvLevalDesc.setVisibility(View.GONE);
                            }
                        }
                        tvChangeLevel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showTeamLeaderPicker(tvChangeLevel, levelItems);
                            }
                        });
                        ctbCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                teamLeaderDialog.dismiss();
                            }
                        });
                        ctbOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With no pick, the current level is submitted, so confirming
                                // unchanged resends the existing level.
                                if (TextUtils.isEmpty(selectedTeamLeaderValue)) {
                                    selectedTeamLeaderValue = currentLevel;
                                }
                                Map<String, Object> map = new HashMap<>();
                                map.put("userNo", memberInfo.getUserNo());
                                map.put("teamLowestLevel", selectedTeamLeaderValue);
                                teamLevelPresenter.submit(map);
                                teamLeaderDialog.dismiss();
                            }
                        });
                    }
                });
        teamLeaderDialog.show();
        // Tapping outside does not close it. Only cancel or confirm does.
        teamLeaderDialog.setCanceledOnTouchOutside(false);
    }

    // Opens the bottom picker for team-leader levels and writes the choice into the
    // selectedTeamLeader fields and the given TextView.
    private void showTeamLeaderPicker(final TextView tvView, List<RequestParams> selectedDatas) {
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(selectedDatas)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(final RequestParams params) {
                        selectedTeamLeaderText = params.getName();
                        selectedTeamLeaderValue = params.getAccount();
                        tvView.setText(selectedTeamLeaderText);
                        tvView.setTextColor(getResColor(R.color.black));
                    }
                })
                .show();
    }

    // Shows the server message through showError whatever the outcome, then requests the profile
    // again.
    @Override
    public void showSubmitResult(String success, String message) {
        showError(message);
        memberInfoPresenter.requestTeamNewMemberInfo(params);
    }

    // Switches the toggle background and text colours to the tapped side, stores the period and
    // requests the charts again. The profile is not reloaded.
    @OnClick({R.id.tv_an_day, R.id.tv_an_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_an_day:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
                tvAnDay.setTextColor(getResources().getColor(R.color.white));
                tvAnMonth.setTextColor(getResources().getColor(R.color.black_color_363636));
                countTableType = "DAY";
                loadCountTable();
                break;
            case R.id.tv_an_month:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
                tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
                tvAnMonth.setTextColor(getResources().getColor(R.color.white));
                countTableType = "MONTH";
                loadCountTable();
                break;
            default:
                break;
        }
    }

    // Sends the two count series to setupChart and the two amount series to setupAmountChart with
    // their unit labels. Any null or empty series leaves its chart unchanged.
    @Override
    public void showMemberInfoCountDayMonth(MemberInfoCountDayMonthRsBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> transAmount = dataBean.getTransAmount();
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> activeTerminal = dataBean.getActiveTerminal();
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> unstandardTerminal = dataBean.getUnstandardTerminal();
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> averageTransAmount = dataBean.getAverageTransAmount();
        setupChart(blcNewActivationTrend, activeTerminal, false);
        setupChart(blcNewComplianceTrendChart, unstandardTerminal, false);
        setupAmountChart(blcTransactionTrendChartt, transAmount, false, tvTransactionChartUnit);
        setupAmountChart(blcAverageTransactionTrendChart, averageTransAmount, false, tvPerhouseholeUnit);
    }

    // Each call sends the member number and the current countTableType, so the charts always match
    // the toggle.
    private void loadCountTable() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberNo", "" + memberNo);
        map.put("countTableTypeEnum", countTableType);
        chartPresenter.requestTeamNewMemberInfoCountDayMonth(map);
    }

    // An empty or null list shows an error and opens nothing. Otherwise the member's number, rate
    // and level text go along with the list.
    @Override
    public void showLevelManagementList(List<LevelManagementRsBean.DataBean> managementLevelListBean) {
        if (managementLevelListBean == null || managementLevelListBean.isEmpty()) {
            showError("变更用户等级数据异常");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("singleString", memberInfo.getUserNo());
        bundle.putString("RateShowName", memberInfo.getRateShowName());
        bundle.putString("VipLevelText", memberInfo.getVipLevelText());
        // The cast needs the list's runtime class to implement Serializable, otherwise a
        // ClassCastException is thrown.
        bundle.putSerializable("levelManagerData", (Serializable) managementLevelListBean);
        // Request code 101 is the one onActivityResult watches to refresh the profile.
        goActivityForResult("/teammanager/MemberLevalManagerAct", bundle, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-null Intent from request 101 triggers a refresh. It builds a
        // new map with the same singleString as params.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 101:
                    Map<String, Object> map = new HashMap<>();
                    map.put("singleString", "" + memberNo);
                    memberInfoPresenter.requestTeamNewMemberInfo(map);
                    break;
            }
        }
    }

}
