/*
 * Binds message-center notices in a SuperAdapter list. Each row shows the formatted issue time,
 * the title, an optional image loaded with Glide and an HTML body rendered in a web view. The
 * image or the web view is hidden when its value is empty. The static stripHtml turns HTML into
 * plain text and does not touch the adapter's state.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2.utils.DateUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MessageCenterDataAdapter extends SuperAdapter<MerchantNoticeRsBean.BodyBean.ContentBean>{
    private Context context;
    public MessageCenterDataAdapter(Context context) {
        super(context, null, R.layout.item_message_center_data);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, MerchantNoticeRsBean.BodyBean.ContentBean bean) {

        if (bean == null) {
            return;
        }

        TextView tv_time = (TextView) holder.findViewById(R.id.tv_time);
        TextView tv_title = (TextView) holder.findViewById(R.id.tv_title);
        OriginalWebView orw_webview = (OriginalWebView) holder.findViewById(R.id.orw_webview);
        CustomRoundAngleImageView criv_content_img = (CustomRoundAngleImageView) holder.findViewById(R.id.criv_content_img);



        tv_time.setText(DateUtils.format(bean.getIssued_time(),"yyyy-MM-dd HH:mm:ss"));
        if (!TextUtils.isEmpty(bean.getMessage_img())){
            criv_content_img.setVisibility(View.VISIBLE);
            Glide.with(context).load(bean.getMessage_img()).apply(RequestOptions.placeholderOf(R.mipmap.icon_default_banner)).apply(RequestOptions.errorOf(R.mipmap.icon_default_banner))
                    .into(criv_content_img);
        }else {
            // GONE frees the image's space, so rows without an image close up.
            criv_content_img.setVisibility(View.GONE);
        }

        tv_title.setText(bean.getTitle());
        String content = bean.getContent();
        if (!TextUtils.isEmpty(content)){
            orw_webview.setVisibility(View.VISIBLE);
            // The body is rendered as HTML, not plain text. With a null base URL, relative links
            // and images resolve against about:blank, and utf-8 is the declared encoding.
            orw_webview.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
        }else {
            orw_webview.setVisibility(View.GONE);
        }

    }

    /**
     * Drops every <...> tag, then turns each "&nbsp" into a newline. A trailing ";" is left in
     * place, e.g. "a&nbsp;b" gives "a\n;b". Any exception, such as null content, returns "".
     */
    public static String stripHtml(String content) {
        try{
            //定义HTML标签的正则表达式
            String regxHtml = "<[^>]+>";
            Pattern pHtml = Pattern.compile(regxHtml, Pattern.CASE_INSENSITIVE);
            // Each match runs from a < to the first > after it, so a < with no closing > is kept.
            // An empty "<>" is also kept, because + needs at least one character between the
            // brackets.
            Matcher mHtml = pHtml.matcher(content);
            content = mHtml.replaceAll(""); //过滤HTML标签
            content=content.replace("&nbsp","\n");
            return content;
        }catch(Exception ex){
            return "";
        }
    }
}
