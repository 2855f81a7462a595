/*
 * Loads one of the user's parking lot records and routes it to a view method by its share status.
 * The record is kept for two follow-up navigation actions. loadDetail fetches by id, shows a
 * loading indicator while the request runs, and stores the result in parkingLotDetail.
 * openPublishPage and openAuthDataPage both read that stored detail and do nothing until a load
 * has succeeded.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.ParkingLotDetailModel2;
import com.cysania.park.contract.ParkingLotDetailView2;
import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.PublishParkingLotActivity;
import com.cysania.park.mvp.ui.activity.ShowAuthDataActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyParkingLotDetail1Presenter extends BasePresenter<ParkingLotDetailModel2, ParkingLotDetailView2> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    /**
     * Set by the last successful loadDetail; null before that and after onDestroy.
     */
    private MyParkingLotDetailBean parkingLotDetail;


    public MyParkingLotDetail1Presenter(ParkingLotDetailModel2 model, ParkingLotDetailView2 rootView) {
        super(model, rootView);
    }

    /**
     * Loading is shown when the subscription starts and hidden in doFinally, whether the request
     * succeeds or fails.
     */
    public void loadDetail(String id) {
        mModel.requestParkingLotDetail(id)
                .map(new ResponseCodeChecker<MyParkingLotDetailBean>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<Response<MyParkingLotDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<MyParkingLotDetailBean> response) {
                        if ("000000".equals(response.getCode())) {
                            parkingLotDetail = response.getData();
                            // Share status "0" calls showStatus, "1" calls showPrice and "6" calls
                            // showDetail. Any other value, or null, stores the detail but calls no
                            // view method.
                            if ("0".equals(parkingLotDetail.getShareStatus())) {
                                mRootView.showStatus(parkingLotDetail);

                            } else if ("1".equals(parkingLotDetail.getShareStatus())) {
                                mRootView.showPrice(parkingLotDetail);
                            }else if ("6".equals(parkingLotDetail.getShareStatus())){
                                mRootView.showDetail(parkingLotDetail);
                            }
                        } else {
                            DialogLauncher launcher = new DialogLauncher((BaseActivity2) mRootView);
                            launcher.showAlert(response.getDescription(), mApplication.getString(R.string.i_know), () -> {
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void openPublishPage() {
        if (parkingLotDetail != null) {
            // The view must be a BaseActivity2, which serves as the Intent's context; the whole
            // bean travels under "PARKING_LOT_DETAIL_BEAN".
            Intent intent = new Intent((BaseActivity2) mRootView, PublishParkingLotActivity.class);
            intent.putExtra("PARKING_LOT_DETAIL_BEAN", parkingLotDetail);
            mRootView.launchActivity(intent);
        }
    }

    public void openAuthDataPage() {
        if (parkingLotDetail != null) {
            Intent intent = new Intent((BaseActivity2) mRootView, ShowAuthDataActivity.class);
            // Each list is cast to ArrayList so putExtra accepts it as Serializable. A getter
            // returning another List type would throw ClassCastException here, while null passes
            // the cast.
            intent.putExtra("PARKING_LOT_IMAGE_LIST", (ArrayList) parkingLotDetail.getParkPicUrl());
            intent.putExtra("IDCARD_IMAGE_LIST", (ArrayList) parkingLotDetail.getCardIDUrl());
            intent.putExtra("IMAGE_LIST", (ArrayList) parkingLotDetail.getCertificatUrl());
            mRootView.launchActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.parkingLotDetail = null;
    }

}
