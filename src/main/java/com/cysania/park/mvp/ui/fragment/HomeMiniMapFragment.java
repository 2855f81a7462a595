/*
 * Shows a small home map with a bottom panel for one nearby road or parking lot, and switches
 * between a layout for when location permission is granted and one for when it is not. The
 * presenter drives it through the MapView2 methods: it adds circles and markers, moves the camera,
 * passes road lists to showRoads and a single road to showRoad, and calls clearMarkers or
 * refreshMap to switch between the two layouts. initData binds the map and starts locating, and
 * the lifecycle callbacks forward to the TextureMapView and pause or resume locating and the
 * CompassRotator. A ReqLocPermissionEvent from the event bus picks the layout after a permission
 * request, and most clicks go to the presenter.
 */
package com.cysania.park.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.android.lib.PermissionPageUtils;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.cysania.park.R;
import com.cysania.park.app.utils.CompassRotator;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.contract.MapView2;
import com.cysania.park.di.component.DaggerHomeMiniMapComponent;
import com.cysania.park.di.module.HomeMiniMapModule;
import com.cysania.park.mvp.model.entity.RoadInfo;
import com.cysania.park.mvp.model.entity.event.ReqLocPermissionEvent;
import com.cysania.park.mvp.presenter.HomeMiniMapPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.dm.library.util.StringUtils;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * The bound views below are assigned by HomeMiniMapFragment_ViewBinding and set back to null by
 * its unbind.
 */
@SuppressWarnings({"ConstantConditions", "WeakerAccess"})
public class HomeMiniMapFragment extends BaseFragment<HomeMiniMapPresenter> implements MapView2, AMap.OnMapLoadedListener, AMap.OnMapClickListener {
    @BindView(R.id.tv_parking_lot_num)
    TextView tvParkingLogNum;
    @BindView(R.id.tv_parking_lot_more)
    TextView tvParkingLotMore;
    @BindView(R.id.map)
    TextureMapView mapView;

    // Taken from mapView once in initMap and reset to null in onDestroy; the camera methods check
    // it for null, while addCircle and addMarker need it to be set.
    private AMap aMap;

    @BindView(R.id.panel_bottom)
    ConstraintLayout panelBottom;

    @BindView(R.id.dtv_n_p_l_road_name)
    DTextView dtvNPLRoadName;
    @BindView(R.id.tv_can_appointment_tag)
    TextView tvCanAppointmentTag;
    @BindView(R.id.iv_road_tag)
    ImageView ivRoadTag;

    @BindView(R.id.dtv_charge_desc)
    DTextView dtvChargeDesc;
    @BindView(R.id.dtv_n_p_l_empty_count_lab)
    TextView dtvNPLEmptyCountLab;
    @BindView(R.id.dtv_n_p_l_empty_count)
    DTextView dtvNPLEmptyCount;
    @BindView(R.id.tv_n_p_l_distance_lab)
    TextView tvNPLDistanceLab;
    @BindView(R.id.dtv_n_p_l_distance)
    DTextView dtvNPLDistance;

    @BindView(R.id.v_space)
    View vSpace;

    // gHasPermission and clNoPermisssion are shown one at a time: refreshMap shows the first and
    // hides the second, and clearMarkers does the reverse.
    @BindView(R.id.g_has_permission)
    Group gHasPermission;
    @BindView(R.id.cl_no_permisssion)
    ConstraintLayout clNoPermisssion;


    private UiSettings uiSettings;
    // Registered in initData and onResume and unregistered in onPause; onDestroy clears its marker
    // and drops the reference.
    private CompassRotator locationHelper;

    private Handler handler = new Handler();

    // The null check means map setup runs only on the first call, so later calls just reattach the
    // load and click listeners. Zoom buttons, rotation and the my-location button are turned off,
    // scrolling stays on, and zoom gestures scale around the screen centre.
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            MyLocationStyle myLocationStyle;
            myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
            aMap.setMyLocationStyle(myLocationStyle);

            uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setRotateGesturesEnabled(false);

