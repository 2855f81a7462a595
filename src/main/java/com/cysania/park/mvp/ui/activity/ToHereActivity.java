/*
 * Shows an AMap map that follows the device location and lets the user pick a destination, then
 * opens route calculation from the current position to that destination. Location fixes arrive in
 * onLocationSuccess, which stores currentLatLng and, on the first fix only, creates the accuracy
 * circle and the own-position marker; later fixes move them. A destination is picked by tapping a
 * map POI (looked up online when the network is available) or from a search result returned to
 * onActivityResult. Either path sets endPoint and shows the info panel. The goto-here click pairs
 * endPoint with the latest fix. initData must run mapView.onCreate, then initMap, then
 * initLocation, because initLocation already uses aMap.
 */
package com.cysania.park.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.location.AMapLocator;
import com.cysania.park.app.location.LocationCallback;
import com.cysania.park.app.utils.CompassRotator;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.contract.ActivityResultView;
import com.cysania.park.di.component.ActivityComponent;
import com.cysania.park.di.module.ToHereModule;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.event.NaviEndEvent;
import com.cysania.park.mvp.presenter.ToHerePresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.dm.library.util.LogUtils;
import com.dm.library.util.NetworkUtils;
import com.dm.library.widgets.custom.DTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

public class ToHereActivity extends BaseActivity<ToHerePresenter> implements ActivityResultView, AMap.OnMapLoadedListener,
        AMap.OnCameraChangeListener, LocationCallback, AMap.OnMarkerClickListener, AMap.OnPOIClickListener,
