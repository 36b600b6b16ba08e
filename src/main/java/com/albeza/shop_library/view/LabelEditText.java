/*
 * Builds a labelled input row: a label on the left, an EditText, and an optional right button. The
 * constructor copies styled attributes into fields, inflates the layout into this view and calls
 * setViewContent, which applies editability, colors, gravity, input type, a length limit, paddings
 * and the right button's click routing. Clicks on the right button arrive at onClick and are
 * forwarded to the RightOnClickListener registered through setOnRightClickListener. Later calls to
 * the public methods act on the child views directly.
 */
package com.albeza.shop_library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.shop_library.R;

public class LabelEditText extends RelativeLayout implements View.OnClickListener {
    private String label,hint,rightBtnText;
    /**
     * Boxed, but always assigned from getBoolean in the constructor, so they are never null when
     * setViewContent unboxes them.
     */
    private Boolean isEdit,isNumber;
    private boolean showRight;



    private int hintTextColor ,labelTextColor ,rightTextColor;
    private TextView labelTv ,rightTv;
    private EditText editText;
    private RightOnClickListener rightClickListener;
    /**
     * Maximum number of characters the input accepts, 25 unless the attribute overrides it;
     * applied through setFilter.
     */
    private int maxLength;
    private boolean toLeftGravity;
    private int labelPaddingLeft;

    /**
     * Left padding of the input in pixels, read as a float (default 15) and truncated when
     * applied, so 15.7 becomes 15.
     */
    private float editPaddingLeft;
    private int leftMinWid;
    private boolean labelTextIsShow;

    public LabelEditText(Context context) {
        this(context,null);
    }

