/*
 * Shows video courses in a grouped RecyclerView with exactly one group, no header and no footer,
 * whose children are the entries of the courses list. addCourses appends and setCourses replaces;
 * both refresh the whole list and ignore a null argument. removeAll empties the list. Tapping a
 * row hands its course to the listener given at construction.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频课程列表适配器
 */
public class DevDatesVideoAdapter extends GroupedRecyclerViewAdapter {

    private CustomDialog dialog;
    /**
     * This is the single backing list for all rows. getCourses and getCourseList both return this
     * same instance, so callers that change it must refresh the adapter themselves.
     */
    private List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> courses = new ArrayList<>();
    private DevDatesVideoAdapter.CourseClickListener listener;

    /**
     * 视频点击回调
     */
    public interface CourseClickListener extends View.OnClickListener {
        /**
         * Implementers must also supply View.OnClickListener's onClick, because this interface
         * extends it; the adapter itself only calls onCourseClick.
         */
        void onCourseClick(GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean coursesBean);
    }

    public DevDatesVideoAdapter(Context context, DevDatesVideoAdapter.CourseClickListener listener) {
        super(context);
        this.listener = listener;
    }

    public List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> getCourses() {
        return courses;
    }

    public void addCourses(List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> courses) {
        if (courses != null) {
            this.courses.addAll(courses);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Clears and refills the existing list instead of replacing the reference, so lists already
     * returned by getCourses stay in use. A null argument keeps the current courses.
     */
    public void setCourses(List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> courses) {
        if (courses != null) {
            this.courses.clear();
            this.courses.addAll(courses);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public void removeAll() {
        courses.clear();
        notifyDataSetChanged();
    }

    public List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> getCourseList() {
        return courses;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // With a single group (getGroupCount returns 1), groupPosition is always 0 and the child
        // count is the full course count.
        return courses.size();
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean course = courses.get(childPosition);
        RelativeLayout rl_video_view = holder.a(R.id.rl_video_view);
        ImageView il_video_view = holder.a(R.id.il_video_view);
        TextView tv_video_name = holder.a(R.id.tv_video_name);
        // Glide is asked to load only when a cover URL is present; an empty or null URL skips the
        // load.
        if (!TextUtils.isEmpty(course.getCoverImg())) {
            Glide.with(mContext).load(course.getCoverImg()).into(il_video_view);
        }
        tv_video_name.setText(course.getTitle());
        rl_video_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCourseClick(course);
            }
        });
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_dev_dates_video;
    }


    @Override
    public int getFooterLayout(int viewType) {
        // No footer layout is given; hasFooter returning false for every group keeps footers off.
        return 0;
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }
}
