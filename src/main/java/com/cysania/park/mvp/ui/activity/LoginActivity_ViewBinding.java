package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.ClearEditText;
import com.dm.library.widgets.custom.DEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewLoginApp;

  private View viewProtocol;

  private View viewGetVerifyCode;

  private View viewForgetPassword;

  private View viewRegister;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etPhone'", ClearEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.login_app, "field 'loginApp' and method 'onClick'");
    target.loginApp = Utils.castView(view, R.id.login_app, "field 'loginApp'", Button.class);
    viewLoginApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ckEye = Utils.findRequiredViewAsType(source, R.id.ck_eye, "field 'ckEye'", CheckBox.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.mEtRegisterVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_register_verifyCode, "field 'mEtRegisterVerifyCode'", DEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_getVerifyCode, "field 'mTvRegisterGetVerifyCode' and method 'onClick'");
    target.mTvRegisterGetVerifyCode = Utils.castView(view, R.id.tv_register_getVerifyCode, "field 'mTvRegisterGetVerifyCode'", TextView.class);
    viewGetVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "field 'mTvLoginForgetPassword' and method 'onClick'");
    target.mTvLoginForgetPassword = Utils.castView(view, R.id.tv_login_forget_password, "field 'mTvLoginForgetPassword'", TextView.class);
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'mTvLoginRegister' and method 'onClick'");
    target.mTvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'mTvLoginRegister'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_protocol, "field 'mTvRegisterProtocol' and method 'onClick'");
    target.mTvRegisterProtocol = Utils.castView(view, R.id.tv_register_protocol, "field 'mTvRegisterProtocol'", TextView.class);
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPasswordLogin = Utils.findRequiredViewAsType(source, R.id.tv_password_login, "field 'tvPasswordLogin'", TextView.class);
    target.llLoginPassword = Utils.findRequiredViewAsType(source, R.id.ll_login_password, "field 'llLoginPassword'", LinearLayout.class);
    target.llRegisterVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_register_verifyCode, "field 'llRegisterVerifyCode'", LinearLayout.class);
    target.llPasswordLogin = Utils.findRequiredViewAsType(source, R.id.ll_password_login, "field 'llPasswordLogin'", LinearLayout.class);
    target.llShortcutsLogin = Utils.findRequiredViewAsType(source, R.id.ll_shortcuts_login, "field 'llShortcutsLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.loginApp = null;
    target.ckEye = null;
    target.ivTopBg = null;
    target.mEtRegisterVerifyCode = null;
    target.mTvRegisterGetVerifyCode = null;
    target.mTvLoginForgetPassword = null;
    target.mTvLoginRegister = null;
    target.mTvRegisterProtocol = null;
    target.tvPasswordLogin = null;
    target.llLoginPassword = null;
    target.llRegisterVerifyCode = null;
    target.llPasswordLogin = null;
    target.llShortcutsLogin = null;

    viewLoginApp.setOnClickListener(null);
    viewLoginApp = null;
    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
  }
}
