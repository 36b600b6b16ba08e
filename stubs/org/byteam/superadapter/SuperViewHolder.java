// Stand-in for org.byteam.superadapter.SuperViewHolder of superadapter (not served): the holder
// of one item view, used both by RecyclerView and by AbsListView. It finds child views by id
// (keeping what it found) and sets their text, colours, images and visibility.
package org.byteam.superadapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class SuperViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> childViews = new SparseArray<>();
    private final View itemView;

    protected SuperViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    /** Gets the holder kept in the tag of a list view's convert view, or makes one. */
    public static SuperViewHolder get(View convertView, View itemView) {
        SuperViewHolder holder;
        if (convertView == null) {
            holder = new SuperViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (SuperViewHolder) convertView.getTag();
        }
        return holder;
    }

    public View getItemView() {
        return itemView;
    }

    /** findViewById: the child with that id, found once and then kept. */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View child = childViews.get(id);
        if (child == null) {
            child = itemView.findViewById(id);
            if (child != null) {
                childViews.put(id, child);
            }
        }
        return (T) child;
    }

    public SuperViewHolder setText(int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
        return this;
    }

    public SuperViewHolder setTextColor(int id, int color) {
        TextView view = findViewById(id);
        view.setTextColor(color);
        return this;
    }

    public SuperViewHolder setImageResource(int id, int imageResId) {
        ImageView view = findViewById(id);
        view.setImageResource(imageResId);
        return this;
    }

    public SuperViewHolder setBackgroundResource(int id, int backgroundResId) {
        View view = findViewById(id);
        view.setBackgroundResource(backgroundResId);
        return this;
    }

    public SuperViewHolder setVisibility(int id, int visibility) {
        View view = findViewById(id);
        view.setVisibility(visibility);
        return this;
    }

    public SuperViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        view.setOnClickListener(listener);
        return this;
    }
}
