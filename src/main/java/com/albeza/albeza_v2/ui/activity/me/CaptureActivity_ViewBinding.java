/*
 * Connects CaptureActivity's two annotated fields to views found under a source view and removes
 * both links again in unbind. findRequiredView and findRequiredViewAsType fail when an id is
 * absent from the layout, naming the field in the message. The album view is kept in its own field
 * so that unbind can detach its listener.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

/**
 * Binds the preview and the album button of CaptureActivity; the album button calls onViewClicked.
 */
public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  private View view_tv_capture_album;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // Uses the activity's decor view as the root to search, so the ids may sit anywhere in its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    View view;
    target.capturePreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'capturePreview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_capture_album, "field 'tvCaptureAlbum' and method 'onViewClicked'");
    target.tvCaptureAlbum = Utils.castView(view, R.id.tv_capture_album, "field 'tvCaptureAlbum'", TextView.class);
    view_tv_capture_album = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself on
    // the main thread, so a double tap starts only one pick.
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
    CaptureActivity target = this.target;
    // unbind may run only once; clearing target first is what makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.capturePreview = null;
    target.tvCaptureAlbum = null;

    // Removing the listener drops the view's hold on the anonymous class, which references the
    // activity.
    view_tv_capture_album.setOnClickListener(null);
    view_tv_capture_album = null;
  }
}
