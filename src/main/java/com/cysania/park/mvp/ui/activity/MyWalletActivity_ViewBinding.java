/*
 * Connects MyWalletActivity's layout to its fields and its click handler. The constructor looks up
 * the two balance text views and stores them in the activity. It then finds thirteen clickable
 * views, keeps each in its own field and gives each one a DebouncingOnClickListener that forwards
 * to target.onClick. unbind reverses all of this: it clears the activity's fields, removes every
 * listener and drops the stored views, and it can succeed only once.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the bindings count as cleared.
   */
  private MyWalletActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can detach its listener. They are
   * read nowhere else.
   */
  private View view2131296757;

  private View view2131297194;

  private View view2131296807;

  private View view2131297195;

  private View view2131296756;

  private View view2131297193;

  private View view2131296752;

  private View view2131297192;

  private View view2131296754;

  private View view2131297339;

  private View view2131296753;

  private View view2131297337;

  private View view2131297472;

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each lookup before the view is copied into its own field.
    View view;
    // The quoted description names the field being bound and appears in the error raised when the
    // view is missing.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_activity_my_wallet_balance, "field 'tvBalance'", DTextView.class);
    target.tvBalanceTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_my_wallet_balance_tag, "field 'tvBalanceTag'", DTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_my_recharge, "method 'onClick'");
    view2131296757 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession and otherwise calls
    // doClick. doClick passes the view to onClick, where the id picks the destination.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_my_wallet_recharge, "method 'onClick'");
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_withdraw, "method 'onClick'");
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_my_wallet_withdraw, "method 'onClick'");
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_property, "method 'onClick'");
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_my_wallet_property, "method 'onClick'");
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_coupons, "method 'onClick'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_my_wallet_coupons, "method 'onClick'");
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_invoice, "method 'onClick'");
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice, "method 'onClick'");
    view2131297339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_income, "method 'onClick'");
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income, "method 'onClick'");
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_right is bound to the same onClick as the wallet menu entries.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view2131297472 = view;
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
    // The target is copied to a local and the field set to null first, so a second call finds null
    // and throws.
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the bound views be released along with the activity.
    target.tvBalance = null;
    target.tvBalanceTag = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // back into the cleared target.
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297472.setOnClickListener(null);
    view2131297472 = null;
  }
}
