/*
 * Binds home-screen grid buttons, each with an icon, a name and an optional corner badge. The icon
 * comes from a remote URL when one is given and from a bundled resource otherwise. When the
 * entry's top flag is "1", the badge area shows a count, a red dot, a new tag, a text label or an
 * image. These are checked in that order and the first match wins. The other badge views are
 * hidden, so a recycled cell shows one badge at most.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.albeza_v2.bean.ShopIndexInfo;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.util.DensityUtils;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShopGirdIndexAdapter extends SuperAdapter<ShopIndexInfo> {

    private Context context;
    public ShopGirdIndexAdapter(Context context) {
        // Starts with no items and uses the item_index_shop_girdview layout.
        super(context, null, R.layout.item_index_shop_girdview);
        this.context=context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ShopIndexInfo bean) {
        RelativeLayout imgNum= (RelativeLayout) holder.findViewById(R.id.rl_icon_layout);
        ImageView iconImg= (ImageView) holder.findViewById(R.id.iv_icon);
        ImageView newImg = (ImageView) holder.findViewById(R.id.iv_new);
        TextView tvRedNumValue = (TextView) holder.findViewById(R.id.tv_redNumValue);
        TextView tvNew = (TextView) holder.findViewById(R.id.tv_new);
        ImageView ivNewIcon = (ImageView) holder.findViewById(R.id.iv_new_icon);

        if (!TextUtils.isEmpty(bean.getBtnIcon())) {
            // Remote icons are fetched without animation or disk caching and resized to 40dp
            // square, converted to pixels for this context's density.
            Glide.with(context).load(bean.getBtnIcon()).apply(RequestOptions.noAnimation()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .apply(RequestOptions.overrideOf(DensityUtils.dip2px(40.0F, context), DensityUtils.dip2px(40.0F, context))).into(iconImg);
        } else {
            iconImg.setImageResource(bean.getImg());
        }

        holder.setText(R.id.tv_name,bean.getName());

        // Any value other than "1", including null, hides the whole badge area without touching
        // the badge views inside it.
        if ("1".equals(bean.getIsShowTop())) {
            imgNum.setVisibility(View.VISIBLE);
            // A positive count wins over every other badge. For example, a count of 5 shows the
            // number 5 even if the red dot or new flag is also set.
            if (bean.getCountNumber() > 0) {
                newImg.setVisibility(View.GONE);
                tvRedNumValue.setVisibility(View.VISIBLE);
                tvRedNumValue.setText(bean.getCountNumber() + "");
                tvNew.setVisibility(View.GONE);
                ivNewIcon.setVisibility(View.GONE);
            } else if (bean.isShowRedPoint()) {
                tvRedNumValue.setVisibility(View.GONE);
                newImg.setVisibility(View.VISIBLE);
                newImg.setImageResource(R.mipmap.wode_red_img);
                tvNew.setVisibility(View.GONE);
                ivNewIcon.setVisibility(View.GONE);
            } else if (bean.isShowNew()) {  // 显示new标签
                newImg.setVisibility(View.VISIBLE);
                tvNew.setVisibility(View.GONE);
                ivNewIcon.setVisibility(View.GONE);
                tvRedNumValue.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getIconImgUrl())) {
                    Glide.with(context).load(bean.getIconImgUrl()).apply(RequestOptions.noAnimation()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(newImg);
                } else {
                    newImg.setImageResource(R.mipmap.super_card_new);
                }

            }  else if ("text".equals(bean.getShowType())) {  // 展示文字标签
                newImg.setVisibility(View.GONE);
                tvRedNumValue.setVisibility(View.GONE);
                tvNew.setVisibility(View.VISIBLE);
                tvNew.setText(bean.getContent());
                ivNewIcon.setVisibility(View.GONE);
            } else if ("img".equals(bean.getShowType())) { // 展示图片
                newImg.setVisibility(View.GONE);
                tvRedNumValue.setVisibility(View.GONE);
                tvNew.setVisibility(View.GONE);
                ivNewIcon.setVisibility(View.VISIBLE);
                // With an empty URL the image label is made visible without loading anything new.
                if (!TextUtils.isEmpty(bean.getIconImgUrl())) {
                    // Unlike the other loads, this one also skips the memory cache. With disk
                    // caching off as well, each bind fetches the image again.
                    Glide.with(context).load(bean.getIconImgUrl()).apply(RequestOptions.noAnimation()).apply(RequestOptions.skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(ivNewIcon);
                }
            } else {
                // No badge type matched, so the area stays visible but every badge inside it is
                // hidden.
                newImg.setVisibility(View.GONE);
                tvRedNumValue.setVisibility(View.GONE);
                tvNew.setVisibility(View.GONE);
                ivNewIcon.setVisibility(View.GONE);
            }
        } else {
            imgNum.setVisibility(View.GONE);
        }

    }
}