AMap.OnMapClickListener {

    /**
     * Border colour of the accuracy circle, with alpha 180 of 255.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255); // 边线颜色
    /**
     * Alpha 10 of 255 keeps the circle fill almost transparent, so the map shows through it.
     */
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180); // 填充颜色

    @BindView(R.id.btn_n_p_l_back)
    ImageView btnNPLBack;
    @BindView(R.id.btn_near_park_search)
    FrameLayout btnNearParkSearch;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.iv_traffic)
    ImageView ivTraffic;
    @BindView(R.id.dtv_title)
    DTextView dtvTitle;
    @BindView(R.id.dtv_address)
    DTextView dtvAddress;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    RxPermissions rxPermissions;

    private AMap aMap;
    private UiSettings uiSettings;
    /**
     * Latest fix; stays null until the first onLocationSuccess, so recentering and goto-here do
     * nothing before then.
     */
    private LatLng currentLatLng;
    private AMapLocator locationService;

    private Marker myLocationMarker; // 当前位置图标
    /**
     * Marker for the chosen place; created on demand by showCurrentMarker and dropped by
     * removeCurrentMarker, so null means nothing is selected.
     */
    private Marker currentPositionMarker;
    /**
     * Registered in initLocation and onResume and unregistered in onPause; it is given
     * myLocationMarker after the first fix.
     */
    private CompassRotator markerHelper;
    private NaviLatLng startPoint = null;
    /**
     * Set by showPoiInfo and showPoiItem; nothing else in this class resets it.
     */
    private NaviLatLng endPoint = null;
    /**
     * Created on the first fix, then moved and resized in place by later fixes.
     */
    private Circle accuracyCircle; // 精度范围
    private PoiSearch poiSearch;


    /**
     * Chooses between creating and updating the overlays in onLocationSuccess; once true,
     * accuracyCircle and myLocationMarker are expected to exist.
     */
    private boolean locatedOnce = false; // 首次定位结果是否已绘制

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.background_bg)
                .titleBarMarginTop(R.id.ll_search)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色
                .init();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void launchIntentForResult(@NonNull Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // mapView.onCreate must run before initMap calls getMap, and initMap must run before
        // initLocation, which moves the camera through aMap.
        mapView.onCreate(savedInstanceState);
        initMap();
        initLocation();

    }

    /**
     * 绘制定位精度圈
     */
    private void drawAccuracyCircle(LatLng center, double radius) {
        CircleOptions options = new CircleOptions();       // 定义圆
        options.strokeWidth(1);                 // 圆边框宽度
        options.fillColor(FILL_COLOR);             // 圆形填充颜色
        options.strokeColor(STROKE_COLOR);           // 圆边框颜色
        options.center(center);                  // 圆心位置
        options.radius(radius);                         // 圆形半径
        // The circle is kept so that later fixes can call setCenter and setRadius on it instead of
        // adding another one.
        accuracyCircle = aMap.addCircle(options);
    }


    /**
     * 在当前位置绘制标识
     */
    private void showMyLocationMarker(LatLng result) {
        // Ensures at most one own-position marker exists; later positions are applied with
        // setPosition in onLocationSuccess.
        if (myLocationMarker != null) {
            return;
        }
        final MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_wodeweizhi)));
        // A centred anchor puts the middle of the icon on the coordinate, and the flat setting
        // lays the icon on the map surface.
        options.anchor(0.5f, 0.5f);
        options.position(result);
        options.setFlat(true);
        myLocationMarker = aMap.addMarker(options);
        myLocationMarker.setTitle("mylocation");

    }

    /**
     * 在选中位置绘制标识
     */
    private void showCurrentMarker(LatLng latLng) {
        // The first call creates the marker; each later call only moves it, so one selection
        // marker exists at a time.
        if (currentPositionMarker == null) {
            final MarkerOptions options = new MarkerOptions();
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_dangqiandingwei)));
            options.position(latLng);
            options.setFlat(false);
            currentPositionMarker = aMap.addMarker(options);
        } else
            currentPositionMarker.setPosition(latLng);
    }

    private void removeCurrentMarker() {
        if (currentPositionMarker != null) {
            currentPositionMarker.remove();
            currentPositionMarker = null;
        }
    }

    /**
     * Fallback panel built from the tapped map POI alone; it has only a name and a coordinate, so
     * the address line is hidden.
     */
    private void showPoiInfo(final Poi poi) {
        if (poi != null) {
            dtvTitle.setTextContent(poi.getName());
            dtvAddress.setVisibility(View.GONE);
            constraintLayout.setVisibility(View.VISIBLE);

            endPoint = new NaviLatLng(poi.getCoordinate().latitude, poi.getCoordinate().longitude);

        }
    }

    private void showPoiItem(PoiItem  item) {
        if (item != null) {
            dtvTitle.setTextContent(item.getTitle());
            // District name and snippet are joined with no separator, e.g. "A" and "B" give "AB".
            dtvAddress.setTextContent(item.getAdName() + item.getSnippet());
            dtvAddress.setVisibility(View.VISIBLE);

            constraintLayout.setVisibility(View.VISIBLE);

            endPoint = new NaviLatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
        }
    }


    /**
     * 返回当前定位
     */
    private void recenterOnLocation() {
        moveToLocation();
    }

    /**
     * 移动
     */
    private void moveToLocation() {
        // Does nothing before the first fix, and after onDestroy has set aMap to null.
        if (currentLatLng != null && aMap != null) {
            final LatLng ll = currentLatLng;
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(ll));
        }
    }

    /**
     * 对定位进行设置
     */
    private void initLocation() {
        markerHelper = new CompassRotator(this);
        if (markerHelper != null)
            markerHelper.register();
        locationService = new AMapLocator(this, 30000L);
        // Fixes and failures come back to this activity through onLocationSuccess and
        // onLocationFailed.
        locationService.setListener(this);

        // Centres the map at zoom 16 on the last known position, so the view is near the user
        // before a fresh fix arrives.
        if (locationService.getLastLatLng() != null) {
            aMap.moveCamera(CameraUpdateFactory
                    .newLatLngZoom(locationService.getLastLatLng(), 16));
        }

        // Built without a query because it is used only for ID lookups in searchPOIIdAsyn.
        poiSearch = new PoiSearch(this, null);

        // Location updates start only from the permission-granted callback; on denial both failure
        // callbacks are empty, so the map gets no fix.
        requestLocationPermission();
    }

    private void requestLocationPermission() {
        PermissionUtil.requestLocation(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (locationService != null)
                    locationService.startLocation();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermission) {

            }
        }, getRxPermissions(), rxErrorHandler);
    }

    /**
     * 对地图进行设置
     */
    private void initMap() {
        // The null check makes the style and gesture setup run once, while the listeners are set
        // again on every call.
        if (aMap == null) {
            aMap = mapView.getMap();

            //我的位置
            final MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
            aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
            uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setRotateGesturesEnabled(false);
            // Pinch zoom and double-tap zoom scale around the map centre instead of the finger
            // position.
            uiSettings.setZoomInByScreenCenter(true);
            uiSettings.setGestureScaleByMapCenter(true);
            uiSettings.setMyLocationButtonEnabled(false);
        }
        aMap.setOnMapLoadedListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnPOIClickListener(this);
        aMap.setOnMapClickListener(this);

    }

    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Both MapUtils checks must pass; otherwise the goto-here click returns without any message.
     */
    private boolean hasLocationPermission() {
        return MapUtils.isLocationEnabled(ToHereActivity.this) && MapUtils.checkLocationService(ToHereActivity.this);

    }

    /**
     * 交通
     */
    private void toggleTraffic() {
        // Reads the current traffic layer state, flips it, and swaps the icon to match the new
        // state.
        if (aMap.isTrafficEnabled()) {
            ivTraffic.setImageResource(R.drawable.icon_lk);
            aMap.setTrafficEnabled(false);
        } else {
            ivTraffic.setImageResource(R.drawable.icon_lk_sel);
            aMap.setTrafficEnabled(true);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component that fills rxErrorHandler and rxPermissions, which
        // requestLocationPermission passes to PermissionUtil.
        ActivityComponent.Builder builder = ActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.toHereModule(new ToHereModule(this));
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_to_here;
    }

    @Override
    public BaseActivity2 getHostActivity() {
        return this;
    }

    @Override
    public void onLocationSuccess(PositionEntity location) {
        currentLatLng = new LatLng(location.latitude, location.longitude);
        // Each fix is also published app-wide through DMApplication, not only used on this screen.
        DMApplication.getInstance().setPosition(location);
        if (aMap != null) {
            // The first fix creates the circle and marker and centres the camera once; later fixes
            // only move them, so the camera no longer follows the user.
            if (!locatedOnce) {
                locatedOnce = true;

                drawAccuracyCircle(currentLatLng, location.accuracy);
                showMyLocationMarker(currentLatLng);
                // The helper cannot receive the marker earlier because the marker only exists
                // after the first fix.
                markerHelper.setMarker(myLocationMarker);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
            } else {
                accuracyCircle.setCenter(currentLatLng);
                accuracyCircle.setRadius(location.accuracy);
                myLocationMarker.setPosition(currentLatLng);
            }
        }
    }

    @Override
    public void onLocationFailed(String reason) {

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK expects a PoiItem under "POI_ITEM". It marks that point,
        // fills the panel and centres the camera there.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) { // 显示poi
                final PoiItem item = data.getParcelableExtra("POI_ITEM");

                showCurrentMarker(new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
                showPoiItem(item);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude())));

            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        LogUtils.d(tag, "onCameraChange");
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @OnClick({R.id.btn_n_p_l_back, R.id.btn_near_park_search, R.id.iv_location, R.id.iv_traffic, R.id.constraint_layout, R.id.iv_n_p_l_goto_here,R.id.btn_voice})
    public void onClick(View view) {
        // isClickAllowed gates every button handled here before the switch runs.
        if (isClickAllowed(view.getId())) {
            switch (view.getId()) {
                case R.id.btn_n_p_l_back:
                    finish();
                    break;
                case R.id.btn_voice:
                    mPresenter.startSearchParking(true);
                    break;
                case R.id.btn_near_park_search:
                    mPresenter.startSearchParking(false);
                    break;
                case R.id.iv_location:
                    recenterOnLocation();
                    break;
                case R.id.iv_traffic:
                    toggleTraffic();
                    break;
                case R.id.iv_n_p_l_goto_here:
                    if (!hasLocationPermission())
                        return;

                    final Bundle bundle = new Bundle();
                    // The start point is refreshed from the latest fix on each click. If no fix
                    // has arrived yet, startPoint keeps its previous value.
                    if (currentLatLng != null) {
                        startPoint = new NaviLatLng(currentLatLng.latitude, currentLatLng.longitude);
                    }

                    // Navigation needs both ends; e.g. with a fix but no POI chosen yet, endPoint
                    // is null and the click does nothing.
                    if (startPoint == null || endPoint == null)
                        return;
                    bundle.putParcelable("START_POINT", startPoint);
                    bundle.putParcelable("END_POINT", endPoint);
                    navigateTo(CalculateRouteActivity.class, bundle);

                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops location updates and the helper while the screen is not visible; onResume restarts
        // both.
        locationService.stopLocation();

        if (markerHelper != null)
            markerHelper.unregister();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        if (markerHelper != null)
            markerHelper.register();

        // Restarts updates only when both coarse and fine location are already granted; the first
        // grant starts them through requestLocationPermission instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            if (locationService != null)
                locationService.startLocation();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Markers are destroyed before mapView.onDestroy. Then aMap is cleared so that
        // moveToLocation becomes a no-op.
        if (myLocationMarker != null) {
            myLocationMarker.destroy();
        }

        if (currentPositionMarker != null) {
            currentPositionMarker.destroy();
        }

        mapView.onDestroy();
        aMap = null;

        locationService.stopLocation();
        locationService.destroy();

        if (markerHelper != null) {
            markerHelper.setMarker(null);
            markerHelper = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the marker click, so AMap skips its default reaction.
        return true;
    }

    @Override
    public void onMapLoaded() {
        // Sets zoom 16 once the map has loaded, whatever zoom the camera had before.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
    }

    @Override
    public void onPOIClick(Poi poi) {
        // The marker appears at once; the panel fills in later if a network lookup is made.
        showCurrentMarker(poi.getCoordinate());
        if (NetworkUtils.isNetworkAvailable(this)) {
            searchPoiDetail(poi);
        } else {
            showPoiInfo(poi);
        }

    }

    private void searchPoiDetail(final Poi poi) {
        // The listener is replaced on each lookup. Code 1000 shows the full PoiItem; any other
        // code falls back to the basic POI data of the tap.
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int error) {

            }

            @Override
            public void onPoiItemSearched(PoiItem item, int error) {
                if (error == 1000) {
                    showPoiItem(item);
                } else {
                    showPoiInfo(poi);
                }
            }
        });

        poiSearch.searchPOIIdAsyn(poi.getPoiId());

    }

    /**
     * Event-bus handler; when navigation ends it clears the selection marker and hides the panel.
     */
    @Subscriber
    public void onEndNavi(NaviEndEvent event) {
        if (event != null) {
            removeCurrentMarker();
            constraintLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Tapping empty map clears the selection marker and hides the panel; endPoint keeps its
        // value.
        removeCurrentMarker();
        constraintLayout.setVisibility(View.GONE);
    }
}
