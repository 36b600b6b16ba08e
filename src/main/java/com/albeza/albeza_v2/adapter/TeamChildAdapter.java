/*
 * Lists the child entries of a team count, each row showing a display name and its count followed
 * by the 台 unit. The list passed to the constructor becomes the backing store, so addItems,
 * setItems and clear modify that same list and then redraw. setDateType stores the period and
 * redraws, but row text is built only from the name and the count.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

public class TeamChildAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * These fields hold only the views of the row built most recently, because getView overwrites
     * them on every call.
     */
    private TextView nameView;
    private TextView moneyView;
    private ImageView arrowView;
    private LinearLayout containerLayout;

    private int expandedPosition = -1;// 展开
    private int groupPosition = 0;// 所属父级
    private List<PersonActiveCountTeamInfo.Data.ListBean.Children> items = new ArrayList<>();
    /**
     * Stays "DAY" until setDateType is called.
     */
    private String dateType = "DAY";

    /**
     * The given list is stored directly rather than copied. It must be non-null, since getCount
     * reads its size, and changes made through this adapter are visible to the caller.
     */
    public TeamChildAdapter(Context context, int groupPosition, List<PersonActiveCountTeamInfo.Data.ListBean.Children> childrenList) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = childrenList;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    public List<PersonActiveCountTeamInfo.Data.ListBean.Children> getItems() {
        return items;
    }

    public void addItems(List<PersonActiveCountTeamInfo.Data.ListBean.Children> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Passing the adapter's own list, as returned by getItems, leaves it empty, because clear runs
     * before addAll reads from it.
     */
    public void setItems(List<PersonActiveCountTeamInfo.Data.ListBean.Children> items) {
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
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        PersonActiveCountTeamInfo.Data.ListBean.Children children = items.get(position);

        // A new row view is inflated on every call without using convertView, so each row is built
        // fresh from its item.
        View view = inflater.inflate(R.layout.item_activation_statis_day_group, null);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        moneyView = (TextView) view.findViewById(R.id.tv_money);
        arrowView = (ImageView) view.findViewById(R.id.iv_right_icon);

        nameView.setText(children.getShowName());
        // Example: a count of 5 shows as "5台".
        moneyView.setText(children.getCount() + "台");


        return view;
    }
}
