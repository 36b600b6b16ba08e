/*
 * Binds the image fragment's two view fields in the ButterKnife style: the constructor finds each
 * required view by id and stores it cast to its type, and unbind nulls both fields and forgets the
 * target.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_gangshua.R;

public class MarketActivesShowImgFragment_ViewBinding implements Unbinder {
    private MarketActivesShowImgFragment target;

    @UiThread
    public MarketActivesShowImgFragment_ViewBinding(MarketActivesShowImgFragment target, View source) {
        this.target = target;

        // The quoted description names the field in ButterKnife's error if the id is absent or the
        // view has another type.
        target.craivImg = Utils.findRequiredViewAsType(source, R.id.craiv_img, "field 'craivImg'", CustomRoundAngleImageView.class);
        target.ivShowImg = Utils.findRequiredViewAsType(source, R.id.iv_show_img, "field 'ivShowImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketActivesShowImgFragment target = this.target;
        // A second unbind throws here because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.craivImg = null;
        target.ivShowImg = null;
    }
}
