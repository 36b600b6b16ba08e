/*
 * A ViewGroup that places children left to right and wraps to a new row when the next child,
 * margins included, would pass the available width. onMeasure runs this wrapping to sum the row
 * heights and find the widest row, unless a dimension is EXACTLY. onLayout repeats the wrap
 * against the final width to position each child. Both passes cast child params to
 * MarginLayoutParams, which the two generate methods supply.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Reading margins from the XML attributes lets layout_margin values set in XML reach the
        // casts in onMeasure and onLayout.
        return new MarginLayoutParams(getContext(),attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //父容器传递子控件的宽高测量规格
        //首先获取父容器宽度
        int wideSize=MeasureSpec.getSize(widthMeasureSpec);
        //获取宽度的测量模式
        int wideModel=MeasureSpec.getMode(widthMeasureSpec);
        //获取父容器高度
        int heightSize=MeasureSpec.getSize(heightMeasureSpec);
        int heightModel=MeasureSpec.getMode(heightMeasureSpec);

        //记录每行宽高
        int lineHeight=0;
        int lineWidth=0;
        int totalwidth=0;
        int totalHeight=0;

        // Children must be measured first, because the loop reads getMeasuredWidth and
        // getMeasuredHeight.
        measureChildren(widthMeasureSpec,heightMeasureSpec);

        for (int i=0;i<getChildCount();i++){
            View child=getChildAt(i);
            MarginLayoutParams params= (MarginLayoutParams) child.getLayoutParams();
            int childW=child.getMeasuredWidth()+params.leftMargin+params.rightMargin;
            // Example with wideSize 300 and children of 120x40, 120x50 and 120x30, margins
            // included: the first two fill 240 with row height 50, the third would make 360, so
            // that row closes with totalwidth 240 and totalHeight 50, and a new row starts at
            // 120x30.
            int childH=child.getMeasuredHeight()+params.topMargin+params.bottomMargin;
            //添加子控件的时候如果会超出宽度
            if (lineWidth+childW<=wideSize){
                //不会超出，记录行宽
                lineWidth+=childW;
                lineHeight=Math.max(lineHeight,childH);
            }else {
                //一行已经满了，另起一行
                totalwidth=Math.max(totalwidth,lineWidth);
                totalHeight+=lineHeight;

                //重新初始化
                lineHeight=childH;
                lineWidth=childW;
            }

            //如果是最后一个则直接统计
            if (i==getChildCount()-1){
                // The else branch never closes the last row, so it is added here; finishing the
                // example gives totalwidth 240 and totalHeight 80. With no children the loop is
                // skipped and both totals stay 0.
                totalwidth=Math.max(totalwidth,lineWidth);
                totalHeight+=lineHeight;
            }
        }

        //解析完所有子控件，则该viewGroup所占的内容的宽高也就确定了
        //如果viewgroup的宽度，高度是精确值或者具体值，则最终的呈现就取精确值或者具体值
        totalwidth=wideModel==MeasureSpec.EXACTLY?wideSize:totalwidth;
        // In AT_MOST or UNSPECIFIED mode the content size is used as computed, even when it is
        // larger than the size offered.
        totalHeight=heightModel==MeasureSpec.EXACTLY?heightSize:totalHeight;
        setMeasuredDimension(totalwidth,totalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
         int width=0;
         int height=0;
         int lineHeight=0;

         //遍历所有的子View
        for (int j=0;j<getChildCount();j++){
            View child=getChildAt(j);
            MarginLayoutParams params= (MarginLayoutParams) child.getLayoutParams();
            int childW=child.getMeasuredWidth();
            // Here the wrap test uses getWidth(), the width assigned after measuring, instead of
            // the measure spec size.
            int childH=child.getMeasuredHeight();

            //判断width+childW+params.leftMargin+params.rightMargin与目前flowlayout所规定的宽度
            if (width+childW+params.leftMargin+params.rightMargin>getWidth()){
                //换行 更新width height lineHeight
                width=0;
                height+=lineHeight;
                lineHeight=0;
            }
            //放置子View(l,t,r,b)
            int l=width+params.leftMargin;
            int t=height+params.topMargin;
            int r=width+params.leftMargin+childW;
            int b=height+params.topMargin+childH;

            width=width+params.leftMargin+childW+params.rightMargin;
            lineHeight=Math.max(lineHeight,childH+params.topMargin+params.bottomMargin);

            //放置子view
            child.layout(l,t,r,b);
        }
    }
}
