/*
 * Shows help topics in an expandable list. Each topic is a group row with a two-digit number, a
 * title and an up or down arrow, and expanding it reveals exactly one child row holding the
 * topic's content text. Callers replace the topics with setItems, extend them with addItems or
 * empty them with clear, and each of these notifies the list to redraw. Group and child rows are
 * reused through holders stored as tags on the row views.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Owned by the adapter: setItems and addItems copy entries into it rather than keeping the
     * caller's list, so later changes to the caller's list do not show up. getItems returns this
     * live list itself, so changes made through it appear only after notifyDataSetChanged.
     */
    private List<GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean> items = new ArrayList<>();

    public HelpCenterAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean> getItems() {
        return items;
    }

    public void addItems(List<GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean> items) {
        // A null list is ignored, and no redraw happens.
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears before adding, so the call replaces the contents. A null argument leaves the current
     * items in place instead of emptying the list.
     */
    public void setItems(List<GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every topic has exactly one child, which is its content text.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the content value, which is the same text getChildView displays.
        return items.get(groupPosition).getContent();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // All children share id 0. Because hasStableIds returns false, the list does not rely on
        // these ids to track rows.
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder = null;
        // A new row is inflated and its views are cached in a holder. A reused row gets its holder
        // back from the tag, so every field below is rewritten on each call to clear out the
        // previous topic.
        if (convertView == null) {
            groupHolder = new GroupHolder();
            convertView = inflater.inflate(R.layout.item_dev_dates_help_group, null);
            groupHolder.numberView = (TextView) convertView.findViewById(R.id.tv_title_no);
            groupHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            groupHolder.arrowView = (ImageView) convertView.findViewById(R.id.iv_right_icon);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }

        // Pads single-digit numbers: position 0 shows "01", position 8 shows "09", and position 9
        // shows "10".
        if (groupPosition < 9) {
            groupHolder.numberView.setText("0" + (groupPosition + 1));
        } else {
            groupHolder.numberView.setText("" + (groupPosition + 1));
        }
        groupHolder.titleView.setText(items.get(groupPosition).getTitle());

        // The arrow follows the isExpanded flag passed in by the list: up when the group is open,
        // down when it is closed.
        if (isExpanded) {
            groupHolder.arrowView.setImageResource(R.mipmap.icon_triangle_up);
        } else {
            groupHolder.arrowView.setImageResource(R.mipmap.icon_triangle_down);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder = null;
        if (convertView == null) {
            childHolder = new ChildHolder();
            convertView = inflater.inflate(R.layout.item_dev_dates_help_child, null);
            childHolder.childContent = (TextView) convertView.findViewById(R.id.tv_child_content);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }

        // Reads the content straight from items by group. With one child per group, childPosition
        // can only be 0.
        childHolder.childContent.setText(items.get(groupPosition).getContent());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Content rows report themselves as not selectable to the expandable list.
        return false;
    }

    /**
     * Caches the three group-row views so that findViewById runs only when a row is first
     * inflated.
     */
    class GroupHolder {
        TextView numberView;
        TextView titleView;
        ImageView arrowView;
    }

    /**
     * Caches the content view of a child row for reuse through the row's tag.
     */
    class ChildHolder {
        TextView childContent;
    }

}
