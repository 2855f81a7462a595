/*
 * Binds AppointmentCarActivity's WebView field and routes debounced clicks on tv_back to its
 * no-argument onViewClicked. unbind clears the field, detaches the listener and throws if it is
 * called twice.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class AppointmentCarActivity_ViewBinding implements Unbinder {
  private AppointmentCarActivity target;

  private View viewTvBack;

  @UiThread
  public AppointmentCarActivity_ViewBinding(final AppointmentCarActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    // The back view is looked up only to attach the click handler; the activity has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // Detaching the listener drops the reference from the view back to the activity.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
