/*
 * Plans driving routes between two points given in the launching Intent, draws the candidate
 * routes on an AMap map and lets the user pick one before navigation starts. Setup runs from
 * initData: initMap reads the start and end points and fits the camera to them, then initNavi
 * builds default preferences, registers this activity as the navigation listener and asks for a
 * calculation. The result arrives in onCalculateRouteSuccess, which replaces the drawn overlays in
 * routeOverlays and fills up to three route panels, each tagged with its route id. Tapping a panel
 * highlights it and selects that route id in the navigation SDK. Changing preferences in
 * StrategyChooseActivity triggers a new calculation, and a NaviEndEvent closes the screen.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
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
import com.amap.api.maps.UiSettings;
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
import com.cysania.park.mvp.model.entity.StrategyBean;
import com.cysania.park.mvp.model.entity.event.NaviEndEvent;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.LogUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * The activity is the AMapNavi listener, but only the AMapCalcRouteResult success and failure
 * callbacks do any work; every other callback is left empty.
 */
public class CalculateRouteActivity extends BaseActivity implements AMapNaviListener, View.OnClickListener {

    /**
     * Left empty, so this screen sets up no dependency-injection component.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @BindView(R.id.calculate_route_start_navi)
    Button calculateRouteStartNavi;
    @BindView(R.id.strategy_choose)
    ImageView strategyChoose;
    @BindView(R.id.map_view)
    MapView mapView;
    /**
     * Each of the three route panels has a strategy label, a time and a distance text, and an
     * indicator view that is shown only while the panel is highlighted. Its container holds the
     * route id in its tag.
     */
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
    @BindView(R.id.map_traffic)
    ImageView mapTraffic;
    @BindView(R.id.calculate_route_navi_overview)
    TextView calculateRouteNaviOverview;
    @BindView(R.id.calculate_route_strategy_tab)
    LinearLayout calculateRouteStrategyTab;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.tv_back)
    DTextView tvBack;
    @BindView(R.id.tv_title)
    DTextView tvTitle;
    @BindView(R.id.tv_right)
    DTextView tvRight;
    @BindView(R.id.dm_toolbar)
    RelativeLayout dmToolbar;


    /**
     * Holds the four avoid/prefer flags. It starts all false in initNavi, is sent to and updated
     * from StrategyChooseActivity, and is turned into a strategy code in calculateRoute.
     */
    private StrategyBean strategy;

    private AMapNavi naviInstance;  //导航类对象
    private AMap aMap;  //地图对象


    private static final String TAG = CalculateRouteActivity.class.getSimpleName();


    /**
     * initMap overwrites both points with the Intent extras, so these initial coordinates are not
     * the ones routing uses.
     */
    private NaviLatLng endPoint = new NaviLatLng(39.907590, 116.392582);
    private NaviLatLng startPoint = new NaviLatLng(39.993537, 116.472875);

    /**
     * After initNavi, fromPoints and toPoints each hold one point. viaPoints is never filled here,
     * so routes are calculated without waypoints.
     */
    private List<NaviLatLng> fromPoints = new ArrayList<NaviLatLng>();
    private List<NaviLatLng> viaPoints = new ArrayList<NaviLatLng>();
    private List<NaviLatLng> toPoints = new ArrayList<NaviLatLng>();
    /**
     * Maps SDK route ids to drawn overlays. drawRoute fills it, clearRouteOverlays empties it on
     * each new result, and the panels look entries up by their tag.
     */
    private SparseArray<RouteOverLay> routeOverlays = new SparseArray<RouteOverLay>();


    /**
     * Strategy转换后的路径规划策略，默认值为0
     */
    int strategyCode = 0;


    /**
     * The three route panels share selectRouteLines: tapping one highlights exactly that panel and
     * dims the other two.
     */
    @OnClick({R.id.strategy_choose, R.id.calculate_route_start_navi, R.id.map_traffic, R.id.route_line_one, R.id.route_line_two, R.id.route_line_three})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.strategy_choose:
                openStrategyChoose();
                break;
            case R.id.calculate_route_start_navi:
                startNavi();
                break;
            case R.id.map_traffic:
                toggleTraffic();
                break;
            case R.id.route_line_one:
                selectRouteLines(true, false, false);
                break;
            case R.id.route_line_two:
                selectRouteLines(false, true, false);
                break;
            case R.id.route_line_three:
                selectRouteLines(false, false, true);
                break;
        }
    }

    /**
     * Flips the traffic layer based on the map's current state and swaps the icon to match.
     * Traffic starts enabled in initMap, so the first tap turns it off and shows the
     * non-highlighted icon.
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

    //开始导航
    private void startNavi() {
        // No extras are attached. The chosen route is recorded only through
        // naviInstance.selectRouteId in the highlight methods.
        Intent routeNaviActivityIntent = new Intent(getApplicationContext(), RouteNaviActivity.class);
        startActivity(routeNaviActivityIntent);
    }

    // 打开路线规划偏好策略（设置界面）
    private void openStrategyChoose() {
        // Sends the current flags under the same four keys that onActivityResult reads back. The
        // request code 1 is not checked on return; only the result code is.
        Intent intent = new Intent(this, StrategyChooseActivity.class);
        intent.putExtra("AVOID_CONGESTION", strategy.isCongestion());
        intent.putExtra("AVOID_COST", strategy.isCost());
        intent.putExtra("AVOID_HIGHSPEED", strategy.isAvoidhightspeed());
        intent.putExtra("PRIORITY_HIGHSPEED", strategy.isHightspeed());
        startActivityForResult(intent, 1);
    }

    //算路方式选择
    private void calculateRoute() {
        // strategyConvert folds the four flags plus the final true into the SDK's strategy number.
        // If it throws, the stack trace is printed and strategyCode keeps its previous value (0 on
        // the first run), so a route is still requested.
        try {
            strategyCode = naviInstance.strategyConvert(strategy.isCongestion(), strategy.isCost(), strategy.isAvoidhightspeed(), strategy.isHightspeed(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Results are delivered through the listener, to onCalculateRouteSuccess or
        // onCalculateRouteFailure, not returned here.
        naviInstance.calculateDriveRoute(fromPoints, toPoints, viaPoints, strategyCode);

    }

    /**
     * Resets the tilt to 0 so the routes are seen flat. It builds an overlay with the start and
     * end icons and traffic-coloured lines, adds it to the map and stores it under its route id,
     * so panels and clearRouteOverlays can find it later.
     */
    private void drawRoute(int routeId, AMapNaviPath path) {
        aMap.moveCamera(CameraUpdateFactory.changeTilt(0));
        RouteOverLay routeOverLay = new RouteOverLay(aMap, path, this);
        routeOverLay.setStartPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_qi));
        routeOverLay.setEndPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_zhong));
        routeOverLay.setTrafficLine(true);
        routeOverLay.addToMap();
        routeOverlays.put(routeId, routeOverLay);
    }

    /**
     * The tag is set before the null check, so the panel still carries the id even when no overlay
     * was drawn for it. Only panel one zooms the camera, using a padding of 200 to fit the route.
     * Time and distance are formatted from the path totals by MapUtils.
     */
    private void showRouteOne(int routeID, String strategy) {
        routeLineOne.setTag(routeID);
        RouteOverLay routeOverlay = routeOverlays.get(routeID);
        if (routeOverlay == null) {
            return;
        }

        routeOverlay.zoomToSpan(200);

        AMapNaviPath naviPath = routeOverlay.getAMapNaviPath();

        routeLineOneStrategy.setText(strategy);
        String costTimeText = MapUtils.formatDuration(naviPath.getAllTime());
        routeLineOneTime.setText(costTimeText);
        String costDistanceText = MapUtils.formatDistance(naviPath.getAllLength());
        routeLineOneDistance.setText(costDistanceText);

    }

    /**
     * Fills the panels in order, then shows them and highlights the first. For example, with two
     * route ids, panels one and two get their texts, visibility becomes (true, true, false) and
     * panel one is highlighted. With no ids, all panels are hidden and nothing is selected.
     * Visibility must be set before selectRouteLines, because the highlight methods skip panels
     * that are not VISIBLE.
     */
    private void showRoutes(HashMap<Integer, AMapNaviPath> naviPathMap, int[] routeID) {

        if (routeID.length < 1) {
            setRouteLinesVisible(false, false, false);
            return;
        } else {
            // RouteStrategyText builds the label for the route at the given index from the paths
            // and the current preference flags.
            String strategy = RouteStrategyText.getStrategyText(naviPathMap, routeID, 0, this.strategy);
            showRouteOne(routeID[0], strategy);

        }

        if (routeID.length == 1) {
            setRouteLinesVisible(true, false, false);
        } else {
            String strategy = RouteStrategyText.getStrategyText(naviPathMap, routeID, 1, this.strategy);
            showRouteTwo(routeID[1], strategy);
            if (routeID.length == 2) {
                setRouteLinesVisible(true, true, false);
            } else {
                // Only the first three ids get panels. Any further routes are still drawn on the
                // map by onCalculateRouteSuccess, but they cannot be selected here.
                String strategy1 = RouteStrategyText.getStrategyText(naviPathMap, routeID, 2, this.strategy);
                showRouteThree(routeID[2], strategy1);
                if (routeID.length >= 3) {
                    setRouteLinesVisible(true, true, true);
                }
            }
        }

        // Defaulting to the first route also calls naviInstance.selectRouteId for it, so
        // navigation can start without a tap.
        selectRouteLines(true, false, false);

    }

    /**
     * Each highlight method ignores its panel when it is hidden, so passing true for a hidden
     * panel has no effect.
     */
    private void selectRouteLines(boolean one, boolean two, boolean three) {
        LogUtils.debug("LG", "lineOne:" + one + " lineTwo:" + two + " lineThree:" + three);

        highlightRouteOne(one);
        highlightRouteTwo(two);
        highlightRouteThree(three);
    }

    /**
     * Same as showRouteOne for panel three, except that the camera is not moved.
     */
    private void showRouteThree(int routeID, String strategy) {
        routeLineThree.setTag(routeID);
        RouteOverLay routeOverlay = routeOverlays.get(routeID);
        if (routeOverlay == null) {
            return;
        }
        AMapNaviPath naviPath = routeOverlay.getAMapNaviPath();
        routeLineThreeStrategy.setText(strategy);
        String costTimeText = MapUtils.formatDuration(naviPath.getAllTime());
        routeLineThreeTime.setText(costTimeText);
        String costDistanceText = MapUtils.formatDistance(naviPath.getAllLength());
        routeLineThreeDistance.setText(costDistanceText);
    }

    /**
     * Hidden panels are set to GONE so they take no space in the tab row.
     */
    private void setRouteLinesVisible(boolean one, boolean two, boolean three) {
        setRouteOneVisible(one);
        setRouteTwoVisible(two);
        setRouteThreeVisible(three);
    }

    /**
     * Same as showRouteOne for panel two, except that the camera is not moved.
     */
    private void showRouteTwo(int routeID, String strategy) {
        routeLineTwo.setTag(routeID);
        RouteOverLay routeOverlay = routeOverlays.get(routeID);
        if (routeOverlay == null) {
            return;
        }
        AMapNaviPath naviPath = routeOverlay.getAMapNaviPath();
        routeLineTwoStrategy.setText(strategy);
        String costTimeText = MapUtils.formatDuration(naviPath.getAllTime());
        routeLineTwoTime.setText(costTimeText);
        String costDistanceText = MapUtils.formatDistance(naviPath.getAllLength());
        routeLineTwoDistance.setText(costDistanceText);
    }


    /**
     * Reads the route id from the panel tag. When highlighted, it tells the SDK to use that route,
     * draws it fully opaque, shows the indicator and colours the texts with the main colour.
     * Otherwise the route gets transparency 0.3, the indicator becomes INVISIBLE (keeping its
     * space) and the texts turn grey. Any exception, such as from unboxing the tag, is printed
     * rather than thrown.
     */
    private void highlightRouteOne(boolean highlight) {
        if (routeLineOne.getVisibility() == View.VISIBLE) {
            try {
                int routeId = (Integer) routeLineOne.getTag();
                RouteOverLay route = routeOverlays.get(routeId);
                if (highlight) {
                    naviInstance.selectRouteId(routeId);
                    route.setTransparency(1f);
                    routeLineOneView.setVisibility(View.VISIBLE);
                    routeLineOneStrategy.setTextColor(getResources().getColor(R.color.main_color));
                    routeLineOneTime.setTextColor(getResources().getColor(R.color.main_color));
                    routeLineOneDistance.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    route.setTransparency(0.3f);
                    routeLineOneView.setVisibility(View.INVISIBLE);
                    routeLineOneStrategy.setTextColor(getResources().getColor(R.color.common_black_color_3));
                    routeLineOneTime.setTextColor(getResources().getColor(R.color.common_black_color_3));
                    routeLineOneDistance.setTextColor(getResources().getColor(R.color.common_black_color_3));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setRouteOneVisible(boolean visible) {
        routeLineOne.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Walks the array by index with keyAt, removing each overlay from the map and releasing it
     * before emptying the array, so a recalculation does not leave old lines drawn.
     */
    private void clearRouteOverlays() {
        for (int i = 0; i < routeOverlays.size(); i++) {
            int key = routeOverlays.keyAt(i);
            RouteOverLay routeOverLay = routeOverlays.get(key);
            routeOverLay.removeFromMap();
            routeOverLay.destroy();
        }
        routeOverlays.clear();
    }

    /**
     * Follows the same pattern as panel one, but returns without changes when no overlay is stored
     * for the tagged id.
     */
    private void highlightRouteThree(boolean highlight) {
        if (routeLineThree.getVisibility() == View.VISIBLE) {
            try {
                int routeId = (Integer) routeLineThree.getTag();
                RouteOverLay route = routeOverlays.get(routeId);
                if (route == null) {
                    return;
                }
                if (highlight) {
                    naviInstance.selectRouteId(routeId);
                    route.setTransparency(1f);
                    routeLineThreeView.setVisibility(View.VISIBLE);
                    routeLineThreeStrategy.setTextColor(getResources().getColor(R.color.main_color));
                    routeLineThreeTime.setTextColor(getResources().getColor(R.color.main_color));
                    routeLineThreeDistance.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    route.setTransparency(0.3f);
                    routeLineThreeView.setVisibility(View.INVISIBLE);
                    routeLineThreeStrategy.setTextColor(getResources().getColor(R.color.common_black_color_3));
                    routeLineThreeTime.setTextColor(getResources().getColor(R.color.common_black_color_3));
                    routeLineThreeDistance.setTextColor(getResources().getColor(R.color.common_black_color_3));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setRouteThreeVisible(boolean visible) {
        routeLineThree.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Follows the same pattern as panel one for the second panel.
     */
    private void highlightRouteTwo(boolean highlight) {
        if (routeLineTwo.getVisibility() == View.VISIBLE) {
            try {
                int routeId = (Integer) routeLineTwo.getTag();
                RouteOverLay route = routeOverlays.get(routeId);
                if (highlight) {
                    naviInstance.selectRouteId(routeId);
                    route.setTransparency(1f);
                    routeLineTwoView.setVisibility(View.VISIBLE);
                    routeLineTwoStrategy.setTextColor(getResources().getColor(R.color.main_color));
                    routeLineTwoTime.setTextColor(getResources().getColor(R.color.main_color));
                    routeLineTwoDistance.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    route.setTransparency(0.3f);
                    routeLineTwoView.setVisibility(View.INVISIBLE);
                    routeLineTwoStrategy.setTextColor(getResources().getColor(R.color.common_black_color_3));
                    routeLineTwoTime.setTextColor(getResources().getColor(R.color.common_black_color_3));
                    routeLineTwoDistance.setTextColor(getResources().getColor(R.color.common_black_color_3));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setRouteTwoVisible(boolean visible) {
        routeLineTwo.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_calculate_route;
    }

    /**
     * mapView.onCreate has to run before initMap calls getMap. initMap also has to run before
     * initNavi, because initNavi uses the points that initMap reads from the Intent.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        initMap();
        initToolbar2();
        initNavi();
    }

    /**
     * Only the first call gets the map, turns traffic on and hides the zoom controls. Both extras
     * are required: a missing one leaves its point null, and getLatitude then fails. The camera
     * animates to bounds covering both points with 260 pixels of padding.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setTrafficEnabled(true);

            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
        }

        startPoint = getIntent().getParcelableExtra("START_POINT");
        endPoint = getIntent().getParcelableExtra("END_POINT");

        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(new LatLng(startPoint.getLatitude(), startPoint.getLongitude()))
                .include(new LatLng(endPoint.getLatitude(), endPoint.getLongitude()))
                .build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 260));
    }

    /**
     * The listener is registered before calculateRoute, so the result callback reaches this
     * activity. The navigator is obtained with the application context.
     */
    private void initNavi() {
        strategy = new StrategyBean(false, false, false, false);
        fromPoints.add(startPoint);
        toPoints.add(endPoint);


        naviInstance = AMapNavi.getInstance(getApplicationContext());
        naviInstance.addAMapNaviListener(this);
        calculateRoute();

    }

    protected void initToolbar2() {
        setTitleText("路线规划");
    }

    /**
     * This and the following callbacks up to hideLaneInfo are required by AMapNaviListener but do
     * nothing on this screen.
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
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    /**
     * The deprecated int[] overloads stay empty; results are handled by the AMapCalcRouteResult
     * overloads below.
     */
    @Override
    @Deprecated
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    @Deprecated
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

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
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

        // The order of ids here decides which route goes into which panel.
        int[] routeID = aMapCalcRouteResult.getRouteid();

        // Old overlays are removed first, so a recalculation after a preference change replaces
        // the previous routes instead of stacking them.
        clearRouteOverlays();

        //取出算路得到的全部路径，以路线id为键
        HashMap<Integer, AMapNaviPath> paths = naviInstance.getNaviPaths();

        //在map上画各条路线
        for (int i = 0; i < routeID.length; i++) {
            //根据路线id获取路径
            AMapNaviPath path = paths.get(routeID[i]);
            // Ids without a path are not drawn, and the panel show methods then return early
            // because no overlay is stored for them.
            if (path != null) {
                drawRoute(routeID[i], path);
            }
        }

        //设置选择路线模块中各条路线的路线策略等信息，设置颜色
        showRoutes(paths, routeID);

        // The start button is enabled only after a successful calculation.
        calculateRouteStartNavi.setEnabled(true);
    }

    /**
     * Disables the start button so navigation cannot be opened after a failed calculation, shows a
     * toast and logs the SDK error code.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        calculateRouteStartNavi.setEnabled(false);
        ToastUtil.getInstance().show(getApplicationContext(), "路线规划失败");
        LogUtils.error(TAG, "错误码" + aMapCalcRouteResult.getErrorCode());

    }

    /**
     * This and the remaining listener callbacks down to onNaviRouteNotify are empty interface
     * requirements.
     */
    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }


    /**
     * MapView has to receive the activity lifecycle calls forwarded here and in onPause, onDestroy
     * and onSaveInstanceState.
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

    @Override
    protected void onDestroy() {
        // Destroys the map view first, then destroys the navigator if one was created and drops
        // the references held by this screen before the base class finishes.
        mapView.onDestroy();
        mapView = null;
        if (naviInstance != null) {
            naviInstance.destroy();
            naviInstance = null;
        }
        aMap = null;
        startPoint = null;
        endPoint = null;
        fromPoints = null;
        toPoints = null;
        viaPoints = null;
        routeOverlays = null;
        strategy = null;
        super.onDestroy();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view store its own state in the same bundle.
        mapView.onSaveInstanceState(outState);
    }


    /**
     * 获取返回数据的回调方法
     *
     * @param requestCode 请求码
     * @param resultCode 回调方法中判断，只有当返回的回传值为2时才进行设置操作
     * @param data 调用intent中putExtra方法把回传的数据放入intent中
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only result code 2 applies the returned flags; any missing extra defaults to false. A
        // non-null Intent is needed in that case. The recalculation then redraws everything
        // through onCalculateRouteSuccess.
        if (2 == resultCode) {
            boolean congestion = data.getBooleanExtra("AVOID_CONGESTION", false);
            strategy.setCongestion(congestion);
            boolean avoidCost = data.getBooleanExtra("AVOID_COST", false);
            strategy.setCost(avoidCost);
            boolean avoidhightspeed = data.getBooleanExtra("AVOID_HIGHSPEED", false);
            strategy.setAvoidhightspeed(avoidhightspeed);
            boolean hightspeed = data.getBooleanExtra("PRIORITY_HIGHSPEED", false);
            strategy.setHightspeed(hightspeed);

            calculateRoute();
        }
    }

    /**
     * EventBus subscriber: any non-null NaviEndEvent closes this route-planning screen.
     */
    @Subscriber
    public void onEndNavi(NaviEndEvent event) {
        if (event != null) {
            finish();
        }
    }
}
