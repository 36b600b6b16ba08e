package com.albeza.albeza_v2.adapter.gangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

    private List<String> paths;
    private Context context;
    public static final int MAX_COUNT = 3;//最大数量
    private LayoutInflater inflater;

    public ImageGridAdapter(Context context, List<String> intentPaths) {
        this.context = context;
        this.paths = intentPaths;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Count is the paths plus one add button, capped at MAX_COUNT: with 2 paths it is 3 (2 images
     * and the add tile), with 3 or more it is just the number of paths and the add tile
     * disappears.
     */
    @Override
    public int getCount() {
        int count = 1;
        if (paths != null) {
            count +=  paths.size();
        }
        if (count > MAX_COUNT) {
            return paths.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Only valid below paths.size(); the add tile's position has no item.
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated for every position rather than reusing convertView.
        View v = inflater.inflate(R.layout.item_selectphone_gird, parent, false);
        CustomRoundAngleImageView ivAddImage = v.findViewById(R.id.iv_add_image);
        // Positions past the last path are the add tile.
        if (paths != null && position < paths.size()) {
            String path = paths.get(position);
            Glide.with(context)
                    .load(path)//传入对象
                    .into(ivAddImage);
        }else{//如果是添加的按钮,设置数据
            ivAddImage.setImageResource(R.mipmap.add_pic);
        }
        return v;
    }
}
