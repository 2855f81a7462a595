/*
 * Binds AccountActivity's views to its fields and routes clicks, then releases them in unbind. The
 * constructor assigns the head image, phone, pay password label and vChangePayPassword without
 * listeners. The two password rows, the find row, the logout button and the header row each get a
 * DebouncingOnClickListener that forwards to target.onClick. The header row has no field on the
 * activity, so only its view reference is kept. unbind clears target first, nulls every assigned
 * field and removes each listener.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings are already cleared.
   */
  private AccountActivity target;

  /**
   * These view references exist only so unbind can detach the listeners.
   */
  private View changeLoginPwdView;
  private View changePayPwdView;
  private View findPayPwdView;
  private View logoutView;
  private View headerView;

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one call; it is used for views that need no
    // click listener.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_activity_account_head, "field 'ivHead'", CircleImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_activity_account_phone, "field 'tvPhone'", DTextView.class);
    // Each clickable view is looked up once, cast into the activity's field, kept in this class
    // for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.rl_activity_account_change_login_password, "field 'rlChangeLoginPassword' and method 'onClick'");
    target.rlChangeLoginPassword = Utils.castView(view, R.id.rl_activity_account_change_login_password, "field 'rlChangeLoginPassword'", RelativeLayout.class);
    changeLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity_account_change_pay_password, "field 'rlChangePayPassword' and method 'onClick'");
    target.rlChangePayPassword = Utils.castView(view, R.id.rl_activity_account_change_pay_password, "field 'rlChangePayPassword'", RelativeLayout.class);
    changePayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity_account_find_pay_password, "field 'rlFindPayPassword' and method 'onClick'");
    target.rlFindPayPassword = Utils.castView(view, R.id.rl_activity_account_find_pay_password, "field 'rlFindPayPassword'", RelativeLayout.class);
    findPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_account_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_activity_account_logout, "field 'btnLogout'", Button.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayPassword = Utils.findRequiredViewAsType(source, R.id.tv_pay_password, "field 'tvPayPassword'", DTextView.class);
    // Bound as a plain View, because createImageUri only changes its visibility.
    target.vChangePayPassword = Utils.findRequiredView(source, R.id.v_change_pay_password, "field 'vChangePayPassword'");
    // The header row only needs the click, so its description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_activity_account_header, "method 'onClick'");
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // Throws on a second unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvPhone = null;
    target.rlChangeLoginPassword = null;
    target.rlChangePayPassword = null;
    target.rlFindPayPassword = null;
    target.btnLogout = null;
    target.tvPayPassword = null;
    target.vChangePayPassword = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners after unbind.
    changeLoginPwdView.setOnClickListener(null);
    changeLoginPwdView = null;
    changePayPwdView.setOnClickListener(null);
    changePayPwdView = null;
    findPayPwdView.setOnClickListener(null);
    findPayPwdView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    headerView.setOnClickListener(null);
    headerView = null;
  }
}
