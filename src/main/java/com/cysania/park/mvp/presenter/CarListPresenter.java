/*
 * Loads the user's car list and deletes cars through the model's reactive calls, then pushes the
 * results to the car list view. onStart must run first, because it creates the carList buffer that
 * loadCarList refills. It also reads the free-parking-time property that both requests pass to
 * onCarSelected after a success. Each request runs on the io scheduler, delivers on the main
 * thread and is bound to the view's lifecycle. Any response code other than "000000" opens an
 * alert with the server's description.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.CarModel2;
import com.cysania.park.contract.CarListView2;
import com.cysania.park.mvp.model.api.service.local.LocalDaoProvider;
import com.cysania.park.mvp.model.entity.CarBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.util.StringUtils;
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CarListPresenter extends BasePresenter<CarModel2, CarListView2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Holds the last successful car list. Each load replaces it rather than merging into it, and
     * whether it is empty decides which error state the view gets.
     */
    private List<CarBean> carList;

    public CarListPresenter(CarModel2 model, CarListView2 rootView){
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        carList = new ArrayList<>();

        //免费停车时长
        String freeparking = LocalDaoProvider.getInstance().getProValueByName("FREE_PARKING_TIME_313");
        // An empty property leaves freeParkingTime at its default of 0, while a non-numeric value
        // makes Integer.valueOf throw NumberFormatException.
        if (!StringUtils.isEmpty(freeparking))
            freeParkingTime = Integer.valueOf(freeparking);
    }

    /**
     * position is the row index the view removes, and it is used only when the server answers with
     * the success code.
     */
    public void deleteCar(String plate, final int position){
        mModel.deleteCar(plate)
                .map(new ResponseCodeChecker<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Loading is shown when the request subscribes and hidden in doFinally, so it
                    // closes on success, error and disposal alike.
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<String> response) {

                        if ("000000".equals(response.getCode())) {

                            mRootView.deleteCar(position);

                            // Passes the value read in onStart, which is 0 if the property was
                            // empty.
                            mRootView.onCarSelected(freeParkingTime);

                        } else {
                            // The view must be a BaseActivity2, or this cast throws
                            // ClassCastException. The alert shows the server's description with a
                            // single acknowledge button whose action does nothing.
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert(
                                            response.getDescription(),
                                            mApplication.getString(R.string.i_know),
                                            () -> {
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
     * Set in onStart and only read afterwards.
     */
    private int freeParkingTime;
    // 获取车辆
    public void loadCarList() {

        // An empty string is passed as the model's query argument. No loading indicator is shown
        // on subscribe, but doFinally still calls hideLoading.
        mModel.getCars("")
                .map(new ResponseCodeChecker<List<CarBean>>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<List<CarBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<List<CarBean>> response) {

                        // Runs before the code check, so the view's refresh state ends whether the
                        // response succeeded or not.
                        mRootView.refreshCars();

                        if ("000000".equals(response.getCode())) {
                            // Clearing before addAll keeps carList equal to the latest server list
                            // instead of letting it grow with each reload.
                            carList.clear();
                            carList.addAll(response.getData());
                            mRootView.showCars(carList);

                            mRootView.onCarSelected(freeParkingTime);

                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(
                                    response.getDescription(),
                                    mApplication.getString(R.string.i_know),
                                    () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // Only a network failure (unknown host, refused connection or timeout)
                        // with nothing loaded yet gets hideProgress. For example, a timeout on the
                        // first load goes there, while a timeout after three cars were shown, or
                        // any other error type, goes to refreshFailed.
                        if((t instanceof UnknownHostException
                                || t instanceof ConnectException
                                || t instanceof SocketTimeoutException)
                                && carList.size() == 0){
                            mRootView.hideProgress();
                        }else
                            mRootView.refreshFailed();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // carList is null after these assignments, so no load or delete callback should run after
        // onDestroy.
        this.mErrorHandler = null;
        this.mApplication = null;
        this.carList = null;
    }
}
