/*
 * Lists the child entries of one group in a transaction statistics view. Each row shows a name
 * with an amount in 元 and a transaction count, and can expand to show its own nested entries
 * inside the row. Expansion is stored on the items through their showExp flag: toggleExpand flips
 * the given row, closes every other one and redraws. Tapping a row does not expand it directly;
 * instead it sends a broadcast carrying the group and row positions, with an action picked by
 * dateType, for a receiver to act on.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

public class TransStatisChildAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    
    /**
     * These fields hold only the views of the row built most recently, and the click listener does
     * not read them.
     */
    private RelativeLayout rowLayout;
    private TextView nameView;
    private TextView moneyView;
    private ImageView arrowView;
    private LinearLayout forecastLayout;

    /**
     * Written by toggleExpand and read only within that call to pick the row to flip.
     */
    private int expandedPosition = -1;// 展开
    /**
     * Index of the parent group, which is sent in every row's click broadcast.
     */
    private int groupPosition = 0;// 所属父级
    private List<PersonTransCountInfo.Data.Children1> items = new ArrayList<>();
    /**
     * Selects the broadcast action: "DAY" gives the day action, and any other value gives the
     * month action.
     */
    private String dateType = "DAY";

    /**
     * results is kept as the backing list without copying. It must be non-null, and the caller
     * sees every change made here, including the showExp flags.
     */
    public TransStatisChildAdapter(Context context, int groupPosition, List<PersonTransCountInfo.Data.Children1> results) {
        super();
        this.context = context;
        this.groupPosition = groupPosition;
        inflater = LayoutInflater.from(context);
        this.items = results;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    public List<PersonTransCountInfo.Data.Children1> getItems() {
        return items;
    }

    public void addItems(List<PersonTransCountInfo.Data.Children1> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Passing the adapter's own list, as returned by getItems, leaves it empty, because clear runs
     * before addAll reads from it.
     */
    public void setItems(List<PersonTransCountInfo.Data.Children1> items) {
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
        final PersonTransCountInfo.Data.Children1 item = items.get(position);

        View view = inflater.inflate(R.layout.item_trans_statis_days_group, null);
        rowLayout = (RelativeLayout) view.findViewById(R.id.rl_item_group);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        moneyView = (TextView) view.findViewById(R.id.tv_money);
        arrowView = (ImageView) view.findViewById(R.id.iv_right_icon);

        nameView.setText(item.getShowName());

        // The amount text is added only when the amount is non-empty, and the count text only when
        // the count is non-empty and not "0". Example: no amount and a count of "3" gives "(3笔)".
        // An amount with a count of "0" gives just the formatted amount plus 元. If both are
        // missing, the text is empty.
        String trans = "";
        if (!TextUtils.isEmpty(item.getAmount())) {
            // The amount is first passed through truncateAndStrip, and that result is then given
            // to formatThousands.
            String amount = BigDecimalUtils.truncateAndStrip(item.getAmount());
            amount = BigDecimalUtils.formatThousands(amount);
            trans = amount + "元";
        }
        if (!TextUtils.isEmpty(item.getCount()) && !"0".equals(item.getCount())) {
            trans = trans + "(" + item.getCount() + "笔)";
        }
        moneyView.setText(trans);

        // A new listener is created for each row and captures that row's final position. Both
        // positions are sent as strings, not ints.
        rowLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // dateType is read when the click happens, not when the row is drawn.
                if(dateType.equals("DAY")) {
                    intent.setAction("transDayAdapterPostion");
                } else {
                    intent.setAction("transMonthAdapterPostion");
                }
                // A receiver must read these exact extra keys to get the group and row positions.
                intent.putExtra("groupPostion", groupPosition+"");
                intent.putExtra("expAdapterPostion", position+"");
                context.sendBroadcast(intent);
            }
        });

        forecastLayout = (LinearLayout) view.findViewById(R.id.forecast_layout);
        if (item.isShowExp()) {
            // The nested rows are rebuilt from the item's children on every draw of an expanded
            // row.
            forecastLayout.removeAllViews();

            // getChildren must be non-null when showExp is true. Each child becomes one
            // forecast_item view added to forecastLayout.
            List<PersonTransCountInfo.Data.Children1.Children2> children = item.getChildren();
            for (int i = 0; i < children.size(); i++) {
                PersonTransCountInfo.Data.Children1.Children2 child = children.get(i);
                //loop through and inflate your layout using the context of the current activity
                View forecast = LayoutInflater.from(context).inflate(R.layout.forecast_item,
                        forecastLayout, false);

                // A single child gets the all background. With more children, the first gets the
                // top background and 20px of top padding, the last gets the bottom background and
                // 20px of bottom padding, and any others get the centre background with no
                // padding. Example with three children: top, centre, bottom.
                if (children.size() == 1) {
                    forecast.setBackgroundResource(R.drawable.bg_round_gravy_all);
                } else if (i == 0) {
                    forecast.setBackgroundResource(R.drawable.bg_round_gravy_top);
                    forecast.setPadding(0, 20, 0, 0);
                } else if (i == children.size() - 1) {
                    forecast.setBackgroundResource(R.drawable.bg_round_gravy_bottom);
                    forecast.setPadding(0, 0, 0, 20);
                } else {
                    forecast.setBackgroundResource(R.drawable.bg_round_gravy_centre);
                    forecast.setPadding(0, 0, 0, 0);
                }

                TextView name = (TextView) forecast.findViewById(R.id.tv_name);
                TextView money = (TextView) forecast.findViewById(R.id.tv_money);

                name.setText(child.getShowName());
                // Uses the same amount and count text rule as the parent row.
                String trans1 = "";
                if (!TextUtils.isEmpty(child.getAmount())) {
                    String amount = BigDecimalUtils.truncateAndStrip(child.getAmount());
                    amount = BigDecimalUtils.formatThousands(amount);
                    trans1 = amount + "元";
                }
                if (!TextUtils.isEmpty(child.getCount()) && !"0".equals(child.getCount())) {
                    trans1 = trans1 + "(" + child.getCount() + "笔)";
                }
                money.setText(trans1);

                //finally, add the inflated view to your parent layout
                forecastLayout.addView(forecast);
            }

            // The else branch resets the padding to 0, so only the last row of the list gets the
            // extra 25px.
            if (position == items.size() - 1) {// 如果是最后一个商户，下面要加一段padding高度(列表item背景变灰色的)
                forecastLayout.setPadding(0, 0, 0, 25);
            } else {
                forecastLayout.setPadding(0, 0, 0, 0);
            }
            forecastLayout.setVisibility(View.VISIBLE);
            // The arrow points up only while the nested entries are shown.
            arrowView.setImageResource(R.mipmap.icon_triangle_up);
        } else {
            // A collapsed row drops its nested views, hides the container and points the arrow
            // down.
            forecastLayout.removeAllViews();
            forecastLayout.setVisibility(View.GONE);
            arrowView.setImageResource(R.mipmap.icon_triangle_down);
        }

        return view;
    }

    /**
     * Example: with rows 0 to 2 and row 1 open, toggleExpand(1) closes row 1 and leaves none open,
     * while toggleExpand(2) closes row 1 and opens row 2. An index outside the list closes every
     * row.
     */
    public void toggleExpand(int position) {
        expandedPosition = position;
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                PersonTransCountInfo.Data.Children1 item = items.get(i);
                // The first two branches flip the requested row, and the last branch closes every
                // other row, so at most one row is open afterwards.
                if (expandedPosition == i && !item.isShowExp()) {
                    item.setShowExp(true);
                } else if (expandedPosition == i && item.isShowExp()) {
                    item.setShowExp(false);
                } else {
                    item.setShowExp(false);
                }
            }
        }
        notifyDataSetChanged();
    }
}
