/*
 * Shows a key and a value side by side in a horizontal LinearLayout with 13 dp side padding. The
 * two TextViews come from one of two inflated layouts, picked by the type constructor argument.
 * The starting key text, key colour and value text are read by index from the KeyValueView
 * styleable in XML. The setters below pass straight through to the two TextViews.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.AppResources;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.util.DensityUtils;

/**
 *  信息展示控助手
 */
public class KeyValueView extends LinearLayout {
    private TextView tv_key;
    private TextView tv_value;

    public KeyValueView(Context context) {
        // Both this and the attribute-only constructor use type 0, the standard layout.
        this(context, null);
    }
    public KeyValueView(Context context,int type) {
        this(context, null,type);
    }

    public KeyValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyValueView(Context context, AttributeSet attrs, int type) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        setPadding(DensityUtils.dp2px(13, context), 0, DensityUtils.dp2px(13, context), 0);
        // Index 0 is read as the key text, 1 as the key colour and 2 as the value text; the array
        // is recycled once they are applied.
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.Styleables.KeyValueView);
        String key = ta.getString(0);
        String value = ta.getString(2);
        int key_color = ta.getColor(1,getResources().getColor(R.color.left_text_color));

        View view=null;
        // type must be 0 or 1; any other value leaves view null, and the lookups below throw
        // NullPointerException.
        if (type==0){
            view = LayoutInflater.from(context).inflate(R.layout.value_item_layout, this, true);
        }else if (type==1){
            view = LayoutInflater.from(context).inflate(R.layout.value_item_dev_layout, this, true);
        }

        tv_key = (TextView) view.findViewById(R.id.tv_key);
        tv_value = (TextView) view.findViewById(R.id.tv_value);
        // The XML key colour is applied only when a key text is given; otherwise the layout's own
        // colour stays.
        if (!TextUtils.isEmpty(key)){
            tv_key.setText(key);
            tv_key.setTextColor(key_color);
        }
        if (!TextUtils.isEmpty(value)){
            tv_value.setText(value);
        }
        ta.recycle();
    }

    public void setTextKey(String text){
        tv_key.setText(text);
    }

    public void setTextKeySize(int size){
        // TextView.setTextSize with one argument reads the size as sp.
        tv_key.setTextSize(size);
    }

    public void setTextKeyColor(ColorStateList colorStateList){
        tv_key.setTextColor(colorStateList);
    }

    public void setTextKeyColor(int color){
        tv_key.setTextColor(color);
    }

    public void setTextValue(String text){
        tv_value.setText(text);
    }

    public void setTextValueSize(float size){
        tv_value.setTextSize(size);
    }

    public void setTextValueColor(ColorStateList colorStateList){
        tv_value.setTextColor(colorStateList);
    }

    public void setTextValueColor(int color){
        tv_value.setTextColor(color);
    }

    public void setHeight(int height){
        // TextView.setHeight takes pixels and sets both views to the same exact height.
        tv_key.setHeight(height);
        tv_value.setHeight(height);
    }

}
