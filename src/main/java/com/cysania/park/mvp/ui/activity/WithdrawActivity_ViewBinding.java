/*
 * Butter Knife binding for WithdrawActivity: the constructor looks up every annotated view in the
 * source hierarchy, casts it into the activity's field, and attaches debouncing click listeners
 * that forward to onViewClicked for the four clickable views. unbind reverses this by nulling the
 * fields and detaching the listeners, and may run only once per binding.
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
import com.dm.library.widgets.custom.DEditText;
import com.dm.library.widgets.custom.DTextView;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private WithdrawActivity target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View tvRightView;

  private View tvTotalWithdrawView;

  private View tvWechatView;

  private View tvAlipayView;

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", DTextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, in addition to the
    // activity's own isClickAllowed check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", DEditText.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_total_withdraw, "field 'tvTotalWithdraw' and method 'onViewClicked'");
    target.tvTotalWithdraw = Utils.castView(view, R.id.tv_total_withdraw, "field 'tvTotalWithdraw'", TextView.class);
    tvTotalWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSxf = Utils.findRequiredViewAsType(source, R.id.tv_sxf, "field 'tvSxf'", TextView.class);
    target.tvDzje = Utils.findRequiredViewAsType(source, R.id.tv_dzje, "field 'tvDzje'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    tvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay' and method 'onViewClicked'");
    target.tvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    tvAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", DTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.etMoney = null;
    target.tvTotal = null;
    target.tvTotalWithdraw = null;
    target.tvSxf = null;
    target.tvDzje = null;
    target.tvWechat = null;
    target.tvAlipay = null;
    target.tvTip2 = null;

    // Listeners are detached through the saved view references because the activity fields were
    // already set to null above.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvTotalWithdrawView.setOnClickListener(null);
    tvTotalWithdrawView = null;
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    tvAlipayView.setOnClickListener(null);
    tvAlipayView = null;
  }
}
