/*
 * Connects the views of the road-detail layout to the activity's fields and sends clicks on the
 * mark checkbox, the distance icon and the right header image to the activity's single onClick
 * handler. The constructor looks up every view in the given source view and fails if a required id
 * is absent or has the wrong type. It keeps the three clickable views so that unbind can detach
 * their listeners. unbind may run once after construction; a second call throws, and afterwards
 * the activity's bound fields are null.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class RoadInfoDetailActivity_ViewBinding implements Unbinder {
  private RoadInfoDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's cbMark field holds the same
   * view cast to CheckedTextView.
   */
  private View cbMarkView;

  private View lotDistanceView;

  private View rightImgView;

  /**
   * Must run on the UI thread; each required lookup throws if the id is missing from source or the
   * view has another type, and the quoted field text goes into the error message.
   */
  @UiThread
  public RoadInfoDetailActivity_ViewBinding(final RoadInfoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", ConstraintLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.dtvRoadDetailName = Utils.findRequiredViewAsType(source, R.id.dtv_road_detail_name, "field 'dtvRoadDetailName'", DTextView.class);
    target.dtvRoadDetailStatus = Utils.findRequiredViewAsType(source, R.id.dtv_road_detail_status, "field 'dtvRoadDetailStatus'", DTextView.class);
    target.tvLotDistance = Utils.findRequiredViewAsType(source, R.id.tv_lot_distance, "field 'tvLotDistance'", TextView.class);
    target.tvLotCapacity = Utils.findRequiredViewAsType(source, R.id.tv_lot_capacity, "field 'tvLotCapacity'", TextView.class);
    target.tvLotCapacityTotal = Utils.findRequiredViewAsType(source, R.id.tv_lot_capacity_total, "field 'tvLotCapacityTotal'", TextView.class);
    // cb_mark is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.cb_mark, "field 'cbMark' and method 'onClick'");
    target.cbMark = Utils.castView(view, R.id.cb_mark, "field 'cbMark'", CheckedTextView.class);
    cbMarkView = view;
    // All three listeners forward to the same target.onClick, which must tell them apart by view
    // id; the debouncing base class suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_lot_distance and iv_right_img have no activity field; only their listeners are bound, and
    // the views are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_lot_distance, "method 'onClick'");
    lotDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_img, "method 'onClick'");
    rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second unbind throw instead of
    // clearing twice.
    RoadInfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.slidingLayout = null;
    target.dragView = null;
    target.mapView = null;
    target.dtvRoadDetailName = null;
    target.dtvRoadDetailStatus = null;
    target.tvLotDistance = null;
    target.tvLotCapacity = null;
    target.tvLotCapacityTotal = null;
    target.cbMark = null;

    // Clearing the listeners stops the views from referencing the anonymous classes, which capture
    // the activity.
    cbMarkView.setOnClickListener(null);
    cbMarkView = null;
    lotDistanceView.setOnClickListener(null);
    lotDistanceView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;
  }
}
