/*
 * Binds FeedbackActivity's views in Butter Knife style: it assigns three fields and attaches
 * debounced click listeners on the type row and the submit button, both of which call
 * onViewClicked. It keeps those two views so unbind can remove their listeners, as well as nulling
 * the fields.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.AutoGridView;
import com.albeza.albeza_v2_gangshua.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View viewFeedbackType;

  private View viewSubmit;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The decor view serves as the root, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.etContentInput = Utils.findRequiredViewAsType(source, R.id.et_content_input, "field 'etContentInput'", EditText.class);
    target.tvFeedbackType = Utils.findRequiredViewAsType(source, R.id.tv_feedback_type, "field 'tvFeedbackType'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", AutoGridView.class);
    // findRequiredView throws, naming onViewClicked, if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.rl_feedback_type, "method 'onViewClicked'");
    viewFeedbackType = view;
    // The debouncing listener ignores clicks that follow one another too closely, so a rapid
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toupdate, "method 'onViewClicked'");
    viewSubmit = view;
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
    FeedbackActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContentInput = null;
    target.tvFeedbackType = null;
    target.gridView = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // captures as target.
    viewFeedbackType.setOnClickListener(null);
    viewFeedbackType = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
