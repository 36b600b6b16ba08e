/*
 * Builds a dialog from one inflated layout: a title, either a text message or a caller-supplied
 * content view, and either a two-button bar or a single-button bar. The constructors inflate the
 * layout and look up every child view at once, so the chained setters can be called before show().
 * onCreate, which runs on the first show, attaches that view, turns off cancel-on-outside-touch
 * and sizes the window width according to mode. The positive and negative buttons dismiss the
 * dialog after their listener runs. The single button leaves dismissal to its listener.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.shop_library.util.DensityUtils;
import com.albeza.albeza_v2_gangshua.R;

public class PreferentialDialog extends Dialog {

    private TextView message;
    private TextView title;


    private Context mContext = null;

    /**
     * When true, the positive and negative buttons dismiss the dialog after their listener.
     * Nothing in this class sets it to false.
     */
    private boolean isDismissOnclick = true;

    /**
     * A static entry point for a chained setup, using the default theme and mode 0.
     */
    public static PreferentialDialog with(Context mContext) {
        return new PreferentialDialog(mContext);
    }

    public PreferentialDialog(Context context) {
        // Defaults to mode 0, which gives the widest of the screen-relative widths.
        this(context, 0);
    }

    public PreferentialDialog(Context context, int mode) {
        this(context, R.style.dialog_custom_style, mode);
    }

    public PreferentialDialog(Context context, int theme, int mode) {
        super(context, theme);
        mContext = context;
        this.mode = mode;
        // The layout is inflated with no parent and only attached in onCreate. Every setter works
        // on views held in fields, so the setters can be used before the dialog is shown.
        _view = LayoutInflater.from(context).inflate(
                R.layout.dialog_preferential_layout, null);
        title = ( TextView ) _view.findViewById(android.support.v4.R.id.title);
        // Fake bold is applied on the title's paint, so it stays bold whatever text is set later.
        title.getPaint().setFakeBoldText(true);
        message = (TextView) _view.findViewById(com.simple.spiderman.R.id.message);
        line_b_view = (View) _view.findViewById(R.id.line_b_view);
        messageGroup = (LinearLayout) _view.findViewById(R.id.messageGroup);
        ctb_ok = (CustomButton) _view.findViewById(R.id.ctb_ok);
        ctb_cancel = (CustomButton) _view.findViewById(R.id.ctb_cancel);
        ctbGroup = (LinearLayout) _view.findViewById(R.id.ctbGroup);

        ctb_one_ok = (CustomButton) _view.findViewById(R.id.ctb_one_ok);
        ctb_one_group = (LinearLayout) _view.findViewById(R.id.ctb_one_group);
    }

    // 0：屏幕宽度的0.8，1：屏幕宽度的0.6，2：固定宽度110dp
    private int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(_view);
        // Because this runs on the first show, it overrides any setCanceledOnTouchOutside(true)
        // the caller made earlier.
        this.setCanceledOnTouchOutside(false);
        Window dialogWindow = this.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For a 1080 px wide screen, mode 0 gives 864 px and mode 1 gives 648 px. Mode 2 ignores
        // the screen width, and any other mode keeps the width from the theme.
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        switch (mode) {
            case 1:
                lp.width = (int) (screenWidth * 0.6f);
                break;
            case 0:
                lp.width = (int) (screenWidth * 0.8f);
                break;
            case 2:
                // The fixed width is converted from dp to pixels, so the result depends on screen
                // density.
                lp.width = DensityUtils.dip2px(110.0F, getContext());
                break;
            default:
                break;
        }
        this.getWindow().setAttributes(lp);
    }

    public PreferentialDialog setPositiveButton(CharSequence text,
                                                final View.OnClickListener listener) {
        ctb_ok.setVisibility(View.VISIBLE);
        ctb_ok.setText(text);
        // Tagging the button with the dialog lets a shared listener reach the dialog through
        // v.getTag().
        ctb_ok.setTag(this);
        // Makes the two-button bar visible. Since setOneButton hides this bar, whichever of the
        // two is called last decides which bar shows.
        showView();
        ctb_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A null listener is allowed; the button then only dismisses the dialog.
                if (null != listener)
                    listener.onClick(v);
                if (isDismissOnclick) {

                    PreferentialDialog.this.dismiss();
                }
            }
        });
        return this;
    }

    public PreferentialDialog setNegativeButton(CharSequence text,
                                                final View.OnClickListener listener) {
        ctb_cancel.setVisibility(View.VISIBLE);
        ctb_cancel.setText(text);
        ctb_cancel.setTag(this);
        showView();
        ctb_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.onClick(v);
                if (isDismissOnclick) {

                    PreferentialDialog.this.dismiss();
                }

            }
        });
        return this;
    }

    /**
     * Hides the two-button bar and shows the single-button bar. This click never dismisses the
     * dialog, so the listener has to do it.
     */
    public PreferentialDialog setOneButton(CharSequence msg, final View.OnClickListener listener) {
        ctbGroup.setVisibility(View.GONE);
        ctb_one_group.setVisibility(View.VISIBLE);
        ctb_one_ok.setVisibility(View.VISIBLE);
        ctb_one_ok.setText(msg);
        ctb_one_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.onClick(v);
            }
        });
        return this;
    }


    private void showView() {
        ctbGroup.setVisibility(View.VISIBLE);
    }


    private View _view;
    private View line_b_view;
    private LinearLayout messageGroup;
    private CustomButton ctb_ok, ctb_cancel;
    private LinearLayout ctbGroup;

    private LinearLayout ctb_one_group;
    private CustomButton ctb_one_ok;

    /**
     * 获取Content的View
     */
    public LinearLayout getMessageGroup() {
        // Returned as it is. Only setView and the setMessage methods switch its visibility to
        // VISIBLE.
        return messageGroup;
    }

    public TextView getMessageTextView() {
        return this.message;
    }

    /**
     * Hides the text message and adds the view to the group. Each call adds one more child rather
     * than replacing the previous one.
     */
    public PreferentialDialog setView(View view) {
        message.setVisibility(View.GONE);
        messageGroup.setVisibility(View.VISIBLE);
        messageGroup.addView(view);
        return this;
    }

    public PreferentialDialog setMsgGravity(int msgGravity) {

        message.setGravity(msgGravity);
        return this;
    }

    public PreferentialDialog setTitles(CharSequence title) {
        this.title.setText(title);
        this.title.setVisibility(View.VISIBLE);
        return this;
    }

    public PreferentialDialog setTitles(CharSequence title, int gravity) {
        this.title.setText(title);
        this.title.setGravity(gravity);
        this.title.setVisibility(View.VISIBLE);
        return this;
    }

    public PreferentialDialog setMessage(CharSequence msg) {

        messageGroup.setVisibility(View.VISIBLE);
        message.setVisibility(View.VISIBLE);
        // Any text containing "div" is parsed as HTML, for example "<div>Hi</div>". This also
        // matches plain words such as "individual". Other text is set as it is, and a null msg
        // throws NullPointerException.
        if (msg.toString().contains("div")) {
            message.setText(Html.fromHtml(msg.toString()));
        } else
            message.setText(msg);
        return this;
    }

    public PreferentialDialog setMessage(SpannableStringBuilder ssb) {

        messageGroup.setVisibility(View.VISIBLE);
        message.setVisibility(View.VISIBLE);
        message.setText(ssb);
        // LinkMovementMethod makes ClickableSpans in the builder respond to taps. The highlight
        // colour then controls how a pressed link is drawn.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setMovementMethod(LinkMovementMethod.getInstance());
        if (mContext != null) {
            message.setHighlightColor(ContextCompat.getColor(mContext, R.color.trans_all_color));
        }
        return this;
    }

    /**
     * Does no HTML check. The color is an ARGB colour int, not a resource id.
     */
    public PreferentialDialog setMessage(CharSequence msg, int color) {

        messageGroup.setVisibility(View.VISIBLE);

        message.setVisibility(View.VISIBLE);
        message.setText(msg);
        message.setTextColor(color);
        return this;
    }
}
