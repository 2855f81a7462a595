/*
 * Connects MakeAppointmentActivity's bound fields to views found by id under the source root. It
 * also sends clicks on seven views to onViewClicked through debouncing listeners. The private View
 * fields keep each clickable view so that unbind can detach its listener. unbind nulls the
 * activity's fields and those listeners, and may succeed only once.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class MakeAppointmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a repeated unbind is detected.
   */
  private MakeAppointmentActivity target;

  /**
   * Each field holds a view whose listener unbind must remove. backgroundView is the only
   * reference to v_bg, because the activity has no field for it.
   */
  private View nameView;
  private View addressView;
  private View iconView;
  private View plateNumView;
  private View startTimeView;
  private View commitView;
  private View backgroundView;

  @UiThread
  public MakeAppointmentActivity_ViewBinding(MakeAppointmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted string names the field in that error.
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.tvCanStopTime = Utils.findRequiredViewAsType(source, R.id.tv_can_stop_time, "field 'tvCanStopTime'", TextView.class);
    target.gParkingLot = Utils.findRequiredViewAsType(source, R.id.g_parking_lot, "field 'gParkingLot'", Group.class);
    // Reused for each clickable view: it is found as a plain View first, then cast into the
    // activity field, kept for unbind, and given the click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    nameView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach onViewClicked, which
    // then applies its own isClickAllowed check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address, "field 'ivAddress' and method 'onViewClicked'");
    target.ivAddress = Utils.castView(view, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plate_num, "field 'tvPlateNum' and method 'onViewClicked'");
    target.tvPlateNum = Utils.castView(view, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
    plateNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvWarrant only shows text, so it is bound without a listener and no View field is kept for
    // it.
    target.tvWarrant = Utils.findRequiredViewAsType(source, R.id.tv_warrant, "field 'tvWarrant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // v_bg is looked up only for its click, and the error string mentions just the method.
    view = Utils.findRequiredView(source, R.id.v_bg, "method 'onViewClicked'");
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared before anything else, so a second call throws instead of
    // clearing fields twice.
    MakeAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFloor = null;
    target.tvCanStopTime = null;
    target.gParkingLot = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ivAddress = null;
    target.tvPlateNum = null;
    target.tvStartTime = null;
    target.tvWarrant = null;
    target.btnCommit = null;

    // Removing the listeners means these views can no longer call onViewClicked on an activity
    // whose fields are now null.
    nameView.setOnClickListener(null);
    nameView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    iconView.setOnClickListener(null);
    iconView = null;
    plateNumView.setOnClickListener(null);
    plateNumView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
