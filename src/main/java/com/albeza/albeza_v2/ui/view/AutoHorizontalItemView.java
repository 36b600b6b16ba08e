/*
 * Inflates a row layout with a left and a right TextView and fills them from XML attributes in the
 * constructor. The shorter constructors chain to the three-argument one with defaults. That
 * constructor reads the attributes, inflates view_autohorizontal_itemview into this layout, and
 * looks up the two TextViews and the rl_itemview container. It then applies text, hint, colors and
 * sizes through setViewContent. Later setters change the right text, hint, color and visibility,
 * or the left text, directly on the TextViews.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.app.ui.util.DensityUtil;

import com.albeza.albeza_v2.AppResources;
import com.albeza.albeza_v2_gangshua.R;

/**
 * 水平的资料项，左右两侧各显示一段文本
 *
 */
public class AutoHorizontalItemView extends RelativeLayout implements View.OnClickListener {
	private Context mContext;
	private View view;

	private TextView leftTv;
	private TextView rightTv;
	private String leftText;
	private String rightText;
	private String rightTextHint;
	private boolean showLeftText;
	private boolean showRightText;
	private float leftTextSize;
	private float rightTextSize;
	private int backgroundColor;
	private int leftTextColor;
	private int rightTextColor;
	private int rightTextHintColor;
	private RelativeLayout rl_itemview;

	public AutoHorizontalItemView(Context context) {
		this(context, null);
	}

	public AutoHorizontalItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AutoHorizontalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		// Attributes are read by position in the AppResources styleable array, so each index must
		// match that array's order.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleables.AutoHorizontalItemView);
		leftText = typedArray.getString(3);
		rightText = typedArray.getString(8);
		rightTextHint = typedArray.getString(6);
		showLeftText = typedArray.getBoolean(12, true);
		showRightText = typedArray.getBoolean(14, true);

		// Sizes are pixel dimensions defaulting to 15 sp converted to px; setViewContent applies
		// them with COMPLEX_UNIT_PX, so they are not scaled again.
		leftTextSize = typedArray.getDimensionPixelSize(5, DensityUtil.sp2px(mContext, 15f));
		rightTextSize = typedArray.getDimensionPixelSize(10, DensityUtil.sp2px(mContext, 15f));
		backgroundColor = typedArray.getColor(0, getResources().getColor(R.color.white));
		leftTextColor = typedArray.getColor(4, getResources().getColor(R.color.unify_text_02));
		rightTextColor = typedArray.getColor(9, getResources().getColor(R.color.unify_title_bg));

		rightTextHintColor = typedArray.getColor(7, getResources().getColor(R.color.unify_text_01));

		// Inflation attaches to this layout, so view is this view itself and the lookups below
		// search the inflated children.
		view = LayoutInflater.from(context).inflate(R.layout.view_autohorizontal_itemview, this, true);
		leftTv = (TextView) view.findViewById(R.id.tv_auto_hiv_leftText);
		rightTv = (TextView) view.findViewById(R.id.tv_auto_hiv_rightText);
		rl_itemview = (RelativeLayout) view.findViewById(R.id.rl_itemview);
		setViewContent();
		typedArray.recycle();
	}

	/**
	 * 为组件绑定数据
	 */
	private void setViewContent() {
		view.setBackgroundColor(backgroundColor);
		if (rl_itemview != null) {
			rl_itemview.setBackgroundColor(backgroundColor);
		}

		if (leftText != null) {
			leftTv.setText(leftText);
		}
		// An empty right text or hint keeps the layout's own value, while the left text is set
		// whenever it is not null, even if it is empty.
		if (!TextUtils.isEmpty(rightText)) {
			rightTv.setText(rightText);
		}
		if (!TextUtils.isEmpty(rightTextHint)) {
			rightTv.setHint(rightTextHint);
		}

		// A color of -1 equals opaque white, so a right or left color of white leaves the
		// TextView's own color in place.
		if (rightTextColor != -1) {
			rightTv.setTextColor(rightTextColor);
		}
		if (leftTextColor != -1) {
			leftTv.setTextColor(leftTextColor);
		}
		leftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
		rightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);

	}

	public void setRightTextColor(int color) {
		if (rightTv != null) {
			rightTv.setTextColor(color);
		}
	}

	/**
	 * Takes a color resource id and resolves it, rather than a color value.
	 */
	public void setRootBackColor(int id) {
		if (rl_itemview != null) {
			rl_itemview.setBackgroundColor(getResources().getColor(id));
		}
	}

	public void setRightText(String text) {
		if (rightTv != null) {
			rightTv.setText(text);
		}
	}

	/**
	 * Expects a View visibility constant such as View.VISIBLE or View.GONE.
	 */
	public void showRightText(int show) {

		if (rightTv != null) {
			rightTv.setVisibility(show);
		}

	}

	public void setRightTextHint(String text) {
		rightTv.setHint(text);
	}

	public void setRightTextHintColor(int color) {
		rightTv.setHintTextColor(getResources().getColor(color));
	}

	public TextView getRightTv() {
		return rightTv;
	}

	public String getRightText() {
		// Returns the trimmed text; an empty field gives an empty string, never the hint.
		return rightTv.getText().toString().trim();
	}

	public void setLeftText(String text) {
		leftTv.setText(text);
	}

	public TextView getLeftTv() {
		return leftTv;
	}

	@Override
	public void onClick(View v) {
	}
}
