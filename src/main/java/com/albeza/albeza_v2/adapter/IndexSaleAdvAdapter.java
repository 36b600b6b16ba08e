/*
 * Pages home banners in a ViewPager, each page being one image loaded from the banner attachment
 * with the default banner as placeholder and error image. A tap opens the rich-text web route,
 * with the banner name as the title, only when the link is a non-empty network URL.
 * getItemPosition returns POSITION_NONE, so setData, which replaces the list, makes the pager
 * rebuild every page.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

public class IndexSaleAdvAdapter extends PagerAdapter {
    private List<StoreQueryIndexInfo.Body.BannerList> bannerList;
    private Context context;

    public IndexSaleAdvAdapter(Context context) {
        this.context = context;
        // Starts empty, so the pager shows no pages until setData is called.
        bannerList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.sale_viewpager_item, container, false);
        ImageView imageView = (ImageView)view.findViewById(R.id.iv_sale_adv);
        // The URL, link and name are read once when the page is built, and the click handler keeps
        // those values.
        String url = bannerList.get(position).getBanner_attachment();
        final String link =  bannerList.get(position).getBanner_link();
        final String name = bannerList.get(position).getBanner_name();

            ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(url)
                    .apply(RequestOptions.placeholderOf(R.mipmap.icon_default_banner)))
                    .apply(RequestOptions.errorOf(R.mipmap.icon_default_banner)))
                    .into(imageView);
           imageView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if (!TextUtils.isEmpty(link) && URLUtil.isNetworkUrl(link)){
                       Bundle bundle = new Bundle();
                       bundle.putString("title", name);
                       bundle.putString("canps_query", link);
                       bundle.putString("intent_flag", "canps_query");
                       ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                   }
               }
           });

        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //始终返回 POSITION_NONE，刷新数据时重建所有页面
        return POSITION_NONE;
    }

    /**
     * data must be non-null; its items are copied into the adapter's own list.
     */
    public void setData(List<StoreQueryIndexInfo.Body.BannerList> data){
        bannerList.clear();
        bannerList.addAll(data);
        notifyDataSetChanged();
    }
}
