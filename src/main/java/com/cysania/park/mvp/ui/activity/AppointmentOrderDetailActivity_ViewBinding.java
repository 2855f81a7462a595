/*
 * Wires AppointmentOrderDetailActivity's view fields to views found in a given root view, and
 * sends clicks on the address, address-detail and cancel views to the activity's onViewClicked.
 * The constructor fills every field and attaches the listeners. unbind later nulls those fields
 * and detaches the listeners, so it must come after the constructor and may run only once. The
 * three clickable views are also held in this object's own fields, because unbind still needs them
 * to remove listeners after the activity's fields are cleared.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.widget.clock.DigitalClockView;

public class AppointmentOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null and treats a null here as proof that
   * the bindings were already cleared.
   */
  private AppointmentOrderDetailActivity target;

  /**
   * Held apart from target.tvAddress so that unbind can still detach this view's click listener
   * after the activity's field is nulled.
   */
  private View tvAddressView;

  /**
   * Same role as tvAddressView, for the address-detail view.
   */
  private View tvAddressDetailView;

  /**
   * Same role as tvAddressView, for the cancel button.
   */
  private View btnCancelView;

  @UiThread
  public AppointmentOrderDetailActivity_ViewBinding(final AppointmentOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if source lacks the id or the view is of
    // another class. The quoted text only names the field or method in that error message, so the
    // layout must contain every id used below.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", DigitalClockView.class);
    // findRequiredView and castView are split here, instead of using findRequiredViewAsType,
    // because the untyped view is also needed for the click listener and for tvAddressView.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so one handler on the activity serves all three
        // clickable views.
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
    // Group is a ConstraintLayout helper; changing its visibility changes the visibility of every
    // view it references.
    target.gFloorParkNum = Utils.findRequiredViewAsType(source, R.id.g_floor_park_num, "field 'gFloorParkNum'", Group.class);
    target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
    target.gCreateTime = Utils.findRequiredViewAsType(source, R.id.g_create_time, "field 'gCreateTime'", Group.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvAppointmentStartTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_start_time, "field 'tvAppointmentStartTime'", TextView.class);
    target.gCanTime = Utils.findRequiredViewAsType(source, R.id.g_can_time, "field 'gCanTime'", Group.class);
    target.tvCanStartTime = Utils.findRequiredViewAsType(source, R.id.tv_can_start_time, "field 'tvCanStartTime'", TextView.class);
    target.tvCanEndTime = Utils.findRequiredViewAsType(source, R.id.tv_can_end_time, "field 'tvCanEndTime'", TextView.class);
    target.tvAppointmentEndTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_end_time, "field 'tvAppointmentEndTime'", TextView.class);
    target.tvWarrantFee = Utils.findRequiredViewAsType(source, R.id.tv_warrant_fee, "field 'tvWarrantFee'", TextView.class);
    target.tvWarrantFee2 = Utils.findRequiredViewAsType(source, R.id.tv_warrant_fee_2, "field 'tvWarrantFee2'", TextView.class);
    target.tvDeductionFee = Utils.findRequiredViewAsType(source, R.id.tv_deduction_fee, "field 'tvDeductionFee'", TextView.class);
    // Cancel button, bound the same way as the address views because it also has a click handler.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    target.tvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip3, "field 'tvTip3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentOrderDetailActivity target = this.target;
    // target is copied to a local first, so the fields below can still be cleared after
    // this.target is dropped. A second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference held by the activity.
    target.tvTime = null;
    target.tvAddress = null;
    target.tvAddressDetail = null;
    target.tvFloorParkNum = null;
    target.gFloorParkNum = null;
    target.tvPlateNum = null;
    target.gCreateTime = null;
    target.tvCreateTime = null;
    target.tvAppointmentStartTime = null;
    target.gCanTime = null;
    target.tvCanStartTime = null;
    target.tvCanEndTime = null;
    target.tvAppointmentEndTime = null;
    target.tvWarrantFee = null;
    target.tvWarrantFee2 = null;
    target.tvDeductionFee = null;
    target.btnCancel = null;
    target.tvTip1 = null;
    target.tvTip2 = null;
    target.tvTip3 = null;

    // The anonymous listeners capture target, so detaching them removes the last link from these
    // views back to the activity.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvAddressDetailView.setOnClickListener(null);
    tvAddressDetailView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
