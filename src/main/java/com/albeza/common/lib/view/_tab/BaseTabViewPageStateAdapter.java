package com.albeza.common.lib.view._tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of a tab screen (BaseMvpTabLayoutActivity): one fragment per tab, the tab label
 * taken from the titles at the same position.
 */
public class BaseTabViewPageStateAdapter extends FragmentStatePagerAdapter {

    private List<? extends Fragment> fragments = new ArrayList<>();
    private String[] titles;

    public BaseTabViewPageStateAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setListFragments(List<? extends Fragment> fragments) {
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        notifyDataSetChanged();
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
