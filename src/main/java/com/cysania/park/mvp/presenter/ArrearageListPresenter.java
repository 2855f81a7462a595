/*
 * Loads the parking orders in arrears through the model and shows them. Each successful response
 * replaces the held list. It posts an ArrearageChangeEvent on the default EventBus, "true" when
 * the response has any orders and "false" when it has none. onStart creates the list that both
 * callbacks use, so it must run before loadArrearages.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.ParkingOrderModel;
import com.cysania.park.contract.ParkingOrderListView;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.ParkingOrderInfo;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.event.ArrearageChangeEvent;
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

import org.simple.eventbus.EventBus;

public class ArrearageListPresenter extends BasePresenter<ParkingOrderModel, ParkingOrderListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Created in onStart, cleared and refilled on each successful response, and read by the error
     * callback.
     */
    private List<ParkingOrderInfo> arrearages;

    public ArrearageListPresenter(ParkingOrderModel model, ParkingOrderListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        arrearages = new ArrayList<>();
    }

    /**
     * 加载欠费订单列表
     */
    public void loadArrearages(String remark2, String remark3, int pageIndex) {
        // The page index is passed straight to the model; this presenter keeps no page state of
        // its own.
        mModel.loadParkingOrders(remark2, remark3, pageIndex)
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
                        // Runs before the code check, so refreshing stops on failure codes as well
                        // as on success.
                        mRootView.stopRefreshing();
                        if ("000000".equals(response.getCode())) {
                            DataBean<ParkingOrderInfo> dataBean = response.getData();
                            List<ParkingOrderInfo> list = dataBean.getList();
                            // Clearing before filling means the view shows only this response's
                            // orders. An empty or null list leaves it empty.
                            arrearages.clear();
                            if (list != null && list.size() != 0) {
                                arrearages.addAll(list);
                                // The flag is "true" for a non-empty list, and "false" for a null
                                // or empty list, so subscribers learn whether any arrears remain.
                                EventBus.getDefault().post(new ArrearageChangeEvent("true"));
                            } else {
                                EventBus.getDefault().post(new ArrearageChangeEvent("false"));
                            }
                            mRootView.showOrders(arrearages);
                            // Load-more is stopped only on success; a failure code shows just the
                            // alert.
                            mRootView.stopLoadMore();
                        } else {
                            // Unlike the other list presenters, the dialog uses the view's host
                            // activity, which must be a BaseActivity2.
                            new DialogLauncher((BaseActivity2) mRootView.getHostActivity())
                                    .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A network failure with no orders loaded calls showNetError; any other
                        // error calls startRefreshing.
                        if ((t instanceof UnknownHostException || t instanceof ConnectException ||
                                t instanceof SocketTimeoutException) && arrearages.size() == 0) {
                            mRootView.showNetError();
                        } else {
                            mRootView.startRefreshing();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        // After this, loadArrearages must not be called, because both callbacks use arrearages.
        this.arrearages = null;
    }
}
