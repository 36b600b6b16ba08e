/*
 * Shows a bottom sheet listing bank cards so the user can pick one; it is built through its
 * Builder with the card list, a listener and an anchor view. show() inflates the popup when none
 * exists, marks the remembered card as selected, dims the host Activity window and slides the
 * sheet up. Tapping an item only moves the highlight, while the confirm button passes the
 * highlighted card to the listener and remembers its id for the next show(). dismiss() clears
 * popupWindow and restores full opacity, so the next show() builds a new window. The context must
 * be an Activity, since it is cast to one.
 */
package com.albeza.albeza_v2.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2.adapter.BankCardSelectAdapter;
import com.albeza.albeza_v2.bean.BankCardInfo.DataBean;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

public final class BankCardSelectPopup implements View.OnClickListener {
    private Context context;
    private List<DataBean> bankCards;
    private PopupWindow popupWindow=null;
    private BankCardSelectListener listener;
    private View anchorView,popupView ;
    private TranslateAnimation slideAnimation;
    private BankCardSelectAdapter adapter;
    /**
     * Id of the last confirmed card. It stays empty until a confirm, and until then show() falls
     * back to the first card.
     */
    private String selectedId = "";
    /**
     * The card currently highlighted, which may differ from selectedId until confirm is pressed.
     */
    private DataBean selectedBean;
    public BankCardSelectPopup(Builder builder) {
        context = builder.context;
        bankCards = builder.bankCards;
        listener = builder.listener;
        anchorView = builder.anchorView;
    }
    public static Builder builder(Context context) {
        return new BankCardSelectPopup.Builder(context);
    }


    public static class Builder {
        private Context context;
        private List<DataBean> bankCards;
        private View anchorView;
        private BankCardSelectListener listener;
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBankCards(List<DataBean> bankCards) {
            this.bankCards = bankCards;
            return this;
        }

        public Builder setListener(BankCardSelectListener listener) {
            this.listener = listener;
            return this;
        }
        public Builder setAnchor(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public BankCardSelectPopup build() {
            return new BankCardSelectPopup(this);
        }
    }

    /**
     * 展示弹出框
     */
    public void show() {
        // Builds the view, adapter, window and animation only when no window exists; after a
        // dismiss this block runs again.
        if(popupWindow==null){
            popupView = LayoutInflater.from(context).inflate(R.layout.layout_bank_card_select,null);
            TextView tvOk = popupView.findViewById(R.id.tv_cancle);
            TextView tvCancle = popupView.findViewById(R.id.tv_confirm);
            CommonLinerRecyclerView recyclerView =  popupView.findViewById(R.id.listView);
            ConstraintLayout ctlAddCard =  popupView.findViewById(R.id.ctl_add_card);

            adapter = new BankCardSelectAdapter(context,bankCards,R.layout.item_bank_card_select);
            recyclerView.setAdapter(adapter);

            ctlAddCard.setVisibility(View.GONE);
            // Both buttons share this listener, and onClick tells them apart by view id.
            tvOk.setOnClickListener(this);
            tvCancle.setOnClickListener(this);

            adapter.setOnItemClickListener((org.byteam.superadapter.OnItemClickListener) BankCardSelectPopup.this::onItemClick);
            WindowManager wm = (WindowManager)  ((Activity)context).getWindowManager();
            Display display = wm.getDefaultDisplay();
            Window window = ((Activity)context).getWindow();
            WindowManager.LayoutParams lp =  window.getAttributes();
            // Dims the whole Activity window to 60% opacity while the popup is open; dismiss()
            // sets it back to 1.0.
            lp.alpha = 0.6f;
            ((Activity)context).getWindow().setAttributes(lp);
            //初始化弹出框
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // The popup takes neither outside touches nor focus.
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(false);
            // Closing the window by any route runs dismiss(), which clears the window field and
            // undoes the dimming.
            popupWindow.setOnDismissListener(()->onPopupDismissed());
            // Slides the sheet from one parent height below (y 1.0) to its resting place (y 0.0)
            // in 200 ms, speeding up as it goes.
            slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f);
            slideAnimation.setInterpolator(new AccelerateInterpolator());
            slideAnimation.setDuration(200);
        }

        // bankCards must hold at least one card, since get(0) is read when nothing has been
        // confirmed yet.
        if(TextUtils.isEmpty(selectedId)){
            selectedId = bankCards.get(0).getId();
        }
        // Highlights the card whose id equals selectedId. If none matches, selectedBean keeps its
        // previous value.
        for (DataBean bean : bankCards){
            boolean selected = TextUtils.equals(bean.getId(),selectedId);
            bean.setSelected(selected);
            if(selected){
                selectedBean = bean;
            }
        }
        adapter.replaceAll(bankCards);
        if(popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        if(popupWindow!=null){
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        }
        popupView.startAnimation(slideAnimation);
    }

    // recycler item点击回调
    private void onItemClick(View view, int viewType, int position) {
        // Moves only the highlight. selectedId changes on confirm, so a cancel followed by show()
        // brings back the last confirmed card.
        selectedBean = bankCards.get(position);
        for (DataBean bean : bankCards){
            bean.setSelected(TextUtils.equals(selectedBean.getId(),bean.getId()));
        }
        adapter.notifyDataSetChanged();
    }

    private void onPopupDismissed(){// pop消失回调
        dismiss();
    }

    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_confirm:
                if(selectedBean!=null){
                    selectedId = selectedBean.getId();
                }
                // The listener must be set, because it is called without a null check. It receives
                // null only if no card was ever highlighted.
                listener.onBankCardSelected(selectedBean);
                dismiss();
                break;
        }
    }
    private void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // Clearing the field makes isShowing() report false and forces show() to rebuild the
            // popup.
            popupWindow = null;
            //恢复窗口透明度
            WindowManager.LayoutParams lp =  ((Activity)context).getWindow().getAttributes();
            lp.alpha = 1.0f;
            ((Activity)context).getWindow().setAttributes(lp);
        }
    }

    public interface BankCardSelectListener{// 银行卡选择
        void onBankCardSelected(DataBean bean);
    }
}
