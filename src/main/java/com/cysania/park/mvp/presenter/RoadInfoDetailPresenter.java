/*
 * Runs the street-parking detail screen. It loads a berth's detail, lets the user collect or
 * un-collect it, and opens a share dialog built from a promotion template plus the berth id. It
 * also tracks the device location to plan and navigate a route to the berth. Server calls are
 * RxJava chains on io, observed on the main thread and bound to the view's lifecycle; the detail
 * and collect calls show non-"000000" codes in an alert. The detail, collect id and share template
 * are cached in fields that later calls read. Location needs initLocation before startLocation or
 * stopLocation, and the route is planned once, from either the app's cached position or the first
 * fix.
 */
package com.cysania.park.mvp.presenter;

import android.Manifest;
import android.app.Application;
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
import com.cysania.park.contract.FeedbackModel2;
import com.cysania.park.contract.PromotionModel;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.contract.RouteView;
import com.cysania.park.mvp.model.entity.CollectionBean;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.PromSetting;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.RoadBerthDetail;
import com.cysania.park.mvp.model.entity.event.RoadMarkChangeEvent;
import com.cysania.park.mvp.ui.activity.CalculateRouteActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.ShareDialog;
import com.cysania.park.mvp.ui.dialog.alert.OneButtonDialog;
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
 * 街道车位详情P层
 */
public class RoadInfoDetailPresenter extends BasePresenter<FeedbackModel2, RouteView> implements LocationCallback {

    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;
    /**
     * Model for berth detail requests, separate from the FeedbackModel2 passed to the constructor.
     */
    RoadBerthModel roadModel;
    /**
     * Model used both to collect and to un-collect a berth.
     */
    CollectionModel collectModel;
    PromotionModel recommendationModel;

    /**
     * Set by loadRoadDetail. While it is null, collectRoad returns at once and showShareDialog
     * shows its failure message.
     */
    private RoadBerthDetail roadBerthDetail;
    private PromSetting promSetting = null;

    /**
     * ARGB values: the stroke is blue at alpha 180 of 255, and the fill is dark blue at alpha 10,
     * nearly transparent.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    private AMapLocator locationHelper;
    /**
     * Latest fix from onLocationSuccess; navigateToRoute needs it to be non-null.
     */
    private LatLng myLatLng;
    /**
     * Id of this berth's collect entry. Empty or null means not collected, and its presence
     * decides setNavigationEnabled.
     */
    private String collectId;
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    /**
     * True until a route has been planned. initLocation or the first fix sets it to false, so
     * later fixes don't plan again.
     */
    private boolean firstLocate = true;


    public RoadInfoDetailPresenter(FeedbackModel2 model, RouteView rootView) {
        super(model, rootView);
    }


    /**
     * The start is the given position and the end is the berth coordinates from the view. The view
     * performs the route search for this pair.
     */
    private void planRoute(PositionEntity entity) {
        startPoint = new LatLonPoint(entity.latitude, entity.longitude);
        endPoint = new LatLonPoint(mRootView.getLatitude(), mRootView.getLongitude());
        RouteSearch.FromAndTo ft = new RouteSearch.FromAndTo(startPoint, endPoint);
        mRootView.planRoute(ft);
    }

    /**
     * Every fix updates myLatLng and the app-wide position, but only the first one plans a route.
     * With no cached position, fix A plans from A and clears firstLocate; fix B then only updates
     * the stored position.
     */
    private void updatePosition(PositionEntity entity) {
        myLatLng = new LatLng(entity.latitude, entity.longitude);
        DMApplication.getInstance().setPosition(entity);
        if (firstLocate) {
            firstLocate = false;
            planRoute(entity);
        }
    }

    /**
     * Both MapUtils location checks must pass; otherwise navigateToRoute returns without doing
     * anything.
     */
    private boolean hasLocationPermission() {
        return MapUtils.isLocationEnabled(mRootView.getActivity()) &&
                MapUtils.checkLocationService(mRootView.getActivity());
    }

    private boolean hasMyLocation() {
        return myLatLng != null;
    }

