/*
 * Binds the amount and balance text views of MakeAppointmentPayActivity and sends clicks on the
 * three payment buttons to onViewClicked through debouncing listeners. unbind nulls the fields,
 * detaches the listeners and may succeed only once.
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

public class MakeAppointmentPayActivity_ViewBinding implements Unbinder {
  private MakeAppointmentPayActivity target;

  /**
   * The buttons have no activity fields, so these are the only references unbind can use to remove
   * their listeners.
   */
  private View userAccountButtonView;
  private View weixinButtonView;
  private View zhifubaoButtonView;

  @UiThread
  public MakeAppointmentPayActivity_ViewBinding(MakeAppointmentPayActivity target, View source) {
    this.target = target;

    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tvUserAccount'", TextView.class);
    View view;
    // Each button is found only for its click, and a missing id throws with the method name in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_user_account, "method 'onViewClicked'");
    userAccountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixin, "method 'onViewClicked'");
    weixinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhifubao, "method 'onViewClicked'");
    zhifubaoButtonView = view;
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
    // Clearing target first means a repeated unbind throws instead of touching already-null views.
    MakeAppointmentPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderAmount = null;
    target.tvUserAccount = null;

    // After this, a click on a button can no longer call onViewClicked on the unbound activity.
    userAccountButtonView.setOnClickListener(null);
    userAccountButtonView = null;
    weixinButtonView.setOnClickListener(null);
    weixinButtonView = null;
    zhifubaoButtonView.setOnClickListener(null);
    zhifubaoButtonView = null;
  }
}
