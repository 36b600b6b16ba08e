// Stand-in for org.byteam.superadapter.OnItemClickListener of superadapter (not served): told of a
// tap on an item view of a SuperAdapter, with the item's view type and its position in the data.
package org.byteam.superadapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View itemView, int viewType, int position);
}
