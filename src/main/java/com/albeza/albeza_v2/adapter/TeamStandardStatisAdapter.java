/*
 * Lists team device-count categories for one group, with each row showing a name and a count
 * followed by 台. A tap broadcasts the group index and row position under a day or month action
 * chosen by dateType. It also adds a "teamType" type extra, which is the only thing that separates
 * these broadcasts from StandardStatisAdapter2's, since both use the same action strings. When an
 * item's showExp flag is set, getView builds a nested breakdown. Each second-level child gets a
 * title, a row of names and a matching row of counts, with every cell an equal share of the width
 * measured once at construction.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

public class TeamStandardStatisAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Screen width minus 60, computed once in the constructor; a 1080-wide display gives 1020.
     */
    private int itemWidth = 0;
    private int selectedPosition = -1;

    /**
     * Index of this list within the enclosing group list, sent with every tap broadcast.
     */
    private int groupPosition = 0;


    private RelativeLayout groupLayout;
    private ImageView arrowView;
    private TextView nameView, moneyView;
    private LinearLayout forecastLayout;

    /**
     * The constructor replaces this default with the caller's list, so addItems, setItems and
     * clearItems change that list in place.
     */
    private List<PersonStandardCountTeamInfo.Data.ListBean.Children> items = new ArrayList<PersonStandardCountTeamInfo.Data.ListBean.Children>();

    private String dateType = "DAY";

    public TeamStandardStatisAdapter(Context context, int groupPosition, List<PersonStandardCountTeamInfo.Data.ListBean.Children> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.groupPosition = groupPosition;
        WindowManager wm = (WindowManager) this.context
                .getSystemService(Context.WINDOW_SERVICE);
        itemWidth = wm.getDefaultDisplay().getWidth()-60;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
        notifyDataSetChanged();
    }


    public List<PersonStandardCountTeamInfo.Data.ListBean.Children> getItems() {
        return items;
    }

    /**
     * A null argument is ignored without a redraw.
     */
    public void addItems(List<PersonStandardCountTeamInfo.Data.ListBean.Children> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void setItems(List<PersonStandardCountTeamInfo.Data.ListBean.Children> items) {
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
        // A null list reports zero rows, but the add, set and clear methods still need a non-null
        // list.
        if (items == null) {
            return 0;
        }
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
        PersonStandardCountTeamInfo.Data.ListBean.Children item = items.get(position);

        convertView = inflater.inflate(R.layout.item_activation_statis_day_group_icon, null);

        groupLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item_group);
        nameView = (TextView) convertView.findViewById(R.id.tv_name);
        moneyView = (TextView) convertView.findViewById(R.id.tv_money);
        arrowView = (ImageView) convertView.findViewById(R.id.iv_right_icon);
        nameView.setText(item.getShowName());
        moneyView.setText(item.getCount() + "台");


        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Only the exact value "DAY" gives the day action, read from the field when the
                // tap happens.
                if (dateType.equals("DAY")) {
                    //日汇总
                    intent.setAction("expDayAdapterPostion");
                } else {
                    //月汇总
                    intent.setAction("expMonthAdapterPostion");
                }
                // This extra is what lets a receiver tell a team row from a personal row, since
                // the action strings are shared.
                intent.putExtra("type","teamType");
                // Both indices are sent as strings, so they have to be read back as string extras.
                intent.putExtra("groupPostion", "" + groupPosition);
                intent.putExtra("expAdapterPostion", "" + position);
                context.sendBroadcast(intent);
            }
        });

        forecastLayout = (LinearLayout) convertView.findViewById(R.id.forecast_layout);
        // Only the flag is checked, so an expanded item needs non-null getChildren1() and
        // getChildren() lists for these loops to run.
        if (item.isShowExp()) {
            // Clearing first keeps only this item's blocks in the container.
            forecastLayout.removeAllViews();
            List<PersonStandardCountTeamInfo.Data.ListBean.Children.Children1 > childrens = item.getChildren1();
            for (int i = 0; i< childrens.size(); i++) {
                //二级标签
                PersonStandardCountTeamInfo.Data.ListBean.Children.Children1 children2Item = childrens.get(i);
                View childView = LayoutInflater.from(context).inflate(R.layout.forecast_standard_item, forecastLayout,false);
                TextView title = (TextView) childView.findViewById(R.id.tv_title);
                title.setText(""+children2Item.getShowName());

                //获取标题可内容的集合
                List<PersonStandardCountTeamInfo.Data.ListBean.Children.Children1.ChildrenBean> childrenExpList = children2Item.getChildren();
                LinearLayout titleLayout = (LinearLayout) childView.findViewById(R.id.ll_title_forecast);
                //添加标题内容
                for (int j = 0; j< childrenExpList.size(); j++) {
                    PersonStandardCountTeamInfo.Data.ListBean.Children.Children1.ChildrenBean childItem = childrenExpList.get(j);
                    View view = LayoutInflater.from(this.context).inflate(R.layout.forecast_child_item, titleLayout,false);
                    TextView tv_name_child = (TextView) view.findViewById(R.id.tv_name_child);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv_name_child.getLayoutParams();
                    params.width = itemWidth/childrenExpList.size();
                    params.height = 150;
                    tv_name_child.setLayoutParams(params);
                    tv_name_child.setText(childItem.getShowName());
                    titleLayout.addView(view);
                }

                LinearLayout contentLayout = (LinearLayout) childView.findViewById(R.id.ll_content_forecast);
                // A second pass over the same list fills the count cells in the same order, so
                // each count lines up under its name. The views are inflated against titleLayout
                // only for layout params and are then added to contentLayout.
                for (int j = 0; j< childrenExpList.size(); j++) {
                    PersonStandardCountTeamInfo.Data.ListBean.Children.Children1.ChildrenBean childItem = childrenExpList.get(j);
                    View view = LayoutInflater.from(this.context).inflate(R.layout.forecast_child_item, titleLayout,false);
                    TextView tv_name_child = (TextView) view.findViewById(R.id.tv_name_child);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv_name_child.getLayoutParams();
                    params.width = itemWidth/childrenExpList.size();
                    params.height = 150;
                    tv_name_child.setLayoutParams(params);
                    tv_name_child.setText(childItem.getCount());
                    contentLayout.addView(view);
                }

                forecastLayout.addView(childView);
            }


            // Only the last row's breakdown gets 25 bottom padding; other rows reset it to 0.
            if (position == items.size() - 1) {
                forecastLayout.setPadding(0, 0, 0, 25);
            } else {
                forecastLayout.setPadding(0, 0, 0, 0);
            }
            forecastLayout.setVisibility(View.VISIBLE);
            arrowView.setImageResource(R.mipmap.icon_triangle_up);
        } else {
            // The collapsed state empties and hides the container and points the arrow down.
            forecastLayout.removeAllViews();
            forecastLayout.setVisibility(View.GONE);
            arrowView.setImageResource(R.mipmap.icon_triangle_down);
        }

        return convertView;
    }

}
