/*
 * Shows a bottom-anchored filter sheet with two single-choice grids, one for device type and one
 * for data scope. The selected index of each grid is kept as a string in a map supplied by the
 * caller, under "devTypePostion" and "teamPostion". The constructor only stores its inputs and the
 * default display. builder() inflates the layout, seeds each adapter's selection from the map,
 * wires every tap to write its position back into that map, and creates the Dialog. Reset restores
 * defaults chosen by the type string, and confirm passes the type and the same map to the listener
 * before dismissing. builder() must run before setCancelable, setCanceledOnTouchOutside or
 * cleanPopupData, because those use the dialog and adapters it creates.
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
import android.widget.TextView;

import com.albeza.albeza_v2.adapter.ProfitTypeAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PopupTrendSearch {
    private Dialog dialog;
    private Display display;
    private Context mContext;

    /**
     * These empty defaults are replaced by the lists the constructor receives, so both adapters
     * show the caller's lists.
     */
    private List<AutoSelectItem> devTypeList = new ArrayList<>();
    private List<AutoSelectItem> dataScopeList = new ArrayList<>();

    private ProfitTypeAdapter devTypeAdapter;
    private ProfitTypeAdapter dataScopeAadapter;

    /**
     * This is the caller's own map object, not a copy, so grid taps change the caller's data even
     * when the popup is closed without confirming.
     */
    private Map<String, Object> listMap;
    private OnOnClickListener onClickListener;
    /**
     * Picks the defaults used by cleanPopupData and is passed back unchanged to the listener on
     * confirm.
     */
    private String type;

    public PopupTrendSearch(Context context, String type, Map<String, Object> listMap, List<AutoSelectItem> devTypeList, List<AutoSelectItem> dataScopeList, OnOnClickListener onClickListener) {
        this.mContext = context;
        this.listMap = listMap;
        this.devTypeList = devTypeList;
        this.dataScopeList = dataScopeList;
        this.onClickListener = onClickListener;
        this.type = type;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public PopupTrendSearch builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_opt_trend, null);
        // Sets the minimum width to the display width in pixels, so the content spans the screen
        // before the window's own MATCH_PARENT width applies.
        view.setMinimumWidth(display.getWidth());

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        MyGridView gvDevType = (MyGridView) view.findViewById(R.id.gv_dev_type);
        MyGridView gvDataScope = (MyGridView) view.findViewById(R.id.gv_data_scope);
        Button btnReset = (Button) view.findViewById(R.id.btn_reset);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);

        devTypeAdapter = new ProfitTypeAdapter(mContext, devTypeList);
        // The map must already hold "devTypePostion", and its toString must be a decimal integer.
        // A missing key throws NullPointerException and non-numeric text throws
        // NumberFormatException. For example, "1" selects the second cell.
        devTypeAdapter.setSelectedPosition(Integer.valueOf(listMap.get("devTypePostion").toString()));
        gvDevType.setAdapter(devTypeAdapter);
        // A transparent selector hides the grid's own press highlight, so only the adapter's
        // selected state is visible.
        gvDevType.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvDevType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                devTypeAdapter.setSelectedPosition(position);

                // The position is stored as a String, for example 3 becomes "3". This matches the
                // strings cleanPopupData writes and the toString parsing done in builder().
                listMap.put("devTypePostion", position + "");
            }
        });

        dataScopeAadapter = new ProfitTypeAdapter(mContext, dataScopeList);
        // The same rule applies to "teamPostion": it must be present and numeric, or the popup
        // fails to build.
        dataScopeAadapter.setSelectedPosition(Integer.valueOf(listMap.get("teamPostion").toString()));
        gvDataScope.setAdapter(dataScopeAadapter);
        gvDataScope.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvDataScope.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                dataScopeAadapter.setSelectedPosition(position);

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
                LogUtils2.debug("==onPopupWindowOnClick" + new Gson().toJson(listMap) );
                // The listener must be non-null, or this click throws before the dialog is
                // dismissed.
                onClickListener.onPopupOnClick(type, listMap);
                dismiss();
            }
        });

        // The window is then set to full width and content height, and anchored to the bottom, so
        // it appears as a bottom sheet.
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void cleanPopupData() {
        // Both the adapters and the map are reset, so the grids and the data the caller gets back
        // agree. The "per_thismonth_popup" type resets data scope to index 2; any other type
        // resets it to 0. Device type always goes back to 0.
        if (type.equals("per_thismonth_popup")) {
            devTypeAdapter.setSelectedPosition(0);
            dataScopeAadapter.setSelectedPosition(2);

            listMap.put("devTypePostion", "0");
            listMap.put("teamPostion", "2");
        } else {
            devTypeAdapter.setSelectedPosition(0);
            dataScopeAadapter.setSelectedPosition(0);

            listMap.put("devTypePostion", "0");
            listMap.put("teamPostion", "0");
        }
    }

    /**
     * Throws NullPointerException if builder() has not run yet, since dialog is created there.
     */
    public PopupTrendSearch setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    public PopupTrendSearch setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Does nothing until builder() has created the dialog.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Receives the popup's type string and the live map holding the confirmed positions.
     */
    public interface OnOnClickListener {
        void onPopupOnClick(String type, Map<String, Object> listMap);
    }
}
