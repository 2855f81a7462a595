/*
 * Connects ShowCarImagesActivity's ivIn and ivOut to layout views and sends both views' clicks to
 * onViewClicked. The raw views are kept so unbind can clear their listeners; unbind works once and
 * throws on a repeat call.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class ShowCarImagesActivity_ViewBinding implements Unbinder {
  private ShowCarImagesActivity target;

  /**
   * Kept because unbind nulls the target's fields before it removes the listeners.
   */
  private View ivInView;

  private View ivOutView;

  @UiThread
  public ShowCarImagesActivity_ViewBinding(final ShowCarImagesActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.iv_in, "field 'ivIn' and method 'onViewClicked'");
    target.ivIn = Utils.castView(view, R.id.iv_in, "field 'ivIn'", ImageView.class);
    ivInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_out, "field 'ivOut' and method 'onViewClicked'");
    target.ivOut = Utils.castView(view, R.id.iv_out, "field 'ivOut'", ImageView.class);
    ivOutView = view;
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
    ShowCarImagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the cleanup, so any later call sees null and throws.
    this.target = null;

    target.ivIn = null;
    target.ivOut = null;

    // Removes each listener, since it holds the activity, then drops the view.
    ivInView.setOnClickListener(null);
    ivInView = null;
    ivOutView.setOnClickListener(null);
    ivOutView = null;
  }
}
