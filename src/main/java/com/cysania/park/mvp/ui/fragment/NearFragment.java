/*
 * Shows a map of nearby parking with a sliding list panel, and forwards user actions and map
 * events to NearPresenter while carrying out that presenter's view callbacks. Map camera, marker
 * and click callbacks come in through the AMap listeners; tab, panel and toolbar taps go through
 * onClick; event-bus subscribers react to menu, location and selected-POI events. The sliding
 * panel's state drives the map's on-screen centre point, the centre-pin visibility and a
 * tap-to-collapse surface over the map. Shared state includes the selected POI, the last camera
 * centre, the panel's slide offset and previous state, and one Handler used for delayed UI
 * updates. initData must run before the map, the views and the presenter's location tracking can
 * be used, and onDestroy releases the map and clears pending Handler work.
 */
package com.cysania.park.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.cysania.park.R;
import com.cysania.park.app.location.AddressResolver;
import com.cysania.park.app.location.GeocodeCallback;
import com.cysania.park.app.utils.AnimationUtils2;
import com.cysania.park.app.utils.CompassRotator;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.app.utils.StatusBarOffsetHelper;
import com.cysania.park.contract.RoadMapView;
import com.cysania.park.di.component.NearComponent;
import com.cysania.park.di.module.NearModule;
import com.cysania.park.mvp.model.entity.RoadInfo;
import com.cysania.park.mvp.model.entity.event.CurrLocationChangeEvent;
import com.cysania.park.mvp.model.entity.event.MainMenuChangeToNearEvent;
import com.cysania.park.mvp.model.entity.event.RoadListToTopEvent;
import com.cysania.park.mvp.model.entity.event.SelectedPoiEvent;
import com.cysania.park.mvp.presenter.NearPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.cysania.park.mvp.ui.adapter.RoadPagerAdapter;
import com.dm.library.util.StringUtils;
import com.dm.library.widgets.custom.DTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 附近
 */

