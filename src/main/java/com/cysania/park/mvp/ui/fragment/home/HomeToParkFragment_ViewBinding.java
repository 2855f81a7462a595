/*
 * Connects the single btn_to_stop view of HomeToParkFragment to its onClick through a debounced
 * listener and detaches the listener in unbind. No fragment fields are bound, so this class is the
 * only holder of the view. A layout without that id makes binding throw.
 */
package com.cysania.park.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class HomeToParkFragment_ViewBinding implements Unbinder {
  private HomeToParkFragment target;

  private View viewToStop;

  @UiThread
  public HomeToParkFragment_ViewBinding(final HomeToParkFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_to_stop, "method 'onClick'");
    viewToStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeToParkFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the view field, which
    // is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewToStop.setOnClickListener(null);
    viewToStop = null;
  }
}
