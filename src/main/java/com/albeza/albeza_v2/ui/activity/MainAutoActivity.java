/*
 * The main screen has three bottom tabs. The build flavor picks which three fragment routes fill
 * them. showTab creates each fragment lazily through ARouter and switches tabs by hide and show
 * instead of replace. currentIndex and the fragments array are the state shared by the tab
 * listener, onNewIntent and showTab. A push stored while the app was away is handled once the
 * first tab is shown, and again each time the activity receives a new intent.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.BuildConfig;
import com.albeza.albeza_v2.api.JPushData;
import com.albeza.albeza_v2.bean.JPush;
import com.albeza.albeza_v2.constant.RoutePaths;
import com.albeza.albeza_v2.utils.JPushIntentRouter;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * 主界面：底部三个标签，各标签的 Fragment 由路由取得，切换时 show/hide（Fragment 以 onHiddenChanged 刷新）。
 * gangshua 版本为 首页/会员/我的（IndexFragment、VipFragment、MineFragment），其余版本为 HomeFragment、DataFragment、MyFragment。
 */
@Route(path = RoutePaths.MAIN_CONFIG_PATH)
public class MainAutoActivity extends BaseMvpActivity {

    /**
     * 主界面是否在前台；推送点击时据此决定直接路由还是先走闪屏页。
     */
    public static boolean resumed = false;

    /**
     * Both route arrays follow TAB_IDS order. Each path also serves as the fragment tag, which is
     * how showTab finds fragments again after the activity is recreated.
     */
    private static final String[] GANGSHUA_TABS = {
            RoutePaths.INDEX_FRAGMENT_PATH, RoutePaths.VIP_FRAGMENT_PATH, RoutePaths.MINE_FRAGMENT_PATH};
    private static final String[] DEFAULT_TABS = {
            RoutePaths.HOME_FRAGMENT_PATH, RoutePaths.DATA_FRAGMENT_PATH, RoutePaths.MY_FRAGMENT_PATH};

    /**
     * Index i here, in tabPaths and in the title array all name the same tab. The title arrays
     * therefore need at least three entries, or the loop in initView throws.
     */
    private static final int[] TAB_IDS = {R.id.rb_main_tab_first, R.id.rb_main_tab_second, R.id.rb_main_tab_third};

    /**
     * Each slot stays null until its fragment is created or found by tag.
     */
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private String[] tabPaths;
    /**
     * -1 means no tab has been shown yet, which makes the first showTab call recover fragments by
     * tag. 0 to 2 is the visible tab.
     */
    private int currentIndex = -1;

    private RadioGroup rgMainTab;
    private View viewRedDot;

    @Override
    protected int getContentView() {
        return R.layout.activity_main_auto;
    }

    @Override
    protected String setTitle() {
        return "";
    }

    @Override
    protected void initView() {
        // Any flavor other than "gangshua" gets the default tabs and titles.
        boolean gangshua = "gangshua".equals(BuildConfig.FLAVOR);
        tabPaths = gangshua ? GANGSHUA_TABS : DEFAULT_TABS;
        String[] titles = getResources().getStringArray(gangshua ? R.array.main_tab_titles_gangshua : R.array.main_tab_titles);
        rgMainTab = (RadioGroup) findViewById(R.id.rg_main_tab);
        viewRedDot = findViewById(R.id.view_main_red_dot);
        for (int i = 0; i < TAB_IDS.length; i++) {
            ((RadioButton) findViewById(TAB_IDS[i])).setText(titles[i]);
        }
    }

    @Override
    protected void initData() {
        // The first tab is shown before any stored push is routed.
        showTab(0);
        handlePendingPush();
    }

    @Override
    protected void eventOnClick() {
        // The checked id is mapped back to a tab index. An id not in TAB_IDS matches nothing and
        // is ignored.
        rgMainTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        showTab(i);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see this one.
        setIntent(intent);
        // 从其他页面回到主界面时回到首页标签
        rgMainTab.check(TAB_IDS[0]);
        handlePendingPush();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Static, so it reflects whichever instance last resumed or paused.
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so the flag is already false while the rest of destruction runs.
        resumed = false;
        super.onDestroy();
    }

    /**
     * 显示或隐藏"我的"标签上的红点
     */
    public void showRedDot(boolean show) {
        viewRedDot.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showTab(int index) {
        // Showing the visible tab again does nothing. This also ends the loop that rgMainTab.check
        // would otherwise start.
        if (index == currentIndex) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Only on the first call, the fragments the manager still holds are found by tag and
        // hidden, except the one to show, so none overlap. For example, on the first call with
        // index 2, where tags 0 and 2 exist: 0 is hidden, 2 is shown, and 1 stays null until
        // chosen.
        if (currentIndex < 0) {
            for (int i = 0; i < tabPaths.length; i++) {
                fragments[i] = fm.findFragmentByTag(tabPaths[i]);
                if (fragments[i] != null && i != index) {
                    ft.hide(fragments[i]);
                }
            }
        }
        // Hides the outgoing tab. Its fragment stays added, so its state is kept.
        if (currentIndex >= 0 && fragments[currentIndex] != null) {
            ft.hide(fragments[currentIndex]);
        }
        if (fragments[index] == null) {
            // ARouter's navigation on a fragment route returns a new fragment instance, cast here.
            // It is added with its path as tag so the lookup above can find it.
            fragments[index] = (Fragment) ARouter.getInstance().build(tabPaths[index]).navigation();
            // 新标签先隐藏再加入、随后显示：onResume 时已隐藏，首次显示由 onHiddenChanged 加载
            ft.hide(fragments[index]).add(R.id.fl_main_content, fragments[index], tabPaths[index]);
        }
        ft.show(fragments[index]);
        // Allows the commit after state is saved without throwing, at the cost of losing the
        // change if state has already been saved.
        ft.commitAllowingStateLoss();
        currentIndex = index;
        // Keeps the radio group in step when showTab is called from code. The check fires the
        // listener, which calls showTab with the same index and returns at the first test.
        if (rgMainTab.getCheckedRadioButtonId() != TAB_IDS[index]) {
            rgMainTab.check(TAB_IDS[index]);
        }
    }

    /**
     * 应用未在前台时点击的推送先暂存在 JPushData，主界面起来后在此处理。
     */
    private void handlePendingPush() {
        JPush jPush = JPushData.getInstance().getJPushDataBean();
        if (jPush != null) {
            // Cleared before routing, so each stored push is handled only once, even if routing
            // starts this activity again.
            JPushData.getInstance().clearJPushDataBean();
            JPushIntentRouter.handlePushData(this, jPush);
        }
    }
}
