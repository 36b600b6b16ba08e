/*
 * Shows a centered TextView whose only content is the title passed to newInstance.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 标签页示例卡片：只显示传入的标题
 */
public class SimpleCardFragment extends Fragment {
    private String title = "";

    public static SimpleCardFragment newInstance(String title) {
        SimpleCardFragment fragment = new SimpleCardFragment();
        fragment.title = title;
        Bundle args = new Bundle();
        // The title is also kept in the arguments. When the system recreates the fragment, the
        // field goes back to empty, but the arguments survive and onCreateView reads the title
        // from them.
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.CENTER);
        if (getArguments() != null) {
            title = getArguments().getString("title", title);
        }
        textView.setText(title);
        return textView;
    }
}
