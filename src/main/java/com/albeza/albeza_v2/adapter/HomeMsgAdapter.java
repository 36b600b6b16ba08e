/*
 * Pages popup notices in a ViewPager, inflating each page from one layout and showing it in one of
 * three styles chosen by popupStyle. The styles are a full-width image, an image with HTML
 * content, or a titled HTML text. The page root, the image and the dialog area are sized to the
 * screen width, with height about 1.03 times the width. A tap opens the web view route with the
 * notice's jump URL, or, when that URL is empty, passes the notice and its number to the
 * registered listener. setData replaces the whole list and notifies the pager; the context must be
 * an Activity because sizing casts it to read the window's display metrics.
 */
package com.albeza.albeza_v2.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_gangshua.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HomeMsgAdapter extends PagerAdapter {
    private Context context;
    private List<PopupNoticeListRsBean.DataBean> notices;
    /**
     * Optional; when it is null, tapping a notice that has no jump URL does nothing.
     */
    private OnItemCheckListener listener;
    public void setOnItemCheckListener(OnItemCheckListener listener){
        this.listener = listener;
    }
    public HomeMsgAdapter(Context context) {
        this.context = context;
        // Starts empty, so getCount is 0 until setData is called.
        notices = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pairs with instantiateItem, which adds the page view to the container and returns that
        // same view as the key.
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object returned by instantiateItem is the page view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching to the container; the page is added explicitly just before
        // instantiateItem returns.
        View view = LayoutInflater.from(context).inflate(R.layout.item_public_image_viewpager, container, false);
        RelativeLayout layoutRootContainer = (RelativeLayout)view.findViewById(R.id.item_public_image_viewpager);
        // Replaces the view's layout params with new RelativeLayout params sized from the screen
        // width.
        adjustViewToScreen(layoutRootContainer);//自适应全屏
        ImageView imageView = (ImageView)view.findViewById(R.id.iv_sale_adv);
        adjustImageToScreen(imageView);


        View dialogView = view.findViewById(R.id.layout_notices_item_dialog_view);
        adjustViewToScreen(dialogView);//自适应全屏


        CustomButton cbtn = (CustomButton)view.findViewById(R.id.cbtn_todetails);
        //style2
        LinearLayout llImgContainer = (LinearLayout) view.findViewById(R.id.ll_image_container);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_popupnotice_content);
        ImageView ivImgTitle = (ImageView) view.findViewById(R.id.iv_tw_img);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_popup_title);
        OriginalWebView orwWebView = (OriginalWebView) view.findViewById(R.id.orw_dialog);



        // position ranges over the notices list, as counted by getCount.
        final  PopupNoticeListRsBean.DataBean item = notices.get(position);
        String popupStyle = item.getPopupStyle();//公告样式 1-图片 2-图文 3-文字
        // Style "1" shows only the image, with a fixed error image and corners rounded by 20
        // pixels; a tap goes through handleNoticeClick.
        if ("1".equals(popupStyle)){
            //显示图片，宽度全屏，高度自适应
            imageView.setVisibility(View.VISIBLE);
            dialogView.setVisibility(View.GONE);
            final String imgUrl = item.getPopupImgUrl();
            final String url = item.getJumpUrl();
            final String title = item.getTitle();
            ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(imgUrl)
                    .apply(RequestOptions.errorOf(R.mipmap.icon_popup_default_style1_bg)))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))))
                    .into(imageView);
            imageView.setOnClickListener(v -> handleNoticeClick(url,item,v));
        }else if ("2".equals(popupStyle)){
            //图文
            imageView.setVisibility(View.GONE);
            // Style "2" hides the standalone image and the title and shows the image container.
            // The HTML content goes to the web view, while tvContent receives it too but stays
            // hidden.
            dialogView.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            llImgContainer.setVisibility(View.VISIBLE);
            final String title = item.getTitle();
            final String content = item.getContent();
            final String url = item.getJumpUrl();
            final String imgTitleUrl = item.getTitleImgUrl();
            tvContent.setVisibility(View.GONE);
            // Renders the content as UTF-8 HTML with no base URL.
            orwWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            //弹窗图片
            ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(imgTitleUrl)
                    .apply(RequestOptions.errorOf(R.mipmap.icon_popup_default_style2_img)))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))))
                    .into(ivImgTitle);
            //弹窗内容
            tvContent.setText(Html.fromHtml(content));
            // Uses the same routing as handleNoticeClick, attached to the details button instead
            // of the image.
            cbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(url)){
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "公告详情");
                        bundle.putString("canps_query", url);
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewActivity").with(bundle).navigation();
                    }else if (null !=listener){
                        listener.onItemToCheck(item,item.getNoticeNo());
                    }
                }
            });
        }else if ("3".equals(popupStyle)){
            //文字
            imageView.setVisibility(View.GONE);
            // Style "3" shows a bold title and no image container, and sends the content to the
            // web view as in style "2". Any other style leaves the views as inflated and sets no
            // click handlers.
            dialogView.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            llImgContainer.setVisibility(View.GONE);
            final String title = item.getTitle();
            final String content = item.getContent();
            final String url = item.getJumpUrl();
            final String startTime = item.getStartTime();
            //弹窗标题
            tvTitle.getPaint().setFakeBoldText(true);
            tvTitle.setText(title);
            //弹窗内容
            tvContent.setText(Html.fromHtml(content));
            tvContent.setVisibility(View.GONE);
            orwWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            cbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(url)){
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "公告详情");
                        bundle.putString("canps_query", url);
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewActivity").with(bundle).navigation();
                    }else if (null !=listener){
                        listener.onItemToCheck(item,item.getNoticeNo());
                    }
                }
            });
        }

        // The page is added before it is returned, so isViewFromObject matches it and destroyItem
        // can remove it later.
        container.addView(view);
        return view;
    }

    /**
     * A non-empty URL opens the WebViewActivity route with a fixed title and the URL under the
     * "canps_query" key. Otherwise the listener, if one is set, receives the item and its notice
     * number.
     */
    private void handleNoticeClick(String url, PopupNoticeListRsBean.DataBean item, View v) {
        if (!TextUtils.isEmpty(url)){
            Bundle bundle = new Bundle();
            bundle.putString("title", "公告详情");
            bundle.putString("canps_query", url);
            bundle.putString("intent_flag", "canps_query");
            ARouter.getInstance().build("/config/path/WebViewActivity").with(bundle).navigation();
        }else if (null !=listener){
            listener.onItemToCheck(item,item.getNoticeNo());
        }
    }

    /**
     * data must be non-null because addAll is called on it. Its items are copied into the
     * adapter's own list, so later changes to the caller's list are not seen.
     */
    public void setData(List<PopupNoticeListRsBean.DataBean> data){
        notices.clear();
        notices.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The ratio 310/300 is rounded half-up to two places, giving 1.03, so a 1080px-wide screen
     * gives a height of (int)(1.03*1080) = 1112.
     */
    private void adjustImageToScreen(ImageView image) {
        // 获取屏幕的宽度
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;//屏幕宽度

        int imageHigh = 0;
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        linearParams.width = screenWidth;
        //宽高比 本身高/宽
        imageHigh = (int) (new BigDecimal(310).divide(new BigDecimal(300), 2, BigDecimal.ROUND_HALF_UP).doubleValue()
                * screenWidth);
        linearParams.height = imageHigh;
        image.setLayoutParams(linearParams);
    }

    /**
     * Applies the same sizing as adjustImageToScreen to any view; the view's parent has to accept
     * RelativeLayout params.
     */
    private void adjustViewToScreen(View view) {
        // 获取屏幕的宽度
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;//屏幕宽度

        int height = 0;
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        linearParams.width = screenWidth;
        //宽高比
        height = (int) (new BigDecimal(310).divide(new BigDecimal(300), 2, BigDecimal.ROUND_HALF_UP).doubleValue()
                * screenWidth);
        linearParams.height = height;
        view.setLayoutParams(linearParams);
    }

    /**
     * Called only when the tapped notice has an empty jump URL.
     */
    public interface OnItemCheckListener{
        void onItemToCheck(PopupNoticeListRsBean.DataBean bean, final String noticeNo);
    }
}
