/*
 * Shows a full-screen popup with a scrolling picker of RequestParams entries and cancel and
 * confirm buttons. The caller supplies the list through the two-argument constructor or through
 * setDatas, registers an OnDataSelectedListener, and then shows the popup. Confirm passes the
 * picker's selected item to the listener and closes the popup. Cancel, or a tap on the surrounding
 * layout, closes it without a callback. A static helper separately changes an activity window's
 * alpha and dim flag.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2_gangshua.R;

import common.log.util.core.Logger;

import java.util.List;

public class CommonSelectView extends PopupWindow implements View.OnClickListener {
    private ScrollerDataPicker dataPicker;
    private OnDataSelectedListener listener;
    private TextView cancel,confirm;
    private View view,viewLayout;
    private List<RequestParams> datas;
    //临时数据用来存放当前选择的数据
    private int tempDataIndex = -1;
    private Context mContext;
    /**
     * Filled into a ColorDrawable in init and used as the popup's background behind the content.
     */
    private int GRAY_LUCENCY_COLOR =0xB2000000;
    private final static int REFRESH_VIEW = 0x001;

    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }

    };

    /**
     * Leaves the picker empty, so setDatas has to be called before showing if the picker should
     * have entries.
     */
    public CommonSelectView(Context context) {
        this.mContext=context;
        init();
        setWidget();
    }
    /**
     * init has to run before setDatas, because setDatas uses the dataPicker that init looks up
     * from the inflated view.
     */
    public CommonSelectView(Context context,List<RequestParams> datas) {
        this.mContext=context;
        this.datas=datas;
        init();
        setDatas(datas);
        setWidget();
    }

    /**
     * MATCH_PARENT for both sizes makes the popup cover the whole window, and focusable lets it
     * take input focus while shown.
     */
    private void init() {
        view = View.inflate(mContext, R.layout.commom_select_view, null);
        setContentView(view);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(GRAY_LUCENCY_COLOR));

        dataPicker=(ScrollerDataPicker)view.findViewById(R.id.picker);
        cancel=(TextView)view.findViewById(R.id.tv_cancel);
        confirm=(TextView)view.findViewById(R.id.tv_confirm);
        viewLayout=view.findViewById(R.id.layout);
    }

    private void setWidget(){
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        // The outer layout also gets this listener, so a tap anywhere on it reaches onClick and
        // closes the popup.
        viewLayout.setOnClickListener(this);
    }

    public void setDataSelectedListener(OnDataSelectedListener listener){
        this.listener=listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both of these ids close the popup without notifying the listener.
        if (id == R.id.layout || id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // The listener is called only when one is set and the picker reports a non-null item,
            // but the popup is dismissed in every case.
            if (listener != null && dataPicker.getSelectedItem()!=null) {
                listener.onSelected(dataPicker.getSelectedItem());
            }
            dismiss();

        }
    }

    @Override
    public void dismiss() {
        if(isShowing())
        super.dismiss();
    }

    public interface OnDataSelectedListener{
        void onSelected(RequestParams param);
    }

    /**
     * Replaces the picker data, selects index 0, and installs a new select listener in place of
     * any earlier one.
     */
    public void setDatas(List<RequestParams> datas){
        this.dataPicker.setData(datas);
        this.dataPicker.setDefault(0);
        this.dataPicker.setOnSelectListener(new ScrollerDataPicker.OnSelectListener() {

            @Override
            public void selecting(int id, Object text) {

            }

            @Override
            public void endSelect(int id, Object text) {
                // Null or empty text ends the callback early, so tempDataIndex keeps its old
                // value.
                if (text == null || text.equals(""))
                    return;
                // The range check runs only when the index differs from the last recorded one. If
                // the id is greater than the list size, the picker moves to the last index: with 5
                // entries and id 7, setDefault(4) is called.
                if (tempDataIndex != id) {
                    Logger.debug("endselect");
                    int curitem = Integer.valueOf(dataPicker.getListSize());
                    if (id > curitem)
                        dataPicker.setDefault(curitem - 1);
                }
                // The raw id is recorded even when the picker was moved, so the same id arriving
                // next time skips the check.
                tempDataIndex = id;
                Message message = new Message();
                message.what = REFRESH_VIEW;
                handler.sendMessage(message);
            }

        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */

    public static void setBackgroundAlpha(Activity act, float bgAlpha) {
        // An alpha of exactly 1 clears FLAG_DIM_BEHIND, and any other value adds it; for example,
        // 0.5 sets alpha 0.5 with dimming on. The changed attributes take effect only once
        // setAttributes is called at the end.
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 不移除遮罩法无效
        } else {
            act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 遮罩
        }
        act.getWindow().setAttributes(lp);
    }


}
