/*
 * Connects ToHereActivity to its layout. It looks up each view by id in the source view, casts it
 * and assigns it to the matching activity field. On seven views it sets a debouncing click
 * listener that forwards to target.onClick. It keeps each clickable view so unbind can remove the
 * listeners, including the goto-here and voice views that have no activity field. unbind clears
 * the activity fields and listeners once and throws if called again.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;

public class ToHereActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call detects this and throws.
   */
  private ToHereActivity target;

  /**
   * One field per clicked view; unbind reads these fields to detach the listeners.
   */
  private View viewBack;

  private View viewNearParkSearch;

  private View viewLocation;

  private View viewTraffic;

  private View viewConstraintLayout;

  private View viewGotoHere;

  private View viewVoice;

  @UiThread
  public ToHereActivity_ViewBinding(final ToHereActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_n_p_l_back, "field 'btnNPLBack' and method 'onClick'");
    target.btnNPLBack = Utils.castView(view, R.id.btn_n_p_l_back, "field 'btnNPLBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores clicks that follow another too quickly, on top of the
    // activity's own isClickAllowed check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_near_park_search, "field 'btnNearParkSearch' and method 'onClick'");
    target.btnNearParkSearch = Utils.castView(view, R.id.btn_near_park_search, "field 'btnNearParkSearch'", FrameLayout.class);
    viewNearParkSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The map view, title and address views get only a typed lookup and no listener.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClick'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_traffic, "field 'ivTraffic' and method 'onClick'");
    target.ivTraffic = Utils.castView(view, R.id.iv_traffic, "field 'ivTraffic'", ImageView.class);
    viewTraffic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dtvTitle = Utils.findRequiredViewAsType(source, R.id.dtv_title, "field 'dtvTitle'", DTextView.class);
    target.dtvAddress = Utils.findRequiredViewAsType(source, R.id.dtv_address, "field 'dtvAddress'", DTextView.class);
    view = Utils.findRequiredView(source, R.id.constraint_layout, "field 'constraintLayout' and method 'onClick'");
    target.constraintLayout = Utils.castView(view, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    viewConstraintLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view gets a listener but no activity field, since onClick identifies it by id alone.
    view = Utils.findRequiredView(source, R.id.iv_n_p_l_goto_here, "method 'onClick'");
    viewGotoHere = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voice, "method 'onClick'");
    viewVoice = view;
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
    // Takes a local copy so the activity fields can still be cleared after this.target is set to
    // null.
    ToHereActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNPLBack = null;
    target.btnNearParkSearch = null;
    target.mapView = null;
    target.ivLocation = null;
    target.ivTraffic = null;
    target.dtvTitle = null;
    target.dtvAddress = null;
    target.constraintLayout = null;

    // Listeners are removed so the stored views no longer call back into the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNearParkSearch.setOnClickListener(null);
    viewNearParkSearch = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewTraffic.setOnClickListener(null);
    viewTraffic = null;
    viewGotoHere.setOnClickListener(null);
    viewGotoHere = null;
    viewConstraintLayout.setOnClickListener(null);
    viewConstraintLayout = null;
    viewVoice.setOnClickListener(null);
    viewVoice = null;
  }
}
