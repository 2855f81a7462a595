/*
 * Binds AppointmentOtherOrderDetailActivity's view fields to a root view and sends clicks on the
 * two address views to onViewClicked, matching that method's @OnClick ids. The constructor must
 * run before unbind, and unbind may run only once. unbind nulls the activity's fields, then
 * detaches both click listeners through references held here.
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

public class AppointmentOtherOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks bindings that were already cleared.
   */
  private AppointmentOtherOrderDetailActivity target;

  /**
   * Held so that unbind can detach the listener after target.tvAddress is nulled;
   * tvAddressDetailView plays the same role.
   */
  private View tvAddressView;

  private View tvAddressDetailView;

  @UiThread
  public AppointmentOtherOrderDetailActivity_ViewBinding(
      final AppointmentOtherOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The untyped view is kept for the listener and for tvAddressView. A missing id or wrong class
    // throws IllegalStateException naming the field and method.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // The debouncing listener ignores repeat clicks until its posted re-enable runs, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_detail, "field 'tvAddressDetail' and method 'onViewClicked'");
    target.tvAddressDetail = Utils.castView(view, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    tvAddressDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFloorParkNum = Utils.findRequiredViewAsType(source, R.id.tv_floor_park_num, "field 'tvFloorParkNum'", TextView.class);
    target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.gComplete = Utils.findRequiredViewAsType(source, R.id.g_complete, "field 'gComplete'", Group.class);
    target.tvAppointmentEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_entry_time, "field 'tvAppointmentEntryTime'", TextView.class);
    target.tvAppointmentActualEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_actual_entry_time, "field 'tvAppointmentActualEntryTime'", TextView.class);
    target.tvWarrantFee = Utils.findRequiredViewAsType(source, R.id.tv_warrant_fee, "field 'tvWarrantFee'", TextView.class);
    target.tvWarrantFee2 = Utils.findRequiredViewAsType(source, R.id.tv_warrant_fee_2, "field 'tvWarrantFee2'", TextView.class);
    // Cast to DTextView to match the activity's field, so a plain TextView under this id would
    // fail the cast.
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", DTextView.class);
    // Groups toggle the visibility of all their referenced views, which is how the activity shows
    // whole sections at once.
    target.gCancel = Utils.findRequiredViewAsType(source, R.id.g_cancel, "field 'gCancel'", Group.class);
    target.tvAppointmentCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_cancel_time, "field 'tvAppointmentCancelTime'", TextView.class);
    target.gPayment = Utils.findRequiredViewAsType(source, R.id.g_payment, "field 'gPayment'", Group.class);
    target.tvAppointmentPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_payment_time, "field 'tvAppointmentPaymentTime'", TextView.class);
    target.gBottomTips = Utils.findRequiredViewAsType(source, R.id.g_bottom_tips, "field 'gBottomTips'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentOtherOrderDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvAddressDetail = null;
    target.tvFloorParkNum = null;
    target.tvPlateNum = null;
    target.tvCreateTime = null;
    target.gComplete = null;
    target.tvAppointmentEntryTime = null;
    target.tvAppointmentActualEntryTime = null;
    target.tvWarrantFee = null;
    target.tvWarrantFee2 = null;
    target.tvTip1 = null;
    target.gCancel = null;
    target.tvAppointmentCancelTime = null;
    target.gPayment = null;
    target.tvAppointmentPaymentTime = null;
    target.gBottomTips = null;

    // The anonymous listeners capture target, so removing them ends the views' hold on the
    // activity.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvAddressDetailView.setOnClickListener(null);
    tvAddressDetailView = null;
  }
}
