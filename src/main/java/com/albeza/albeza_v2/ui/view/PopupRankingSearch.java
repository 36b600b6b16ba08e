/*
 * Shows a bottom sheet with three single-choice grids whose chosen positions live in a map shared
 * with the caller. builder reads each grid's starting selection from that map, and every tap
 * writes the new position back into it as a string at once, so the map changes even if the sheet
 * is closed without confirming. Reset restores fixed defaults in the grids and the map. Confirm
 * hands the same map object to the listener under the type "trend_ranking_popup" and closes the
 * dialog. builder has to run before setCancelable, setCanceledOnTouchOutside or cleanPopupData.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;

import com.albeza.albeza_v2.adapter.ProfitTypeAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Bottom-anchored filter sheet of the data ranking list (id "trend_ranking_popup"), in the form of
 * PopupTrendSearch: three single-choice grids, sort order ("devTypePostion"), time range
 * ("scopePostion") and member scope ("teamPostion"). Positions are written into the caller's map
 * as strings.
 */
public class PopupRankingSearch {
    private Dialog dialog;
    private Display display;
    private Context mContext;

    private List<AutoSelectItem> sortTypeList = new ArrayList<>();
    private List<AutoSelectItem> scopeList = new ArrayList<>();
    private List<AutoSelectItem> teamList = new ArrayList<>();

    private ProfitTypeAdapter sortTypeAdapter;
    private ProfitTypeAdapter scopeAdapter;
    private ProfitTypeAdapter teamAdapter;

    /**
     * This is the caller's own map, not a copy; its keys are "devTypePostion", "scopePostion" and
     * "teamPostion".
     */
    private Map<String, Object> listMap;
    private OnOnClickListener onClickListener;

    public PopupRankingSearch(Context context, Map<String, Object> listMap, List<AutoSelectItem> sortTypeList, List<AutoSelectItem> scopeList, List<AutoSelectItem> teamList, OnOnClickListener onClickListener) {
        this.mContext = context;
        this.listMap = listMap;
        this.sortTypeList = sortTypeList;
        this.scopeList = scopeList;
        this.teamList = teamList;
        this.onClickListener = onClickListener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The screen width is read later in builder to stretch the sheet's content.
        display = windowManager.getDefaultDisplay();
    }

    public PopupRankingSearch builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_opt_ranking, null);
        // getWidth on Display gives the full screen width in pixels, so the sheet's root is at
        // least that wide.
        view.setMinimumWidth(display.getWidth());

        MyGridView gvSortType = (MyGridView) view.findViewById(R.id.gv_dev_type);
        MyGridView gvScope = (MyGridView) view.findViewById(R.id.gv_data_scope);
        MyGridView gvTeam = (MyGridView) view.findViewById(R.id.gv_team_scope);
        Button btnReset = (Button) view.findViewById(R.id.btn_reset);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);

        sortTypeAdapter = new ProfitTypeAdapter(mContext, sortTypeList);
        // The map must already hold this key with a value whose text is an integer; a missing key
        // throws NullPointerException and other text throws NumberFormatException.
        sortTypeAdapter.setSelectedPosition(Integer.valueOf(listMap.get("devTypePostion").toString()));
        gvSortType.setAdapter(sortTypeAdapter);
        // A transparent selector removes the grid's default press highlight.
        gvSortType.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvSortType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                sortTypeAdapter.setSelectedPosition(position);
                // Stored as text, e.g. position 2 becomes "2", matching how builder parses it back
                // through toString.
                listMap.put("devTypePostion", position + "");
            }
        });

        scopeAdapter = new ProfitTypeAdapter(mContext, scopeList);
        scopeAdapter.setSelectedPosition(Integer.valueOf(listMap.get("scopePostion").toString()));
        gvScope.setAdapter(scopeAdapter);
        gvScope.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvScope.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                scopeAdapter.setSelectedPosition(position);
                listMap.put("scopePostion", position + "");
            }
        });

        teamAdapter = new ProfitTypeAdapter(mContext, teamList);
        teamAdapter.setSelectedPosition(Integer.valueOf(listMap.get("teamPostion").toString()));
        gvTeam.setAdapter(teamAdapter);
        gvTeam.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvTeam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                teamAdapter.setSelectedPosition(position);
                listMap.put("teamPostion", position + "");
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanPopupData();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils2.debug("==onPopupWindowOnClick" + new Gson().toJson(listMap));
                // The listener receives the live map itself; showing the sheet again and tapping
                // keeps editing that same object.
                onClickListener.onPopupOnClick("trend_ranking_popup", listMap);
                dismiss();
            }
        });

        // Theme and window attributes come from the ActionSheetDialogStyle resource; the code then
        // forces full width, content height and bottom gravity.
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        // setAttributes applies the edited width and height; changing lp alone would not update
        // the window.
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * Back to the ranking defaults: first sort order, all time, direct members ("teamPostion" 1).
     */
    public void cleanPopupData() {
        sortTypeAdapter.setSelectedPosition(0);
        scopeAdapter.setSelectedPosition(0);
        // The team grid defaults to its second entry, index 1, unlike the other two grids.
        teamAdapter.setSelectedPosition(1);

        listMap.put("devTypePostion", "0");
        listMap.put("scopePostion", "0");
        listMap.put("teamPostion", "1");
    }

    public PopupRankingSearch setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    public PopupRankingSearch setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        // show and dismiss do nothing before builder has created the dialog.
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnOnClickListener {
        /**
         * type names which sheet fired, and listMap is the same map passed to the constructor.
         */
        void onPopupOnClick(String type, Map<String, Object> listMap);
    }
}
