/*
 * Wires the agreement screen's four clickable items to the activity: each view is looked up in the
 * source view, kept in a field, and given a click listener that forwards to target.onViewClicked.
 * unbind may be called once after construction; it detaches every listener and drops all
 * references so the activity is no longer held.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class AgreementAct_ViewBinding implements Unbinder {
  private AgreementAct target;

  private View viewPeopleAgreement;

  private View viewPayAgreement;

  private View viewZhijinXieyi;

  private View viewPrivacyPolicy;

  @UiThread
  public AgreementAct_ViewBinding(AgreementAct target) {
    // Uses the window's decor view as the search root, so all four ids must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementAct_ViewBinding(final AgreementAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming onViewClicked in the message, so a
    // layout missing any item fails here rather than on a later tap.
    view = Utils.findRequiredView(source, R.id.hv_peopleagreement, "method 'onViewClicked'");
    viewPeopleAgreement = view;
    // Debounced listener, so rapid repeat taps are dropped; onViewClicked receives the tapped view
    // and must tell the four items apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hv_pay_agreement, "method 'onViewClicked'");
    viewPayAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hv_zhijin_xieyi, "method 'onViewClicked'");
    viewZhijinXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hv_privacypolicy, "method 'onViewClicked'");
    viewPrivacyPolicy = view;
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
    // Clearing target first makes a second unbind throw instead of touching already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewPeopleAgreement.setOnClickListener(null);
    viewPeopleAgreement = null;
    viewPayAgreement.setOnClickListener(null);
    viewPayAgreement = null;
    viewZhijinXieyi.setOnClickListener(null);
    viewZhijinXieyi = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
  }
}
