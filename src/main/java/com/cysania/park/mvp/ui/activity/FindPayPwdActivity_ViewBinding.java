/*
 * Binds FindPayPwdActivity's annotated view fields to views found in the given root by id. It also
 * wires the submit button and the get-code text to the activity's single onClick method through
 * debouncing listeners. The two clickable views are kept so unbind can detach their listeners and
 * clear every bound field.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.ClearEditText;
import com.dm.library.widgets.custom.DButton;
import com.dm.library.widgets.custom.DEditText;

public class FindPayPwdActivity_ViewBinding implements Unbinder {
  private FindPayPwdActivity target;

  /**
   * Kept only so unbind can remove the submit listener; the activity field is nulled separately.
   */
  private View viewSubmit;

  private View viewGetVerifyCode;

  @UiThread
  public FindPayPwdActivity_ViewBinding(final FindPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this fail with an exception, so the layout
    // must contain every bound id.
    target.etSetttingPayPwdNew = Utils.findRequiredViewAsType(source, R.id.et_settting_pay_pwd_new, "field 'etSetttingPayPwdNew'", ClearEditText.class);
    target.ckEye = Utils.findRequiredViewAsType(source, R.id.ck_eye, "field 'ckEye'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_setting_pay_pwd_sumbit, "field 'btnSettingPayPwdSumbit' and method 'onClick'");
    target.btnSettingPayPwdSumbit = Utils.castView(view, R.id.btn_setting_pay_pwd_sumbit, "field 'btnSettingPayPwdSumbit'", DButton.class);
    viewSubmit = view;
    // Both clickable views forward to the same target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'etVerifyCode'", DEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVerifyCode, "field 'tvGetVerifyCode' and method 'onClick'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_getVerifyCode, "field 'tvGetVerifyCode'", TextView.class);
    viewGetVerifyCode = view;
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
    FindPayPwdActivity target = this.target;
    // A second unbind throws, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat call fails at the check above before touching any
    // field.
    this.target = null;

    target.etSetttingPayPwdNew = null;
    target.ckEye = null;
    target.btnSettingPayPwdSumbit = null;
    target.etVerifyCode = null;
    target.tvGetVerifyCode = null;

    // Detaching the listener stops later clicks from reaching the now-unbound activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
  }
}
