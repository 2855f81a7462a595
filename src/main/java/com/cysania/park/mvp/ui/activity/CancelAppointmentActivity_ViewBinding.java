/*
 * Binds the cancel-appointment screen's radio group and its two text views, and attaches a click
 * listener to the confirm text only, which forwards to onViewClicked. tvCancel is bound but gets
 * no listener here. unbind clears the fields and the listener; a second call throws.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class CancelAppointmentActivity_ViewBinding implements Unbinder {
  private CancelAppointmentActivity target;

  /**
   * Kept so that unbind can remove the confirm listener.
   */
  private View tvConfirmView;

  @UiThread
  public CancelAppointmentActivity_ViewBinding(final CancelAppointmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.rgReason = Utils.findRequiredViewAsType(source, R.id.rg_reason, "field 'rgReason'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAppointmentActivity target = this.target;
    // Clearing target before the fields means a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgReason = null;
    target.tvConfirm = null;
    target.tvCancel = null;

    // Dropping the listener releases the anonymous class that holds the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