            uiSettings.setZoomInByScreenCenter(true);
            uiSettings.setGestureScaleByMapCenter(true);

            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setScrollGesturesEnabled(true);
        }
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMapClickListener(this);
    }

    public static HomeMiniMapFragment newInstance() {
        return new HomeMiniMapFragment();
    }

    // Shows or hides the bottom road panel; the flag does not touch the map's location layer.
    @Override
    public void setMyLocationEnabled(boolean open) {
        panelBottom.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    // Switches to the no-permission layout by hiding the permission group, road panel, spacer and
    // more-lots link, and showing clNoPermisssion.
    @Override
    public void clearMarkers() {
        gHasPermission.setVisibility(View.GONE);
        setMyLocationEnabled(false);
        setTrafficEnabled(false);
        tvParkingLotMore.setVisibility(View.GONE);
        clNoPermisssion.setVisibility(View.VISIBLE);
    }

    // Hides the road panel but keeps the spacer view visible in its place.
    @Override
    public void hideRoadPanel() {
        setMyLocationEnabled(false);
        setTrafficEnabled(true);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_mini_map, container, false);
    }

    // Camera calls are skipped while aMap is null, that is, before initMap or after onDestroy.
    @Override
    public void animateCamera(CameraUpdate cameraUpdate) {
        if (aMap != null)
            aMap.animateCamera(cameraUpdate);
    }

    @Override
    public void moveCamera(CameraUpdate cameraUpdate) {
        if (aMap != null)
            aMap.moveCamera(cameraUpdate);
    }

    // Does the opposite of clearMarkers for the permission views; the road panel and spacer stay
    // as they were.
    @Override
    public void refreshMap() {
        gHasPermission.setVisibility(View.VISIBLE);
        tvParkingLotMore.setVisibility(View.VISIBLE);
        clNoPermisssion.setVisibility(View.GONE);
    }

    @Override
    public Circle addCircle(CircleOptions circleOptions) {
        return aMap.addCircle(circleOptions);
    }

    @Override
    public Marker addMarker(MarkerOptions markerOptions) {
        return aMap.addMarker(markerOptions);
    }

    // Passes the marker to the CompassRotator through setMarker.
    @Override
    public void removeMarker(Marker marker) {
        locationHelper.setMarker(marker);
    }

    @Override
    public void setZoom(float level) {
        animateCamera(CameraUpdateFactory.zoomTo(level));
    }

    // The panel follows the list size. With three roads the count text reads 3 and the panel is
    // shown; with null or an empty list the panel is hidden and the count keeps its old text. The
    // spacer is shown in both cases.
    @Override
    public void showRoads(List<RoadInfo> datas, double mLat, double mLng) {
        if (datas != null && datas.size() > 0) {
            tvParkingLogNum.setText(String.valueOf(datas.size()));
            setMyLocationEnabled(true);
        } else {
            setMyLocationEnabled(false);
        }
        setTrafficEnabled(true);
    }


    // Fills the panel for one road. Ids starting with POI_ID get the fixed label and a blank
    // count, and other ids show the road's numeric empty-space count.
    @Override
    public void showRoad(RoadInfo road) {
        dtvNPLRoadName.setTextContent(road.getName());
        dtvChargeDesc.setTextContent(road.getChargeDesc());
        //停车场空车位以实际为准
        if (!StringUtils.isEmpty(road.getId()) && road.getId().startsWith("POI_ID")) {
            dtvNPLEmptyCountLab.setText("空车位以实际为准");
            dtvNPLEmptyCount.setTextContent("");
        } else {
            dtvNPLEmptyCountLab.setText("空车位：");
            dtvNPLEmptyCount.setTextContent(String.valueOf(road.getEmptyCount()));
        }
        // getDistance is parsed as an integer before MapUtils.formatDistance turns it into display
        // text.
        dtvNPLDistance.setTextContent(MapUtils.formatDistance(Integer.parseInt(road.getDistance())));

        // The appointment tag shows only for road type 2 when isCanOrder is 1, and road type 1
        // gets the road tag image instead, so at most one of the two is visible.
        if ("2".equals(road.getRoadType())
                && "1".equals(road.getIsCanOrder())) {
            tvCanAppointmentTag.setVisibility(View.VISIBLE);
        } else {
            tvCanAppointmentTag.setVisibility(View.GONE);
        }
        if ("1".equals(road.getRoadType())) {
            ivRoadTag.setVisibility(View.VISIBLE);
        } else {
            ivRoadTag.setVisibility(View.GONE);
        }
    }

    // Shows or hides the vSpace spacer.
    @Override
    public void setTrafficEnabled(boolean enabled) {
        vSpace.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public Activity getHostActivity() {
        return this.activity;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeMiniMapComponent.builder().appComponent(appComponent)
                .homeMiniMapModule(new HomeMiniMapModule(this)).build().inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    // Order matters: mapView.onCreate runs before initMap asks it for the map, and the map is set
    // up before the presenter requests permission and starts locating, which may move the camera.
    @Override
    public void initData(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        initMap();

        locationHelper = new CompassRotator(activity.getApplicationContext());
        if (locationHelper != null) {
            locationHelper.register();
        }

        presenter.requestLocationPermission();
        presenter.startLocating();
    }

    // Resumes the map view, CompassRotator and locating together, and onPause undoes each of them.
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (locationHelper != null) {
            locationHelper.register();
        }
        presenter.resumeLocating();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        presenter.stopLocating();
        if (locationHelper != null) {
            locationHelper.unregister();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    // mapView is checked because the binding's unbind sets it to null. aMap is cleared so that
    // later camera calls are skipped by their null checks.
    @Override
    public void onDestroy() {
        if (mapView != null)
            mapView.onDestroy();
        aMap = null;
        if (locationHelper != null) {
            locationHelper.setMarker(null);
            locationHelper = null;
        }
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // Once the map has loaded, zooms the camera to level 16.
    @Override
    public void onMapLoaded() {
        animateCamera(CameraUpdateFactory.zoomTo(16.0F));
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    // Event-bus subscriber for the result of a location permission request: success restores the
    // permission layout and resumes locating, and failure shows the no-permission layout.
    @Subscriber
    public void onReqLocPermissionEvent(ReqLocPermissionEvent event) {
        if (event == null) {
            return;
        }

        if (event.isSuccess()) {
            refreshMap();
            presenter.resumeLocating();
        } else {
            clearMarkers();
        }
    }

    // All five clickable ids share this handler, and a click does nothing unless checkPermission
    // accepts the view id.
    @OnClick({R.id.panel_bottom, R.id.v_map_shade, R.id.tv_parking_lot_more, R.id.iv_n_p_l_goto_here,
            R.id.btn_open_loc_permission})
    public void onViewClicked(View view) {
        if (!checkPermission(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // The map shade and the more-lots link both open the parking list.
            case R.id.v_map_shade:
            case R.id.tv_parking_lot_more:
                presenter.showParkingList();
                break;
            case R.id.iv_n_p_l_goto_here:
                presenter.navigateToRoute();
                break;
            case R.id.btn_open_loc_permission:
                // Opens the system permission settings; the two reflection exceptions it declares
                // are only printed, so the click then has no effect.
                try {
                    PermissionPageUtils.openSettings(activity);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.panel_bottom:
                presenter.openRoadDetail();
                break;
            default:
                break;
        }
    }

    // The map view is shown only while the fragment is visible to the user, and onSupportInvisible
    // hides it with GONE.
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mapView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mapView.setVisibility(View.GONE);
    }
}
