/*
 * Butter Knife binding for MoreActivity. Each of the five entry views is looked up in source and
 * given a debouncing listener that calls onClick. Each view is also kept in its own field so
 * unbind can remove its listener. No activity fields are set, since the activity binds only the
 * click method, and a missing id throws during lookup.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  /**
   * Held only so unbind can detach the listener; the four fields below serve their own entries in
   * the same way.
   */
  private View tvWydhView;

  private View tvGxcwView;

  private View tvCdzView;

  private View tvCwzView;

  private View tvTcggView;

  @UiThread
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    // The shared local variable view is reassigned for each entry, so each view must be stored in
    // its field before the next lookup.
    view = Utils.findRequiredView(source, R.id.tv_wydh, "method 'onClick'");
    tvWydhView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gxcw, "method 'onClick'");
    tvGxcwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cdz, "method 'onClick'");
    tvCdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cwz, "method 'onClick'");
    tvCwzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tcgg, "method 'onClick'");
    tvTcggView = view;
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
    MoreActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener stops clicks from reaching the activity after unbind.
    tvWydhView.setOnClickListener(null);
    tvWydhView = null;
    tvGxcwView.setOnClickListener(null);
    tvGxcwView = null;
    tvCdzView.setOnClickListener(null);
    tvCdzView = null;
    tvCwzView.setOnClickListener(null);
    tvCwzView = null;
    tvTcggView.setOnClickListener(null);
    tvTcggView = null;
  }
}
