/*
 * Shows in-site messages as rows with the message text stripped of HTML tags, its creation time,
 * and a red dot for unread messages. The class has its own tag-stripping helper, which onBind
 * calls for each row.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;
import com.albeza.albeza_v2_gangshua.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 新闻中心-站内消息
 */

public class NeswSystemFoundChangeAdapter extends SuperAdapter<StationMessageInfoListRsBean.DataBean> {
    private Context context;

    public NeswSystemFoundChangeAdapter(Context mContext) {
        super(mContext, null, R.layout.item_news_system_found_change);
        this.context = mContext;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final StationMessageInfoListRsBean.DataBean bean) {
        TextView tvContent = (TextView) holder.findViewById(R.id.tv_content);
        TextView tvTime = (TextView) holder.findViewById(R.id.tv_time);
        View viewRedPoint = holder.findViewById(R.id.view_news_red_point);

        String content = bean.getContent();
        String createTime = bean.getCreateTime();
        String readStatus = bean.getReadStatus();
        tvTime.setText(createTime);
        // Tags are removed, but entities such as &amp; stay as written. Null content becomes empty
        // text through the helper's catch.
        String contentValue = stripHtml(content);
        tvContent.setText(contentValue);
        // Only readStatus "1" hides the dot; null, empty or any other value shows it. The
        // announcement list differs: it shows the dot only for empty or "0".
        if (TextUtils.equals("1", readStatus)) {
            viewRedPoint.setVisibility(View.GONE);
        } else {
            viewRedPoint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 去除网络请求Html页面所有标签
     */
    public static String stripHtml(String htmlStr) {
        // Example: "<b>到账</b>100元" becomes "到账100元".
        try {
            Pattern p = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(htmlStr);
            return m.replaceAll("");
        } catch (Exception e) {
            return "";
        }
    }

}
