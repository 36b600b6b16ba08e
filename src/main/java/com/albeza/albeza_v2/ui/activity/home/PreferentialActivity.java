/*
 * Shows the bonus balance passed in by the caller, above a three-tab pager of bonus lists (to be
 * used, used, expired). initData reads the launch extras, prints the amount and builds the tabs.
 * Each tab fragment receives the same type and entryType. The tip icon and the tip text open a
 * description dialog, but only when a description was supplied.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.ui.fragment.PreferEmployFragment;
import com.albeza.albeza_v2.ui.fragment.PreferExpireFragment;
import com.albeza.albeza_v2.ui.fragment.PreferUsedFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.PreferentialDialog;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;

/**
 * 我的鼓励金
 */
@Route(path = "/home/PreferentialActivity")
public class PreferentialActivity extends BaseMvpActivity implements OnTabSelectListener {

    @BindView(R.id.tv_prefer_amount)
    TextView tv_prefer_amount;
    @BindView(R.id.iv_prefer_tip)
    ImageView iv_prefer_tip;
    @BindView(R.id.tv_prefer_tip)
    TextView tv_prefer_tip;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    /**
     * Titles match fragments by index, so this order must equal the add order in setupTabs.
     */
    private String[] tabTitles = {"待使用", "已使用", "已过期"};
    private ArrayList<Fragment> fragments;
    private TabPagerAdapter pagerAdapter;
    /**
     * onTabSelect sets this to "0" for the first tab and "1" for the second.
     */
    private String selectedType = "0";

    private String bonusAmount = "0.00"; //鼓励金可用金额
    private String bonusDesc = "";//描述
    private String type = "";
    private String entryType = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_preferential;
    }

    @Override
    protected String setTitle() {
        return "我的鼓励金";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void eventOnClick() {
        iv_prefer_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats null and "" alike, so a missing gljDesc extra leaves
                // both tip views doing nothing.
                if (TextUtils.isEmpty(bonusDesc)) {
                    return;
                }
                showBonusDialog();
            }
        });
        tv_prefer_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(bonusDesc)) {
                    return;
                }
                showBonusDialog();
            }
        });
    }

    @Override
    protected void initData() {
        // The extras are read without a null check on bundle, so this screen expects to be
        // launched with a bundle.
        type = bundle.getString("type");
        entryType = bundle.getString("entryType");
        bonusDesc = bundle.getString("gljDesc");
        bonusAmount = bundle.getString("bonusMoneyt");
        tv_prefer_amount.setText(MoneyUtils.parseAmountOrDefault(bonusAmount));
        setupTabs();
    }

    private void setupTabs() {
        // The list is filled before the adapter is attached, because getCount and getItem read it
        // directly.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(PreferEmployFragment.newInstance(type, entryType));
        fragments.add(PreferUsedFragment.newInstance(type, entryType));
        fragments.add(PreferExpireFragment.newInstance(type, entryType));
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // setViewPager comes after setAdapter so the tab strip can take its page titles from the
        // adapter.
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        switch (position) {
            case 0:
                selectedType = "0";
                break;
            case 1:
                selectedType = "1";
                break;
            // The third tab leaves selectedType at its previous value.
            case 2:
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Returns the prebuilt fragments instead of creating new ones. FragmentPagerAdapter reuses a
     * fragment it has already added, so getItem is consulted only for a position that is not yet
     * attached.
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void showBonusDialog() {
        String text = bonusDesc;
        final PreferentialDialog dialog = new PreferentialDialog(mContext);
        // Neither back press nor an outside touch closes the dialog. Only the button dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitles("鼓励金说明").setMessage(text);
        dialog.setOneButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
