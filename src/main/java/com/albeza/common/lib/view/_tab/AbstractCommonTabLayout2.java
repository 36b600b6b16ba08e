package com.albeza.common.lib.view._tab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Screen with a row of tabs over a ViewPager of fragments, one per tab: after the screen's own
 * init hooks the tabs and pages are built; picking a tab turns the pager and turning the pager
 * picks the tab, and every page change is handed to getCurrentTab(position).
 */
public abstract class AbstractCommonTabLayout2 extends BaseMvpActivity {

    protected CommonTabLayout commonTabLayout;
    protected ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTabs();
    }

    private void initTabs() {
        String[] titles = getTitles();
        int[] selectIds = getIconSelectIds();
        int[] unselectIds = getIconUnselectIds();
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            entities.add(new TabEntity(titles[i], selectIds[i], unselectIds[i]));
        }
        final ArrayList<Fragment> fragments = getFragmentList();
        commonTabLayout = (CommonTabLayout) findViewById(getCommonTabLayout());
        viewPager = (ViewPager) findViewById(getCommonViewPager());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        commonTabLayout.setTabData(entities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                commonTabLayout.setCurrentTab(position);
                getCurrentTab(position);
            }
        });
    }

    protected abstract String[] getTitles();

    protected abstract int[] getIconSelectIds();

    protected abstract int[] getIconUnselectIds();

    /** The pages, one per title, in the same order. */
    protected abstract ArrayList<Fragment> getFragmentList();

    /** Id of the CommonTabLayout in the screen's layout. */
    protected abstract int getCommonTabLayout();

    /** Id of the ViewPager in the screen's layout. */
    protected abstract int getCommonViewPager();

    /** Called with the page now shown. */
    protected abstract void getCurrentTab(int position);
}