    public LabelEditText(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LabelEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelEditText);
        label = a.getString(R.styleable.LabelEditText_labelText);
        hint = a.getString(R.styleable.LabelEditText_hintText);
        rightBtnText = a.getString(R.styleable.LabelEditText_rightBtnText);
        isEdit = a.getBoolean(R.styleable.LabelEditText_isEdit,true);
        isNumber = a.getBoolean(R.styleable.LabelEditText_isNumber,false);
        showRight = a.getBoolean(R.styleable.LabelEditText_showRightBtn,false);
        maxLength = a.getInt(R.styleable.LabelEditText_maxLength,25);
        hintTextColor = a.getColor(R.styleable.LabelEditText_hintTextColor, getResources().getColor(R.color.lrt_textColor));
        labelTextColor = a.getColor(R.styleable.LabelEditText_labelTextColor,getResources().getColor(R.color.lrt_textColor));
        rightTextColor = a.getColor(R.styleable.LabelEditText_editTxtColor,getResources().getColor(R.color.lrt_textColor));
        toLeftGravity = a.getBoolean(R.styleable.LabelEditText_toLeftGravity, false);
        // Read with getInt, so the attribute is a plain integer that is used directly as pixels.
        labelPaddingLeft =  a.getInt(R.styleable.LabelEditText_labelPaddingLeft, 0);
        editPaddingLeft = a.getFloat(R.styleable.LabelEditText_editPaddingLft, 15f);
        leftMinWid = a.getInt(R.styleable.LabelEditText_leftMinWid, 0);
        labelTextIsShow = a.getBoolean(R.styleable.LabelEditText_labelTextIsShow, true);
        View view = LayoutInflater.from(context).inflate(R.layout.view_label_edittext, this, true);
        labelTv = (TextView) view.findViewById(R.id.tv_let_label);
        editText = (EditText) view.findViewById(R.id.et_input);
        rightTv = (TextView) view.findViewById(R.id.tv_let_right);
        setViewContent();
        a.recycle();
    }

    private void setViewContent() {
        // Enabled and both focus flags follow isEdit together, so a read-only field can neither be
        // typed into nor focused.
        editText.setEnabled(isEdit);
        editText.setFocusableInTouchMode(isEdit);
        editText.setFocusable(isEdit);
        rightTv.setVisibility(showRight?VISIBLE:GONE);
        labelTv.setVisibility(labelTextIsShow?VISIBLE:GONE);
        if (label != null) {
            labelTv.setText(label);
        }
        if(rightBtnText != null){
            rightTv.setText(rightBtnText);
        }
        if(editText !=null){
            editText.setHint(hint);
        }
        if (hintTextColor != -1) {
            editText.setHintTextColor(hintTextColor);
        }
        // 修改label的颜色
        if(labelTextColor !=-1){
            labelTv.setTextColor(labelTextColor);
        }
        //修改输入框的文字颜色
        if(rightTextColor !=-1){
            editText.setTextColor(rightTextColor);
        }
        // Input text is right-aligned by default; toLeftGravity switches it to left, and both
        // cases are vertically centered.
        if(toLeftGravity){
            this.editText.setGravity( Gravity.LEFT| Gravity.CENTER_VERTICAL);
        }else {
            this.editText.setGravity( Gravity.RIGHT| Gravity.CENTER_VERTICAL );
        }
        // Only switches to numeric input; when isNumber is false, the input type from the layout
        // stays as it is.
        if(isNumber){
            editText.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        }
        //设置输入框最大输入字数
        setFilter(maxLength);
        //设置右边按钮的点击事件
        rightTv.setOnClickListener(this);
        // These padding calls set all four sides, so any top, right or bottom padding from the
        // layout is reset to 0.
        labelTv.setPadding(labelPaddingLeft,0,0,0);
        labelTv.setMinWidth(leftMinWid);
        editText.setPadding((int) editPaddingLeft,0,0,0);
    }

    /**
     * 获得左边标签的内容
     * @return
     */
    public String getLabel() {
        return labelTv.getText().toString();
    }

    /**
     * 设置左边标签的内容
     */
    public void setLeftLabelText(String text) {
        labelTv.setText(text);
    }

    public void setLeftLabelText(Spanned textSpan) {
        labelTv.setText(textSpan);
    }

    /**
     * Expects a color resource id and resolves it, unlike setHintTextColor, which takes a color
     * value.
     */
    public void setLabelTextColor(int colorId){
        labelTv.setTextColor(getResources().getColor(colorId));
    }

    public TextView getLabelView(){
        return labelTv;
    }
    /**
     * 获得输入框的内容
     * @return
     */
    public String getEditContent(){
        // Trimmed, so input made only of spaces returns an empty string.
        return editText.getText().toString().trim();
    }

    /**
     * 获得输入框
     * @return
     */
    public EditText getEditText(){
        return editText;
    }

    public void setEditContent(String content){
        editText.setText(content);
    }

    /**
     * Returns the result of requestFocus, which is false when the input cannot take focus, for
     * example when isEdit was false.
     */
    public boolean setSubViewFocus(){
        return editText.requestFocus();
    }

    /**
     * Changes only the enabled state; the focus flags set from isEdit in setViewContent stay as
     * they were.
     */
    public void setEnableEdit(boolean isEnable){
        editText.setEnabled(isEnable);
    }

    public void setHintTextColor(int color) {
        editText.setHintTextColor(color);
    }

    public void setRightBackDrawable(Drawable drawable){
        if(editText !=null){
            editText.setBackground(drawable);
        }
    }
    /**
     * 是否显示右边的按钮  true为显示右边按钮  false为不显示
     * @param show
     */
    public void showRight(boolean show){
        rightTv.setVisibility(show?View.VISIBLE:View.GONE);
    }

    /***
     * 设置显示右边按钮的内容
     * @param content
     */
    public void setRightBtnText(String content){
        rightTv.setText(content);
    }
    /**
     * 过滤输入框 设置最大输入长度
     * @param maxLength 最大字数长度
     */
    public void setFilter(int maxLength) {
        // Replaces the input's whole filter array with a single length filter, so any filter set
        // earlier is dropped.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 右边按钮的点击响应事件
     * @param rightClickListener
     */
    public void setOnRightClickListener(RightOnClickListener rightClickListener){
        this.rightClickListener = rightClickListener ;
    }

    /**
     * 输入框的文本改变事件
     * @param textWatcher
     */
    public void setEditListener(TextWatcher textWatcher){
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * 按类型设置输入方式：文本类型只允许数字和X，电话类型，小数类型
     */
    public void setInputType(int type){
        // Values other than the three cases below change nothing. The TYPE_CLASS_TEXT case sets no
        // input type; it installs a key listener that accepts only digits and X or x and reports a
        // text input type.
        switch (type){
            case InputType.TYPE_NUMBER_FLAG_DECIMAL:
                // The decimal flag is combined with the number class, so a value such as 3.5 can
                // be typed.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case InputType.TYPE_CLASS_PHONE :
                editText.setInputType(InputType.TYPE_CLASS_PHONE
                );
                break;
            case InputType.TYPE_CLASS_TEXT:
                editText.setKeyListener(new NumberKeyListener() {

                    @Override
                    public int getInputType() {
                        return InputType.TYPE_CLASS_TEXT;
                    }

                    @Override
                    protected char[] getAcceptedChars() {
                        char[] numberChars = {'1', '2', '3', '4', '5', '6', '7',
                                '8', '9', '0', 'X','x'};
                        return numberChars;
                    }
                });
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Checks the id so that only the right button triggers the callback; with no listener
        // registered, the click is ignored.
        if (v.getId() == R.id.tv_let_right) {
            if(rightClickListener !=null){
                rightClickListener.onRightClick(v);
            }
        }
    }

    /***
     * 右边按钮点击回调接口
     */
    public interface RightOnClickListener{
        public void onRightClick(View view);
    }

    /**
     * 设置左边标签的内容
     */
    public void setLeftlabelTv(String leftlabel) {
        labelTv.setText(leftlabel);
    }

    public void setLeftlabelTv(Spanned leftlabelSpan) {
        labelTv.setText(leftlabelSpan);
    }
}
