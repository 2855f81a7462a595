/*
 * Shows a parking lot, or a road or point location, on an AMap map beneath a sliding-up detail
 * panel, and implements ParkingMapView, whose methods here mostly set text or visibility on panel
 * widgets. initData reads ids and coordinates from the launching intent, sets up the map, web view
 * and transparent title bar, and picks lot mode or road mode from the MAP_ID prefix. A drive route
 * result draws its first path and then anchors the panel. The first ANCHORED state either loads
 * the lot details or marks the point as selected. Panel state also moves the map's center point
 * and toggles the white title bar, and the map view's lifecycle is forwarded from the activity's
 * lifecycle methods.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.ImageView;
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
import com.cysania.park.contract.ParkingMapView;
import com.cysania.park.di.component.DaggerParkingLotDetailComponent;
import com.cysania.park.di.module.NearModule2;
import com.cysania.park.mvp.presenter.ParkingLotDetailPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.widget.DrivingRouteOverlay;
import com.dm.library.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.Preconditions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

public class ParkingLotDetailActivity extends BaseActivity<ParkingLotDetailPresenter>
      implements ParkingMapView, AMap.OnMapLoadedListener, AMap.OnMapClickListener, RouteSearch.OnRouteSearchListener {
   @BindView(R.id.map)
   MapView mapView;
   @BindView(R.id.drag_view)
   ConstraintLayout dragView;
   @BindView(R.id.sliding_layout)
   SlidingUpPanelLayout slidingLayout;
   @BindView(R.id.cb_mark)
   CheckedTextView cbMark;
   @BindView(R.id.iv_lot_distance)
   ImageView ivLotDistance;
   @BindView(R.id.tv_free_time)
   TextView tvFreeTime;
   @BindView(R.id.tv_support_month_card)
   TextView tvSupportMonthCard;
   @BindView(R.id.tv_lot_name)
   TextView tvLotName;
   @BindView(R.id.tv_lot_address)
   TextView tvLotAddress;
   @BindView(R.id.tv_lot_capacity)
   TextView tvLotCapacity;
   @BindView(R.id.tv_lot_capacity_total)
   TextView tvLotCapacityTotal;
   @BindView(R.id.tv_title)
   TextView tvTitle;
   @BindView(R.id.tv_lot_capacity_title)
   TextView tvLotCapacityTitle;
   @BindView(R.id.tv_lot_capacity_total_title)
   TextView tvLotCapacityTotalTitle;
   @BindView(R.id.tv_can_appointment_num_title)
   TextView tvCanAppointmentNumTitle;
   @BindView(R.id.tv_can_appointment_num)
   TextView tvCanAppointmentNum;
   @BindView(R.id.webView)
   WebView webView;
   @BindView(R.id.tv_book)
   TextView tvBook;
   @BindView(R.id.v_line)
   View vLine;
   @BindView(R.id.tv_lot_distance)
   TextView tvLotDistance;
   /**
    * Created once in initMap and nulled in onDestroy; moveCamera and onDriveRouteSearched check it
    * for null.
    */
   private AMap aMap;
   private UiSettings uiSettings;
   /**
    * Read from the intent in initData, 0.0 when the extra is absent, and exposed through
    * getLatitude and getLongitude.
    */
   private double latitude;
   private double longitude;
   private RouteSearch routeSearch;
   /**
    * Holds the last route result that had at least one path.
    */
   private DriveRouteResult driveRouteResult;
   /**
    * Becomes true only when the panel first anchors in road mode; isNavigating returns it.
    */
   private boolean poiSelected = false;
   RxPermissions rxPermissions;
   @BindView(R.id.iv_right_img)
   ImageView ivRightImg;
   @BindView(R.id.tv_third_lot_name)
   TextView tvThirdLotName;
   @BindView(R.id.tv_third_lot_descr)
   TextView tvThirdLotDescr;
   @BindView(R.id.v_name_bg)
   View vNameBg;
   @BindView(R.id.cl_book_parking_lot)
   ConstraintLayout clBookParkingLot;
   @BindView(R.id.tv_lot_desc)
   TextView tvLotDesc;
   @BindView(R.id.tv_rule_title)
   TextView tvRuleTitle;

   /**
    * blendARGB with ratio 1.0 returns its second color, so the toolbar turns solid white and the
    * status bar is painted white with dark icons.
    */
   private void showTitleBar() {
      tvTitle.setVisibility(View.VISIBLE);
      toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(this, R.color.white), 1.0f));
      ImmersionBar.with(this).titleBarMarginTop(R.id.dm_toolbar).statusBarColor(R.color.white).statusBarDarkFont(true).init();
   }

   /**
    * Ratio 0.0 returns the first color, 0, which is fully transparent, so the map shows through
    * the toolbar.
    */
   private void hideTitleBar() {
      tvTitle.setVisibility(View.GONE);
      toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(this, R.color.white), 0.0f));
      ImmersionBar.with(this).titleBarMarginTop(R.id.dm_toolbar).transparentStatusBar().statusBarDarkFont(true).init();
   }

   /**
    * The panel's top margin is set to 44dp, the same height given to the toolbar below, before
    * StatusBarOffsetHelper is applied to it.
    */
   private void applyTopLayout() {
      ViewGroup.MarginLayoutParams dragLayout = (ViewGroup.MarginLayoutParams) dragView.getLayoutParams();
      dragLayout.setMargins(dragLayout.leftMargin, AutoSizeUtils.dp2px(this, 44), dragLayout.rightMargin, dragLayout.bottomMargin);
      StatusBarOffsetHelper.applyStatusBarOffset(dragView);
      toolbar.getLayoutParams().height = AutoSizeUtils.dp2px(this, 44);
   }

   /**
    * Map style and UI settings are set only on the first call, but the listeners are attached on
    * every call.
    */
   private void initMap() {
      if (aMap == null) {
         aMap = mapView.getMap();
         MyLocationStyle locationStyle = new MyLocationStyle();
         locationStyle.myLocationType(1);
         aMap.setMyLocationStyle(locationStyle);
         uiSettings = aMap.getUiSettings();
         uiSettings.setZoomControlsEnabled(false);
         uiSettings.setRotateGesturesEnabled(false);
      }
      aMap.setOnMapLoadedListener(this);
      aMap.setOnMapClickListener(this);
   }

   private void showMarkAndRightIcon() {
      cbMark.setVisibility(View.VISIBLE);
      ivRightImg.setVisibility(View.VISIBLE);
   }

   /**
    * Road mode hides the lot-only widgets and the favourite and share icons, shows ROAD_NAME as
    * the name, and passes ADDRESS to showMarkerTitle.
    */
   private void showRoadInfo() {
      cbMark.setVisibility(View.GONE);
      ivRightImg.setVisibility(View.GONE);
      tvLotName.setVisibility(View.GONE);
      tvFreeTime.setVisibility(View.GONE);
      vLine.setVisibility(View.GONE);
      tvSupportMonthCard.setVisibility(View.GONE);
      tvLotCapacityTitle.setVisibility(View.GONE);
      tvLotCapacity.setVisibility(View.GONE);
      tvLotCapacityTotalTitle.setVisibility(View.GONE);
      tvLotCapacityTotal.setVisibility(View.GONE);
      tvCanAppointmentNumTitle.setVisibility(View.GONE);
      tvCanAppointmentNum.setVisibility(View.GONE);
      String roadName = getIntent().getStringExtra("ROAD_NAME");
      String title = getIntent().getStringExtra("ADDRESS");
      tvThirdLotName.setVisibility(View.VISIBLE);
      tvThirdLotName.setText(roadName);
      tvThirdLotDescr.setVisibility(View.VISIBLE);
      showMarkerTitle(title);
   }

   private void initWebView() {
      webView.getSettings().setJavaScriptEnabled(true);
      // Loads a whitespace-only page, so the web view has content until showTitle supplies real
      // HTML.
      webView.loadDataWithBaseURL(null, "    ", "text/html", "utf-8", null);
   }

   @Override
   public void setTrafficEnabled(boolean enabled) {
      tvFreeTime.setVisibility(enabled ? View.VISIBLE : View.GONE);
   }

   @Override
   public void setCompassEnabled(boolean enabled) {
      tvSupportMonthCard.setVisibility(enabled ? View.VISIBLE : View.GONE);
   }

   @Override
   public void clearMarkers() {
      webView.setVisibility(View.GONE);
   }

   /**
    * The total-capacity title and value are both made visible whenever a message arrives.
    */
   @Override
   public void showParkingName(String message) {
      tvLotCapacityTotalTitle.setVisibility(View.VISIBLE);
      tvLotCapacityTotal.setVisibility(View.VISIBLE);
      tvLotCapacityTotal.setText(message);
   }

   @Override
   public void showAddress(String message) {
      tvCanAppointmentNum.setText(message);
   }

   @Override
   public void showPhone(String message) {
      tvLotName.setText(message);
   }

   @Override
   protected void initImmersionBar() {
      ImmersionBar.with(this)
            .titleBarMarginTop(R.id.dm_toolbar)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.background_bg)
            .init();
   }

   @Override
   public void showPrice(String message) {
      tvFreeTime.setText(message);
   }

   public void setLotDistance(String distance) {
      tvLotDistance.setText(distance);
   }

   /**
    * checkNotNull throws on a null intent before anything is started.
    */
   @Override
   public void launchActivity(@NonNull Intent intent) {
      Preconditions.checkNotNull(intent);
      com.jess.arms.utils.ArmsUtils.startActivity(intent);
   }

   @Override
   public void initData(Bundle savedInstanceState) {
      // mapView.onCreate runs before initMap calls getMap, and it receives the bundle that
      // onSaveInstanceState fills.
      mapView.onCreate(savedInstanceState);
      setTitleText("详情");
      applyTopLayout();
      initMap();
      initWebView();
      hideTitleBar();

      routeSearch = new RouteSearch(this);
      // With this listener set, drive results from searchRoute arrive in onDriveRouteSearched.
      routeSearch.setRouteSearchListener(this);

      String mapId = getIntent().getStringExtra("MAP_ID");
      String roadId = getIntent().getStringExtra("ROAD_ID");
      latitude = getIntent().getDoubleExtra("LATITUDE", 0.0d);
      longitude = getIntent().getDoubleExtra("LONGITUDE", 0.0d);
      presenter.startLocating();
      presenter.requestLocationPermission();
      // A MAP_ID that starts with "POI_ID" selects road mode; null, empty, or any other prefix
      // selects lot mode.
      if (StringUtils.isEmpty(mapId) || !mapId.startsWith("POI_ID")) {
         showMarkAndRightIcon();
      } else {
         showRoadInfo();
      }
      slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
         // needsLoad limits the detail request to the first ANCHORED state, including the one
         // posted after a route search.
         private boolean needsLoad = true;

         @Override
         public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
               // COLLAPSED centers the map at half the screen width and half the map height.
               mapView.getMap().setPointToCenter(ScreenUtils.getScreenSize(ParkingLotDetailActivity.this)[0] / 2,
                     mapView.getHeight() / 2);
            } else if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
               // ANCHORED raises the center to y = (h - 0.6h) / 2 = 0.2h, so a map 1000 px tall is
               // centered at y 200.
               mapView.getMap().setPointToCenter(ScreenUtils.getScreenSize(ParkingLotDetailActivity.this)[0] / 2,
                     (int) ((mapView.getHeight() - mapView.getHeight() * 0.6) / 2.0));
               if (needsLoad) {
                  if (StringUtils.isEmpty(mapId) || !mapId.startsWith("POI_ID")) {
                     presenter.loadParkingLotDetail(mapId, roadId);
                     presenter.loadPromSetting();
                  } else {
                     poiSelected = true;
                     presenter.updateTopContentHeight(false);
                  }
                  needsLoad = false;
               }
            }
            // Every state except EXPANDED hides the title bar, including states reached while
            // dragging.
            if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
               showTitleBar();
            } else {
               hideTitleBar();
            }
         }

         @Override
         public void onPanelSlide(View panel, float slideOffset) {
            // An offset of 1 means fully expanded, so the bar appears during the slide, before the
            // state change arrives.
            if (slideOffset == 1) {
               showTitleBar();
            }
         }
      });
   }

   @Override
   public void moveCamera(CameraUpdate update) {
      // Does nothing once onDestroy has cleared aMap.
      if (aMap != null) {
         aMap.animateCamera(update);
      }
   }

   @Override
   public void searchRoute(RouteSearch.FromAndTo fromAndTo) {
      // Only the from/to pair varies between searches; the result comes back asynchronously in
      // onDriveRouteSearched.
      final RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
            0, null, null, "");
      routeSearch.calculateDriveRouteAsyn(query);
   }

   @Override
   public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Builds the Dagger component from the app component, with NearModule2 given this activity,
      // and injects into this activity.
      DaggerParkingLotDetailComponent
            .builder()
            .appComponent(appComponent)
            .nearModule(new NearModule2(this))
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
      return R.layout.activity_park_lot_detail;
   }

   @Override
   public void killMyself() {
      // Uses the default killMyself from ParkingMapView.
      ParkingMapView.super.killMyself();
   }

   @Override
   public void setLocationEnabled(boolean enabled) {
      cbMark.setChecked(enabled);
   }

   @Override
   public void hideLoading() {
      dismissLoadingDialog();
   }

   /**
    * Only shows the loading dialog; hideLoading dismisses it.
    */
   public void finishPage() {
      showLoading();
   }

   @Override
   public void showMarkerTitle(String markTitle) {
      tvLotAddress.setText(markTitle);
   }

   @Override
   public void setMyLocationVisible(boolean visible) {
      clBookParkingLot.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   @Override
   public RxPermissions getRxPermissions() {
      return rxPermissions;
   }

   @Override
   public void setZoomLevel(int lotZoom) {
      // The value becomes the panel height passed to setPanelHeight.
      this.slidingLayout.setPanelHeight(lotZoom);
   }

   @Override
   public BaseActivity2 getMapHelper() {
      return this;
   }

   @Override
   public void setMapType(int y) {
      // Writes y as the height in vNameBg's layout params.
      ViewGroup.LayoutParams params = vNameBg.getLayoutParams();
      params.height = y;
   }

   @Override
   public double getLongitude() {
      return longitude;
   }

   @Override
   public double getLatitude() {
      return latitude;
   }

   @Override
   public boolean isNavigating() {
      return poiSelected;
   }

   @Override
   public boolean isRouteReady() {
      // Reads HIDE_MAKE_APPOINTMENT from the intent, false when the extra is absent.
      return getIntent().getBooleanExtra("HIDE_MAKE_APPOINTMENT", false);
   }

   @Override
   public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {

   }

   @Override
   protected void onDestroy() {
      // The map view is destroyed before super, and aMap is nulled so that late route callbacks
      // return early.
      if (mapView != null) {
         mapView.onDestroy();
      }
      aMap = null;
      super.onDestroy();
   }

   @Override
   public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
      // A route result can arrive after onDestroy, when aMap is already null.
      if (aMap == null) {
         return;
      }
      // The map is cleared before the result is checked, so a failed search also removes the
      // earlier markers and route.
      aMap.clear();
      // Only code 1000 is handled as success; any other code shows the failure toast.
      if (rCode == 1000) {
         if (driveRouteResult != null && driveRouteResult.getPaths() != null
               && driveRouteResult.getPaths().size() > 0) {
            this.driveRouteResult = driveRouteResult;
            // Only the first returned path is drawn and measured.
            final DrivePath drivePath = this.driveRouteResult.getPaths()
                  .get(0);
            DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                  this, aMap, drivePath,
                  this.driveRouteResult.getStartPos(),
                  this.driveRouteResult.getTargetPos(), null);
            drivingRouteOverlay.setStartBitmapDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.img_wodeweizhi2));
            drivingRouteOverlay.setEndBitmapDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.landmark_outbig));
            drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
            drivingRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况
            drivingRouteOverlay.removeFromMap();
            drivingRouteOverlay.addToMap();
            // Moves the camera so the whole drawn route fits in view.
            drivingRouteOverlay.zoomToSpan();
            // The distance is cast to int before formatting, so 1234.7 becomes 1234.
            setLotDistance(MapUtils.formatDistance((int) drivePath.getDistance()));
            // Anchoring after a 50 ms delay runs the ANCHORED branch of the panel listener, which
            // on its first run loads the details.
            slidingLayout.postDelayed(() -> slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED), 50);
         } else {
            showMessage("路线规划失败");
         }
      } else {
         showMessage("路线规划失败");
      }
   }

   @Override
   protected void onPause() {
      super.onPause();
      // Pause and resume are forwarded to the map view alongside the presenter's locator calls.
      mapView.onPause();
      presenter.releaseLocator();
   }

   @Override
   protected void onResume() {
      super.onResume();
      mapView.onResume();
      presenter.stopLocatingIfPermitted();
   }

   @Override
   public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {

   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Saves the map state into the same bundle that mapView.onCreate receives on re-creation.
      mapView.onSaveInstanceState(outState);
   }

   @OnClick({R.id.tv_error, R.id.cb_mark, R.id.iv_lot_distance, R.id.iv_right_img, R.id.cl_book_parking_lot})
   public void onViewClicked(View v) {
      // Returns early when isClickAllowed rejects the clicked id.
      if (!isClickAllowed(v.getId())) return;
      Intent i = null;
      switch (v.getId()) {
         case R.id.cb_mark:
            // A logged-in user's tap toggles the favourite based on the checked state. A
            // logged-out user is sent to LoginActivity with RETURN_PREV_PAGE set to true.
            if (DMApplication.getInstance().isLoggedIn()) {
               if (cbMark.isChecked()) {//已经收藏
                  presenter.cancelCollect();
               } else {
                  presenter.collectParkingLot();
               }
            } else {
               i = new Intent(this, LoginActivity.class);
               i.putExtra("RETURN_PREV_PAGE", true);
               launchActivity(i);
            }
            break;
         case R.id.iv_lot_distance:
            presenter.navigateToRoute();
            break;
         case R.id.tv_error:
            i = new Intent(this, SuggestActivity.class);
            launchActivity(i);
            break;
         case R.id.iv_right_img:
            presenter.showShareDialog(getSupportFragmentManager().beginTransaction());
            break;
         case R.id.cl_book_parking_lot:
            presenter.makeAppointment();
            break;
         default:
            break;
      }
   }

   @Override
   public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {

   }

   @Override
   public void setScaleVisible(boolean visible) {
      vLine.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   @Override
   public void showTitle(String title) {
      // Makes the web view visible and loads the given HTML into it; clearMarkers hides it again.
      webView.setVisibility(View.VISIBLE);
      webView.loadDataWithBaseURL(null, title, "text/html", "utf-8", null);
   }

   @Override
   public void onMapClick(LatLng latLng) {

   }

   @Override
   public void onMapLoaded() {

   }

   @Override
   public void setIndoorEnabled(boolean enabled) {
      // One flag shows or hides the book label and both appointment-count views together.
      tvBook.setVisibility(enabled ? View.VISIBLE : View.GONE);
      tvCanAppointmentNumTitle.setVisibility(enabled ? View.VISIBLE : View.GONE);
      tvCanAppointmentNum.setVisibility(enabled ? View.VISIBLE : View.GONE);
   }

   @Override
   public void showTip(String canParkingNum) {
      tvLotCapacity.setText(canParkingNum);
   }
}
