/*
 * Forwards every onItemClick, with the same arguments and no filtering, to the subclass's
 * onItemClicked.
 */
package com.albeza.common.lib.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener whose subclasses implement onItemClicked.
 */
public abstract class BaseItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onItemClicked(parent, view, position, id);
    }

    protected abstract void onItemClicked(AdapterView<?> parent, View view, int position, long id);
}
