/*
 * Fills a plate-number input with a province abbreviation taken from a one-shot location fix, or
 * with a fixed "粤" when location permission is refused, and turns a submitted plate into an
 * order-detail lookup. startCountDown creates the AMapLocator and registers this presenter as its
 * listener. When requestPermissions succeeds, it asks that locator for a single fix through
 * stopCountDown, so startCountDown must run first or no fix is requested. A successful lookup
 * opens ScanPayDetailActivity with the order number.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.location.AMapLocator;
import com.cysania.park.app.location.LocationCallback;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.contract.InputView2;
import com.cysania.park.contract.ScanOrderDetailModel;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.ScanOrderDetailBean;
import com.cysania.park.mvp.ui.activity.ScanPayDetailActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ScanPlateNumInputPresenter extends BasePresenter<ScanOrderDetailModel, InputView2>
        implements LocationCallback {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    AppManager appManager;

    @Inject
    ImageLoader imageLoader;

    /**
     * Holds the AMapLocator built in startCountDown. It is null until then, and while it is null
     * both stopCountDown and the cleanup in onDestroy skip it.
     */
    private AMapLocator countDownTimer;

    @Inject
    public ScanPlateNumInputPresenter(ScanOrderDetailModel model, InputView2 rootView) {
        super(model, rootView);
    }

    
    /**
     * Asks the locator for one fix if it exists. The answer arrives in onLocationSuccess or
     * onLocationFailed because startCountDown set this presenter as the listener.
     */
    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.startOnceLocation();
        }
    }

    @Override
    public void onLocationSuccess(PositionEntity positionEntity) {
        // The province name from the fix goes through MapUtils.getProvinceAbbreviation, and the
        // result overwrites whatever the input held.
        String provinceAbbr = MapUtils.getProvinceAbbreviation(positionEntity.getProvince());
        mRootView.setInputValue(provinceAbbr);
    }

    /**
     * A failed fix leaves the input unchanged, unlike a refused permission, which writes the fixed
     * abbreviation.
     */
    @Override
    public void onLocationFailed(String errorCode) {

    }

    public void requestPermissions() {
        PermissionUtil.requestLocationPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                stopCountDown();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.setInputValue("粤");
            }

            // Both refusal paths, including never-ask-again, write the same fixed abbreviation.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.setInputValue("粤");
            }
        }, new RxPermissions((BaseActivity2) mRootView), errorHandler);
    }

    public void submitPlateNumber() {
        String numberPlate = mRootView.getInputValue();
        // The plate goes in the first argument with an empty second one, the reverse of the
        // order-number lookup. Whatever getInputValue returns is sent as it is.
        mModel.getScanOrderDetail(numberPlate, "")
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<ScanOrderDetailBean>>(errorHandler) {

                    @Override
                    public void onNext(Response<ScanOrderDetailBean> response) {
                        // On code "000000" only the order number is forwarded, as the ORDER_NUM
                        // extra. Any other code shows the server description in an alert.
                        if ("000000".equals(response.getCode())) {
                            ScanOrderDetailBean scanOrderDetail = response.getData();
                            Intent intent = new Intent(application, ScanPayDetailActivity.class);
                            intent.putExtra("ORDER_NUM", scanOrderDetail.getOrderNum());
                            mRootView.launchActivity(intent);
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(),
                                    application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void startCountDown() {
        // The root view is cast to BaseActivity2 to build the locator, and 30 * 1000 = 30000 is
        // passed as its second argument.
        countDownTimer = new AMapLocator((BaseActivity2) mRootView, 30 * 1000);
        countDownTimer.setListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        // The locator is stopped before it is destroyed. If startCountDown never ran, there is
        // nothing to release.
        if (countDownTimer != null) {
            countDownTimer.stopLocation();
            countDownTimer.destroy();
        }
    }
}
