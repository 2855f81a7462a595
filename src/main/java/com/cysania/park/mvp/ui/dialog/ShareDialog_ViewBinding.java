/*
 * Routes clicks on the WeChat, Moments and QQ buttons of ShareDialog's layout to target.onClick
 * through debouncing listeners. No view fields are assigned on the dialog, because it binds only a
 * click method. The constructor fails if any of the three ids is missing. unbind detaches the
 * three listeners and clears the stored views, and a second call throws IllegalStateException.
 */
package com.cysania.park.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View viewBtnWeixin;

  private View viewBtnPyq;

  private View viewBtnQq;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    View view;
    // Throws if btn_weixin is missing from the layout; the description string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_weixin, "method 'onClick'");
    viewBtnWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pyq, "method 'onClick'");
    viewBtnPyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq, "method 'onClick'");
    viewBtnQq = view;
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
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnWeixin.setOnClickListener(null);
    viewBtnWeixin = null;
    viewBtnPyq.setOnClickListener(null);
    viewBtnPyq = null;
    viewBtnQq.setOnClickListener(null);
    viewBtnQq = null;
  }
}
