/*
 * Shows a map for finding charging stations, marks the stations a search returns, and starts route
 * planning to a chosen station or to the map center. Location fixes from AMapLocator arrive
 * through onLocationSuccess. They draw or move the accuracy circle and the own-position marker,
 * and are stored on DMApplication, where showPoiInfo reads them to compute distances. Search
 * results come back through the PoiSearchView3 methods, which fill the poiMarkers list and
 * poiItemMap together; marker clicks find their PoiItem through that map by marker title. Each
 * camera stop may trigger a delayed bounce of the center pin, and onClick builds route requests
 * from myLatLng plus either endPoint or cameraCenter.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.cysania.park.R;
import com.cysania.park.di.component.ChargingStationComponentImpl;
import com.cysania.park.di.module.ChargingStationModule;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.location.AMapLocator;
import com.cysania.park.app.location.DistanceCalculator;
import com.cysania.park.app.location.LocationCallback;
import com.cysania.park.app.location.GeocodeCallback;
import com.cysania.park.app.location.AddressResolver;
import com.cysania.park.app.utils.AnimationUtils2;
import com.cysania.park.app.utils.CompassRotator;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.contract.PoiSearchView3;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.presenter.ChargingStationPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.custom.DTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 功能: 查找充电桩
 */
public class ChargingStationActivity extends BaseActivity<ChargingStationPresenter> implements PoiSearchView3,
    AMap.OnMapLoadedListener,
    AMap.OnCameraChangeListener,
    LocationCallback,
    AMap.OnMarkerClickListener,
    AMap.OnPOIClickListener,
    AMap.OnMapClickListener {

    /**
     * Bound by ChargingStationActivity_ViewBinding from the layout returned by initView.
     */
    @BindView(R.id.map) MapView mapView;
    @BindView(R.id.dtv_n_p_l_road_name) DTextView dtvNPLRoadName;
    @BindView(R.id.tv_n_p_l_distance_lab) TextView tvNPLDistanceLab;
    @BindView(R.id.dtv_n_p_l_distance) DTextView dtvNPLDistance;

    @BindView(R.id.constraint_layout) ConstraintLayout constraintLayout;
    @BindView(R.id.iv_location) ImageView ivLocation;
    @BindView(R.id.iv_traffic) ImageView ivTraffic;
    /**
     * Shown in place of constraintLayout when a search returns no stations, with tvPoiName naming
     * the place instead.
     */
    @BindView(R.id.cl_no_charging_station_area) View clNoChargingStationArea;
    @BindView(R.id.tv_poi_name) TextView tvPoiName;

    @BindView(R.id.iv_center_point) ImageView ivCenterPoint;
    @BindView(R.id.dtv_address) DTextView dtvAddress;

    @Inject RxErrorHandler errorHandler;
    RxPermissions rxPermissions;

    private AMap aMap;
    private UiSettings uiSettings;
    /**
     * Latest location fix; stays null until the first fix, so route buttons and recentering do
     * nothing before then.
     */
    private LatLng myLatLng;
    private AMapLocator locator;
    private Marker myLocationMarker;
    /**
     * Kept in step with poiItemMap: each marker's title is the POI id used as the map key.
     */
    private List<Marker> poiMarkers;
    private Map<String, PoiItem> poiItemMap;
    /**
     * POI returned by the search screen; showPois uses it once and clears it.
     */
    private PoiItem selectedPoi;
    private CompassRotator compassRotator;
    /**
     * Created on the first fix and afterwards only moved and resized.
     */
    private Circle accuracyCircle;

    // 用于延迟执行任务
    private Handler handler = new Handler();

    // Accuracy circle colors
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * Fill alpha is 10 against a stroke alpha of 180, so the circle is a faint disc with a clear
     * edge.
     */
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    /**
     * endPoint is set from the first search result or the last clicked station; startPoint is
     * refreshed from myLatLng on each goto click and otherwise keeps its previous value.
     */
    private NaviLatLng startPoint = null;
    private NaviLatLng endPoint = null;
    // Track if we've already initialized with first valid location
    private boolean locationInitialized = false;
    /**
     * Last settled camera target, used as the destination of the iv_should_go_here route.
     */
    LatLng cameraCenter;
    /**
     * Compared with the new center in onCameraChangeFinish; both default to 0.0.
     */
    double lastCameraLat, lastCameraLng;
    /**
     * Refreshed on every camera move so the delayed bounce check can tell whether the map is still
     * moving.
     */
    private long lastCameraMoveTime = System.currentTimeMillis();

    @Override
    protected void initImmersionBar() {
        // Makes the status bar transparent with dark icons and pushes the ll_search bar down below
        // it.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.background_bg)
            .titleBarMarginTop(R.id.ll_search)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init();
    }

    @Override
    public void startForResult(@NonNull Intent intent, int requestCode) {
        // Results come back to onActivityResult, which handles only request code 1.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public BaseActivity2 getBaseActivity() {
        // Gives callers of the view interface the hosting activity.
        return this;
    }

    /**
     * mapView.onCreate must run before initMap, because getMap needs the created map view. The
     * marker collections are created before any search result can arrive.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        initMap();
        poiMarkers = new ArrayList<>();
        poiItemMap = new HashMap<>();
        // Initialize compass rotator with context
        compassRotator = new CompassRotator(getApplicationContext());
        if (compassRotator != null) {
            compassRotator.register();
        }
        // The listener is set before location starts, which happens only after the permission
        // grant in requestLocationPermission.
        locator = new AMapLocator(this, 30000L);
        locator.setListener(this);
        // With a cached position the camera jumps there at zoom 15 without waiting for a fresh
        // fix.
        if (locator.getLastLatLng() != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locator.getLastLatLng(), 15f));
        }
        requestLocationPermission();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills the @Inject fields, including errorHandler, which requestLocationPermission passes
        // to PermissionUtil.
        ChargingStationComponentImpl
            .builder()
            .appComponent(appComponent)
            .chargingStationModule(new ChargingStationModule(this))
            .build()
            .inject(this);
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // Location starts only on success; both failure callbacks leave the map without an
        // own-position marker.
        PermissionUtil.requestLocation(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (locator != null)
                    locator.startLocation();
            }

            @Override
            public void onRequestPermissionFailure(List<String> ignoredList) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
            }
        }, new RxPermissions(this), errorHandler);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_charging_station;
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Map settings are applied once, while the listeners are registered again on every call.
        if (aMap == null) {
            aMap = mapView.getMap();
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(1);
            aMap.setMyLocationStyle(myLocationStyle);
            uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setRotateGesturesEnabled(false);
            // Zooming around the screen center keeps the fixed center pin over the same ground
            // point.
            uiSettings.setZoomInByScreenCenter(true);
            uiSettings.setGestureScaleByMapCenter(true);
            // The built-in button is off; iv_location recenters through centerOnMyLocation
            // instead.
            uiSettings.setMyLocationButtonEnabled(false);
        }
        aMap.setOnMapLoadedListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnPOIClickListener(this);
        aMap.setOnMapClickListener(this);
    }

    @Override
    public void refreshPois() {
        // Removes the old markers from the map and empties both collections so that a new result
        // set starts fresh.
        for (Marker poiMarker : poiMarkers) {
            poiMarker.remove();
        }
        poiMarkers.clear();
        poiItemMap.clear();
    }

    @Override
    public void showSearchResults(List<PoiItem> poiItems) {
        // With three results, index 0 gets the selected icon, zIndex 2, becomes endPoint and fills
        // the info panel; indexes 1 and 2 get the normal icon at zIndex 1. An empty list adds
        // nothing and leaves endPoint unchanged.
        for (int i = 0, j = poiItems.size(); i < j; i++) {
            PoiItem poiItem = poiItems.get(i);
            LatLng position = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            // The title carries the POI id so highlightPoiMarker can look the item up in
            // poiItemMap.
            MarkerOptions markerOptions = new MarkerOptions().position(position).title(poiItem.getPoiId()).snippet(" ");
            float zIndex;
            if (i == 0) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_cdz_sel_map));
                zIndex = 2.0F;
                endPoint = new NaviLatLng(position.latitude, position.longitude);
                showPoiInfo(poiItem);
            } else {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_cdz_map));
                zIndex = 1.0F;
            }
            markerOptions.zIndex(zIndex);
            Marker addMarker = aMap.addMarker(markerOptions);
            this.poiMarkers.add(addMarker);
            this.poiItemMap.put(poiItem.getPoiId(), poiItem);
        }
    }

    @Override
    public void showPois(List<PoiItem> poiItems, double latitude, double longitude) {
        // A null or empty result hides the station panel and shows the no-station area, named
        // either by a reverse geocode of the searched point or by the selected POI's title.
        if (poiItems == null || poiItems.size() == 0) {
            constraintLayout.setVisibility(View.GONE);
            clNoChargingStationArea.setVisibility(View.VISIBLE);
            if (selectedPoi == null)
                queryAddress(latitude, longitude);
            else
                tvPoiName.setText(selectedPoi.getTitle());
        } else {
            constraintLayout.setVisibility(View.VISIBLE);
            clNoChargingStationArea.setVisibility(View.GONE);
        }
        // Cleared on both paths, so a selected POI names only the next empty result.
        this.selectedPoi = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. Moving the camera to the chosen POI lets
        // the camera-stop handling take over from there.
        if (resultCode == RESULT_OK && requestCode == 1) {
            selectedPoi = data.getParcelableExtra("POI_ITEM");
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(selectedPoi.getLatLonPoint().getLatitude(), selectedPoi.getLatLonPoint().getLongitude())));
        }
    }

    /**
     * 根据经纬度搜索地址
     */
    private void queryAddress(double lat, double lng) {
        // onClick checks for this placeholder text and refuses to route while the lookup is
        // pending.
        tvPoiName.setText(getString(R.string.loading_location));
        AddressResolver resolver = new AddressResolver(this);
        resolver.setCallback(new GeocodeCallback() {
            @Override
            public void onAddressResolved(RegeocodeAddress address) {
                if (address != null) {
                    // Picks the nearest POI in the address's list, sets its area name to the
                    // district and shows its title. Otherwise the failure text is shown, which
                    // also blocks routing.
                    List<PoiItem> poiItems = MapUtils.getPoisWithCity(address);
                    if (poiItems != null && poiItems.size() > 0) {
                        PoiItem poiItem = MapUtils.findNearestPoi(poiItems);
                        poiItem.setAdName(address.getDistrict());
                        tvPoiName.setText(poiItem.getTitle());
                    } else {
                        tvPoiName.setText(getString(R.string.query_poi_fail));
                    }
                } else {
                    tvPoiName.setText(getString(R.string.query_poi_fail));
                }
            }

            @Override
            public void onAddressFailed(String error) {
                tvPoiName.setText(getString(R.string.query_poi_fail));
            }
        });
        
        // 延迟300毫秒执行地址解析
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resolver.reverseGeocode(lat, lng);
            }
        }, 300L);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        lastCameraMoveTime = System.currentTimeMillis();
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The bounce is scheduled only when both latitude and longitude differ from lastCameraLat
        // and lastCameraLng.
        cameraCenter = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
        if (lastCameraLat != cameraCenter.latitude && lastCameraLng != cameraCenter.longitude) {
            handler.postDelayed(() -> {
                // Skipped if the camera moved again within the last 100 ms. Example: a finish at
                // t=0 and a change at t=50 give 50 < 100 when the check runs at t=100, so no
                // bounce.
                if (System.currentTimeMillis() - lastCameraMoveTime >= 100L)
                    AnimationUtils2.startBounceAnimation(ivCenterPoint, new ChargingStationLocationListener(this));
            }, 100L);
        }
    }

    @Override
    public void onMapLoaded() {
        // Sets zoom 15 once the map tiles have loaded.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
    }

    /**
     * 在第一次获取到位置时自动将地图中心点设置为用户位置
     */
    private void onLocationUpdated(PositionEntity position) {
        // The first fix creates the circle and marker, gives the marker to the compass rotator and
        // centers the camera. Later fixes only move them, so the user's panning is kept. The else
        // branch relies on the first branch having created both objects.
        myLatLng = new LatLng(position.latitude, position.longitude);
        if (aMap != null) {
            if (!locationInitialized) {
                locationInitialized = true;
                // Add accuracy circle
                drawAccuracyCircle(myLatLng, position.accuracy);
                // Add location marker
                addMyLocationMarker(myLatLng);
                compassRotator.setMarker(myLocationMarker);
                // Move camera to location only on first update
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(myLatLng));
            } else {
                // Update accuracy circle and marker position without moving camera
                accuracyCircle.setCenter(myLatLng);
                accuracyCircle.setRadius(position.accuracy);
                myLocationMarker.setPosition(myLatLng);
            }
        }
        // Stored even when the map is gone; showPoiInfo reads it from here for distances.
        DMApplication.getInstance().setPosition(position);
    }

    /**
     * Draw accuracy circle on map
     */
    private void drawAccuracyCircle(LatLng center, double accuracy) {
        final CircleOptions circleOptions = new CircleOptions();
        circleOptions.strokeWidth(1);
        circleOptions.fillColor(FILL_COLOR);
        circleOptions.strokeColor(STROKE_COLOR);
        circleOptions.center(center);
        // The circle radius equals the reported accuracy, so a wider error shows as a larger disc.
        circleOptions.radius(accuracy);
        accuracyCircle = aMap.addCircle(circleOptions);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        highlightPoiMarker(marker);
        // Returning true consumes the click, so the map's default marker handling does not run.
        return true;
    }

    /**
     * 高亮显示点击的P点
     */
    private void highlightPoiMarker(Marker clickPoiMarker) {
        // Only the marker whose id matches is selected and the rest are reset. Clicking the
        // own-position marker matches none, so all stations turn unselected while the panel and
        // endPoint keep the previous station.
        if (poiMarkers != null) {
            for (Marker poiMarker : poiMarkers) {
                if (poiMarker.getId().equals(clickPoiMarker.getId())) {
                    poiMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_cdz_sel_map));
                    if (poiItemMap != null && poiItemMap.get(poiMarker.getTitle()) != null) {
                        PoiItem poiItem = poiItemMap.get(poiMarker.getTitle());
                        endPoint = new NaviLatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                        showPoiInfo(poiItem);
                    }
                } else {
                    poiMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_cdz_map));
                }
            }
        }
    }

    /**
     * 显示POI信息
     */
    private void showPoiInfo(PoiItem poiItem) {
        constraintLayout.setVisibility(View.VISIBLE);
        dtvNPLRoadName.setTextContent(poiItem.getTitle());
        if (DMApplication.getInstance().getPosition() != null) {
            PositionEntity position = DMApplication.getInstance().getPosition();
            // The distance is truncated before formatting, for example 1234.9 becomes 1234.
            int distance = (int) DistanceCalculator.getInstance().calculateDistance(
                position.latitude, position.longitude,
                poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()
            );
            dtvNPLDistance.setTextContent(MapUtils.formatDistance(distance));
            tvNPLDistanceLab.setVisibility(View.VISIBLE);
            dtvNPLDistance.setVisibility(View.VISIBLE);
        } else {
            // Without a stored position the distance label and value are hidden rather than
            // showing a stale value.
            tvNPLDistanceLab.setVisibility(View.GONE);
            dtvNPLDistance.setVisibility(View.GONE);
        }
        dtvAddress.setTextContent(poiItem.getAdName() + poiItem.getSnippet());
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    /**
     * 添加我的位置图标
     */
    private void addMyLocationMarker(LatLng targetLatLng) {
        // At most one own-position marker exists; later fixes move it in onLocationUpdated.
        if (myLocationMarker != null) return;
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.img_wodeweizhi)));
        // A centered anchor puts the icon's middle on the location, which suits rotation by the
        // compass.
        options.anchor(0.5f, 0.5f);
        options.position(targetLatLng);
        myLocationMarker = aMap.addMarker(options);
        // Marks it apart from station markers, whose titles are POI ids.
        myLocationMarker.setTitle("mylocation");
    }

    @Override
    public void onPOIClick(Poi poi) {

    }

    /**
     * 把地图移动到我的位置
     */
    private void animateToMyLocation() {
        // Does nothing before the first fix.
        if (myLatLng == null) return;
        if (aMap != null)
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(myLatLng));
    }

    /**
     * 移动到我的位置
     */
    private void centerOnMyLocation() {
        animateToMyLocation();
    }

    /**
     * 切换交通状态显示开关
     */
    private void toggleTrafficLayer() {
        // The icon follows the traffic layer state: icon_lk_sel while it is on, icon_lk while it
        // is off.
        if (aMap.isTrafficEnabled()) {
            ivTraffic.setImageResource(R.drawable.icon_lk);
            aMap.setTrafficEnabled(false);
        } else {
            ivTraffic.setImageResource(R.drawable.icon_lk_sel);
            aMap.setTrafficEnabled(true);
        }
    }

    /**
     * 检查定位条件是否满足
     */
    private boolean isLocationReady() {
        // Requires both the location service to be on and the permission to be granted.
        return MapUtils.isLocationEnabled(this) && MapUtils.checkLocationPermission(this);
    }

    @OnClick({R.id.iv_location, R.id.iv_traffic, R.id.iv_should_go_here, R.id.iv_n_p_l_goto_here, R.id.btn_near_park_search, R.id.btn_n_p_l_back, R.id.btn_voice})
    public void onClick(View view) {
        // Clicks that isClickAllowed rejects for this id are ignored.
        if (!isClickAllowed(view.getId()))
            return;

        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_location:
                centerOnMyLocation();
                break;
            case R.id.iv_traffic:
                toggleTrafficLayer();
                break;
            case R.id.iv_n_p_l_goto_here:
                // Needs endPoint from a search result or a marker click. Without a current fix, an
                // earlier startPoint is reused if there is one; otherwise the click does nothing.
                if (isLocationReady()) {
                    if (myLatLng != null)
                        startPoint = new NaviLatLng(myLatLng.latitude, myLatLng.longitude);
                    if (startPoint == null || endPoint == null)
                        return;
                    bundle.putParcelable("START_POINT", startPoint);
                    bundle.putParcelable("END_POINT", endPoint);
                    navigateTo(CalculateRouteActivity.class, bundle);
                }
                break;
            case R.id.iv_should_go_here:
                if (isLocationReady()) {
                    // The destination is the camera center rather than a station. A toast repeats
                    // the failure or loading text instead of routing.
                    String address = tvPoiName.getText().toString();
                    if (getString(R.string.query_poi_fail).equals(address) || getString(R.string.loading_location).equals(address)) {
                        ToastUtil.getInstance().show(this, tvPoiName.getText().toString());
                        return;
                    }
                    if (myLatLng != null && cameraCenter != null) {
                        NaviLatLng start = new NaviLatLng(myLatLng.latitude, myLatLng.longitude);
                        NaviLatLng end = new NaviLatLng(cameraCenter.latitude, cameraCenter.longitude);
                        bundle.putParcelable("START_POINT", start);
                        bundle.putParcelable("END_POINT", end);
                        navigateTo(CalculateRouteActivity.class, bundle);
                    }
                }
                break;
            case R.id.btn_n_p_l_back:
                this.finish();
                break;
            case R.id.btn_near_park_search:
                // Both buttons open the same search through the presenter; the voice button passes
                // true.
                presenter.openSearchParking(false);
                break;
            case R.id.btn_voice:
                presenter.openSearchParking(true);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location restarts only when both the coarse and the fine permission are held, so a
        // resume before any grant does not start it.
        mapView.onResume();
        if (compassRotator != null) {
            compassRotator.register();
        }
        // Restart location if we have permissions
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION")
            == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION")
            == PackageManager.PERMISSION_GRANTED) {
            if (locator != null) {
                locator.startLocation();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Location and compass updates stop while the screen is not visible and are restarted in
        // onResume.
        mapView.onPause();
        locator.stopLocation();
        if (compassRotator != null) {
            compassRotator.unregister();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view keep its state across activity recreation, to pair with the onCreate
        // call in initData.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases the map, the locator and the compass marker, then removes pending handler
        // callbacks so no delayed geocode or bounce touches destroyed views.
        if (myLocationMarker != null) {
            myLocationMarker.destroy();
        }

        if (mapView != null) {
            mapView.onDestroy();
        }

        aMap = null;
        selectedPoi = null;
        if (locator != null) {
            locator.stopLocation();
            locator.destroy();
        }
        // Clean up compass rotator resources
        if (compassRotator != null) {
            compassRotator.setMarker(null);
            compassRotator = null;
        }
        // 清除充电桩标记
        poiMarkers.clear();

        // 清除充电桩PoiItem
        poiItemMap.clear();
        // 清除所有未执行的Handler回调
        handler.removeCallbacksAndMessages(null);
        handler = null;

        super.onDestroy();
    }

    @Override
    public void onLocationSuccess(PositionEntity position) {
        // Every successful fix is routed into onLocationUpdated.
        onLocationUpdated(position);
    }

    @Override
    public void onLocationFailed(String error) {
    }
}
