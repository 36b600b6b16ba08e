/*
 * Shows a row with a title and a right-side image that marks selection. Tapping the row flips
 * isSelected and shows or hides the image to match, unless setCanChoose(false) has locked it.
 * setIsSelected sets the state directly under the same lock. typeId holds a caller-supplied id
 * that can be read back together with the title.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.common.lib.LibResources;

/**
 * 可选择类型的自定义model
 */
public class CustomChooseView extends LinearLayout{
    private TextView tv_leftTitle;
    private ImageView iv;
    private Context mContext;
    private String leftTitle;

    private String typeId;//记录类型为选择状态时的id

    private boolean isSelected = false; //是否已选择
    private boolean canChoose = true; //是否可选择

    public CustomChooseView(Context context){
        this(context,null);
    }

    public CustomChooseView(Context context,AttributeSet attributeSet){
        super(context,attributeSet);

        this.mContext = context;
        // Inflated with this layout as root and attached, so the title and image become children
        // of this row.
        View view = LayoutInflater.from(mContext).inflate(LibResources.Layout2.custom_choose_view,this,true);
        tv_leftTitle = (TextView) view.findViewById(LibResources.Id.tv_left_title);
        iv = (ImageView) view.findViewById(LibResources.Id.iv_right);

        // The whole row is the tap target, not just the image.
        this.setOnClickListener(onClickListener);
    }

    public CustomChooseView(Context context,AttributeSet attributeSet,int defStyle){
        super(context,attributeSet,defStyle);
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // While canChoose is false, taps are ignored and both the flag and the image stay as
            // they are.
            if(canChoose){
                if(isSelected){
                    iv.setVisibility(GONE);
                }else{
                    iv.setVisibility(VISIBLE);
                }
                // Flipped after the image is updated, so that selected always pairs with a VISIBLE
                // image.
                isSelected = !isSelected;
            }
        }
    };


    public void setTitle(String title){
        this.leftTitle = title;
        tv_leftTitle.setText(title);
    }

    public String getLeftTitle(){
        return leftTitle;
    }

    public boolean getIsSelected(){
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected){

        // A locked row ignores this call entirely, so set the wanted state before calling
        // setCanChoose(false).
        if(canChoose){
            this.isSelected = isSelected;
            if(isSelected){
                iv.setVisibility(VISIBLE);
            }else{
                iv.setVisibility(GONE);
            }
        }
    }

    public void setCanChoose(boolean canChoose){
        this.canChoose = canChoose;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
