/*
 * Lets the user pick a walking route on a map and then start navigation along it. initData sets up
 * the map and reads the destination from the launching intent. It registers this activity as the
 * listener on the shared AMapNavi instance and asks the presenter to start locating. When
 * startNavigation delivers a start point, the camera frames both ends and a walking route
 * calculation starts. The success callback draws one RouteOverLay per returned route id, keyed in
 * routeOverlays, and fills up to three summary rows. Each row stores its route id in its view tag,
 * so taps can find the matching overlay and select that route on the navigator.
 */
package com.cysania.park.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.cysania.park.R;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.app.utils.RouteStrategyText;
import com.cysania.park.contract.NavigationView;
import com.cysania.park.di.component.ActivityComponent3;
import com.cysania.park.di.module.CalculateRouteModule;
import com.cysania.park.mvp.model.entity.StrategyBean;
import com.cysania.park.mvp.model.entity.event.NaviEndEvent;
import com.cysania.park.mvp.presenter.CalculateRouteForWalkPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.LogUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

/**
 * 得到路线规划结果页面
 */

public class CalculateRouteForWalkActivity extends BaseActivity<CalculateRouteForWalkPresenter> implements NavigationView, AMapNaviListener,
        View.OnClickListener {


    //初始化前面的几个控件
    @BindView(R.id.tv_back)
    DTextView tvBack;
    @BindView(R.id.tv_title)
    DTextView tvTitle;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.strategy_choose)
    ImageView strategyChoose;
    @BindView(R.id.tv_right)
    DTextView tvRight;
    @BindView(R.id.dm_toolbar)
    RelativeLayout dmToolbar;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.map_traffic)
    ImageView mapTraffic;
    @BindView(R.id.route_line_one_strategy)
    TextView routeLineOneStrategy;
    @BindView(R.id.route_line_one_time)
    TextView routeLineOneTime;
    @BindView(R.id.route_line_one_distance)
    TextView routeLineOneDistance;
    @BindView(R.id.route_line_one_view)
    View routeLineOneView;
    @BindView(R.id.route_line_one)
    LinearLayout routeLineOne;
    @BindView(R.id.route_line_two_strategy)
    TextView routeLineTwoStrategy;
    @BindView(R.id.route_line_two_time)
    TextView routeLineTwoTime;
    @BindView(R.id.route_line_two_distance)
    TextView routeLineTwoDistance;
    @BindView(R.id.route_line_two_view)
    View routeLineTwoView;
    @BindView(R.id.route_line_two)
    LinearLayout routeLineTwo;
    @BindView(R.id.route_line_three_strategy)
    TextView routeLineThreeStrategy;
    @BindView(R.id.route_line_three_time)
    TextView routeLineThreeTime;
    @BindView(R.id.route_line_three_distance)
    TextView routeLineThreeDistance;
    @BindView(R.id.route_line_three_view)
    View routeLineThreeView;
    @BindView(R.id.route_line_three)
    LinearLayout routeLineThree;
    @BindView(R.id.calculate_route_navi_overview)
    TextView calculateRouteNaviOverview;
    @BindView(R.id.calculate_route_start_navi)
    Button calculateRouteStartNavi;
    @BindView(R.id.calculate_route_strategy_tab)
    LinearLayout calculateRouteStrategyTab;
    RxPermissions rxPermissions;
    /**
     * Holds four avoid/priority flags. initNavi creates it with all flags false,
     * StrategyChooseActivity's result updates it, and RouteStrategyText reads it when labelling
     * each route row.
     */
    private StrategyBean strategyBean;
    private static final String TAG = CalculateRouteForWalkActivity.class.getSimpleName();
    private AMapNavi aMapNavi;
    private AMap aMap;
    /**
     * Starting coordinates used only until startNavigation replaces them with the located start
     * point.
     */
    private NaviLatLng startPoint = new NaviLatLng(39.993537, 116.472875);
    /**
     * Initial destination, overwritten in initMap by the END_POINT extra of the launching intent.
     */
    private NaviLatLng endPoint = new NaviLatLng(39.90759, 116.392582);
    /**
     * Maps each route id returned by AMapNavi to the overlay drawn for it. It is emptied and
     * rebuilt on every successful calculation, and the row tags look up overlays here.
     */
    private SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();


    /**
     * Every flag starts false, so the first route labels reflect no preferences. Registering this
     * activity as a listener is what routes the calculation results to onCalculateRouteSuccess and
     * onCalculateRouteFailure below.
     */
    private void initNavi() {
        strategyBean = new StrategyBean(false, false, false, false);
        aMapNavi = AMapNavi.getInstance(getApplicationContext());
        // Multiple-route mode lets one calculation return several candidate route ids, which feed
        // the three summary rows.
        aMapNavi.setMultipleRouteNaviMode(true);
        aMapNavi.addAMapNaviListener(this);
    }

    /**
     * The icon follows the traffic layer's state. initMap turns traffic on, so the first tap
     * switches it off and shows the white icon.
     */
    private void toggleTraffic() {
        if (aMap.isTrafficEnabled()) {
            mapTraffic.setImageResource(R.drawable.map_traffic_white);
            aMap.setTrafficEnabled(false);
        } else {
            mapTraffic.setImageResource(R.drawable.map_traffic_hl_white);
            aMap.setTrafficEnabled(true);
        }
    }


    //  启动规划路线上面按钮，
    private void startNavi() {
        // The intent carries no extras. The route picked through aMapNavi.selectRouteId is set on
        // the navigator instance, not passed to the next screen.
        Intent stateIntent = new Intent(getApplicationContext(), RouteNaviActivity.class);
        startActivity(stateIntent);
    }

    /**
     * Sends the current flags so the chooser can show them. It uses request code 1, but
     * onActivityResult only checks for result code 2.
     */
    private void openStrategyChoose() {
        //跳转
        Intent intent = new Intent(this, StrategyChooseActivity.class);
        //告诉StrategyChooseActivity页面原来的状态
        intent.putExtra("AVOID_CONGESTION", strategyBean.isCongestion());
        intent.putExtra("AVOID_COST", strategyBean.isCost());
        intent.putExtra("AVOID_HIGHSPEED", strategyBean.isAvoidhightspeed());
        intent.putExtra("PRIORITY_HIGHSPEED", strategyBean.isHightspeed());
        startActivityForResult(intent, 1);
    }

    /**
     * Uses whatever startPoint and endPoint hold at call time. The answer arrives asynchronously
     * through the calculation callbacks, not as a return value.
     */
    private void calculateWalkRoute() {
        aMapNavi.calculateWalkRoute(startPoint, endPoint);

    }

    /**
     * Resets the camera tilt to 0 so the route is drawn on a flat map. The overlay is stored under
     * its route id so the row selectors can find it and change its transparency later.
     */
    private void drawRouteOverlay(int routeId, AMapNaviPath naviPath) {
        aMap.moveCamera(CameraUpdateFactory.changeTilt(0));
        RouteOverLay mRouteOverLay = new RouteOverLay(aMap, naviPath, this);
        mRouteOverLay.setStartPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable
                .icon_qi));
        mRouteOverLay.setEndPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_zhong));
        mRouteOverLay.setTrafficLine(true);
        mRouteOverLay.addToMap();
        // clearRouteOverlays always runs before a new batch is drawn, so a put never silently
        // replaces a live overlay that is still on the map.
        routeOverlays.put(routeId, mRouteOverLay);
    }

    /**
     * The tag is set before the null check, so the row keeps its route id even when no overlay was
     * drawn for it.
     */
    private void showRouteLineOne(int id, String strategy) {
        int size = id;
        routeLineOne.setTag(size);
        RouteOverLay overlay = routeOverlays.get(id);
        if (overlay == null) {
            return;
        }
        // Only the first row zooms the map, so the camera frames the first route with a 200-pixel
        // margin whatever row is later selected.
        overlay.zoomToSpan(200);//缩放地图视野
        AMapNaviPath path = overlay.getAMapNaviPath();
        routeLineOneStrategy.setText(strategy);
        // Total time and length come from the path attached to the overlay, formatted for display
        // by MapUtils.
        String time = MapUtils.formatDuration(path.getAllTime());
        routeLineOneTime.setText(time);
        String distance = MapUtils.formatDistance(path.getAllLength());
        routeLineOneDistance.setText(distance);
    }

    /**
     * Works like showRouteLineOne, except that it does not move the camera.
     */
    private void showRouteLineTwo(int id, String strategy) {
        routeLineTwo.setTag(id);
        RouteOverLay overlay = routeOverlays.get(id);
        if (overlay == null) {
            return;
        }
        AMapNaviPath path = overlay.getAMapNaviPath();
        routeLineTwoStrategy.setText(strategy);
        String time = MapUtils.formatDuration(path.getAllTime());
        routeLineTwoTime.setText(time);
        String distance = MapUtils.formatDistance(path.getAllLength());
        routeLineTwoDistance.setText(distance);
    }

    /**
     * Same as the second row, for the third returned route id.
     */
    private void showRouteLineThree(int id, String strategy) {
        routeLineThree.setTag(id);
        RouteOverLay overlay = routeOverlays.get(id);
        if (overlay == null) {
            return;
        }
        AMapNaviPath path = overlay.getAMapNaviPath();
        routeLineThreeStrategy.setText(strategy);
        String time = MapUtils.formatDuration(path.getAllTime());
        routeLineThreeTime.setText(time);
        String distance = MapUtils.formatDistance(path.getAllLength());
        routeLineThreeDistance.setText(distance);
    }

    /**
     * Fills one row per route id, up to three, then shows those rows and highlights the first. For
     * example, with two ids, rows one and two get text, row three is GONE, and route one is
     * selected. Visibility must be set before selection, because each row's selector returns early
     * when its row is not VISIBLE.
     */
    private void showRouteSummaries(HashMap<Integer, AMapNaviPath> paths, int[] routeIDs) {
        // With no ids, all rows are hidden and nothing is selected.
        if (routeIDs.length < 1) {
            setRouteLinesVisible(false, false, false);
            return;
        } else {
            String strategy1 = RouteStrategyText.getStrategyText(paths, routeIDs, 0, strategyBean);
            showRouteLineOne(routeIDs[0], strategy1);
            if (routeIDs.length == 1) {
                setRouteLinesVisible(true, false, false);
                setRouteLinesSelected(true, false, false);
                return;
            }
        }

        String strategy2 = RouteStrategyText.getStrategyText(paths, routeIDs, 1, strategyBean);
        showRouteLineTwo(routeIDs[1], strategy2);
        if (routeIDs.length == 2) {
            setRouteLinesVisible(true, true, false);
            setRouteLinesSelected(true, false, false);
            return;
        }

        String strategy3 = RouteStrategyText.getStrategyText(paths, routeIDs, 2, strategyBean);
        showRouteLineThree(routeIDs[2], strategy3);

        // This condition always holds here, because lengths 1 and 2 returned earlier. Any ids
        // beyond the third are ignored.
        if (routeIDs.length >= 3) {
            setRouteLinesVisible(true, true, true);
            setRouteLinesSelected(true, false, false);
            return;
        }

    }


    /**
     * Callers pass exactly one true value. The selected row calls selectRouteId, and the other
     * visible rows are dimmed.
     */
    private void setRouteLinesSelected(boolean lineOne, boolean lineTwo, boolean lineThree) {
        LogUtils.d("LG", "lineOne:" + lineOne + " lineTwo:" + lineTwo + " lineThree:" + lineThree);
        setRouteLineOneSelected(lineOne);
        setRouteLineTwoSelected(lineTwo);
        setRouteLineThreeSelected(lineThree);
    }

    /**
     * GONE rather than INVISIBLE, so unused rows take no space in the strategy tab.
     */
    private void setRouteLinesVisible(boolean lineOne, boolean lineTwo, boolean lineThree) {
        setRouteLineOneVisible(lineOne);
        setRouteLineTwoVisible(lineTwo);
        setRouteLineThreeVisible(lineThree);
    }

    private void setRouteLineOneVisible(boolean show) {
        routeLineOne.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setRouteLineTwoVisible(boolean show) {
        routeLineTwo.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setRouteLineThreeVisible(boolean show) {
        routeLineThree.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * Hidden rows are skipped, so their stale tags and overlays are never touched.
     */
    private void setRouteLineOneSelected(boolean selected) {
        if (routeLineOne.getVisibility() != View.VISIBLE) {
            return;
        }
        try {
            // The tag is the Integer stored by showRouteLineOne. A null tag, or a missing overlay
            // in the branches below, throws inside the try; the exception is logged and the row is
            // left as it was.
            int id = (int) routeLineOne.getTag();
            RouteOverLay overlay1 = routeOverlays.get(id);
            if (selected) {
                // Marks this route id as the navigator's current choice before the visuals are
                // updated.
                aMapNavi.selectRouteId(id);
                // Full opacity for the chosen route and 0.3 for the others, so the selected line
                // stands out on the map.
                overlay1.setTransparency(1f);
                // The underline view is shown only on the selected row. INVISIBLE keeps the row
                // layout steady when it is deselected.
                routeLineOneView.setVisibility(View.VISIBLE);
                routeLineOneStrategy.setTextColor(getResources().getColor(R.color.main_color));
                routeLineOneTime.setTextColor(getResources().getColor(R.color.main_color));
                routeLineOneDistance.setTextColor(getResources().getColor(R.color.main_color));

            } else {
                overlay1.setTransparency(0.3f);
                routeLineOneView.setVisibility(View.INVISIBLE);
                routeLineOneStrategy.setTextColor(getResources().getColor(R.color.common_black_color_3));
                routeLineOneTime.setTextColor(getResources().getColor(R.color.common_black_color_3));
                routeLineOneDistance.setTextColor(getResources().getColor(R.color.common_black_color_3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as row one, using row two's tag and views.
     */
    private void setRouteLineTwoSelected(boolean selected) {
        if (routeLineTwo.getVisibility() != View.VISIBLE) {
            return;
        }
        try {
            int id = (int) routeLineTwo.getTag();
            RouteOverLay overlay2 = routeOverlays.get(id);
            if (selected) {
                aMapNavi.selectRouteId(id);
                overlay2.setTransparency(1.0f);
                routeLineTwoView.setVisibility(View.VISIBLE);
                routeLineTwoStrategy.setTextColor(getResources().getColor(R.color.main_color));
                routeLineTwoTime.setTextColor(getResources().getColor(R.color.main_color));
                routeLineTwoDistance.setTextColor(getResources().getColor(R.color.main_color));
            } else {
                overlay2.setTransparency(0.3f);
                routeLineTwoView.setVisibility(View.INVISIBLE);
                routeLineTwoStrategy.setTextColor(getResources().getColor(R.color.common_black_color_3));
                routeLineTwoTime.setTextColor(getResources().getColor(R.color.common_black_color_3));
                routeLineTwoDistance.setTextColor(getResources().getColor(R.color.common_black_color_3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as row one. Unlike rows one and two, it checks for a missing overlay explicitly
     * and returns without changing anything.
     */
    private void setRouteLineThreeSelected(boolean selected) {
        if (routeLineThree.getVisibility() != View.VISIBLE) {
            return;
        }
        try {
            int id = (Integer) routeLineThree.getTag();
            RouteOverLay overlay3 = routeOverlays.get(id);
            if (overlay3==null){
                return ;
            }
            if (selected) {
                aMapNavi.selectRouteId(id);
                overlay3.setTransparency(1.0f);
                routeLineThreeView.setVisibility(View.VISIBLE);
                routeLineThreeStrategy.setTextColor(getResources().getColor(R.color.main_color));
                routeLineThreeTime.setTextColor(getResources().getColor(R.color.main_color));
                routeLineThreeDistance.setTextColor(getResources().getColor(R.color.main_color));
            } else {
                overlay3.setTransparency(0.3f);
                routeLineThreeView.setVisibility(View.INVISIBLE);
                routeLineThreeStrategy.setTextColor(getResources().getColor(R.color.common_black_color_3));
                routeLineThreeTime.setTextColor(getResources().getColor(R.color.common_black_color_3));
                routeLineThreeDistance.setTextColor(getResources().getColor(R.color.common_black_color_3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes through the map by index with keyAt and clears it only after the loop, so no index
     * shifts while iterating. Each overlay is removed from the map before it is destroyed.
     */
    private void clearRouteOverlays() {
        int routes = routeOverlays.size();
        for (int i = 0; i < routes; i++) {
            int routeId = routeOverlays.keyAt(i);
            RouteOverLay overlay = routeOverlays.get(routeId);
            overlay.removeFromMap();
            overlay.destroy();
        }
        routeOverlays.clear();
    }

    /**
     * The null guard makes traffic and zoom-control setup run only once. endPoint is still read
     * from the intent on every call.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setTrafficEnabled(true);
            //不显示 SDK 自带的缩放控件。
            aMap.getUiSettings().setZoomControlsEnabled(false);
        }

        Intent intent = getIntent();
        endPoint = (NaviLatLng) intent.getParcelableExtra("END_POINT");
    }

    private void initComponents() {
        mPresenter.startLocating();
        mPresenter.requestLocationPermission();
    }

    /**
     * mapView.onCreate has to run before initMap calls getMap. initMap runs before initComponents,
     * so aMap exists by the time the presenter's location work reaches showLocation or
     * startNavigation.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);

        initMap();
        initToolbar3();
        initNavi();
        initComponents();

    }

    /**
     * The MapView must receive the activity's lifecycle calls for the map SDK to run its rendering
     * correctly.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();

    }

    /**
     * Lets the MapView keep its own state in the same bundle that is later passed to onCreate in
     * initData.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        NavigationView.super.launchActivity(intent);
    }

    /**
     * The strategy chooser button is hidden on this walking screen, so openStrategyChoose is
     * reachable only if that view is shown again.
     */
    protected void initToolbar3() {
        setTitleText("路线规划");
        strategyChoose.setVisibility(View.GONE);
    }

    /**
     * Centres the map on the located position at zoom level 16, without animation.
     */
    @Override
    public void showLocation(LatLng latLng) {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    /**
     * Builds bounds containing both the start and the end point and animates the camera to them
     * with 260 pixels of padding. It stores the start point before calculating, so
     * calculateWalkRoute uses the new origin and not the default.
     */
    @Override
    public void startNavigation(NaviLatLng start) {

        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(new LatLng(start.getLatitude(), start.getLongitude()))
                .include(new LatLng(endPoint.getLatitude(), endPoint.getLongitude()))
                .build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 260));
        startPoint = start;
        calculateWalkRoute();
    }

    /**
     * Dagger injects the presenter using a module that receives this activity as its
     * NavigationView.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ActivityComponent3.builder()
                .appComponent(appComponent)
                .calculateRouteModule(new CalculateRouteModule(this))
                .build()
                .inject(this);
    }

    /**
     * A null message throws from checkNotNull before any toast is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_calculate_route;
    }

    @Override
    public void showLoading() {
        NavigationView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        NavigationView.super.hideLoading();
    }

    @Override
    public void killMyself() {
        NavigationView.super.killMyself();
    }

    @Override
    public RxPermissions getPermissions() {
        return rxPermissions;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * This screen only needs the route-calculation results, so the navigation callbacks below, up
     * to the failure handler, are empty.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {


    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    @Deprecated
    public void onCalculateRouteFailure(int i) {

    }

    /**
     * Disabling the start button stops navigation from starting after a failed calculation.
     * Overlays and rows from any earlier success stay on screen.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        calculateRouteStartNavi.setEnabled(false);
        ToastUtil.getInstance().show(getApplicationContext(), "路线规划失败");
        LogUtils.e(TAG, "错误码" + aMapCalcRouteResult.getErrorCode());
    }


    /**
     * Only the overload that takes a result object, below, draws routes. This one just logs.
     */
    @Override
    @Deprecated
    public void onCalculateRouteSuccess(int[] rids) {
        LogUtils.i(TAG, rids.toString());
    }

    /**
     * Ids whose path is missing from getNaviPaths get no overlay. showRouteSummaries still
     * receives every id, and their rows keep the id tag but receive no text. The start button is
     * enabled only after the rows and the first selection are in place.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

        int[] routeIDs = aMapCalcRouteResult.getRouteid();
        clearRouteOverlays();
        HashMap<Integer, AMapNaviPath> paths = aMapNavi.getNaviPaths();
        for (int i = 0; i < routeIDs.length; i++) {
            int routeID = routeIDs[i];
            AMapNaviPath path = paths.get(routeID);
            if (path == null) {
                continue;
            }
            drawRouteOverlay(routeID, path);

        }
        //显示在页面上面
        showRouteSummaries(paths, routeIDs);
        calculateRouteStartNavi.setEnabled(true);
    }

    /**
     * Subscribes on the event bus, so the end of a navigation session elsewhere closes this screen
     * as well.
     */
    @Subscriber
    public void onEndNavi(NaviEndEvent naviEndEvent) {
        if (naviEndEvent != null) {
            finish();
        }
    }

    /**
     * ButterKnife sends all six views to this handler. Tapping a row selects only that row's
     * route, and the other rows are dimmed.
     */
    @OnClick({R.id.route_line_one, R.id.route_line_two, R.id.route_line_three, R.id.calculate_route_start_navi,
            R.id.map_traffic, R.id.strategy_choose})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.route_line_one:
                setRouteLinesSelected(true, false, false);

                break;
            case R.id.route_line_two:
                setRouteLinesSelected(false, true, false);
                break;
            case R.id.route_line_three:
                setRouteLinesSelected(false, false, true);
                break;
            case R.id.calculate_route_start_navi:
                startNavi();
                break;
            case R.id.map_traffic:
                toggleTraffic();
                break;
            case R.id.strategy_choose:
                openStrategyChoose();
        }
    }

    /**
     * Any result other than 2 is ignored, and missing extras default to false. New flags trigger a
     * fresh calculation, whose success replaces every overlay and row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (2 == resultCode) {
            boolean isCongestion = data.getBooleanExtra("AVOID_CONGESTION", false);
            strategyBean.setCongestion(isCongestion);
            boolean isCost = data.getBooleanExtra("AVOID_COST", false);
            strategyBean.setCost(isCost);
            boolean isAvoidhightspeed = data.getBooleanExtra("AVOID_HIGHSPEED", false);
            strategyBean.setAvoidhightspeed(isAvoidhightspeed);
            boolean isHightspeed = data.getBooleanExtra("PRIORITY_HIGHSPEED", false);
            strategyBean.setHightspeed(isHightspeed);
            calculateWalkRoute();
        }
    }


    /**
     * These remaining AMapNaviListener callbacks are required by the interface and left empty on
     * this screen.
     */
    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }


    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }


    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    /**
     * The MapView is destroyed before the references are dropped, and the shared navigator is
     * destroyed only if initNavi created it. The fields are nulled before super.onDestroy runs.
     */
    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        mapView = null;
        if (aMapNavi != null) {
            aMapNavi.destroy();
            aMapNavi = null;
        }

        aMap = null;
        startPoint = null;
        endPoint = null;
        routeOverlays = null;
        strategyBean = null;
        super.onDestroy();
    }
}