public class NearFragment extends BaseFragment<NearPresenter> implements RoadMapView, AMap.OnMapLoadedListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, AMap.OnPOIClickListener, AMap.OnMapClickListener {

    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.iv_traffic)
    ImageView ivTraffic;
    @BindView(R.id.iv_center_point)
    ImageView ivCenterPoint;
    @BindView(R.id.iv_parking_lot)
    ImageView ivParkingLot;
    @BindView(R.id.iv_road)
    ImageView ivRoad;
    @BindView(R.id.dtv_charge_desc)
    DTextView dtvChargeDesc;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.iv_especial_coupon)
    ImageView ivEspecialCoupon;
    @BindView(R.id.panel_bottom)
    ConstraintLayout panelBottom;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.tv_back)
    DTextView tvBack;
    @BindView(R.id.tv_title)
    DTextView tvTitle;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.tv_right)
    DTextView tvRight;
    @BindView(R.id.dm_toolbar)
    RelativeLayout dmToolbar;
    @BindView(R.id.drag_view)
    LinearLayout dragView;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.iv_road_tag)
    ImageView ivRoadTag;
    @BindView(R.id.fl_search_title_n)
    ConstraintLayout flSearchTitle;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.dtv_n_p_l_road_name)
    DTextView dtvNPLRoadName;
    @BindView(R.id.tv_n_p_l_distance_lab)
    TextView tvNPLDistanceLab;

    @BindView(R.id.dtv_n_p_l_distance)
    DTextView dtvNPLDistance;
    @BindView(R.id.dtv_n_p_l_empty_count)
    DTextView dtvNPLEmptyCount;
    @BindView(R.id.dtv_n_p_l_tishi)
    DTextView dtvNPLTishi;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.cl_no_parking_area)
    ConstraintLayout clNoParkingArea;
    @BindView(R.id.tv_poi_name)
    TextView tvPoiName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.dtv_n_p_l_empty_count_lab)
    TextView dtvNPLEmptyCountLab;
    @BindView(R.id.ll_top_title_view)
    LinearLayout llTopTitleView;
    @BindView(R.id.tv_can_appointment_tag)
    TextView tvCanAppointmentTag;

    @BindView(R.id.v_tab_line)
    View vTabLine;

    @BindView(R.id.rg_filter)
    RadioGroup rgFilter;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.rb_distance)
    RadioButton rbDistance;
    @BindView(R.id.rb_berth)
    RadioButton rbBerth;

    @BindView(R.id.rb_price)
    RadioButton rbPirce;

    @BindView(R.id.v_map_surface)
    View vMapSurface;

    private UiSettings uiSettings;

    private AMap aMap;
    /**
     * Camera target from the most recent onCameraChangeFinish; getCurrentLatLng returns it, and it
     * stays null until the first camera move finishes.
     */
    LatLng centerLatLng;
    private CompassRotator locationHelper;
    private PoiItem selectedPoi;
    private PagerAdapter pagerAdapter;
    /**
     * Compared with the new camera centre in onCameraChangeFinish to decide whether the search
     * text is reset and the centre pin bounces.
     */
    double lastLat;
    double lastLng;
    private int statusBarHeight;

    /**
     * Runs the delayed search-text update, the delayed reverse geocode and the post-move bounce
     * check; onDestroy clears its queue and then sets it to null.
     */
    private Handler handler = new Handler();

    /**
     * Stamped on every onCameraChange; the bounce check compares against it to tell whether the
     * camera is still moving.
     */
    private long lastCameraMoveTime = System.currentTimeMillis();

    /**
     * Last offset reported by onPanelSlide; hideRoadPanel and showRoadPanel show the bottom
     * summary only when it is exactly 0.
     */
    private float panelSlideOffset = 0.0f;
    /**
     * Holds the state the panel left, not the state it is in now: dragging is never stored, so
     * after going COLLAPSED to ANCHORED this reads COLLAPSED until the next change.
     */
    private SlidingUpPanelLayout.PanelState panelState = SlidingUpPanelLayout.PanelState.HIDDEN;

    /**
     * Guards showRoadList so the slide listener is registered with the panel only once, however
     * many lists arrive.
     */
    private boolean panelListenerAdded = false;

    /**
     * Keeps the map in step with the panel: collapsed centres the map on the full map height,
     * anchored shifts the centre point up and shows a surface that collapses the panel on tap, and
     * sliding fades the filter tabs and the top title bar.
     */
    SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            // Dragging is a passing state, so it is skipped to keep the last settled state for
            // getSlidePanelState.
            if (previousState != SlidingUpPanelLayout.PanelState.DRAGGING) {
                panelState = previousState;
            }
            if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                ivCenterPoint.setVisibility(View.VISIBLE);
                // Collapsed mode shows the fixed centre pin and hides the presenter's position
                // marker, so one indicator is on screen at a time.
                presenter.hidePositionMarker();

                vMapSurface.setVisibility(View.GONE);
                //修改地图的中心点
                mapView.getMap().setPointToCenter(ScreenUtils.getScreenSize(activity)[0] / 2, mapView.getHeight() / 2);

                //移动到该点
                LatLng positionMarkerLatLng = presenter.getPositionMarkerLatLng();
                // Re-centres on the stored position marker only if the presenter has one;
                // otherwise the camera stays where it is.
                if (positionMarkerLatLng != null) {
                    moveCamera(CameraUpdateFactory.changeLatLng(positionMarkerLatLng));
                }
            } else if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                ivCenterPoint.setVisibility(View.GONE);
                vMapSurface.setVisibility(View.VISIBLE);
                //修改地图的中心点
                int x = ScreenUtils.getScreenSize(activity)[0] / 2;
                // Puts the map's centre point above the middle of the map view: for a height of
                // 1000 px, y = (1000 − 400) / 2 = 300.
                int y = (int) ((mapView.getHeight() - mapView.getHeight() * 0.39999998f) / 2f);
                mapView.getMap().setPointToCenter(x, y);

                //移动地图
                LatLng positionMarkerLatLng = presenter.getPositionMarkerLatLng();
                if (positionMarkerLatLng != null) {
                    moveCamera(CameraUpdateFactory.changeLatLng(positionMarkerLatLng));

                    // Anchored mode hides the centre pin, so the position marker is drawn on the
                    // map in its place.
                    presenter.showLocationMarker(positionMarkerLatLng, true);
                }

            } else {
                vMapSurface.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPanelSlide(View panel, float slideOffset) {
            panelSlideOffset = slideOffset;
            // At offset 0 or below, the one-row summary is shown and the tab list is hidden; above
            // 0 they swap.
            if (slideOffset <= 0) {
                panelBottom.setVisibility(View.VISIBLE);
                setFilterVisibility(View.GONE);
            } else {
                panelBottom.setVisibility(View.GONE);
                setFilterVisibility(View.VISIBLE);

                // Fades the tabs in faster than the slide: offset 0.3 gives alpha 0.5, and alpha
                // reaches 1.0 at offset 0.6.
                rgFilter.setAlpha(1.6666666f * slideOffset);
                vTabLine.setAlpha(1.6666666f * slideOffset);
                viewPager.setAlpha(1.6666666f * slideOffset);
            }

            int anchoredTop = panel.getTop();
            // The title bar appears only once the panel's top edge rises above 132 dp plus twice
            // the status bar height; it fades with the offset and moves down by twice as much as
            // the panel top rises.
            if (anchoredTop < AutoSizeUtils.dp2px(activity, 132f) + statusBarHeight * 2) {
                llTopTitleView.setVisibility(View.VISIBLE);
                llTopTitleView.setAlpha(slideOffset);
                llTopTitleView.setTranslationY(-anchoredTop * 2 + AutoSizeUtils.dp2px(activity, 88f) + statusBarHeight * 2);
            } else {
                llTopTitleView.setVisibility(View.INVISIBLE);
            }

        }
    };

    @OnClick({2131296758, 2131296948, 2131296782, 2131296410, 2131297481, 2131296748, 2131296800, 2131296789,
            2131297231, 2131296797, 2131296728, 2131296380, 2131297666, 2131296768, 2131296784})
    public void onClick(View view) {

        // Every click goes through the base class's checkPermission first; when it returns false
        // the tap does nothing.
        if (checkPermission(view.getId())) {
            switch (view.getId()) {
                case R.id.tv_back:
                    // Back collapses an open panel and returns the list to the distance tab
                    // scrolled to the top.
                    collapsePanelIfOpen();
                    resetFilterTab();
                    break;
                // This surface is only visible while the panel is anchored, so a tap on the map
                // area collapses the panel.
                case R.id.v_map_surface:
                    collapsePanel();
                    break;
                case R.id.iv_road:
                    presenter.toggleRoadFilter();
                    break;
                case R.id.iv_n_p_l_goto_here:
                    presenter.startRouteToSelected();
                    break;
                case R.id.panel_bottom:
                    presenter.openRoadDetail();
                    break;
                case R.id.iv_location:
                    // Asks the presenter to show the list again before refreshing, the reverse of
                    // a POI selection, which turns the list off.
                    presenter.setListShown(true);
                    presenter.refreshMap();
                    break;
                case R.id.btn_voice_n:
                    presenter.startSearchActivity(true);
                    break;
                case R.id.tv_search:
                case R.id.iv_right_img:
                    presenter.startSearchActivity(false);
                    break;
                case R.id.iv_traffic:
                    toggleTraffic();
                    break;
                case R.id.iv_parking_lot:
                    presenter.toggleParkingFilter();
                    break;
                case R.id.iv_especial_coupon:
                    presenter.openCouponList();
                    break;
                case R.id.iv_should_go_here:
                    presenter.navigateToCenter();
                    break;
                case R.id.iv_to_top:
                    expandPanel();
                    break;
            }
        }
    }

    private void toggleTraffic() {
        // Flips the current traffic-layer state and mirrors it on the button's selected state.
        boolean trafficEnabled = aMap.isTrafficEnabled();
        ivTraffic.setSelected(!trafficEnabled);
        aMap.setTrafficEnabled(!trafficEnabled);
    }

    private void collapsePanel() {
        if (slidingLayout != null) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    private void anchorPanel() {
        if (slidingLayout != null) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        }
    }


    public static NearFragment newInstance() {
        Bundle bundle = new Bundle();
        NearFragment fragment = new NearFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Collapses only from EXPANDED or ANCHORED, so a hidden panel stays hidden and is not pulled
     * back on screen.
     */
    private void collapsePanelIfOpen() {
        if (slidingLayout != null) {
            if (slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED ||
                    slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        }
    }

    private void setupListeners() {
        // Tab i maps to pager page i: distance 0, free spaces 1, and any other checked id, price,
        // to 2.
        rgFilter.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_distance) {
                viewPager.setCurrentItem(0);
            } else if (checkedId == R.id.rb_berth) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(2);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages back to tabs; checking a button that is already checked fires no change,
                // so these two listeners do not call each other in a loop.
                RadioButton radioButton;
                if (position == 0) {
                    radioButton = rbDistance;
                } else if (position == 1) {
                    radioButton = rbBerth;
                } else {
                    radioButton = rbPirce;
                }
                radioButton.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //初始化地图设置
    private void initMap() {
        // The map object and its settings are built once; on later calls only the listeners are
        // attached again.
        if (aMap == null) {
            aMap = mapView.getMap();
            MyLocationStyle myLocationStyle;
            myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            myLocationStyle.myLocationType(1);
            aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style


            uiSettings = aMap.getUiSettings();//实例化UiSettings类对象
            uiSettings.setZoomControlsEnabled(false);// 不显示缩放按钮
            uiSettings.setRotateGesturesEnabled(false); // 禁用旋转
            uiSettings.setZoomInByScreenCenter(true); // 始终从地图中心缩放
            uiSettings.setGestureScaleByMapCenter(true); // 双指始终从地图中心缩放
            uiSettings.setMyLocationButtonEnabled(false); // 不使用内置定位按钮
            //禁止滑动
            uiSettings.setScrollGesturesEnabled(false);
        }

        aMap.setOnMapLoadedListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnPOIClickListener(this);
        aMap.setOnMapClickListener(this);

    }

    /**
     * 初始化View
     */
    private void initViews() {

        // statusBarHeight must already be set by initData, as the fake status bar view is sized
        // from it here.
        StatusBarOffsetHelper.applyStatusBarOffset(dragView);
        vStatusBar.getLayoutParams().height = statusBarHeight;

        tvBack.setVisibility(View.VISIBLE);
        tvTitle.setTextContent("车场列表");
        ivRightImg.setImageResource(R.drawable.icon_ldsousuo);
        ivRightImg.setVisibility(View.VISIBLE);

        // Clearing the toolbar's click listener means only its child views react to taps.
        dmToolbar.setOnClickListener(null);
    }

    private void expandPanel() {
        if (slidingLayout != null) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }


    /**
     * 重置列表
     */
    private void resetFilterTab() {
        // Checks the distance tab and posts RoadListToTopEvent for the list pages; the null check
        // skips this once the view is unbound.
        if (viewPager != null) {
            rbDistance.setChecked(true);
            EventBus.getDefault().post(new RoadListToTopEvent());
        }
    }

    @Override
    public PoiItem getSelectedPoi() {
        return selectedPoi;
    }

    @Override
    public void clearSearchResults() {
        // Dropping the selected POI also makes isPanelExpanded return false.
        selectedPoi = null;
    }

    @Override
    public void clearMarkers() {
        // Hides the panel, no-parking notice, tabs and list, but does not disable panel touch;
        // clearRoadSelection does that and also shows the no-parking notice.
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        clNoParkingArea.setVisibility(View.GONE);
        setFilterVisibility(View.GONE);
        dragView.setVisibility(View.GONE);
        llTopTitleView.setVisibility(View.GONE);
        clearSearchResults();
    }

    @Override
    public void showMapMessage(String msg) {
        // An empty message shows the grey placeholder at once; a real message is written after 300
        // ms in the darker colour.
        if (StringUtils.isEmpty(msg)) {
            tvSearch.setText("请输入目的地");
            tvSearch.setTextColor(ContextCompat.getColor(activity, R.color.common_black_color_9));
        } else {
            handler.postDelayed(() -> {
                tvSearch.setText(msg);
                tvSearch.setTextColor(ContextCompat.getColor(activity, R.color.common_black_color_3));
            }, 300);
        }
    }

    @Override
    public void hideRoadPanel() {

        // Despite the name this anchors the panel, which through the slide listener moves the map
        // centre up and shows the position marker.
        anchorPanel();
        clNoParkingArea.setVisibility(View.GONE);
        if (panelSlideOffset == 0.0f) {
            panelBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRoadPanel() {
        setFilterVisibility(View.GONE);
        dragView.setVisibility(View.VISIBLE);
        collapsePanel();
        clNoParkingArea.setVisibility(View.GONE);
        // Only at offset 0, the fully collapsed position, does the one-row summary come back; a
        // panel in mid-slide keeps its tabs.
        if (panelSlideOffset == 0.0f) {
            panelBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public SlidingUpPanelLayout.PanelState getPanelState() {
        return slidingLayout.getPanelState();
    }

    @Override
    public String getSearchKeyword() {
        return tvPoiName.getText().toString();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_near, container, false);
    }

    @Override
    public Circle addCircle(CircleOptions overlayOptions) {
        return aMap.addCircle(overlayOptions);
    }

    @Override
    public void moveCameraTo(double latitude, double longitude) {
        // Does not move the camera: it shows a loading text, then reverse-geocodes the point after
        // 300 ms and puts the nearest POI title in the search field.
        setSearchKeyword(getString(R.string.loading_location));
        AddressResolver addressResolver = new AddressResolver(activity);
        addressResolver.setCallback(new GeocodeCallback() {
            @Override
            public void onAddressResolved(RegeocodeAddress address) {
                // The geocode answers later, so a fragment no longer attached to its activity
                // drops the result and leaves its views alone.
                if (!isAdded()) {
                    return;
                }
                String title;
                if (address != null) {
                    List<PoiItem> poiItems = MapUtils.getPoisWithCity(address);
                    if (poiItems != null && poiItems.size() > 0) {
                        // Only reached with a non-empty list; the chosen POI gets the district
                        // from the geocoded address before its title is used.
                        PoiItem poiItem = MapUtils.findNearestPoi(poiItems);
                        poiItem.setAdName(address.getDistrict());
                        title = poiItem.getTitle();
                    } else {
                        title = getString(R.string.query_poi_fail);
                    }
                    setSearchKeyword(title);
                } else {
                    setSearchKeyword(getString(R.string.query_poi_fail));
                }
            }

            @Override
            public void onAddressFailed(String errorMsg) {
                if (!isAdded()) {
                    return;
                }
                setSearchKeyword(getString(R.string.query_poi_fail));
            }
        });
        handler.postDelayed(() -> addressResolver.reverseGeocode(latitude, longitude), 300);
    }

    @Override
    public void setMapZoom(float zoom) {
        moveCamera(CameraUpdateFactory.zoomTo(zoom));
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void launchIntentForResult(@NonNull Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 初始化地图
        mapView.onCreate(savedInstanceState);
        // Status bar height is read before initViews, which sizes a view from it; mapView.onCreate
        // has to come before initMap fetches the map.
        statusBarHeight = ScreenUtils.getStatusBarHeight();
        initMap();

        initViews();
        setupListeners();

        locationHelper = new CompassRotator(activity.getApplicationContext());
        if (locationHelper != null) {
            locationHelper.register();
        }


        slidingLayout.setOverlayed(true);
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        // Location tracking starts only after the map and its listeners exist, so the first camera
        // move is handled.
        presenter.startLocationTracking();
    }

    @Override
    public void animateCamera(CameraUpdate update) {
        // Jumps the camera without animation and does nothing once onDestroy has cleared the map.
        if (aMap != null) {
            aMap.moveCamera(update);
        }
    }

    @Override
    public void showMarkerInfo(Marker marker) {
        // Hands the marker to the CompassRotator; onDestroy passes null here before dropping the
        // helper.
        locationHelper.setMarker(marker);
    }

    @Override
    public void showRoadInfo(RoadInfo roadInfo) {
        dtvNPLRoadName.setTextContent(roadInfo.getName());
        dtvChargeDesc.setTextContent(roadInfo.getChargeDesc());

        //停车场还有几个车位
        if (!StringUtils.isEmpty(roadInfo.getId()) && roadInfo.getId().startsWith("POI_ID")) {
            dtvNPLEmptyCountLab.setText("空车位以实际为准");
            dtvNPLEmptyCount.setTextContent("");
        } else {
            dtvNPLEmptyCountLab.setText("空车位：");
            dtvNPLEmptyCount.setTextContent(String.valueOf(roadInfo.getEmptyCount()));
        }

        // The distance string is parsed as an int, so a null or non-numeric distance throws
        // NumberFormatException here.
        dtvNPLDistance.setTextContent(MapUtils.formatDistance(Integer.parseInt(roadInfo.getDistance())));


        // The booking tag needs road type "2" and can-order flag "1"; the road tag needs road type
        // "1", so at most one of the two can show.
        if ("2".equals(roadInfo.getRoadType()) && "1".equals(roadInfo.getIsCanOrder())) {
            tvCanAppointmentTag.setVisibility(View.VISIBLE);
        } else {
            tvCanAppointmentTag.setVisibility(View.GONE);
        }


        if ("1".equals(roadInfo.getRoadType())) {
            ivRoadTag.setVisibility(View.VISIBLE);
        } else {
            ivRoadTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        NearComponent.Builder builder = NearComponent.builder();
        builder.appComponent(appComponent);
        builder.nearModule(new NearModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        activity.showToast(message);

    }

    @Override
    public Marker addMarker(MarkerOptions options) {
        return aMap.addMarker(options);
    }

    @Override
    public void moveCamera(CameraUpdate update) {
        if (aMap != null) {
            // All camera moves inside this class go through here and are animated; after onDestroy
            // the call is ignored.
            aMap.animateCamera(update);
        }
    }

    @Override
    public void setLocationEnabled(boolean enabled) {
        // Turns map scroll gestures on or off; before initMap has run there are no settings and
        // the call does nothing.
        if (uiSettings != null) uiSettings.setScrollGesturesEnabled(enabled);
    }

    public void setFilterVisibility(int visibility) {
        rgFilter.setVisibility(visibility);
        vTabLine.setVisibility(visibility);
        viewPager.setVisibility(visibility);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public void onLazyInitView() {
        super.onLazyInitView();
        // Styles the status bar the first time the page becomes visible, giving the search bar a
        // top margin so the status bar does not overlap it.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.background_bg)
                .titleBarMarginTop(R.id.fl_search_title_n) //解决状态栏和布局重叠问题
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();


        presenter.refreshCouponState();
    }

    @Override
    public void resetMapView() {
        ivTraffic.setSelected(false);
        aMap.setTrafficEnabled(false);
    }

    @Override
    public void setPanelVisible(boolean visible) {
        ivRoad.setSelected(visible);
    }

    @Override
    public void setSearchKeyword(String keyword) {
        tvPoiName.setText(keyword);
    }

    @Override
    public boolean isPanelExpanded() {
        // True whenever a searched or selected POI is held, whatever the panel's real state;
        // onCameraChangeFinish uses it to keep the position marker hidden.
        return selectedPoi != null;
    }

    @Override
    public void showRoadList(List<RoadInfo> roadInfoList) {

        if (!panelListenerAdded) {
            // Listener registration waits for the first list, so earlier panel changes have no
            // effect on the map.
            slidingLayout.addPanelSlideListener(panelSlideListener);
            panelListenerAdded = true;
        }

        slidingLayout.setTouchEnabled(true);

        // Builds the three pages in tab order: index 0 keeps the list as received, 1 is sorted by
        // free spaces, 2 by price.
        List<List<RoadInfo>> items = new ArrayList<>();
        items.add(roadInfoList);

        //按空车位数
        List<RoadInfo> roadInfoListBerth = presenter.sortByEmptyCount(roadInfoList);
        items.add(roadInfoListBerth);

        //按价格
        List<RoadInfo> roadInfoListPrice = presenter.sortByPrice(roadInfoList);
        items.add(roadInfoListPrice);

        // A new adapter is made for each list, and the tabs are reset so the view shows page 0
        // from the top.
        pagerAdapter = new RoadPagerAdapter(getChildFragmentManager(), slidingLayout, items);
        viewPager.setAdapter(pagerAdapter);
        resetFilterTab();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 1 is handled: it reads the POI_ITEM extra,
        // turns off auto-zoom and the list, and moves the map to that POI.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    presenter.setAutoZoom(false);
                    presenter.setListShown(false);
                    selectedPoi = data.getParcelableExtra("POI_ITEM");
                    showMapMessage(selectedPoi.getTitle());
                    presenter.moveToPoi(selectedPoi);
                    break;
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        lastCameraMoveTime = System.currentTimeMillis();
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        LatLng target = cameraPosition.target;
        centerLatLng = new LatLng(target.latitude, target.longitude);
        // The position marker follows the camera only when no POI is selected and the panel is not
        // anchored.
        if (!isPanelExpanded() && getPanelState() != SlidingUpPanelLayout.PanelState.ANCHORED) {
            presenter.showLocationMarker(centerLatLng, false);
        }

        // Both coordinates must differ from lastLat and lastLng for the search text to reset and a
        // bounce check to be queued.
        if (lastLat != centerLatLng.latitude && lastLng != centerLatLng.longitude) {
            showMapMessage("");

            // 相机停止移动 100ms 后再执行
            handler.postDelayed(() -> {
                long now = System.currentTimeMillis();
                // With a 100 ms delay and a 100 ms gap, the pin bounces only if no camera change
                // came in after this one; a drag that keeps moving skips the bounce.
                if (now - lastCameraMoveTime >= 100) {
                    AnimationUtils2.startBounceAnimation(ivCenterPoint, new NearLocationListener(this));
                }
            }, 100);
        }
    }

    @Override
    public void onMapLoaded() {
        // 放大地图
        moveCamera(CameraUpdateFactory.zoomTo(15f));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        presenter.selectMarker(marker);
        // Returning true tells AMap the click is handled, so its default marker behaviour is
        // skipped.
        return true;
    }

    @Override
    public void onPOIClick(Poi poi) {
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        if (locationHelper != null) {
            // The CompassRotator is registered in onResume and unregistered in onPause, so it does
            // no work while the page is in the background.
            locationHelper.unregister();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (locationHelper != null) {
            locationHelper.register();
        }
        // Each return to the foreground asks the presenter to check the location permission again.
        presenter.requestLocationPermission();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed only if it is still bound, and then the map is set to null so
        // camera calls after this do nothing.
        if (mapView != null) {
            mapView.onDestroy();
        }
        aMap = null;
        clearSearchResults();

        if (locationHelper != null) {
            locationHelper.setMarker(null);
            locationHelper = null;
        }
        // Pending delayed work is removed before the Handler is set to null, so no queued update
        // touches views that are gone.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Subscriber
    public void onMainMenuChangeToNear(MainMenuChangeToNearEvent menuChangeToNearEvent) {
        // Switching to this tab resets to the user's location: auto-zoom on, search cleared, panel
        // collapsed, tabs reset, map refreshed.
        presenter.setAutoZoom(true);
        presenter.clearSearch();
        presenter.updateLocation(true);

        collapsePanelIfOpen();
        resetFilterTab();
        presenter.refreshMap();
    }

    @Subscriber
    public void onCurrLocationChange(CurrLocationChangeEvent currLocationChangeEvent) {
        if (currLocationChangeEvent != null) {
            // When the event asks to move to the current location it performs the same reset as a
            // tab switch; otherwise it only updates the stored location.
            if (currLocationChangeEvent.isNeedMoveToCurrLocation()) {
                presenter.setAutoZoom(true);
                presenter.clearSearch();
                presenter.updateLocation(currLocationChangeEvent.isNeedMoveToCurrLocation());
                collapsePanelIfOpen();
                resetFilterTab();
                presenter.refreshMap();
            } else {
                presenter.updateLocation(currLocationChangeEvent.isNeedMoveToCurrLocation());
            }
        }
    }

    @Subscriber
    public void onSelectedPoiEvent(SelectedPoiEvent selectedPoiEvent) {
        presenter.setAutoZoom(false);
        presenter.setListShown(false);
        // A null POI still turns off auto-zoom and the list, then clears the selection without
        // moving the map.
        selectedPoi = selectedPoiEvent.getPoiItem();
        if (selectedPoi != null) {
            showMapMessage(selectedPoi.getTitle());
            presenter.moveToPoi(selectedPoi);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void setTrafficEnabled(boolean visible) {
        // Shows or hides the fixed centre pin; the traffic layer itself is not changed.
        ivCenterPoint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearRoadSelection() {
        // Unlike clearMarkers, this also stops panel dragging and shows the no-parking notice.
        slidingLayout.setTouchEnabled(false);
        setFilterVisibility(View.GONE);
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        dragView.setVisibility(View.GONE);
        llTopTitleView.setVisibility(View.GONE);

        clNoParkingArea.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCompassEnabled(boolean visible) {
        // Shows or hides the coupon button.
        ivEspecialCoupon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setScaleEnabled(boolean selected) {
        ivParkingLot.setSelected(selected);
    }

    @Override
    public LatLng getCurrentLatLng() {
        return centerLatLng;
    }

    @Override
    public SlidingUpPanelLayout.PanelState getSlidePanelState() {
        // Returns the last settled state the panel left, tracked by the slide listener, unlike
        // getPanelState, which asks the panel for its current state.
        return panelState;
    }
}
