/*
 * Loads parking lots that match a keyword from ParkingLotListModel and reports the result to
 * ParkingLotListView. loadParkingLots runs the request on the io scheduler and shows a loading
 * state while it is subscribed. It delivers the response on the main thread and hides the loading
 * state once the stream ends or is disposed. A non-empty list goes to showParkingLots, an empty or
 * null list goes to showEmpty, and any other code raises an alert with the server's description.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.ParkingLotListModel;
import com.cysania.park.contract.ParkingLotListView;
import com.cysania.park.mvp.model.entity.ParkingLotInfoBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SelectParkingLotPresenter extends BasePresenter<ParkingLotListModel, ParkingLotListView> {
    /**
     * errorHandler receives stream failures through ErrorHandleSubscriber, and application
     * resolves the alert's button string. onDestroy clears both.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SelectParkingLotPresenter(ParkingLotListModel model, ParkingLotListView view) {
        super(model, view);
    }

    /**
     * The order of operators matters. doOnSubscribe sits after subscribeOn, so showLoading runs on
     * the thread that calls subscribe, not on io. doFinally sits after observeOn, so hideLoading
     * runs on the main thread after success, error or disposal.
     */
    public void loadParkingLots(String keyword) {
        mModel.getParkingLots(keyword).map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<List<ParkingLotInfoBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<List<ParkingLotInfoBean>> response) {
                        // The literal is compared first, so a null code falls through to the alert
                        // instead of throwing.
                        if ("000000".equals(response.getCode())) {
                            // A null list and a zero-size list both show the empty state. For
                            // example, data holding three lots passes all three to
                            // showParkingLots.
                            if (response.getData() != null && response.getData().size() != 0) {
                                mRootView.showParkingLots(response.getData());
                            } else {
                                mRootView.showEmpty();
                            }
                        } else {
                            // The cast requires the view to be a BaseActivity2. The alert's
                            // callback is empty.
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {});
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
