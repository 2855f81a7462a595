/*
 * Attaches the invoice title screen's five input views and its commit button from the given source
 * view, and routes the button's clicks to onViewClicked. unbind nulls every field and removes the
 * listener, and it may run only once.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DEditText;

public class EditInvoiceTitleActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A second unbind call sees null here and throws.
   */
  private EditInvoiceTitleActivity target;

  /**
   * Kept so unbind can remove the button's listener after the target's btnCommit field has been
   * nulled.
   */
  private View viewBtnCommit;

  @UiThread
  public EditInvoiceTitleActivity_ViewBinding(final EditInvoiceTitleActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", DEditText.class);
    target.gNumber = Utils.findRequiredViewAsType(source, R.id.g_number, "field 'gNumber'", Group.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", DEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", DEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", DEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    // Debounced, so rapid repeat taps on commit are dropped before onViewClicked and its
    // isClickAllowed check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws if the bindings were already cleared by an earlier call.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditInvoiceTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.gNumber = null;
    target.etNumber = null;
    target.etPhone = null;
    target.etEmail = null;
    target.btnCommit = null;

    // The listener is removed through the kept view, since target.btnCommit is null by this point.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
