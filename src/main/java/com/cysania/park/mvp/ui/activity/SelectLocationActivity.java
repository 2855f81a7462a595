/*
 * Lets the user pick a place from a map with a fixed centre pin and a list of nearby places, then
 * returns that place to the caller. The presenter fills the list through the PoiSearchView2
 * callbacks: showPoiList for results, moveToCurrentLocation when nothing is found, and
 * hideMapPanel on failure. Location fixes from AMapLocator arrive in onLocationSuccess, which
 * draws the marker and accuracy circle on the first fix and only moves them afterwards. When the
 * map stops moving and stays still for 300 ms, the centre pin plays a bounce animation. The
 * activity forwards its lifecycle calls to mapView, and onDestroy releases the marker, the map,
 * the locator and any pending handler work.
 */
package com.cysania.park.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.amap.api.services.core.PoiItem;
import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.location.AMapLocator;
import com.cysania.park.app.location.LocationCallback;
import com.cysania.park.app.utils.AnimationUtils2;
import com.cysania.park.contract.PoiSearchView2;
import com.cysania.park.di.component.DaggerSelectLocationComponent;
import com.cysania.park.di.module.SelectLocationModule;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.presenter.SelectLocationPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.SelectLocationAdapter;
import com.cysania.park.mvp.ui.widget.RecyclerItemDecoration;
import com.jess.arms.utils.PermissionUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 选择位置
 */
