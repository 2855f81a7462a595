/*
 * Connects HomeMiniMapFragment to its inflated layout. The constructor looks up each annotated
 * view by id and casts it into the fragment's field, and for the five clickable ids it sets a
 * listener that forwards to onViewClicked. References to those clickable views are kept so that
 * unbind can detach their listeners and clear every field it set, after which the binding cannot
 * be used again.
 */
package com.cysania.park.mvp.ui.fragment;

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

import com.amap.api.maps.TextureMapView;
import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;

public class HomeMiniMapFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private HomeMiniMapFragment target;

  /**
   * Each clickable view is kept only so unbind can remove its listener; three of them, the
   * open-permission button, the goto-here icon and the map shade, have no field in the fragment.
   */
  private View viewOpenLocPermission;

  private View viewPanelBottom;

  private View viewGotoHere;

  private View viewMapShade;

  private View viewParkingLotMore;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here with a message
   * naming the field or method, instead of failing later with a null view.
   */
  @UiThread
  public HomeMiniMapFragment_ViewBinding(final HomeMiniMapFragment target, View source) {
    this.target = target;

    View view;
    target.tvParkingLogNum = Utils.findRequiredViewAsType(source, R.id.tv_parking_lot_num, "field 'tvParkingLogNum'", TextView.class);
    // tv_parking_lot_more is both a field and a click target, so it is found once, cast, stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_parking_lot_more, "field 'tvParkingLotMore' and method 'onViewClicked'");
    target.tvParkingLotMore = Utils.castView(view, R.id.tv_parking_lot_more, "field 'tvParkingLotMore'", TextView.class);
    viewParkingLotMore = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and then calls the
    // shared onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.panel_bottom, "field 'panelBottom' and method 'onViewClicked'");
    target.panelBottom = Utils.castView(view, R.id.panel_bottom, "field 'panelBottom'", ConstraintLayout.class);
    viewPanelBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dtvNPLRoadName = Utils.findRequiredViewAsType(source, R.id.dtv_n_p_l_road_name, "field 'dtvNPLRoadName'", DTextView.class);
    target.tvCanAppointmentTag = Utils.findRequiredViewAsType(source, R.id.tv_can_appointment_tag, "field 'tvCanAppointmentTag'", TextView.class);
    target.ivRoadTag = Utils.findRequiredViewAsType(source, R.id.iv_road_tag, "field 'ivRoadTag'", ImageView.class);
    target.dtvChargeDesc = Utils.findRequiredViewAsType(source, R.id.dtv_charge_desc, "field 'dtvChargeDesc'", DTextView.class);
    target.dtvNPLEmptyCountLab = Utils.findRequiredViewAsType(source, R.id.dtv_n_p_l_empty_count_lab, "field 'dtvNPLEmptyCountLab'", TextView.class);
    target.dtvNPLEmptyCount = Utils.findRequiredViewAsType(source, R.id.dtv_n_p_l_empty_count, "field 'dtvNPLEmptyCount'", DTextView.class);
    target.tvNPLDistanceLab = Utils.findRequiredViewAsType(source, R.id.tv_n_p_l_distance_lab, "field 'tvNPLDistanceLab'", TextView.class);
    target.dtvNPLDistance = Utils.findRequiredViewAsType(source, R.id.dtv_n_p_l_distance, "field 'dtvNPLDistance'", DTextView.class);
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.gHasPermission = Utils.findRequiredViewAsType(source, R.id.g_has_permission, "field 'gHasPermission'", Group.class);
    target.clNoPermisssion = Utils.findRequiredViewAsType(source, R.id.cl_no_permisssion, "field 'clNoPermisssion'", ConstraintLayout.class);
    // Views bound only for clicks are fetched without a cast.
    view = Utils.findRequiredView(source, R.id.v_map_shade, "method 'onViewClicked'");
    viewMapShade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_n_p_l_goto_here, "method 'onViewClicked'");
    viewGotoHere = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_loc_permission, "method 'onViewClicked'");
    viewOpenLocPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. The fragment's fields are cleared first,
   * and then each stored clickable view loses its listener so it no longer calls into the
   * fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeMiniMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParkingLogNum = null;
    target.tvParkingLotMore = null;
    target.mapView = null;
    target.panelBottom = null;
    target.dtvNPLRoadName = null;
    target.tvCanAppointmentTag = null;
    target.ivRoadTag = null;
    target.dtvChargeDesc = null;
    target.dtvNPLEmptyCountLab = null;
    target.dtvNPLEmptyCount = null;
    target.tvNPLDistanceLab = null;
    target.dtvNPLDistance = null;
    target.vSpace = null;
    target.gHasPermission = null;
    target.clNoPermisssion = null;

    viewParkingLotMore.setOnClickListener(null);
    viewParkingLotMore = null;
    viewPanelBottom.setOnClickListener(null);
    viewPanelBottom = null;
    viewMapShade.setOnClickListener(null);
    viewMapShade = null;
    viewGotoHere.setOnClickListener(null);
    viewGotoHere = null;
    viewOpenLocPermission.setOnClickListener(null);
    viewOpenLocPermission = null;
  }
}
