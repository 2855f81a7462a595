/*
 * Fills ApplyPayForOtherActivity's bound fields with views looked up by id in the source view, and
 * routes clicks on the commit button and the record link to its onViewClicked(View). unbind
 * reverses this: it clears the fields, detaches both click listeners and drops the target, so a
 * second call throws.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class ApplyPayForOtherActivity_ViewBinding implements Unbinder {
  private ApplyPayForOtherActivity target;

  /**
   * Kept only so unbind can detach the click listener later.
   */
  private View viewBtnCommit;

  private View viewTvPayForOtherRecord;

  @UiThread
  public ApplyPayForOtherActivity_ViewBinding(final ApplyPayForOtherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not an
    // EditText, so a layout mismatch fails while binding.
    target.etPlateNum = Utils.findRequiredViewAsType(source, R.id.et_plate_num, "field 'etPlateNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    // DebouncingOnClickListener passes one click through and ignores further ones until its posted
    // reset runs, which filters out double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_for_other_record, "field 'tvPayForOtherRecord' and method 'onViewClicked'");
    target.tvPayForOtherRecord = Utils.castView(view, R.id.tv_pay_for_other_record, "field 'tvPayForOtherRecord'", TextView.class);
    viewTvPayForOtherRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llKeyboardBottom = Utils.findRequiredView(source, R.id.ll_keyboard_bottom, "field 'llKeyboardBottom'");
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyPayForOtherActivity target = this.target;
    // The target is cleared right after this check, so any later call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPlateNum = null;
    target.btnCommit = null;
    target.tvPayForOtherRecord = null;
    target.llKeyboardBottom = null;
    target.view = null;

    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewTvPayForOtherRecord.setOnClickListener(null);
    viewTvPayForOtherRecord = null;
  }
}
