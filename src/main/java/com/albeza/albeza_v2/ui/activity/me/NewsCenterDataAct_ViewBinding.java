package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class NewsCenterDataAct_ViewBinding implements Unbinder {
  private NewsCenterDataAct target;

  private View clickViewZjbd;

  private View clickViewJfbd;

  private View clickViewDjbd;

  private View clickViewSysinfobd;

  private View clickViewSysggbd;

  @UiThread
  public NewsCenterDataAct_ViewBinding(NewsCenterDataAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsCenterDataAct_ViewBinding(final NewsCenterDataAct target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewNewsZjbdPoint = Utils.findRequiredView(source, R.id.view_news_zjbd_point, "field 'viewNewsZjbdPoint'");
    target.ivNewsZjbdRight = Utils.findRequiredViewAsType(source, R.id.iv_news_zjbd_right, "field 'ivNewsZjbdRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_news_zjbd, "field 'rlNewsZjbd' and method 'onViewClicked'");
    target.rlNewsZjbd = Utils.castView(view, R.id.rl_news_zjbd, "field 'rlNewsZjbd'", RelativeLayout.class);
    clickViewZjbd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewNewsJfbdPoint = Utils.findRequiredView(source, R.id.view_news_jfbd_point, "field 'viewNewsJfbdPoint'");
    target.ivNewsJfbdRight = Utils.findRequiredViewAsType(source, R.id.iv_news_jfbd_right, "field 'ivNewsJfbdRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_news_jfbd, "field 'rlNewsJfbd' and method 'onViewClicked'");
    target.rlNewsJfbd = Utils.castView(view, R.id.rl_news_jfbd, "field 'rlNewsJfbd'", RelativeLayout.class);
    clickViewJfbd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewNewsDjbdPoint = Utils.findRequiredView(source, R.id.view_news_djbd_point, "field 'viewNewsDjbdPoint'");
    target.ivNewsDjbdRight = Utils.findRequiredViewAsType(source, R.id.iv_news_djbd_right, "field 'ivNewsDjbdRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_news_djbd, "field 'rlNewsDjbd' and method 'onViewClicked'");
    target.rlNewsDjbd = Utils.castView(view, R.id.rl_news_djbd, "field 'rlNewsDjbd'", RelativeLayout.class);
    clickViewDjbd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewNewsSysinfobdPoint = Utils.findRequiredView(source, R.id.view_news_sysinfobd_point, "field 'viewNewsSysinfobdPoint'");
    target.ivNewsSysinfobdRight = Utils.findRequiredViewAsType(source, R.id.iv_news_sysinfobd_right, "field 'ivNewsSysinfobdRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_news_sysinfobd, "field 'rlNewsSysinfobd' and method 'onViewClicked'");
    target.rlNewsSysinfobd = Utils.castView(view, R.id.rl_news_sysinfobd, "field 'rlNewsSysinfobd'", RelativeLayout.class);
    clickViewSysinfobd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewNewsSysggbdPoint = Utils.findRequiredView(source, R.id.view_news_sysggbd_point, "field 'viewNewsSysggbdPoint'");
    target.ivNewsSysggbdRight = Utils.findRequiredViewAsType(source, R.id.iv_news_sysggbd_right, "field 'ivNewsSysggbdRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_news_sysggbd, "field 'rlNewsSysggbd' and method 'onViewClicked'");
    target.rlNewsSysggbd = Utils.castView(view, R.id.rl_news_sysggbd, "field 'rlNewsSysggbd'", RelativeLayout.class);
    clickViewSysggbd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCenterDataAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewNewsZjbdPoint = null;
    target.ivNewsZjbdRight = null;
    target.rlNewsZjbd = null;
    target.viewNewsJfbdPoint = null;
    target.ivNewsJfbdRight = null;
    target.rlNewsJfbd = null;
    target.viewNewsDjbdPoint = null;
    target.ivNewsDjbdRight = null;
    target.rlNewsDjbd = null;
    target.viewNewsSysinfobdPoint = null;
    target.ivNewsSysinfobdRight = null;
    target.rlNewsSysinfobd = null;
    target.viewNewsSysggbdPoint = null;
    target.ivNewsSysggbdRight = null;
    target.rlNewsSysggbd = null;

    clickViewZjbd.setOnClickListener(null);
    clickViewZjbd = null;
    clickViewJfbd.setOnClickListener(null);
    clickViewJfbd = null;
    clickViewDjbd.setOnClickListener(null);
    clickViewDjbd = null;
    clickViewSysinfobd.setOnClickListener(null);
    clickViewSysinfobd = null;
    clickViewSysggbd.setOnClickListener(null);
    clickViewSysggbd = null;
  }
}
