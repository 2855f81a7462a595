/*
 * Lists nearby parking places that can be reserved. startCountdown builds the locator and
 * registers this presenter as its listener, and requestLocationPermission starts a single fix once
 * access is granted. Each successful fix is stored both app-wide and locally, then triggers
 * loadParkingLots, which searches around it and shows the roads with distances from that fix.
 * Location and load failures clear the list and show an error state. Item taps and the orders
 * entry send logged-out users to login with RETURN_PREV_PAGE set. startCountdown must run before a
 * fix can start and before onDestroy.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.location.AMapLocator;
import com.cysania.park.app.location.DistanceCalculator;
import com.cysania.park.app.location.LocationCallback;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.contract.MessageModel2;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.contract.RoadListView;
import com.cysania.park.mvp.model.entity.AppointmentParkingLotBean;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.RoadInfo;
import com.cysania.park.mvp.ui.activity.AppointmentOrderListActivity;
import com.cysania.park.mvp.ui.activity.AppointmentParkingLotListActivity;
import com.cysania.park.mvp.ui.activity.LoginActivity;
import com.cysania.park.mvp.ui.activity.MakeAppointmentActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AppointmentListPresenter extends BasePresenter<MessageModel2, RoadListView> implements LocationCallback {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    RoadBerthModel roadApi;

    /**
     * Created in onStart and nulled in onDestroy. It is only read by onError, and nothing in this
     * class adds to it.
     */
    private List<AppointmentParkingLotBean> parkingLots;

    // 当前经纬度位置
    private LatLng location;

    // 定位
    private AMapLocator positionTimer;

    /**
     * Starts at 1 and is incremented after each successful load. It is not passed to the search
     * here.
     */
    private int page=1;

    @Inject
    public AppointmentListPresenter(MessageModel2 model, RoadListView view) {
        super(model, view);
    }

    @Override
    public void onStart() {
        super.onStart();

        this.parkingLots = new ArrayList<>();
    }

    /**
     * Updates each item in place and returns the same list, so the caller may ignore the result.
     * It does nothing before the first fix or when data is null. Arguments go in latitude and
     * longitude order for both points.
     */
    private List<RoadInfo> computeDistances(List<RoadInfo> data) {
        if (location != null && data != null) {
            double longitude;
            double latitude;
            for (RoadInfo item : data) {
                longitude = item.getLatLng().longitude;
                latitude = item.getLatLng().latitude;

                // The int cast truncates the fraction before formatting; for example 1234.9
                // becomes 1234.
                item.setDistance(MapUtils.formatDistance((int) DistanceCalculator.getInstance().calculateDistance
                        (location.latitude, location.longitude, latitude, longitude)));
            }
        }
        return data;
    }

    @Override
    public void onLocationSuccess(PositionEntity position) {
        // Stored app-wide before location is set, so the success handler of a load can read its
        // address.
        DMApplication.getInstance().setPosition(position);

        location = new LatLng(position.latitude, position.longitude);
        // Every successful fix reloads the list.
        loadParkingLots();
    }

    @Override
    public void onLocationFailed(String errorMessage) {
        showLocationError();
    }

    public void navigateToAppointment(RoadInfo item) {
        if (DMApplication.getInstance().isLoggedIn()) {
            Intent mapDetail;
            // A road with a private lot opens the lot list with ids and coordinates. Otherwise the
            // appointment screen opens directly and also receives the name and address.
            if (item.havePrivateParkingLot()) {
                mapDetail = new Intent(application, AppointmentParkingLotListActivity.class);
                mapDetail.putExtra("MAP_ID", item.getId());
                mapDetail.putExtra("ROAD_ID", item.getRoadId());
                mapDetail.putExtra("LATITUDE", item.getLatitude());
                mapDetail.putExtra("LONGITUDE", item.getLongitude());
            } else {
                mapDetail = new Intent(application, MakeAppointmentActivity.class);
                mapDetail.putExtra("MAP_ID", item.getId());
                mapDetail.putExtra("ROAD_ID", item.getRoadId());
                mapDetail.putExtra("ROAD_NAME", item.getName());
                mapDetail.putExtra("LATITUDE", item.getLatitude());
                mapDetail.putExtra("LONGITUDE", item.getLongitude());
                mapDetail.putExtra("ADDRESS", item.getAddress());
            }
            mRootView.launchActivity(mapDetail);

        } else {
            Intent toLogin = new Intent(application, LoginActivity.class);
            toLogin.putExtra("RETURN_PREV_PAGE", true);
            mRootView.launchActivity(toLogin);
        }
    }

    public void requestLocationPermission() {
        PermissionUtil.requestLocation(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // If startCountdown has not run, a granted permission starts no fix, so no load
                // follows.
                if (positionTimer != null) {
                    positionTimer.startOnceLocation();
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsDenied) {
                // Both kinds of denial end in the same location error state.
                showLocationError();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsAsked) {
                showLocationError();
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    public void loadParkingLots() {
        // This is a no-op until a fix has arrived.
        if (location != null) {
            roadApi.searchRoads(location.latitude, location.longitude, 5000, "2","1")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<com.cysania.park.mvp.model.entity.Response<List<RoadInfo>>>(errorHandler) {
                        @Override
                        public void onNext(com.cysania.park.mvp.model.entity.Response<List<RoadInfo>> response) {
                            // onLocationSuccess stores the app-wide position before setting
                            // location, and location guards this load, so getPosition has been set
                            // when its address is shown here.
                            if ("000000".equals(response.getCode())) {
                                mRootView.refreshRoads();
                                List<RoadInfo> data = response.getData();
                                // Distances are filled in before showRoads so the rows display
                                // them.
                                computeDistances(data);
                                mRootView.setLoading(true);
                                mRootView.showMessage(DMApplication.getInstance().getPosition().getAddress());
                                mRootView.showRoads(data);
                                page++;
                            } else {
                                showLoadError();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // The RxErrorHandler reports the error first. The branches below only
                            // decide the view state.
                            super.onError(t);

                            // Covers unknown host, refused connection and timeout. Because
                            // parkingLots is never filled in this class, this branch takes
                            // hideEmpty for every network error.
                            if (t instanceof UnknownHostException || t instanceof ConnectException || t instanceof SocketTimeoutException) {
                                if (parkingLots == null || parkingLots.size() == 0) {
                                    mRootView.hideEmpty();
                                } else {
                                    showLoadError();
                                }
                            } else {
                                showLoadError();
                            }
                        }
                    });
        }
    }

    /**
     * Clears stale rows by showing an empty list together with the location-failure string.
     */
    private void showLocationError() {
        mRootView.showError();
        mRootView.setLoading(true);
        mRootView.showMessage(application.getString(R.string.request_location_fail));
        mRootView.showMessage(application.getString(R.string.request_location_fail));

        mRootView.showRoads(new ArrayList<>());
    }

    /**
     * Unlike the location error, this passes false to setLoading and uses a fixed message.
     */
    private void showLoadError() {
        mRootView.showError();
        mRootView.setLoading(false);
        mRootView.showMessage("获取可预约的车位失败");
        mRootView.showRoads(new ArrayList<>());
    }

    public void startCountdown() {
        // Requires the view to be a BaseActivity2. With this presenter as listener, fixes arrive
        // at onLocationSuccess and onLocationFailed.
        positionTimer = new AMapLocator((BaseActivity2) mRootView, 30000L);
        positionTimer.setListener(this);
    }

    /**
     * Logged-out users go to login with RETURN_PREV_PAGE so they can come back here.
     */
    public void openAppointmentOrders() {
        Intent toAppointmentOrderList;
        if (DMApplication.getInstance().isLoggedIn()) {
            toAppointmentOrderList = new Intent(application, AppointmentOrderListActivity.class);
        } else {
            toAppointmentOrderList = new Intent(application, LoginActivity.class);
            toAppointmentOrderList.putExtra("RETURN_PREV_PAGE", true);
        }
        mRootView.launchActivity(toAppointmentOrderList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.roadApi = null;
        this.parkingLots = null;

        // positionTimer is dereferenced without a null check, so this assumes startCountdown has
        // run.
        this.positionTimer.stopLocation();
        this.positionTimer.destroy();
    }
}
