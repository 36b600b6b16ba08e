/*
 * Hosts the three activation-query menus, each a filter list fragment, under one tab bar and swaps
 * them in a single content container. Tab clicks arrive through getCurrentTab, the first screen
 * opens from initData, and a result code 32 from a filter screen also switches the tab. All three
 * paths end in switchTab, which hides every known fragment and then adds the chosen one on its
 * first visit or shows and refreshes it later. The fragments array and tabIndex are the state they
 * share, and fragment tags let a restored FragmentManager's fragments be reused instead of added
 * again.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveThTargetFragment;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveThTargetLimitFragment;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveToolLimitFragment;
import com.albeza.albeza_v2.ui.fragment.limit.BaseFilterFragment;
import com.albeza.albeza_v2_gangshua.R;

/**
 * 激活查询：激活查询、限时激活奖励、限时激活机具三个菜单，每个菜单一个带筛选的列表页。
 * The filter screens return result code 32 with "tabLayoutIndex" when a menu is picked there.
 */
@Route(path = "/limit/LimitActivesActivity")
public class LimitActivesActivity extends AbstractCommonTabLayout3 {

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    /**
     * Stays empty until initView loads the string array, and the icon arrays below are sized from
     * it, so they must not be read before initView.
     */
    private String[] titles = {};
    /**
     * One cache slot per tab, indexed like newTabFragment's positions; a slot is null until that
     * tab is first opened or its fragment is found again by tag.
     */
    private final BaseFilterFragment[] fragments = new BaseFilterFragment[3];
    /**
     * Also what setCurrentTab reports to the tab base class, so the highlighted tab and the shown
     * fragment agree.
     */
    private int tabIndex = 0; //默认打开第一个

    @Override
    protected int getContentView() {
        return R.layout.activity_limit_actives;
    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    @Override
    protected void initView() {
        titles = getResources().getStringArray(R.array.limit_actives_tabs);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        switchTab(tabIndex);
    }

    /**
     * 切换菜单：first visit adds the tab's fragment, a later visit shows it and refreshes it.
     */
    private void switchTab(int position) {
        tabIndex = position;
        // Every hide, add and show goes into one transaction, so the user never sees two tabs at
        // once.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                // After the activity is re-created the FragmentManager already holds the old
                // fragments under "limit_tab_" + i; looking them up by tag keeps a second copy
                // from being added over them.
                fragments[i] = (BaseFilterFragment) getSupportFragmentManager().findFragmentByTag("limit_tab_" + i);
            }
            if (fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        BaseFilterFragment fragment = fragments[position];
        if (fragment == null) {
            fragment = newTabFragment(position);
            fragments[position] = fragment;
            transaction.add(R.id.fl_limit_actives_content, fragment, "limit_tab_" + position);
        } else {
            transaction.show(fragment);
            // Asks an already-visited tab to reload its list each time it is shown again.
            fragment.switchRefresh2();
        }
        // commitAllowingStateLoss does not throw if state is already saved, which matters when
        // this runs from onActivityResult.
        transaction.commitAllowingStateLoss();
    }

    private BaseFilterFragment newTabFragment(int position) {
        // Without a launch bundle both ids are empty strings rather than null.
        String teamId = bundle == null ? "" : bundle.getString("team_id", "");
        String agentNo = bundle == null ? "" : bundle.getString("agentNo", "");
        // position must lie in 0..2, because fragments[position] is read before this switch; 0
        // falls to the default branch.
        switch (position) {
            case 1:
                return ActiveThTargetLimitFragment.newInstance(teamId, agentNo);
            case 2:
                return ActiveToolLimitFragment.newInstance(teamId, agentNo);
            default:
                return ActiveThTargetFragment.newInstance(teamId, agentNo);
        }
    }

    public String[] getTabTitles() {
        return titles;
    }

    /**
     * 隐藏或显示菜单栏
     */
    public void showTabs(boolean show) {
        tabLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public boolean isTabLayoutVisible() {
        return tabLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super hands RESULT_OK filter results on to the fragment that opened the filter screen.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 32 && data != null && data.getExtras() != null) {
            // A missing "tabLayoutIndex" keeps the current tab, and the bar and the content are
            // moved together so they do not drift apart.
            int index = data.getExtras().getInt("tabLayoutIndex", tabIndex);
            tabLayout.setCurrentTab(index);
            switchTab(index);
        }
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // One zero entry per title, so the icon arrays always match the titles' length.
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected void getCurrentTab(int position) {
        // Tab bar click callback; it routes through the same switchTab as every other path.
        switchTab(position);
    }

    @Override
    protected int setCurrentTab() {
        return tabIndex;
    }
}
