/*
 * Binds AppealActivity's toolbar views, reason radio group and other-reason text box from the
 * inflated layout. It routes clicks on the phone icon and the confirm button to the activity's
 * onClick through debouncing listeners. Both click views are kept in fields so unbind, which may
 * run only once, can null the activity fields and then detach the listeners.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class AppealActivity_ViewBinding implements Unbinder {
  private AppealActivity target;

  private View viewIvRightImg;

  private View viewBtnAppealConfirm;

  /**
   * Each lookup throws if its id is missing or has the wrong type; the confirm button has no
   * activity field, only a listener.
   */
  @UiThread
  public AppealActivity_ViewBinding(final AppealActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // iv_right_img is fetched once as a plain View, so the same instance becomes the field and the
    // click target.
    view = Utils.findRequiredView(source, R.id.iv_right_img, "field 'ivRightImg' and method 'onClick'");
    target.ivRightImg = Utils.castView(view, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    viewIvRightImg = view;
    // Both listeners forward to the same onClick, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.dmToolbar = Utils.findRequiredViewAsType(source, R.id.dm_toolbar, "field 'dmToolbar'", RelativeLayout.class);
    target.rgpAppealReason = Utils.findRequiredViewAsType(source, R.id.rgp_appeal_reason, "field 'rgpAppealReason'", RadioGroup.class);
    target.edtAppealOtherReason = Utils.findRequiredViewAsType(source, R.id.edt_appeal_other_reason, "field 'edtAppealOtherReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_a_appeal_confirm, "method 'onClick'");
    viewBtnAppealConfirm = view;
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
    AppealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBack = null;
    target.tvRight = null;
    target.ivRightImg = null;
    target.dmToolbar = null;
    target.rgpAppealReason = null;
    target.edtAppealOtherReason = null;

    viewIvRightImg.setOnClickListener(null);
    viewIvRightImg = null;
    viewBtnAppealConfirm.setOnClickListener(null);
    viewBtnAppealConfirm = null;
  }
}
