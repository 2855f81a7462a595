/*
 * Drives a paged list of appointment orders for a view. loadOrders fetches one page on the io
 * scheduler, then on the main thread appends it to orderList or, on refresh, replaces the list,
 * and passes the whole list and the has-next-page flag to the view. pageIndex is the shared page
 * counter that getPage exposes for the next request. onStart must run before any result arrives,
 * because it creates orderList, and onDestroy drops the held references.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.AccountModel2;
import com.cysania.park.contract.AppointmentOrderListModel2;
import com.cysania.park.contract.AppointmentOrderListView;
import com.cysania.park.mvp.model.entity.AppointmentOrderListBean;
import com.cysania.park.mvp.model.entity.DataBean;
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyParkingLotOrderListPresenter extends BasePresenter<AccountModel2, AppointmentOrderListView> {

    RxErrorHandler errorHandler;

    AppManager appManager;
    ImageLoader imageLoader;

    AppointmentOrderListModel2 orderApi;

    Application application;

    /**
     * Holds the orders from every page loaded so far; the same list instance goes to the view on
     * each success, so it grows with each non-refresh page.
     */
    private List<AppointmentOrderListBean> orderList;

    /**
     * The next page to request, read through getPage; it starts at 1 and moves up by one after
     * each successful page.
     */
    private int pageIndex = 1;

    public MyParkingLotOrderListPresenter(AccountModel2 model, AppointmentOrderListView view) {
        super(model, view);
    }

    private void increasePage() {
        pageIndex++;
    }

    @Override
    public void onStart() {
        super.onStart();
        orderList = new ArrayList<>();
    }

    /**
     * The pageIndex parameter is what is sent to the server, and it shadows the field, which only
     * changes in onNext. Example: after a refresh succeeds the field is 2, so a following
     * load-more with getPage() requests page 2 and leaves the field at 3.
     */
    public void loadOrders(int pageIndex, boolean refresh) {
        // The request runs on the io scheduler and results arrive on the main thread; doFinally
        // hides loading after success, error or disposal, and the lifecycle binding ends the
        // stream together with the view.
        orderApi.requestOrderList("1", pageIndex)
                .map(new ResponseCodeChecker<DataBean<AppointmentOrderListBean>>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<AppointmentOrderListBean>>>(errorHandler) {

                    @Override
                    public void onNext(Response<DataBean<AppointmentOrderListBean>> response) {
                        // Only the code 000000 counts as success; any other code stops the
                        // load-more indicator and shows the server's description instead.
                        if ("000000".equals(response.getCode())) {
                            mRootView.stopRefreshing();
                            List<AppointmentOrderListBean> listOfBeans = response.getData().getList();
                            // When refresh is true, the list is replaced rather than
                            // extended, and the counter restarts so that after the increment below
                            // the next page is 2.
                            if (refresh) {
                                MyParkingLotOrderListPresenter.this.pageIndex = 1;
                                orderList.clear();
                            }
                            increasePage();
                            orderList.addAll(listOfBeans);
                            mRootView.showAppointments(orderList, response.getData().isHasNextPage());
                        } else {
                            mRootView.stopLoadMore();
                            // The cast requires the view to be a BaseActivity2, because the alert
                            // is built on that activity.
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {

                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The RxErrorHandler sees the error first; the branches below only settle
                        // the view's refresh or load-more state.
                        super.onError(t);
                        // A network failure while refreshing an empty list shows the network-error page instead
                        if (t instanceof UnknownHostException
                                || t instanceof ConnectException
                                || t instanceof SocketTimeoutException) {
                            if (refresh && orderList.size() == 0) {
                                mRootView.showNetError();
                            } else {
                                mRootView.stopLoadMore();
                            }
                        } else {
                            mRootView.stopLoadMore();
                        }
                    }
                });
    }

    public int getPage() {return pageIndex;}


    @Override
    public void onDestroy() {
        // After the base teardown these references are cleared, so loadOrders must not be called
        // afterwards, since orderApi is then null.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.orderList = null;
        this.orderApi = null;
    }
}
