/*
 * Binds the activity's annotated view fields by finding each id in a source view and casting it to
 * the field's type. The one-argument constructor uses the window's decor view as that source.
 * unbind sets every bound field back to null and throws if it is called a second time.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2_gangshua.R;

public class ShowBillAct_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    private ShowBillAct target;

    @UiThread
    public ShowBillAct_ViewBinding(ShowBillAct target) {
        // The decor view contains the content view set by the activity, so every bound id can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowBillAct_ViewBinding(ShowBillAct target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is missing or the
        // view has another type, so a layout change fails here on creation.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNowLeval = Utils.findRequiredViewAsType(source, R.id.tv_now_leval, "field 'tvNowLeval'", TextView.class);
        target.tvTomodify = Utils.findRequiredViewAsType(source, R.id.tv_tomodify, "field 'tvTomodify'", TextView.class);
        target.llLevalContainer = Utils.findRequiredViewAsType(source, R.id.ll_leval_container, "field 'llLevalContainer'", LinearLayout.class);
        target.rlTosettingLeval = Utils.findRequiredViewAsType(source, R.id.rl_tosetting_leval, "field 'rlTosettingLeval'", RelativeLayout.class);
        target.btnBillWxShare = Utils.findRequiredViewAsType(source, R.id.btn_bill_wx_share, "field 'btnBillWxShare'", Button.class);
        target.btnBillSaveImg = Utils.findRequiredViewAsType(source, R.id.btn_bill_save_img, "field 'btnBillSaveImg'", Button.class);
        target.btnBillSaveCodeimage = Utils.findRequiredViewAsType(source, R.id.btn_bill_save_codeimage, "field 'btnBillSaveCodeimage'", Button.class);
        target.layoutBillSaveCodeimg = Utils.findRequiredViewAsType(source, R.id.layout_bill_save_codeimg, "field 'layoutBillSaveCodeimg'", LinearLayout.class);
        target.ivCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_code_img, "field 'ivCodeImg'", ImageView.class);
        target.tvBillCodeimgName = Utils.findRequiredViewAsType(source, R.id.tv_bill_codeimg_name, "field 'tvBillCodeimgName'", TextView.class);
        target.tvBillCodeimgInvitecode = Utils.findRequiredViewAsType(source, R.id.tv_bill_codeimg_invitecode, "field 'tvBillCodeimgInvitecode'", TextView.class);
        target.civBillCodeimgHeadimg = Utils.findRequiredViewAsType(source, R.id.civ_bill_codeimg_headimg, "field 'civBillCodeimgHeadimg'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowBillAct target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every field drops the activity's references to the bound views.
        target.tvTitle = null;
        target.tvNowLeval = null;
        target.tvTomodify = null;
        target.llLevalContainer = null;
        target.rlTosettingLeval = null;
        target.btnBillWxShare = null;
        target.btnBillSaveImg = null;
        target.btnBillSaveCodeimage = null;
        target.layoutBillSaveCodeimg = null;
        target.ivCodeImg = null;
        target.tvBillCodeimgName = null;
        target.tvBillCodeimgInvitecode = null;
        target.civBillCodeimgHeadimg = null;
    }
}
