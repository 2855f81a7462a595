/*
 * Drives the home mini map from location fixes: each accepted fix from AMapLocator moves the
 * camera, draws or moves the accuracy circle and location marker, and starts a parking POI search
 * around that point. The POI callback converts the lots to RoadInfo and passes them to
 * loadNearbyRoads, which merges them with roads fetched through nearModel, sorts all by distance
 * and marks the nearest. The sorted list and the position are kept in the application's
 * ShareLocData, and CurrLocationChangeEvent tells the nearby page to refresh. The nearest road
 * becomes selectedRoad and endPoint, which openRoadDetail and navigateToRoute read later.
 * roadMarkers is created in onStart, and stopLocating expects startLocating to have created the
 * locator.
 */
package com.cysania.park.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.cysania.park.app.location.DistanceCalculator;
import com.cysania.park.app.location.LocationCallback;
import com.cysania.park.app.location.AMapLocator;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.contract.CarModel3;
import com.cysania.park.contract.MapView2;
import com.cysania.park.mvp.model.NearModel;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.RoadInfo;
import com.cysania.park.mvp.model.entity.ShareLocData;
import com.cysania.park.mvp.model.entity.event.ChangeIndexEvent;
import com.cysania.park.mvp.model.entity.event.CityChangedEvent;
import com.cysania.park.mvp.model.entity.event.CurrLocationChangeEvent;
import com.cysania.park.mvp.ui.activity.CalculateRouteActivity;
import com.cysania.park.mvp.ui.activity.ParkingLotDetailActivity;
import com.cysania.park.mvp.ui.activity.RoadInfoDetailActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 主页地图逻辑处理
 */

public class HomeMiniMapPresenter extends BasePresenter<CarModel3, MapView2> implements LocationCallback {
    /**
     * Passed to ErrorHandleSubscriber so failures of the road request are handled there; set to
     * null in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager dataManager;
    @Inject
    Application application;
    @Inject
    ImageLoader cacheManager;
    /**
     * Supplies the server road list; it becomes null in onDestroy, which the POI callback checks
     * to drop results that arrive afterwards.
     */
    @Inject
    NearModel nearModel;

    public HomeMiniMapPresenter(CarModel3 model, MapView2 rootView) {
        super(model, rootView);
    }

    /**
     * Created on the first fix by drawAccuracyCircle, then moved and resized on each later fix
     * instead of being added again.
     */
    private Circle accuracyCircle; // 定位精度圆
    private Marker locationMarker; // 定位图标标记
    /**
     * Stays null until the first fix is accepted; updateLocation uses that null to detect the
     * first fix, and onLocationFailed reacts only while it is null.
     */
    private LatLng currentLatLng; // 当前位置坐标
    /**
     * Markers currently on the map for roads; emptied by clearRoadMarkers before each new road
     * list is drawn.
     */
    private List<Marker> roadMarkers; // 地图标记
    /**
     * Nearest road of the latest list, set in addRoadMarkers and read by openRoadDetail.
     */
    private RoadInfo selectedRoad; // 选中的道路信息

    private AMapLocator locationHelper; // 定位工具类
    /**
     * Decides whether updateLocationMarker creates the circle and marker or moves the existing
     * ones.
     */
    private boolean firstLocationShown = false; // 首次定位标记

    /**
     * Filled from the current location when navigation is requested; endPoint comes from the
     * nearest road.
     */
    private NaviLatLng startPoint = null;
    private NaviLatLng endPoint = null;

    private PoiSearch poiSearch;	// POI搜索
    /**
     * The most recent query; the POI callback compares against it to ignore results of earlier
     * searches.
     */
    private PoiSearch.Query poiQuery; // POI搜索条件
    private PoiResult poiResult;


    // 定位精度圆样式
    private static final int strokeColor = Color.argb(180, 3, 145, 255); // 边框颜色
    /**
     * Alpha 10 of 255 makes the fill almost transparent, while the stroke uses alpha 180.
     */
    private static final int fillColor = Color.argb(10, 0, 0, 180); // 内部填充颜色

