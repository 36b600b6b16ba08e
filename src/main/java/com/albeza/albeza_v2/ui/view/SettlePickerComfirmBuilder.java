/*
 * Shows a bottom-anchored popup listing settlement periods and reports the user's choice through
 * OnCardSelectListener. A chained Builder gathers the list, listener, anchor view and default
 * value, and Build() passes them to the picker. The first show() inflates the layout, creates the
 * adapter and popup, and dims the host Activity's window; every show() then marks the default item
 * as selected again. Tapping a row stores it in cardInfo, confirm reports cardInfo or the default
 * item, and cancel reports onClean and closes the popup. dismiss() restores the window alpha and
 * drops the popup, so the next show() builds it again.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.adapter.gangshua.SettlePeriodSelectAdapter;
import com.albeza.albeza_v2.bean.SettlePeriodBean;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.Iterator;
import java.util.List;

/**
 * @Description: 结算周期选择
 */
public final class SettlePickerComfirmBuilder implements View.OnClickListener {

      /**
       * Callbacks for the two buttons: onClean comes from cancel, and onCardSelect comes from
       * confirm with the chosen item, which is null when no row was tapped and no item's value
       * equals the default.
       */
      public interface OnCardSelectListener {
         void onClean();
         void onCardSelect(SettlePeriodBean settlePeriod);

     }
    private Context mContext;
    private View popupView;
    private PopupWindow popupWindow = null;
    private List<SettlePeriodBean> cardList;
    /**
     * Row tapped since the last show(); null until then, which makes confirm fall back to the item
     * matching defaultSelectValue.
     */
    private SettlePeriodBean cardInfo;
    private String type = "";
    private String defaultSelectValue = "";//默认值
    private OnCardSelectListener listener;
    private View targetView;
    private TranslateAnimation animation;

    /**
     * The list and its beans are shared with the caller rather than copied, so the selection flags
     * set by this picker show up in the caller's objects.
     */
    public SettlePickerComfirmBuilder(Builder builder) {
        this.mContext = builder.mContext;
        cardList = builder.cardList;
        listener = builder.listener;
        targetView = builder.targetView;
        defaultSelectValue = builder.defaultSelectValue;
    }

    public static Builder with(Context mContext) {
        return new Builder(mContext);
    }

    public static class Builder {
        private List<SettlePeriodBean> cardList;
        private OnCardSelectListener listener;
        private View targetView;
        private Context mContext;
        private String id;
        private String defaultSelectValue;//默认值

        public Builder(Context mContext) {
            this.mContext = mContext;
        }

        public Builder setData(List<SettlePeriodBean> cardList) {
            this.cardList = cardList;
            return this;
        }

        public Builder setOnSelectListener(OnCardSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTargetView(View view) {
            this.targetView = view;
            return this;
        }

        public Builder setType(String type) {
            this.id = type;
            return this;
        }

        public Builder setDefaultSelectValue(String defaultSelectValue) {
            this.defaultSelectValue = defaultSelectValue;
            return this;
        }

        /**
         * Creates the picker without displaying it; show() must be called to put it on screen.
         */
        public SettlePickerComfirmBuilder Build() {
            return new SettlePickerComfirmBuilder(this);
        }
    }

    public void setData(List<SettlePeriodBean> cardList) {
        // Data is replaced only when the new list is non-empty. An empty or
        // null argument leaves the shown items unchanged. The items are copied into the list the
        // builder supplied, so the caller's original list is mutated too.
        if (!AppUtils.isListEmpty(cardList)){
            if (this.cardList == null) {
                this.cardList = cardList;
            } else if (this.cardList != cardList) {
                this.cardList.clear();
                this.cardList.addAll(cardList);
            }
            // bankListAdapter exists only after the first show(); before that show() picks up
            // the new items.
            if (bankListAdapter != null) {
                bankListAdapter.updateData(this.cardList);
            }
        }
    }

