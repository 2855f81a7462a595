/*
 * Wires RegisterActivity's views to their layout ids. The constructor looks up each required view,
 * casts it to its field's type and stores it on the target. It also attaches debouncing click
 * listeners to the three clickable views, which all forward to the target's onClick. The
 * constructor keeps those three views in fields so that unbind can later detach their listeners
 * and null every reference.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value marks the bindings as already released.
   */
  private RegisterActivity target;

  /**
   * This and the next two fields keep the clickable views so their listeners can be removed in
   * unbind.
   */
  private View view2131296988;

  private View view2131297465;

  private View view2131297464;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType fails with the quoted description if the layout lacks
    // the id or the view has a different type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etPhone'", ClearEditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_register_verifyCode, "field 'etVerifyCode'", DEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_getVerifyCode, "field 'tvGetVerifyCode' and method 'onClick'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_register_getVerifyCode, "field 'tvGetVerifyCode'", TextView.class);
    view2131297465 = view;
    // The debouncing listener lets Butter Knife drop repeated clicks before they reach
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.register_app, "field 'registerApp' and method 'onClick'");
    target.registerApp = Utils.castView(view, R.id.register_app, "field 'registerApp'", Button.class);
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_protocol, "field 'tvProtocol' and method 'onClick'");
    target.tvProtocol = Utils.castView(view, R.id.tv_register_protocol, "field 'tvProtocol'", TextView.class);
    view2131297464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ckEye = Utils.findRequiredViewAsType(source, R.id.ck_eye, "field 'ckEye'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind call throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVerifyCode = null;
    target.tvGetVerifyCode = null;
    target.etPassword = null;
    target.registerApp = null;
    target.tvProtocol = null;
    target.ckEye = null;

    // Detaching the listeners drops their references to the activity. The view references are
    // cleared after that.
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131297464.setOnClickListener(null);
    view2131297464 = null;
  }
}
