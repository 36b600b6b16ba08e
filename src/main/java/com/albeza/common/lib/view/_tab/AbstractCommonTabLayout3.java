package com.albeza.common.lib.view._tab;

import android.os.Bundle;

import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Screen with a row of tabs and no pages behind them: after the screen's own init hooks the tabs
 * are built from getTitles and the icon ids (while getTitles is still null, by initTabs once the
 * screen has them), the tab setCurrentTab() names is picked, and each pick by the user is handed to
 * getCurrentTab(position).
 */
public abstract class AbstractCommonTabLayout3 extends BaseMvpActivity {

    protected CommonTabLayout mTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getTitles() != null) {
            initTabs();
        }
    }

    /** Builds the tabs; a screen whose titles come with data it loads calls this once they are set. */
    protected void initTabs() {
        String[] titles = getTitles();
        int[] selectIds = getIconSelectIds();
        int[] unselectIds = getIconUnselectIds();
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            entities.add(new TabEntity(titles[i], selectIds[i], unselectIds[i]));
        }
        mTabLayout = (CommonTabLayout) findViewById(getCommonTabLayout());
        mTabLayout.setTabData(entities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                getCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mTabLayout.setCurrentTab(setCurrentTab());
    }

    protected abstract String[] getTitles();

    protected abstract int[] getIconSelectIds();

    protected abstract int[] getIconUnselectIds();

    /** Id of the CommonTabLayout in the screen's layout. */
    protected abstract int getCommonTabLayout();

    /** Called with the tab the user picked. */
    protected abstract void getCurrentTab(int position);

    /** The tab picked when the screen opens. */
    protected abstract int setCurrentTab();
}
