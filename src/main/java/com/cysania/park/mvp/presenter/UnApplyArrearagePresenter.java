/*
 * Presents a plate-based order search and the user's bound cars. loadOrders fetches one page of
 * orders for the view's search text into a presenter-owned list. A refresh clears that list and
 * any other load appends to it; the whole list then goes to the view together with the next-page
 * flag. loadBoundCars turns the bound-car response into plate strings for the view's filter
 * options. addCar submits a plate through the report model and shows a message for the outcome.
 * The orders list exists only between onStart and onDestroy, so loads must run inside that window.
 * Unknown-host, refused-connection and timeout failures lead to different view states than other
 * errors.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.CarModel2;
import com.cysania.park.contract.ParkingOrderModel;
import com.cysania.park.contract.ParkingOrderPageView;
import com.cysania.park.contract.PoiSearchModel;
import com.cysania.park.contract.ReportModel;
import com.cysania.park.mvp.model.entity.CarBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.ParkingOrderInfo;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UnApplyArrearagePresenter extends BasePresenter<PoiSearchModel, ParkingOrderPageView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    @Inject
    ParkingOrderModel orderModel;

    /**
     * Despite the field name, this is the ReportModel, and only addCar uses it.
     */
    @Inject
    ReportModel carModel;

    @Inject
    CarModel2 userModel;

    /**
     * Reset to 1 on a refresh and incremented on each successful load, so it is 2 right after a
     * refresh and grows by one per appended page. The page actually requested is the caller's page
     * argument.
     */
    private int pageIndex = 1;

    /**
     * Created in onStart and set to null in onDestroy. The view receives this same instance
     * through showOrders.
     */
    private List<ParkingOrderInfo> orders;

    @Inject
    public UnApplyArrearagePresenter(PoiSearchModel model, ParkingOrderPageView rootView) {
        super(model, rootView);
    }

    private void incrementPage() {
        pageIndex++;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new list on each start drops any orders kept from an earlier start.
        orders = new ArrayList<>();
    }

    /**
     * Makes no request when the view has no plate searched for. Without isRefresh, pages accumulate: two
     * successful loads of 10 items show 20. With isRefresh, the list is cleared first.
     */
    public void loadOrders(int page, boolean isRefresh) {
        // On this early return no view callback runs, so a loading indicator shown by the caller
        // stays up.
        if (StringUtils.isEmpty(mRootView.getSearchText())) {
            return;
        }
        // The second argument is always "1", and page is passed to the model unchanged.
        orderModel.loadParkingOrders(mRootView.getSearchText(), "1", page)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<ParkingOrderInfo>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<ParkingOrderInfo>> response) {
                        // The refresh indicator stops before the code is checked, so it also stops
                        // on a response other than "000000".
                        mRootView.stopRefreshing();
                        if ("000000".equals(response.getCode())) {
                            DataBean<ParkingOrderInfo> dataBean = response.getData();
                            List<ParkingOrderInfo> list = dataBean.getList();
                            // The list is cleared only after the new page has arrived, so old rows
                            // stay on screen while a refresh is in flight and after a refresh that
                            // fails. Example: with 20 rows shown, a successful refresh returning
                            // 10 leaves 10.
                            if (isRefresh) {
                                pageIndex = 1;
                                orders.clear();
                            }
                            incrementPage();

                            orders.addAll(list);
                            mRootView.showOrders(orders, dataBean.isHasNextPage());
                            mRootView.stopLoadMore();
                        } else {
                            // Here the dialog is hosted by getHostActivity(), which must be a
                            // BaseActivity2.
                            new DialogLauncher((BaseActivity2) mRootView.getHostActivity()).showAlert(response.getDescription()
                                    , application.getString(R.string.i_know)
                                    , () -> {
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // network failure on a refresh while nothing has been loaded yet
                        if ((t instanceof UnknownHostException
                                || t instanceof ConnectException
                                || t instanceof SocketTimeoutException)) {
                            // Only a refresh with an empty list shows the network-error state. A
                            // network failure while loading more, or while rows are shown, falls
                            // through like any other error.
                            if (isRefresh && orders.size() == 0) {
                                mRootView.showNetError();
                                return;
                            }
                        }
                        // Reached for every error except the case that returned above.
                        mRootView.startRefreshing();
                    }
                });
    }

    public void addCar(String plate) {
        // Both trailing arguments are always "1". The loading indicator covers the whole request
        // and is hidden on success, error or disposal.
        carModel.submitReport(plate, "1", "1")
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        if ("000000".equals(response.getCode())) {
                            mRootView.showMessage(application.getString(R.string.add_car_success));
                        } else if ("300306".equals(response.getCode())) {
                            mRootView.showMessage("车辆已被他人绑定");
                        } else {
                            mRootView.showMessage(response.getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void loadBoundCars() {
        userModel.getCars("")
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
                        // The empty view is hidden for any response, including one whose code is
                        // not "000000".
                        mRootView.hideEmptyView();
                        if ("000000".equals(response.getCode())) {
                            List<CarBean> cars = response.getData();
                            ArrayList<String> plates = new ArrayList<>();
                            // A null or empty car list still reaches showFilterOptions as an empty
                            // list. Plates keep the response order, and duplicates are not
                            // removed, so two cars with one plate give a two-element list.
                            if (cars != null && cars.size() > 0) {
                                for (CarBean car : cars) {
                                    plates.add(car.getPlateNum());
                                }
                            }

                            mRootView.showFilterOptions(plates);
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView.getHostActivity()).showAlert(response.getDescription()
                                    , application.getString(R.string.i_know)
                                    , () -> {
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof UnknownHostException
                                || t instanceof ConnectException
                                || t instanceof SocketTimeoutException) {
                            // Network failures also show the no-more-data state, and every error
                            // ends with the empty view.
                            mRootView.showNoMoreData();
                        }
                        mRootView.showEmptyView();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.orderModel = null;
        this.carModel = null;
        this.userModel = null;
        // After this, the models and the list are null, so no load method may be called on this
        // presenter.
        orders = null;
    }
}
