/*
 * Fetches the user's cars and shows them, with a separate empty state for network failures when
 * nothing has been loaded yet. carList is created in onStart and reused by every load, so onStart
 * must run before a load delivers results. Requests go through the injected CarModel2, not the
 * base model.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.CarListView;
import com.cysania.park.contract.CarModel2;
import com.cysania.park.contract.OrderModel;
import com.cysania.park.mvp.model.entity.CarBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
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

public class SelectCarPresenter extends BasePresenter<OrderModel, CarListView> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    AppManager appManager;

    @Inject
    ImageLoader imageLoader;

    @Inject
    CarModel2 carService;

    /**
     * Cleared and refilled on each successful load, so the view always receives this same list
     * instance. onDestroy sets it to null.
     */
    private List<CarBean> carList;

    @Inject
    public SelectCarPresenter(OrderModel model, CarListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        carList = new ArrayList<>();
    }

    public void loadCarList() {
        // The argument "3" is passed unchanged. Nothing is shown on subscribe, but doFinally still
        // calls hideLoading on the main thread when the call ends.
        carService.getCars("3")
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<List<CarBean>>>(errorHandler) {

                    @Override
                    public void onNext(Response<List<CarBean>> response) {
                        // The empty state is hidden for every response, including ones with an
                        // error code.
                        mRootView.hideEmptyCars();
                        if ("000000".equals(response.getCode())) {
                            carList.clear();
                            // getData must not be null here, because addAll on null throws.
                            carList.addAll(response.getData());
                            mRootView.showCars(carList);
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(),
                                    application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The empty state appears only for an unknown-host, connect or timeout
                        // error while no cars are loaded. A timeout after a load of three cars, or
                        // any other exception, clears the car list view instead.
                        if ((t instanceof UnknownHostException
                                || t instanceof ConnectException
                                || t instanceof SocketTimeoutException
                        ) && carList.size() == 0) {
                            mRootView.showEmptyCars();
                        } else {
                            mRootView.clearCars();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.carList = null;
    }
}
