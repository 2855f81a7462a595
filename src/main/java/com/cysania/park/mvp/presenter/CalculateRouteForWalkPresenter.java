/*
 * Gets the user's position once and starts walking navigation from it. startLocating must run
 * first: it creates the locator with this presenter as listener and shows the last known position,
 * if there is one. requestLocationPermission then asks for a single fix once permission is
 * granted. onLocationSuccess hands that fix to the view as the navigation start, while a failure
 * only shows a message.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.amap.api.navi.model.NaviLatLng;
import com.cysania.park.app.location.AMapLocator;
import com.cysania.park.app.location.LocationCallback;
import com.cysania.park.contract.NavigationView;
import com.cysania.park.contract.OrderModel2;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CalculateRouteForWalkPresenter extends BasePresenter<OrderModel2, NavigationView> implements LocationCallback {

    AppManager appManager;
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;

    private AMapLocator locationHelper;

    public CalculateRouteForWalkPresenter(OrderModel2 orderModel, NavigationView rootView) {
        super(orderModel, rootView);
    }

    @Override
    public void onLocationSuccess(PositionEntity position) {
        mRootView.startNavigation(new NaviLatLng(position.latitude, position.longitude));
    }

    /**
     * 申请定位权限
     */
    public void requestLocationPermission() {
        PermissionUtil.requestLocation(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Without an earlier startLocating, the grant does nothing because there is no
                // locator to start.
                if (locationHelper != null) {
                    locationHelper.startOnceLocation();
                }
            }

            // Denial, including never-ask-again, leaves the view with no location and no message.
            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {

            }
        }, mRootView.getPermissions(), this.errorHandler);
    }

    /*初始化定位*/
    public void startLocating() {
        // Each call creates a new locator and replaces any earlier one.
        locationHelper = new AMapLocator(((BaseActivity2) mRootView), 30000L);
        locationHelper.setListener(this);
        if (locationHelper.getLastLatLng() != null) {
            mRootView.showLocation(locationHelper.getLastLatLng());
        }
    }

    @Override
    public void onLocationFailed(String errorCode) {
        mRootView.showMessage("定位失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Stops and releases the locator after the base cleanup. This relies on startLocating
        // having created it.
        locationHelper.stopLocation();
        locationHelper.destroy();
    }
}
