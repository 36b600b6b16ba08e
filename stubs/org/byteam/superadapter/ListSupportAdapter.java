// Stand-in for org.byteam.superadapter.ListSupportAdapter of superadapter (not served): the base
// that holds the data list and serves it both to a RecyclerView and to an AbsListView (ListView,
// GridView, Spinner), with the list operations the app calls. A footer view, once added, comes
// after the last item.
package org.byteam.superadapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListSupportAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> implements ListAdapter, SpinnerAdapter {

    protected final Context mContext;
    protected final LayoutInflater mLayoutInflater;
    protected List<T> mData;
    protected final int mLayoutResId;
    protected OnItemClickListener mOnItemClickListener;
    protected View mFooter;

    /** View types: the items' own and the footer's. */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;

    /** The list views listening; RecyclerView notifications are handed on to them too. */
    private final DataSetObservable listObservable = new DataSetObservable();

    public ListSupportAdapter(Context context, List<T> items, int layoutResId) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mData = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
        this.mLayoutResId = layoutResId;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                listObservable.notifyChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                listObservable.notifyChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                listObservable.notifyChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                listObservable.notifyChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                listObservable.notifyChanged();
            }
        });
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public boolean hasFooterView() {
        return mFooter != null;
    }

    /** Puts a view after the last item (in place of any footer added before). */
    public void addFooterView(View footer) {
        mFooter = footer;
        notifyDataSetChanged();
    }

    /** Whether this adapter position holds the footer rather than an item. */
    protected boolean isFooterPosition(int position) {
        return mFooter != null && position == mData.size();
    }

    /** Tells the RecyclerView and the list views alike that the data changed. */
    public void notifyDataSetHasChanged() {
        notifyDataSetChanged();
    }

    /** Tells the list views their data is no longer valid (the RecyclerView: changed). */
    public void notifyDataSetInvalidated() {
        notifyDataSetChanged();
        listObservable.notifyInvalidated();
    }

    // ---- CRUD ----

    public void add(T item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> items) {
        if (mData == items) {
            notifyDataSetChanged();
            return;
        }
        mData.clear();
        if (items != null) {
            mData.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    // The same operations under the other names the app's callers use for them.

    /** replaceAll */
    public void setData(List<T> items) {
        replaceAll(items);
    }

    /** replaceAll */
    public void setDatas(List<T> items) {
        replaceAll(items);
    }

    /** replaceAll */
    public void setDataList(List<T> items) {
        replaceAll(items);
    }

    /** replaceAll */
    public void setAll(List<T> items) {
        replaceAll(items);
    }

    /** replaceAll */
    public void setList(List<T> items) {
        replaceAll(items);
    }

    /** replaceAll */
    public void setItems(List<T> items) {
        replaceAll(items);
    }

    /** replaceAll */
    public void replaceData(List<T> items) {
        replaceAll(items);
    }

    /** replaceAll */
    public void resetData(List<T> items) {
        replaceAll(items);
    }

    /** replaceAll */
    public void updateData(List<T> items) {
        replaceAll(items);
    }

    /** addAll */
    public void addData(List<T> items) {
        addAll(items);
    }

    /** addAll */
    public void addDatas(List<T> items) {
        addAll(items);
    }

    /** addAll */
    public void addDataList(List<T> items) {
        addAll(items);
    }

    /** addAll */
    public void addItems(List<T> items) {
        addAll(items);
    }

    /** addAll */
    public void appendData(List<T> items) {
        addAll(items);
    }

    /** clear */
    public void clearData() {
        clear();
    }

    /** getData */
    public List<T> getDataList() {
        return getData();
    }

    /** getData */
    public List<T> getDatas() {
        return getData();
    }

    /** notifyDataSetHasChanged */
    public void notifyDataChanged() {
        notifyDataSetHasChanged();
    }

    /** notifyDataSetHasChanged */
    public void refresh() {
        notifyDataSetHasChanged();
    }

    /** notifyDataSetHasChanged */
    public void refreshData() {
        notifyDataSetHasChanged();
    }

    /** notifyDataSetHasChanged */
    public void refreshSelection() {
        notifyDataSetHasChanged();
    }

    // ---- RecyclerView ----

    @Override
    public int getItemCount() {
        return mData.size() + (mFooter != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooterPosition(position) ? TYPE_FOOTER : TYPE_ITEM;
    }

    // ---- AbsListView ----

    @Override
    public int getCount() {
        return getItemCount();
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEmpty() {
        return mData.isEmpty();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        listObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        listObservable.unregisterObserver(observer);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
