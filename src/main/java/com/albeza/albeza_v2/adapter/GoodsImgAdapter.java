/*
 * Pages a list of image sources in a ViewPager, inflating one page per image and loading it with
 * Glide. The placeholder and the error image use the same resource. With type 1, a page shows a
 * plain full-width image view; with any other type, it shows a rounded image view 24 narrower than
 * the screen. Pages are square. Every list change calls notifyDataSetChanged, which together with
 * POSITION_NONE rebuilds all pages.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.utils.ScreenInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

public class GoodsImgAdapter extends PagerAdapter {

    private Context context;
    private ImageActionListener imageListener;
    private List<String> images;
    private int width;
    private int height;
    /**
     * 0 is the default mode; only 1 selects the full-width plain image.
     */
    private int type = 0;

    public void setImageListener(ImageActionListener listener) {
        this.imageListener = listener;
    }

    public GoodsImgAdapter(Context context) {
        this.context = context;
        // The field has no initializer, so this check always creates the list.
        if (images == null) {
            images = new ArrayList<>();
        }
        int screenWidth = new ScreenInfo(context).getScreenWidth();
        // For example, a screen width of 1080 gives 1056 by 1056 pages.
        width = screenWidth - 24;
        height = width;
    }

    public GoodsImgAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        if (images == null) {
            images = new ArrayList<>();
        }
        int screenWidth = new ScreenInfo(context).getScreenWidth();
        if (1 == type) {
            width = screenWidth;
        } else {
            width = screenWidth - 24;
        }
        height = width;
    }

    public void setImages(List<String> images) {
        this.images.clear();
        // Clears and then appends, so the pager is notified once, with the new list.
        appendImages(images);
    }

    public void addImage(String filePath) {
        this.images.add(filePath);
        notifyDataSetChanged();
    }

    public void appendImages(List<String> images) {
        this.images.addAll(images);
        notifyDataSetChanged();
    }
    public List<String> getImages() {
        // Returns the live list, so changes made through it skip notifyDataSetChanged until some
        // other change notifies the pager.
        return this.images;
    }

    @Override
    public int getCount() { return images.size(); }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager destroy and recreate all pages on each
        // notify, so replaced images appear instead of stale pages.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_goods_img, container, false);
        final CustomRoundAngleImageView imageView = (CustomRoundAngleImageView) itemview.findViewById(R.id.iv_sale_adv);
        ImageView ivgood = (ImageView) itemview.findViewById(R.id.iv_goodimg);
        if (1 == type) {
            ivgood.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            ivgood.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }

        // Both image views get these same size parameters, whichever of them is visible.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
        Glide.with(context).load(images.get(position)).apply(RequestOptions.placeholderOf(R.mipmap.item_dev_img).error(R.mipmap.item_dev_img)).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = images.get(position);//图片地址
            }
        });

        // The plain image view is sized and loaded even when it is hidden.
        ivgood.setLayoutParams(layoutParams);
        Glide.with(context).load(images.get(position)).apply(RequestOptions.placeholderOf(R.mipmap.item_dev_img).error(R.mipmap.item_dev_img)).into(ivgood);
        container.addView(itemview);
        return itemview;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface ImageActionListener {
        void onImageRemoved(String filePath, String fileName);
        void onImageChosen(String filePath, String fileName);
    }

}