    public void showShareDialog(FragmentTransaction ft) {
        // Needs the share template from loadPromSetting, the berth from loadRoadDetail, and a
        // picture and link in the template.
        if (promSetting == null || roadBerthDetail == null || StringUtils.isEmpty(promSetting.getPicUrl())
                || StringUtils.isEmpty(promSetting.getUrl())) {
            mRootView.showMessage("获取分享配置失败");
            return;
        }
        // The berth id is appended to the template link, and the road name replaces the template
        // title. Building a new object leaves the cached template unchanged for repeat calls.
        String url = promSetting.getUrl() + roadBerthDetail.getId();
        PromSetting setting = new PromSetting(roadBerthDetail.getRoadName(),
                promSetting.getContent(), promSetting.getPicUrl(), url);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SHARE_PARAMS", setting);
        ShareDialog dialog = ShareDialog.newInstance(bundle);
        // Share outcomes reported by each platform are received here and ignored.
        dialog.setPlatformListener(new PlatformActionListener() {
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
        dialog.show(ft, "ShareDialog");
    }

    @Override
    public void onLocationSuccess(PositionEntity entity) {
        // Called by the locator that initLocation registers with setListener.
        updatePosition(entity);
    }

    @Override
    public void onLocationFailed(String errorCode) {
        // The error code is not shown; the user sees only a generic resource message.
        mRootView.showMessage(application.getString(R.string.request_location_fail));
    }

    /**
     * 请求街道车位详情
     */
    public void loadRoadDetail(String roadId, String carportId) {
        // On success the detail and its collect id are cached before the view is updated. The
        // collect, share and navigation calls that follow read those fields.
        roadModel.getRoadBerthDetail(roadId, carportId)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<RoadBerthDetail>>(errorHandler) {
                    @Override
                    public void onNext(Response<RoadBerthDetail> response) {
                        if ("000000".equals(response.getCode())) {
                            roadBerthDetail = response.getData();
                            collectId = roadBerthDetail.getCollectId();
                            // Enabled exactly when the berth has a collect id; an empty or null id
                            // gives false.
                            mRootView.setNavigationEnabled(!StringUtils.isEmpty(collectId));
                            mRootView.showBerthDetail(roadBerthDetail);
                        } else {
                            BaseActivity2 activity = (BaseActivity2) mRootView;
                            DialogLauncher help = new DialogLauncher(activity);
                            help.showAlert(response.getDescription(), application.getString(R.string.i_know),
                                    new OneButtonDialog.Listener() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 取消收藏
     */
    public void cancelCollect() {
        // There is nothing to cancel when the berth has no collect id.
        if (StringUtils.isEmpty(collectId)) {
            return;
        }
        collectModel.cancelCollection(collectId)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        if ("000000".equals(response.getCode())) {
                            // Reverses the state set by collectRoad. The RoadMarkChangeEvent tells
                            // other subscribers that the collection changed.
                            mRootView.setNavigationEnabled(false);
                            mRootView.showMessage("已取消收藏");
                            EventBus.getDefault().post(new RoadMarkChangeEvent());
                        } else {
                            BaseActivity2 activity = (BaseActivity2) mRootView;
                            DialogLauncher help = new DialogLauncher(activity);
                            help.showAlert(response.getDescription(), application.getString(R.string.i_know),
                                    new OneButtonDialog.Listener() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 收藏某个地点
     */
    public void collectRoad() {
        // Requires loadRoadDetail to have succeeded, because the berth id comes from the cached
        // detail.
        if (roadBerthDetail == null) {
            return;
        }
        collectModel.requestCollectionDetail(roadBerthDetail.getId())
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<CollectionBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<CollectionBean> response) {
                        if ("000000".equals(response.getCode())) {
                            CollectionBean bean = response.getData();
                            // Keeps the new collect id so that cancelCollect can later remove this
                            // entry.
                            collectId = bean.getCollectId();
                            mRootView.setNavigationEnabled(true);
                            mRootView.showMessage("收藏成功");
                            EventBus.getDefault().post(new RoadMarkChangeEvent());
                        } else {
                            BaseActivity2 activity = (BaseActivity2) mRootView;
                            DialogLauncher help = new DialogLauncher(activity);
                            help.showAlert(response.getDescription(), application.getString(R.string.i_know),
                                    new OneButtonDialog.Listener() {
                                        @Override
                                        public void onConfirm() {
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * App推广
     */
    public void loadPromSetting() {
        // Requests the promotion template of type "4". Only a "000000" response replaces
        // promSetting, and onNext shows nothing to the user.
        recommendationModel.requestPromotion("4")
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
                        if ("000000".equals(response.getCode())) {
                            promSetting = response.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void requestLocationPermission() {
        // Only a grant starts location. Both kinds of denial, including never-ask-again, are
        // ignored.
        PermissionUtil.RequestPermission callback = new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                startLocation();
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {

            }
        };
        // The request runs through the RxPermissions instance that the view supplies.
        PermissionUtil.requestLocation(callback, mRootView.getRxPermissions(), errorHandler);
    }


    public void initLocation() {
        // 初始化定位
        locationHelper = new AMapLocator(mRootView.getActivity(), 30 * 1000L);
        locationHelper.setListener(this);
        if (locationHelper.getLastLatLng() != null) {
            // Shows the last known point at zoom level 15 right away, before any new fix arrives.
            mRootView.moveCamera(CameraUpdateFactory.newLatLngZoom(locationHelper.getLastLatLng(), 15));
        }

        // With a cached app position, the route is planned now and firstLocate is cleared, so the
        // first fix won't plan it again.
        if (DMApplication.getInstance().getPosition() != null) {
            firstLocate = false;
            planRoute(DMApplication.getInstance().getPosition());
        }
    }

    public void startLocation() {
        // Does nothing if initLocation has not run yet.
        if (locationHelper != null) {
            locationHelper.startLocation();
        }
    }

    public void stopLocation() {
        // Unlike startLocation, this has no null check, so initLocation must have run before it.
        locationHelper.stopLocation();
    }

    public void locateIfPermitted() {
        // Starts location only when both coarse and fine permissions are already granted. It never
        // asks for them; requestLocationPermission does that.
        if (ContextCompat.checkSelfPermission(mRootView.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mRootView.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }


    @Override
    public void onDestroy() {
        // Clears the cached data and models, then stops and releases the locator if initLocation
        // created one.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.roadModel = null;
        this.collectModel = null;
        this.recommendationModel = null;
        this.roadBerthDetail = null;
        this.promSetting = null;
        if (locationHelper != null) {
            locationHelper.stopLocation();
            locationHelper.destroy();
        }
    }


    public void navigateToRoute() {
        // Needs location enabled and at least one fix; otherwise nothing happens.
        if (!hasLocationPermission() || !hasMyLocation())
            return;
        Intent intent = new Intent(application, CalculateRouteActivity.class);
        // The start is the last fix and the end is the berth coordinates from the view; both are
        // passed to CalculateRouteActivity as extras.
        NaviLatLng start = new NaviLatLng(myLatLng.latitude, myLatLng.longitude);
        NaviLatLng end = new NaviLatLng(mRootView.getLatitude(), mRootView.getLongitude());
        intent.putExtra("START_POINT", start);
        intent.putExtra("END_POINT", end);
        mRootView.launchActivity(intent);
    }
}
