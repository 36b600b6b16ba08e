/*
 * Makes a ViewPager scroll in an endless loop. It pads the page list with a copy of the last page
 * in front and a copy of the first page at the end. The constructor builds every page view up
 * front, installs itself as the pager's adapter and page-change listener, and opens on index 1,
 * the first real page. When the selected page is one of the copies and a swipe passes half a page,
 * updateIndicator jumps without animation to the real page that copy duplicates.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * Describe: ViewPager实现循环滚动
 * **/

public abstract class LoopVPAdapter<T> extends PagerAdapter implements ViewPager.OnPageChangeListener {
    protected Context mContext;
    /**
     * Built once in the constructor, one view per padded entry. Pages are attached to and detached
     * from the container but never recreated.
     */
    protected ArrayList<View> views;
    protected ViewPager mViewPager;
    /**
     * Updated only by onPageSelected. updateIndicator compares it with 0 and with the last index
     * to detect a copy.
     */
    private int mCurrentPosition = 0; //初始位置
    private boolean scrollingLeft = true; //标记滑动方向是左还是右
    private boolean offsetReset = true; //标记偏移量是否已回到半页以内
    private boolean offsetPassed = false; //标记偏移量超过半页后的跳转是否已执行

    /**
     *初始化view
     */
    protected abstract View createView(T item);

    /**
     * Called once per entry of the padded list with that entry's index, so index 0 and the last
     * index receive the copies.
     */
    protected abstract View createViewAt(T item, int position);

    public LoopVPAdapter(Context context, ArrayList<T> list, ViewPager vp) {
        mContext = context;
        views = new ArrayList<View>();
        
        // 首部插入最后一项，尾部追加原第一项，用于首尾衔接
        if (list.size() > 1) {
            // For example [A,B,C] becomes [C,A,B,C,A]; after the insert, list.get(1) is A. The
            // caller's own list gains the two copies.
            list.add(0, list.get(list.size() - 1));
            list.add(list.get(1));
        }

        /**
         * 为每一项创建页面视图，相当于BaseAdapter中的getView
         * **/
        for (int i = 0; i < list.size(); i++) {
            View view = createViewAt(list.get(i),i);
            views.add(view);
        }
        mViewPager = vp;
        mViewPager.setAdapter(this);
        mViewPager.addOnPageChangeListener(this);
        //从第一张真实页面开始显示
        mViewPager.setCurrentItem(1,false);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Logger.d("=====instantiateItem::position" + position);
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Logger.d("=====destroyItem::position" + position);
        container.removeView(views.get(position));
    }

    /**
     * 偏移量超过半页时在首尾页之间跳转，实现循环滚动
     */
    private void updateIndicator(float positionOffset, boolean scrollingLeft) {
        Logger.d("========setIndiactorView:currentPosition:" + mCurrentPosition + "==isLeft:" + scrollingLeft);
        if (positionOffset > 0.5f && offsetReset) {
            if (mCurrentPosition == 0 && scrollingLeft) {
                // From the leading copy while moving left, jump without animation to the last
                // real page, which the leading copy duplicates.
                mViewPager.setCurrentItem(views.size() - 2, false);
            } else if (mCurrentPosition == views.size() - 1 && !scrollingLeft) {
                // From the trailing copy while not moving left, jump to index 1, the real first
                // page it duplicates.
                mViewPager.setCurrentItem(1, false);
            }
            offsetPassed = true;
            offsetReset = false; //保证每次越过半页只跳转一次
        } else if (positionOffset <= 0.5f && !offsetReset) {
            //回退到半页以内时重置标记
            offsetReset = true;
            offsetPassed = false;
        }
    }

    private int lastOffsetPixels = -1;
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Logger.d("=====onPageScrolled::position" + position);
        Logger.d("=====onPageScrolled::positionOffset" + positionOffset
                + "positionOffsetPixels:" + positionOffsetPixels);
        if(positionOffset != 0){
            // An unchanged pixel offset counts as not moving left. lastOffsetPixels starts at -1,
            // so the first non-zero callback reads as moving left.
            if (lastOffsetPixels >= positionOffsetPixels) {
                scrollingLeft = false;
            } else if (lastOffsetPixels < positionOffsetPixels) {
                scrollingLeft = true;
            }
            // This passes the 0..1 fraction, so the 0.5 threshold is crossed past half a page.
            updateIndicator(positionOffset, scrollingLeft);
        }
        // Saved even when the fraction is 0, so the direction is always measured against the
        // latest callback.
        lastOffsetPixels = positionOffsetPixels;
    }

    @Override
    public void onPageSelected(int i) {
        mCurrentPosition = i;
        Logger.d("=====onPageSelected::position" + i);
        if (scrollingLeft) {
            Logger.d("onPageScrolled--->左划");
        } else {
            Logger.d("onPageScrolled--->右划");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case 0: //滑动结束，即切换完毕或者加载完毕
                break;
            case 1: //手指正在滑动
                break;
            case 2: //手指放开，ViewPager自己还在滑动一会
                break;
        }
    }
}
