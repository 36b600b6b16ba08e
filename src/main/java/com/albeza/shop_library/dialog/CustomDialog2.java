/*
 * A dialog that inflates one shared layout and switches parts of it on, so one class serves as
 * confirm box, single-button box, item list, custom-view holder or loading indicator. The
 * constructor inflates the layout and looks up the child views, which lets the chained setters run
 * before the dialog is shown; onCreate then installs the layout and sizes the window from
 * dialogType. Each button wrapper calls the caller's listener, if any, and then dismisses the
 * dialog. The setters return the dialog for chaining.
 */
package com.albeza.shop_library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.shop_library.AppResources;
import com.albeza.shop_library.util.DensityUtils;

public class CustomDialog2 extends Dialog{
    /**
     * Picks the window width in onCreate: 0 is 80% of the screen, 1 is 60%, 2 is a fixed 110dp;
     * any other value keeps the theme's width.
     */
    private int dialogType;
    private View contentView;
    private View verticalLine;
    private View lineB;
    private TextView titleView;
    private TextView messageView;
    private TextView cancelButton;
    private TextView okButton;

    private TextView oneOkButton;
    private TextView loadingText;
    private LinearLayout verticalLoadGroup;
    private LinearLayout horizontalLoadGroup;
    private LinearLayout messageGroup;
    private LinearLayout btnGroup;
    private LinearLayout btnOne;
    private TextView verticalLoadingText;
    private Context context = null;

    public CustomDialog2(Context context) {
        // Type 0, the 80% width.
        this(context, 0);
    }

    public CustomDialog2(Context context, int dialogType) {
        // Uses the library's dialog style as the theme.
        this(context, AppResources.Style.dialog_custom_style, dialogType);
    }

    public CustomDialog2(Context context, int themeResId, int dialogType) {
        super(context, themeResId);
        this.context = context;
        this.dialogType = dialogType;

        // Inflated with no parent, since it is handed to setContentView only in onCreate.
        contentView = LayoutInflater.from(context).inflate(AppResources.Layouts
                .dialog_custom_layout,
                null);
        verticalLine = contentView.findViewById(AppResources.Ids.vertical_line_view);
        lineB = contentView.findViewById(AppResources.Ids.line_b_view);
        titleView = ((TextView) contentView.findViewById(AppResources.Ids.title));
        messageView = ((TextView) contentView.findViewById(AppResources.Ids.message));
        cancelButton = ((TextView) contentView.findViewById(AppResources.Ids
                .tv_cancel));
        okButton = ((TextView) contentView.findViewById(AppResources.Ids
                .tv_ok));

        oneOkButton = (TextView) contentView.findViewById(AppResources.Ids.tv_one_ok);

        loadingText = ((TextView) contentView.findViewById(AppResources.Ids
                .loading));

        messageGroup = ((LinearLayout) contentView.findViewById(AppResources.Ids
                .messageGroup));
        horizontalLoadGroup = ((LinearLayout) contentView.findViewById
                (AppResources.Ids.horizontal_loadGroup));
        btnGroup = ((LinearLayout) contentView.findViewById(AppResources
                .Ids.btnGroup));
        btnOne = (LinearLayout) contentView.findViewById(AppResources.Ids.btn_one);
        verticalLoadGroup = ((LinearLayout) contentView.findViewById(AppResources
                .Ids.vertical_loadGroup));
        verticalLoadingText = ((TextView) contentView.findViewById(AppResources
                .Ids.Verticalloading));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views were inflated in the constructor, so whatever the setters changed before show
        // is kept.
        setContentView(contentView);
        // Touches outside the window do not close it; this call does not change whether the back
        // key cancels.
        this.setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        DisplayMetrics d = new DisplayMetrics();

        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d);
        // 获取屏幕尺寸
        int screenWidth = d.widthPixels; // 宽度
        WindowManager.LayoutParams wl = getWindow().getAttributes();

