/*
 * Binds ForgetPwdFirstActivity's phone field and next button by id. It routes clicks on the button
 * through a debouncing listener to the activity's onClick, and unbind clears the fields and
 * detaches that listener.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.ClearEditText;

public class ForgetPwdFirstActivity_ViewBinding implements Unbinder {
  private ForgetPwdFirstActivity target;

  /**
   * Kept so unbind can remove the listener from the next button.
   */
  private View viewNext;

  @UiThread
  public ForgetPwdFirstActivity_ViewBinding(final ForgetPwdFirstActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_one_phone, "field 'etPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd_one_next, "field 'btnForgetPwdOneNext' and method 'onClick'");
    target.btnForgetPwdOneNext = Utils.castView(view, R.id.btn_forget_pwd_one_next, "field 'btnForgetPwdOneNext'", Button.class);
    viewNext = view;
    // Forwards to onClick, which still checks isClickAllowed and the phone format.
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
    ForgetPwdFirstActivity target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.btnForgetPwdOneNext = null;

    // Detaching stops a late click from reaching the unbound activity.
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
