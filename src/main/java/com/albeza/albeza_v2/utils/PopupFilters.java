/*
 * Builds the filter panels shown inside a DropDownView: each static method inflates a fresh
 * layout, fills its grids, text fields and date labels from a caller-owned Map<Object, String>,
 * and wires handlers that write choices back into that same map. Apart from the caller's lists,
 * the map is the only state that survives between openings, usually as a value key plus a matching
 * position key that the next opening parses to restore the grid highlight. Grid taps and
 * date-picker choices are written to the map at once, while typed search text, and in some panels
 * the date labels, are copied in only when the confirm button runs. Confirm then collapses the
 * dropdown and hands the map to the listener. Each method ends by installing the new view and
 * toggling the dropdown, so a second call while the panel is open closes it.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.albeza_v2.adapter.GridSelectAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeAllAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeAllTimesAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so nothing carries over between calls except the map and lists each caller passes
 * in; every method rebuilds its adapters and listeners from scratch.
 */
public final class PopupFilters {

    /**
     * Filter panel with a search field and three single-choice grids. The map must already hold
     * integer strings under "jjmcType_postion", "jjslType_postion" and "memberType_postion",
     * spelled exactly so; a missing or non-numeric value makes Integer.parseInt throw
     * NumberFormatException before anything is shown.
     */
    public static void showTeamFilterPopup(final Context context, final DropDownView dropDown,
            final Map<Object, String> map,
            final List<AutoSelectItem> jjmcList, final List<AutoSelectItem> jjslList,
            final List<AutoSelectItem> memberTypeList, final OnPopupWindowClickListener listener) {
        // Inflated with a null parent and attachToRoot false, so the view stays detached until
        // setExpandedView passes it to the dropdown; every call makes a new view, so no adapter or
        // listener from an earlier opening is reused.
        View popupView = LayoutInflater.from(context)
                .inflate(R.layout.popup_devmanager_team_filter, null, false);
        LinearLayout filterLayout = popupView.findViewById(R.id.ll_dropdown);
        // The empty listener makes the panel clickable, so taps on its blank areas are consumed by
        // the panel instead of reaching the views behind it.
        filterLayout.setOnClickListener(v -> {
        });

        final CustomButton ctb_cancel = popupView.findViewById(R.id.ctb_cancel);
        final CustomButton ctb_ok = popupView.findViewById(R.id.ctb_ok);
        final EditText et_input = popupView.findViewById(R.id.et_input);
        MyGridView gv_jjmc = popupView.findViewById(R.id.gv_jjmc);
        MyGridView gv_jjsl = popupView.findViewById(R.id.gv_jjsl);
        MyGridView gv_teammember_type = popupView.findViewById(R.id.gv_teammember_type);

        // The list is passed straight to the adapter and kept by the click handler below, so a
        // tapped position must be a valid index into this same list.
        final ProfitTypeAdapter jjmcAdapter = new ProfitTypeAdapter(context, jjmcList);
        // The stored position restores the highlight. This panel reads and writes the "_postion"
        // spelling, which are separate keys from the "_position" keys the other methods in this
        // class use.
        jjmcAdapter.setSelectedPosition(Integer.parseInt(map.get("jjmcType_postion")));
        gv_jjmc.setAdapter(jjmcAdapter);
        // A colour of 0 is fully transparent, so the grid's default press highlight is hidden and
        // the adapter's own selected styling is the only visible marker.
        gv_jjmc.setSelector(new ColorDrawable(0));
        // A tap updates the highlight and writes to the map straight away, before confirm. Tapping
        // the third cell, for example, stores "2" as the position and that item's getValue() as
        // jjmcType.
        gv_jjmc.setOnItemClickListener((parent, view, position, id) -> {
            jjmcAdapter.setSelectedPosition(position);
            map.put("jjmcType_postion", position + "");
            map.put("jjmcType", jjmcList.get(position).getValue());
        });

        //搜索条件
        et_input.setText(map.get("inputSearch"));

        final ProfitTypeAdapter jjslAdapter = new ProfitTypeAdapter(context, jjslList);
        jjslAdapter.setSelectedPosition(Integer.parseInt(map.get("jjslType_postion")));
        gv_jjsl.setAdapter(jjslAdapter);
        gv_jjsl.setSelector(new ColorDrawable(0));
        // Same pattern for the second grid: the tapped index goes into "jjslType_postion" as a
        // decimal string and the item's value into jjslType.
        gv_jjsl.setOnItemClickListener((parent, view, position, id) -> {
            jjslAdapter.setSelectedPosition(position);
            map.put("jjslType_postion", position + "");
            map.put("jjslType", jjslList.get(position).getValue());
        });

        final ProfitTypeAdapter memberTypeAdapter = new ProfitTypeAdapter(context, memberTypeList);
        memberTypeAdapter.setSelectedPosition(Integer.parseInt(map.get("memberType_postion")));
        gv_teammember_type.setAdapter(memberTypeAdapter);
        gv_teammember_type.setSelector(new ColorDrawable(0));
        // Same pattern for member type, whose value key is memberType and whose position key again
        // uses the "_postion" spelling.
        gv_teammember_type.setOnItemClickListener((parent, view, position, id) -> {
            memberTypeAdapter.setSelectedPosition(position);
            map.put("memberType_postion", position + "");
            map.put("memberType", memberTypeList.get(position).getValue());
        });

        //取消按钮
        ctb_cancel.setOnClickListener(v -> {
            // Cancel resets the controls and the map but neither collapses the dropdown nor calls
            // the listener; the caller sees the defaults only after confirm is pressed.
            et_input.setText("");
            jjmcAdapter.clearSelection();
            jjslAdapter.clearSelection();
            memberTypeAdapter.clearSelection();

            // Member type is the one grid whose default is a real choice: position 1 with value
            // "1", while the others fall back to position "0" with an empty value. The highlight
            // is set again after clearSelection so the default shows at once.
            memberTypeAdapter.setSelectedPosition(1);
            map.put("inputSearch", "");
            map.put("jjmcType", "");
            map.put("jjmcType_postion", "0");
            map.put("jjslType", "");
            map.put("jjslType_postion", "0");
            map.put("memberType", "1");
            map.put("memberType_postion", "1");
        });

        //确定按钮
        ctb_ok.setOnClickListener(v -> {
            //关键词搜索
            String inputSearchStr = et_input.getText().toString();
            // The search text reaches the map only here. If the panel is closed another way,
            // inputSearch keeps its old value, while any grid taps made meanwhile are already
            // stored.
            map.put("inputSearch", inputSearchStr);

            // Gson serialises the whole map, so the log line shows every filter key as it stands
            // at confirm.
            Logger.d("==onPopupWindowOnClick" + new Gson().toJson(map));
            // The dropdown collapses first, and then the listener receives the very map instance
            // that was passed in, now holding every change made in the panel.
            dropDown.collapseDropDown();
            if (listener != null) {
                listener.onPopupWindowOnClick(map);
            }
        });

        dropDown.setExpandedView(popupView);
        // Both callbacks are empty, so opening or closing triggers nothing further from this
        // class.
        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        // Toggle: the freshly built view is already installed, so if the dropdown is open it just
        // closes, otherwise it opens showing the new view. Two calls in a row open and then close
        // it.
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
        } else {
            dropDown.expandDropDown();
        }
    }

    /**
     * 机具管理-我的代理商列表过滤
     */
    public static void showMineAllFilterPopup(final Context context, final DropDownView dropDown,
            final Map<Object, String> map,
            final List<AutoSelectItem> jjmcList, final List<AutoSelectItem> activesStatusList,
            final List<AutoSelectItem> purchasingMethodList, final OnPopupWindowClickListener listener) {
        // Panel with search, a name grid, a time-range preset grid with begin and end labels, and
        // grids for status and purchasing method. Position keys use "_position", and
        // "actives_times_position" must parse as an integer; cancel stores "-1" there.
        View popupView = LayoutInflater.from(context)
                .inflate(R.layout.popup_devmanager_mine_all_filter, null, false);
        LinearLayout filterLayout = popupView.findViewById(R.id.ll_dropdown);
        filterLayout.setOnClickListener(v -> {
        });

        final CustomButton ctb_cancel = popupView.findViewById(R.id.ctb_cancel);
        final CustomButton ctb_ok = popupView.findViewById(R.id.ctb_ok);
        MyGridView gv_jjmc = popupView.findViewById(R.id.gv_jjmc);
        final EditText et_input = popupView.findViewById(R.id.et_input);
        MyGridView gv_active_time = popupView.findViewById(R.id.gv_active_time);
        final TextView tv_begin_time = popupView.findViewById(R.id.tv_begin_time);
        final TextView tv_end_time = popupView.findViewById(R.id.tv_end_time);
        final MyGridView gv_actives_status = popupView.findViewById(R.id.gv_actives_status);
        MyGridView gv_purchasingMethod_type = popupView.findViewById(R.id.gv_purchasingMethod_type);
        // Dates in this panel are plain "yyyy-MM-dd" text, shown exactly as stored.
        tv_begin_time.setText(map.get("beginTime"));
        tv_end_time.setText(map.get("endTime"));

        //搜索条件
        et_input.setText(map.get("inputSearch"));

        //active times
        List<AutoSelectItem> activeTimesList = new ArrayList<>();
        // Three fixed presets whose values "0", "1" and "2" equal their positions; only the
        // position is used when a preset is tapped.
        activeTimesList.add(new AutoSelectItem("近7天", "0"));
        activeTimesList.add(new AutoSelectItem("近1个月", "1"));
        activeTimesList.add(new AutoSelectItem("近3个月", "2"));
        final ProfitTypeAllTimesAdapter activeTimesAdapter = new ProfitTypeAllTimesAdapter(
                context, activeTimesList);
        // The preset highlight comes from the map, but the labels come from beginTime and endTime,
        // so both must have been saved together for the panel to look consistent.
        activeTimesAdapter.setSelectedPosition(Integer.parseInt(map.get("actives_times_position")));
        gv_active_time.setAdapter(activeTimesAdapter);
        gv_active_time.setSelector(new ColorDrawable(0));
        // A preset tap fills the labels only: end becomes DateUtils.getToday() and the position
        // picks which DateUtils helper fills the begin label. The map's beginTime and endTime stay
        // unchanged until confirm copies the label text across.
        gv_active_time.setOnItemClickListener((parent, view, position, id) -> {
            activeTimesAdapter.setSelectedPosition(position);
            tv_end_time.setText(DateUtils.getToday());
            if (position == 0) {
                tv_begin_time.setText(DateUtils.getSixDaysAgo());

            } else if (1 == position) {
                tv_begin_time.setText(DateUtils.getOneMonthAgo());

            } else if (2 == position) {
                tv_begin_time.setText(DateUtils.getThreeMonthsAgo());
            }
        });

        // Picking a date by hand clears the preset highlight, so confirm then writes the cleared
        // adapter's position into "actives_times_position" rather than leaving a preset that no
        // longer matches the labels.
        tv_begin_time.setOnClickListener(view -> {
            //选择日期
            PickerUtils.showAutoDatePicker(context, (date, v) -> {
                activeTimesAdapter.clearSelection();
                //选择日期后 更改显示的文本
                String dateStr = PickerUtils.formatDate(date, "yyyy-MM-dd");
                tv_begin_time.setText(dateStr);
                map.put("beginTime", dateStr);
            });
        });

        tv_end_time.setOnClickListener(view -> {
            //选择日期
            PickerUtils.showAutoDatePicker(context, (date, v) -> {
                // Same as the begin label: a manual end date drops the preset highlight and is
                // stored as "yyyy-MM-dd" text in endTime.
                activeTimesAdapter.clearSelection();
                //选择日期后 更改显示的文本
                String dateStr = PickerUtils.formatDate(date, "yyyy-MM-dd");
                tv_end_time.setText(dateStr);
                map.put("endTime", dateStr);
            });
        });

        final ProfitTypeAdapter jjmcAdapter = new ProfitTypeAdapter(context, jjmcList);
        // This grid's key is "jjmcType_position"; it must parse as an integer when the panel
        // opens.
        jjmcAdapter.setSelectedPosition(Integer.parseInt(map.get("jjmcType_position")));
        gv_jjmc.setAdapter(jjmcAdapter);
        gv_jjmc.setSelector(new ColorDrawable(0));
        gv_jjmc.setOnItemClickListener((parent, view, position, id) -> {
            jjmcAdapter.setSelectedPosition(position);
            map.put("jjmcType_position", position + "");
            map.put("jjmcType", jjmcList.get(position).getValue());
        });

        final ProfitTypeAdapter activesStatusAdapter = new ProfitTypeAdapter(context,
                activesStatusList);
        // Status grid: the map must hold "activesStatusType_position", and a tap stores the
        // position and the item's value as activesStatusType.
        activesStatusAdapter.setSelectedPosition(
                Integer.parseInt(map.get("activesStatusType_position")));
        gv_actives_status.setAdapter(activesStatusAdapter);
        gv_actives_status.setSelector(new ColorDrawable(0));
        gv_actives_status.setOnItemClickListener((parent, view, position, id) -> {
            activesStatusAdapter.setSelectedPosition(position);
            map.put("activesStatusType_position", position + "");
            map.put("activesStatusType", activesStatusList.get(position).getValue());
        });

        final ProfitTypeAdapter purchasingMethodAdapter = new ProfitTypeAdapter(context,
                purchasingMethodList);
        // The purchasing-method keys are spelled "purcherMthodType_position" and
        // "purcherMthodType"; callers must read them under those exact names.
        purchasingMethodAdapter.setSelectedPosition(
                Integer.parseInt(map.get("purcherMthodType_position")));
        gv_purchasingMethod_type.setAdapter(purchasingMethodAdapter);
        gv_purchasingMethod_type.setSelector(new ColorDrawable(0));
        gv_purchasingMethod_type.setOnItemClickListener((parent, view, position, id) -> {
            purchasingMethodAdapter.setSelectedPosition(position);
            map.put("purcherMthodType_position", position + "");
            map.put("purcherMthodType", purchasingMethodList.get(position).getValue());
        });

        //取消按钮
        ctb_cancel.setOnClickListener(v -> {
            // Cancel blanks the text field and both date labels and clears all four grid
            // highlights. Like every cancel here, it leaves the dropdown open and does not notify.
            et_input.setText("");
            tv_begin_time.setText("");
            tv_end_time.setText("");
            jjmcAdapter.clearSelection();
            activesStatusAdapter.clearSelection();
            purchasingMethodAdapter.clearSelection();
            activeTimesAdapter.clearSelection();

            map.put("jjmcType", "");
            map.put("jjmcType_position", "0");
            map.put("inputSearch", "");
            map.put("beginTime", "");
            map.put("endTime", "");
            // The presets reset to "-1" (no preset), while the other grids reset to position "0"
            // with an empty value.
            map.put("actives_times_position", "-1");
            map.put("activesStatusType", "");
            map.put("activesStatusType_position", "0");
            map.put("purcherMthodType", "");
            map.put("purcherMthodType_position", "0");

        });

        //确定按钮
        ctb_ok.setOnClickListener(v -> {
            //关键词搜索
            String inputSearchStr = et_input.getText().toString();
            map.put("inputSearch", inputSearchStr);
            // Confirm writes back the preset position and whatever the labels show, so dates
            // filled in by a preset reach the map only at this point. Empty labels store empty
            // strings.
            map.put("actives_times_position", activeTimesAdapter.getSelectedPosition() + "");
            map.put("beginTime", tv_begin_time.getText().toString());
            map.put("endTime", tv_end_time.getText().toString());

            // Logs through LogUtils2 rather than Logger; the content is the same JSON dump of the
            // map.
            LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));
            dropDown.collapseDropDown();
            if (listener != null) {
                listener.onPopupWindowOnClick(map);
            }
        });

        dropDown.setExpandedView(popupView);
        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        // Same toggle as the other panels: close if open, otherwise open on the new view.
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
        } else {
            dropDown.expandDropDown();
        }
    }


    /**
     * 机具管理-我的代理商，待激活 过滤条件
     */
    public static void showBeActivesFilterPopup(final Context context, final DropDownView dropDown,
            final Map<Object, String> map,
            final List<AutoSelectItem> jjmcList, final OnPopupWindowClickListener listener) {
        // Smallest panel with a grid: a search field and one name grid. The map must hold a
        // parseable "jjmcType_position".
        View popupView = LayoutInflater.from(context)
                .inflate(R.layout.popup_devmanager_mine_beactives_filter, null, false);
        LinearLayout filterLayout = popupView.findViewById(R.id.ll_dropdown);
        filterLayout.setOnClickListener(v -> {
        });

        final CustomButton ctb_cancel = popupView.findViewById(R.id.ctb_cancel);
        final CustomButton ctb_ok = popupView.findViewById(R.id.ctb_ok);
        MyGridView gv_jjmc = popupView.findViewById(R.id.gv_jjmc);
        final EditText et_input = popupView.findViewById(R.id.et_input);

        //搜索条件
        et_input.setText(map.get("inputSearch"));

        final ProfitTypeAdapter jjmcAdapter = new ProfitTypeAdapter(context, jjmcList);
        jjmcAdapter.setSelectedPosition(Integer.parseInt(map.get("jjmcType_position")));
        gv_jjmc.setAdapter(jjmcAdapter);
        gv_jjmc.setSelector(new ColorDrawable(0));
        // A tap stores the position as a decimal string and the item's value as jjmcType at once.
        gv_jjmc.setOnItemClickListener((parent, view, position, id) -> {
            jjmcAdapter.setSelectedPosition(position);
            map.put("jjmcType_position", position + "");
            map.put("jjmcType", jjmcList.get(position).getValue());
        });

        //取消按钮
        ctb_cancel.setOnClickListener(v -> {
            // Cancel also blanks beginTime and endTime in the map even though this panel shows no
            // dates, so the next confirm sends those keys empty.
            jjmcAdapter.clearSelection();
            et_input.setText("");
            map.put("jjmcType", "");
            map.put("jjmcType_position", "0");
            map.put("inputSearch", "");
            map.put("beginTime", "");
            map.put("endTime", "");
        });

        //确定按钮
        ctb_ok.setOnClickListener(v -> {
            //关键词搜索
            String inputSearchStr = et_input.getText().toString();
            // Only the typed search text waits for confirm; the grid choice is already in the map.
            map.put("inputSearch", inputSearchStr);

            LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));
            dropDown.collapseDropDown();
            if (listener != null) {
                listener.onPopupWindowOnClick(map);
            }
        });

        dropDown.setExpandedView(popupView);
        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        // Toggles the dropdown as in the other panels.
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
        } else {
            dropDown.expandDropDown();
        }
    }


    /**
     * 机具管理-我的代理商，已过期和即将过期，过滤条件
     */
    public static void showOverAssFilterPopup(final Context context, final DropDownView dropDown,
            final Map<Object, String> map,
            final List<AutoSelectItem> jjmcList, final List<AutoSelectItem> assperiodList,
            final List<AutoSelectItem> assResultsList, final OnPopupWindowClickListener listener) {
        // Panel with search, a name grid, a time-range preset grid with begin and end labels, and
        // grids for period and results. It needs parseable "jjmcType_position",
        // "actives_times_position", "assPeriodType_position" and "assResultsType_position" entries
        // in the map.
        View popupView = LayoutInflater.from(context)
                .inflate(R.layout.popup_devmanager_mine_overass_filter, null, false);
        LinearLayout filterLayout = popupView.findViewById(R.id.ll_dropdown);
        filterLayout.setOnClickListener(v -> {
        });

        final CustomButton ctb_cancel = popupView.findViewById(R.id.ctb_cancel);
        final CustomButton ctb_ok = popupView.findViewById(R.id.ctb_ok);
        MyGridView gv_jjmc = popupView.findViewById(R.id.gv_jjmc);
        final EditText et_input = popupView.findViewById(R.id.et_input);
        final TextView tv_begin_time = popupView.findViewById(R.id.tv_begin_time);
        final TextView tv_end_time = popupView.findViewById(R.id.tv_end_time);
        //active times
        final MyGridView gv_active_time = popupView.findViewById(R.id.gv_active_time);
        //搜索条件
        et_input.setText(map.get("inputSearch"));
        // Labels start from the map's "yyyy-MM-dd" strings; the preset grid below restores its
        // highlight separately from "actives_times_position".
        tv_begin_time.setText(map.get("beginTime"));
        tv_end_time.setText(map.get("endTime"));

        List<AutoSelectItem> activeTimesList = new ArrayList<>();
        // The same three fixed presets as the mine-all panel, whose values equal their positions 0
        // to 2.
        activeTimesList.add(new AutoSelectItem("近7天", "0"));
        activeTimesList.add(new AutoSelectItem("近1个月", "1"));
        activeTimesList.add(new AutoSelectItem("近3个月", "2"));
        final ProfitTypeAllTimesAdapter activeTimesAdapter = new ProfitTypeAllTimesAdapter(
                context, activeTimesList);
        activeTimesAdapter.setSelectedPosition(Integer.parseInt(map.get("actives_times_position")));
        gv_active_time.setAdapter(activeTimesAdapter);
        gv_active_time.setSelector(new ColorDrawable(0));
        // A preset tap sets the end label to DateUtils.getToday() and the begin label from the
        // helper chosen by position; the map picks these up only when confirm reads the labels.
        gv_active_time.setOnItemClickListener((parent, view, position, id) -> {
            activeTimesAdapter.setSelectedPosition(position);
            tv_end_time.setText(DateUtils.getToday());
            if (position == 0) {
                tv_begin_time.setText(DateUtils.getSixDaysAgo());

            } else if (1 == position) {
                tv_begin_time.setText(DateUtils.getOneMonthAgo());

            } else if (2 == position) {
                tv_begin_time.setText(DateUtils.getThreeMonthsAgo());
            }
        });

        // Found here but given adapters only further down, after the date labels are wired.
        final MyGridView gv_assperiod_type = popupView.findViewById(R.id.gv_assperiod_type);
        //最新考核结果
        final MyGridView gv_assresults_type = popupView.findViewById(R.id.gv_assresults_type);

        // A picked date goes into both the label and beginTime as "yyyy-MM-dd" text; this handler
        // does not touch the preset highlight.
        tv_begin_time.setOnClickListener(view -> {
            //选择日期
            PickerUtils.showAutoDatePicker(context, (date, v) -> {
                //选择日期后 更改显示的文本
                String dateStr = PickerUtils.formatDate(date, "yyyy-MM-dd");
                tv_begin_time.setText(dateStr);
                map.put("beginTime", dateStr);
            });
        });

        // The end date is stored the same way, under endTime.
        tv_end_time.setOnClickListener(view -> {
            //选择日期
            PickerUtils.showAutoDatePicker(context, (date, v) -> {
                //选择日期后 更改显示的文本
                String dateStr = PickerUtils.formatDate(date, "yyyy-MM-dd");
                tv_end_time.setText(dateStr);
                map.put("endTime", dateStr);
            });
        });

        // The name grid writes "jjmcType_position" and jjmcType on every tap.
        final ProfitTypeAdapter jjmcAdapter = new ProfitTypeAdapter(context, jjmcList);
        jjmcAdapter.setSelectedPosition(Integer.parseInt(map.get("jjmcType_position")));
        gv_jjmc.setAdapter(jjmcAdapter);
        gv_jjmc.setSelector(new ColorDrawable(0));
        gv_jjmc.setOnItemClickListener((parent, view, position, id) -> {
            jjmcAdapter.setSelectedPosition(position);
            map.put("jjmcType_position", position + "");
            map.put("jjmcType", jjmcList.get(position).getValue());
        });

        final ProfitTypeAdapter assperiodAdapter = new ProfitTypeAdapter(context, assperiodList);
        // Period grid: the stored position restores the highlight, and a tap stores both the
        // position and the item's value as assPeriodType.
        assperiodAdapter.setSelectedPosition(Integer.parseInt(map.get("assPeriodType_position")));
        gv_assperiod_type.setAdapter(assperiodAdapter);
        gv_assperiod_type.setSelector(new ColorDrawable(0));
        gv_assperiod_type.setOnItemClickListener((parent, view, position, id) -> {
            assperiodAdapter.setSelectedPosition(position);
            map.put("assPeriodType_position", position + "");
            map.put("assPeriodType", assperiodList.get(position).getValue());
        });

        //最新考核结果
        final ProfitTypeAdapter assResultsAdapter = new ProfitTypeAdapter(context, assResultsList);
        // Results grid, written to "assResultsType_position" and assResultsType in the same way.
        assResultsAdapter.setSelectedPosition(Integer.parseInt(map.get("assResultsType_position")));
        gv_assresults_type.setAdapter(assResultsAdapter);
        gv_assresults_type.setSelector(new ColorDrawable(0));
        gv_assresults_type.setOnItemClickListener((parent, view, position, id) -> {
            assResultsAdapter.setSelectedPosition(position);
            map.put("assResultsType_position", position + "");
            map.put("assResultsType", assResultsList.get(position).getValue());
        });

        //取消按钮
        ctb_cancel.setOnClickListener(v -> {
            // Cancel clears the text, both labels and all four highlights, then writes the
            // defaults: "0" positions with empty values, and "-1" for the preset grid.
            et_input.setText("");
            tv_begin_time.setText("");
            tv_end_time.setText("");
            assperiodAdapter.clearSelection();
            assResultsAdapter.clearSelection();
            jjmcAdapter.clearSelection();
            activeTimesAdapter.clearSelection();
            map.put("jjmcType", "");
            map.put("jjmcType_position", "0");
            map.put("inputSearch", "");
            map.put("beginTime", "");
            map.put("endTime", "");
            map.put("actives_times_position", "-1");
            map.put("assPeriodType", "");
            map.put("assPeriodType_position", "0");
            map.put("assResultsType", "");
            map.put("assResultsType_position", "0");

        });

        //确定按钮
        ctb_ok.setOnClickListener(v -> {
            //关键词搜索
            String inputSearchStr = et_input.getText().toString();
            // Confirm reads both labels, so whatever the labels show, from a preset or the picker,
            // is what gets stored; an empty label stores an empty string.
            String beginTime = tv_begin_time.getText().toString();
            String endTime = tv_end_time.getText().toString();
            map.put("inputSearch", inputSearchStr);
            map.put("beginTime", beginTime);
            map.put("endTime", endTime);
            // Stores the adapter's current preset position back, so the highlight is restored the
            // next time the panel opens.
            map.put("actives_times_position", activeTimesAdapter.getSelectedPosition() + "");

            LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));
            dropDown.collapseDropDown();
            if (listener != null) {
                listener.onPopupWindowOnClick(map);
            }
        });

        dropDown.setExpandedView(popupView);
        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        // Toggles the dropdown on the newly installed view.
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
        } else {
            dropDown.expandDropDown();
        }
    }

    /**
     * 收益与代理商-团队详情 过滤条件
     */
    public static void showRevDevTeamDetailsPopup(final Context context, final DropDownView dropDown,
            final Map<Object, String> map, final OnPopupWindowClickListener listener) {
        // Search-only panel: the map needs no position keys, and inputSearch may be missing, in
        // which case the field starts empty.
        View popupView = LayoutInflater.from(context)
                .inflate(R.layout.popup_revdev_details_team, null, false);
        LinearLayout filterLayout = popupView.findViewById(R.id.ll_dropdown);
        // Consumes taps on the panel background, as in the other panels.
        filterLayout.setOnClickListener(v -> { });

        final CustomButton ctb_cancel = popupView.findViewById(R.id.ctb_cancel);
        final CustomButton ctb_ok = popupView.findViewById(R.id.ctb_ok);
        final EditText et_input = popupView.findViewById(R.id.et_input);

        //搜索条件
        et_input.setText(map.get("inputSearch"));

        //取消按钮
        ctb_cancel.setOnClickListener(v -> {
            // Cancel clears the field and the stored search at once; confirm is still needed to
            // notify the listener.
            et_input.setText("");
            map.put("inputSearch", "");
        });

        //确定按钮
        ctb_ok.setOnClickListener(v -> {
            //关键词搜索
            String inputSearchStr = et_input.getText().toString();
            // The typed text is copied into inputSearch before the map is logged and passed on.
            map.put("inputSearch", inputSearchStr);

            LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));
            dropDown.collapseDropDown();
            if (listener != null) {
                listener.onPopupWindowOnClick(map);
            }
        });

        dropDown.setExpandedView(popupView);
        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        // Closes the dropdown if it is open, otherwise opens it on this view.
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
        } else {
            dropDown.expandDropDown();
        }
    }

    /**
     * 收益与代理商-我的详情 过滤条件
     */
    public static void showRevDevMineDetailsPopup(final Context context, final DropDownView dropDown,
            final Map<Object, String> map, final List<AutoSelectItem> payMode,
            final List<AutoSelectItem> jjmcList, final OnPopupWindowClickListener listener) {
        // Panel with a pay-mode grid, a name grid and begin and end date labels, and no text
        // field. The map must hold parseable "payType_position" and "jjmcType_position" values.
        View popupView = LayoutInflater.from(context)
                .inflate(R.layout.popup_revdev_details_mine, null, false);
        LinearLayout filterLayout = popupView.findViewById(R.id.ll_dropdown);
        filterLayout.setOnClickListener(v -> {
        });

        final CustomButton ctb_cancel = popupView.findViewById(R.id.ctb_cancel);
        final CustomButton ctb_ok = popupView.findViewById(R.id.ctb_ok);
        final TextView tv_begin_time = popupView.findViewById(R.id.tv_begin_time);
        final TextView tv_end_time = popupView.findViewById(R.id.tv_end_time);
        // The pay-mode grid uses the purchase-order layout id, but its keys are payType and
        // "payType_position".
        MyGridView gv_paymode = popupView.findViewById(R.id.gv_purchaseorder_paymode);
        MyGridView gv_jjmc = popupView.findViewById(R.id.gv_jjmc);

        final ProfitTypeAdapter paymodeAdapter = new ProfitTypeAdapter(context, payMode);
        paymodeAdapter.setSelectedPosition(Integer.parseInt(map.get("payType_position")));
        gv_paymode.setAdapter(paymodeAdapter);
        gv_paymode.setSelector(new ColorDrawable(0));
        // Pay-mode taps store the position and the item's value as payType straight away.
        gv_paymode.setOnItemClickListener((parent, view, position, id) -> {
            paymodeAdapter.setSelectedPosition(position);
            map.put("payType_position", position + "");
            map.put("payType", payMode.get(position).getValue());
        });

        final ProfitTypeAdapter jjmcAdapter = new ProfitTypeAdapter(context, jjmcList);
        jjmcAdapter.setSelectedPosition(Integer.parseInt(map.get("jjmcType_position")));
        gv_jjmc.setAdapter(jjmcAdapter);
        gv_jjmc.setSelector(new ColorDrawable(0));
        // Name-grid taps write "jjmcType_position" and jjmcType in the same way.
        gv_jjmc.setOnItemClickListener((parent, view, position, id) -> {
            jjmcAdapter.setSelectedPosition(position);
            map.put("jjmcType_position", position + "");
            map.put("jjmcType", jjmcList.get(position).getValue());
        });

        //开始时间
        tv_begin_time.setText(map.get("beginTime"));
        tv_begin_time.setOnClickListener(view -> {
            //选择日期
            PickerUtils.showAutoDatePicker(context, (date, v) -> {
                //选择日期后 更改显示的文本
                String dateStr = PickerUtils.formatDate(date, "yyyy-MM-dd");
                tv_begin_time.setText(dateStr);
                map.put("beginTime", dateStr);
            });
        });
        //结束时间
        tv_end_time.setText(map.get("endTime"));
        tv_end_time.setOnClickListener(view -> {
            //选择日期
            PickerUtils.showAutoDatePicker(context, (date, v) -> {
                //选择日期后 更改显示的文本
                String dateStr = PickerUtils.formatDate(date, "yyyy-MM-dd");
                tv_end_time.setText(dateStr);
                map.put("endTime", dateStr);
            });
        });

        //取消按钮
        ctb_cancel.setOnClickListener(v -> {
            // Cancel also blanks inputSearch although this panel has no search field. Both grids
            // go back to position 0 through setSelectedPosition(0), which matches the "0" written
            // to the map.
            map.put("inputSearch", "");
            tv_begin_time.setText("");
            map.put("beginTime", "");
            tv_end_time.setText("");
            map.put("endTime", "");
            map.put("payType_position", "0");
            map.put("payType", "");
            paymodeAdapter.setSelectedPosition(0);
            map.put("jjmcType_position", "0");
            map.put("jjmcType", "");
            jjmcAdapter.setSelectedPosition(0);
        });

        //确定按钮
        ctb_ok.setOnClickListener(v -> {
            // Every control here writes to the map as it changes, so confirm only logs, collapses
            // and notifies.
            LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));
            dropDown.collapseDropDown();
            if (listener != null) {
                listener.onPopupWindowOnClick(map);
            }
        });

        dropDown.setExpandedView(popupView);
        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        // The usual open-or-close toggle on the new view.
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
        } else {
            dropDown.expandDropDown();
        }
    }

    /**
     * 交易记录筛选
     */
    public static void showRecordFilterPopup(final Context mContext,
            final DropDownView dropDown, final Map<Object, String> map,
            final List<AutoSelectItem> settle, final List<AutoSelectItem> transtype,
            final List<AutoSelectItem> sttlestaus, final OnPopupWindowClickListener listener) {

        // Record filter with begin and end times, three grids, and a yes/no consolidated-payment
        // pair. Unlike the panels above, missing position keys are allowed (they default to -1, no
        // highlight), and times are stored as epoch milliseconds rather than formatted dates.
        View popupView = LayoutInflater.from(mContext)
                .inflate(R.layout.popup_recode_filter, null, false);
        LinearLayout ll_dropdown = popupView.findViewById(R.id.ll_dropdown);
        ll_dropdown.setOnClickListener(v -> {
        });

        // Plain Buttons here: one clears every filter, the other confirms.
        Button btn_clear_all = popupView.findViewById(R.id.btn_clear_all);
        Button btn_confirm = popupView.findViewById(R.id.btn_confirm);

        final TextView tv_start_time = popupView.findViewById(R.id.tv_start_time);
        final TextView tv_end_time = popupView.findViewById(R.id.tv_end_time);
        MyGridView gv_settletype = popupView.findViewById(R.id.gv_settletype);
        MyGridView gv_transtype = popupView.findViewById(R.id.gv_transtype);
        MyGridView gv_sttlestaus = popupView.findViewById(R.id.gv_sttlestaus);
        final CheckBox cb_consolidated_payment_yes = popupView
                .findViewById(R.id.cb_consolidated_payment_yes);
        final CheckBox cb_consolidated_payment_no = popupView
                .findViewById(R.id.cb_consolidated_payment_no);

        final GridSelectAdapter settleAdapter = new GridSelectAdapter(mContext, settle);
        // A null position becomes "-1" (no highlight). A present but non-numeric value still makes
        // parseInt throw.
        settleAdapter.setSelectedPosition(Integer
                .parseInt(map.get("settleType_position") == null ? "-1" : map
                        .get("settleType_position")));
        gv_settletype.setAdapter(settleAdapter);
        gv_settletype.setSelector(new ColorDrawable(0));
        // A tap stores the position and the item's value as settleType; clear-all writes "-1" and
        // an empty value back.
        gv_settletype.setOnItemClickListener((parent, view, position, id) -> {
            settleAdapter.setSelectedPosition(position);
            map.put("settleType_position", position + "");
            map.put("settleType", settle.get(position).getValue());
        });

        final GridSelectAdapter transAdapter = new GridSelectAdapter(mContext, transtype);
        // Trade-type grid, with the same null-to-"-1" default for "transType_position".
        transAdapter.setSelectedPosition(Integer.parseInt((map.get("transType_position") == null
                ? "-1"
                : (map.get("transType_position")))));
        gv_transtype.setAdapter(transAdapter);
        gv_transtype.setSelector(new ColorDrawable(0));
        gv_transtype.setOnItemClickListener((parent, view, position, id) -> {
            transAdapter.setSelectedPosition(position);
            map.put("transType_position", position + "");
            map.put("transType", transtype.get(position).getValue());
        });

        final GridSelectAdapter sttlestausAdapter = new GridSelectAdapter(mContext, sttlestaus);
        // Status grid, with the same default for "settleStatus_position"; its keys are
        // settleStatus and "settleStatus_position".
        sttlestausAdapter.setSelectedPosition(
                Integer.parseInt((map.get("settleStatus_position") == null
                        ? "-1"
                        : (map.get("settleStatus_position")))));
        gv_sttlestaus.setAdapter(sttlestausAdapter);
        gv_sttlestaus.setSelector(new ColorDrawable(0));
        gv_sttlestaus.setOnItemClickListener((parent, view, position, id) -> {
            sttlestausAdapter.setSelectedPosition(position);
            map.put("settleStatus_position", position + "");
            map.put("settleStatus", sttlestaus.get(position).getValue());
        });

        // beginTime holds millisecond text from Date.getTime(), so a non-empty value must parse as
        // a long; it is shown as "yyyy-MM-dd HH:mm". An empty or missing value leaves the label
        // blank.
        if (!TextUtils.isEmpty(map.get("beginTime"))) {
            Date date = new Date(Long.parseLong(map.get("beginTime")));
            String temp = PickerUtils.formatDate(date, "yyyy-MM-dd HH:mm");
            tv_start_time.setText(temp);
        }

        tv_start_time.setOnClickListener(view -> {
            // The styled picker returns a Date; the label shows it down to the minute, and the map
            // stores the full getTime() milliseconds.
            PickerUtils.showDatePickerStyled(mContext, (date, v) -> {
                //选择日期后 更改显示的文本
                String temp = PickerUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                tv_start_time.setText(temp);
                map.put("beginTime", date.getTime() + "");
            });
        });

        // endTime is restored the same way: millisecond text parsed with Long.parseLong and shown
        // to the minute.
        if (!TextUtils.isEmpty(map.get("endTime"))) {
            Date date = new Date(Long.parseLong(map.get("endTime")));
            String temp = PickerUtils.formatDate(date, "yyyy-MM-dd HH:mm");
            tv_end_time.setText(temp);
        }
        tv_end_time.setOnClickListener(view -> {
            // A picked end time is stored as millisecond text, like the begin time.
            PickerUtils.showDatePickerStyled(mContext, (date, v) -> {
                //选择日期后 更改显示的文本
                String temp = PickerUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                tv_end_time.setText(temp);
                map.put("endTime", date.getTime() + "");
            });
        });
        //是/否两个选项互斥
        cb_consolidated_payment_yes.setOnClickListener(view -> {
            // A CheckBox toggles itself before its click listener runs, so checked is the new
            // state. The other box is set to the opposite, and the key follows this box: ticking
            // yes stores "1", and unticking yes ticks no and stores "0". Clicks alone therefore
            // never leave both boxes empty.
            boolean checked = cb_consolidated_payment_yes.isChecked();
            cb_consolidated_payment_no.setChecked(!checked);
            map.put("consolidatedPayment", !checked ? "0" : "1");
        });
        cb_consolidated_payment_no.setOnClickListener(view -> {
            // Mirror of the yes handler: ticking no stores "0", and unticking no ticks yes and
            // stores "1".
            boolean checked = cb_consolidated_payment_no.isChecked();
            cb_consolidated_payment_yes.setChecked(!checked);
            map.put("consolidatedPayment", !checked ? "1" : "0");
        });

        // Restores the ticks from the map: "1" ticks yes, "0" ticks no, and anything else, such as
        // "" after clear-all or a missing key, leaves both off. setChecked does not fire the click
        // listeners, so restoring does not write to the map.
        if (TextUtils.equals("1", map.get("consolidatedPayment"))) {
            cb_consolidated_payment_yes.setChecked(true);
            cb_consolidated_payment_no.setChecked(false);
        } else if (TextUtils.equals("0", map.get("consolidatedPayment"))) {
            cb_consolidated_payment_yes.setChecked(false);
            cb_consolidated_payment_no.setChecked(true);
        } else {
            cb_consolidated_payment_yes.setChecked(false);
            cb_consolidated_payment_no.setChecked(false);
        }

        //取消全选
        btn_clear_all.setOnClickListener(v -> {
            // Clear-all resets every key to the same shape a fresh map would load as: empty values
            // and "-1" positions. It leaves the dropdown open and does not notify.
            map.put("consolidatedPayment", "");
            cb_consolidated_payment_yes.setChecked(false);
            cb_consolidated_payment_no.setChecked(false);
            tv_start_time.setText("");
            map.put("beginTime", "");
            tv_end_time.setText("");
            map.put("endTime", "");
            map.put("settleType_position", "-1");
            map.put("settleType", "");
            settleAdapter.setSelectedPosition(-1);
            map.put("transType_position", "-1");
            map.put("transType", "");
            transAdapter.setSelectedPosition(-1);
            map.put("settleStatus_position", "-1");
            map.put("settleStatus", "");
            sttlestausAdapter.setSelectedPosition(-1);
        });
        // Confirm does not read any widget back, because every control writes to the map as it
        // changes.
        btn_confirm.setOnClickListener(v -> {
            LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));
            dropDown.collapseDropDown();

            if (listener != null) {
                listener.onPopupWindowOnClick(map);
            }
        });
        dropDown.setExpandedView(popupView);

        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });

        // Closes if open, otherwise opens on the new view.
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
        } else {
            dropDown.expandDropDown();
        }
    }

    /**
     * 交易记录筛选
     */
    public static void showRecordFilter2Popup(final Context mContext,
            final DropDownView dropDown, final Map<Object, String> map,
            final List<AutoSelectItem> gettype, final OnPopupWindowClickListener listener) {

        // Variant with times, a single type grid, and a consolidated-payment row that is visible
        // only for certain types. Missing "getType_position" defaults to -1, and times are stored
        // as epoch-millisecond text, as in the previous panel.
        View popupView = LayoutInflater.from(mContext)
                .inflate(R.layout.popup_recode_filter2, null, false);
        LinearLayout ll_dropdown = popupView.findViewById(R.id.ll_dropdown);
        ll_dropdown.setOnClickListener(v -> {
        });

        Button btn_clear_all = popupView.findViewById(R.id.btn_clear_all);
        Button btn_confirm = popupView.findViewById(R.id.btn_confirm);

        final TextView tv_start_time = popupView.findViewById(R.id.tv_start_time);
        final TextView tv_end_time = popupView.findViewById(R.id.tv_end_time);
        // The row containing the yes/no pair; this method switches it between VISIBLE and GONE
        // depending on getType.
        final LinearLayout ll_consolidated_payment = popupView.findViewById(
                R.id.ll_consolidated_payment);
        MyGridView gv_gettype = popupView.findViewById(R.id.gv_gettype);
        final CheckBox cb_consolidated_payment_yes = popupView
                .findViewById(R.id.cb_consolidated_payment_yes);
        final CheckBox cb_consolidated_payment_no = popupView
                .findViewById(R.id.cb_consolidated_payment_no);

        final GridSelectAdapter gettypeAdapter = new GridSelectAdapter(mContext, gettype);
        // A null position is read as "-1", so the grid starts with nothing highlighted.
        gettypeAdapter.setSelectedPosition(Integer.parseInt(
                map.get("getType_position") == null ? "-1" : map.get("getType_position")));
        gv_gettype.setAdapter(gettypeAdapter);
        gv_gettype.setSelector(new ColorDrawable(0));
        gv_gettype.setOnItemClickListener((parent, view, position, id) -> {
            gettypeAdapter.setSelectedPosition(position);
            map.put("getType_position", position + "");
            map.put("getType", gettype.get(position).getValue());
            // Only a type whose value is "1" shows the consolidated-payment row; any other value
            // hides it.
            if (TextUtils.equals("1", gettype.get(position).getValue())) {
                ll_consolidated_payment.setVisibility(View.VISIBLE);
            } else {
                ll_consolidated_payment.setVisibility(View.GONE);
            }

            // Every tap, even on the type already selected, clears both ticks and
            // consolidatedPayment, so that key stays empty until it is chosen again under the
            // current type.
            cb_consolidated_payment_yes.setChecked(false);
            cb_consolidated_payment_no.setChecked(false);
            map.put("consolidatedPayment", "");
        });

        // A non-empty beginTime must be millisecond text; it is displayed as "yyyy-MM-dd HH:mm".
        if (!TextUtils.isEmpty(map.get("beginTime"))) {
            Date date = new Date(Long.parseLong(map.get("beginTime")));
            String temp = PickerUtils.formatDate(date, "yyyy-MM-dd HH:mm");
            tv_start_time.setText(temp);
        }
        tv_start_time.setOnClickListener(view -> {
            PickerUtils.showDatePickerStyled(mContext, (date, v) -> {
                //选择日期后 更改显示的文本
                String temp = PickerUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                tv_start_time.setText(temp);
                map.put("beginTime", date.getTime() + "");
            });
        });

        // endTime follows the same millisecond rule as beginTime.
        if (!TextUtils.isEmpty(map.get("endTime"))) {
            Date date = new Date(Long.parseLong(map.get("endTime")));
            String temp = PickerUtils.formatDate(date, "yyyy-MM-dd HH:mm");
            tv_end_time.setText(temp);
        }
        tv_end_time.setOnClickListener(view -> {
            PickerUtils.showDatePickerStyled(mContext, (date, v) -> {
                //选择日期后 更改显示的文本
                String temp = PickerUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                tv_end_time.setText(temp);
                map.put("endTime", date.getTime() + "");
            });
        });
        //是/否两个选项互斥
        cb_consolidated_payment_yes.setOnClickListener(view -> {
            // The new checked state drives both boxes: ticking yes stores "1" and unticks no;
            // unticking yes ticks no and stores "0".
            boolean checked = cb_consolidated_payment_yes.isChecked();
            cb_consolidated_payment_no.setChecked(!checked);
            map.put("consolidatedPayment", !checked ? "0" : "1");
        });
        cb_consolidated_payment_no.setOnClickListener(view -> {
            // Ticking no stores "0" and unticks yes; unticking no ticks yes and stores "1".
            boolean checked = cb_consolidated_payment_no.isChecked();
            cb_consolidated_payment_yes.setChecked(!checked);
            map.put("consolidatedPayment", !checked ? "1" : "0");
        });
        // The ticks come from the stored value. Any value other than "1" or "0" leaves both
        // unticked, and setChecked does not fire the click handlers.
        if (TextUtils.equals("1", map.get("consolidatedPayment"))) {
            cb_consolidated_payment_yes.setChecked(true);
            cb_consolidated_payment_no.setChecked(false);
        } else if (TextUtils.equals("0", map.get("consolidatedPayment"))) {
            cb_consolidated_payment_yes.setChecked(false);
            cb_consolidated_payment_no.setChecked(true);
        } else {
            cb_consolidated_payment_yes.setChecked(false);
            cb_consolidated_payment_no.setChecked(false);
        }
        //取消全选
        btn_clear_all.setOnClickListener(v -> {
            // Clear-all empties getType, so it also makes the row visible, matching the rule
            // applied when the panel opens.
            map.put("consolidatedPayment", "");
            cb_consolidated_payment_yes.setChecked(false);
            cb_consolidated_payment_no.setChecked(false);
            ll_consolidated_payment.setVisibility(View.VISIBLE);
            tv_start_time.setText("");
            map.put("beginTime", "");
            tv_end_time.setText("");
            map.put("endTime", "");
            map.put("getType_position", "-1");
            map.put("getType", "");
            gettypeAdapter.setSelectedPosition(-1);
        });
        // Confirm sends the map unchanged apart from logging, because every control writes to it
        // as it changes.
        btn_confirm.setOnClickListener(v -> {
            LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));
            dropDown.collapseDropDown();

            if (listener != null) {
                listener.onPopupWindowOnClick(map);
            }
        });
        dropDown.setExpandedView(popupView);

        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });

        // Toggles open or closed before the row visibility below is set.
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
        } else {
            dropDown.expandDropDown();
        }
        //getType 为空或为 "1" 时才显示合并付款选项
        if (map.get("getType") == null || TextUtils.isEmpty(map.get("getType"))
                || TextUtils.equals("1", map.get("getType"))) {
            // Set on the freshly installed view whether the toggle opened or closed it. For
            // example, getType "2" hides the row, while "", null or "1" shows it.
            ll_consolidated_payment.setVisibility(View.VISIBLE);
        } else {
            ll_consolidated_payment.setVisibility(View.GONE);
        }
    }


    /**
     * 业绩交易查询-交易查询筛选
     */
    public static void showTransactionQueryFilterPopup(final Context context,
            final DropDownView dropDown, final Map<Object, String> map,
            final List<AutoSelectItem> jjmcList, final List<AutoSelectItem> payType,
            final OnPopupWindowClickListener listener) {
        // Transaction query panel with search, a date or month picker, a name grid and a type
        // grid. The map must hold parseable "jjmcType_position" and "payType_position" values; the
        // search text lives under searchKey, not inputSearch.
        View popupView = LayoutInflater.from(context)
                .inflate(R.layout.popup_transaction_query_list_filter, null, false);
        LinearLayout filterLayout = popupView.findViewById(R.id.ll_dropdown);
        filterLayout.setOnClickListener(v -> {
        });

        final CustomButton ctb_cancel = popupView.findViewById(R.id.ctb_cancel);
        final CustomButton ctb_ok = popupView.findViewById(R.id.ctb_ok);
        final EditText et_input = popupView.findViewById(R.id.et_input);
        //设备名称
        final MyGridView gv_dev_name = popupView.findViewById(R.id.gv_dev_name);
        //交易类型
        final MyGridView gv_transaction_type = popupView.findViewById(R.id.gv_transaction_type);
        //交易时间
        RelativeLayout rl_dev_type = popupView.findViewById(R.id.rl_dev_type);
        // The label shows transTime, which may be a day or a month string depending on dateType.
        final TextView tv_dev_type = popupView.findViewById(R.id.tv_dev_type);
        //交易时间
        tv_dev_type.setText(map.get("transTime"));
        // Picker type 0 yields "yyyy-MM-dd" with dateType "day", and type 1 yields "yyyy-MM" with
        // dateType "month". Any other type leaves the local string "", which blanks both the label
        // and transTime while dateType keeps its previous value.
        rl_dev_type.setOnClickListener(view -> {
            //选择日期
            PickerUtils.showTimePicker3(context, (type, date, v) -> {
                Logger.d("=====onTimeSelect=type::" + type);
                String beginTime = "";
                if (type == 0) {
                    beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                    map.put("dateType", "day");
                } else if (1 == type) {
                    beginTime = PickerUtils.formatDate(date, "yyyy-MM");
                    map.put("dateType", "month");
                }
                Logger.d("=====beginTime:" + beginTime);
                tv_dev_type.setText(beginTime);
                map.put("transTime", beginTime);
            });
        });

        //搜索条件
        et_input.setText(map.get("searchKey"));

        //设备名称
        final ProfitTypeAdapter jjmcAdapter = new ProfitTypeAdapter(context, jjmcList);
        gv_dev_name.setAdapter(jjmcAdapter);
        // The stored index restores the highlight; a tap writes the position and the item's value
        // as jjmcType.
        jjmcAdapter.setSelectedPosition(Integer.parseInt(map.get("jjmcType_position")));
        gv_dev_name.setSelector(new ColorDrawable(0));
        gv_dev_name.setOnItemClickListener((parent, view, position, id) -> {
            jjmcAdapter.setSelectedPosition(position);
            map.put("jjmcType_position", position + "");
            map.put("jjmcType", jjmcList.get(position).getValue());
        });

        //交易类型
        final ProfitTypeAllAdapter payAdapter = new ProfitTypeAllAdapter(context, payType);
        // Type grid backed by ProfitTypeAllAdapter; it writes "payType_position" and payType.
        gv_transaction_type.setAdapter(payAdapter);
        payAdapter.setSelectedPosition(Integer.parseInt(map.get("payType_position")));
        gv_transaction_type.setSelector(new ColorDrawable(0));
        gv_transaction_type.setOnItemClickListener((parent, view, position, id) -> {
            payAdapter.setSelectedPosition(position);
            map.put("payType_position", position + "");
            map.put("payType", payType.get(position).getValue());
        });

        //取消按钮
        ctb_cancel.setOnClickListener(v -> {
            // Cancel clears the search, transTime and both grids, then selects position 0 again to
            // match the "0" stored for each grid. dateType is left as it was.
            map.put("searchKey", "");
            et_input.setText("");
            map.put("transTime", "");
            tv_dev_type.setText("");
            jjmcAdapter.clearSelection();
            jjmcAdapter.setSelectedPosition(0);
            map.put("jjmcType_position", "0");
            map.put("jjmcType", "");
            payAdapter.clearSelection();
            payAdapter.setSelectedPosition(0);
            map.put("payType_position", "0");
            map.put("payType", "");

        });

        //确定按钮
        ctb_ok.setOnClickListener(v -> {
            //关键词搜索
            String inputSearchStr = et_input.getText().toString();
            // Only the search text waits for confirm, and it is stored under searchKey.
            map.put("searchKey", inputSearchStr);

            LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));
            dropDown.collapseDropDown();
            if (listener != null) {
                listener.onPopupWindowOnClick(map);
            }
        });

        dropDown.setExpandedView(popupView);
        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {

            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        // The usual toggle on the newly installed view.
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
        } else {
            dropDown.expandDropDown();
        }
    }


    /**
     * 第三方专享筛选
     */
    public static void showThirdDataFilterPopup(final Context context,
            final DropDownView dropDown, final Map<Object, String> map,
            final OnPopupWindowClickListener listener) {
        // Third-party list panel with a search field and a two-way sort grid. The map must hold a
        // parseable "orderBy_position".
        View popupView = LayoutInflater.from(context)
                .inflate(R.layout.popup_thirddata_list_filter, null, false);
        LinearLayout filterLayout = popupView.findViewById(R.id.ll_dropdown);
        filterLayout.setOnClickListener(v -> {
        });

        final CustomButton ctb_cancel = popupView.findViewById(R.id.ctb_cancel);
        final CustomButton ctb_ok = popupView.findViewById(R.id.ctb_ok);
        final EditText et_input = popupView.findViewById(R.id.et_input);
        //排序
        final MyGridView gv_trading_volume = popupView.findViewById(R.id.gv_trading_volume);
        // Two fixed sort options whose values are "1" and "2"; "orderBy_position" indexes this
        // list, so only 0 and 1 are meaningful.
        final List<AutoSelectItem> tradingVolumeTypeList = new ArrayList<>();
        tradingVolumeTypeList.clear();
        tradingVolumeTypeList.add(new AutoSelectItem("本月交易量由高到低", "1"));
        tradingVolumeTypeList.add(new AutoSelectItem("本月交易量由低到高", "2"));

        //搜索条件
        et_input.setText(map.get("inputSearch"));

        //排序
        final ProfitTypeAllAdapter orderByAdapter = new ProfitTypeAllAdapter(context,
                tradingVolumeTypeList);
        orderByAdapter.setSelectedPosition(Integer.parseInt(map.get("orderBy_position")));
        gv_trading_volume.setAdapter(orderByAdapter);
        gv_trading_volume.setSelector(new ColorDrawable(0));
        // A tap stores the position and the matching value, so position 1 stores orderBy "2".
        gv_trading_volume.setOnItemClickListener((parent, view, position, id) -> {
            orderByAdapter.setSelectedPosition(position);
            map.put("orderBy_position", position + "");
            map.put("orderBy", tradingVolumeTypeList.get(position).getValue());
        });

        //取消按钮
        ctb_cancel.setOnClickListener(v -> {
            et_input.setText("");
            map.put("inputSearch", "");

            // Unlike most grids, the default is a real choice: position 0 with orderBy "1", the
            // first option's value, and the highlight is set to match.
            map.put("orderBy_position", "0");
            map.put("orderBy", "1");
            orderByAdapter.setSelectedPosition(0);
        });

        //确定按钮
        ctb_ok.setOnClickListener(v -> {
            //关键词搜索
            String inputSearchStr = et_input.getText().toString();
            // The search text joins the map only when confirm is pressed.
            map.put("inputSearch", inputSearchStr);

            LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));
            dropDown.collapseDropDown();
            if (listener != null) {
                listener.onPopupWindowOnClick(map);
            }
        });

        dropDown.setExpandedView(popupView);
        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {

            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        // Closes if already open, otherwise opens on the new view.
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
        } else {
            dropDown.expandDropDown();
        }
    }

    /**
     * Team panel with a search field and grids for fenrunType, authType and memberType. The map
     * must hold parseable "fenrunType_position", "authType_position" and "memberType_position"
     * values, spelled with "_position" here.
     */
    public static void showTeamFilterWithAuthPopup(final Context context,
            final DropDownView dropDown, final Map<Object, String> map,
            final List<AutoSelectItem> fenrunList,
            final List<AutoSelectItem> jylTypeList,
            final List<AutoSelectItem> authList,
            final List<AutoSelectItem> memberTypeList, final OnPopupWindowClickListener listener) {
        View popupView = LayoutInflater.from(context)
                .inflate(R.layout.popup_team_filter, null, false);
        LinearLayout filterLayout = popupView.findViewById(R.id.ll_dropdown);
        filterLayout.setOnClickListener(v -> {
        });

        final CustomButton ctb_cancel = popupView.findViewById(R.id.ctb_cancel);
        final CustomButton ctb_ok = popupView.findViewById(R.id.ctb_ok);
        final EditText et_input = popupView.findViewById(R.id.et_input);
        //分润模式
        final MyGridView gv_fenrun = popupView.findViewById(R.id.gv_fenrun_type);
        //认证模式
        final MyGridView gv_isAuth = popupView.findViewById(R.id.gv_isauth_type);
        final MyGridView gv_member_type = popupView.findViewById(R.id.gv_teammember_type);

        //搜索条件
        et_input.setText(map.get("inputSearch"));

        //分润模式
        final ProfitTypeAllAdapter fenrunAdatper = new ProfitTypeAllAdapter(context, fenrunList);
        // Restores the highlight from the map; a tap stores the position and the item's value as
        // fenrunType.
        fenrunAdatper.setSelectedPosition(Integer.parseInt(map.get("fenrunType_position")));
        gv_fenrun.setAdapter(fenrunAdatper);
        gv_fenrun.setSelector(new ColorDrawable(0));
        gv_fenrun.setOnItemClickListener((parent, view, position, id) -> {
            fenrunAdatper.setSelectedPosition(position);
            map.put("fenrunType_position", position + "");
            map.put("fenrunType", fenrunList.get(position).getValue());
        });

        //认证状态
        final ProfitTypeAllAdapter authAdapter = new ProfitTypeAllAdapter(context, authList);
        // Same pattern for the authType grid.
        authAdapter.setSelectedPosition(Integer.parseInt(map.get("authType_position")));
        gv_isAuth.setAdapter(authAdapter);
        gv_isAuth.setSelector(new ColorDrawable(0));
        gv_isAuth.setOnItemClickListener((parent, view, position, id) -> {
            authAdapter.setSelectedPosition(position);
            map.put("authType_position", position + "");
            map.put("authType", authList.get(position).getValue());
        });

        final ProfitTypeAllAdapter memberTypeAdapter = new ProfitTypeAllAdapter(context, memberTypeList);
        // Member-type grid; its default after cancel is position 1.
        memberTypeAdapter.setSelectedPosition(Integer.parseInt(map.get("memberType_position")));
        gv_member_type.setAdapter(memberTypeAdapter);
        gv_member_type.setSelector(new ColorDrawable(0));
        gv_member_type.setOnItemClickListener((parent, view, position, id) -> {
            memberTypeAdapter.setSelectedPosition(position);
            map.put("memberType_position", position + "");
            map.put("memberType", memberTypeList.get(position).getValue());
        });


        //取消按钮
        ctb_cancel.setOnClickListener(v -> {
            // Cancel clears every highlight, then reselects member type at position 1 with value
            // "1". It also resets the jylType keys in the map to "" and "0", although no grid here
            // writes them.
            fenrunAdatper.clearSelection();
            authAdapter.clearSelection();
            memberTypeAdapter.clearSelection();
            memberTypeAdapter.setSelectedPosition(1);
            et_input.setText("");
            map.put("inputSearch", "");
            map.put("fenrunType", "");
            map.put("fenrunType_position", "0");
            map.put("jylType", "");
            map.put("jylType_position", "0");
            map.put("authType", "");
            map.put("authType_position", "0");
            map.put("memberType", "1");
            map.put("memberType_position", "1");

        });

        //确定按钮
        ctb_ok.setOnClickListener(v -> {
            //关键词搜索
            String inputSearchStr = et_input.getText().toString();
            // Unlike the other confirm handlers, this one does not log the map; it stores the
            // search text, collapses and notifies.
            map.put("inputSearch", inputSearchStr);
            dropDown.collapseDropDown();
            if (listener != null) {
                listener.onPopupWindowOnClick(map);
            }
        });

        // No DropDownListener is registered here; the view is installed and the dropdown toggled
        // as in the other panels.
        dropDown.setExpandedView(popupView);
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
        } else {
            dropDown.expandDropDown();
        }
    }

    /**
     * Receives the same map instance the popup was opened with, after confirm has collapsed the
     * dropdown; a null listener is skipped.
     */
    public interface OnPopupWindowClickListener {

        void onPopupWindowOnClick(Map<Object, String> Map);
    }

    /**
     * Callback carrying an int option together with its OptionTypeInfo.
     */
    public interface OnOptionSelectListener {

        void onOptionSelected(int option, OptionTypeInfo optionTypeInfo);
    }
}
