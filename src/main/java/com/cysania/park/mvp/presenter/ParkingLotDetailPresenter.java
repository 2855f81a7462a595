/*
 * Drives a parking lot detail screen: it loads the lot's detail record and a share promotion
 * setting over the network, pushes the detail fields into ParkingMapView, and tracks the user's
 * location to plan a route to the coordinates the view reports. The loaded detail and promotion
 * are cached in fields that later actions (appointment, collection toggle, sharing) depend on, so
 * those actions do nothing or show a message until the matching load has succeeded. Location fixes
 * arrive through LocationCallback, and the firstLocation flag limits automatic route planning to
 * the first fix, or to a stored position found by startLocating. Every network call runs on the io
 * scheduler, delivers on the main thread, is bound to the view's lifecycle, and treats only the
 * code "000000" as success.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.location.AMapLocator;
import com.cysania.park.app.location.LocationCallback;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.contract.CollectionModel;
import com.cysania.park.contract.InvoiceModel3;
import com.cysania.park.contract.ParkingMapView;
import com.cysania.park.contract.PromotionModel;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.mvp.model.entity.CollectionBean;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.PromSetting;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.RoadBerthDetail;
import com.cysania.park.mvp.model.entity.event.RoadMarkChangeEvent;
import com.cysania.park.mvp.ui.activity.CalculateRouteActivity;
import com.cysania.park.mvp.ui.activity.LoginActivity;
import com.cysania.park.mvp.ui.activity.MakeAppointmentActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.ShareDialog;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.util.HtmlBuilder;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 停车场详情
 */

