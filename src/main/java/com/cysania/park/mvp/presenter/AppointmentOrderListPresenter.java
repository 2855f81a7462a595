/*
 * Drives a paged list of appointment orders for its view. loadOrders fetches a page through the
 * model on an IO thread, appends a successful page to a list kept across calls, and hands the
 * whole list and the has-next-page flag to the view on the main thread. The page counter is
 * advanced on every successful response and reset first on a refresh; callers read it through
 * getPageIndex. onStart creates the list, so it must run before loadOrders, and onDestroy drops
 * it. openOrderDetail picks a detail screen from an order's status string.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.AppointmentOrderListModel2;
import com.cysania.park.contract.AppointmentOrderListView2;
import com.cysania.park.mvp.model.entity.AppointmentOrderListBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.AppointmentOrderDetailActivity;
import com.cysania.park.mvp.ui.activity.AppointmentOtherOrderDetailActivity;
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

public class AppointmentOrderListPresenter extends BasePresenter<AppointmentOrderListModel2, AppointmentOrderListView2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Starts at 1 and changes only in a successful response. A refresh resets it to 1 and then
     * increments it, so it reads 2 afterwards; three successful loads without refresh from the
     * start take it from 1 to 4.
     */
    private int pageIndex = 1;
    /**
     * Orders accumulated across pages. It is created in onStart and nulled in onDestroy, and both
     * the success and error callbacks of loadOrders read it.
     */
    private List<AppointmentOrderListBean> orderList;

    public AppointmentOrderListPresenter(AppointmentOrderListModel2 model, AppointmentOrderListView2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new list on each start, so orders held before a restart are discarded.
        orderList = new ArrayList<>();
    }

    private void incrementPageIndex() {
        pageIndex += 1;
    }

    /**
     * 加载订单记录
     */
    public void loadOrders(int pageSize, boolean isRefresh) {
        String remark4 = "";
        // The request runs on an IO thread and results come back on the main thread. doFinally
        // hides loading after either success or error, and the lifecycle binding disposes the
        // subscription with the view.
        mModel.requestOrderList(remark4, pageSize)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<AppointmentOrderListBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<AppointmentOrderListBean>> dataBeanResponse) {
                        // Only code "000000" counts as success; every other code takes the alert
                        // path, and the list and counter stay as they were.
                        if ("000000".equals(dataBeanResponse.getCode())) {
                            mRootView.hideProgress();
                            DataBean<AppointmentOrderListBean> dataBean = dataBeanResponse.getData();
                            List<AppointmentOrderListBean> list = dataBean.getList();
                            // A refresh clears the old pages first, so the view shows only the new
                            // first page instead of the new page added after the stale ones.
                            if (isRefresh) {
                                pageIndex = 1;
                                orderList.clear();
                            }
                            // Runs for refreshes and load-more alike, after the possible reset
                            // above.
                            incrementPageIndex();
                            orderList.addAll(list);
                            // The full accumulated list is passed, not just the page just
                            // received.
                            mRootView.showOrderList(orderList, dataBean.isHasNextPage());
                        } else {
                            mRootView.refreshOrders();
                            // The cast requires the view to be a BaseActivity2. The alert shows
                            // the server's description with a single acknowledge button that does
                            // nothing extra.
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert(dataBeanResponse.getDescription(), application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared error handler sees the error first; the branch below only
                        // picks the view state.
                        super.onError(t);
                        // Only an unknown host, connect or timeout error during a refresh with no
                        // orders held shows the empty state. Any other error, or a network error
                        // while orders are already shown or during load-more, calls refreshOrders.
                        if ((t instanceof UnknownHostException || t instanceof ConnectException ||
                                t instanceof SocketTimeoutException) && isRefresh && orderList.size() == 0) {
                            mRootView.showEmpty();
                        } else {
                            mRootView.refreshOrders();
                        }
                    }
                });
    }

    /**
     * 查看订单详情
     */
    public void openOrderDetail(AppointmentOrderListBean order) {
        Intent intent = null;
        // Status "0" opens AppointmentOrderDetailActivity, "1" to "4" open
        // AppointmentOtherOrderDetailActivity, and any other status leaves the intent null so
        // nothing is launched.
        switch (order.getStatus()) {
            case "0":
                intent = new Intent(application, AppointmentOrderDetailActivity.class);
                break;
            case "1":
            case "2":
            case "3":
            case "4":
                intent = new Intent(application, AppointmentOtherOrderDetailActivity.class);
                break;
            default:
                break;
        }
        if (intent != null) {
            // The target screen receives only the order id, under the key "APPOINTMENT_ORDER_ID".
            intent.putExtra("APPOINTMENT_ORDER_ID", order.getId());
            mRootView.launchActivity(intent);
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped here, so loadOrders must not be called after destroy, since its
        // callbacks use orderList.
        this.errorHandler = null;
        this.application = null;
        this.orderList = null;
    }
}
