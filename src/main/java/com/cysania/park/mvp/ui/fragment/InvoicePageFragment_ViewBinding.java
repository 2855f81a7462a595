/*
 * Connects a fragment's fields and click handler to its inflated layout. The constructor looks up
 * each view by id and assigns it to the fragment's field, and the required lookups throw when an
 * id is absent or the view has the wrong type. One debouncing listener serves both clickable
 * views. unbind clears the fields and detaches the listeners, and it can run only once.
 */
package com.cysania.park.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DEditText;

/**
 * Copies the layout's views into the fragment's fields and routes the title-picker and commit
 * clicks to onViewClicked. unbind() reverses both steps.
 */
public class InvoicePageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private InvoicePageFragment target;

  /**
   * Kept only so that unbind can detach the listener from this view.
   */
  private View chooseTitleView;

  private View commitView;

  @UiThread
  public InvoicePageFragment_ViewBinding(final InvoicePageFragment target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", DEditText.class);
    target.gNumber = Utils.findRequiredViewAsType(source, R.id.g_number, "field 'gNumber'", Group.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", DEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", DEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", DEditText.class);
    // Butter Knife's debouncing listener ignores further clicks until its posted reset runs, so a
    // fast double tap on commit calls onViewClicked once.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    };
    chooseTitleView = Utils.findRequiredView(source, R.id.tv_choose_title, "method 'onViewClicked'");
    chooseTitleView.setOnClickListener(listener);
    commitView = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicePageFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvAmount = null;
    target.etName = null;
    target.gNumber = null;
    target.etNumber = null;
    target.etPhone = null;
    target.etEmail = null;

    // Detaching the listeners stops the views from calling into the fragment after its fields are
    // null.
    chooseTitleView.setOnClickListener(null);
    chooseTitleView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
