// Stand-in for org.byteam.superadapter.SuperAdapter of superadapter (not served): an adapter over
// a list of items that inflates one item layout and hands each row's SuperViewHolder to the
// subclass to bind, for a RecyclerView or an AbsListView alike. A tap on a row's view goes to the
// OnItemClickListener; a footer view, if added, is shown as it is. The bind step is onBind, which
// the app's adapters override.
package org.byteam.superadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class SuperAdapter<T> extends ListSupportAdapter<T> {

    public SuperAdapter(Context context, List<T> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    /** Binds one item to its row; the default binds nothing. */
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item) {
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER && mFooter != null) {
            if (mFooter.getParent() instanceof ViewGroup) {
                ((ViewGroup) mFooter.getParent()).removeView(mFooter);
            }
            return new SuperViewHolder(mFooter);
        }
        View itemView = mLayoutInflater.inflate(mLayoutResId, parent, false);
        final SuperViewHolder holder = new SuperViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position >= 0) {
                    mOnItemClickListener.onItemClick(v, holder.getItemViewType(), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        if (isFooterPosition(position)) {
            return;
        }
        onBind(holder, holder.getItemViewType(), holder.getLayoutPosition(), getItem(position));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (isFooterPosition(position)) {
            return mFooter;
        }
        View itemView = convertView != null ? convertView : mLayoutInflater.inflate(mLayoutResId, parent, false);
        SuperViewHolder holder = SuperViewHolder.get(convertView, itemView);
        if (mOnItemClickListener != null) {
            final int viewType = getItemViewType(position);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, viewType, position);
                }
            });
        }
        onBind(holder, getItemViewType(position), position, getItem(position));
        return itemView;
    }
}
