/*
 * Binds the pay screen's two amount labels and gives each of the three pay buttons one debouncing
 * click listener. All three listeners forward to onViewClicked, which tells the buttons apart by
 * view id. The button views are kept in fields so that unbind can detach their listeners. unbind
 * works once and throws if called a second time.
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

/**
 * Description    特惠购券支付页面，可使用余额支付
 */
public class EspecialCouponPayActivity_ViewBinding implements Unbinder {
  private EspecialCouponPayActivity target;

  private View viewBtnUserAccount;

  private View viewBtnWeixin;

  private View viewBtnZhifubao;

  @UiThread
  public EspecialCouponPayActivity_ViewBinding(final EspecialCouponPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tvUserAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_user_account, "method 'onViewClicked'");
    viewBtnUserAccount = view;
    // The debouncing listener drops a click that comes too soon after the previous one, then calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixin, "method 'onViewClicked'");
    viewBtnWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhifubao, "method 'onViewClicked'");
    viewBtnZhifubao = view;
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
    EspecialCouponPayActivity target = this.target;
    // target is set to null right after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderAmount = null;
    target.tvUserAccount = null;

    // Removing the listeners lets go of the anonymous classes that still hold the activity.
    viewBtnUserAccount.setOnClickListener(null);
    viewBtnUserAccount = null;
    viewBtnWeixin.setOnClickListener(null);
    viewBtnWeixin = null;
    viewBtnZhifubao.setOnClickListener(null);
    viewBtnZhifubao = null;
  }
}
