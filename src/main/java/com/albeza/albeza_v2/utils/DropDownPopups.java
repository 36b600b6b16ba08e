/*
 * Builds the contents of a DropDownView popup on demand and toggles it open or shut, in two
 * styles. List popups fill a ListView with OptionTypeInfo rows, close the dropdown when a row is
 * tapped, and report the tapped position and item to an OptionSelectListener. Their expand and
 * collapse callbacks swap arrow icons on a title view. Search popups bind an edit box, a date
 * label and two grids to a caller-owned params map, writing grid positions into it at once and the
 * text fields only on confirm, then hand that same map to a PopupConfirmListener. Every method
 * inflates a fresh view and adapter, installs it with setExpandedView, and then collapses the
 * dropdown if it is open or expands it otherwise, so calling a method twice closes what the first
 * call opened.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.albeza_v2.adapter.OptionTypeAdapter;
import com.albeza.albeza_v2.adapter.OptionTypeTeamManagerAdapter;
import com.albeza.albeza_v2.adapter.OptionTypeTransStatisAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeAllAdapter;
import com.albeza.albeza_v2.api.MerchantPatamsInfoData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Nothing here keeps state between calls; a selection survives only through what the caller stores
 * and passes back in, such as selectParam, selectPosition or the params map.
 */
public final class DropDownPopups {
    /**
     * Lists the sort types held in the stored merchant-parameter data and marks as selected each
     * entry whose key equals selectParam.
     */
    public static void showMerchantSortPopup(final Context context,
                                             final SuperTextView stv,
                                             final DropDownView dropDownView,
                                             String selectParam ,
                                             final OptionSelectListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) view.findViewById(R.id.lv_data);
        // When no merchant-parameter data is stored, the method returns before touching
        // dropDownView, so the dropdown is neither rebuilt nor toggled and the tap does nothing.
        MerchantParamsInfo.DataBean dataBean = MerchantPatamsInfoData.getMerchantPatamsInfoDataInSP().getMerchantParamsInfoBean();
        if(dataBean == null){
            return;
        }
        List<MerchantParamsInfo.DataBean.SortTypesBean> sortTypesBeanList = dataBean.getSortTypes();
        List<OptionTypeInfo> mDatas = new ArrayList<>(sortTypesBeanList.size());
        for (int i = 0; i < sortTypesBeanList.size(); i++) {
            MerchantParamsInfo.DataBean.SortTypesBean sortTypesBean = sortTypesBeanList.get(i);
            // TextUtils.equals tolerates null. With selectParam "B" and keys "A", "B", "C", only
            // the second row is flagged. A null selectParam flags only rows whose key is also
            // null.
            mDatas.add(new OptionTypeInfo(sortTypesBean.getKey(), sortTypesBean.getValue(), sortTypesBean.getDescription(), TextUtils.equals(selectParam, sortTypesBean.getKey())));
        }
        OptionTypeAdapter typeAdapter = new OptionTypeAdapter(context, mDatas, R.layout.popu_item_data);
        lv_data.setAdapter(typeAdapter);
        // The dropdown is collapsed before the listener runs. The item is read back from the
        // adapter by the tapped index, so the position given to the listener indexes the list
        // built above.
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dropDownView.collapseDropDown();
                OptionTypeInfo merchantInfo =(OptionTypeInfo) adapterView.getAdapter().getItem(i);
                if (listener != null) {
                    listener.onOptionSelected(i, merchantInfo);
                }
            }
        });
        // The new view must be installed before the toggle at the end; otherwise expanding would
        // show whatever content the dropdown held from an earlier call.
        dropDownView.setExpandedView(view);
        // stv.e is handed the up arrow on expand and the down arrow on collapse, while stv.c is
        // handed the down arrow in both states.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                stv.e(context.getResources().getDrawable(R.mipmap.up_gary));
                stv.c(context.getResources().getDrawable(R.mipmap.down_gary));
            }

            @Override
            public void onCollapseDropDown() {
                stv.e(context.getResources().getDrawable(R.mipmap.down_gary));
                stv.c(context.getResources().getDrawable(R.mipmap.down_gary));
            }
        });
        // An already open dropdown is closed instead of reopened, even though its content was just
        // replaced above.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }



    /**
     * Same list popup, but keys and labels come from two parallel string-array resources instead
     * of stored merchant data, and every row gets an empty description.
     */
    public static void showStringArraySortPopup(final Context context,
                                             final SuperTextView stv,
                                             final DropDownView dropDownView,
                                             String selectParam ,
                                             final OptionSelectListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) view.findViewById(R.id.lv_data);
        // Keys and names pair by index, so entry i of threeDatasSortType is the key for entry i of
        // threeDatasSortTypeName.
        String[] keyMerchants = context.getResources().getStringArray(R.array.threeDatasSortType);
        String[] nameMerchants = context.getResources().getStringArray(R.array.threeDatasSortTypeName);
        List<OptionTypeInfo> mDatas = new ArrayList<>(nameMerchants.length);
        // The loop bound is the key array's length while the name array is indexed with the same
        // i. The name array must therefore hold at least as many entries as the key array, or this
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyMerchants.length; i++) {
            mDatas.add(new OptionTypeInfo( keyMerchants[i], nameMerchants[i] , "", TextUtils.equals(selectParam, keyMerchants[i])));
        }
        OptionTypeAdapter  typeAdapter = new OptionTypeAdapter(context, mDatas, R.layout.popu_item_data);
        lv_data.setAdapter(typeAdapter);
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dropDownView.collapseDropDown();
                OptionTypeInfo merchantInfo =(OptionTypeInfo) adapterView.getAdapter().getItem(i);
                if (listener != null) {
                    listener.onOptionSelected(i, merchantInfo);
                }
            }
        });
        dropDownView.setExpandedView(view);
        // Only stv.g changes here: it gets the up arrow while open and the down arrow while
        // closed.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                stv.g(context.getResources().getDrawable(R.mipmap.up_gary));
            }

            @Override
            public void onCollapseDropDown() {
                stv.g(context.getResources().getDrawable(R.mipmap.down_gary));
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /*
    * 占位团队
    * */
    public static void showPlaceholderTeamPopup(final Context context,
                                             final SuperTextView stv,
                                             final DropDownView dropDownView,
                                             String selectParam ,
                                             final OptionSelectListener listener) {
        // Team list popup using the team-manager adapter and row layout; the incoming selectParam
        // is not consulted when the rows are built.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) view.findViewById(R.id.lv_data);
        List<OptionTypeInfo> mDatas = new ArrayList<>(7);
        for (int i = 0; i < 8; i++) {
            mDatas.add(new OptionTypeInfo( "xxxx1", "xxxx2" , "xxxx3", true));
        }
        // The row layout passed here must contain the views that OptionTypeTeamManagerAdapter
        // binds, since the same adapter is reused with other layouts further down.
        OptionTypeTeamManagerAdapter typeAdapter = new OptionTypeTeamManagerAdapter(context, mDatas, R.layout.popu_item_team_manager_data);
        lv_data.setAdapter(typeAdapter);
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dropDownView.collapseDropDown();
                OptionTypeInfo merchantInfo =(OptionTypeInfo) adapterView.getAdapter().getItem(i);
                if (listener != null) {
                    listener.onOptionSelected(i, merchantInfo);
                }
            }
        });
        dropDownView.setExpandedView(view);
        // Roles are mirrored from the merchant popup: stv.c carries the up/down arrow and stv.e is
        // always handed the down arrow.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                stv.c(context.getResources().getDrawable(R.mipmap.up_gary));
                stv.e(context.getResources().getDrawable(R.mipmap.down_gary));
            }

            @Override
            public void onCollapseDropDown() {
                stv.c(context.getResources().getDrawable(R.mipmap.down_gary));
                stv.e(context.getResources().getDrawable(R.mipmap.down_gary));
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }








    /*
    * 选项列表弹出控件
    * */
    public static void showOptionListPopup(final Context context,
                                                final TextView stv,
                                                final DropDownView dropDownView,
                                                List<OptionTypeInfo> listData,
                                                final OptionSelectListener listener) {
        // Shows a caller-supplied option list in the team-manager row layout.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) view.findViewById(R.id.lv_data);
        // listData goes straight to the adapter, so rows appear in its order and a tap reports the
        // index into that same list.
        OptionTypeTeamManagerAdapter typeAdapter = new OptionTypeTeamManagerAdapter(context, listData, R.layout.popu_item_team_manager_data);
        lv_data.setAdapter(typeAdapter);
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dropDownView.collapseDropDown();
                OptionTypeInfo merchantInfo =(OptionTypeInfo) adapterView.getAdapter().getItem(i);
                if (listener != null) {
                    listener.onOptionSelected(i, merchantInfo);
                }
            }
        });
        dropDownView.setExpandedView(view);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                // setCompoundDrawables draws a drawable within its current bounds, and a freshly
                // loaded drawable has empty bounds. That is why the bounds are set to the
                // drawable's minimum width and height before it is attached.
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_triangle_up);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // The arrow goes into the right-hand slot. Passing null for left, top and bottom
                // clears any drawable previously shown in those slots.
                stv.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onCollapseDropDown() {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                stv.setCompoundDrawables(null, null, drawable, null);
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }




    /**
     * Same flow as the option-list popup, but rendered with the trans-statistics adapter and row
     * layout, with the arrow drawn on tv_title.
     */
    public static void showTransStatisPopup(final Context context,
                                                final TextView tv_title,
                                                final DropDownView dropDownView,
                                                List<OptionTypeInfo> mDatas,
                                                final OptionSelectListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) view.findViewById(R.id.lv_data);
        // Rows come from the caller's mDatas in order, so the position reported on a tap indexes
        // that list.
        OptionTypeTransStatisAdapter typeAdapter = new OptionTypeTransStatisAdapter(context, mDatas, R.layout.popu_item_trans_statis);
        lv_data.setAdapter(typeAdapter);
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dropDownView.collapseDropDown();
                OptionTypeInfo merchantInfo =(OptionTypeInfo) adapterView.getAdapter().getItem(i);
                if (listener != null) {
                    listener.onOptionSelected(i, merchantInfo);
                }
            }
        });
        dropDownView.setExpandedView(view);
        // Up triangle while open, down triangle once collapsed, with the same bounds step as the
        // option-list popup.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_triangle_up);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_title.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onCollapseDropDown() {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_title.setCompoundDrawables(null, null, drawable, null);
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /*
     * 排行榜趋势搜索框Popup
     * */
    public static void showTransMonthSearchPopup(final Context context,
                                                final String type,
                                                final Map<String, Object> params,
                                                TextView tv_title,
                                                DropDownView dropDownView,
                                                List<AutoSelectItem> mData,
                                                   List<AutoSelectItem> mData2,
                                                PopupConfirmListener listener) {
        // Filter panel bound to params. The map must already hold non-null values under "search",
        // "query_time", "trans_number_postion" and "team_member_postion", because each is read
        // with toString() below. The two position values must also parse as integers.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_trans_month_popup, null, false);
        final EditText et_search = (EditText) view.findViewById(R.id.et_search);
        RelativeLayout rl_begin_time = (RelativeLayout) view.findViewById(R.id.rl_begin_time);
        final TextView tv_begin_time = (TextView) view.findViewById(R.id.tv_begin_time);

        ImageView iv_begin_time = (ImageView) view.findViewById(R.id.iv_begin_time);
        MyGridView gv_dev_type = (MyGridView) view.findViewById(R.id.gv_dev_type);//交易笔数
        MyGridView gv_data_scope = (MyGridView) view.findViewById(R.id.gv_data_scope);//团队人数
        Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        // The fields are seeded from params, so reopening the panel shows the last confirmed
        // search text and date.
        et_search.setText(params.get("search").toString());
        tv_begin_time.setText(params.get("query_time").toString());
        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type sets the date granularity. Exactly "DAY" (case-sensitive) picks a full day
                // through showAutoDatePicker and formats it yyyy-MM-dd; any other value picks a
                // month through showLaterDatePicker and formats it yyyy-MM. The result only
                // updates the label and reaches params on confirm.
                if(type.equals("DAY")){
                    PickerUtils.showAutoDatePicker(context, new com.a.a.d.g() {
                        @Override
                        public void a(Date date, View v) {
                            String  str = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            tv_begin_time.setText(str);
                        }
                    });
                }else {
                    PickerUtils.showLaterDatePicker(context, new com.a.a.d.g() {
                        @Override
                        public void a(Date date, View v) {
                            String  str = PickerUtils.formatDate(date, "yyyy-MM");
                            tv_begin_time.setText(str);
                        }
                    });
                }


            }
        });


        final ProfitTypeAllAdapter devTypeAdapter = new ProfitTypeAllAdapter(context,mData);
        // Positions are stored as strings, so a saved "2" is parsed and handed to the adapter as
        // 2; a non-numeric value throws NumberFormatException here.
        devTypeAdapter.setSelectedPosition(Integer.valueOf(params.get("trans_number_postion").toString()));
        gv_dev_type.setAdapter(devTypeAdapter);
        // Color value 0 is fully transparent, so the grid's selector draws nothing and only the
        // adapter's own selected state shows.
        gv_dev_type.setSelector(new ColorDrawable(0));//消除点击GridView时的黄色背景
        // A grid tap updates the adapter and writes the position into params immediately, so the
        // change stays in the caller's map even if the panel is closed without confirming.
        gv_dev_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> objectAdapter, View objectView, int position, long id) {
                devTypeAdapter.setSelectedPosition(position);
                params.put("trans_number_postion",""+position);
            }
        });

        // The second grid mirrors the first, backed by mData2 and keyed by "team_member_postion".
        final ProfitTypeAllAdapter dataScopeAdapter = new ProfitTypeAllAdapter(context,mData2);
        dataScopeAdapter.setSelectedPosition(Integer.valueOf(params.get("team_member_postion").toString()));
        gv_data_scope.setAdapter(dataScopeAdapter);
        gv_data_scope.setSelector(new ColorDrawable(0));//消除点击GridView时的黄色背景
        gv_data_scope.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> objectAdapter, View objectView, int position, long id) {
                dataScopeAdapter.setSelectedPosition(position);
                params.put("team_member_postion",""+position);
            }
        });

        // Reset clears both text fields and writes search "", trans_number_postion "0" and
        // team_member_postion "1" into params. query_time is left in the map and becomes the
        // now-empty label only if confirm is pressed.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
                tv_begin_time.setText("");
                devTypeAdapter.setSelectedPosition(-1);
                dataScopeAdapter.setSelectedPosition(1);
                params.put("search","");
                params.put("trans_number_postion","0");
                params.put("team_member_postion","1");
            }
        });
        // Confirm copies the trimmed search text and date label into params, logs the whole map as
        // JSON, passes the same map instance to the listener tagged "trend_search_popup", then
        // collapses. The listener is called without a null check, so it must be non-null.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                params.put("search", et_search.getText().toString().trim());
                params.put("query_time", tv_begin_time.getText().toString().trim());
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(params));
                listener.onPopupConfirm("trend_search_popup",params);
                dropDownView.collapseDropDown();
            }
        });
        // Unlike the list popups, no DropDownListener is set before toggling this panel.
        dropDownView.setExpandedView(view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }
    /*
     * 激活团队搜索框Popup
     * */
    public static void showActivationTeamSearchPopup(final Context context,
                                                 final String type,
                                                 final Map<String, Object> params,
                                                 TextView tv_title,DropDownView dropDownView,
                                                 List<AutoSelectItem> mData,
                                                 List<AutoSelectItem> mData2,
                                                 PopupConfirmListener listener) {
        // Same filter panel as the trend search, inflated from the activation-team layout. It
        // reads and writes the same four params keys and confirms under the same
        // "trend_search_popup" tag, so the tag alone does not tell the two panels apart.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_activation_team_popup, null, false);
        final EditText et_search = (EditText) view.findViewById(R.id.et_search);
        RelativeLayout rl_begin_time = (RelativeLayout) view.findViewById(R.id.rl_begin_time);
        final TextView tv_begin_time = (TextView) view.findViewById(R.id.tv_begin_time);

        ImageView iv_begin_time = (ImageView) view.findViewById(R.id.iv_begin_time);
        MyGridView gv_dev_type = (MyGridView) view.findViewById(R.id.gv_dev_type);//交易笔数
        MyGridView gv_data_scope = (MyGridView) view.findViewById(R.id.gv_data_scope);//团队人数
        Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        et_search.setText(params.get("search").toString());
        tv_begin_time.setText(params.get("query_time").toString());
        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Date granularity again follows type: "DAY" yields yyyy-MM-dd, any other value
                // yields yyyy-MM.
                if(type.equals("DAY")){
                    PickerUtils.showAutoDatePicker(context, new com.a.a.d.g() {
                        @Override
                        public void a(Date date, View v) {
                            String  str = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            tv_begin_time.setText(str);
                        }
                    });
                }else {
                    PickerUtils.showLaterDatePicker(context, new com.a.a.d.g() {
                        @Override
                        public void a(Date date, View v) {
                            String  str = PickerUtils.formatDate(date, "yyyy-MM");
                            tv_begin_time.setText(str);
                        }
                    });
                }


            }
        });


        final ProfitTypeAllAdapter devTypeAdapter = new ProfitTypeAllAdapter(context,mData);
        // Parsing fails with NumberFormatException unless the saved position is a plain integer
        // string such as "0".
        devTypeAdapter.setSelectedPosition(Integer.valueOf(params.get("trans_number_postion").toString()));
        gv_dev_type.setAdapter(devTypeAdapter);
        gv_dev_type.setSelector(new ColorDrawable(0));//消除点击GridView时的黄色背景
        // A tapped cell's index is recorded as a decimal string, so position 3 is stored as "3",
        // the form parsed when the panel is next built.
        gv_dev_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> objectAdapter, View objectView, int position, long id) {
                devTypeAdapter.setSelectedPosition(position);
                params.put("trans_number_postion",""+position);
            }
        });

        final ProfitTypeAllAdapter dataScopeAdapter = new ProfitTypeAllAdapter(context,mData2);
        dataScopeAdapter.setSelectedPosition(Integer.valueOf(params.get("team_member_postion").toString()));
        gv_data_scope.setAdapter(dataScopeAdapter);
        gv_data_scope.setSelector(new ColorDrawable(0));//消除点击GridView时的黄色背景
        gv_data_scope.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> objectAdapter, View objectView, int position, long id) {
                dataScopeAdapter.setSelectedPosition(position);
                params.put("team_member_postion",""+position);
            }
        });

        // Reset writes the same values as the trend panel: empty search, with positions "0" and
        // "1".
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
                tv_begin_time.setText("");
                devTypeAdapter.setSelectedPosition(-1);
                dataScopeAdapter.setSelectedPosition(1);
                params.put("search","");
                params.put("trans_number_postion","0");
                params.put("team_member_postion","1");
            }
        });
        // Text fields are written before the listener runs, so it sees the final trimmed values;
        // collapsing happens only after the listener returns.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                params.put("search", et_search.getText().toString().trim());
                params.put("query_time", tv_begin_time.getText().toString().trim());
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(params));
                listener.onPopupConfirm("trend_search_popup",params);
                dropDownView.collapseDropDown();
            }
        });
        dropDownView.setExpandedView(view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 搜索框Popup
     * */
    public static void showStandardTeamSearchPopup(final Context context,
                                                 final Map<String, Object> params,
                                                 final String type,
                                                 TextView tv_title,DropDownView dropDownView,
                                                 List<AutoSelectItem> mData,
                                                 List<AutoSelectItem> mData2,PopupConfirmListener listener) {
        // Standard-team filter panel. In this signature params comes before type, unlike the two
        // panels above, and confirm reports the tag "standard_popup".
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_standard_team_popup, null, false);
        final EditText et_search = (EditText) view.findViewById(R.id.et_search);
        RelativeLayout rl_begin_time = (RelativeLayout) view.findViewById(R.id.rl_begin_time);
        final TextView tv_begin_time = (TextView) view.findViewById(R.id.tv_begin_time);

        ImageView iv_begin_time = (ImageView) view.findViewById(R.id.iv_begin_time);
        MyGridView gv_dev_type = (MyGridView) view.findViewById(R.id.gv_dev_type);//交易笔数
        MyGridView gv_data_scope = (MyGridView) view.findViewById(R.id.gv_data_scope);//团队人数
        Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);

        // Seeding needs the same four params keys as the other panels, each present and non-null.
        et_search.setText(params.get("search").toString());
        tv_begin_time.setText(params.get("query_time").toString());
        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type.equals("DAY")){
                    PickerUtils.showAutoDatePicker(context, new com.a.a.d.g() {
                        @Override
                        public void a(Date date, View v) {
                            String  str = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            tv_begin_time.setText(str);
                        }
                    });
                }else {
                    PickerUtils.showLaterDatePicker(context, new com.a.a.d.g() {
                        @Override
                        public void a(Date date, View v) {
                            String  str = PickerUtils.formatDate(date, "yyyy-MM");
                            tv_begin_time.setText(str);
                        }
                    });
                }


            }
        });



        // Both grids follow the same pattern as above: the saved string position is parsed on
        // build, and each tap writes the new index back into params at once.
        final ProfitTypeAllAdapter devTypeAdapter = new ProfitTypeAllAdapter(context,mData);
        devTypeAdapter.setSelectedPosition(Integer.valueOf(params.get("trans_number_postion").toString()));
        gv_dev_type.setAdapter(devTypeAdapter);
        gv_dev_type.setSelector(new ColorDrawable(0));//消除点击GridView时的黄色背景
        gv_dev_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> objectAdapter, View objectView, int position, long id) {
                devTypeAdapter.setSelectedPosition(position);
                params.put("trans_number_postion",""+position);
            }
        });

        final ProfitTypeAllAdapter dataScopeAdapter = new ProfitTypeAllAdapter(context,mData2);
        dataScopeAdapter.setSelectedPosition(Integer.valueOf(params.get("team_member_postion").toString()));
        gv_data_scope.setAdapter(dataScopeAdapter);
        gv_data_scope.setSelector(new ColorDrawable(0));//消除点击GridView时的黄色背景
        gv_data_scope.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> objectAdapter, View objectView, int position, long id) {
                dataScopeAdapter.setSelectedPosition(position);
                params.put("team_member_postion",""+position);
            }
        });

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
                tv_begin_time.setText("");
                devTypeAdapter.setSelectedPosition(-1);
                dataScopeAdapter.setSelectedPosition(1);
                params.put("search","");
                params.put("trans_number_postion","0");
                params.put("team_member_postion","1");
            }
        });
        // Same confirm sequence, with "standard_popup" as the tag passed to the listener.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                params.put("search", et_search.getText().toString().trim());
                params.put("query_time", tv_begin_time.getText().toString().trim());
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(params));
                listener.onPopupConfirm("standard_popup",params);
                dropDownView.collapseDropDown();
            }
        });
        dropDownView.setExpandedView(view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }




    /**
     * Sort list whose highlighted row comes from selectPosition. Because a new adapter is built on
     * every call, the caller must keep the position reported through onOptionSelected and pass it
     * back next time for the highlight to carry over.
     */
    public static void showTeamManagerSortPopup(final Context context,
                                                final TextView tv_title,
                                                final DropDownView dropDownView,
                                                List<OptionTypeInfo> mDatas,
                                                int selectPosition,
                                                final OptionSelectListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // This uses its own popup layout, which must still contain a ListView with id lv_data.
        View view = inflater.inflate(R.layout.layout_teammanager_popup_down, null, false);
        ListView lv_data = (ListView) view.findViewById(R.id.lv_data);
        final OptionTypeTeamManagerAdapter typeAdapter = new OptionTypeTeamManagerAdapter(context, mDatas, R.layout.popu_item_team_manager_sort_data);
        lv_data.setAdapter(typeAdapter);
        // The adapter is declared final so the click handler below can move its selected position.
        typeAdapter.setSelectedPosition(selectPosition);
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dropDownView.collapseDropDown();
                // Order on tap: collapse, move the highlight to the tapped row, then notify the
                // listener with that same index.
                typeAdapter.setSelectedPosition(i);
                OptionTypeInfo merchantInfo =(OptionTypeInfo) adapterView.getAdapter().getItem(i);
                if (listener != null) {
                    listener.onOptionSelected(i, merchantInfo);
                }
            }
        });
        dropDownView.setExpandedView(view);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_triangle_up);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_title.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onCollapseDropDown() {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_title.setCompoundDrawables(null, null, drawable, null);
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Receives a tag naming the confirming panel plus the caller's own params map, already updated
     * in place rather than copied.
     */
    public interface PopupConfirmListener{
        void onPopupConfirm(String type,Map<String,Object> params);
    }
    /**
     * Receives the tapped row's index in the adapter and the OptionTypeInfo at that index.
     */
    public interface OptionSelectListener {
        void onOptionSelected(int position, OptionTypeInfo optionTypeInfo);
    }
}
