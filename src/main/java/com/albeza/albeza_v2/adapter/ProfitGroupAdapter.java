/*
 * Lists income categories for one group of an enclosing list. Each row shows a name and an amount
 * formatted through BigDecimalUtils with the 元 unit appended. Tapping a row does not expand it
 * here. Instead it broadcasts the group index and row position, under a day or month action chosen
 * by dateType. toggleExpand flips the showExp flag stored in the item objects, and getView reads
 * that flag to fill or hide a nested breakdown. The expansion state therefore lives in the data
 * items, not in the adapter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

public class ProfitGroupAdapter extends BaseAdapter {

    private RelativeLayout groupLayout;
    private ImageView arrowView;
    private TextView nameView, moneyView;
    private LinearLayout forecastLayout;

    private Context context;
    private LayoutInflater inflater;

    /**
     * Written by toggleExpand; getView does not read it.
     */
    private int selectedPosition = -1;

    /**
     * Index of this list within the enclosing group list, sent with every tap broadcast so a
     * receiver can tell which group the tapped row belongs to.
     */
    private int groupPosition = 0;


    /**
     * The constructor replaces this default with the caller's list. From then on addItems,
     * setItems and clearItems change the caller's list itself, and that list must not be null
     * because getCount calls size() on it.
     */
    private List<MyProfitCountInfo.Data.Children> items = new ArrayList<MyProfitCountInfo.Data.Children>();


    /**
     * Only the exact value "DAY" selects the day action; any other value sends the month action.
     */
    private String dateType = "DAY";

    public ProfitGroupAdapter(Context context, int groupPosition, List<MyProfitCountInfo.Data.Children> items) {
        this.context = context;
        this.groupPosition = groupPosition;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    public List<MyProfitCountInfo.Data.Children> getItems() {
        return items;
    }

    /**
     * A null argument is ignored and triggers no redraw.
     */
    public void addItems(List<MyProfitCountInfo.Data.Children> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }


    /**
     * Clears and then copies in place, so the list reference stays the same; null leaves the
     * current items untouched.
     */
    public void setItems(List<MyProfitCountInfo.Data.Children> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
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
        MyProfitCountInfo.Data.Children parentItem = items.get(position);

        convertView = inflater.inflate(R.layout.item_profit_statis_days_group, null);

        groupLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item_group);
        nameView = (TextView) convertView.findViewById(R.id.tv_name);
        moneyView = (TextView) convertView.findViewById(R.id.tv_money);
        arrowView = (ImageView) convertView.findViewById(R.id.iv_right_icon);
        nameView.setText(parentItem.getShowName());
        moneyView.setText(BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(parentItem.getAmount())) + "元");


        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The listener reads dateType when the tap happens, not when the row was drawn.
                if (dateType.equals("DAY")) {
                    intent.setAction("proExpDayAdapterPostion");
                } else {
                    intent.setAction("proExpMonthAdapterPostion");
                }
                // Both indices are sent as strings rather than ints, so they have to be read back
                // as string extras.
                intent.putExtra("groupPostion", "" + groupPosition);
                intent.putExtra("expAdapterPostion", "" + position);
                context.sendBroadcast(intent);
            }
        });

        forecastLayout = (LinearLayout) convertView.findViewById(R.id.forecast_layout);
        List<MyProfitCountInfo.Data.Children.ChildrenExp> childrenExpList = parentItem.getChildrenExpList();
        // The breakdown appears only when the item is flagged and has at least one entry. A
        // flagged item with a null or empty list falls to the else branch, which hides the
        // breakdown and points the arrow down.
        if (parentItem.isShowExp() && childrenExpList != null && childrenExpList.size() > 0) {
            // Clearing first keeps only this item's entries in the container.
            forecastLayout.removeAllViews();
            for (int i = 0; i < childrenExpList.size(); i++) {
                MyProfitCountInfo.Data.Children.ChildrenExp childItem = childrenExpList.get(i);
                View childView = LayoutInflater.from(context).inflate(R.layout.forecast_item, forecastLayout, false);
                // Backgrounds give the stack rounded ends. A single entry gets the all-round
                // shape. Otherwise the first entry gets the top shape, the last gets the bottom
                // shape and the rest get the centre shape. For example, with 3 entries, i=0 is
                // top, i=1 is centre and i=2 is bottom.
                if (childrenExpList.size() == 1) {
                    childView.setBackgroundResource(R.drawable.bg_round_gravy_all);
                } else if (i == 0) {
                    childView.setBackgroundResource(R.drawable.bg_round_gravy_top);
                } else if (i == childrenExpList.size() - 1) {
                    childView.setBackgroundResource(R.drawable.bg_round_gravy_bottom);
                } else {
                    childView.setBackgroundResource(R.drawable.bg_round_gravy_centre);
                }
                TextView name = (TextView) childView.findViewById(R.id.tv_name);
                TextView money = (TextView) childView.findViewById(R.id.tv_money);
                name.setText(childItem.getShowName());
                money.setText(BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(childItem.getAmount())) + "元");
                forecastLayout.addView(childView);

            }

            // Only the breakdown under the last row gets 25 bottom padding. Every other row resets
            // it to 0.
            if (position == items.size() - 1) {
                forecastLayout.setPadding(0, 0, 0, 25);
            } else {
                forecastLayout.setPadding(0, 0, 0, 0);
            }

            forecastLayout.setVisibility(View.VISIBLE);
            arrowView.setImageResource(R.mipmap.icon_triangle_up);
        } else {
            forecastLayout.removeAllViews();
            forecastLayout.setVisibility(View.GONE);
            arrowView.setImageResource(R.mipmap.icon_triangle_down);
        }


        return convertView;
    }


    /**
     * 展开收缩
     **/
    public void toggleExpand(int position) {
        // Tapping the open row closes it, while tapping another row opens that one and closes the
        // rest, so at most one row is expanded. For example, with row 2 open, toggleExpand(2)
        // leaves none open, and toggleExpand(0) opens 0 and closes 2.
        this.selectedPosition = position;
        // The guard only skips an empty loop; the redraw below still runs when the list is empty.
        if (items.size() > 0)
            for (int i = 0; i < items.size(); i++) {
                MyProfitCountInfo.Data.Children item = items.get(i);
                if (this.selectedPosition == i) {
                    if (item.isShowExp()) {
                        item.setShowExp(false);
                    } else {
                        item.setShowExp(true);
                    }
                } else {
                    item.setShowExp(false);
                }
            }
        notifyDataSetChanged();
    }
}
