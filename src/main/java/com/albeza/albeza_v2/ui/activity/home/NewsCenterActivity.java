/*
 * Builds a two-tab message centre on top of AbstractCommonTabLayout2, which reads the tab titles,
 * icon ids, fragments and the tab and pager view ids from the overrides here. The titles array and
 * the fragment list must stay in the same order and have the same length, because position i of
 * one labels position i of the other. The user number is read from stored user data when the
 * activity object is constructed, before any lifecycle method runs.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout2;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.dashboard.NoticeListPresenter;
import com.albeza.albeza_v2.ui.fragment.NewsFragment;
import com.albeza.albeza_v2.ui.fragment.NoticeFragment;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;

@Route(path = "/home/NewsCenterActivity")
@PresenterBinding(presenters = NoticeListPresenter.class)
public class NewsCenterActivity extends AbstractCommonTabLayout2 {

    private ArrayList<Fragment> fragments;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private String[] titles = {"消息提醒", "系统公告"};
    /**
     * This runs as a field initializer, so it calls getUserDataInSP() during construction of the
     * activity.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();
    @PresenterField
    private NoticeListPresenter presenter;
    private int pageNum=1,pageSize=10;
    private String status="0";

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Returns two zero entries, which matches the two titles in length; no real drawable ids
        // are given.
        return new int[2];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[2];
    }


    @Override
    protected ArrayList<Fragment> getFragmentList() {
        // A new list is built on each call, with capacity for one fragment per title.
        fragments = new ArrayList<>(titles.length);
        fragments.add(NewsFragment.newInstance());
        fragments.add(NoticeFragment.newInstance());
        return fragments;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getCommonViewPager() {
        return R.id.viewpager;
    }

    @Override
    protected int getContentView() {
        // This layout has to contain both R.id.tab_layout and R.id.viewpager for the base class to
        // find them.
        return R.layout.activity_dev_purchase;
    }

    @Override
    protected void getCurrentTab(int position) {

    }


    @Override
    protected String setTitle() {
        return "消息中心";
    }

}
