/*
 * Supplies ListView rows for a list of per-person activation counts, each row showing a display
 * name and a count with the unit 台. The adapter works on the list object handed to its
 * constructor. The add, replace and clear methods change that list in place and then ask the view
 * to redraw. Each getView call fills a row from the item at that position.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

public class ActivationChildAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private TextView nameView;
    private TextView moneyView;
    private ImageView iconView;
    private int selectedIndex = -1;
    private int lastIndex = 0;
    private String dateType = "DAY";
    /**
     * The constructor always overwrites this initial empty list with its argument, which is kept
     * by reference rather than copied.
     */
    private List<PersonActiveCountInfo.Data.Children> children = new ArrayList<PersonActiveCountInfo.Data.Children>();

    public ActivationChildAdapter(Context context, int balanceType, List<PersonActiveCountInfo.Data.Children> children) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.children = children;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    public List<PersonActiveCountInfo.Data.Children> getChildren() {
        return children;
    }

    public void addChildren(List<PersonActiveCountInfo.Data.Children> children) {
        if (children != null) {
            this.children.addAll(children);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears and refills the same list instead of swapping the reference, so a caller holding the
     * result of getChildren() sees the new contents. A null argument is ignored and the old rows
     * stay.
     */
    public void replaceChildren(List<PersonActiveCountInfo.Data.Children> children) {
        if (children != null) {
            this.children.clear();
            this.children.addAll(children);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        this.children.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return children.size();
    }

    @Override
    public Object getItem(int position) {
        return children.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PersonActiveCountInfo.Data.Children children = this.children.get(position);
        // A fresh row is inflated with no parent on every call, and the incoming convertView is
        // overwritten.
        convertView = inflater.inflate(R.layout.item_activation_statis_day_group, null);
        nameView = (TextView) convertView.findViewById(R.id.tv_name);
        moneyView = (TextView) convertView.findViewById(R.id.tv_money);
        iconView = (ImageView) convertView.findViewById(R.id.iv_right_icon);
        nameView.setText(children.getShowName());
        // The count is concatenated with 台, e.g. a count of 5 is shown as "5台".
        moneyView.setText(children.getCount() + "台");
        return convertView;
    }
}
