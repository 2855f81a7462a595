/*
 * Binds MyParkingLotDetail2Activity's annotated fields to views under a given root and wires up
 * its click handler. The constructor looks up each id in source, casts the view and stores it on
 * the target, failing at once if a view is absent or of another type. Five clickable views also
 * get a debouncing listener that forwards to onViewClicked. Those five are kept in fields so that
 * unbind can detach their listeners after nulling every target field; unbind may run only once.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;

public class MyParkingLotDetail2Activity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; a null value here marks the bindings as already released.
   */
  private MyParkingLotDetail2Activity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other four view fields serve
   * the same purpose.
   */
  private View viewAuthInfoQuery;

  private View viewRule;

  private View viewRent;

  private View viewModify;

  private View viewStopRent;

  @UiThread
  public MyParkingLotDetail2Activity_ViewBinding(final MyParkingLotDetail2Activity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. Such a view needs both a field and a listener, so its lookup
    // and its cast are split into two steps.
    View view;
    // The quoted description only feeds the exception message, which is thrown when the id is
    // missing or the view is not a TextView.
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
    target.tvShareTime = Utils.findRequiredViewAsType(source, R.id.tv_share_time, "field 'tvShareTime'", TextView.class);
    target.tvShareTimeSection = Utils.findRequiredViewAsType(source, R.id.tv_share_time_section, "field 'tvShareTimeSection'", TextView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv0'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tvNoShareDate = Utils.findRequiredViewAsType(source, R.id.tv_no_share_date, "field 'tvNoShareDate'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_auth_info_query, "field 'tvAuthInfoQuery' and method 'onViewClicked'");
    target.tvAuthInfoQuery = Utils.castView(view, R.id.tv_auth_info_query, "field 'tvAuthInfoQuery'", TextView.class);
    viewAuthInfoQuery = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick; the view
    // passed in lets onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    viewRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rent, "field 'btnRent' and method 'onViewClicked'");
    target.btnRent = Utils.castView(view, R.id.btn_rent, "field 'btnRent'", TextView.class);
    viewRent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onViewClicked'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", TextView.class);
    viewModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stop_rent, "field 'btnStopRent' and method 'onViewClicked'");
    target.btnStopRent = Utils.castView(view, R.id.btn_stop_rent, "field 'btnStopRent'", TextView.class);
    viewStopRent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are not clickable need no retained reference, so each is bound with a single
    // typed lookup.
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", DTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken because the field is cleared next, before the target's own fields are
    // nulled.
    MyParkingLotDetail2Activity target = this.target;
    // A second unbind call fails here with a clear message instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds the bound views after unbinding.
    target.tvFloor = null;
    target.tvAddress = null;
    target.tvPlateNum = null;
    target.tvShareTime = null;
    target.tvShareTimeSection = null;
    target.tv0 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tvNoShareDate = null;
    target.tvPeriod = null;
    target.tvStatus = null;
    target.tvAuthInfoQuery = null;
    target.tvRule = null;
    target.btnRent = null;
    target.btnModify = null;
    target.btnStopRent = null;
    target.llBottomView = null;
    target.tvTip1 = null;

    // Clearing the listeners removes the views' references to the anonymous listeners, which
    // capture target, so the views no longer keep the activity reachable.
    viewAuthInfoQuery.setOnClickListener(null);
    viewAuthInfoQuery = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
    viewRent.setOnClickListener(null);
    viewRent = null;
    viewModify.setOnClickListener(null);
    viewModify = null;
    viewStopRent.setOnClickListener(null);
    viewStopRent = null;
  }
}
