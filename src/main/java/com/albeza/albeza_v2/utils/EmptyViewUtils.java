/*
 * Builds empty-state wrappers around a given view. Each show method passes to the chained builder
 * calls: the target view, an empty-state view or layout, the shared error layout and a background
 * colour. It returns what the final call yields. showNoData instead clears a SuperAdapter and
 * appends a no-data footer.
 */
package com.albeza.albeza_v2.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;

public final class EmptyViewUtils {

    /**
     * 显示EmptyView 通用版本
     */
    public static me.a.a.a.f_2 showEmptyView(@NonNull View view, String tip) {
        // Inflated with a null parent, so the layout root's layout parameters are not applied
        // until the view is attached somewhere.
        View errorView = LayoutInflater.from(App.getContext()).inflate(R.layout.layout_empty, null);
        TextView tvTip = errorView.findViewById(R.id.tv_empty);
        tvTip.setText(tip);
        return new me.a.a.a.f_2.a_2(view)
                .b(errorView)
                .i(R.layout.layout_error)
                .o(App.getContext().getResources().getColor(R.color.unify_bg_gravy))
                .a();
    }

    /**
     * 显示EmptyView 高度自定定义版本
     */
    public static me.a.a.a.f_2 showCustomEmptyView(@NonNull View view, Drawable drawable, String tip) {
        // The caller supplies both the image and the tip here, and the background uses the white
        // colour resource rather than the grey one.
        View errorView = LayoutInflater.from(App.getContext()).inflate(R.layout.layout_custom_empty, null);
        ImageView ivEmpty = errorView.findViewById(R.id.iv_empty);
        TextView tvTip = errorView.findViewById(R.id.tv_empty);
        ivEmpty.setImageDrawable(drawable);
        tvTip.setText(tip);
        return new me.a.a.a.f_2.a_2(view)
                .b(errorView)
                .i(R.layout.layout_error)
                .o(App.getContext().getResources().getColor(R.color.white))
                .a();
    }

    /**
     * 显示EmptyView 简单版本
     */
    public static me.a.a.a.f_2 showEmptyViewSimple(@NonNull View view)
    {
        // Only the empty layout id is passed, so the tip shown is whatever text that layout
        // defines.
        return new me.a.a.a.f_2.a_2(view)
                .c(R.layout.layout_empty)
                .i(R.layout.layout_error)
                .o(Color.WHITE)
                .a();
    }

    /**
     * 显示没有数据
     */
    public static void showNoData(SuperAdapter adapter){
        // A null adapter is ignored and nothing changes.
        if (adapter==null){
            return;
        }
        View error_view = LayoutInflater.from(App.getContext()).inflate(R.layout.layout_nodata, null);
        // Clearing first leaves only the no-data footer visible. The cast below requires the
        // adapter to be a ListSupportAdapter.
        adapter.clear();
        ((org.byteam.superadapter.ListSupportAdapter)adapter).addFooterView(error_view);
    }
}
