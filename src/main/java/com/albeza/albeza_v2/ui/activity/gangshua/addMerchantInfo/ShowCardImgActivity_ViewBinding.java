/*
 * Binds ShowCardImgActivity's layout views to its fields and sends clicks on the camera and album
 * buttons to its onClick, which picks the action by view id. The constructors fill every field
 * from the source view and keep the two button views so unbind can later detach their listeners.
 * unbind may run only once; it clears the target's fields first, then the listeners.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

public class ShowCardImgActivity_ViewBinding implements Unbinder {
    /**
     * Filled in by the constructor and nulled by unbind, which uses the null to refuse a second
     * call.
     */
    private ShowCardImgActivity target;

    /**
     * Held only so unbind can remove the listeners after the target's button fields are cleared.
     */
    private View viewIntoCamera;
    private View viewIntoAlbum;

    @UiThread
    public ShowCardImgActivity_ViewBinding(ShowCardImgActivity target) {
        // Searches the whole decor view, so the activity's content view must already hold the
        // layout with every bound id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowCardImgActivity_ViewBinding(final ShowCardImgActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or has the wrong type; the quoted text names the
        // field in the error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvIncomeChooseimagePhoto = Utils.findRequiredViewAsType(source, R.id.tv_income_chooseimage_photo, "field 'tvIncomeChooseimagePhoto'", TextView.class);
        target.iconIncomeChooseimageContent = Utils.findRequiredViewAsType(source, R.id.icon_income_chooseimage_content, "field 'iconIncomeChooseimageContent'", ImageView.class);
        target.iconIncomeChooseimageExample2 = Utils.findRequiredViewAsType(source, R.id.icon_income_chooseimage_example2, "field 'iconIncomeChooseimageExample2'", ImageView.class);
        target.tvIncomeChooseimageType = Utils.findRequiredViewAsType(source, R.id.tv_income_chooseimage_type, "field 'tvIncomeChooseimageType'", TextView.class);
        target.tvItemRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_remark, "field 'tvItemRemark'", TextView.class);
        target.tvIncomeChooseimageDescContent = Utils.findRequiredViewAsType(source, R.id.tv_income_chooseimage_desc_content, "field 'tvIncomeChooseimageDescContent'", LinearLayout.class);
        // The button is found untyped, cast into its CustomButton field, kept for unbind, and
        // given a listener. This order lets one View serve all three purposes.
        view = Utils.findRequiredView(source, R.id.btn_income_chooseimage_into_camera, "field 'btnIncomeChooseimageIntoCamera' and method 'onClick'");
        target.btnIncomeChooseimageIntoCamera = Utils.castView(view, R.id.btn_income_chooseimage_into_camera, "field 'btnIncomeChooseimageIntoCamera'", CustomButton.class);
        viewIntoCamera = view;
        // Debouncing drops extra clicks until the main thread re-enables clicking, so a fast
        // double tap cannot start the camera or album twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_income_chooseimage_into_album, "field 'btnIncomeChooseimageIntoAlbum' and method 'onClick'");
        target.btnIncomeChooseimageIntoAlbum = Utils.castView(view, R.id.btn_income_chooseimage_into_album, "field 'btnIncomeChooseimageIntoAlbum'", CustomButton.class);
        viewIntoAlbum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowCardImgActivity target = this.target;
        // Guards against a second unbind on an activity whose bindings are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvIncomeChooseimagePhoto = null;
        target.iconIncomeChooseimageContent = null;
        target.iconIncomeChooseimageExample2 = null;
        target.tvIncomeChooseimageType = null;
        target.tvItemRemark = null;
        target.tvIncomeChooseimageDescContent = null;
        target.btnIncomeChooseimageIntoCamera = null;
        target.btnIncomeChooseimageIntoAlbum = null;
        target.llButton = null;

        // The anonymous listeners capture the target, so they are removed to stop the buttons from
        // keeping the activity reachable.
        viewIntoCamera.setOnClickListener(null);
        viewIntoCamera = null;
        viewIntoAlbum.setOnClickListener(null);
        viewIntoAlbum = null;
    }
}
