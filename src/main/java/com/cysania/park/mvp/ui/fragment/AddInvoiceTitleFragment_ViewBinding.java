/*
 * Binds AddInvoiceTitleFragment's view fields to views found in the source view by id and wires
 * the commit button's clicks to onViewClicked; unbind reverses both.
 */
package com.cysania.park.mvp.ui.fragment;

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

public class AddInvoiceTitleFragment_ViewBinding implements Unbinder {
  private AddInvoiceTitleFragment target;

  private View btnCommitView;

  @UiThread
  public AddInvoiceTitleFragment_ViewBinding(final AddInvoiceTitleFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails with the quoted field name when the id is absent or
    // the view has another type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", DEditText.class);
    target.gNumber = Utils.findRequiredViewAsType(source, R.id.g_number, "field 'gNumber'", Group.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", DEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", DEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", DEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // The raw view is kept so unbind can remove its click listener after the field is cleared.
    btnCommitView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after an earlier one before
    // passing the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInvoiceTitleFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.gNumber = null;
    target.etNumber = null;
    target.etPhone = null;
    target.etEmail = null;
    target.btnCommit = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
