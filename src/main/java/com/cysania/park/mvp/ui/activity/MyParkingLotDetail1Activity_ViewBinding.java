/*
 * Looks up eleven views of MyParkingLotDetail1Activity by id in the inflated tree and assigns them
 * to its fields. The authorization-query view and the publish button also get click listeners that
 * call the activity's onViewClicked. Their raw views are kept in fields so unbind can detach those
 * listeners. unbind nulls every field once and throws if it is called again.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;

public class MyParkingLotDetail1Activity_ViewBinding implements Unbinder {
  private MyParkingLotDetail1Activity target;

  /**
   * Only the two clickable views are kept, because only they have listeners to remove.
   */
  private View viewTvAuthInfoQuery;

  private View viewBtnPublish;

  @UiThread
  public MyParkingLotDetail1Activity_ViewBinding(final MyParkingLotDetail1Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view has another type.
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_auth_info_query, "field 'tvAuthInfoQuery' and method 'onViewClicked'");
    target.tvAuthInfoQuery = Utils.castView(view, R.id.tv_auth_info_query, "field 'tvAuthInfoQuery'", TextView.class);
    viewTvAuthInfoQuery = view;
    // Both clickable views call one handler, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvErrorReason = Utils.findRequiredViewAsType(source, R.id.tv_error_reason, "field 'tvErrorReason'", TextView.class);
    // The Group is a ConstraintLayout Group, so its visibility applies to every view it
    // references.
    target.gErrorReason = Utils.findRequiredViewAsType(source, R.id.g_error_reason, "field 'gErrorReason'", Group.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", TextView.class);
    viewBtnPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", DTextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", DTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyParkingLotDetail1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind stops at the guard above.
    this.target = null;

    target.tvFloor = null;
    target.tvAddress = null;
    target.tvPlateNum = null;
    target.tvPeriod = null;
    target.tvStatus = null;
    target.tvAuthInfoQuery = null;
    target.tvErrorReason = null;
    target.gErrorReason = null;
    target.btnPublish = null;
    target.tvTip1 = null;
    target.tvTip2 = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    viewTvAuthInfoQuery.setOnClickListener(null);
    viewTvAuthInfoQuery = null;
    viewBtnPublish.setOnClickListener(null);
    viewBtnPublish = null;
  }
}
