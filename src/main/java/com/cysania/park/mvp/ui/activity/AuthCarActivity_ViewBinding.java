/*
 * Puts the views of an AuthCarActivity layout into that activity's fields and sends clicks on the
 * license image and the submit button to the activity's onClick. The constructor finds each view
 * by id under the given root view. Each lookup fails if the id is missing or the view has the
 * wrong type. unbind clears those fields, removes both click listeners and refuses to run a second
 * time.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DEditText;
import com.dm.library.widgets.custom.DTextView;

public class AuthCarActivity_ViewBinding implements Unbinder {
  private AuthCarActivity target;

  /**
   * Kept so that unbind can remove the listener. The matching field on the activity has already
   * been cleared by then.
   */
  private View licenseView;
  private View submitView;

  @UiThread
  public AuthCarActivity_ViewBinding(final AuthCarActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DTextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", DTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", DTextView.class);
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    target.dmToolbar = Utils.findRequiredViewAsType(source, R.id.dm_toolbar, "field 'dmToolbar'", RelativeLayout.class);
    // The lookup and the cast are two steps so that one reference can serve as both the listener
    // owner and the typed field.
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onClick'");
    target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    licenseView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // dispatched, so onClick is not called twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etVinNo = Utils.findRequiredViewAsType(source, R.id.et_vin_no, "field 'etVinNo'", DEditText.class);
    target.etEngineNo = Utils.findRequiredViewAsType(source, R.id.et_engine_no, "field 'etEngineNo'", DEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthCarActivity target = this.target;
    // A null target means unbind already ran. Setting it to null before clearing anything marks
    // the bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBack = null;
    target.tvRight = null;
    target.ivRightImg = null;
    target.dmToolbar = null;
    target.ivLicense = null;
    target.etVinNo = null;
    target.etEngineNo = null;
    target.btnSubmit = null;

    // Removing the anonymous listeners stops the views from holding references back to the
    // activity.
    licenseView.setOnClickListener(null);
    licenseView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
