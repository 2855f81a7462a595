/*
 * Shows one road's parking details over an AMap map, with the details in a sliding-up panel.
 * initData reads MAP_ID, ROAD_ID, LATITUDE and LONGITUDE from the intent, starts location through
 * the presenter and requests the road detail. The RouteView callbacks then fill the panel, move
 * the camera, set the collect mark and launch a driving-route search. The route result draws the
 * first path, shows its distance and anchors the panel. Panel state changes re-centre the map and
 * switch the toolbar between transparent and white. Lifecycle calls are forwarded to the MapView.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.app.utils.StatusBarOffsetHelper;
import com.cysania.park.contract.RouteView;
import com.cysania.park.di.component.DaggerRoadInfoDetailComponent;
import com.cysania.park.di.module.AppModule;
import com.cysania.park.mvp.model.entity.RoadBerthDetail;
import com.cysania.park.mvp.presenter.RoadInfoDetailPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.fragment.ChargeRuleFragment;
import com.cysania.park.mvp.ui.widget.DrivingRouteOverlay;
import com.dm.library.util.StringUtils;
import com.dm.library.widgets.custom.DTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

public class RoadInfoDetailActivity extends BaseActivity<RoadInfoDetailPresenter> implements RouteView,
        AMap.OnMapLoadedListener, AMap.OnMapClickListener, RouteSearch.OnRouteSearchListener {
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.drag_view)
    ConstraintLayout dragView;
    @BindView(R.id.dtv_road_detail_name)
    DTextView dtvRoadDetailName;
    @BindView(R.id.dtv_road_detail_status)
    DTextView dtvRoadDetailStatus;
    @BindView(R.id.tv_lot_capacity)
    TextView tvLotCapacity;
    @BindView(R.id.tv_lot_capacity_total)
    TextView tvLotCapacityTotal;
    @BindView(R.id.tv_lot_distance)
    TextView tvLotDistance;
    @BindView(R.id.cb_mark)
    CheckedTextView cbMark;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    RxPermissions rxPermissions;

    /**
     * Set once in initMap and nulled in onDestroy. Callbacks check it so they do nothing after
     * destruction.
     */
    private AMap map;
    private UiSettings uiSettings;
    private ChargeRuleFragment chargeRuleFragment;
    private RouteSearch routeSearch;
    private DriveRouteResult driveRouteResult;

    /**
     * Taken from the intent in initData, with 0 when an extra is absent, and returned through
     * getLatitude and getLongitude.
     */
    private double latitude;
    private double longitude;

    private void initMap() {
        // The map is fetched and styled only once. The listeners below are set again on every
        // call.
        if (map == null) {
            map = mapView.getMap();
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(1);
            map.setMyLocationStyle(myLocationStyle);
            uiSettings = map.getUiSettings();
            uiSettings.setZoomControlsEnabled(false); // 地图的放大缩小
            uiSettings.setRotateGesturesEnabled(false); // 地图旋转
        }

        map.setOnMapLoadedListener(this);
        map.setOnMapClickListener(this);
    }

    private void expandPanelUi(){
        tvTitle.setVisibility(View.VISIBLE);
        // A blend ratio of 1 gives plain white. A ratio of 0, as in collapsePanelUi, gives colour
        // 0, a fully transparent toolbar.
        toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(this, R.color.white), 1f));
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.dm_toolbar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    private void collapsePanelUi(){
        tvTitle.setVisibility(View.GONE);
        toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(this, R.color.white), 0));
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.dm_toolbar)
                .transparentStatusBar() //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)
                .init();
    }


    private void adjustDragViewMargin() {
        ViewGroup.MarginLayoutParams mlp =
                (ViewGroup.MarginLayoutParams) dragView.getLayoutParams();
        // The panel's top margin is set to 44 dp, the same height that is given to the toolbar
        // below, before the status-bar offset helper adjusts it.
        mlp.setMargins(mlp.leftMargin, AutoSizeUtils.dp2px(this, 44), mlp.rightMargin, mlp.bottomMargin);
        StatusBarOffsetHelper.applyStatusBarOffset(dragView);
        toolbar.getLayoutParams().height = AutoSizeUtils.dp2px(this, 44);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.dm_toolbar)
                .transparentStatusBar() //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.background_bg)
                .init();
    }

    public void setDistanceText(String distance) {
        tvLotDistance.setText(distance);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // MapView needs onCreate with the saved state before its map is used, so this call comes
        // before initMap.
        mapView.onCreate(savedInstanceState);
        setTitleText("详情");
        adjustDragViewMargin();

        initMap();
        collapsePanelUi();
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);

        chargeRuleFragment = ChargeRuleFragment.newInstance();
        // The rules fragment is placed here so that showBerthDetail can later pass it the rules
        // and the panel.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_rules, chargeRuleFragment);
        transaction.commit();
        // intent param bundle
        String mapId = getIntent().getStringExtra("MAP_ID");
        String roadId = getIntent().getStringExtra("ROAD_ID");
        latitude = getIntent().getDoubleExtra("LATITUDE", 0);
        longitude = getIntent().getDoubleExtra("LONGITUDE", 0);

         // Location is set up and permission requested before the detail loads. Later updates
         // depend on onResume and onPause.
         mPresenter.initLocation();
         mPresenter.requestLocationPermission();

        mPresenter.loadPromSetting();
        mPresenter.loadRoadDetail(mapId, roadId);

        slidingLayout.requestDisallowInterceptTouchEvent(false);
        // The listener field is already set because field initializers run before initData.
        slidingLayout.addPanelSlideListener(panelListener);
    }

    SlidingUpPanelLayout.PanelSlideListener panelListener = new SlidingUpPanelLayout.PanelSlideListener() {
       @Override
        public void onPanelStateChanged(View panel, final SlidingUpPanelLayout.PanelState from, final SlidingUpPanelLayout.PanelState to) {

           // Collapsed keeps the map centre at half the map height. Anchored lifts it to (h -
           // 0.6h) / 2, which is 0.2h; for example, a 1000 px map centres at 200 px.
           if (to == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                // 缩小状态
                mapView.getMap().setPointToCenter(ScreenUtils.getScreenSize(RoadInfoDetailActivity.this)[0] / 2,
                    mapView.getHeight() / 2);
            } else if (to == SlidingUpPanelLayout.PanelState.ANCHORED) {
                // 锚定状态
                mapView.getMap().setPointToCenter(ScreenUtils.getScreenSize(RoadInfoDetailActivity.this)[0] / 2,
                    (int) ((mapView.getHeight() - mapView.getHeight() * 0.6) / 2f));
            }

            // Only EXPANDED uses the white toolbar with a visible title. Every other state goes
            // back to the transparent look.
            if(to == SlidingUpPanelLayout.PanelState.EXPANDED){
                expandPanelUi();
            }else{
                collapsePanelUi();
            }
        }

       @Override
       public void onPanelSlide(View panel, float slideOffset) {
           // An exact offset of 1 means fully open, so the white toolbar appears before the state
           // change arrives.
           if (slideOffset == 1) { // expended
               expandPanelUi();
           }
       }
   };

    @Override
    public void moveCamera(CameraUpdate update) {
        // Ignored once onDestroy has cleared the map.
        if (map != null) {
            map.animateCamera(update);
        }
    }

    @Override
    public void planRoute(RouteSearch.FromAndTo fromAndTo) {
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        // The answer arrives asynchronously in onDriveRouteSearched.
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    @Override
    public void showBerthDetail(RoadBerthDetail detail) {
        dtvRoadDetailName.setTextContent(detail.getRoadName());
        dtvRoadDetailStatus.setTextContent(detail.getFrontName());
        String emptyCountStr = detail.getEmptyCount();
        tvLotCapacity.setText(emptyCountStr);
        String berthTotalStr = detail.getBerthTotal();
        // An empty total is shown as 0. The empty count is shown exactly as received.
        if (StringUtils.isEmpty(berthTotalStr)) {
            berthTotalStr = "0";
        }
        tvLotCapacityTotal.setText(berthTotalStr);

        // Passes the panel and the rules to the fragment. The time frame list is cast to a raw
        // ArrayList for that call.
        chargeRuleFragment.setupRulesWithPanel(slidingLayout,
            detail.getIsDiffOffday(),
            (ArrayList) detail.getTimeFrameList(),
            detail.getChargeTop(),
            detail.getNoChargeTop());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRoadInfoDetailComponent.builder().appComponent(appComponent)
            .appModule(new AppModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_road_info_detail;
    }

    @Override
    public void killMyself() {
        // Uses RouteView's default killMyself rather than a behaviour of this class.
        RouteView.super.killMyself();
    }

    @Override
    public void setNavigationEnabled(boolean is) {
        // The checked state stands for "collected": onClick cancels the collection when the mark
        // is checked and collects the road otherwise.
        cbMark.setChecked(is);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public BaseActivity2 getActivity() {
        return this;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @OnClick({R.id.cb_mark, R.id.iv_lot_distance, R.id.iv_right_img})
    public void onClick(View view) {
        // Only goes ahead when the base class's isClickAllowed accepts this view id.
        if (isClickAllowed(view.getId())){
            switch (view.getId()) {
                case R.id.iv_right_img:
                    mPresenter.showShareDialog(getSupportFragmentManager().beginTransaction());
                    break;
                case R.id.iv_lot_distance:
                    mPresenter.navigateToRoute();
                    break;
                case R.id.cb_mark:
                    // Collecting needs a login. Without one, the login screen opens with
                    // RETURN_PREV_PAGE set to true.
                    if(DMApplication.getInstance().isLoggedIn()) {
                        if (cbMark.isChecked()) {
                            mPresenter.cancelCollect();
                        } else {
                            mPresenter.collectRoad();
                        }
                    }else{
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("RETURN_PREV_PAGE", true);
                        launchActivity(intent);
                    }
                    break;
            }
        }

    }

    /**
     * Left empty because planRoute only issues driving queries.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // A result arriving after onDestroy finds map null and is dropped.
        if (map == null) {
            return;
        }
        // Old overlays are cleared before checking the result, so a failed search also leaves the
        // map empty.
        map.clear();// 清理地图上的所有覆盖物
        // Only code 1000 with a non-empty path list draws a route. Every other branch shows the
        // same failure message.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    driveRouteResult = result;
                    // Only the first returned path is drawn and measured.
                    final DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(RoadInfoDetailActivity.this,
                            map, drivePath, driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setStartBitmapDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.img_wodeweizhi2));
                    drivingRouteOverlay.setEndBitmapDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.landmark_insidebig));
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况，默认true
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                    // The path distance is truncated to an int before MapUtils formats it for the
                    // panel.
                    String distance = MapUtils.formatDistance((int) drivePath.getDistance());
                    setDistanceText(distance);
                    // The panel is anchored after 50 ms. The ANCHORED state then fires
                    // panelListener, which lifts the map centre.
                    slidingLayout.postDelayed(() -> {
                        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                    }, 50);
                } else {
                    showMessage("路线规划失败");
                }

            } else {
                showMessage("路线规划失败");
            }
        } else {
            showMessage("路线规划失败");
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Clearing map makes moveCamera and late route callbacks do nothing.
        map = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Location stops while paused, and onResume asks the presenter to locate again if
        // permission allows.
        mPresenter.stopLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        mPresenter.locateIfPermitted();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView saves its own state into the same bundle that initData later passes to onCreate.
        mapView.onSaveInstanceState(outState);
    }

}
