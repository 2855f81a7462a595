/*
 * Binds QueryBreakRulesActivity's view fields from source and sends taps on the plate, VIN and
 * engine icons and on the query button to activity.onClick through debouncing listeners. The other
 * eleven views are only looked up and cast. Only the four clickable views are kept here, so unbind
 * can remove their listeners after setting all fifteen activity fields to null; a second unbind
 * throws.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DEditText;
import com.dm.library.widgets.custom.DTextView;

public class QueryBreakRulesActivity_ViewBinding implements Unbinder {
  private QueryBreakRulesActivity activity;

  /**
   * These four fields keep the views that got listeners so unbind can detach them; views without
   * listeners need no field here.
   */
  private View ivPlateNumView;

  private View ivVinNoView;

  private View ivEngineNoView;

  private View btnQueryView;

  @UiThread
  public QueryBreakRulesActivity_ViewBinding(QueryBreakRulesActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DTextView.class);
    activity.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", DTextView.class);
    activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", DTextView.class);
    activity.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    activity.dmToolbar = Utils.findRequiredViewAsType(source, R.id.dm_toolbar, "field 'dmToolbar'", RelativeLayout.class);
    activity.etPlateNum = Utils.findRequiredViewAsType(source, R.id.et_plate_num, "field 'etPlateNum'", DEditText.class);
    // Clickable views are found and cast in two steps so the raw view can be saved and given a
    // listener. Views without a handler use findRequiredViewAsType instead.
    view = Utils.findRequiredView(source, R.id.iv_plate_num, "field 'ivPlateNum' and method 'onClick'");
    activity.ivPlateNum = Utils.castView(view, R.id.iv_plate_num, "field 'ivPlateNum'", ImageView.class);
    ivPlateNumView = view;
    // Each tap passes two gates: this debounce, then the isClickAllowed check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.etVinNo = Utils.findRequiredViewAsType(source, R.id.et_vin_no, "field 'etVinNo'", DEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_vin_no, "field 'ivVinNo' and method 'onClick'");
    activity.ivVinNo = Utils.castView(view, R.id.iv_vin_no, "field 'ivVinNo'", ImageView.class);
    ivVinNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.etEngineNo = Utils.findRequiredViewAsType(source, R.id.et_engine_no, "field 'etEngineNo'", DEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_engine_no, "field 'ivEngineNo' and method 'onClick'");
    activity.ivEngineNo = Utils.castView(view, R.id.iv_engine_no, "field 'ivEngineNo'", ImageView.class);
    ivEngineNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'onClick'");
    activity.btnQuery = Utils.castView(view, R.id.btn_query, "field 'btnQuery'", Button.class);
    btnQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.tvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip_3, "field 'tvTip3'", TextView.class);
    activity.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
    activity.btnKeyboardDone = Utils.findRequiredViewAsType(source, R.id.btn_keyboard_done, "field 'btnKeyboardDone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryBreakRulesActivity target = this.activity;
    // this.activity is cleared before anything else, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tvTitle = null;
    target.tvBack = null;
    target.tvRight = null;
    target.ivRightImg = null;
    target.dmToolbar = null;
    target.etPlateNum = null;
    target.ivPlateNum = null;
    target.etVinNo = null;
    target.ivVinNo = null;
    target.etEngineNo = null;
    target.ivEngineNo = null;
    target.btnQuery = null;
    target.tvTip3 = null;
    target.viewStub = null;
    target.btnKeyboardDone = null;

    // The listeners captured the constructor's activity parameter, so they are detached from their
    // views; otherwise the views would keep the activity reachable.
    ivPlateNumView.setOnClickListener(null);
    ivPlateNumView = null;
    ivVinNoView.setOnClickListener(null);
    ivVinNoView = null;
    ivEngineNoView.setOnClickListener(null);
    ivEngineNoView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
  }
}
