/*
 * Runs a map screen that shows parking near a point and lets the user pick one, look at its
 * details or plan a route to it. searchNearby starts a POI search. requestRoads then merges those
 * results with the model's roads within 5000 m, sorts them by distance, draws one marker per entry
 * and fills the bottom panel and zoom level. refreshNearbyRoads redraws the same way from the
 * cached road list in the application's shared location data, without any network call. The marker
 * list and the id-to-road map are filled and cleared together, and marker titles are the keys into
 * that map. selectedRoad and endPoint hold the current pick, which the routing and detail methods
 * read. onStart must run before any search or redraw, because it creates both collections.
 */
package com.cysania.park.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.location.AMapLocator;
import com.cysania.park.app.location.DistanceCalculator;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.contract.RoadMapView;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.RoadInfo;
import com.cysania.park.mvp.model.entity.ShareLocData;
import com.cysania.park.mvp.model.entity.event.ReqLocPermissionEvent;
import com.cysania.park.mvp.ui.activity.CalculateRouteActivity;
import com.cysania.park.mvp.ui.activity.EspecialCouponListActivity;
import com.cysania.park.mvp.ui.activity.LoginActivity;
import com.cysania.park.mvp.ui.activity.ParkingLotDetailActivity;
import com.cysania.park.mvp.ui.activity.RoadInfoDetailActivity;
import com.cysania.park.mvp.ui.activity.SearchParkingActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class NearPresenter extends BasePresenter<RoadBerthModel, RoadMapView> {

    /**
     * Passed to every ErrorHandleSubscriber below, so network errors go through the shared error
     * handling before the local onError cleanup runs.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    /**
     * Used as the Context for the POI search, drawable and string resources, and every Intent this
     * presenter builds.
     */
    @Inject
    Application application;

    /**
     * Created once, on the first location fix, by showRangeCircle. Later fixes only move and
     * resize it, and setCircleCenter/setCircleRadius do nothing while it is still null.
     */
    private Circle rangeCircle;
    /**
     * Color.argb takes alpha first, so the outline is blue at 180/255 (about 70%) opacity and the
     * fill is almost transparent at 10/255.
     */
    private static final int strokeColor = Color.argb(180, 3, 145, 255);
    private static final int fillColor = Color.argb(10, 0, 0, 180);
    /**
     * Added only once, at the first fix, and then moved on each later fix. positionMarker below is
     * a separate marker, and its position is the origin for all distance values.
     */
    private Marker locationMarker;//位置图标
    private Marker positionMarker;//定位图标
    /**
     * Comes from the shared location data in updateLocation and refreshNearbyRoads, and is the
     * start point for both routing methods.
     */
    private LatLng currentLatLng;//当前位置坐标点
    /**
     * Holds the last result of zoomForRoads, which is 0 when no zoom was chosen.
     */
    private float currentZoom;
    /**
     * Kept in step with roadsById. Each marker's title is its RoadInfo id, so a clicked marker can
     * be mapped back to its road.
     */
    private List<Marker> roadMarkers;//停车场图标
    private Map<String, RoadInfo> roadsById;//停车场信息列表
    private AMapLocator locationTracker;//高德定位
    private PoiSearch poiSearch;//高德搜索
    /**
     * Holds the latest POI query. Callbacks compare their own query against this field by
     * reference to throw away stale results. A road-only search sets it to null.
     */
    private PoiSearch.Query poiQuery;//高德搜索条件
    private PoiResult poiResult;//高德搜索结果
    /**
     * When false, location fixes move the markers and circle but never reload the nearby list.
     */
    private boolean autoZoom;//定位后是否自动刷新附近停车场
    private boolean listShown;//车位列表是否已经显示
    private boolean firstLocation = true;//是否第一次定位，如果是，绘制定位范围和定位图标
    private boolean firstPanelShow = true;//底部车位列表是否第一次显示
    /**
     * Set together with endPoint by addRoadMarkers (nearest entry) and selectMarker (clicked
     * entry). Read by openRoadDetail.
     */
    private RoadInfo selectedRoad;//当前选中的停车场/路段
    private NaviLatLng startPoint = null;//起点
    private NaviLatLng endPoint = null;//终点
    /**
     * The toggle methods and clearSearch keep these two flags so that at most one is true at a
     * time.
     */
    private boolean onlyRoads = false;//是否只显示路段
    private boolean onlyParkingLots = false;//是否只显示停车场

    public NearPresenter(RoadBerthModel model, RoadMapView rootView) {
        super(model, rootView);
    }

    /**
     * Both collections must exist before clearMarkers or addRoadMarkers runs, since neither method
     * checks them for null.
     */
    @Override
    public void onStart() {
        super.onStart();
        roadMarkers = new ArrayList<>();
        roadsById = new HashMap<>();
    }

    /**
     * In road-only mode no POI search runs: the model is asked for type "1" only, with no extra
     * list, and poiQuery is cleared so that a pending POI callback is dropped.
     */
    public void searchNearby(LatLng latLng){
        if (onlyRoads){
            poiQuery = null;
            requestRoads(latLng.latitude, latLng.longitude, "1", "", null);
            return;
        }
        // Each call builds a new Query object. That lets the callback's reference check tell which
        // search is the latest.
        PoiSearch.Query query = new PoiSearch.Query("停车场", "", "");
        poiQuery = query;
        // Results come sorted by distance, 30 per page, starting from page 0 (the first page).
        poiQuery.setDistanceSort(true);
        poiQuery.setPageSize(30);
        poiQuery.setPageNum(0);
        poiSearch = new PoiSearch(application, poiQuery);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                // Example: two quick calls, A then B. When A's callback arrives, poiQuery already
                // points to B, so A returns without asking for roads and only B's callback redraws
                // the map.
                if (query != poiQuery) {
                    return;
                }
                // Stays an empty list, not null, when the search fails. The road request still
                // runs and merges nothing extra.
                List<RoadInfo> poiRoads = new ArrayList<>();
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getQuery() != null) {
                        // A callback whose query is no longer the latest poiQuery is dropped
                        // above, so only the most recent search feeds its POIs in and requests
                        // roads.
                        if (result.getQuery().equals(poiQuery)) {
                            poiResult = result;
                            List<PoiItem> poiItems = poiResult.getPois();
                            if (poiItems != null && poiItems.size() > 0) {
                                poiRoads = convertPoiItems(poiItems);
                            }
                        }
                    }
                }
                // Only the type argument depends on the filter: "2" for parking-lot-only, "" for
                // everything. The state is always empty.
                if (onlyParkingLots){
                    requestRoads(latLng.latitude, latLng.longitude, "2", "", poiRoads);
                } else {
                    requestRoads(latLng.latitude, latLng.longitude, "", "", poiRoads);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int code) {

            }
        });
        // Limits the search to a 5000 m circle around the point. This matches the radius that
        // requestRoads sends to the model, and the true flag asks for results sorted by distance.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 5000, true));
        poiSearch.searchPOIAsyn();
    }

    /**
     * Result code "000000" uses the server list, with distances recomputed, followed by
     * otherRoads. Any other code uses otherRoads alone, or an empty list when that is null. Both
     * paths then replace every marker and the panel contents.
     */
    private void requestRoads(double latitude, double longitude, String type, String state, List<RoadInfo> otherRoads){
        mModel.searchRoads(latitude, longitude, 5000, type, state)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<List<RoadInfo>>>(rxErrorHandler) {
                    @Override
                    public void onNext(Response<List<RoadInfo>> response) {
                        List<RoadInfo> roads = new ArrayList<>();
                        float zoom;
                        if ("000000".equals(response.getCode())) {
                            List<RoadInfo> parkingLots = computeDistances(response.getData());
                            if (parkingLots != null){
                                roads.addAll(parkingLots);
                            }
                            if (otherRoads != null){
                                roads.addAll(otherRoads);
                            }
                        } else if (otherRoads != null){
                            roads = otherRoads;
                        }
                        clearMarkers();
                        // The sort parses each distance with Integer.valueOf, so every entry needs
                        // a whole-number distance string. POI entries always get one. Server
                        // entries get one only when computeDistances had a position marker to
                        // measure from.
                        roads = sortByDistance(roads);
                        addRoadMarkers(roads);
                        updateRoadPanel(roads, latitude, longitude);
                        zoom = zoomForRoads(roads);
                        // A zoom of 0 means zoomForRoads had no entries or no origin, and the map
                        // keeps its current zoom.
                        if (zoom != 0){
                            mRootView.setMapZoom(zoom);
                        }
                        currentZoom = zoom;
                        // Runs on both success and error, so the location control is turned back
                        // on after each reload.
                        mRootView.setLocationEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clears this presenter's own markers and collections, then asks the view
                        // to clear whatever it draws.
                        clearMarkers();
                        mRootView.clearMarkers();
                        mRootView.setLocationEnabled(true);
                    }
                });
    }

    //移动到选中的POI位置
    public void moveToPoi(PoiItem item) {
        // Pans without changing zoom.
        LatLng latLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
        mRootView.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        // Example: main panel collapsed gives true, so the marker is shown and traffic is turned
        // on. Main panel anchored gives false, so the marker is placed but hidden. Otherwise the
        // marker shows only when the slide panel is not anchored.
        if (mRootView.getPanelState() != SlidingUpPanelLayout.PanelState.ANCHORED
                && (mRootView.getSlidePanelState() != SlidingUpPanelLayout.PanelState.ANCHORED
                || mRootView.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED)) {
            showLocationMarker(latLng, false);
            mRootView.setTrafficEnabled(true);
        } else {
            showLocationMarker(latLng, true);
        }
    }

    /**
     * Does nothing when the shared location data has no position yet.
     */
    private void moveToSavedPosition() {
        ShareLocData pLocData = DMApplication.getInstance().getShareLocData();
        if (pLocData != null && pLocData.getPositionEntity() != null){
            PositionEntity positionEntity = pLocData.getPositionEntity();
            mRootView.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(positionEntity.latitude, positionEntity.longitude)));
        }
    }

    /**
     * The radius is in metres. updateLocation passes the fix accuracy, so the circle shows how
     * uncertain the fix is.
     */
    private void showRangeCircle(LatLng latLng, double radius) {
        CircleOptions option = new CircleOptions();
        option.strokeWidth(1f);
        option.fillColor(fillColor);
        option.strokeColor(strokeColor);
        option.center(latLng);
        option.radius(radius);//半径
        rangeCircle = mRootView.addCircle(option);
    }

    private void setCircleCenter(LatLng latLng) {
        if (rangeCircle != null) {
            rangeCircle.setCenter(latLng);
        }
    }

    private void setCircleRadius(double radius) {
        if (rangeCircle != null) {
            rangeCircle.setRadius(radius);
        }
    }

    //添加显示当前定位图标
    private void addLocationMarker(LatLng latLng) {
        // Returns early after the first call, so repeated first-fix handling cannot stack
        // duplicate icons.
        if(locationMarker != null){
            return;
        }
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(application.getResources(),
                R.drawable.img_wodeweizhi)));
        options.anchor(0.5f, 0.5f);
        options.position(latLng);
        locationMarker = mRootView.addMarker(options);
        locationMarker.setTitle("LOCATION_MARKER_FLAG");
    }

    /**
     * Created on the first call with zIndex 3, which is above road markers (1 and 2), and only
     * moved on later calls. Its position becomes the origin for distances and zoom choice even
     * while it is hidden.
     */
    public void showLocationMarker(LatLng latLng, boolean visible){
        if (positionMarker == null) {
            MarkerOptions options = new MarkerOptions();
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(application.getResources(),
                    R.drawable.img_dangqiandingwei2)));
            options.anchor(0.5f, 0.5f);
            options.position(latLng);
            options.zIndex(3);
            positionMarker = mRootView.addMarker(options);
            positionMarker.setTitle("LOCATION_MARKER_FLAG");
        } else {
            positionMarker.setPosition(latLng);
        }
        positionMarker.setVisible(visible);
    }

    /**
     * Removes the marker from the map if one was created. The field keeps its reference.
     */
    public void removePositionMarker(){
        if(positionMarker != null) {
            positionMarker.remove();
        }
    }

    /**
     * Matches markers by id, not by reference. The clicked marker gets the large icon and every
     * other road marker goes back to the normal one. Clicking a marker that is not a road marker
     * resets all icons and leaves the selection unchanged.
     */
    public void selectMarker(Marker marker) {
        if (roadMarkers != null){
            for (Marker next : roadMarkers) {
                if (next.getId().equals(marker.getId())){
                    setSelectedMarkerIcon(next);
                    // The marker title is the RoadInfo id written by addRoadMarkers, so this
                    // lookup finds the road behind the marker.
                    if (roadsById != null && roadsById.get(next.getTitle()) != null){
                        RoadInfo pInfo = roadsById.get(next.getTitle());
                        endPoint = new NaviLatLng(pInfo.getLatLng().latitude, pInfo.getLatLng().longitude);
                        selectedRoad = pInfo;
                        mRootView.showRoadInfo(pInfo);
                    }
                } else {
                    setNormalMarkerIcon(next);
                }
            }
        }
    }

    /**
     * The snippet holds the road type that addRoadMarkers stored: "1" gets the inside icon, and
     * any other value gets the outside icon.
     */
    private void setSelectedMarkerIcon(Marker marker) {
        marker.setIcon(BitmapDescriptorFactory.fromResource("1".equals(marker.getSnippet()) ? R.drawable.landmark_insidebig : R.drawable.landmark_outbig));
    }

    private void setNormalMarkerIcon(Marker marker) {
        marker.setIcon(BitmapDescriptorFactory.fromResource("1".equals(marker.getSnippet()) ? R.drawable.landmark_inside : R.drawable.landmark_out));
    }

    // 添加停车场/车位标注
    private void addRoadMarkers(List<RoadInfo> roads) {
        // A null list draws nothing and leaves the current selection as it was.
        if (roads == null){
            return;
        }
        for (int i=0; i<roads.size(); i++) {
            RoadInfo pRoadInfo = roads.get(i);
            LatLng pLatLng = pRoadInfo.getLatLng();
            // The title carries the id so that selectMarker can look the road up later. Entries
            // with the same id each get a marker, but the map keeps only the last of them.
            MarkerOptions options = new MarkerOptions().position(pLatLng).title(pRoadInfo.getId());
            float z;
            // Lists reach this method already sorted by distance, so index 0 is the nearest entry.
            // It becomes the default selection: large icon, drawn above the others at zIndex 2,
            // route end point set, info card shown.
            if (i == 0) {
                applyBigMarkerIcon(pRoadInfo.getRoadType(), options);
                endPoint = new NaviLatLng(pLatLng.latitude, pLatLng.longitude);
                selectedRoad = pRoadInfo;
                mRootView.showRoadInfo(pRoadInfo);
                z = 2;
            } else {
                applyMarkerIcon(pRoadInfo.getRoadType(), options);
                z = 1;
            }
            options.zIndex(z);
            Marker marker = mRootView.addMarker(options);
            // The snippet lets the icon helpers pick inside or outside art again without looking
            // the road up.
            marker.setSnippet(pRoadInfo.getRoadType());
            roadMarkers.add(marker);
            roadsById.put(pRoadInfo.getId(), pRoadInfo);
        }
    }

    private void applyMarkerIcon(String roadType, MarkerOptions options){
        options.icon(BitmapDescriptorFactory.fromResource("1".equals(roadType) ? R.drawable.landmark_inside : R.drawable.landmark_out));
    }

    private void applyBigMarkerIcon(String roadType, MarkerOptions options){
        options.icon(BitmapDescriptorFactory.fromResource("1".equals(roadType) ? R.drawable.landmark_insidebig : R.drawable.landmark_outbig));
    }

    /**
     * @param source 起始排序的集合
     * @return 以距离排序后的集合
     */
    public List<RoadInfo> sortByDistance(List<RoadInfo> source) {
        // Sorts a copy so the caller's list keeps its order. Numeric parsing puts "350" before
        // "1200", which a plain string comparison would reverse.
        List<RoadInfo> destList = new ArrayList<>();
        destList.addAll(source);
        Collections.sort(destList, (o1, o2) -> {
            String distance1 = o1.getDistance();
            String distance2 = o2.getDistance();
            return Integer.valueOf(distance1).compareTo(Integer.valueOf(distance2));
        });
        return destList;
    }

    /**
     * @param source 起始排序的集合
     * @return 以每小时价格从低到高排序后的集合
     */
    public List<RoadInfo> sortByPrice(List<RoadInfo> source) {
        // Prices are parsed as doubles, from low to high. POI-derived entries carry
        // Integer.MAX_VALUE, so they fall after every real price.
        List<RoadInfo> destList = new ArrayList<>();
        destList.addAll(source);
        Collections.sort(destList, (o1, o2) -> {
            String price1 = o1.getHourPrices();
            String price2 = o2.getHourPrices();
            return Double.valueOf(price1).compareTo(Double.valueOf(price2));
        });
        return destList;
    }

    /**
     * @param source 起始排序的集合
     * @return 以剩余车位数量依次排序后的集合
     */
    public List<RoadInfo> sortByEmptyCount(List<RoadInfo> source) {
        List<RoadInfo> destList = new ArrayList<>();
        destList.addAll(source);
        Collections.sort(destList, (o1, o2) -> {
            String emptyCount1 = o1.getEmptyCount();
            String emptyCount2 = o2.getEmptyCount();
            // The operands are swapped, so the most free spaces come first. POI-derived entries
            // carry "0" and sink toward the end.
            return Integer.valueOf(emptyCount2).compareTo(Integer.valueOf(emptyCount1));
        });
        return destList;
    }

    /**
     * 计算每个停车场到定位点的距离
     */
    private List<RoadInfo> computeDistances(List<RoadInfo> roads){
        // Measures from the position marker, not from the device fix. When there is no position
        // marker, server distances are kept unchanged. Values are cut to whole metres, so 349.8
        // becomes "349". The list is changed in place and returned as the same list.
        LatLng latLng = getPositionMarkerLatLng();
        if (latLng != null && roads != null) {
            for (RoadInfo mRoad : roads) {
                double longi_text = mRoad.getLatLng().longitude;
                double lati_text = mRoad.getLatLng().latitude;
                mRoad.setDistance(String.valueOf((int) DistanceCalculator.getInstance().calculateDistance(latLng.latitude,
                        latLng.longitude, lati_text, longi_text)));
            }
        }
        return roads;
    }

    private void clearMarkers() {
        // Each marker must be removed from the map before the list is cleared. Clearing only the
        // list would leave orphan icons on screen.
        Iterator<Marker> iterator = roadMarkers.iterator();
        while(iterator.hasNext()){
            Marker marker = iterator.next();
            marker.remove();
        }
        roadsById.clear();
        roadMarkers.clear();
    }

    /**
     * Skips POIs whose title was already seen and stops at 20 unique entries. For example, 30
     * results with 5 repeated titles give 25 unique ones, and only the first 20 are kept. With no
     * position marker the result is empty.
     */
    private List<RoadInfo> convertPoiItems(List<PoiItem> pois) {
        List<RoadInfo> roads = new ArrayList<>();
        List<String> names = new ArrayList<>();
        int currentSize = 0;
        LatLng latLng = getPositionMarkerLatLng();
        if (latLng != null && pois != null) {
            for (PoiItem poi : pois) {
                if (names.contains(poi.getTitle())) {
                    continue;
                }
                if (currentSize == 20) {
                    return roads;
                }
                currentSize++;
                RoadInfo road = new RoadInfo();
                // The POI_ID prefix marks the id as coming from a POI rather than from the model's
                // data.
                road.setId("POI_ID" + poi.getPoiId());
                road.setName(poi.getTitle());
                // City, district and snippet are joined without separators.
                road.setAddress(poi.getCityName() + poi.getAdName() + poi.getSnippet());
                // Type "2" means filterRoads keeps these entries in parking-lot-only mode, and
                // they get the outside icon and the parking-lot detail screen.
                road.setRoadType("2");
                // The location string is written longitude first, then latitude.
                road.setLocation(poi.getLatLonPoint().getLongitude() + "," + poi.getLatLonPoint().getLatitude());
                road.setDistance(String.valueOf((int) DistanceCalculator.getInstance().calculateDistance(latLng.latitude,
                        latLng.longitude, poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude())));
                // POIs carry no booking, occupancy, sharing or price data, so fixed defaults are
                // filled in to keep the sort comparators and panel from seeing null.
                road.setChargeDesc("");
                road.setIsCanOrder("0");
                road.setEmptyCount("0");
                road.setIsUsrShare("0");
                road.setHourPrices(String.valueOf(Integer.MAX_VALUE));
                roads.add(road);
                names.add(poi.getTitle());
            }
        }
        return roads;
    }

    /**
     * The request code is 1, so the result comes back through the host's result handling with that
     * code.
     */
    public void startSearchActivity(boolean isSpeech) {
        Intent intent = new Intent(application, SearchParkingActivity.class);
        intent.putExtra("IS_SPEECH", isSpeech);
        mRootView.launchIntentForResult(intent, 1);
    }

    /**
     * Checks the permission first. The location-service check runs only when the permission is
     * present.
     */
    public boolean hasRequiredPermissions() {
        if(!MapUtils.checkLocationPermission((BaseActivity2) mRootView.getHostActivity())){ //检查权限
            return false;
        }
        return MapUtils.checkLocationService((BaseActivity2) mRootView.getHostActivity());//检查定位服务
    }

    /**
     * Flips parking-only and clears road-only, then searches again at the view's current map
     * point. Example: both off gives parking-only; calling again turns both off and gives a full
     * search.
     */
    public void toggleParkingFilter(){
        onlyRoads = false;
        onlyParkingLots = !onlyParkingLots;
        applyFilters();
        searchNearby(mRootView.getCurrentLatLng());
    }

    /**
     * Flips road-only and clears parking-only. Turning it on makes the next search skip POIs
     * entirely.
     */
    public void toggleRoadFilter(){
        onlyRoads = !onlyRoads;
        onlyParkingLots = false;
        applyFilters();
        searchNearby(mRootView.getCurrentLatLng());
    }

    /**
     * Resets both filters and the view, but starts no new search.
     */
    public void clearSearch(){
        mRootView.showMapMessage("");
        mRootView.resetMapView();
        onlyRoads = false;
        onlyParkingLots = false;
        applyFilters();
    }

    /**
     * Passes the flag values straight to the view: scale control with the parking flag, panel
     * visibility with the road flag.
     */
    private void applyFilters(){
        mRootView.setScaleEnabled(onlyParkingLots);
        mRootView.setPanelVisible(onlyRoads);
    }

    public void refreshCouponState() {
        if(DMApplication.getInstance().isLoggedIn()) {
            // Only logged-in users get a server check. The compass control is enabled only when
            // the returned count parses above 0. An empty count, any other code or an error
            // disables it.
            mModel.requestRoadStatus()
                    .map(new ResponseCodeChecker<>())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {})
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {})
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Response<String>>(rxErrorHandler) {
                        @Override
                        public void onNext(Response<String> response) {
                            if ("000000".equals(response.getCode())) {
                                String couponsCount = response.getData();
                                if (!StringUtils.isEmpty(couponsCount)) {
                                    mRootView.setCompassEnabled(Integer.parseInt(couponsCount) > 0);
                                } else {
                                    mRootView.setCompassEnabled(false);
                                }
                            } else {
                                mRootView.setCompassEnabled(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mRootView.setCompassEnabled(false);
                        }
                    });
        } else {
            // Logged-out users always see the control enabled.
            mRootView.setCompassEnabled(true);
        }
    }

    /**
     * 刷新附近停车场
     */
    public void refreshNearbyRoads() {
        // Redraws from the road list cached with the last position, applying the current filter
        // and distance sort. When that list is null, markers are still cleared and the panel gets
        // null, which takes its empty branch.
        ShareLocData pLocData = DMApplication.getInstance().getShareLocData();
        if(pLocData != null && pLocData.getPositionEntity() != null){
            PositionEntity positionEntity = pLocData.getPositionEntity();
            currentLatLng = new LatLng(positionEntity.latitude, positionEntity.longitude);
            List<RoadInfo> pRoadList = pLocData.getRoadList();
            clearMarkers();
            if(pRoadList != null){
                pRoadList = filterRoads(pRoadList, onlyRoads, onlyParkingLots);
                pRoadList = sortByDistance(pRoadList);
                addRoadMarkers(pRoadList);
            }
            updateRoadPanel(pRoadList, positionEntity.latitude, positionEntity.longitude);
            float zoom = zoomForRoads(pRoadList);
            if (zoom != 0){
                mRootView.setMapZoom(zoom);
            }
        } else {
            // With no shared position, the panel empty branch is fed the view's current map point
            // instead.
            updateRoadPanel(null, mRootView.getCurrentLatLng().latitude, mRootView.getCurrentLatLng().longitude);
        }
    }

    /**
     * 显示车位信息底部列表面板
     * @param roads 要显示的数据集合
     * @param latitude 地图的纬度
     * @param longitude 地图的经度
     */
    private void updateRoadPanel(List<RoadInfo> roads, double latitude, double longitude) {
        // With entries: an anchored panel is hidden, an expanded panel is left alone, and any
        // other state is shown. The list is set in every case. Both firstPanelShow branches make
        // the same call, and only the first one clears the flag.
        if (roads != null && roads.size() > 0) {
            if(mRootView.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                mRootView.hideRoadPanel();
            } else if(mRootView.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED){
                if(firstPanelShow){
                    mRootView.showRoadPanel();
                    firstPanelShow = false;
                } else {
                    mRootView.showRoadPanel();
                }
            }
            mRootView.showRoadList(roads);
        }else{
            mRootView.clearRoadSelection();
            // An empty result with the panel expanded puts the selected POI's title into the
            // search box, so getSelectedPoi must not be null there. Otherwise the camera moves to
            // the given point.
            if(mRootView.isPanelExpanded()){
                mRootView.setSearchKeyword(mRootView.getSelectedPoi().getTitle());
            } else {
                mRootView.moveCameraTo(latitude, longitude);
            }
        }
        // Runs on every path, so old search results never stay next to a new list.
        mRootView.clearSearchResults();
    }

    private float zoomForRoads(List<RoadInfo> roads){
        if (roads != null && roads.size() > 0) {
            // Lists are sorted by distance, so this takes the third-nearest entry when there are
            // at least 3, otherwise the nearest. Examples: 1200 m gives 13, 700 m gives 15,
            // exactly 500 m gives 16, 99 m gives 18.
            RoadInfo firstRoad = roads.get(roads.size() >= 3 ? 2 : 0);
            // 如果距离超过一定值，那么缩放至合适级别
            LatLng latLng = getPositionMarkerLatLng();
            if (latLng != null){
                int distance = (int) DistanceCalculator.getInstance().calculateDistance(latLng.latitude, latLng.longitude, firstRoad.getLatitude(), firstRoad.getLongitude());
                if (distance > 1000) {
                    return 13f;
                } else if (distance > 500) {
                    return 15f;
                } else if (distance >= 100) {
                    return 16f;
                } else {
                    return 18f;
                }
            }
        }
        // 0 means no entries or no origin marker, and callers skip setting the zoom.
        return 0f;
    }

    public void startLocationTracking(){
        // The argument is 30 * 1000L, which is 30000 ms. When the locator already has a last fix,
        // the camera jumps there at zoom 15 without animation.
        locationTracker = new AMapLocator(mRootView.getHostActivity(), 30 * 1000L);
        if (locationTracker.getLastLatLng() != null){
            mRootView.moveCamera(CameraUpdateFactory.newLatLngZoom(locationTracker.getLastLatLng(), 15));
        }
    }

    /**
     * Does nothing beyond re-enabling the location control until the shared location data holds a
     * position.
     */
    public void updateLocation(boolean force) {
        ShareLocData pLocData = DMApplication.getInstance().getShareLocData();
        if(pLocData != null && pLocData.getPositionEntity() != null){
            PositionEntity positionEntity = pLocData.getPositionEntity();
            currentLatLng = new LatLng(positionEntity.latitude, positionEntity.longitude);
            // The first fix builds the circle and location marker and opens its info window. With
            // auto-zoom on, it also reloads from the cache, marks the list as shown, and animates
            // to zoom 15 with no tilt or rotation.
            if (firstLocation) {
                firstLocation = false;
                showRangeCircle(currentLatLng, positionEntity.accuracy);
                addLocationMarker(currentLatLng);
                mRootView.showMarkerInfo(locationMarker);
                if (isAutoZoom()){
                    refreshNearbyRoads();
                    setListShown(true);
                    mRootView.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(currentLatLng, 15, 0, 0)));
                }
            } else {
                setCircleCenter(currentLatLng);
                setCircleRadius(positionEntity.accuracy);
                // Not null here, because the first-fix branch created the marker before this
                // branch can run. Later fixes reload the list only when the caller forces it and
                // auto-zoom is on.
                locationMarker.setPosition(currentLatLng);//为了使定位标注一直显示在当前位置
                if (force){
                    if (isAutoZoom()) {
                        refreshNearbyRoads();
                    }
                }
            }
        }
        mRootView.setLocationEnabled(true);
    }

    /**
     * Road-only keeps type "1" and parking-only keeps type "2", each into a new list. Any other
     * flag combination returns the input list itself, not a copy.
     */
    private List<RoadInfo> filterRoads(List<RoadInfo> roads, boolean onlyRoads, boolean onlyParkingLots){
        List<RoadInfo> filteredRoads = new ArrayList<>();
        if (onlyRoads && !onlyParkingLots){
            for (RoadInfo road : roads) {
                if ("1".equals(road.getRoadType())){
                    filteredRoads.add(road);
                }
            }
            return filteredRoads;
        } else if (!onlyRoads && onlyParkingLots){
            for (RoadInfo road : roads) {
                if ("2".equals(road.getRoadType())){
                    filteredRoads.add(road);
                }
            }
            return filteredRoads;
        }
        return roads;
    }

    //region 以下是一些变量访问器
    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    /**
     * The origin for computeDistances, convertPoiItems and zoomForRoads. Returns null until
     * showLocationMarker has run once.
     */
    public LatLng getPositionMarkerLatLng(){
        if(positionMarker != null){
            return positionMarker.getPosition();
        }
        return null;
    }

    public void hidePositionMarker(){
        if(positionMarker != null){
            positionMarker.setVisible(false);
        }
    }

    public boolean isAutoZoom() {
        return autoZoom;
    }

    public boolean isListShown() {
        return listShown;
    }

    public void setAutoZoom(boolean autoZoom) {
        this.autoZoom = autoZoom;
    }

    public void setListShown(boolean listShown) {
        this.listShown = listShown;
    }
    //endregion 以下是一些变量访问器

    @Override
    public void onDestroy() {
        // After this, collections and injected objects are null, so no search or marker method may
        // be called again. The tracker is stopped before it is destroyed.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.application = null;
        this.rangeCircle = null;
        if(locationMarker != null){
            locationMarker.destroy();
        }
        removePositionMarker();
        this.currentLatLng = null;
        this.roadMarkers = null;
        this.startPoint = null;
        this.endPoint = null;
        this.selectedRoad = null;
        this.roadsById = null;
        if(locationTracker != null){
            locationTracker.stopLocation();
            locationTracker.destroy();
        }
        this.poiSearch = null;
        this.poiResult = null;
        this.poiQuery = null;
    }

    public void requestLocationPermission() {
        // Posts the event only when both coarse and fine location are granted. Otherwise nothing
        // happens.
        if (ContextCompat.checkSelfPermission(mRootView.getHostActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mRootView.getHostActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) {
            EventBus.getDefault().post(new ReqLocPermissionEvent(true));
        }
    }

    //region 以下方法的起点均为当前定位
    /**
     * 导航/路线到当前选中停车场
     */
    public void startRouteToSelected() {
        // When currentLatLng is null, the start point from an earlier call is kept. A route also
        // needs endPoint, which is set only by a selection or by drawing road markers.
        if (hasRequiredPermissions()) {
            LatLng posLatLng = getCurrentLatLng();
            if (posLatLng != null) {
                startPoint = new NaviLatLng(posLatLng.latitude, posLatLng.longitude);
            }
            if (startPoint != null && endPoint != null) {
                Intent intent = new Intent(application, CalculateRouteActivity.class);
                intent.putExtra("START_POINT", startPoint);
                intent.putExtra("END_POINT", endPoint);
                mRootView.launchActivity(intent);
            }
        }
    }

    /**
     * 导航到当前地图中心点
     */
    public void navigateToCenter() {
        if (hasRequiredPermissions()) {
            // When the search box still shows the loading or failed-query text, there is no real
            // map target, so that text is shown as a message instead.
            if (application.getString(R.string.query_poi_fail).equals(mRootView.getSearchKeyword())
                    || application.getString(R.string.loading_location).equals(mRootView.getSearchKeyword())) {
                mRootView.showMessage(mRootView.getSearchKeyword());
                return;
            }
            // Routes from the device position to the view's current map point. The local endPoint
            // hides the field, so the selected road's end point is not changed.
            LatLng latLng = getCurrentLatLng();
            if (latLng != null && mRootView.getCurrentLatLng() != null) {
                Intent intent = new Intent(application, CalculateRouteActivity.class);
                NaviLatLng starPoint = new NaviLatLng(latLng.latitude, latLng.longitude);//起点
                NaviLatLng endPoint = new NaviLatLng(mRootView.getCurrentLatLng().latitude, mRootView.getCurrentLatLng().longitude);//终点
                intent.putExtra("START_POINT", starPoint);
                intent.putExtra("END_POINT", endPoint);
                mRootView.launchActivity(intent);
            }
        }
    }
    //endregion 以下方法的起点均为当前定位

    /**
     * 移动到保存的定位位置并清空地图提示
     */
    public void refreshMap() {
        // Does nothing to the camera when no shared position exists, but always clears the map
        // message.
        moveToSavedPosition();
        mRootView.showMapMessage("");
    }

    /**
     * 打开优惠券列表
     */
    public void openCouponList() {
        // Logged-out users are sent to login instead of the coupon list.
        if(DMApplication.getInstance().isLoggedIn()) {
            mRootView.launchActivity(new Intent(application, EspecialCouponListActivity.class));
        }else{
            mRootView.launchActivity(new Intent(application, LoginActivity.class));
        }
    }

    /**
     * 打开路段详情
     */
    public void openRoadDetail() {
        // Type "1" opens road detail. Anything else, including POI-derived type "2" entries, opens
        // the parking-lot detail screen with the same extras.
        if(selectedRoad != null){
            Intent intent;
            if("1".equals(selectedRoad.getRoadType())){//路段
                intent = new Intent(application, RoadInfoDetailActivity.class);
            }else{//停车场
                intent = new Intent(application, ParkingLotDetailActivity.class);
            }
            intent.putExtra("MAP_ID", selectedRoad.getId());
            intent.putExtra("ROAD_ID", selectedRoad.getRoadId());
            intent.putExtra("ROAD_NAME", selectedRoad.getName());
            intent.putExtra("ADDRESS", selectedRoad.getAddress());
            intent.putExtra("LATITUDE", selectedRoad.getLatitude());
            intent.putExtra("LONGITUDE", selectedRoad.getLongitude());
            mRootView.launchActivity(intent);
        }
    }
}
