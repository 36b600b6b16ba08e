/*
 * Shows a sliding tab strip built from nine fixed titles with no view pager, and reports each
 * selection and reselection through showError. initView fills the fragments list with one
 * SimpleCardFragment per title, and the inner adapter reads that list by position alongside the
 * same titles.
 */
package com.albeza.albeza_v2.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.ViewFindUtils;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.ui.fragment.SimpleCardFragment;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;

@Route(path = "/home/Tab_TestActivity")
public class Tab_TestActivity extends BaseMvpActivity implements OnTabSelectListener {

    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * The number of titles decides the tab sizing in initView and, through fragments, the
     * adapter's page count.
     */
    private final String[] tabTitles = {"商品说明", "奖励说明", "视频教程", "常见问题", "app下载", "全部", "待发货", "已发货", "确认收货"};

    private TabPagerAdapter pagerAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_a;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {


        for (String tab : tabTitles) {
            fragments.add(SimpleCardFragment.newInstance(tab));
        }

        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) ViewFindUtils.find(getWindow().getDecorView(), R.id.tl_11);

        // With nine titles this branch always sets a fixed tab width of 80; padding is applied
        // only for four titles or fewer.
        if (tabTitles.length > 4) {
            slidingTabLayout.setTabWidth(80);
        } else {
            slidingTabLayout.setPadding(22, 0, 22, 0);
        }
        slidingTabLayout.setNotViewPager(tabTitles);

        slidingTabLayout.setOnTabSelectListener(this);

    }

    @Override
    protected String setTitle() {
        return "滑动的tablayout";
    }

    /**
     * Both tab callbacks only show the position as a message.
     */
    @Override
    public void onTabSelect(int position) {
        showError("onTabSelect position:" + position);
    }

    @Override
    public void onTabReselect(int position) {
        showError("onTabReselect position:" + position);
    }



    /**
     * Page count and items come from fragments and page titles from tabTitles, so both must keep
     * the same order and length.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