    @Override
    public void onStart() {
        super.onStart();
        // The list must exist before the first road result reaches clearRoadMarkers, which
        // iterates it.
        roadMarkers = new ArrayList<>();
    }

    /**
     * 更新精度圆半径
     * <p>将定位回调的精度传递进来</p>
     *
     * @param radius 精度半径
     */
    private void updateCircleRadius(double radius) {
        // Before the first fix there is no circle, so this call then does nothing.
        if (accuracyCircle != null) {
            accuracyCircle.setRadius(radius);
        }
    }

    /**
     * 加载附近道路信息
     *
     * @param lat 纬度
     * @param lon   经度
     * @param poiData POI搜索得到的停车场
     */
    private void loadNearbyRoads(double lat, double lon, List<RoadInfo> poiData) {
        // Runs the request on the IO thread and delivers on the main thread, since the marker and
        // view calls below need it; the subscription is bound to the view's lifecycle.
        nearModel.searchRoads(lat, lon, 5000, "", "") // 获取5km内道路信息
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<List<RoadInfo>>>(errorHandler) {
                    @Override
                    public void onNext(Response<List<RoadInfo>> response) {
                        List<RoadInfo> roads = new ArrayList<>();
                        // Only the "000000" code brings in server roads, each given a distance
                        // first; on any other code the list holds just the POI lots. For example 3
                        // server roads and 20 lots give 23 entries.
                        if ("000000".equals(response.getCode())) {
                            List<RoadInfo> data = calculateDistances(response.getData());
                            if (data != null) {
                                roads.addAll(data);
                            }
                            if (poiData != null) {
                                roads.addAll(poiData);
                            }
                        } else {
                            if (poiData != null) {
                                roads.addAll(poiData);
                            }
                        }

                        // Old markers are removed before marking the new nearest road, so only
                        // markers from the latest list stay on the map.
                        clearRoadMarkers();
                        // Sorting yields a new list with the nearest first, which addRoadMarkers
                        // and getZoomForRoads both rely on through index positions.
                        roads = sortByDistance(roads);
                        addRoadMarkers(roads);
                        mRootView.showRoads(roads, lat, lon);

                        // A ShareLocData is created when none exists yet, so the road list and the
                        // position stored by updateLocation end up in the same object.
                        ShareLocData dataShare = DMApplication.getInstance().getShareLocData();
                        if (dataShare == null) {
                            dataShare = new ShareLocData();
                        }
                        dataShare.setRoadList(roads);
                        DMApplication.getInstance().setShareLocData(dataShare);
                        EventBus.getDefault().post(new CurrLocationChangeEvent());  //通知附近页 位置更新

                        // A result of 0 means no roads or no current location, and the zoom is
                        // then left unchanged.
                        float zoom = getZoomForRoads(roads);
                        if (zoom != 0)
                            mRootView.setZoom(zoom);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError lets errorHandler deal with the failure; the loading
                        // indicator is hidden here because onNext never runs.
                        mRootView.hideLoading();

                        EventBus.getDefault().post(new CurrLocationChangeEvent());  //加载失败 通知附近页加载

                    }
                });
    }

    /**
     * 绘制精度圆
     * <p>该过程会添加精度图层到地图中</p>
     *
     * @param center     圆点经纬度
     * @param accuracy 精度半径
     */
    private void drawAccuracyCircle(LatLng center, double accuracy) {
        // 初始化位置精度圆样式
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.strokeWidth(1f);
        circleOptions.fillColor(fillColor);
        circleOptions.strokeColor(strokeColor);
        circleOptions.center(center);
        circleOptions.radius(accuracy);
        // The returned circle is kept so later fixes move and resize it rather than adding
        // another.
        accuracyCircle = mRootView.addCircle(circleOptions);
    }

    /**
     * 根据道路类型设置标记图标
     *
     * @param roadType 道路类型，"1"为路内停车
     */
    private void setMarkerIcon(String roadType, MarkerOptions options) {
        // Every type other than "1", including the "2" given to POI lots, gets the outside-parking
        // icon.
        boolean isRoad = "1".equals(roadType);
        options.icon(BitmapDescriptorFactory.fromResource(isRoad ? R.drawable.landmark_insidebig : R.drawable.landmark_outbig));
    }

    /**
     * 添加定位图标标记
     * <p>已有定位图标时不再添加</p>
     *
     * @param latLng 经纬度
     */
    private void addLocationMarker(LatLng latLng) {
        // Keeps a single location marker however often this is called.
        if (locationMarker != null) {
            return;
        }
        MarkerOptions options = new MarkerOptions();

        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(application.getResources(), R.drawable.img_wodeweizhi)));
        // Centers the image on the coordinate instead of hanging it from its bottom edge.
        options.anchor(0.5f, 0.5f);
        options.position(latLng);
        locationMarker = mRootView.addMarker(options);
        // The fixed title separates the location marker from road markers, whose title is the road
        // id.
        locationMarker.setTitle("LOCATION_MARKER_FLAG");
    }

    /**
     * 更新定位信息
     *
     * @param position 位置坐标信息
     */
    private void updateLocation(PositionEntity position) {
        // A fix less than 30 away, as measured by DistanceCalculator, from the last accepted one
        // is dropped entirely: no camera move, no new search and no shared data update.
        if (currentLatLng != null && DistanceCalculator.getInstance().
                calculateDistance(position.latitude, position.longitude,
                        currentLatLng.latitude, currentLatLng.longitude) < 30) {
            return;
        }
        // Must be read before currentLatLng is overwritten on the next line.
        boolean isFirstFix = currentLatLng == null;
        // 更新位置信息
        currentLatLng = new LatLng(position.latitude, position.longitude);

        // 更新位置标记
        updateLocationMarker(position);

        // The position is stored before the search starts, because convertPoisToRoads and
        // calculateDistances read it from DMApplication when the results arrive.
        DMApplication.getInstance().setPosition(position);

        // 先移动位置
        if (isFirstFix) {
            // The first fix sets zoom 15 with no tilt or bearing; later fixes only pan and keep
            // the user's zoom.
            mRootView.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(currentLatLng, 15f, 0, 0)));
        } else {
            mRootView.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
        }

        EventBus.getDefault().post(new CityChangedEvent(position));

        // Starts the chain that ends in loadNearbyRoads through the POI callback.
        searchParkingNearby(currentLatLng);

        ShareLocData dataShare = DMApplication.getInstance().getShareLocData();
        if (dataShare == null) {
            dataShare = new ShareLocData();
        }
        dataShare.setPositionEntity(position);
        DMApplication.getInstance().setShareLocData(dataShare);

    }

    /**
     * 移动精度圆位置
     * <p>定位更新时，更新精度圆中心位置</p>
     *
     * @param latLng 当前位置
     */
    private void moveAccuracyCircle(LatLng latLng) {
        if (accuracyCircle != null) {
            accuracyCircle.setCenter(latLng);
        }
    }

    /**
     * 更新定位标记
     *
     * @param position 位置坐标信息
     */
    private void updateLocationMarker(PositionEntity position) {
        // currentLatLng has already been updated by updateLocation, so the circle and marker are
        // placed at the new fix.
        if (!firstLocationShown) { // 首次定位，添加标记
            firstLocationShown = true;
            // 添加精度圆
            drawAccuracyCircle(currentLatLng, position.accuracy);
            // 添加位置图标
            addLocationMarker(currentLatLng);
            mRootView.removeMarker(locationMarker);
        } else { // 后续定位，更新标记
            // 移动精度圆
            moveAccuracyCircle(currentLatLng);
            // 更新半径
            updateCircleRadius(position.accuracy);
            // 移动位置图标
            locationMarker.setPosition(currentLatLng);
        }
    }

    /**
     * 添加道路标记
     *
     * @param roads 道路列表
     */
    private void addRoadMarkers(List<RoadInfo> roads) {
        // A null list draws nothing; the previous markers were already cleared by the caller.
        if (roads == null)
            return;

        for (int i = 0; i < roads.size(); i++) {
            RoadInfo road = roads.get(i);

            // Roads without a location are skipped, but the index still advances, so if the first
            // road has none no road is marked or selected.
            if (road.getLocation() == null)
                continue;
            LatLng latLng = road.getLatLng();
            MarkerOptions options = new MarkerOptions();
            options = options.position(latLng).title(road.getId());
            // Only index 0, the nearest road after sorting, gets a marker and becomes the selected
            // road and navigation end point.
            if (i == 0) {
                setMarkerIcon(road.getRoadType(), options);
                Marker marker;
                endPoint = new NaviLatLng(latLng.latitude, latLng.longitude);
                selectedRoad = road;
                mRootView.showRoad(selectedRoad);

                // zIndex 2 draws this marker above markers with a lower z index.
                options.zIndex(2);
                marker = mRootView.addMarker(options);
                // The snippet carries the road type alongside the marker.
                marker.setSnippet(road.getRoadType());
                roadMarkers.add(marker);
            }
        }
    }

    /**
     * 计算与当前位置的距离
     *
     * @param roads 道路列表
     * @return 传入的道路列表
     */
    private List<RoadInfo> calculateDistances(List<RoadInfo> roads) {

        // Without a stored position the list is returned with its distances untouched.
        PositionEntity position = DMApplication.getInstance().getPosition();
        if (position == null || roads == null) {
            return roads;
        }
        for (RoadInfo road : roads) {
            if (road.getLocation() == null)
                continue;

            double lon = road.getLatLng().longitude;
            double lat = road.getLatLng().latitude;

            // The distance is truncated to an int and stored as a string, which sortByDistance
            // parses back; 1234.7 becomes "1234".
            int i = (int) DistanceCalculator.getInstance().calculateDistance(position.latitude, position.longitude, lat, lon);
            road.setDistance(String.valueOf(i));
        }
        return roads;
    }

    /**
     * 按照第三个（不足三个时取第一个）道路与当前位置的距离 获取地图缩放比例
     *
     * @param roads 道路列表
     * @return 缩放比例，无法计算时为0
     */
    private float getZoomForRoads(List<RoadInfo> roads) {
        // Uses the third road when there are at least three, otherwise the first, so the view is
        // sized to reach about that road.
        if (roads != null && roads.size() > 0) {
            RoadInfo road = roads.get(0);
            int pos = 0;
            if (roads.size() >= 3) {
                pos = 2;
            }
            road = roads.get(pos);
            if (currentLatLng != null) {
                double lat = road.getLatitude();
                double lon = road.getLongitude();
                int dis = (int) DistanceCalculator.getInstance().calculateDistance(currentLatLng.latitude, currentLatLng.longitude, lat, lon);
                // Traced: 250 gives 15f, exactly 4000 gives 12.5f because "> 4000" fails and ">
                // 3000" holds, and 80 gives 16f.
                if (dis >= 4500) {
                    return 11.5f;
                } else if (dis > 4000) {
                    return 12f;
                } else if (dis > 3000) {
                    return 12.5f;
                } else if (dis > 1000) {
                    return 13f;
                } else if (dis > 500) {
                    return 13.5f;
                } else if (dis >= 300) {
                    return 14f;
                } else if (dis >= 100) {
                    return 15f;
                } else {
                    return 16f;
                }
            }
        }

        // Reached for an empty or null list, or before any location is known.
        return 0;
    }

    /**
     * 清除道路标记
     */
    private void clearRoadMarkers() {
        // Removes each marker from the map, then empties the list so it is not removed twice.
        for (Marker marker : roadMarkers) {
            marker.remove();
        }
        roadMarkers.clear();
    }

    /**
     * 按照距离升序排序
     *
     * @param roads 数据列表
     * @return 排序后的数据列表
     */
    public List<RoadInfo> sortByDistance(List<RoadInfo> roads) {
        // Sorts a copy, leaving the caller's list unchanged; distances are parsed as integers and
        // compared ascending.
        List<RoadInfo> tempDatas = new ArrayList<>();
        tempDatas.addAll(roads);
        Collections.sort(tempDatas, (o1, o2) -> {
            Integer dis1 = Integer.valueOf(o1.getDistance());
            Integer dis2 = Integer.valueOf(o2.getDistance());
            return dis1.compareTo(dis2);
        });

        return tempDatas;
    }


    /**
     * 高德POI搜索
     * @param latLng 搜索中心经纬度
     */
    public void searchParkingNearby(final LatLng latLng){
        // 构造PoiSearch对象，并设置监听
        PoiSearch.Query query = new PoiSearch.Query("停车场", "", "");
        // The field keeps this query as the current one; a later call replaces it and silences
        // this search's callback.
        poiQuery = query;
        poiQuery.setDistanceSort(true);
        poiQuery.setPageSize(20);	// 设置每页最多返回多少条poiItem
        poiQuery.setPageNum(0);		// 设置查第一页
        // A new PoiSearch and listener are created for each call.
        poiSearch = new PoiSearch(application, poiQuery);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                // nearModel is null after onDestroy, so results arriving after teardown return
                // here.
                if (nearModel == null || query != poiQuery) {
                    return;
                }
                List<RoadInfo> poiData = new ArrayList<>();
                if (code == AMapException.CODE_AMAP_SUCCESS) {     // 完成POI搜索
                    if (result != null && result.getQuery() != null) {	// 检测POI搜索是否可用
                        // Each call replaces poiQuery, so a late result from an earlier query
                        // is dropped above and requests no roads.
                        if (result.getQuery().equals(poiQuery)) {	// 检测POI搜索结果是否一致
                            poiResult = result;
                            // 获取POI搜索数据
                            List<PoiItem> poiItems = poiResult.getPois();
                            if (poiItems != null && poiItems.size() > 0) {
                                // Lots are converted only when the search succeeded, matched the
                                // current query and returned items.
                                poiData = convertPoisToRoads(poiItems);
                            }
                        }
                    }
                }
                // This runs whether or not the search succeeds. After a failure, poiData is empty
                // and only the server roads are shown.
                loadNearbyRoads(latLng.latitude, latLng.longitude, poiData);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude),
                5000, true));//设置周边搜索的中心点以及半径
        // The search is asynchronous; its result comes back through the listener set above.
        poiSearch.searchPOIAsyn(); // 异步POI查询
    }


    /**
     * 将poi数据转路段信息数据
     *
     * @param poiItems POI数据
     * @return 路段信息列表
     */
    private List<RoadInfo> convertPoisToRoads(List<PoiItem> poiItems) {
        // With no stored position an empty list is returned, so no POI lots are shown.
        List<RoadInfo> roadInfos = new ArrayList<>();
        PositionEntity position = DMApplication.getInstance().getPosition();
        if (position == null || poiItems == null) {
            return roadInfos;
        }

        for (PoiItem item : poiItems) {
            RoadInfo road = new RoadInfo();
            // The POI id gets a prefix so it can be told apart from ids of server roads.
            road.setId("POI_ID" + item.getPoiId());
            road.setName(item.getTitle());
            // Type "2" is not "1", so these lots get the outside icon and open
            // ParkingLotDetailActivity.
            road.setRoadType("2");
            // Written as "longitude,latitude", longitude first.
            road.setLocation(item.getLatLonPoint().getLongitude() + "," + item.getLatLonPoint().getLatitude());

            //设置与当前位置的距离
            int i = (int) DistanceCalculator.getInstance().calculateDistance(position.latitude, position.longitude,
                    item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
            road.setDistance(String.valueOf(i));

            road.setChargeDesc(""); //收费标准
            road.setIsCanOrder("0");    //是否预订
            road.setEmptyCount("0");
            road.setIsUsrShare("0");    //不共享
            road.setHourPrices(String.valueOf(Integer.MAX_VALUE));

            roadInfos.add(road);
        }
        return roadInfos;
    }

    /**
     * 高德地图定位
     */
    @Override
    public void onLocationSuccess(PositionEntity position) {
        // Every fix is passed on; updateLocation itself drops fixes that are too close to the last
        // one.
        updateLocation(position);
    }

    /**
     * 判断是否有定位权限
     *
     * @return 定位权限与定位服务均可用时为true
     */
    public boolean hasLocationPermission() {
        // True only when both the permission check and the location service check pass.
        return MapUtils.checkLocationPermission((BaseActivity2) mRootView.getHostActivity())
                && MapUtils.checkLocationService((BaseActivity2) mRootView.getHostActivity());
    }

    /**
     * 判断位置权限是否可用 提醒开启位置权限
     */
    public void requestLocationPermission() {
        // 没有许可
        if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(mRootView.getHostActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) &&
                PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(mRootView.getHostActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION

                )) {
            // Markers are cleared only when both coarse and fine location are denied; either one
            // granted leads to refreshMap.
            mRootView.clearMarkers();
        } else {
            mRootView.refreshMap();
        }
    }

    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    /**
     * 开启定位
     */
    public void startLocating() {
        // 初始化定位工具类
        locationHelper = new AMapLocator(mRootView.getHostActivity(), 15_000L);
        // Registers this presenter so onLocationSuccess and onLocationFailed receive the results.
        locationHelper.setListener(this);

        // 移动至上次定位位置
        if (locationHelper.getLastLatLng() != null) {
            // Shows the last known location at zoom 15 while no new fix has arrived.
            mRootView.animateCamera(CameraUpdateFactory.newLatLngZoom(locationHelper.getLastLatLng(), 15));
        }
    }

    /**
     * 停止定位
     */
    public void stopLocating() {
        // Expects startLocating to have created locationHelper.
        locationHelper.stopLocation();
    }

    /**
     * 继续定位
     */
    public void resumeLocating() {
        // 位置权限可能更改，检查权限，做对应处理
        if (ContextCompat.checkSelfPermission(mRootView.getHostActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mRootView.getHostActivity(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED) {
            // Here both permissions must be granted, unlike requestLocationPermission where one is
            // enough; before startLocating there is no helper to start.
            mRootView.refreshMap();
            if (locationHelper != null)
                locationHelper.startLocation();
        }
    }

    /**
     * 一键导航
     */
    public void navigateToRoute() {
        // Without a current location the previous startPoint is kept, and nothing is launched
        // until a road has set endPoint.
        if (hasLocationPermission()) {
            LatLng latLng = getCurrentLatLng();
            if (latLng != null) {
                startPoint = new NaviLatLng(latLng.latitude, latLng.longitude);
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
     * 切换到附近页并移动到当前位置
     */
    public void showParkingList() {//点击布局到附近页
        // Switches the home tab, then asks the receiver to move to the current location through
        // the event flag.
        EventBus.getDefault().post(new ChangeIndexEvent(1));
        CurrLocationChangeEvent changeEvent = new CurrLocationChangeEvent();
        changeEvent.setNeedMoveToCurrLocation(true);
        EventBus.getDefault().post(changeEvent);
    }

    /**
     * 打开路边停车详情 此处为一键打开，默认停车场第一条信息获得焦点
     */
    public void openRoadDetail() {
        if (selectedRoad != null) {
            Intent intent;
            // Type "1" opens the road detail; every other type, including POI lots, opens the
            // parking lot detail.
            if ("1".equals(selectedRoad.getRoadType())) {
                intent = new Intent(application, RoadInfoDetailActivity.class);
            } else {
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

    @Override
    public void onLocationFailed(String errorMsg) {
        // Only before the first accepted fix: the city event carries null and the map falls back
        // to traffic view; later failures keep the last shown state.
        if (currentLatLng == null) {
            EventBus.getDefault().post(new CityChangedEvent(null));

            mRootView.setMyLocationEnabled(false);
            mRootView.setTrafficEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        // Releases references and stops the locator; nearModel becoming null makes pending POI
        // callbacks return without requesting roads.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.nearModel = null;

        this.accuracyCircle = null; // 定位精度圆
        if (locationMarker != null)
            locationMarker.destroy();
        this.currentLatLng = null; // 当前位置坐标
        this.roadMarkers = null;
        this.startPoint = this.endPoint = null;
        this.selectedRoad = null;
        if (locationHelper != null) {
            locationHelper.stopLocation();
            locationHelper.destroy();
        }

        poiSearch = null;
        poiResult = null;
        poiQuery = null;
    }
}
