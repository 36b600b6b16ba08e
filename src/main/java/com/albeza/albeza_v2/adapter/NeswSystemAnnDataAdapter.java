/*
 * Shows system announcements as rows with a bold title, a start time, a shortened description
 * followed by a styled 查看详情 text, and a red unread dot. The dot depends on both the server's read
 * status and a list of notice numbers the caller marks as read through setReadNoticeNos, which
 * refreshes the rows. The class also offers a static helper that strips HTML tags and a helper
 * that reads one line of text from a laid-out TextView.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 新闻中心-系统公告
 */

public class NeswSystemAnnDataAdapter extends SuperAdapter<NoticeListDataRsBean.DataBean> {
    private Context context;
    /**
     * Holds notice numbers marked as read on this device. A number here hides the red dot even
     * when the server still reports the notice as unread. The list starts empty and can be set to
     * null through the setter, and onBind handles that case.
     */
    private ArrayList<String> readNoticeNos = new ArrayList<>();

    public NeswSystemAnnDataAdapter(Context mContext) {
        super(mContext, null, R.layout.item_news_system_ann_data);
        this.context = mContext;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up on the next
     * bind. It then asks the list to redraw so the dots match.
     */
    public void setReadNoticeNos(ArrayList<String> datas) {
        this.readNoticeNos = datas;
        notifyDataSetHasChanged();
        notifyDataSetChanged();
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final NoticeListDataRsBean.DataBean bean) {
        TextView tvTitle = ((TextView) holder.findViewById(R.id.tv_title));
        tvTitle.getPaint().setFakeBoldText(true);
        TextView tvContent = ((TextView) holder.findViewById(R.id.tv_content));
        TextView tvTime = ((TextView) holder.findViewById(R.id.tv_time));
        View viewRedPoint = holder.findViewById(R.id.view_news_red_point);

        String title = bean.getTitle();
        String createTime = bean.getStartTime();
        String readStatus = bean.getReadStatus();
        String noticeNo = bean.getNoticeNo();
        // 未读且不在本地已读列表中时显示红点
        if (TextUtils.isEmpty(readStatus) || TextUtils.equals("0", readStatus)  ) {
            // Example: readStatus "0" with noticeNo "N1" and a local list ["N1"] hides the dot,
            // while an empty or null list shows it. Any readStatus other than empty or "0" hides
            // the dot without checking the list.
            if (readNoticeNos == null || AppUtils.isListEmpty(readNoticeNos) ||!readNoticeNos.contains(noticeNo)) {
                viewRedPoint.setVisibility(View.VISIBLE);
            } else {
                viewRedPoint.setVisibility(View.GONE);
            }
        } else {
            viewRedPoint.setVisibility(View.GONE);
        }

        tvTitle.setText(title);
        tvTime.setText(createTime);

        String content = bean.getContent();
        String description = bean.getDescription();
        Logger.d("============contentValue::"+description);
        // 描述超过36个字符时截断
        String contentValue = description == null ? "" : description;
        // A null description shows as empty text. Over 36 characters it is cut
        // to 36 plus "...", so a 40-character text shows its first 36.
        if (contentValue.length() > 36) {
            contentValue = description.substring(0, 36) + "...";
        }
        // Builds one styled text: the description followed by 查看详情, with a ClickableSpan whose tap
        // only logs, the unify_bg color and font size 15 set after the second append.
        tvContent.setText(new SpanUtils()
                .append(contentValue)
                .append("查看详情")
                .setSpans(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Logger.d("========点击了公告 查看详情");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // 不使用默认的链接样式
                    }
                }).setForegroundColor(context.getResources().getColor(R.color.unify_bg))
                //设置字体大小
                .setFontSize(15, true)
                .create());

    }

    /**
     * 去除网络请求Html页面所有标签
     */
    public static String stripHtml(String htmlStr) {
        // Removes every run from < to the next >, so "<p>Hi</p>" becomes "Hi". A null input makes
        // matcher throw, and the catch returns an empty string.
        try {
            Pattern p = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(htmlStr);
            return m.replaceAll("");
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * 获取文本指定行的内容
     */
    private String getLineText(TextView textView, int lineIndex, String fullText) {
        // Returns empty for a missing view or text, or when lineIndex is greater than the line
        // count.
        if (textView == null || TextUtils.isEmpty(fullText)) {
            return "";
        }
        if (lineIndex > textView.getLineCount()) {
            return "";
        }
        // The line's offsets come from the TextView's current layout, so the view must already be
        // laid out. The offsets are applied to fullText, which should be the same text the view
        // displays.
        Layout layout = textView.getLayout();
        StringBuilder subSequence = new StringBuilder(fullText);
        c.a.a.a.a_2.b("--start-${layout.getLineStart(line)}----end---${layout.getLineEnd(line)}");
        return subSequence.subSequence(layout.getLineStart(lineIndex), layout.getLineEnd(lineIndex)).toString();
    }


    private NoticeClickListener listener;
    public void setNoticeClickListener(NoticeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a notice tap, giving the row position and its bean.
     */
    public interface NoticeClickListener {
        void onNoticeClick(int position, NoticeListDataRsBean.DataBean bean);
    }
}
