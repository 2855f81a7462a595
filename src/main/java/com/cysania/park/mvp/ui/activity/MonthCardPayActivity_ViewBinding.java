/*
 * Connects MonthCardPayActivity's two amount text views to its layout and routes taps on the
 * balance, WeChat and Alipay buttons to onViewClicked through debouncing listeners. The buttons
 * have no activity fields, so their views are held only here. unbind may run only once; it clears
 * the two text fields and then detaches the three listeners.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class MonthCardPayActivity_ViewBinding implements Unbinder {
  private MonthCardPayActivity target;

  private View btnUserAccountView;
  private View btnWeixinView;
  private View btnZhifubaoView;

  @UiThread
  public MonthCardPayActivity_ViewBinding(MonthCardPayActivity target, View source) {
    this.target = target;

    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tvUserAccount'", TextView.class);
    View view;
    // Each button is looked up only to attach a listener; a missing one makes findRequiredView
    // throw with the method name.
    view = Utils.findRequiredView(source, R.id.btn_user_account, "method 'onViewClicked'");
    btnUserAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixin, "method 'onViewClicked'");
    btnWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhifubao, "method 'onViewClicked'");
    btnZhifubaoView = view;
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
    MonthCardPayActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the text views have activity fields to clear.
    target.tvOrderAmount = null;
    target.tvUserAccount = null;

    // Detaching the listeners drops their references to the activity.
    btnUserAccountView.setOnClickListener(null);
    btnUserAccountView = null;
    btnWeixinView.setOnClickListener(null);
    btnWeixinView = null;
    btnZhifubaoView.setOnClickListener(null);
    btnZhifubaoView = null;
  }
}
