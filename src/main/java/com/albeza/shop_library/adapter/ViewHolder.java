/*
 * Per-row view cache for list adapters: the holder inflates a row layout and stores itself as the
 * row view's tag. On recycling it is fetched back from that tag and its position is updated.
 * findView memoizes findViewById results by id. Each setter looks a child up through findView,
 * applies one change and returns the holder, so calls can be chained inside an adapter's convert.
 * setRightText instead returns the LeftRightText view itself.
 */
package com.albeza.shop_library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.albeza.shop_library.util.ShopLibraryInit;
import com.albeza.shop_library.view.LeftRightText;

public class ViewHolder {
    private Context context;
    /**
     * Cache of child views keyed by view id, filled lazily by findView.
     */
    private SparseArray<View> views;
    private View itemView;
    private int position;

    public ViewHolder(Context context, View convertView, ViewGroup parent, int
            layoutId, int pos) {
        this.context = context;
        this.position = pos;
        this.views = new SparseArray<View>();
        // The parent supplies layout params only; attachToRoot is false because the adapter
        // returns the view and the list attaches it.
        itemView = LayoutInflater.from(context).inflate(layoutId, parent,
                false);
        // The tag is how get recovers this holder when the list hands back a recycled row.
        itemView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId, int position) {
        // A null convertView means there is no row to recycle, so a fresh layout is inflated.
        if (convertView == null) {
            return new ViewHolder(context, convertView, parent, layoutId,
                    position);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // A recycled row now shows another item, so its stored position is refreshed; the row view
        // and cached lookups are reused as they are.
        holder.position = position;
        return holder;
    }

    public View getItemView() {
        return itemView;
    }

    public int getPosition() {
        return position;
    }

    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked; a view of the wrong type fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public ViewHolder setText2(int viewId, String text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setText3(int viewId, Spanned text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setTextWithDrawableRight(int viewId, String text, int
            drawableId) {
        TextView view = findView(viewId);
        view.setText(text);
        //设置右边的图片
        Drawable drawableRight = context.getResources().getDrawable(drawableId);
        // setCompoundDrawables draws nothing without bounds, so the drawable is first sized to its
        // minimum width and height.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight
                .getMinimumHeight());
        // Replaces all four compound drawables, clearing any left, top or bottom ones.
        view.setCompoundDrawables(null, null, drawableRight, null);
        return this;
    }

    public ViewHolder setTextColorRes(int viewId, int textColorRes) {
        TextView view = findView(viewId);
        // The argument is a color resource id resolved through the context's resources, not a
        // color value.
        view.setTextColor(context.getResources().getColor(textColorRes));
        return this;
    }

    public ViewHolder setTextAndColor(int viewId, String text, int textColorRes) {
        TextView view = findView(viewId);
        view.setText(text);
        view.setTextColor(context.getResources().getColor(textColorRes));
        return this;
    }

    public ViewHolder setTextSize2(int viewId, float size) {
        TextView view = findView(viewId);
        view.setTextSize(size);
        return this;
    }

    public ViewHolder setBackgroundColorRes(int viewId, int colorId) {
        View view = findView(viewId);
        view.setBackgroundColor(context.getResources().getColor(colorId));
        return this;
    }

    public ViewHolder setImageResource2(int viewId, int drawableId) {
        ImageView view = findView(viewId);
        view.setImageResource(drawableId);
        return this;
    }

    public ViewHolder setImageUrl(int viewId, String url) {
        ImageView view = findView(viewId);
        ShopLibraryInit.loadImage(url, view);
        return this;
    }

    public ViewHolder setImageUrlWithSize(int viewId, String url, int size) {
        ImageView view = findView(viewId);
        // The same size is passed as both of the last two arguments.
        ShopLibraryInit.loadImage(url, view, size, size);
        return this;
    }

    public ViewHolder setImageBitmap2(int viewId, Bitmap bitmap) {
        ImageView view = findView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public ViewHolder setRadioClickListener(int viewId, View.OnClickListener
            listener) {
        RadioButton favRadioBtn = (RadioButton) findView(viewId);
        favRadioBtn.setOnClickListener(listener);
        return this;
    }

    public ViewHolder setOnClickListener2(int viewId, View.OnClickListener
            listener) {
        findView(viewId).setOnClickListener(listener);
        return this;
    }

    public ViewHolder setButtonClickListener(int viewId, View.OnClickListener
            listener) {
        Button view = findView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public ViewHolder setTextClickListener(int viewId, View.OnClickListener
            listener) {
        TextView view = findView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public String getText2(int viewId) {
        TextView view = findView(viewId);
        // Converting to String drops any spans in the text.
        return view.getText().toString();
    }

    public ViewHolder setVisibility2(int viewId, int visibility) {
        findView(viewId).setVisibility(visibility);
        return this;
    }

    /**
     * Returns the LeftRightText rather than the holder, so a chain continues on that view.
     */
    public LeftRightText setRightText(int viewId, String text) {
        LeftRightText textView = findView(viewId);
        textView.setRightText(text);
        return textView;
    }

    public ViewHolder setRightTextColor2(int viewId, int color) {
        LeftRightText textView = findView(viewId);
        textView.setRightTextColor(color);
        return this;
    }

    public ViewHolder setLeftText2(int viewId, String text) {
        LeftRightText textView = findView(viewId);
        textView.setLeftText(text);
        return this;
    }

    public ViewHolder setLeftAndRightText(int viewId, String leftText, String rightText) {
        LeftRightText textView = findView(viewId);
        textView.setLeftText(leftText);
        textView.setRightText(rightText);
        return this;
    }

}