public class ParkingLotDetailPresenter extends BasePresenter<InvoiceModel3, ParkingMapView>
        implements LocationCallback {

    /**
     * Handed to each ErrorHandleSubscriber and to the permission request; set to null in
     * onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;


    /**
     * Used as the Intent context and for string resources, so it must be set before any method
     * that builds an Intent or alert runs.
     */
    Application application;
    CollectionModel roadCollectModel;
    RoadBerthModel parkingLotRepository;
    PromotionModel promotionModel;

    /**
     * Set only by a successful loadParkingLotDetail; while null, makeAppointment (for a logged-in
     * user), collectParkingLot and showShareDialog stop early.
     */
    private RoadBerthDetail roadBerthDetail;
    /**
     * Latest live fix, written on every location callback; navigateToRoute uses it as the start
     * point and refuses to run while it is null. Planning from a stored position in startLocating
     * does not set it.
     */
    private LatLng latLng;
    /**
     * Filled by loadPromSetting; showShareDialog needs it along with its picture URL and link.
     */
    private PromSetting promSetting;
    private AMapLocator locator;
    /**
     * Comes from the loaded detail or from a successful collect response; cancelCollect does
     * nothing while it is empty.
     */
    private String collectId;
    /**
     * Written only by planRoute, together with toPoint.
     */
    private LatLonPoint fromPoint;
    private LatLonPoint toPoint;
    //位置触发事件只处理一次
    private boolean firstLocation = true;


    public ParkingLotDetailPresenter(InvoiceModel3 model, ParkingMapView rootView) {
        super(model, rootView);
    }

    /**
     * Releases references in addition to the base cleanup, and shuts down the locator if
     * startLocating created one; the locator is null when locating was never started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;

        this.roadCollectModel = null;
        this.parkingLotRepository = null;
        this.promotionModel = null;
        this.roadBerthDetail = null;
        this.promSetting = null;
        this.latLng = null;

        if (locator != null) {
            locator.stopLocation();
            locator.destroy();
        }
    }

    /**
     * The origin is the given fix and the destination is whatever latitude and longitude the view
     * currently holds, so the view must know its target before a fix arrives.
     */
    private void planRoute(PositionEntity entity) {
        fromPoint = new LatLonPoint(entity.latitude, entity.longitude);
        toPoint = new LatLonPoint(mRootView.getLatitude(), mRootView.getLongitude());
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(fromPoint, toPoint);
        mRootView.searchRoute(fromAndTo);
    }


    /**
     * Every fix refreshes latLng and the application-wide last position, but only the first one
     * while firstLocation is still true starts route planning.
     */
    private void handleLocation(PositionEntity entity) {
        latLng = new LatLng(entity.latitude, entity.longitude);

        //存储最后定位的经纬度
        DMApplication.getInstance().setPosition(entity);

        //路线规划只计算一次
        if (firstLocation) {
            firstLocation = false;
            planRoute(entity);
        }
    }

    private boolean hasLocation() {
        return latLng != null;
    }

    /**
     * Both MapUtils checks must pass; the second is skipped when the first fails.
     */
    private boolean isLocationPermitted() {
        return MapUtils.isLocationEnabled(mRootView.getMapHelper()) && MapUtils.checkLocationService(mRootView.getMapHelper());


    }

    @Override
    public void onLocationSuccess(PositionEntity entity) {
        handleLocation(entity);
    }

    @Override
    public void onLocationFailed(String message) {
        // The callback's message is ignored; the user always sees the same string resource.
        mRootView.showMessage(application.getString(R.string.request_location_fail));
    }

    /**
     * A logged-out user is sent to login with RETURN_PREV_PAGE set, whether or not the detail has
     * loaded. A logged-in user gets nothing until the detail is available, and then
     * MakeAppointmentActivity receives the lot id, name, coordinates and address.
     */
    public void makeAppointment() {

        Intent intent;
        if (DMApplication.getInstance().isLoggedIn()) {
            if (null == roadBerthDetail) {
                return;
            }
            intent = new Intent(application, MakeAppointmentActivity.class);

            intent.putExtra("ROAD_ID", roadBerthDetail.getId());
            intent.putExtra("ROAD_NAME", roadBerthDetail.getRoadName());
            intent.putExtra("LATITUDE", roadBerthDetail.getLatitude());
            intent.putExtra("LONGITUDE", roadBerthDetail.getLongitude());
            intent.putExtra("ADDRESS", roadBerthDetail.getAddress());

        } else {
            intent = new Intent(application, LoginActivity.class);
            intent.putExtra("RETURN_PREV_PAGE", true);
        }
        mRootView.launchActivity(intent);
    }

    /**
     * Returns silently when location is off or no live fix has arrived yet. Otherwise it opens the
     * route screen from the latest fix to the view's coordinates.
     */
    public void navigateToRoute() {

        if (!isLocationPermitted()) {
            return;
        }

        if (!hasLocation()) {
            return;
        }

        //打开路径规划页面
        Intent intent = new Intent(application, CalculateRouteActivity.class);
        //开始定位点
        NaviLatLng startPoint = new NaviLatLng(latLng.latitude, latLng.longitude);

        NaviLatLng endPoint = new NaviLatLng(mRootView.getLatitude(), mRootView.getLongitude());
        intent.putExtra("START_POINT", startPoint);
        intent.putExtra("END_POINT", endPoint);
        mRootView.launchActivity(intent);
    }

    /**
     * Loads the share promotion with the fixed argument "3" and shows no loading indicator. A
     * failure leaves promSetting as it was, which is null if nothing has loaded yet.
     */
    public void loadPromSetting() {
        promotionModel.requestPromotion("3")
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<PromSetting>>(errorHandler) {
                    @Override
                    public void onNext(Response<PromSetting> response) {
                        // Non-success codes are dropped here without an alert, unlike the other
                        // loaders in this class.
                        if ("000000".equals(response.getCode())) {
                            promSetting = response.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Shows loading while the request runs. On success it caches the detail and maps each field
     * onto a view control; on any other code it shows the response description in an alert.
     */
    public void loadParkingLotDetail(String roadId, String roadName) {
        parkingLotRepository.getRoadBerthDetail(roadId, roadName)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<RoadBerthDetail>>(errorHandler) {
                    @Override
                    public void onNext(Response<RoadBerthDetail> response) {
                        if ("000000".equals(response.getCode())) {
                            roadBerthDetail = response.getData();

                            mRootView.showPhone(roadBerthDetail.getRoadName());
                            mRootView.showMarkerTitle(roadBerthDetail.getAddress());

                            //设置收藏按钮点击状态
                            collectId = roadBerthDetail.getCollectId();
                            // An empty or null collectId means the lot is not collected, so
                            // setLocationEnabled(false); any other value gives true. The collect
                            // and cancel calls later flip the same control.
                            if (StringUtils.isEmpty(collectId)) {
                                mRootView.setLocationEnabled(false);
                            } else {
                                mRootView.setLocationEnabled(true);
                            }

                            // Only the exact string "1" counts; null or any other value gives
                            // false.
                            boolean isIndoor = "1".equals(roadBerthDetail.getIsCanOrder());
                            mRootView.setIndoorEnabled(isIndoor);

                            // For example, when the route is not ready yet and getIsCanOrder is
                            // "1", the my-location control is shown and the taller bottom-button
                            // height is used. If either condition fails, the control is hidden and
                            // the shorter height is used.
                            if (!mRootView.isRouteReady() && isIndoor) {
                                mRootView.setMyLocationVisible(true);
                                updateTopContentHeight(true);
                            } else {
                                mRootView.setMyLocationVisible(false);
                                updateTopContentHeight(false);
                            }

                            //设置道路剩余停车位
                            String fixedNum = "0";
                            if (!StringUtils.isEmpty(roadBerthDetail.getTotalRemainFixedNum())) {
                                fixedNum = roadBerthDetail.getTotalRemainFixedNum();
                            }
                            mRootView.showAddress(fixedNum);

                            //设置免费停车时长
                            boolean hasFreeTime = false;
                            // With a free time of "15", the view shows "15分钟内免费" and traffic is
                            // enabled; an empty value leaves the price text untouched and disables
                            // traffic.
                            if (!StringUtils.isEmpty(roadBerthDetail.getFreeTime())) {
                                hasFreeTime = true;
                                mRootView.showPrice(roadBerthDetail.getFreeTime() + "分钟内免费");
                                mRootView.setTrafficEnabled(true);
                            } else {
                                mRootView.setTrafficEnabled(false);
                            }

                            boolean hasLayers = "1".equals(roadBerthDetail.getIsCanMonthly());
                            mRootView.setCompassEnabled(hasLayers);

                            // Visible only when a free time exists and getIsCanMonthly is exactly
                            // "1".
                            mRootView.setScaleVisible(hasFreeTime && hasLayers);

                            //设置空闲停车位
                            mRootView.showTip(roadBerthDetail.getEmptyCount());

                            //设置单个道路停车位
                            mRootView.showParkingName(roadBerthDetail.getBerthTotal());

                            //设置道路收费规则
                            String currentContent = roadBerthDetail.getChargeRule();

                            // An empty rule clears the markers. Otherwise the rule text is wrapped
                            // in an HTML page that links the in-app stylesheet, and that page is
                            // passed to showTitle.
                            if (StringUtils.isEmpty(currentContent)) {
                                mRootView.clearMarkers();
                            } else {
                                HtmlBuilder builder = new HtmlBuilder();
                                builder.reset();
                                builder.head().append("<link rel='stylesheet' href='file:///android_asset/css/in_page_web.css' type='text/css'/>");
                                builder.body().append(currentContent);
                                String corrField = builder.build();
                                mRootView.showTitle(corrField);
                            }
                        } else {
                            // The cast requires the view to be a BaseActivity2; any other view
                            // type throws ClassCastException here.
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Being in navigation wins over hasBottomButton when choosing one of three dimension
     * resources. The pixel value is truncated to an int and passed to both setZoomLevel and
     * setMapType; the cast requires the view to be a Context.
     */
    public void updateTopContentHeight(boolean hasBottomButton) {
        float topContentHeight;
        if (mRootView.isNavigating()) {
            topContentHeight = ((Context) mRootView).getResources().getDimension(R.dimen.parking_lot_detail_third_top_content_height);
        } else if (hasBottomButton) {
            topContentHeight = ((Context) mRootView).getResources().getDimension(R.dimen.parking_lot_detail_top_content_height);
        } else {
            topContentHeight = ((Context) mRootView).getResources().getDimension(R.dimen.parking_lot_detail_unappointment_top_content_height);
        }
        mRootView.setZoomLevel((int) topContentHeight);
        mRootView.setMapType((int) topContentHeight);
    }

    /**
     * Needs the loaded detail for the lot id. On success it stores the returned collectId so
     * cancelCollect can use it, marks the control as collected, and posts a RoadMarkChangeEvent on
     * the default EventBus for the map.
     */
    public void collectParkingLot() {
        if (roadBerthDetail == null) {
            return;
        }
        roadCollectModel.requestCollectionDetail(roadBerthDetail.getId())
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<CollectionBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<CollectionBean> response) {
                        if ("000000".equals(response.getCode())) {
                            CollectionBean bean = response.getData();
                            collectId = bean.getCollectId();

                            //修改收藏按钮状态
                            mRootView.setLocationEnabled(true);

                            mRootView.showMessage("收藏成功");

                            //发消息给地图
                            EventBus.getDefault().post(new RoadMarkChangeEvent());
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Works only after a collectId is known, whether from the detail or from a collect call. On
     * success the control is turned off and the same RoadMarkChangeEvent is posted.
     */
    public void cancelCollect() {
        if (StringUtils.isEmpty(collectId)) {
            return;
        }

        //取消收藏
        roadCollectModel.cancelCollection(collectId)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        if ("000000".equals(response.getCode())) {
                            //修改收藏按钮状态
                            mRootView.setLocationEnabled(false);

                            mRootView.showMessage("已取消收藏");

                            //发消息给地图
                            EventBus.getDefault().post(new RoadMarkChangeEvent());
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Creates a new locator on every call and registers this presenter as its listener. If the
     * locator already has a last LatLng, the camera moves there at zoom 15. If the application
     * holds a stored position, the route is planned from it at once and firstLocation is cleared,
     * so the first live fix will not plan again.
     */
    public void startLocating() {
        locator = new AMapLocator(mRootView.getMapHelper(), 30000L);
        locator.setListener(this);
        if (locator.getLastLatLng() != null) {
            mRootView.moveCamera(CameraUpdateFactory.newLatLngZoom(locator.getLastLatLng(), 15.0F));
        }
        if (DMApplication.getInstance().getPosition() != null) {
            firstLocation = false;
            planRoute(DMApplication.getInstance().getPosition());
        }
    }

    public void stopLocating() {
        if (locator != null) {
            locator.startLocation();
        }
    }

    /**
     * Calls stopLocating only when both coarse and fine location permissions are granted, checked
     * against the map helper.
     */
    public void stopLocatingIfPermitted() {
        if (ContextCompat.checkSelfPermission(mRootView.getMapHelper(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mRootView.getMapHelper(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            stopLocating();
        }
    }

    /**
     * Only a successful grant calls stopLocating; both denial callbacks, including
     * deny-and-never-ask, do nothing.
     */
    public void requestLocationPermission() {
        PermissionUtil.requestLocation(new PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissionList) {

            }

            @Override
            public void onRequestPermissionSuccess() {
                stopLocating();
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissionList) {

            }
        }, mRootView.getRxPermissions(), errorHandler);

    }

    /**
     * Expects startLocating to have created the locator already; it stops updates but, unlike
     * onDestroy, does not destroy the locator.
     */
    public void releaseLocator() {
        locator.stopLocation();
    }

    /**
     * Refuses to share, with a message, unless both the promotion and the detail are loaded and
     * the promotion has a picture URL and a link.
     */
    public void showShareDialog(FragmentTransaction ft) {
        if (promSetting == null || roadBerthDetail == null || StringUtils.isEmpty(promSetting.getPicUrl()) || StringUtils.isEmpty(promSetting.getUrl())) {
            mRootView.showMessage("获取分享配置失败");
            return;
        }
        // The road id is appended directly to the promotion link, so a link "abc" and id "12" give
        // "abc12".
        String promotionUrl = promSetting.getUrl() + roadBerthDetail.getId();
        // The road name takes the first slot, and the promotion content and picture are reused
        // with the per-lot link.
        PromSetting currentPromotion = new PromSetting(roadBerthDetail.getRoadName(), promSetting.getContent(), promSetting.getPicUrl(), promotionUrl);
        Bundle bundle = new Bundle();

        bundle.putSerializable("SHARE_PARAMS", currentPromotion);

        ShareDialog fragment = ShareDialog.newInstance(bundle);
        // All three share callbacks are empty, so the outcome of a share has no effect here.
        fragment.setPlatformListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        fragment.show(ft, "ShareDialog");
    }

    static {
        Color.argb(180, 3, 145, 255);
        Color.argb(10, 0, 0, 180);
    }
}
