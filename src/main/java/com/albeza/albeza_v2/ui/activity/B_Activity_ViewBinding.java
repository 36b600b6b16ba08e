/*
 * Binds B_Activity's button fields and click handling. The constructor looks up each id under the
 * given root view and casts it into the matching field on the activity. It keeps its own reference
 * to the view and attaches a debounced listener that forwards to onViewClicked. Construction must
 * follow the activity's setContentView so the views exist. unbind must then be called once; it
 * nulls the activity fields and detaches every listener it set.
 */
package com.albeza.albeza_v2.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

public class B_Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private B_Activity target;

  /**
   * Private copies of every clicked view, including the two with no activity field, so unbind can
   * detach their listeners.
   */
  private View staRoundView;
  private View redView;
  private View normalBackgroundView;
  private View pressedBackgroundView;
  private View unableBackgroundView;
  private View strokeTestView;
  private View strokeTest2View;
  private View greenView;
  private View normalTwoView;
  private View normalOneView;

  @UiThread
  public B_Activity_ViewBinding(B_Activity target) {
    // Convenience form that searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B_Activity_ViewBinding(final B_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this field-and-method description when the id is missing, so a
    // layout without any of these ids breaks binding at once.
    view = Utils.findRequiredView(source, R.id.btn_sta_round, "field 'btnStaRound' and method 'onViewClicked'");
    // castView checks the found view against CustomButton, so a different widget type for this id
    // fails here rather than on the first colour call.
    target.btnStaRound = Utils.castView(view, R.id.btn_sta_round, "field 'btnStaRound'", CustomButton.class);
    staRoundView = view;
    // DebouncingOnClickListener drops taps that arrive before its posted re-enable runs, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_red, "field 'btnRed' and method 'onViewClicked'");
    target.btnRed = Utils.castView(view, R.id.btn_red, "field 'btnRed'", Button.class);
    redView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_normalBackgroundColor, "field 'btnNormalBackgroundColor' and method 'onViewClicked'");
    target.btnNormalBackgroundColor = Utils.castView(view, R.id.btn_normalBackgroundColor, "field 'btnNormalBackgroundColor'", Button.class);
    normalBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pressedBackgroundColor, "field 'btnPressedBackgroundColor' and method 'onViewClicked'");
    target.btnPressedBackgroundColor = Utils.castView(view, R.id.btn_pressedBackgroundColor, "field 'btnPressedBackgroundColor'", Button.class);
    pressedBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unableBackgroundColor, "field 'btnUnableBackgroundColor' and method 'onViewClicked'");
    target.btnUnableBackgroundColor = Utils.castView(view, R.id.btn_unableBackgroundColor, "field 'btnUnableBackgroundColor'", Button.class);
    unableBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stroke_test, "field 'stroke_test' and method 'onViewClicked'");
    target.stroke_test = Utils.castView(view, R.id.stroke_test, "field 'stroke_test'", CustomButton.class);
    strokeTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stroke_test2, "field 'stroke_test2' and method 'onViewClicked'");
    target.stroke_test2 = Utils.castView(view, R.id.stroke_test2, "field 'stroke_test2'", CustomButton.class);
    strokeTest2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_green, "field 'btnGreen' and method 'onViewClicked'");
    target.btnGreen = Utils.castView(view, R.id.btn_green, "field 'btnGreen'", Button.class);
    greenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_normal_two and btn_normal_one have no activity field, so only the view reference and
    // listener are kept.
    view = Utils.findRequiredView(source, R.id.btn_normal_two, "method 'onViewClicked'");
    normalTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_normal_one, "method 'onViewClicked'");
    normalOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    B_Activity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its hold on the views after unbinding.
    target.btnStaRound = null;
    target.btnRed = null;
    target.btnNormalBackgroundColor = null;
    target.btnPressedBackgroundColor = null;
    target.btnUnableBackgroundColor = null;
    target.stroke_test = null;
    target.stroke_test2 = null;
    target.btnGreen = null;

    // Each listener captures the activity, so removing it breaks the view-to-activity reference
    // before the private view copies are dropped.
    staRoundView.setOnClickListener(null);
    staRoundView = null;
    redView.setOnClickListener(null);
    redView = null;
    normalBackgroundView.setOnClickListener(null);
    normalBackgroundView = null;
    pressedBackgroundView.setOnClickListener(null);
    pressedBackgroundView = null;
    unableBackgroundView.setOnClickListener(null);
    unableBackgroundView = null;
    strokeTestView.setOnClickListener(null);
    strokeTestView = null;
    strokeTest2View.setOnClickListener(null);
    strokeTest2View = null;
    greenView.setOnClickListener(null);
    greenView = null;
    normalTwoView.setOnClickListener(null);
    normalTwoView = null;
    normalOneView.setOnClickListener(null);
    normalOneView = null;
  }
}
