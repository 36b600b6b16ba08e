/*
 * Shows a screen-wide dialog pinned to the bottom, with a scrolling picker over a list of
 * RequestParams, and returns the chosen entry through OnDataSelectedListener. The list and
 * listeners are stored by chained setters and read only when onCreate runs on first show. onCreate
 * inflates the default or a caller-supplied layout, looks up the picker and its cancel and confirm
 * views, and pins the window to the bottom edge. It then calls initView to load the data and
 * attach the click handlers. Confirm hands the picker's selected item to the listener, and both
 * confirm and cancel end in dismiss, which ignores calls on a hidden dialog.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import core.app.util.log.Logger;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

public final class CommomTeamButtomDialog extends Dialog implements View.OnClickListener  {
    private TextView titleTxt;
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;
    private Context mContext;
    private String title;
    private String content;
    private OnCommomDialogListener listener;
    private int gravity = -1;
    private View customView = null;
    private SpannableStringBuilder spannableStringBuilder = null;
    private boolean positiveVisible = true;
    private boolean negativeVisible = true;
    private boolean titleVisible = true;
    private int textColor;
    /**
     * Index from the last completed scroll, -1 before any, so the first endSelect with a
     * non-negative index counts as a change.
     */
    private int tempDataIndex = -1;
    private String negativeName;
    private String positiveName;
    private ScrollerDataPicker dataPicker;
    public List<RequestParams> subTypeArray;
    private ContentViewListener viewListener;
    private View viewLayout;
    private TextView cancel;
    private TextView confirm;
    private Display display;

    private OnDataSelectedListener onSelectedlistener;

    public CommomTeamButtomDialog(Context context) {
        super(context, R.style.FullScreenDialogStyle);
        mContext = context;
    }

    public CommomTeamButtomDialog(Context context, String content) {
        super(context, R.style.FullScreenDialogStyle);
        mContext = context;
        this.content = content;
    }

    /**
     * Uses R.style.dialog, while the other two constructors use R.style.FullScreenDialogStyle.
     */
    public CommomTeamButtomDialog(Context context, String content, OnCommomDialogListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.content = content;
        this.listener = listener;

    }

    public static CommomTeamButtomDialog with(Context context) {
        return new CommomTeamButtomDialog(context);
    }

    /**
     * Only stores the reference; onCreate reads it once, so a list set after the first show
     * reaches the picker only through setDatas.
     */
    public CommomTeamButtomDialog setSelectDatas(List<RequestParams> datas) {
        subTypeArray = datas;
        return this;
    }


    public CommomTeamButtomDialog setDataSelectedListener(OnDataSelectedListener listener) {
        onSelectedlistener = listener;
        return this;
    }

    public CommomTeamButtomDialog setPositiveVisible(boolean positiveVisible) {
        this.positiveVisible = positiveVisible;
        return this;
    }
    public CommomTeamButtomDialog setNegativeVisible(boolean negativeVisible) {
        this.negativeVisible = negativeVisible;
        return this;
    }
    public CommomTeamButtomDialog setOnCommomDialogListener(OnCommomDialogListener listener) {
        this.listener = listener;
        return this;
    }
    /**
     * 设置一个自定义view给dialog
     */
    public CommomTeamButtomDialog setView(@LayoutRes int layoutId) {
        // Replaces the default picker layout. Without a ContentViewListener the layout must still
        // contain views with ids picker, tv_cancel, tv_confirm and layout, because onCreate looks
        // them up and initView dereferences each one.
        customView = LayoutInflater.from(mContext).inflate(layoutId, null);
        return this;
    }
    public CommomTeamButtomDialog setViewListener(@NonNull final CommomTeamButtomDialog.ContentViewListener viewListener ) {
        this.viewListener=viewListener;
        return this;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        if(customView != null){
            setContentView(customView);
            if(viewListener != null) {
                // With a listener, the caller gets the view, and none of the picker lookup, window
                // placement or click wiring below happens.
                viewListener.onView(customView);
            } else {
                View view = customView;
                WindowManager manager = (WindowManager) mContext
                        .getSystemService(Context.WINDOW_SERVICE);
                display = manager.getDefaultDisplay();

                // A minimum width equal to the display width makes the content span the screen.
                view.setMinimumWidth(display.getWidth());

                dataPicker = (ScrollerDataPicker) view.findViewById(R.id.picker);
                cancel = (TextView) view.findViewById(R.id.tv_cancel);
                confirm = (TextView) view.findViewById(R.id.tv_confirm);
                viewLayout = view.findViewById(R.id.layout);
                setContentView(view);
                Window dialogWindow = getWindow();
                // Bottom-left gravity with zero x and y offsets puts the window flush against the
                // lower-left corner, and the MATCH_PARENT width then stretches it across.
                dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.x = 0;
                lp.y = 0;
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setAttributes(lp);
                // Must follow the lookups above, since setDatas and setWidget use dataPicker,
                // cancel, confirm and viewLayout.
                initView();
            }
        } else {
            // Default path: the same setup as the custom branch, using the built-in picker layout.
            View view = LayoutInflater.from(mContext).inflate(R.layout.commom_select_dialog_view, null);
            WindowManager manager = (WindowManager) mContext
                    .getSystemService(Context.WINDOW_SERVICE);
            display = manager.getDefaultDisplay();
            view.setMinimumWidth(display.getWidth());
            dataPicker = (ScrollerDataPicker) view.findViewById(R.id.picker);
            cancel = (TextView) view.findViewById(R.id.tv_cancel);
            confirm = (TextView) view.findViewById(R.id.tv_confirm);
            viewLayout = view.findViewById(R.id.layout);
            setContentView(view);
            Window dialogWindow = getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = 0;
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setAttributes(lp);
            initView();

        }

    }

    private void initView() {
        // Passes whatever list setSelectDatas stored straight to the picker.
        setDatas(subTypeArray);
        setWidget();
    }

    private void setWidget() {
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        // The background layout gets this listener too, but onClick has no case for its id, so
        // those taps neither select nor dismiss.
        viewLayout.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (onSelectedlistener != null) {
                    // If the picker reports no selection, the listener is skipped but the dialog
                    // still closes.
                    if (dataPicker.getSelectedItem()!=null){
                        onSelectedlistener.onSelected(dataPicker.getSelectedItem());
                    }
                }
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        // Guards against a second dismiss, for example when confirm is tapped twice before the
        // window goes away.
        if(isShowing()){
            super.dismiss();
        }
    }

    /**
     * 实现这个接口.并在点击ok和cancel的时候,做相应的处理.
     */
    public interface OnCommomDialogListener {
        void onPositiveClick(View v) throws Exception;

        void onNegativeClick(View v);
    }
    public interface ContentViewListener{
        void onView(View view);
    }

    public interface OnDataSelectedListener {
        /**
         * Called from onClick only with a non-null item from dataPicker.getSelectedItem().
         */
        void onSelected(RequestParams type);
    }

    private static final int REFRESH_VIEW = 1;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the dialog, so
     * construction needs a thread with a Looper, normally the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_VIEW:
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * dataPicker is assigned only in onCreate, so calling this before the dialog is created throws
     * a NullPointerException.
     */
    public void setDatas(List<RequestParams> subTypeArray) {
        dataPicker.setData(subTypeArray);
        // Starts the picker on the first entry.
        dataPicker.setDefault(0);
        dataPicker.setOnSelectListener(new ScrollerDataPicker.OnSelectListener() {
            @Override
            public void endSelect(int index, Object text) {
                // Null or empty text is ignored, leaving tempDataIndex unchanged and sending no
                // message.
                if (text == null || text.equals(""))
                    return;
                if (tempDataIndex != index) {
                    Logger.log("endselect");
                    Integer dataPickerSize = Integer.valueOf(dataPicker.getListSize());
                    // Resets an index above the list size to the last entry; with 5 items and
                    // index 6, setDefault(4) is called.
                    if (index > dataPickerSize) {
                        dataPicker.setDefault(dataPickerSize - 1);
                    }
                }
                // Recorded even when no reset happened, so the next endSelect at the same index
                // skips the range check.
                tempDataIndex = index;
                // 发消息通知更新
                Message msg = new Message();
                msg.what = REFRESH_VIEW;
                // Queues REFRESH_VIEW on the handler above, which handles it on its Looper thread
                // after this callback returns.
                handler.sendMessage(msg);
            }

            @Override
            public void selecting(int id, Object text) {
            }
        });
    }
}
