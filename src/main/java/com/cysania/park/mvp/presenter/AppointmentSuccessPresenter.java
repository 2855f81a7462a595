/*
 * Backs a screen shown after an appointment is made. It loads the order detail and shows the first
 * 16 characters of its start time as a tip. It also collects the device location, so openRoute can
 * launch navigation from the current position to the order's coordinates. The presenter is the
 * locator's callback, so onLocationSuccess fills startPoint, and openRoute and openOrderDetail
 * each do nothing until the state they need is set. startCountDown creates the locator, so a
 * granted permission can only start a location fix after it has run, and onDestroy stops and
 * destroys the locator without a null check, so startCountDown must have been called before the
 * presenter is destroyed.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.amap.api.navi.model.NaviLatLng;
import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.location.AMapLocator;
import com.cysania.park.app.location.LocationCallback;
import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.cysania.park.contract.ParkingRecordModel3;
import com.cysania.park.contract.PermissionView2;
import com.cysania.park.mvp.model.entity.AppointmentOrderDetailBean;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.AppointmentOrderDetailActivity;
import com.cysania.park.mvp.ui.activity.CalculateRouteActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.app.utils.MapUtils;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Appointment Success Presenter
 */

public class AppointmentSuccessPresenter extends BasePresenter<ParkingRecordModel3, PermissionView2>
        implements LocationCallback {

    @Inject
    RxErrorHandler errorHandler;
    /**
     * Detail model used by loadOrderDetail; mModel from the constructor is not called here.
     */
    @Inject
    AppointmentOrderDetailModel2 model;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Set by a successful detail response; openOrderDetail and openRoute both require it.
     */
    private AppointmentOrderDetailBean orderDetail;
    /**
     * Filled only by onLocationSuccess; each successful fix overwrites it.
     */
    private NaviLatLng startPoint;
    /**
     * Created by startCountDown with this presenter as listener; it stays null until then.
     */
    private AMapLocator countDownTimer;

    public AppointmentSuccessPresenter(ParkingRecordModel3 model, PermissionView2 rootView) {
        super(model, rootView);
    }

    public void loadOrderDetail(String userId, String tokenId) {
        String remark4 = "";
        model.requestOrderDetail(userId, tokenId, remark4)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Loading is shown on subscribe and hidden by doFinally after success or
                    // error.
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<AppointmentOrderDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<AppointmentOrderDetailBean> orderDetailBeanResponse) {
                        if ("000000".equals(orderDetailBeanResponse.getCode())) {
                            orderDetail = orderDetailBeanResponse.getData();
                            // Both a non-null bean and a non-empty start time are needed before
                            // the tip is shown.
                            if (orderDetail != null && !StringUtils.isEmpty(orderDetail.getStartTime())) {
                                // Keeps the first 16 characters. A non-empty start time shorter
                                // than 16 characters throws StringIndexOutOfBoundsException.
                                mRootView.showPermissionTip(orderDetail.getStartTime().substring(0, 16));
                            }
                        } else {
                            // A failure code only shows an alert, so orderDetail is replaced only
                            // on success.
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert(orderDetailBeanResponse.getDescription(), application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go only to the shared error handler.
                        super.onError(t);
                    }
                });
    }

    public boolean hasLocationPermission() {
        // Returns true only when the app holds the location permission and the location service is
        // also on. The view's activity must be a BaseActivity2.
        return MapUtils.checkLocationPermission((BaseActivity2) mRootView.getActivity())
                && MapUtils.checkLocationService((BaseActivity2) mRootView.getActivity());
    }

    public void requestLocationPermission() {
        // When permission is granted, a single location fix starts, but only if startCountDown has
        // already created the locator. Both denial callbacks do nothing.
        PermissionUtil.requestLocation(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (countDownTimer != null) {
                    countDownTimer.startOnceLocation();
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsToRequest) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsToRequest) {
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    @Override
    public void onLocationSuccess(PositionEntity positionEntity) {
        // Converts the fix into a navigation start point used by openRoute.
        this.startPoint = new NaviLatLng(positionEntity.latitude, positionEntity.longitude);
    }

    public void startCountDown() {
        // Binds the locator to the view's activity and registers this presenter for its success
        // and failure callbacks.
        countDownTimer = new AMapLocator((BaseActivity2) mRootView, 30000L);
        countDownTimer.setListener(this);
    }

    /**
     * 查看订单详情
     */
    public void openOrderDetail() {
        if (orderDetail != null) {
            Intent intent = new Intent(application, AppointmentOrderDetailActivity.class);
            intent.putExtra("APPOINTMENT_ORDER_ID", orderDetail.getId());
            mRootView.launchActivity(intent);
        }
    }

    /**
     * 导航到终点
     */
    public void openRoute() {
        // Needs both a location fix and a loaded order; otherwise the tap does nothing.
        if (startPoint != null && orderDetail != null) {
            Intent intent = new Intent(application, CalculateRouteActivity.class);
            intent.putExtra("START_POINT", startPoint);
            // The destination comes from the order's latitude and longitude.
            intent.putExtra("END_POINT", new NaviLatLng(orderDetail.getLatitude(), orderDetail.getLongitude()));
            mRootView.launchActivity(intent);
        }
    }

    @Override
    public void onLocationFailed(String errText) {
        // Only a message is shown; startPoint keeps its previous value, or null if no fix has
        // succeeded.
        mRootView.showMessage("定位失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.model = null;
        this.orderDetail = null;
        // These calls run on countDownTimer with no null check, which is why startCountDown must
        // have run earlier.
        this.countDownTimer.stopLocation();
        this.countDownTimer.destroy();
    }

}
