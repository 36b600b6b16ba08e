package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_gangshua.R;

public class NewsDetailsWebViewRichTxtAct_ViewBinding implements Unbinder {
  private NewsDetailsWebViewRichTxtAct target;

  @UiThread
  public NewsDetailsWebViewRichTxtAct_ViewBinding(NewsDetailsWebViewRichTxtAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsWebViewRichTxtAct_ViewBinding(NewsDetailsWebViewRichTxtAct target,
      View source) {
    this.target = target;

    target.tvTitleValue = Utils.findRequiredViewAsType(source, R.id.tv_title_value, "field 'tvTitleValue'", TextView.class);
    target.tvTimesValue = Utils.findRequiredViewAsType(source, R.id.tv_times_value, "field 'tvTimesValue'", TextView.class);
    target.llTopContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_container, "field 'llTopContainer'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", OriginalWebView.class);
    target.tvAllianceNameValue = Utils.findRequiredViewAsType(source, R.id.tv_alliance_name_value, "field 'tvAllianceNameValue'", TextView.class);
    target.rlBottomContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_container, "field 'rlBottomContainer'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsWebViewRichTxtAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleValue = null;
    target.tvTimesValue = null;
    target.llTopContainer = null;
    target.webView = null;
    target.tvAllianceNameValue = null;
    target.rlBottomContainer = null;
    target.tvTitle = null;
  }
}
