/*
 * Feeds a ViewPager with banner pages. Each page inflates sale_viewpager_item, loads the banner
 * image with a default placeholder and opens the rich-text web page route when tapped. setBanners
 * replaces the list and notifies the pager. instantiateItem adds each page to the container and
 * destroyItem removes it, and the page view itself serves as the key object.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 滚动图
 */
public class SaleAdvAdapter extends PagerAdapter {

    private Context context;
    /**
     * Created empty in the constructor and changed only by setBanners, so getCount is zero until
     * banners are set.
     */
    private List<BannerInfo.DataBean> banners;

    public SaleAdvAdapter(Context context) {
        this.context = context;
        banners = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This works because instantiateItem returns the inflated view itself as the page key.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false so the view can be added explicitly below. The pager needs it in
        // the container before the method returns.
        View view = LayoutInflater.from(context).inflate(R.layout.sale_viewpager_item, container, false);
        ImageView ivSaleAdv = (ImageView) view.findViewById(R.id.iv_sale_adv);
        // The three values are captured as finals for the click listener, so a tap uses this
        // page's data even if the list is reset later.
        final String img = banners.get(position).getBanner_attachment();
        final String link = banners.get(position).getBanner_link();
        final String name = banners.get(position).getBanner_name();
        Glide.with(context).load(img).apply(RequestOptions.placeholderOf(R.mipmap.icon_default_banner)).apply(RequestOptions.errorOf(R.mipmap.icon_default_banner)).into(ivSaleAdv);
        ivSaleAdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only non-empty http or https links navigate; any other link makes the tap do
                // nothing.
                if (!TextUtils.isEmpty(link) && URLUtil.isNetworkUrl(link)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", name);
                    bundle.putString("canps_query", link);
                    // The URL goes under the key canps_query, intent_flag names that same key, and
                    // the banner name becomes the page title.
                    bundle.putString("intent_flag", "canps_query");
                    ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                }
            }
        });
        container.addView(view);
        return view;
    }

    /**
     * 重置数据集
     */
    public void setBanners(List<BannerInfo.DataBean> newBannerList) {
        banners.clear();
        banners.addAll(newBannerList);
        notifyDataSetChanged();
    }

}
