/*
 * Builds a labeled input row. The constructor reads styled attributes into fields, inflates
 * view_label_edittext into this RelativeLayout and finds the label, the EditText, the right
 * TextView and the background layout; setViewContent then applies the fields to those views. After
 * that, the public setters and getters act directly on the child views and never update the
 * fields. The right TextView has two modes: by default its clicks pass through onClick to a
 * registered RightOnClickListener, but when an iconRightTag resource is given, isShowClearedIcon
 * turns it into a clear button whose visibility follows focus and text.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.NumberKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.common.lib.R;
import com.albeza.common.lib.utils.SpannableBuilder;

public class LabelEditText extends RelativeLayout implements View.OnClickListener {

    private EditText editText;
    private TextView labelTv;
    private TextView rightTv;

    /**
     * Kept so setViewContent can build the styled span for a starred label.
     */
    private Context mContext;

    /**
     * Allowed characters from the digits attribute; when non-empty it becomes a DigitsKeyListener
     * after the numeric input type has been set.
     */
    private String isDigits;
    private String label;
    private String hint;
    private String rightBtnText;
    private Boolean isEdit;
    private Boolean isNumber;
    private boolean showRight;
    /**
     * 0 means no length filter is installed.
     */
    private int maxLength;
    private boolean toLeftGravity;
    private int editTextColor;
    private int hintTextColor;
    private int labelTextColor;
    /**
     * Read as a plain integer rather than a dimension, and applied as the EditText's left padding
     * in pixels.
     */
    private int rightTextPadding;
    /**
     * -1 when no iconRightTag is given; any other value switches the right view into clear-button
     * mode.
     */
    private int iconRight;
    private int lines = 0;//显示的行数
    private RightOnClickListener rightClickListener;
    private RelativeLayout rl_label_editbg;

    public LabelEditText(Context context) {
        this(context, null);
    }

    public LabelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        // Every attribute is copied into a field here, so the TypedArray can be recycled once
        // setViewContent has run.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LabelEditText);
        isDigits = ta.getString(R.styleable.LabelEditText_digits);
        label = ta.getString(R.styleable.LabelEditText_labelText);
        hint = ta.getString(R.styleable.LabelEditText_hintText);
        rightBtnText = ta.getString(R.styleable.LabelEditText_rightBtnText);
        isEdit = ta.getBoolean(R.styleable.LabelEditText_isEdit, true);
        isNumber = ta.getBoolean(R.styleable.LabelEditText_isNumber, false);
        showRight = ta.getBoolean(R.styleable.LabelEditText_showRightBtn, false);
        maxLength = ta.getInt(R.styleable.LabelEditText_maxLength, 0);
        // When a color attribute is missing, the field falls back to these resource colors rather
        // than to a marker value.
        editTextColor = ta.getColor(R.styleable.LabelEditText_editTextColor, getResources().getColor(R.color.unify_text_02));
        hintTextColor = ta.getColor(R.styleable.LabelEditText_hintTextColor, getResources().getColor(R.color.unify_text_01));
        labelTextColor = ta.getColor(R.styleable.LabelEditText_labelTextColor, getResources().getColor(R.color.unify_text_02));
        toLeftGravity = ta.getBoolean(R.styleable.LabelEditText_toLeftGravity, false);
        rightTextPadding = ta.getInteger(R.styleable.LabelEditText_rightTextPadding, 0);
        iconRight = ta.getResourceId(R.styleable.LabelEditText_iconRightTag, -1);
        lines = ta.getInteger(R.styleable.LabelEditText_lines, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the children are added under this layout and this layout is
        // returned, so the lookups below search this view's own subtree.
        View view = inflater.inflate(R.layout.view_label_edittext, this, true);
        labelTv = (TextView) view.findViewById(R.id.tv_let_label);
        editText = (EditText) view.findViewById(R.id.et_input);
        rightTv = (TextView) view.findViewById(R.id.tv_let_right);
        rl_label_editbg = (RelativeLayout) view.findViewById(R.id.rl_label_editbg);
        setViewContent(); // 设置初始显示内容
        ta.recycle();
    }


    private void setViewContent() {
        // Disabling the field and clearing both focus flags keeps it from being typed into or
        // focused when isEdit is false; setEnableEdit repeats the same three calls at runtime.
        editText.setEnabled(isEdit);
        editText.setFocusableInTouchMode(isEdit);
        editText.setFocusable(isEdit);

        rightTv.setVisibility(showRight ? VISIBLE : GONE);
        // This is registered before the icon check, so when iconRight is set, isShowClearedIcon
        // replaces it and onClick never sees right-view clicks in that mode.
        rightTv.setOnClickListener(this);
        if (iconRight != -1) {
            rightTv.setBackgroundResource(iconRight); //设置右侧背景图片
            isShowClearedIcon(); // 设置删除按钮
        }
        if (label != null) {
            // A leading * is drawn in the eposp_red_2 color and the rest follows unstyled, e.g.
            // "*Name" becomes a red "*" followed by "Name"; a null label leaves the inflated text
            // as it is.
            if (label.startsWith("*") && label.indexOf("*") == 0) {
                SpannableStringBuilder sb = SpannableBuilder.of(mContext, "*")
                        .setForegroundColor(getResources().getColor(R.color.eposp_red_2))
                        .append(label.substring(1))
                        .build();
                labelTv.setText(sb);
            } else {
                labelTv.setText(label);
            }
        }
        if (rightBtnText != null) {
            rightTv.setText(rightBtnText);
        }
        if (editText != null) {
            editText.setHint(hint);
        }
        // -1 is 0xFFFFFFFF as an ARGB int, so a resolved opaque white is not applied and the
        // EditText keeps its layout color.
        if (editTextColor != -1) {
            editText.setTextColor(editTextColor);
        }
        if (hintTextColor != -1) {
            editText.setHintTextColor(hintTextColor);
        }
        if (labelTextColor != -1) {
            labelTv.setTextColor(labelTextColor);
        }
        // Left as false by default, which right-aligns the typed text.
        if (toLeftGravity) {
            editText.setGravity(Gravity.LEFT);
        } else {
            editText.setGravity(Gravity.RIGHT);
        }
        // Replaces all padding: the attribute value becomes the left padding and top, right and
        // bottom become 0, so any padding that came from the EditText background is dropped.
        editText.setPadding(rightTextPadding, 0, 0, 0);
        if (isNumber) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // A value of 0 installs no filter; otherwise setFilter caps the length, e.g. 11 stops
        // input after 11 characters.
        if (maxLength != 0) {
            setFilter(maxLength);
        }
        // This runs after the numeric input type is set, so the DigitsKeyListener, which also sets
        // the input type it reports, is the one left in effect.
        if (!TextUtils.isEmpty(isDigits)) {
            setDigits(isDigits);
        }
        // 0 keeps the layout's own line setting; 1 uses setSingleLine so text scrolls sideways
        // instead of wrapping; any other count fixes the height to that many lines.
        if (lines != 0) {
            if (lines == 1) {
                editText.setSingleLine();
            } else {
                editText.setLines(lines);
            }
        }
    }


    public String getLabel() {
        // toString drops any span, so a starred label comes back as plain "*Name".
        return labelTv.getText().toString();
    }

    public void setLabel(String title) {
        labelTv.setText(title);
    }

    public void setLabelTextColor(int color) {
        // color is a color resource id, resolved here, not an ARGB value.
        labelTv.setTextColor(getResources().getColor(color));
    }

    public void setEditbgColor(@ColorRes int color) {
        rl_label_editbg.setBackgroundColor(getResources().getColor(color));
    }

    public void setEditTextColor(int color) {
        // Expects a resource id, unlike setHintTextColor, which takes an ARGB int.
        editText.setTextColor(getResources().getColor(color));
    }

    /**
     * 获取标题控件
     */
    public TextView getLabelView() {
        return labelTv;
    }

    public String getEditContent() {
        // Trims surrounding whitespace, so "  12 " returns "12", whereas length() counts the
        // untrimmed text.
        return editText.getText().toString().trim();
    }

    public EditText getEditText() {
        return editText;
    }

    public int length() {
        return editText.length();
    }

    public void setEditContent(String content) {
        editText.setText(content);
    }

    /**
     * 清空内容
     */
    public void clearText() {
        editText.setText("");
    }

    /**
     * 移除文本改变监听
     */
    public void removeTextWatcher(TextWatcher s) {
        editText.removeTextChangedListener(s);
    }

    /**
     * 设置最大长度
     */
    public void setFilter(int maxLength) {
        // Replaces every filter on the EditText, including any set elsewhere, with this single
        // length cap.
        InputFilter[] filter = {new InputFilter.LengthFilter(maxLength)};
        editText.setFilters(filter);
    }

    /**
     * 设置输入字符类型
     */
    public void setInputType(int inputType) {
        switch (inputType) {
            // TYPE_NUMBER_FLAG_DECIMAL is only a flag, so it is combined with the number class
            // here to get numeric input that also accepts a decimal point.
            case InputType.TYPE_NUMBER_FLAG_DECIMAL: // 带小数的数字
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            // The literal 1 is the same value as InputType.TYPE_CLASS_TEXT, so passing that
            // constant lands here rather than in default; the listener then limits input to digits
            // and X or x.
            case 1: // 身份证输入类型
                editText.setKeyListener(new NumberKeyListener() {
                    @Override
                    protected char[] getAcceptedChars() {
                        //限定输入的合法字符，即String类型字符数组中的字符输入才能生效
                        char[] CHARACTERS = new char[]{
                                '1', '2', '3', '4', '5', '6', '7', '8', '9', '0',
                                'X', 'x'
                        };
                        //键盘上只显示限定的字符
                        return CHARACTERS;
                    }

                    // Reporting the text class lets the soft keyboard offer letters so X can be
                    // typed, while getAcceptedChars still rejects every other letter.
                    @Override
                    public int getInputType() {
                        return InputType.TYPE_CLASS_TEXT;
                    }
                });
                break;
            default:
                // Any other value is applied as given, and setting an input type also installs a
                // matching key listener, replacing one set earlier, such as the digits listener.
                editText.setInputType(inputType);
        }
    }

    /**
     * 设置输入字符类型
     */
    public void setDigits(String digits) {
        // Only the characters in digits are accepted; a later setInputType call can replace this
        // listener.
        editText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    /**
     * 设置文本改变监听
     */
    public void setEditListener(TextWatcher editListener) {
        // Adds rather than replaces; each watcher stays until it is removed with
        // removeTextWatcher.
        editText.addTextChangedListener(editListener);
    }

    /**
     * 获得焦点
     */
    public boolean setSubViewFocus() {
        // Returns whether the EditText actually took focus; this is false when it is not
        // focusable, as after setEnableEdit(false).
        return editText.requestFocus();
    }

    /**
     * 设置是否可编辑
     */
    public void setEnableEdit(boolean isEnableEdit) {
        // Enabled state and focusability change together here.
        editText.setEnabled(isEnableEdit); //是否可编辑
        editText.setFocusableInTouchMode(isEnableEdit);
        editText.setFocusable(isEnableEdit);
    }

    public void setHintText(String str) {
        editText.setHint(str);
    }

    public void setHintTextColor(int color) {
        // Takes an ARGB color int directly, not a resource id.
        editText.setHintTextColor(color);
    }

    /**
     * 设置输入框的背景
     */
    public void setRightBackDrawable(Drawable drawable) {
        if (editText != null) {
            editText.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 是否显示按钮
     */
    public void showRight(boolean isShow) {
        rightTv.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置按钮的文本
     */
    public void setRightBtnText(String str) {
        rightTv.setText(str);
    }

    public void setOnRightClickListener(RightOnClickListener listener) {
        this.rightClickListener = listener;
    }

    /**
     * 设置输入框的转换方式（如密码）
     */
    public void setTransformationMethod(PasswordTransformationMethod method) {
        editText.setTransformationMethod(method);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // Goes to the EditText, not this layout, and replaces the focus listener set by
        // isShowClearedIcon, so after this call the clear icon is no longer hidden on focus loss.
        editText.setOnFocusChangeListener(onFocusChangeListener);
    }

    @Override
    public void onClick(View v) {
        // This class is registered as the right view's click listener at construction, unless
        // the clear icon replaces it.
        if (v.getId() == R.id.tv_let_right) {
            // With no listener registered, clicks on the right view do nothing.
            if (rightClickListener != null) {
                rightClickListener.onRightClick(v);
            }
        }

    }

    /**
     * 输入框监听类
     */
    public abstract class SimpeTextWather implements TextWatcher {

        /**
         * These empty bodies let subclasses implement only afterTextChanged; as a non-static inner
         * class it needs a LabelEditText instance to be created.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }
    }

    /**
     * 设置右侧删除按钮的显示和点击行为
     */
    public void isShowClearedIcon() {
        // Two listeners drive the icon: focus changes check the trimmed text, text changes check
        // the untrimmed text, so for input of only spaces such as "  " typing shows the icon but
        // refocusing hides it; text set while unfocused, e.g. by setEditContent, also shows it.
        if (editText != null) {
            //设置输入框焦点监听
            editText.setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) { //获得焦点
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) //文本为空，删除按钮隐藏
                        {
                            rightTv.setVisibility(View.GONE);
                        } else {
                            //如果文本不为空，删除按钮显示
                            rightTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //失去焦点时，按钮隐藏
                        rightTv.setVisibility(View.GONE);
                    }

                }
            });

            //设置输入框文本改变监听
            editText.addTextChangedListener(new SimpeTextWather() {
                @Override
                public void afterTextChanged(Editable s) {
                    // This runs regardless of focus; clearing the text through the icon click
                    // lands here and hides the icon again.
                    if (!TextUtils.isEmpty(s)) {
                        rightTv.setVisibility(View.VISIBLE);
                    } else {
                        rightTv.setVisibility(View.GONE);
                    }
                }
            });
        }

        //设置右边按钮的点击事件，的点击删除输入框的内容
        if (rightTv != null) {
            // Calling this method again adds another identical text watcher, whereas this click
            // listener and the focus listener are simply replaced.
            rightTv.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    editText.setText("");
                }
            });
        }
    }

    /**
     * 右边按钮的点击接口
     */
    public interface RightOnClickListener {
        /**
         * v is the right TextView that was clicked.
         */
        void onRightClick(View v);
    }
}
