/*
 * Backs the arrears payment screen: it loads the arrears detail and the appeal status for an
 * order, caches both, and opens the related screens from them. openChargeRule and openCarImages
 * need the detail to be loaded. openAppeal branches on the cached appeal status, which starts at
 * "0" and is reset to "0" whenever the status request fails or returns another code. Both loads
 * use the io scheduler, deliver on the main thread, and are bound to the view's lifecycle.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.OwePaymentModel;
import com.cysania.park.contract.OwePaymentView;
import com.cysania.park.mvp.model.entity.AppealStatusBean;
import com.cysania.park.mvp.model.entity.OwePaymentDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.AppealActivity;
import com.cysania.park.mvp.ui.activity.ChargeRuleActivity;
import com.cysania.park.mvp.ui.activity.ShowCarImagesActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PayForArrearagePresenter extends BasePresenter<OwePaymentModel, OwePaymentView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;


    Application application;
    AppealModel2 appealRepository;
    private OwePaymentDetailBean owePaymentDetail;
    /**
     * "0" is the only value that lets openAppeal open the appeal screen; any other status makes it
     * show appealDescription instead.
     */
    private String appealStatus = "0";
    private String appealDescription;

    public PayForArrearagePresenter(OwePaymentModel model, OwePaymentView rootView) {
        super(model, rootView);
    }

    /**
     * Runs without a loading indicator. A successful response with null data keeps the previous
     * status but still replaces the description.
     */
    public void loadAppealStatus(String currentOrder) {
        appealRepository.getAppealStatus(currentOrder)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<AppealStatusBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<AppealStatusBean> response) {
                        if ("000000".equals(response.getCode())) {
                            AppealStatusBean status = response.getData();
                            if (status != null) {
                                appealStatus = status.getStatus();
                            }
                            // The text comes from the response envelope, not from the status data,
                            // and openAppeal shows it when an appeal cannot be started.
                            appealDescription = response.getDescription();
                        } else {
                            appealStatus = "0";
                            appealDescription = "";
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
                            });
                        }
                    }

                    // super is not called, so a failure only resets the appeal state and never
                    // reaches the error handler.
                    @Override
                    public void onError(Throwable t) {
                        appealStatus = "0";
                        appealDescription = "";
                    }
                });
    }

    /**
     * On success it caches the detail, shows it, ticks the agreement box according to whether car
     * images exist, and sets the payment control.
     */
    public void loadOwePaymentDetail(String parkingNumber, String type) {
        mModel.getOwePaymentDetail(parkingNumber, type)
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
                .subscribe(new ErrorHandleSubscriber<Response<OwePaymentDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<OwePaymentDetailBean> response) {
                        if ("000000".equals(response.getCode())) {
                            owePaymentDetail = response.getData();
                            mRootView.showOwePayment(owePaymentDetail);
                            mRootView.setAgreementChecked(owePaymentDetail.hasCarImages());
                            // Payment is enabled only when type is "0" and the road type is "1";
                            // for example, type "0" with road type "2" leaves it disabled.
                            if ("0".equals(type) && "1".equals(owePaymentDetail.getRoadType())) {
                                mRootView.setPaymentEnabled(true);
                            } else {
                                mRootView.setPaymentEnabled(false);
                            }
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
     * Does nothing until loadOwePaymentDetail has succeeded.
     */
    public void openChargeRule() {
        if (owePaymentDetail != null) {
            Intent intent = new Intent(application, ChargeRuleActivity.class);
            intent.putExtra("ROAD_ID", owePaymentDetail.getRoadId());
            intent.putExtra("PLATE_NUM_STATUS", owePaymentDetail.getPlateNumStatus());
            mRootView.launchActivity(intent);
        }
    }

    /**
     * Like openChargeRule, it stays inert while the detail is null.
     */
    public void openCarImages() {
        if (owePaymentDetail != null) {
            Intent intent = new Intent(application, ShowCarImagesActivity.class);
            intent.putExtra("PARKING_NUM", owePaymentDetail.getParkingNum());
            mRootView.launchActivity(intent);
        }
    }

    public void openAppeal() {

        // APPEAL_ORDER_NUMBER is taken from the view's getOrderNum(). SERVICE_PHONE is added only
        // when the detail has loaded.
        if ("0".equals(appealStatus)) {
            Intent intent = new Intent(application, AppealActivity.class);
            intent.putExtra("APPEAL_ORDER_NUMBER", mRootView.getOrderNum());
            if (owePaymentDetail != null) {
                intent.putExtra("SERVICE_PHONE", owePaymentDetail.getServicePhone());
            }
            mRootView.launchActivity(intent);
        } else {
            // Shown whenever the status is not "0". The description may be empty if the last
            // status request failed.
            new DialogLauncher((BaseActivity2) mRootView).showAlert(appealDescription, "我知道了", () -> {
            }).setAutoLinkMask(4);
        }
    }

    @Override
    public void onDestroy() {
        // appealStatus and appealDescription are kept; only the injected references and the cached
        // detail are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.appealRepository = null;
        this.owePaymentDetail = null;
    }
}
