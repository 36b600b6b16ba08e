// Stand-in for com.donkingliang.groupedadapter.holder.BaseViewHolder of GroupedRecyclerViewAdapter
// (not served): the holder of a header, child or footer view. It finds child views by id (keeping
// them) and sets their text, image and visibility; the app calls some of these by the names the
// library was shrunk to (a = get / setText, d = setImageResource, g = setVisible).
package com.donkingliang.groupedadapter.holder;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** get: the child with that id, found once and then kept. */
    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (T) view;
    }

    /** get */
    public <T extends View> T a(int id) {
        return get(id);
    }

    public BaseViewHolder setText(int id, CharSequence text) {
        TextView view = get(id);
        view.setText(text);
        return this;
    }

    /** setText */
    public BaseViewHolder a(int id, CharSequence text) {
        return setText(id, text);
    }

    /** setImageResource */
    public BaseViewHolder d(int id, int imageResId) {
        ImageView view = get(id);
        view.setImageResource(imageResId);
        return this;
    }

    /** setVisible: the view's visibility (VISIBLE, INVISIBLE or GONE) */
    public BaseViewHolder g(int id, int visibility) {
        View view = get(id);
        view.setVisibility(visibility);
        return this;
    }
}
