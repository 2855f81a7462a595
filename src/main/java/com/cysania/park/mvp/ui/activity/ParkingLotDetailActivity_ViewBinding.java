/*
 * ButterKnife binding for ParkingLotDetailActivity. The constructor looks up each required view in
 * source by resource id, casts it and stores it in the activity's fields. Five views (cb_mark,
 * iv_lot_distance, iv_right_img, cl_book_parking_lot, tv_error) also get a debouncing click
 * listener that forwards to onViewClicked. Those five views are also kept in this object's own
 * fields, because unbind() needs them to remove the listeners after the activity's fields are
 * cleared. The binding is made on the UI thread and can be unbound only once.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cysania.park.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Binds the activity's views and click handlers. unbind() reverses every assignment made here.
 */
public class ParkingLotDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the binding as already cleared.
   */
  private ParkingLotDetailActivity target;
  /**
   * Kept only so unbind() can remove its listener; tv_error has a click handler but no activity
   * field.
   */
  private View tvErrorView;
  private View cbMarkView;
  private View ivLotDistanceView;
  private View ivRightImgView;
  private View clBookParkingLotView;

  /**
   * UiThread marks that construction has to happen on the main thread, since it reads and changes
   * views.
   */
  @UiThread
  public ParkingLotDetailActivity_ViewBinding(final ParkingLotDetailActivity target, View source) {
    this.target = target;

    // Temporary variable reused for each view that needs both a field and a listener.
    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing from source or the view has
    // another type; the quoted text names the field in that error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", ConstraintLayout.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    // Views that also take a click are found once without a type and then cast for the field, so
    // the field and the listener use the same instance.
    view = Utils.findRequiredView(source, R.id.cb_mark, "field 'cbMark' and method 'onViewClicked'");
    target.cbMark = Utils.castView(view, R.id.cb_mark, "field 'cbMark'", CheckedTextView.class);
    cbMarkView = view;
    // A DebouncingOnClickListener ignores a further click that arrives before the current one has
    // been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the view that was clicked, so the one onViewClicked shared by all five listeners
        // can tell them apart by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lot_distance, "field 'ivLotDistance' and method 'onViewClicked'");
    target.ivLotDistance = Utils.castView(view, R.id.iv_lot_distance, "field 'ivLotDistance'", ImageView.class);
    ivLotDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views for display only get no listener, so this binding keeps no field for them.
    target.tvFreeTime = Utils.findRequiredViewAsType(source, R.id.tv_free_time, "field 'tvFreeTime'", TextView.class);
    target.tvSupportMonthCard = Utils.findRequiredViewAsType(source, R.id.tv_support_month_card, "field 'tvSupportMonthCard'", TextView.class);
    target.tvLotName = Utils.findRequiredViewAsType(source, R.id.tv_lot_name, "field 'tvLotName'", TextView.class);
    target.tvLotAddress = Utils.findRequiredViewAsType(source, R.id.tv_lot_address, "field 'tvLotAddress'", TextView.class);
    target.tvLotCapacity = Utils.findRequiredViewAsType(source, R.id.tv_lot_capacity, "field 'tvLotCapacity'", TextView.class);
    target.tvLotCapacityTotal = Utils.findRequiredViewAsType(source, R.id.tv_lot_capacity_total, "field 'tvLotCapacityTotal'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLotCapacityTitle = Utils.findRequiredViewAsType(source, R.id.tv_lot_capacity_title, "field 'tvLotCapacityTitle'", TextView.class);
    target.tvLotCapacityTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_lot_capacity_total_title, "field 'tvLotCapacityTotalTitle'", TextView.class);
    target.tvCanAppointmentNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_can_appointment_num_title, "field 'tvCanAppointmentNumTitle'", TextView.class);
    target.tvCanAppointmentNum = Utils.findRequiredViewAsType(source, R.id.tv_can_appointment_num, "field 'tvCanAppointmentNum'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    // vLine is bound as a plain View, so any view type with this id is accepted.
    target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", View.class);
    target.tvLotDistance = Utils.findRequiredViewAsType(source, R.id.tv_lot_distance, "field 'tvLotDistance'", TextView.class);
    // Same find-then-cast pattern as cb_mark, so the listener is set on the same object as the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_right_img, "field 'ivRightImg' and method 'onViewClicked'");
    target.ivRightImg = Utils.castView(view, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    ivRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvThirdLotName = Utils.findRequiredViewAsType(source, R.id.tv_third_lot_name, "field 'tvThirdLotName'", TextView.class);
    target.tvThirdLotDescr = Utils.findRequiredViewAsType(source, R.id.tv_third_lot_descr, "field 'tvThirdLotDescr'", TextView.class);
    target.vNameBg = Utils.findRequiredViewAsType(source, R.id.v_name_bg, "field 'vNameBg'", View.class);
    // cl_book_parking_lot is a whole ConstraintLayout made clickable, not a single child view.
    view = Utils.findRequiredView(source, R.id.cl_book_parking_lot, "field 'clBookParkingLot' and method 'onViewClicked'");
    target.clBookParkingLot = Utils.castView(view, R.id.cl_book_parking_lot, "field 'clBookParkingLot'", ConstraintLayout.class);
    clBookParkingLotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLotDesc = Utils.findRequiredViewAsType(source, R.id.tv_lot_desc, "field 'tvLotDesc'", TextView.class);
    target.tvRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_rule_title, "field 'tvRuleTitle'", TextView.class);
    // tv_error gets only a listener; the description text names just the method because no
    // activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_error, "method 'onViewClicked'");
    tvErrorView = view;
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
    // Copies the target to a local first so the field can be nulled before the activity's fields
    // are cleared.
    ParkingLotDetailActivity target = this.target;
    // A second unbind() fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this clearing, any later read of these activity fields returns null.
    target.mapView = null;
    target.dragView = null;
    target.slidingLayout = null;
    target.cbMark = null;
    target.ivLotDistance = null;
    target.tvFreeTime = null;
    target.tvSupportMonthCard = null;
    target.tvLotName = null;
    target.tvLotAddress = null;
    target.tvLotCapacity = null;
    target.tvLotCapacityTotal = null;
    target.tvTitle = null;
    target.tvLotCapacityTitle = null;
    target.tvLotCapacityTotalTitle = null;
    target.tvCanAppointmentNumTitle = null;
    target.tvCanAppointmentNum = null;
    target.webView = null;
    target.tvBook = null;
    target.vLine = null;
    target.tvLotDistance = null;
    target.ivRightImg = null;
    target.tvThirdLotName = null;
    target.tvThirdLotDescr = null;
    target.vNameBg = null;
    target.clBookParkingLot = null;
    target.tvLotDesc = null;
    target.tvRuleTitle = null;

    // The listeners are removed so these views no longer hold the anonymous listeners, which
    // capture target.
    tvErrorView.setOnClickListener(null);
    tvErrorView = null;
    cbMarkView.setOnClickListener(null);
    cbMarkView = null;
    ivLotDistanceView.setOnClickListener(null);
    ivLotDistanceView = null;
    ivRightImgView.setOnClickListener(null);
    ivRightImgView = null;
    clBookParkingLotView.setOnClickListener(null);
    clBookParkingLotView = null;
  }
}
