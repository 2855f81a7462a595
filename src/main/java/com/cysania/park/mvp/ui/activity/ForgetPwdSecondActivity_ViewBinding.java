/*
 * Binds ForgetPwdSecondActivity's code field, get-code text, password field, confirm button, eye
 * checkbox and header hint by id. Only the get-code text and the confirm button receive debouncing
 * click listeners, and both forward to the activity's onClick. The eye checkbox gets its change
 * listener in the activity's initData instead. unbind clears every bound field and detaches the
 * two click listeners.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.ClearEditText;
import com.dm.library.widgets.custom.DEditText;

public class ForgetPwdSecondActivity_ViewBinding implements Unbinder {
  private ForgetPwdSecondActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View viewGetVerifyCode;

  private View viewAffirm;

  @UiThread
  public ForgetPwdSecondActivity_ViewBinding(final ForgetPwdSecondActivity target, View source) {
    this.target = target;

    View view;
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_two_verifyCode, "field 'etVerifyCode'", DEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd_two_getVerifyCode, "field 'tvGetVerifyCode' and method 'onClick'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_forget_pwd_two_getVerifyCode, "field 'tvGetVerifyCode'", TextView.class);
    viewGetVerifyCode = view;
    // Both listeners call the same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_two_password, "field 'etPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd_two_affirm, "field 'btnAffirm' and method 'onClick'");
    target.btnAffirm = Utils.castView(view, R.id.btn_forget_pwd_two_affirm, "field 'btnAffirm'", Button.class);
    viewAffirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views are bound with no click listener here.
    target.ckEye = Utils.findRequiredViewAsType(source, R.id.ck_eye, "field 'ckEye'", CheckBox.class);
    target.txt_header_hint = Utils.findRequiredViewAsType(source, R.id.txt_header_hint, "field 'txt_header_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdSecondActivity target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVerifyCode = null;
    target.tvGetVerifyCode = null;
    target.etPassword = null;
    target.btnAffirm = null;
    target.ckEye = null;
    target.txt_header_hint = null;

    // Only the two views that received click listeners need them removed.
    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
    viewAffirm.setOnClickListener(null);
    viewAffirm = null;
  }
}
