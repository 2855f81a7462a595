/*
 * Connects the walking-route screen's fields to views in the inflated layout and routes clicks
 * from six of those views to the activity's one onClick method; unbind undoes both. The
 * constructor looks each view up by id in the given source view. For each clickable view it also
 * keeps the view in a private field, so that unbind can remove the listener later. The lookups are
 * ButterKnife's required lookups, which throw if an id is missing or the view has the wrong type.
 * unbind may run only once, because the second call finds target already null and throws.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;

public class CalculateRouteForWalkActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is what marks the bindings as already
   * cleared.
   */
  private CalculateRouteForWalkActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own strategyChoose field is
   * nulled separately.
   */
  private View strategyChooseView;

  private View mapTrafficView;

  private View routeLineOneView;

  private View routeLineTwoView;

  private View routeLineThreeView;

  private View calculateRouteStartNaviView;

  /**
   * Must run on the UI thread with a source view that already contains every id below; each lookup
   * is required, so one missing view aborts binding with an exception.
   */
  @UiThread
  public CalculateRouteForWalkActivity_ViewBinding(final CalculateRouteForWalkActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only serves to name the field in the exception raised when the view
    // is absent or is not a DTextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DTextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", DTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", DTextView.class);
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    target.dmToolbar = Utils.findRequiredViewAsType(source, R.id.dm_toolbar, "field 'dmToolbar'", RelativeLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    // The view is found untyped and then cast, so that the same View object can fill the typed
    // field, be kept for unbind and receive the listener.
    view = Utils.findRequiredView(source, R.id.strategy_choose, "field 'strategyChoose' and method 'onClick'");
    target.strategyChoose = Utils.castView(view, R.id.strategy_choose, "field 'strategyChoose'", ImageView.class);
    strategyChooseView = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views send their clicks to this same method, so onClick has to tell
        // them apart by the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_traffic, "field 'mapTraffic' and method 'onClick'");
    target.mapTraffic = Utils.castView(view, R.id.map_traffic, "field 'mapTraffic'", ImageView.class);
    mapTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The target's routeLineOneView is the separate route_line_one_view view; this binding's
    // private routeLineOneView holds route_line_one, the clickable row set up just below.
    target.routeLineOneView = Utils.findRequiredView(source, R.id.route_line_one_view, "field 'routeLineOneView'");
    target.routeLineOneStrategy = Utils.findRequiredViewAsType(source, R.id.route_line_one_strategy, "field 'routeLineOneStrategy'", TextView.class);
    target.routeLineOneTime = Utils.findRequiredViewAsType(source, R.id.route_line_one_time, "field 'routeLineOneTime'", TextView.class);
    target.routeLineOneDistance = Utils.findRequiredViewAsType(source, R.id.route_line_one_distance, "field 'routeLineOneDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.route_line_one, "field 'routeLineOne' and method 'onClick'");
    target.routeLineOne = Utils.castView(view, R.id.route_line_one, "field 'routeLineOne'", LinearLayout.class);
    routeLineOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.routeLineTwoView = Utils.findRequiredView(source, R.id.route_line_two_view, "field 'routeLineTwoView'");
    target.routeLineTwoStrategy = Utils.findRequiredViewAsType(source, R.id.route_line_two_strategy, "field 'routeLineTwoStrategy'", TextView.class);
    target.routeLineTwoTime = Utils.findRequiredViewAsType(source, R.id.route_line_two_time, "field 'routeLineTwoTime'", TextView.class);
    target.routeLineTwoDistance = Utils.findRequiredViewAsType(source, R.id.route_line_two_distance, "field 'routeLineTwoDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.route_line_two, "field 'routeLineTwo' and method 'onClick'");
    target.routeLineTwo = Utils.castView(view, R.id.route_line_two, "field 'routeLineTwo'", LinearLayout.class);
    routeLineTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.routeLineThreeView = Utils.findRequiredView(source, R.id.route_line_three_view, "field 'routeLineThreeView'");
    target.routeLineThreeStrategy = Utils.findRequiredViewAsType(source, R.id.route_line_three_strategy, "field 'routeLineThreeStrategy'", TextView.class);
    target.routeLineThreeTime = Utils.findRequiredViewAsType(source, R.id.route_line_three_time, "field 'routeLineThreeTime'", TextView.class);
    target.routeLineThreeDistance = Utils.findRequiredViewAsType(source, R.id.route_line_three_distance, "field 'routeLineThreeDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.route_line_three, "field 'routeLineThree' and method 'onClick'");
    target.routeLineThree = Utils.castView(view, R.id.route_line_three, "field 'routeLineThree'", LinearLayout.class);
    routeLineThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The strategy tab and the overview text are bound but get no listener, so they need no
    // private reference for unbind.
    target.calculateRouteStrategyTab = Utils.findRequiredViewAsType(source, R.id.calculate_route_strategy_tab, "field 'calculateRouteStrategyTab'", LinearLayout.class);
    target.calculateRouteNaviOverview = Utils.findRequiredViewAsType(source, R.id.calculate_route_navi_overview, "field 'calculateRouteNaviOverview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.calculate_route_start_navi, "field 'calculateRouteStartNavi' and method 'onClick'");
    target.calculateRouteStartNavi = Utils.castView(view, R.id.calculate_route_start_navi, "field 'calculateRouteStartNavi'", Button.class);
    calculateRouteStartNaviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Called when the activity is torn down, so it stops holding views that belong to a destroyed
   * layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // call fails at the null check instead of touching views that are already released.
    CalculateRouteForWalkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here; a new bound field needs a matching line
    // here.
    target.tvTitle = null;
    target.tvBack = null;
    target.tvRight = null;
    target.ivRightImg = null;
    target.dmToolbar = null;
    target.mapView = null;
    target.strategyChoose = null;
    target.mapTraffic = null;
    target.routeLineOneView = null;
    target.routeLineOneStrategy = null;
    target.routeLineOneTime = null;
    target.routeLineOneDistance = null;
    target.routeLineOne = null;
    target.routeLineTwoView = null;
    target.routeLineTwoStrategy = null;
    target.routeLineTwoTime = null;
    target.routeLineTwoDistance = null;
    target.routeLineTwo = null;
    target.routeLineThreeView = null;
    target.routeLineThreeStrategy = null;
    target.routeLineThreeTime = null;
    target.routeLineThreeDistance = null;
    target.routeLineThree = null;
    target.calculateRouteStrategyTab = null;
    target.calculateRouteNaviOverview = null;
    target.calculateRouteStartNavi = null;

    // Removing each listener also drops the anonymous listener that captures the activity, so the
    // views no longer refer back to it.
    strategyChooseView.setOnClickListener(null);
    strategyChooseView = null;
    mapTrafficView.setOnClickListener(null);
    mapTrafficView = null;
    routeLineOneView.setOnClickListener(null);
    routeLineOneView = null;
    routeLineTwoView.setOnClickListener(null);
    routeLineTwoView = null;
    routeLineThreeView.setOnClickListener(null);
    routeLineThreeView = null;
    calculateRouteStartNaviView.setOnClickListener(null);
    calculateRouteStartNaviView = null;
  }
}