        // Example with a 1080px wide screen: type 0 gives 864px, type 1 gives 648px; type 2
        // ignores the screen and converts 110dp to pixels.
        switch (dialogType) {
            case 0:
                wl.width = (int) (screenWidth * 0.8f);
                break;
            case 1:
                wl.width = (int)(screenWidth * 0.6f);
                break;
            case 2:
                wl.width = DensityUtils.dpToPx(110,getContext());
                break;
        }
        // Writing the attributes back applies the new width to the window.
        getWindow().setAttributes(wl);

    }

    public CustomDialog2 setPositiveButton(CharSequence text, final View
            .OnClickListener listener) {
        okButton.setVisibility(View.VISIBLE);
        okButton.setText(text);
        // Tagging the button with the dialog lets the caller's listener reach the dialog through
        // v.getTag().
        okButton.setTag(this);
        btnGroup.setVisibility(View.VISIBLE);
        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismissal follows the listener in every case, so a button with a null listener
                // just closes the dialog.
                dismiss();
            }
        });
        return this;
    }

    public CustomDialog2 setNegativeButton(CharSequence text, final View
            .OnClickListener listener) {
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText(text);
        cancelButton.setTag(this);
        btnGroup.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    public CustomDialog2 setOneButton(CharSequence text, final View
            .OnClickListener listener) {
        // Uses the separate single-button row; unlike the two-button setters, this button is not
        // tagged with the dialog.
        oneOkButton.setVisibility(View.VISIBLE);
        btnOne.setVisibility(View.VISIBLE);
        oneOkButton.setText(text);
        oneOkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    public LinearLayout getMessageGroup() {
        return messageGroup;
    }

    /**
     * Hides the plain message text and appends the view to the message group; repeated calls add
     * further views after the first.
     */
    public CustomDialog2 addCustomView(View view) {
        messageView.setVisibility(View.GONE);
        messageGroup.setVisibility(View.VISIBLE);
        messageGroup.addView(view);
        return this;
    }

    public CustomDialog2 setTitleText(CharSequence text) {
        titleView.setText(text);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 设置message的Gravity位置
     *
     * @param gravity
     * @return
     */
    public CustomDialog2 setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
        return this;
    }

    public CustomDialog2 setTitleTextAndGravity(CharSequence text, int gravity) {
        titleView.setText(text);
        titleView.setGravity(gravity);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public CustomDialog2 setMessage(CharSequence text) {
        // Shows both the group and the text, undoing a GONE set by addCustomView.
        messageGroup.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(text);
        return this;
    }

    /**
     * Chosen over the CharSequence overload only when the argument's static type is
     * SpannableStringBuilder; passed as a CharSequence it gets no link handling.
     */
    public CustomDialog2 setMessage(SpannableStringBuilder ssb) {
        messageGroup.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(ssb);
        // LinkMovementMethod makes clickable spans in the text respond to taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        // The highlight color comes from a color resource, so a tapped link is drawn with that
        // color instead of the default highlight.
        if (context != null)
            messageView.setHighlightColor(ContextCompat.getColor(context,AppResources
                .Colors.trans_all_color));
        return this;
    }

    public CustomDialog2 setMessageWithColor(CharSequence text, int color) {
        messageGroup.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(text);
        messageView.setTextColor(color);
        return this;
    }

    public CustomDialog2 setMessageWithGravity(int gravity, CharSequence text) {
        messageGroup.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(text);
        messageView.setGravity(gravity);
        return this;
    }

    /**
     * Unlike showVerticalLoading, this leaves lineB visible.
     */
    public CustomDialog2 showVerticalLoadingWithText(CharSequence text) {
        verticalLoadGroup.setVisibility(View.VISIBLE);
        verticalLoadingText.setText(text);
        return this;
    }

    public CustomDialog2 showVerticalLoading() {
        verticalLoadGroup.setVisibility(View.VISIBLE);
        lineB.setVisibility(View.GONE);
        return this;
    }

    /**
     * Hides lineB as well as showing the horizontal loading group and its text.
     */
    public CustomDialog2 showHorizontalLoadingWithText(CharSequence text) {
        lineB.setVisibility(View.GONE);
        horizontalLoadGroup.setVisibility(View.VISIBLE);
        loadingText.setText(text);
        return this;
    }

    public CustomDialog2 showHorizontalLoading() {
        lineB.setVisibility(View.GONE);
        horizontalLoadGroup.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 以列表形式显示选项，点击某项后回调并关闭对话框
     */
    public CustomDialog2 setItems(final CharSequence[] items, final
    ItemClickListener listener) {
        // Builds the list as a vertical LinearLayout that replaces the message text through
        // addCustomView.
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);

        // Divider params: full width, 1dp high.
        LinearLayout.LayoutParams params2 = new LinearLayout.
                LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(1.0f,
                getContext()));

        // Row params: full width, 50dp high.
        LinearLayout.LayoutParams btnParams =
                new LinearLayout.LayoutParams(ViewGroup
                        .LayoutParams.MATCH_PARENT,
                        DensityUtils.dpToPx(50.0f, getContext()));

        for (int i = 0; i < items.length; i++) {
            TextView itemView = new TextView(context);
            itemView.setBackgroundResource(AppResources.Drawables
                    .dialog_btn_select_bg);
            itemView.setText(items[i]);
            // The view id equals the item's index.
            itemView.setId(i);
            itemView.setTextSize(15);
            itemView.setTextColor(context.getResources().getColor(AppResources
                    .Colors.dialog_listview_item_textColor));
            itemView.setGravity(Gravity.CENTER);
            // Copied into a final local so each anonymous listener keeps its own index.
            final int position = i;
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports the index and text of the tapped item, then closes the dialog.
                        listener.onItemClick(position, items[position]);
                    }
                    dismiss();
                }
            });
            layout.addView(itemView, btnParams);
            // Dividers go only between rows: three items give item, line, item, line, item.
            if (i != items.length - 1) {
                View line = new View(context);
                line.setBackgroundColor(context.getResources().getColor
                        (AppResources
                                .Colors
                                .dialog_line_bg_Color));
                layout.addView(line, params2);
            }

        }
        // An empty array still adds an empty layout and hides the message text.
        addCustomView(layout);
        return this;
    }


    /**
     * Callback for setItems, given the tapped row's index and text.
     */
    public interface ItemClickListener {
        void onItemClick(int position, CharSequence itemStr);
    }

}
