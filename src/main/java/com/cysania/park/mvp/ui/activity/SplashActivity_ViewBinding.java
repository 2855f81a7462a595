/*
 * Connects SplashActivity's imgAdv, btnJump and llJump to layout views. Clicks on the first two
 * are sent to onClick, while llJump is only looked up. The clickable views are kept so unbind can
 * clear their listeners; unbind works once and throws on a repeat call.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Kept because unbind nulls the target's fields before it removes the listeners.
   */
  private View imgAdvView;

  private View btnJumpView;

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.img_adv, "field 'imgAdv' and method 'onClick'");
    target.imgAdv = Utils.castView(view, R.id.img_adv, "field 'imgAdv'", ImageView.class);
    imgAdvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jump, "field 'btnJump' and method 'onClick'");
    target.btnJump = Utils.castView(view, R.id.btn_jump, "field 'btnJump'", TextView.class);
    btnJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llJump gets no listener, so no separate view reference is kept for it and unbind only nulls
    // the field.
    target.llJump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'llJump'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // The target is cleared first, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAdv = null;
    target.btnJump = null;
    target.llJump = null;

    // Removes each listener, since it holds the activity, then drops the view.
    imgAdvView.setOnClickListener(null);
    imgAdvView = null;
    btnJumpView.setOnClickListener(null);
    btnJumpView = null;
  }
}
