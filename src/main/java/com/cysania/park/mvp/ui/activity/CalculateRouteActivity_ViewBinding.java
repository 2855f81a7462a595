/*
 * Looks up the views of the route-calculation screen from a root view and stores them in fields of
 * CalculateRouteActivity. It also attaches debounced click listeners to six of those views, and
 * each listener forwards to the activity's onClick. The constructor must run once with the
 * activity and its layout root; unbind then reverses everything exactly once. The activity fields
 * and the six clickable-view fields below are the shared state between the two steps.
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

public class CalculateRouteActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; a null value marks the binding as already cleared.
   */
  private CalculateRouteActivity target;

  /**
   * These references are kept here because unbind nulls the activity's own fields before it
   * detaches the listeners, so it could not reach the clickable views through the activity.
   */
  private View strategyChooseView;
  private View mapTrafficView;
  private View routeLineOneClickView;
  private View routeLineTwoClickView;
  private View routeLineThreeClickView;
  private View startNaviView;

  @UiThread
  public CalculateRouteActivity_ViewBinding(CalculateRouteActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DTextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", DTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", DTextView.class);
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    target.dmToolbar = Utils.findRequiredViewAsType(source, R.id.dm_toolbar, "field 'dmToolbar'", RelativeLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    // One local is reused for each clickable view: it is found, cast into its typed field, and
    // saved for unbind before its listener is set.
    View view;
    view = Utils.findRequiredView(source, R.id.strategy_choose, "field 'strategyChoose' and method 'onClick'");
    target.strategyChoose = Utils.castView(view, R.id.strategy_choose, "field 'strategyChoose'", ImageView.class);
    strategyChooseView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled. This keeps a rapid double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six clickable views call the same onClick, so the activity has to tell them apart by
        // the clicked view's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_traffic, "field 'mapTraffic' and method 'onClick'");
    target.mapTraffic = Utils.castView(view, R.id.map_traffic, "field 'mapTraffic'", ImageView.class);
    mapTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This view is stored as a plain View with no cast and no listener. Taps on the first route
    // are handled by the enclosing route_line_one view bound a few lines below.
    target.routeLineOneView = Utils.findRequiredView(source, R.id.route_line_one_view, "field 'routeLineOneView'");
    target.routeLineOneStrategy = Utils.findRequiredViewAsType(source, R.id.route_line_one_strategy, "field 'routeLineOneStrategy'", TextView.class);
    target.routeLineOneTime = Utils.findRequiredViewAsType(source, R.id.route_line_one_time, "field 'routeLineOneTime'", TextView.class);
    target.routeLineOneDistance = Utils.findRequiredViewAsType(source, R.id.route_line_one_distance, "field 'routeLineOneDistance'", TextView.class);
    // route_line_one is both a LinearLayout field and a click source, so it goes through the
    // find-cast-save-listen sequence.
    view = Utils.findRequiredView(source, R.id.route_line_one, "field 'routeLineOne' and method 'onClick'");
    target.routeLineOne = Utils.castView(view, R.id.route_line_one, "field 'routeLineOne'", LinearLayout.class);
    routeLineOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The second route row follows the same pattern as the first: the marker view, three text
    // labels, and then the clickable container.
    target.routeLineTwoView = Utils.findRequiredView(source, R.id.route_line_two_view, "field 'routeLineTwoView'");
    target.routeLineTwoStrategy = Utils.findRequiredViewAsType(source, R.id.route_line_two_strategy, "field 'routeLineTwoStrategy'", TextView.class);
    target.routeLineTwoTime = Utils.findRequiredViewAsType(source, R.id.route_line_two_time, "field 'routeLineTwoTime'", TextView.class);
    target.routeLineTwoDistance = Utils.findRequiredViewAsType(source, R.id.route_line_two_distance, "field 'routeLineTwoDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.route_line_two, "field 'routeLineTwo' and method 'onClick'");
    target.routeLineTwo = Utils.castView(view, R.id.route_line_two, "field 'routeLineTwo'", LinearLayout.class);
    routeLineTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The third route row repeats that pattern, and its container is the fifth click source.
    target.routeLineThreeView = Utils.findRequiredView(source, R.id.route_line_three_view, "field 'routeLineThreeView'");
    target.routeLineThreeStrategy = Utils.findRequiredViewAsType(source, R.id.route_line_three_strategy, "field 'routeLineThreeStrategy'", TextView.class);
    target.routeLineThreeTime = Utils.findRequiredViewAsType(source, R.id.route_line_three_time, "field 'routeLineThreeTime'", TextView.class);
    target.routeLineThreeDistance = Utils.findRequiredViewAsType(source, R.id.route_line_three_distance, "field 'routeLineThreeDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.route_line_three, "field 'routeLineThree' and method 'onClick'");
    target.routeLineThree = Utils.castView(view, R.id.route_line_three, "field 'routeLineThree'", LinearLayout.class);
    routeLineThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The strategy tab and the overview text are display-only, so they get no listener.
    target.calculateRouteStrategyTab = Utils.findRequiredViewAsType(source, R.id.calculate_route_strategy_tab, "field 'calculateRouteStrategyTab'", LinearLayout.class);
    target.calculateRouteNaviOverview = Utils.findRequiredViewAsType(source, R.id.calculate_route_navi_overview, "field 'calculateRouteNaviOverview'", TextView.class);
    // The start-navigation button is the sixth click source and the last one that unbind detaches.
    view = Utils.findRequiredView(source, R.id.calculate_route_start_navi, "field 'calculateRouteStartNavi' and method 'onClick'");
    target.calculateRouteStartNavi = Utils.castView(view, R.id.calculate_route_start_navi, "field 'calculateRouteStartNavi'", Button.class);
    startNaviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Unbind must come after the constructor and may run only once, because a second call finds
   * target null and throws. Subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    CalculateRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail fast instead of
    // nulling fields twice.
    this.target = null;

    // Afterwards every bound field in the activity reads null, so activity code that runs after
    // unbind must not touch these views.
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

    // Removing the listeners breaks the link from each view to the anonymous listener, which
    // captured the activity. Without this, a view that outlives the binding would still hold the
    // activity.
    strategyChooseView.setOnClickListener(null);
    strategyChooseView = null;
    mapTrafficView.setOnClickListener(null);
    mapTrafficView = null;
    routeLineOneClickView.setOnClickListener(null);
    routeLineOneClickView = null;
    routeLineTwoClickView.setOnClickListener(null);
    routeLineTwoClickView = null;
    routeLineThreeClickView.setOnClickListener(null);
    routeLineThreeClickView = null;
    startNaviView.setOnClickListener(null);
    startNaviView = null;
  }
}
