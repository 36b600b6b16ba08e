/*
 * Shows four device lists in pages that cannot be swiped, one fragment per tab: all devices,
 * waiting for activation, under assessment, and assessment finished. The tab index to open comes
 * from the launch bundle in initView and is applied at the end of initData. In initData the tabs
 * are tied to the pager, given custom views, and then restyled by a listener whenever the
 * selection changes. Leaving a tab collapses that fragment's drop-down.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.mvp.hardware.TransferRecordPresenter;
import com.albeza.albeza_v2.ui.fragment.dev.BaseDevFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevBeActivesFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevMineAllFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevOverAssFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevUnderAssFragment;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 我的机具主页面
 */
@Route(path = "/dev/DevMineAllAct")
@PresenterBinding(presenters = TransferRecordPresenter.class)
public class DevMineAllAct extends BaseMvpActivity {

    /**
     * Bound by Butter Knife from the activity layout; it holds one tab per fragment.
     */
    @BindView(R.id.auto_dev_mine)
    AutoTabLayout autoDevMine;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Position in this list equals tab position: the adapter and onTabUnselected both index it
     * with the tab's position.
     */
    private List<BaseDevFragment> fragments;
    /**
     * These strings are the text shown in the custom tab views. initTabViews reads one entry per
     * tab, so there must be at least as many entries as tabs.
     */
    private String[] tabTitles = {"全部", "待激活", "达标考核中", "考核结束"};
    /**
     * Read from the bundle in initView and used in initData, which expects initView to have set
     * it. Bundle.getInt gives 0 when the key is missing, so the first tab is the default.
     */
    private int selectedTab = 0;

    @Override
    protected void initView() {
        selectedTab = bundle.getInt("selectTab");
    }

    @Override
    protected void initData() {
        List<String> tbl = new ArrayList<>();
        tbl.add("全部");
        tbl.add("待激活");
        tbl.add("达标审核中");
        tbl.add("考核结束");
        autoDevMine.setTitle(tbl);

        // Each fragment is created once and kept for the life of the activity. The adapter hands
        // back these same objects instead of making new ones.
        BaseDevFragment devMineAllFragment = (BaseDevFragment) DevMineAllFragment.newInstance();
        BaseDevFragment devBeActivesFragment = (BaseDevFragment) DevBeActivesFragment.newInstance();
        BaseDevFragment devUnderAssFragment = (BaseDevFragment) DevUnderAssFragment.newInstance();
        BaseDevFragment devOverAssFragment = (BaseDevFragment) DevOverAssFragment.newInstance();
        fragments = new ArrayList<>(tbl.size());
        fragments.add(devMineAllFragment);
        fragments.add(devBeActivesFragment);
        fragments.add(devUnderAssFragment);
        fragments.add(devOverAssFragment);
        // The adapter returns the list size, 4, as its page count. It does not override
        // getPageTitle, so the visible tab text comes only from the custom views added later.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return (Fragment) fragments.get(position);
            }
        };

        viewpager.setAdapter(adapter);
        // With four pages and a limit of 3, every other page is always within range of the current
        // one. As a result, all four fragments stay alive and keep their state when tabs change.
        viewpager.setOffscreenPageLimit(3);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views must be
        // attached after this call, or they would be lost.
        autoDevMine.setupWithViewPager(viewpager);
        initTabViews();
        // The listener is added before the default selection below, so that selecting the starting
        // tab also runs highlightTab.
        autoDevMine.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                highlightTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The position of the tab being left is also the index of its fragment, so its
                // open drop-down is closed before the user sees another page.
                int i = tab.getPosition();
                Logger.d("==slidingTabLayout======onPageSelected:" + i);
                fragments.get(i).collapseDropDown();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                highlightTab(tab);
            }
        });
        //默认选中
        autoDevMine.getTabAt(selectedTab).select();
    }

    /**
     * Gives each tab an inflated custom view whose text comes from tabTitles. Tab 0 is then styled
     * as selected, whatever selectedTab is; the select call in initData restyles the tabs if
     * another one is chosen.
     */
    private void initTabViews() {
        for (int i = 0; i < autoDevMine.getTabCount(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_auto_tablayout_layout, null);
            ((TextView) view.findViewById(R.id.tab_text)).setText(tabTitles[i]);
            autoDevMine.getTabAt(i).setCustomView(view);
        }
        //初始选中第1个
        ((TextView) (autoDevMine.getTabAt(0).getCustomView()).findViewById(R.id.tab_text)).setTextColor(getResColor(R.color.white));
        autoDevMine.getTabAt(0).getCustomView().findViewById(R.id.tab_text).setVisibility(View.VISIBLE);
        autoDevMine.getTabAt(0).getCustomView().findViewById(R.id.tab_text).setBackgroundResource(R.drawable.tablayout_item_selected);
    }

    /**
     * Restyles every tab in one pass: the selected one gets white text, visibility and the
     * selected background, the others get grey text and the normal background. Unselected tabs
     * keep whatever visibility they had.
     */
    private void highlightTab(TabLayout.Tab tab) {
        for (int i = 0; i < autoDevMine.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                ((TextView) (autoDevMine.getTabAt(i).getCustomView()).findViewById(R.id.tab_text)).setTextColor(getResColor(R.color.white));
                autoDevMine.getTabAt(i).getCustomView().findViewById(R.id.tab_text).setVisibility(View.VISIBLE);
                autoDevMine.getTabAt(i).getCustomView().findViewById(R.id.tab_text).setBackgroundResource(R.drawable.tablayout_item_selected);
            } else {
                ((TextView) (autoDevMine.getTabAt(i).getCustomView()).findViewById(R.id.tab_text)).setTextColor(getResColor(R.color.color_9197A6));
                autoDevMine.getTabAt(i).getCustomView().findViewById(R.id.tab_text).setBackgroundResource(R.drawable.tablayout_item_normal);
            }
        }
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    public int getContentView() {
        return R.layout.activity_dev_mine_all;
    }

    @Override
    protected String setTitle() {
        return "我的机具";
    }
}
