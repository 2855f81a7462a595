/*
 * Fetches the parking lots offered for a given date and time, keeps the latest result, and shows
 * it. On errors it chooses between a retry view and an empty view based on the error type and
 * whether any lots are held. openMakeAppointment sends a logged-in user to the booking screen with
 * the lot's fields plus the view's coordinates; otherwise it opens login. onStart creates the
 * initial empty list that the error callback reads, so it must run before loadParkingLots.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.ParkingLotListModel2;
import com.cysania.park.contract.AppointmentParkingLotView;
import com.cysania.park.mvp.model.entity.AppointmentParkingLotListBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.LoginActivity;
import com.cysania.park.mvp.ui.activity.MakeAppointmentActivity;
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

public class AppointmentParkingLotListPresenter extends BasePresenter<ParkingLotListModel2, AppointmentParkingLotView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Holds the lots from the most recent successful load, or the empty list from onStart. The
     * error callback checks its size.
     */
    private List<AppointmentParkingLotListBean> parkingLots;

    public AppointmentParkingLotListPresenter(ParkingLotListModel2 model, AppointmentParkingLotView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        parkingLots = new ArrayList<>();
    }

    public void loadParkingLots(String date, String time) {
        mModel.requestParkingLotList(date, time)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Loading is shown on subscribe. On success it is hidden in onNext and again
                    // by doFinally.
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<AppointmentParkingLotListBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<AppointmentParkingLotListBean>> dataBeanResponse) {
                        // Only code "000000" counts as success.
                        if ("000000".equals(dataBeanResponse.getCode())) {
                            mRootView.hideLoading();
                            DataBean<AppointmentParkingLotListBean> dataBean = dataBeanResponse.getData();
                            List<AppointmentParkingLotListBean> list = dataBean.getList();
                            // Keeps the list object from the response itself (or an empty list
                            // when none comes), not a copy in the ArrayList created in a().
                            parkingLots = list != null ? list : new ArrayList<>();
                            mRootView.showContent();
                            // Each successful load replaces the shown list rather than appending
                            // to it.
                            mRootView.showParkingLots(parkingLots);
                        } else {
                            // A failure code shows the empty view and then the server's
                            // description in an alert, and parkingLots is left unchanged.
                            mRootView.showEmptyView();
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert(dataBeanResponse.getDescription(), application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Retry appears only for network-type errors when no lots are held. For
                        // example, a first load that times out shows retry, while the same timeout
                        // after lots were loaded shows the empty view. A successful response with
                        // no lots also leaves the size at 0.
                        if ((t instanceof UnknownHostException || t instanceof ConnectException ||
                                t instanceof SocketTimeoutException) && parkingLots.size() == 0) {
                            mRootView.showRetry();
                        } else {
                            mRootView.showEmptyView();
                        }
                    }
                });
    }

    /**
     * 打开预约下单页面
     */
    public void openMakeAppointment(AppointmentParkingLotListBean lot) {
        // The logged-in check decides between the booking screen and login.
        if (DMApplication.getInstance().isLoggedIn()) {
            Intent intent = new Intent(application, MakeAppointmentActivity.class);
            intent.putExtra("MAP_ID", lot.getMapId());
            intent.putExtra("ROAD_ID", lot.getRoadId());
            intent.putExtra("ROAD_NAME", lot.getRoadName());
            // Latitude and longitude come from the view, not from the lot.
            intent.putExtra("LATITUDE", mRootView.getLatitude());
            intent.putExtra("LONGITUDE", mRootView.getLongitude());
            intent.putExtra("ADDRESS", lot.getAddress());
            intent.putExtra("FLOOR", lot.getYFloor());
            intent.putExtra("REMARK", lot.getRemark());
            intent.putExtra("SHARE_NUM", lot.getShareNum());
            intent.putExtra("PARK_CODE", lot.getParkCode());
            mRootView.launchActivity(intent);
        } else {
            // Login is opened with RETURN_PREV_PAGE set to true; none of the lot's data is passed
            // along.
            Intent intent = new Intent(application, LoginActivity.class);
            intent.putExtra("RETURN_PREV_PAGE", true);
            mRootView.launchActivity(intent);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        // After this, loadParkingLots must not be called, because its error callback reads
        // parkingLots.
        this.parkingLots = null;
    }
}
