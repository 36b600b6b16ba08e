/*
 * Pages a set of rounded image views in a ViewPager. When a page is created, all four corners of
 * its view get radius 30. Each page is the stored view itself, not a newly inflated one, and
 * setData replaces the whole set.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class DevPurcDetAdapter extends PagerAdapter {

    private Context context;
    private List<CustomRoundAngleImageView> views = new ArrayList<>();

    public DevPurcDetAdapter(Context context,List<CustomRoundAngleImageView> list) {
        this.context = context;
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not change the page count.
        this.views.addAll(list);
    }

    public void setData(List<CustomRoundAngleImageView> views) {
        this.views.clear();
        this.views.addAll(views);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the passed object itself, so the list may change between adding and removing a page.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The returned page object is the view itself, which is why isViewFromObject can compare
        // by identity.
        CustomRoundAngleImageView leftBtn = views.get(position);
        leftBtn.setLeftTopRadius(30);
        leftBtn.setRightTopRadius(30);
        leftBtn.setLeftBottomRadius(30);
        leftBtn.setRightBottomRadius(30);
        container.addView(leftBtn);
        return leftBtn;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
