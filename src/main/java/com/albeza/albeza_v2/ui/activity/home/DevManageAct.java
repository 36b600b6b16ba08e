/*
 * Runs a two-tab machine management screen. The selected tab decides whether counts are fetched
 * for the user's own stock or for the team's, and the counts fill four summary fields. Taps on
 * those summaries or on the menu grid open other screens by route. requestTerminalNum sends
 * tabType to TerminalNumPresenter, which answers through showTerminalNum; that callback also
 * relabels one menu entry with a pending count. setupMenu builds the menu grid from feature flags
 * and the user role, and showTerminalNum's index lookup depends on that order. currentTab is
 * shared by the tab callback and goToDevList, so the same summary tap opens either a personal list
 * or a team list.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.albeza_v2.adapter.ShopGirdAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;
import com.albeza.albeza_v2.mvp.dev.TerminalNumPresenter;
import com.albeza.albeza_v2.mvp.dev.TerminalNumView;
import com.albeza.albeza_v2.terminal.bind.BindTerminalNumPresenter;
import com.albeza.albeza_v2.terminal.bind.BindTerminalNumView;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

@PresenterBinding(presenters = {BindTerminalNumPresenter.class, TerminalNumPresenter.class})
@Route(path = "/home/DevManageAct")
public class DevManageAct extends AbstractCommonTabLayout3 implements AdapterView.OnItemClickListener, TerminalNumView, BindTerminalNumView {

    @PresenterField
    BindTerminalNumPresenter bindPresenter;
    @PresenterField
    TerminalNumPresenter terminalPresenter;
    @BindView(R.id.tv_devall_total_value)
    TextView tvDevallTotalValue;
    @BindView(R.id.dev_djh_value)
    TextView devDjhValue;
    @BindView(R.id.dev_dbkhz_number)
    TextView devDbkhzNumber;
    @BindView(R.id.dev_khje_number)
    TextView devKhjeNumber;
    @BindView(R.id.gv_dev_menu)
    ScrollGridView gvDevMenu;
    @BindView(R.id.scrollView_layout)
    ScrollView scrollViewLayout;
    @BindView(R.id.ll_dev_top_coantainer)
    LinearLayout llDevTopCoantainer;
    @BindView(R.id.ll_dev_all_container)
    LinearLayout llDevAllContainer;
    @BindView(R.id.rl_dev_underass_container)
    RelativeLayout rlDevUnderassContainer;
    @BindView(R.id.rl_dev_overass_container)
    RelativeLayout rlDevOverassContainer;
    @BindView(R.id.ll_menu_container)
    LinearLayout llMenuContainer;
    @BindView(R.id.tv_menu_title)
    TextView tvMenuTitle;
    @BindView(R.id.rl_dev_beactives_container)
    RelativeLayout rlDevBeactivesContainer;
    @BindView(R.id.iv_back)
    TextView ivBack;

    private ShopGirdAdapter menuAdapter;
    // Tab index 0 is the user's own machines and index 1 is the team's; getCurrentTab maps each
    // index to a tabType value.
    private String[] menuTitles = {"我的机具", "团队机具"};
    // Set by getCurrentTab and read by goToDevList and setCurrentTab.
    private int currentTab = 0;
    // setupMenu fixes the order of these entries, and showTerminalNum finds the pending-receipt
    // entry by counting from the end.
    private List<ShopInfo> menuItems = new ArrayList<>();
    private String beRealAuth = "";
    // Request type sent with the count query: "2" for tab 0 and "1" for tab 1. The default
    // therefore matches the starting tab.
    private String tabType = "2";
    private String intentFlag = "";
    // Kept from the last response and shown in devKhjeNumber.
    private String standardEndNum = "";

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_devmanage;
    }

    @Override
    protected String setTitle() {
        return "机具管理";
    }



    @Override
    protected String[] getTitles() {
        return menuTitles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Sized to the titles so that the icon arrays match the tab count.
        return new int[menuTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[menuTitles.length];
    }

    @Override
    protected void getCurrentTab(int currentTab) {
        // Example: switching to tab 1 hides the menu, sets tabType to "1" and refetches, so the
        // summary fields then show team counts.
        this.currentTab = currentTab;
        switch (currentTab) {
            case 0:
                llDevTopCoantainer.setVisibility(View.VISIBLE);
                llMenuContainer.setVisibility(View.VISIBLE);
                tabType = "2";
                requestTerminalNum();
                break;
            case 1:
                llDevTopCoantainer.setVisibility(View.VISIBLE);
                llMenuContainer.setVisibility(View.GONE);
                tabType = "1";
                requestTerminalNum();
                break;
        }
    }

    @Override
    protected int setCurrentTab() {
        return currentTab;
    }

    @Override
    protected void initView() {
        if (bundle != null) {
            intentFlag = bundle.getString("intent_flag", "");
        }
        // Fake bold draws the numbers heavier without needing a bold font.
        tvDevallTotalValue.getPaint().setFakeBoldText(true);
        devDjhValue.getPaint().setFakeBoldText(true);
        devDbkhzNumber.getPaint().setFakeBoldText(true);
        devKhjeNumber.getPaint().setFakeBoldText(true);
        tvMenuTitle.getPaint().setFakeBoldText(true);

        // Posting the scroll waits until layout has run, so the page opens at its top.
        scrollViewLayout.post(new Runnable() {
            public void run() {
                scrollViewLayout.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        setupMenu();
    }

    private void setupMenu() {
        // Missing public data leaves all three optional entries off the menu.
        PubDataInfo.DataBean dataBean = UserData.getUserDataInSP().getPubDataBean();
        boolean isShowChangeActive = false;
        boolean isShowChangeActiveLog = false;
        boolean isShowChangeRateLog = false;
        if (dataBean != null) {
            isShowChangeActive = dataBean.isShowChangeActive();
            isShowChangeActiveLog = dataBean.isShowChangeActiveLog();
            isShowChangeRateLog = dataBean.isShowChangeRateLog();
        }
        menuAdapter = new ShopGirdAdapter(mContext, null, R.layout.item_devmenu_girdview);
        menuItems.clear();
        // Example: with no flags set and a role other than "itoc", the menu has four entries and
        // "0X007" is last. With every flag set and role "itoc", it has eight entries and "0X007"
        // is seventh, second from the end.
        menuItems.add(new ShopInfo("机具划拨", "0X001", R.mipmap.icon_dev_transfer));
        menuItems.add(new ShopInfo("划拨记录", "0X002", R.mipmap.icon_dev_trans_recore));
        if (isShowChangeActive) {
            menuItems.add(new ShopInfo("更改活动", "0X003", R.mipmap.icon_change_actives));
        }
        if (isShowChangeActiveLog) {
            menuItems.add(new ShopInfo("更改活动记录", "0X004", R.mipmap.icon_change_actives_record));
        }
        if (isShowChangeRateLog) {
            menuItems.add(new ShopInfo("更改费率记录", "0X005", R.mipmap.icon_change_rete));
        }
        menuItems.add(new ShopInfo("领取记录", "0X006", R.mipmap.icon_devmenu_lqjl));
        menuItems.add(new ShopInfo("下级领取待收", "0X007", R.mipmap.icon_devmenu_zscgds));

        // Only role "itoc" gets the team purchase-order entry, and it always goes last.
        if (UserData.getUserDataInSP().getUserRole() != null && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {
            menuItems.add(new ShopInfo("团队采购订单", "0X008", R.mipmap.icon_devmenu_tdcgdd));
        }
        menuAdapter.replaceAll(menuItems);
        gvDevMenu.setAdapter(menuAdapter);
        // A transparent selector removes the grid's default press highlight.
        gvDevMenu.setSelector(new ColorDrawable(0));
        gvDevMenu.setOnItemClickListener(this);
    }

    @Override
    protected void eventOnClick() {
        // Setting a listener makes the container clickable, so it consumes its own taps even
        // though nothing happens.
        llDevTopCoantainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void initData() {
        PubDataInfo.DataBean dataBean = UserData.getUserDataInSP().getPubDataBean();
        // Fetches counts for the default tabType before any tab change.
        requestTerminalNum();
    }

    private void requestTerminalNum() {
        // The reply arrives through showTerminalNum.
        terminalPresenter.loadTerminalNum(tabType);
    }

    @OnClick({R.id.ll_dev_all_container, R.id.rl_dev_beactives_container, R.id.rl_dev_overass_container, R.id.rl_dev_underass_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dev_all_container:
                // Each summary opens the list screen at its own starting tab: ll_dev_all_container
                // gives 0, rl_dev_beactives_container 1, rl_dev_underass_container 2 and
                // rl_dev_overass_container 3.
                Bundle bundle = new Bundle();
                bundle.putInt("selectTab", 0);
                goToDevList(bundle);
                break;
            case R.id.rl_dev_beactives_container:
                bundle = new Bundle();
                bundle.putInt("selectTab", 1);
                goToDevList(bundle);
                break;
            case R.id.rl_dev_underass_container:
                bundle = new Bundle();
                bundle.putInt("selectTab", 2);
                goToDevList(bundle);
                break;
            case R.id.rl_dev_overass_container:
                bundle = new Bundle();
                bundle.putInt("selectTab", 3);
                goToDevList(bundle);
                break;
        }
    }

    private void goToDevList(Bundle bundle) {
        // Example: on tab 1, tapping rl_dev_underass_container opens "/dev/DevTeamAllAct" with
        // selectTab 2.
        if (currentTab == 0) {
            goActivity("/dev/DevMineAllAct", bundle);
        } else {
            goActivity("/dev/DevTeamAllAct", bundle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through DevManageAct_ViewBinding,
        // using the window's decor view as the root.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the counts each time the screen returns to the foreground, for example after
        // coming back from a screen it opened.
        requestTerminalNum();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid's adapter returns the ShopInfo built in setupMenu. The nameCode, not the
        // position, picks the action, so leaving out optional entries does not shift the mapping.
        ShopInfo childInfo = (ShopInfo) parent.getAdapter().getItem(position);
        if (childInfo == null) return;
        {
            switch (childInfo.getNameCode()) {
                case "0X001"://机具划拨
                    Bundle bundle = new Bundle();
                    // "0X001" and "0X003" open the same list screen and tell it apart by TYPE "1"
                    // or "2".
                    bundle.putString("TYPE", "1");
                    goActivity("/dev/DevMachineListAct", bundle);
                    break;
                case "0X002"://划拨记录
                    goActivity("/transfer/TransferRecordAct");
                    break;
                case "0X003"://更改活动
                    bundle = new Bundle();
                    bundle.putString("TYPE", "2");
                    goActivity("/dev/DevMachineListAct", bundle);
                    break;
                case "0X004"://更改活动记录
                    goActivity("/transfer/DevChangeActivesRecordAct");
                    break;
                case "0X005"://更改费率记录
                    goActivity("/transfer/DevChangeMRateRecordAct");
                    break;
                case "0X006"://领取记录
                    goActivity("/home/PurchaseOrderActs");
                    break;
                case "0X007"://下级领取待收
                    goActivity("/home/DirectProcurementOrderAct");
                    break;
                case "0X008":
                    // Stops here when the user is not verified; checkRealAuth has already shown
                    // the prompt in that case.
                    boolean boo = checkRealAuth();
                    if (!boo) return;
                    goActivity("/me/TeamPurchaseOrderAct");
                    break;
            }
        }
    }

    private boolean checkRealAuth() {
        boolean bool = true;
        // Read again from stored user data on each call, so a verification finished later is seen
        // on the next tap.
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        // Only the exact value "1" passes. Null or any other value shows the dialog and returns
        // false.
        if (!"1".equals(beRealAuth)) {
            bool = false;
            CustomShowDialog dialog = DialogUtils.createPositiveDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goActivity("/me/AuthBindCardAct");
                }
            });
            // Skips showing when the helper returned no dialog or when the dialog is already up.
            if (dialog != null &&!dialog.isShowing()) {
                dialog.show();
            }
        }
        return bool;
    }

    @Override
    public void showTerminalNum(ShowTerminalNumRsBean.DataBean data, int reqType) {
        // A null payload leaves the previous numbers on screen.
        if (data == null) return;
        String num = data.getTotal();
        String djh = data.getWaitActiveNum();
        String dbk = data.getStandatdingNum();
        standardEndNum = data.getStandatdEndNum();
        String zscg = "0";
        // An empty or missing count appears as "0" in the menu label.
        if (TextUtils.isEmpty(data.getDirectlyPurchaseNum())) {
            zscg = "0";
        } else {
            zscg = data.getDirectlyPurchaseNum();
        }
        tvDevallTotalValue.setText(num);
        devDjhValue.setText(djh);
        devDbkhzNumber.setText(dbk);
        devKhjeNumber.setText(standardEndNum);
        // Only the own-machines tab relabels the menu, because tab 1 hides it.
        if (tabType.equals("2")) {
            if (UserData.getUserDataInSP().getUserRole() != null && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {
                // The label is rebuilt from a fixed prefix each time, so repeated responses
                // replace the count instead of appending to it. Example: a count of "3" gives
                // "下级领取待收(3)". For role "itoc" the entry sits second from the end because the team
                // order entry follows it.
                menuItems.get(menuItems.size() - 2).setName("下级领取待收(" + zscg + ")");
                // Setting the adapter again makes the grid redraw with the new label.
                menuAdapter.replaceAll(menuItems);
                gvDevMenu.setAdapter(menuAdapter);
            } else {
                menuItems.get(menuItems.size() - 1).setName("下级领取待收(" + zscg + ")");
                menuAdapter.replaceAll(menuItems);
                gvDevMenu.setAdapter(menuAdapter);
            }

        }
    }

    @Override
    public void showBindResult(BindTerminalNumRsBean.DataBean data) {

    }
}
