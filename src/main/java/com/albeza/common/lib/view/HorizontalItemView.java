/*
 * A single row view with left text, right text and an icon on each side, configured from XML
 * attributes. The three-argument constructor reads every attribute into fields, inflates the row
 * layout into this RelativeLayout, finds its child views and calls setViewContent to apply the
 * fields to them, then recycles the TypedArray. After construction, the public setters and getters
 * work directly on single child views.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.common.lib.LibResources;
import com.albeza.common.lib.utils.SpannableBuilder;

import common.ui.display.util.DensityUtil;

public class HorizontalItemView extends RelativeLayout implements View.OnClickListener {
	private Context mContext;
	private String leftText;
	private String rightText;
	private View view;
	private TextView rightTv;
	private RedTipTextView leftTv;
	private TextView iconRight ;
	private TextView iconLeft ;
	private String rightTextHint;
	private int rightTextColor;
	private int rightTextHintColor;
	private int leftTextColor;
	private int backgroundColor;
	private float leftTextSize;
	private float rightTextSize;

	private Drawable  right_drawable;
	private Drawable left_drawable;
	private LinearLayout rl_itemview;

	private boolean showLeftDraw;
	private boolean showRightDraw;
	private boolean showLeftText;
	private boolean showRightText;

	public HorizontalItemView(Context context) {
		// Passing null attributes makes obtainStyledAttributes return only defaults, so every
		// default in the three-argument constructor applies.
		this(context,null);
	}

	public HorizontalItemView(Context context, AttributeSet attrs) {
		this(context, attrs ,0);
	}

	public HorizontalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		TypedArray typedArray = context.obtainStyledAttributes (attrs, LibResources.Styleable.HorizontalItemView);
		  leftText = typedArray.getString(LibResources.Styleable.HorizontalItemView_leftText);
		  rightText = typedArray.getString(LibResources.Styleable.HorizontalItemView_rightText);
		  rightTextHint = typedArray.getString(LibResources.Styleable.HorizontalItemView_rightHintText);
		  showLeftDraw = typedArray.getBoolean(LibResources.Styleable.HorizontalItemView_showLeftDraw,true);
		  showRightDraw = typedArray.getBoolean(LibResources.Styleable.HorizontalItemView_showRightDraw,true);
		  showLeftText = typedArray.getBoolean(LibResources.Styleable.HorizontalItemView_showLeftText,true);
		  showRightText = typedArray.getBoolean(LibResources.Styleable.HorizontalItemView_showRightText,true);
		// Both sizes default to 15dp converted to pixels and are applied later with
		// COMPLEX_UNIT_PX, so an XML value given in sp reaches the text view as its pixel size.
		leftTextSize = typedArray.getDimensionPixelSize(LibResources.Styleable.HorizontalItemView_leftTextSize,DensityUtil.dp2px(mContext, 15.0F));
		rightTextSize = typedArray.getDimensionPixelSize(LibResources.Styleable.HorizontalItemView_rightTextSize,DensityUtil.dp2px(mContext, 15.0F));
		backgroundColor = typedArray.getColor(LibResources.Styleable.HorizontalItemView_hiv_backgroundColor,
				getResources().getColor(LibResources.Color2.white));
		leftTextColor = typedArray.getColor(LibResources.Styleable.HorizontalItemView_leftTextColor, getResources().getColor(LibResources.Color2.unify_text_02));
		rightTextColor = typedArray.getColor(LibResources.Styleable.HorizontalItemView_rightTextColor, getResources().getColor(LibResources.Color2.unify_title_bg));
		rightTextHintColor = typedArray.getColor (LibResources.Styleable.HorizontalItemView_rightHintTextColor ,getResources ().getColor ( LibResources.Color2.unify_text_01 ));
		 // The right icon falls back to the arrow mipmap, so right_drawable is set even when the
		 // attribute is absent.
		 int value = typedArray.getResourceId(LibResources.Styleable.HorizontalItemView_iconRight, LibResources.Mipmap.arrow);
		 right_drawable = context.getResources().getDrawable(value);
		  // -1 marks an absent left icon: left_drawable then stays null and setViewContent hides
		  // iconLeft even when showLeftDraw is true.
		  int iconLeftId = typedArray.getResourceId(LibResources.Styleable.HorizontalItemView_iconLeft,-1);
		  if(iconLeftId!=-1){
		  	left_drawable =  context.getResources().getDrawable(iconLeftId);
		  	
		  }
	    // With attachToRoot true, inflate returns this view, so the lookups below search the newly
	    // inflated children.
	    view = LayoutInflater.from(context).inflate(LibResources.Layout2.view_horizontal_itemview, this,true);
		 leftTv = view.findViewById(LibResources.Id.tv_hiv_leftText);
		 rightTv = view.findViewById(LibResources.Id.tv_hiv_rightText);
		 iconLeft = view.findViewById(LibResources.Id.tv_hiv_iconLeft);
		 iconRight = view.findViewById(LibResources.Id.tv_hiv_iconRight);
		 rl_itemview = view.findViewById(LibResources.Id.rl_itemview);
		// setViewContent must run after all the views are found because it writes to each of them;
		// the TypedArray is recycled only after every attribute has been read.
		setViewContent();
		 typedArray.recycle();
	}

	private void setViewContent() {
		view.setBackgroundColor (backgroundColor);
		leftTv.setVisibility (showLeftText ? VISIBLE : GONE);
		rightTv.setVisibility (showRightText ? VISIBLE : GONE);
		iconLeft.setVisibility (showLeftDraw ? VISIBLE : GONE);
		iconRight.setVisibility (showRightDraw ? VISIBLE : GONE);
		if (leftText != null) {
			// A leading star is split off: "*Name" becomes a "*" given the eposp_red_2 colour,
			// followed by "Name". Any other text is set as it is, and a null leftText leaves the
			// text from the layout.
			if(leftText.startsWith("*") && leftText.indexOf("*") == 0){

				SpannableBuilder.SpanBuilder builder = SpannableBuilder.of (mContext, "*");
				SpannableStringBuilder h = builder.setForegroundColor (getResources().getColor(LibResources.Color2.eposp_red_2)).append ((CharSequence) leftText.substring (1)).build ();
				leftTv.setText (h);
			}else {
				leftTv.setText (leftText);
			}
		}

		if(right_drawable!=null){
			/**
			 * 这一步必须要做,否则不会显示.
			 */
			right_drawable.setBounds(0, 0, right_drawable.getMinimumWidth(),right_drawable.getMinimumHeight());
			// setCompoundDrawables draws with the bounds already on the drawable rather than its
			// intrinsic size, which is why setBounds must come first.
			iconRight.setCompoundDrawables(null, null, right_drawable, null);
		}
		if(left_drawable!=null){
			/**
			 * 这一步必须要做,否则不会显示.
			 */
			left_drawable.setBounds(0, 0, left_drawable.getMinimumWidth(),left_drawable.getMinimumHeight());
			//左边的iconLeft
			iconLeft.setCompoundDrawables(left_drawable, null, null, null);
		}else{
			// This runs after the visibility pass above, so a missing left icon overrides
			// showLeftDraw.
			iconLeft.setVisibility (View.GONE);
		}
		// Empty or null text and hints are skipped, keeping whatever the layout defines.
		if(!TextUtils.isEmpty(rightText)) {
			rightTv.setText(rightText);
		}
		if(!TextUtils.isEmpty(rightTextHint)) {
			rightTv.setHint(rightTextHint);
		}
		// As an ARGB int, -1 is opaque white (0xFFFFFFFF), so a colour that resolves to exactly
		// that value is not applied by these checks.
		if(-1 != rightTextColor) {
		  rightTv.setTextColor(rightTextColor);
		}
		if(-1 != leftTextColor) {
			leftTv.setTextColor(leftTextColor);
		}
	   if(-1 != rightTextHintColor){
	   	rightTv.setHintTextColor (rightTextHintColor );
	   }
		leftTv.setTextSize (TypedValue.COMPLEX_UNIT_PX , leftTextSize);
		rightTv.setTextSize (TypedValue.COMPLEX_UNIT_PX , rightTextSize);
	}

	public void setRightBackgroundResource(int resId){
		rightTv.setBackgroundResource(resId);
	}
	public void setRightResource(int resId){
		// The drawable goes on the left side of rightTv, not on iconRight, and it replaces any
		// compound drawables rightTv already has.
		Drawable right_drawable = mContext.getResources().getDrawable(resId);
		/**
		 * 这一步必须要做,否则不会显示.
		 */
		right_drawable.setBounds(0, 0, right_drawable.getMinimumWidth(),right_drawable.getMinimumHeight());
		rightTv.setCompoundDrawables(right_drawable, null, null, null);
	}
	
	public void setRightTextColor(int color){
		if(rightTv!=null) {
			rightTv.setTextColor(color);
		}
	}
	public void setLeftTextColor(int color){
		if(leftTv!=null) {
			leftTv.setTextColor(color);
		}
	}

	/**
	 * Takes a colour resource id, not a colour value, and colours the rl_itemview child rather
	 * than the root that setViewContent colours.
	 */
	public void setRootBackColor(int id){
		if(rl_itemview!=null) {
			rl_itemview.setBackgroundColor(getResources().getColor(id));
		}
	}
	/**
	 * Changes the visibility of the whole left text view.
	 */
	public void setLeftTextRedTip(int visibility){
		if(leftTv!=null) {
			leftTv.setVisibility(visibility);
		}
	}
	public void setRightText(String text){
		if(rightTv!=null) {
			rightTv.setText(text);
		}
	}
	public void showRightDraw(boolean isShowRightDraw){
		iconRight.setVisibility(isShowRightDraw ? VISIBLE : GONE);
	}
	public void showRightText(int visibility){
		if(rightTv!=null) {
			rightTv.setVisibility(visibility);
		}
	}
	public void setRightTextHint(String hintText){
		rightTv.setHint(hintText);
	}
	/**
	 * Takes a colour resource id and resolves it, unlike setRightTextColor, which takes a colour
	 * value.
	 */
	public void setRightTextHintColor(int id){
		rightTv.setHintTextColor (getResources().getColor(id));
	}
	public TextView getRightTv(){
		return rightTv;
	}
	public  String getRightText(){
		// Returns the displayed text trimmed of surrounding whitespace; a hint is not part of
		// getText, so a field showing only a hint returns an empty string.
		return rightTv.getText ().toString ().trim ();
	}
	public void setLeftText(String text){
		leftTv.setText(text);
	}

	@Override
	public void onClick(View v) {
		
	}
}
