/*
 * Shows a dialog with two amount lines (single-transaction and single-day maximum, per the field
 * comments), a close icon and a confirm button. The layout and its views are looked up in the
 * constructor, so the chained setters can fill text and wire buttons before show. For example:
 * with(context).setSingleCountAmount(a).setSingleDayAmount(b).setPositiveButton(l).show().
 * onCreate then attaches the view, turns off cancel-on-outside-touch and sets the window width
 * from mode. Each button runs the caller's listener first and then dismisses while
 * isDismissOnclick is true.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.shop_library.util.DensityUtils;
import com.albeza.albeza_v2_gangshua.R;

public class CommonServerLinmitDialog extends Dialog {

    private Context mContext =null;
    private View _view;
    private ImageView  ivClose ;
    private TextView tv_single_count_amount,tv_single_day_amount; // 单笔最大， 单日最大
    private TextView ctb_ok; // 确定

    /**
     * Read in onCreate to pick the width: 0 gives 80% of the screen, 1 gives 60%, and 2 gives a
     * fixed 110dp converted to pixels. Any other value leaves the width from the theme.
     */
    private int mode;

    private boolean isDismissOnclick=true; //点击按钮后是否关闭对话框

    /**
     * Static factory for chaining; it uses mode 0, the 80% width.
     */
    public static CommonServerLinmitDialog with(Context context){
        return new CommonServerLinmitDialog(context);
    }

    public CommonServerLinmitDialog(Context context) {
        this(context,0);
    }

    public CommonServerLinmitDialog(Context context,int mode) {
        this(context, R.style.dialog_custom_style,mode);
    }

    public CommonServerLinmitDialog(Context context, int themeResId, int mode){
        super(context, themeResId);
        this.mContext=context;
        this.mode=mode;


        // Inflated with no parent and kept in _view until onCreate attaches it with
        // setContentView.
        _view= LayoutInflater.from(mContext).inflate(R.layout.dialog_common_server_linmit_layout, null);

        this.ivClose=(ImageView) _view.findViewById(R.id.iv_clone);
        this.tv_single_count_amount=(TextView)_view.findViewById(R.id.tv_single_count_amount);
        this.tv_single_day_amount = (TextView)_view.findViewById(R.id.tv_single_day_amount);
        this.ctb_ok = (TextView)_view.findViewById(R.id.ctb_ok);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(_view);
        // A tap outside does not close the dialog, so it normally closes through the two buttons.
        setCanceledOnTouchOutside(false);
        Window mWindow=getWindow();
        //按模式设置对话框宽度
        DisplayMetrics dm = new DisplayMetrics();
        mWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // On a screen 1080 px wide, mode 0 yields 864 px and mode 1 yields 648 px, each truncated
        // by the int cast.
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        switch (mode) {
            case 0:
                lp.width = (int) (screenWidth * 0.8F);
                break;
            case 1:
                lp.width = (int) (screenWidth * 0.6F);
                break;
            case 2:
                lp.width = DensityUtils.dip2px(110.0F,getContext());
                break;
        }

        // The width in lp applies to the window only once the attributes are written back.
        getWindow().setAttributes(lp);
    }

    public CommonServerLinmitDialog setSingleCountAmount(CharSequence text){
        this.tv_single_count_amount.setText(text);
        return this;
    }

    public CommonServerLinmitDialog setSingleDayAmount(CharSequence text){
        this.tv_single_day_amount.setText(text);
        return this;
    }
    /**
     *设置关闭监听
     */

    public CommonServerLinmitDialog setCloseButton(final View.OnClickListener listener){
        // The close icon does nothing until this method is called, and passing null still makes it
        // dismiss.
        this.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onClick(v);
                }
                if(isDismissOnclick){
                    dismiss();
                }
            }
        });
        return this;
    }

    /**
     * 设置确定按钮的监听器
     */
    public CommonServerLinmitDialog setPositiveButton(final View.OnClickListener listener){
        // The dialog itself is stored as the button's tag, so a listener can reach it through
        // v.getTag().
        this.ctb_ok.setTag(this);
        this.ctb_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onClick(v);
                }
                if(isDismissOnclick){
                    dismiss();
                }
            }
        });

        return this;
    }


}