public class SelectLocationActivity extends BaseActivity<SelectLocationPresenter>
        implements PoiSearchView2, AMap.OnMapLoadedListener, AMap.OnCameraChangeListener, LocationCallback, AMap.OnMarkerClickListener {
    /**
     * Colours for the accuracy circle: a mostly opaque blue outline (alpha 180 of 255) and a
     * nearly transparent fill (alpha 10), so the map stays readable underneath.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    @BindView(R.id.iv_right_img2) ImageView ivRightImg2;
    @BindView(R.id.tv_right) TextView tvRight;
    @BindView(R.id.iv_center_point) ImageView ivCenterPoint;
    @BindView(R.id.map_view) MapView mapView;
    @BindView(R.id.refresh_layout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view) SwipeRecyclerView recyclerView;
    @BindView(R.id.img_loading) ImageView imgLoading;
    @BindView(R.id.ll_loading) LinearLayout llLoading;

    RxErrorHandler errorHandler;

    private AMapLocator locationClient;
    private AMap aMap;
    private UiSettings uiSettings;
    private Circle accuracyCircle;
    private Marker locationMarker;
    /**
     * Latest fix from the locator. It stays null until the first onLocationSuccess, and
     * animateToCurrentLocation does nothing while it is null.
     */
    private LatLng currentLocation;

    private SelectLocationAdapter poiAdapter;

    /**
     * Place returned from the search screen. startSearch clears it, and the presenter reads it
     * through getSelectedPoi.
     */
    private PoiItem selectedPoi;
    /**
     * Map centre at the end of the last camera move. Only onCameraChangeFinish sets it, and
     * load-more searches around it.
     */
    LatLng centerLocation;
    /**
     * Set to true when a list tap moves the camera.
     */
    boolean itemClicked;

    /**
     * Separates the first location fix, which creates the circle and marker, from later fixes,
     * which only move them.
     */
    private boolean locationInitialized = false;
    private Handler handler = new Handler();
    /**
     * Time of the latest camera-change event. The delayed check in onCameraChangeFinish compares
     * against it to tell whether the map has been still for 300 ms.
     */
    private long lastCameraChangeTime = System.currentTimeMillis();
    private Animation loadingAnimation;
    /**
     * Compared in onCameraChangeFinish with the new centre. Both start at 0.0.
     */
    double lastCenterLatitude, lastCenterLongitude;

    @Override
    public void initData(Bundle savedInstanceState) {
        // MapView must receive onCreate with the saved state before initMap calls getMap.
        mapView.onCreate(savedInstanceState);
        ivRightImg2.setImageResource(R.drawable.icon_ldsousuo);
        ivRightImg2.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.finish);
        tvRight.setTextColor(getResources().getColor(R.color.common_black_color_3));
        tvRight.setVisibility(View.VISIBLE);
        // The confirm button starts disabled and is enabled later through setLocateEnabled.
        setLocateEnabled(false);
        setTitleText("选择位置");
        poiAdapter = new SelectLocationAdapter(this, new ArrayList<>());

        // Pull-to-refresh is off, so the layout is used only for paging, and load-more does not
        // fire on its own when the list reaches its end.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Divider 0.5 dp thick, converted to pixels for the current screen.
        RecyclerItemDecoration decoration = new RecyclerItemDecoration(this, 0, AutoSizeUtils.dp2px(this, 0.5f), getResources().getColor(R.color.line_color));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(poiAdapter);

        // initMap must run first, because initLocationAndListeners calls moveCamera on aMap.
        initMap();
        initLocationAndListeners();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_location;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSelectLocationComponent
                .builder()
                .appComponent(appComponent)
                .selectLocationModule(new SelectLocationModule(this))
                .build()
                .inject(this);
    }

    /**
     * Action of the my-location button.
     */
    private void recenterOnLocation() {
        animateToCurrentLocation();
    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {
        showToast(message);
    }

    /**
     * A new search drops any place chosen on the search screen, so getSelectedPoi returns null
     * until onActivityResult sets it again.
     */
    @Override
    public void startSearch() {
        selectedPoi = null;
    }

    @Override
    public void stopSearch() {
        // Brings the list back to its first row.
        recyclerView.scrollToPosition(0);
    }

    /**
     * When permission is granted the locator starts. Both denial callbacks leave it stopped, so
     * the map keeps its current camera position.
     */
    private void requestLocationPermission() {
        PermissionUtil.requestLocation(new PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionSuccess() {
                if (locationClient != null) {
                    locationClient.startLocation();
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermission) {
            }
        }, new RxPermissions(this), errorHandler);
    }

    /**
     * Adds a new circle on every call and keeps only the latest one in accuracyCircle. The fix's
     * accuracy is used directly as the radius in metres.
     */
    private void drawAccuracyCircle(LatLng location, double accuracy) {
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1);
        options.fillColor(FILL_COLOR);
        options.strokeColor(STROKE_COLOR);
        options.center(location);
        options.radius(accuracy);
        accuracyCircle = aMap.addCircle(options);
    }

    /**
     * 初始化定位marker
     */
    private void drawLocationMarker(LatLng location) {
        // Guard so that a second call never adds a duplicate marker.
        if (locationMarker != null) {
            return;
        }
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_wodeweizhi2)));
        // A centre anchor puts the middle of the icon on the coordinate. Flat keeps the icon drawn
        // on the map plane.
        options.anchor(0.5f, 0.5f);
        options.position(location);
        options.setFlat(true);
        locationMarker = aMap.addMarker(options);
        locationMarker.setTitle("mylocation");
    }

    private void initMap() {
        // The map and its UI settings are configured only once. The three listeners below are
        // registered again on every call.
        if (aMap == null) {
            aMap = mapView.getMap();
            MyLocationStyle locationStyle = new MyLocationStyle();
            locationStyle.myLocationType(1);
            aMap.setMyLocationStyle(locationStyle);
            uiSettings = aMap.getUiSettings();
            // Zoom buttons, rotation and the built-in locate button are turned off. Pinch and
            // double-tap zoom stay centred on the screen, so the centre pin keeps pointing at the
            // same spot.
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setRotateGesturesEnabled(false);
            uiSettings.setZoomInByScreenCenter(true);
            uiSettings.setGestureScaleByMapCenter(true);
            uiSettings.setMyLocationButtonEnabled(false);
        }
        aMap.setOnMapLoadedListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
    }

    private void initLocationAndListeners() {
        locationClient = new AMapLocator(this, 30000L);
        locationClient.setListener(this);
        // If the locator already has a cached position, the camera starts there at zoom 16 before
        // any new fix arrives.
        if (locationClient.getLastLatLng() != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationClient.getLastLatLng(), 16.0f));
        }
        requestLocationPermission();
        // Load-more searches around the last camera centre, using the presenter's current page
        // number.
        refreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) layout -> {
            presenter.searchNearbyPois(centerLocation.latitude, centerLocation.longitude, presenter.getPageNum(), true);
        });
        poiAdapter.setOnItemClickListener((view, position) -> {
            // Tapping the row that is already selected does nothing. Any other row moves the
            // camera to that place without animation and becomes the selected row.
            if (position != poiAdapter.getSelectedPosition()) {
                PoiItem item = poiAdapter.getItem(position);
                LatLng latLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
                itemClicked = true;
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                poiAdapter.setSelectedPosition(position);
                poiAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Animated pan that keeps the current zoom. It does nothing before the first fix or after
     * onDestroy has cleared aMap.
     */
    private void animateToCurrentLocation() {
        if (currentLocation != null && aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(currentLocation));
        }
    }

    @Override
    public void onLocationFailed(String errorMessage) {
    }

    @Override
    public void onLocationSuccess(PositionEntity location) {
        // Every fix updates the field and the app-wide position, even when the map is already
        // gone.
        currentLocation = new LatLng(location.latitude, location.longitude);
        DMApplication.getInstance().setPosition(location);
        if (aMap != null) {
            if (!locationInitialized) {
                locationInitialized = true;
                drawAccuracyCircle(currentLocation, location.accuracy);
                drawLocationMarker(currentLocation);

                // Only the first fix moves the camera. Later fixes move just the marker and
                // circle, so a drag by the user is not undone.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLocation));
            } else {
                // Relies on the circle and marker created by the first fix.
                accuracyCircle.setCenter(currentLocation);
                accuracyCircle.setRadius(location.accuracy);
                locationMarker.setPosition(currentLocation);
            }
        }
    }

    @Override
    public PoiItem getSelectedPoi() {
        return selectedPoi;
    }

    @Override
    public void setSelectedIndex(int index) {
        if (poiAdapter != null) {
            poiAdapter.setSelectedPosition(index);
        }
    }

    @Override
    public void showMapPanel() {
        // Loads the loading animation and gives it a linear interpolator so it runs at a constant
        // rate. The list stays hidden while the loading view is shown.
        loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_animation);
        LinearInterpolator lir = new LinearInterpolator();
        loadingAnimation.setInterpolator(lir);
        imgLoading.startAnimation(loadingAnimation);
        llLoading.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideMapPanel() {
        // Failure path: empties the list and shows a toast. The loading views are left for
        // hideLoadingPanel to restore.
        poiAdapter.setData(new ArrayList<>());
        poiAdapter.notifyDataSetChanged();
        showToast("获取数据失败");
    }

    @Override
    public void hideLoadingPanel() {
        refreshLayout.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.GONE);
        // Cancels the animation, drops the reference and clears it from the view, so the indicator
        // actually stops.
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
            loadingAnimation = null;
        }
        imgLoading.clearAnimation();
    }

    @Override
    public void setLocateEnabled(boolean enabled) {
        tvRight.setEnabled(enabled);
    }

    @Override
    public void showPoiList(List<PoiItem> pois) {
        // Replaces the adapter data with the new list. Resetting no-more-data lets load-more fire
        // again after an earlier empty result.
        poiAdapter.setData(pois);
        poiAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void moveToCurrentLocation() {
        // Called when a search finds nothing. It empties the list and ends both refresh and
        // load-more, flagging no more data until showPoiList clears the flag.
        showToast("无结果");
        poiAdapter.setData(new ArrayList<>());
        poiAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns are handled. Request code 1 is the search screen launched from
        // onClick.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    selectedPoi = data.getParcelableExtra("POI_ITEM");
                    if (selectedPoi != null) {
                        // Example: the returned place and the selected row both have the title
                        // "A". Then the code searches page 1 at the returned coordinates with
                        // false and returns without moving the camera. Any other title, or an
                        // empty list, moves the camera instead.
                        if (poiAdapter != null && poiAdapter.getData().size() > 0 && poiAdapter.getItem(0) != null) {
                            if (selectedPoi.getTitle() != null && selectedPoi.getTitle().equals(poiAdapter.getItem(poiAdapter.getSelectedPosition()).getTitle())) {
                                presenter.searchNearbyPois(selectedPoi.getLatLonPoint().getLatitude(), selectedPoi.getLatLonPoint().getLongitude(), 1, false);
                                return;
                            }
                        }
                        // Moves the camera to the returned place instantly, and the usual
                        // camera-change handling follows.
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(selectedPoi.getLatLonPoint().getLatitude(), selectedPoi.getLatLonPoint().getLongitude())));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Time-stamps each camera movement so the delayed check can see whether the map moved
        // again.
        lastCameraChangeTime = System.currentTimeMillis();
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        centerLocation = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
        // Example: a move that ends at t=1000 ms posts a check for t=1300. If another camera
        // change happened at t=1200, then 1300-1200=100 is under 300 and that check skips the
        // bounce. The next move to finish posts its own check.
        if (lastCenterLatitude != centerLocation.latitude || lastCenterLongitude != centerLocation.longitude) {
            // 地图停止移动 300ms 后再执行中心点动画
            handler.postDelayed(() -> {
                if (System.currentTimeMillis() - lastCameraChangeTime >= 300) {
                    AnimationUtils2.startBounceAnimation(ivCenterPoint, new SelectLocationDialogCallback(this));
                }
            }, 300);
        }
    }

    @Override
    public void onMapLoaded() {
        // Sets the zoom to 16 once the map has loaded.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes marker taps, so the map's default marker handling never runs.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Starts location only if both permissions are already granted. The permission prompt is
        // shown only from initLocationAndListeners.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (locationClient != null) {
                locationClient.startLocation();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // The locator stops whenever the activity leaves the foreground, and onResume restarts it
        // when permitted.
        locationClient.stopLocation();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The marker is destroyed before the map view. Clearing aMap makes late location callbacks
        // skip all map work.
        if (locationMarker != null) {
            locationMarker.destroy();
        }
        mapView.onDestroy();
        aMap = null;
        locationClient.stopLocation();
        locationClient.destroy();
        // Removes pending bounce checks so none runs after destroy.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }

    @OnClick({R.id.iv_my_location, R.id.iv_right_img2, R.id.tv_right})
    public void onClick(View view) {
        // Taps refused by isClickAllowed are ignored.
        if (!isClickAllowed(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_my_location:
                recenterOnLocation();
                break;
            case R.id.iv_right_img2:
                // Request code 1 matches the case handled in onActivityResult.
                startActivityForResult(new Intent(this, SearchParkingActivity.class).putExtra("FROM_SELECT_LOCATION_PAGE", true), 1);
                break;
            case R.id.tv_right:
                // Confirm returns the selected list row, which can differ from the place chosen on
                // the search screen. ADDRESS joins city name, area name and snippet with no
                // separator. If the lookup gives null, nothing happens and the screen stays open.
                PoiItem selectedPoi = poiAdapter.getItem(poiAdapter.getSelectedPosition());
                if (selectedPoi != null) {
                    Intent intent = new Intent();
                    intent.putExtra("LATITUDE", selectedPoi.getLatLonPoint().getLatitude());
                    intent.putExtra("LONGITUDE", selectedPoi.getLatLonPoint().getLongitude());
                    intent.putExtra("ADDRESS", selectedPoi.getCityName() + selectedPoi.getAdName() + selectedPoi.getSnippet());
                    intent.putExtra("CITY", selectedPoi.getCityName());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
