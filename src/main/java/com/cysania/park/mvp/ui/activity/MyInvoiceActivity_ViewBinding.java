/*
 * Connects MyInvoiceActivity to four text views in an inflated view tree and sends a click on any
 * of them to the activity's single onViewClicked handler. The constructor looks up each view by
 * id, casts it to TextView, stores it on the activity, and keeps the raw View in a field. unbind
 * later uses those fields to detach the listeners. unbind clears everything once, and a second
 * call throws.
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

public class MyInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value means the bindings are already cleared, and unbind tests it as
   * its guard.
   */
  private MyInvoiceActivity target;

  /**
   * The raw views are kept only so unbind can remove their click listeners after the activity's
   * fields are nulled.
   */
  private View viewTvWait;

  private View viewTvHistory;

  private View viewTvInvoiceTitle;

  private View viewTvInvoiceDesc;

  @UiThread
  public MyInvoiceActivity_ViewBinding(final MyInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws. The description string names both the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_wait, "field 'tvWait' and method 'onViewClicked'");
    target.tvWait = Utils.castView(view, R.id.tv_wait, "field 'tvWait'", TextView.class);
    viewTvWait = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views call the same handler, so the activity must tell them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    viewTvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle' and method 'onViewClicked'");
    target.tvInvoiceTitle = Utils.castView(view, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
    viewTvInvoiceTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_desc, "field 'tvInvoiceDesc' and method 'onViewClicked'");
    target.tvInvoiceDesc = Utils.castView(view, R.id.tv_invoice_desc, "field 'tvInvoiceDesc'", TextView.class);
    viewTvInvoiceDesc = view;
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
    MyInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields, so any later unbind call fails at the guard above.
    this.target = null;

    target.tvWait = null;
    target.tvHistory = null;
    target.tvInvoiceTitle = null;
    target.tvInvoiceDesc = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity.
    viewTvWait.setOnClickListener(null);
    viewTvWait = null;
    viewTvHistory.setOnClickListener(null);
    viewTvHistory = null;
    viewTvInvoiceTitle.setOnClickListener(null);
    viewTvInvoiceTitle = null;
    viewTvInvoiceDesc.setOnClickListener(null);
    viewTvInvoiceDesc = null;
  }
}
