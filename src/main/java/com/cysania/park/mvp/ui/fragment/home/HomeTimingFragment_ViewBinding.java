/*
 * Binds HomeTimingFragment's fifteen view fields by id and routes clicks on the root layout and
 * the pay button to its onViewClicked, then undoes both in unbind. The two clickable views are
 * also kept here so that their listeners can be removed. The constructor must run on the main
 * thread against the fragment's inflated layout.
 */
package com.cysania.park.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class HomeTimingFragment_ViewBinding implements Unbinder {
  private HomeTimingFragment target;

  /**
   * Holds the root layout and the pay button as plain Views, so unbind can clear their listeners
   * after the fragment's fields are nulled.
   */
  private View viewRoot;

  private View viewGoToPay;

  @UiThread
  public HomeTimingFragment_ViewBinding(final HomeTimingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong type throws IllegalStateException naming
    // the field.
    target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
    target.ivNormalTip = Utils.findRequiredViewAsType(source, R.id.iv_normal_tip, "field 'ivNormalTip'", ImageView.class);
    target.tvBeginTimeLab = Utils.findRequiredViewAsType(source, R.id.tv_begin_time_lab, "field 'tvBeginTimeLab'", TextView.class);
    target.tvBeginTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_begin_time_value, "field 'tvBeginTimeValue'", TextView.class);
    target.tvFreeTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_free_time_value, "field 'tvFreeTimeValue'", TextView.class);
    target.tvFreeTimeLab = Utils.findRequiredViewAsType(source, R.id.tv_free_time_lab, "field 'tvFreeTimeLab'", TextView.class);
    target.groupFree = Utils.findRequiredViewAsType(source, R.id.group_free, "field 'groupFree'", Group.class);
    target.tvTotalTimeParkingLab = Utils.findRequiredViewAsType(source, R.id.tv_total_time_parking_lab, "field 'tvTotalTimeParkingLab'", TextView.class);
    target.tvTotalTimeParkingValue = Utils.findRequiredViewAsType(source, R.id.tv_total_time_parking_value, "field 'tvTotalTimeParkingValue'", TextView.class);
    target.groupWaitForPay = Utils.findRequiredViewAsType(source, R.id.group_wait_for_pay, "field 'groupWaitForPay'", Group.class);
    target.tvTotalTimeLab = Utils.findRequiredViewAsType(source, R.id.tv_total_time_lab, "field 'tvTotalTimeLab'", TextView.class);
    target.tvTotalTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_total_time_value, "field 'tvTotalTimeValue'", TextView.class);
    target.tvParkingLot = Utils.findRequiredViewAsType(source, R.id.tv_parking_lot, "field 'tvParkingLot'", TextView.class);
    // Each of the two click views is found once, cast into its fragment field and given a
    // debounced listener. onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.cl_root, "field 'clRoot' and method 'onViewClicked'");
    target.clRoot = Utils.castView(view, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    viewRoot = view;
    // The anonymous listener captures target, so unbind has to remove it or the view keeps the
    // fragment reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_to_pay, "field 'btnGoToPay' and method 'onViewClicked'");
    target.btnGoToPay = Utils.castView(view, R.id.btn_go_to_pay, "field 'btnGoToPay'", ImageView.class);
    viewGoToPay = view;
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
    HomeTimingFragment target = this.target;
    // target is cleared before anything else, so calling unbind twice throws rather than nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlateNum = null;
    target.ivNormalTip = null;
    target.tvBeginTimeLab = null;
    target.tvBeginTimeValue = null;
    target.tvFreeTimeValue = null;
    target.tvFreeTimeLab = null;
    target.groupFree = null;
    target.tvTotalTimeParkingLab = null;
    target.tvTotalTimeParkingValue = null;
    target.groupWaitForPay = null;
    target.tvTotalTimeLab = null;
    target.tvTotalTimeValue = null;
    target.tvParkingLot = null;
    target.clRoot = null;
    target.btnGoToPay = null;

    // The holders in this class keep the views reachable for this step even though the fragment's
    // fields were just nulled.
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewGoToPay.setOnClickListener(null);
    viewGoToPay = null;
  }
}