    public void show() {
        if (popupWindow == null) {
            popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_confirm_period_select, null);
            TextView cancle = popupView.findViewById(R.id.tv_cancle);
            TextView confirm = popupView.findViewById(R.id.tv_confirm);
            ListView listView = (ListView) popupView.findViewById(R.id.listView);
            // The adapter is built over cardList, and setData pushes later changes through this
            // reference once it exists.
            bankListAdapter = new SettlePeriodSelectAdapter(mContext, cardList, R.layout.item_settleperiod_select);
            listView.setAdapter(bankListAdapter);
            cancle.setOnClickListener(this);
            confirm.setOnClickListener(this);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {// 选择结算周期
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // Position indexes cardList directly, so it depends on the adapter showing the
                    // same list in the same order.
                    cardInfo = cardList.get(position);
                    for (SettlePeriodBean bean : cardList) {
                        // Every bean whose value equals the tapped one is marked. If two rows
                        // carry the same value, tapping either one checks both.
                        bean.setSelected(TextUtils.equals(cardInfo.getValue(), bean.getValue()));
                    }
                    bankListAdapter.notifyDataSetChanged();
                    bankListAdapter.refreshSelection();
                }
            });
            ((Activity) mContext).getWindowManager().getDefaultDisplay();
            // Dims the whole Activity window to 60% opacity while the popup is up, and dismiss()
            // sets it back to 1. mContext must be an Activity, or these casts throw
            // ClassCastException.
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = 0.6f;
            ((Activity) mContext).getWindow().setAttributes(lp);
            popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(false);
            // Whenever the popup closes, dismiss() runs, restoring the alpha and setting
            // popupWindow to null. The next show() then rebuilds the view, adapter and listeners.
            popupWindow.setOnDismissListener(() -> dismiss());
            // Slides the view up from one parent height below its final place to that place over
            // 200 ms, speeding up as it goes.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                    0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
        }

        // Selection is rebuilt from defaultSelectValue on every show, so a pick made earlier
        // without confirming is not shown as checked. cardInfo is reset here as well.
        cardInfo = null;
        for (SettlePeriodBean bean : cardList) {
            bean.setSelected(TextUtils.equals(bean.getValue(), defaultSelectValue));
        }
        bankListAdapter.resetData(cardList);
        bankListAdapter.notifyDataSetChanged();
        if (this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
        if (this.popupWindow != null) {
            // Placed at the bottom of targetView's window, centred horizontally, with no offset.
            this.popupWindow.showAtLocation(targetView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        popupView.startAnimation(animation);
    }

    /**
     * Returns false before the first show() and after dismiss(), since popupWindow is null then.
     */
    public boolean isShowing() {
        if (popupWindow != null)
            return popupWindow.isShowing();
        else
            return false;
    }

    // 结算周期Adapter
    private SettlePeriodSelectAdapter bankListAdapter;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancle) {
            // Cancel reports onClean before closing. Closing runs dismiss(), which restores the
            // window alpha and clears popupWindow.
            listener.onClean();
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (listener != null) {
                // When no row was tapped since show(), the first item whose value equals
                // defaultSelectValue is used. With a default of "2" and items "1", "2" and "3",
                // the second item is reported.
                if (cardInfo == null) {
                    for (SettlePeriodBean cardInfo : cardList) {
                        if (TextUtils.equals(defaultSelectValue, cardInfo.getValue())) {
                            this.cardInfo = cardInfo;
                            break;
                        }
                    }
                }
                // Confirm reports the choice but does not close the popup in this branch.
                listener.onCardSelect(cardInfo);
            }
        }
    }

    /**
     * Does nothing when no popup exists. This method also runs as the popup's dismiss listener, so
     * the alpha is restored and the field is cleared no matter how the popup gets closed.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = 1f;
            ((Activity) mContext).getWindow().setAttributes(lp);
        }
    }
}
