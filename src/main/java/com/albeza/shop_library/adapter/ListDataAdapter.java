/*
 * Base list adapter that keeps its rows in a list and binds each row through a ViewHolder: getView
 * gets a new or reused holder for the layout from getLayoutId, then hands it, with the row's item,
 * to the subclass's convert. Each mutator changes the list and then calls notifyDataSetChanged so
 * the attached list view redraws. The navigation helpers forward to NavigationUtils with the
 * adapter's context.
 */
package com.albeza.shop_library.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.albeza.shop_library.util.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ListDataAdapter<E> extends BaseAdapter {

    /**
     * Public, and getItems returns this same list; edits made directly to it skip
     * notifyDataSetChanged, so the view refreshes only after a later notify.
     */
    public List<E> items = new ArrayList<E>();

    /**
     * Starts at -1 until setSelectedPosition is called; setting it requests no redraw.
     */
    private int selectedPosition = -1;

    public Context context;

    public ListDataAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void addItem(E item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addItems(List<E> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<E> getItems() {
        return items;
    }

    /**
     * Removes by index; an index outside 0..getCount()-1 throws IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    public void replaceItems(List<E> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, getLayoutId(), position);
        convert(holder, getItem(position), position);
        return holder.getItemView();
    }


    /**
     * 实现数据的填充操作
     *
     * @param holder
     * @param item
     * @param position
     */
    public abstract void convert(ViewHolder holder, E item, int position);

    public abstract int getLayoutId();

    /**
     * Passes request code 0 on to startActivityForResult.
     */
    public void startActivity(Class<?> activityClass) {
        startActivityForResult(activityClass, 0);
    }

    public void startActivityWithBundle(Class<?> activityClass, Bundle bundle) {
        NavigationUtils.startActivity(context, activityClass, bundle, 0);
    }

    public void startActivityForResult(Class<?> activityClass, int requestCode) {
        NavigationUtils.startActivity(context, activityClass, null, requestCode);
    }
}
