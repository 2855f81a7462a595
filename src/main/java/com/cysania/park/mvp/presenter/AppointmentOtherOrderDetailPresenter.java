/*
 * Loads one appointment order's detail and spreads it onto the view. It uses the injected detail
 * model field rather than the model passed to the constructor. A successful response is stored in
 * orderDetail, and the view gets a status-dependent timestamp and cancel state, the amount split
 * into integer and fractional parts, and the whole bean. openParkingLot builds its intent from the
 * stored detail, so it does nothing until a load has succeeded.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.AppointmentActionView;
import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.cysania.park.contract.OrderModel3;
import com.cysania.park.mvp.model.entity.AppointmentOrderDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.ParkingLotDetailActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AppointmentOtherOrderDetailPresenter extends BasePresenter<OrderModel3, AppointmentActionView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    AppointmentOrderDetailModel2 model;

    /**
     * Set only by a successful response. It is read by openParkingLot and nulled in onDestroy.
     */
    private AppointmentOrderDetailBean orderDetail;

    public AppointmentOtherOrderDetailPresenter(OrderModel3 model, AppointmentActionView rootView) {
        super(model, rootView);
    }

    public void loadOrderDetail(String orderId) {
        String remark4 = "";
        model.requestOrderDetail(orderId, "", remark4)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Loading is shown on subscribe and hidden by doFinally after success or
                    // error.
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<AppointmentOrderDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<AppointmentOrderDetailBean> orderDetailBeanResponse) {
                        // These defaults are shown when the amount is empty or contains no dot.
                        String actualFee = "0";
                        String actualFeeDec = ".00元";
                        if ("000000".equals(orderDetailBeanResponse.getCode())) {
                            orderDetail = orderDetailBeanResponse.getData();
                            // Each status shows a different timestamp. Only status "4" passes
                            // false and an empty message to setCancelable. Any other status sets
                            // none of these but still shows the fee and the detail.
                            if ("1".equals(orderDetail.getStatus())) {
                                mRootView.showTimeRange(orderDetail.getStartTime(), orderDetail.getRecordCreateTime());
                                mRootView.setCancelable(orderDetail.getMessage(), true);
                            } else if ("2".equals(orderDetail.getStatus())) {
                                mRootView.setOrderStatus(orderDetail.getCancelTime());
                                mRootView.setCancelable(orderDetail.getMessage(), true);
                            } else if ("3".equals(orderDetail.getStatus())) {
                                mRootView.setOrderNo(orderDetail.getPayTime());
                                mRootView.setCancelable(orderDetail.getMessage(), true);
                            } else if ("4".equals(orderDetail.getStatus())) {
                                mRootView.setOrderNo(orderDetail.getPayTime());
                                mRootView.setCancelable("", false);
                            }

                            String amount = orderDetail.getActualAmount();
                            // The split is on a literal dot, since the regex is escaped. For
                            // example "12.50" gives actualFee "12" and actualFeeDec ".50元"; an
                            // amount with more than one dot keeps only its first two parts.
                            if (!StringUtils.isEmpty(amount) && amount.split("\\.").length > 1) {
                                actualFee = orderDetail.getActualAmount().split("\\.")[0];
                                actualFeeDec = "." + orderDetail.getActualAmount().split("\\.")[1] + "元";
                            }

                            // The integer part goes to showFee, and the fraction with its unit
                            // goes to showPlate.
                            mRootView.showFee(actualFee);
                            mRootView.showPlate(actualFeeDec);

                            // The whole bean is passed after the individual fields are set.
                            mRootView.showOrderDetail(orderDetail);
                        } else {
                            // A failure code only shows the alert, so orderDetail keeps its
                            // previous value, which is null if no load has succeeded.
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert(orderDetailBeanResponse.getDescription(), application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go only to the shared error handler; the view gets nothing beyond
                        // the hideLoading from doFinally.
                        super.onError(t);
                    }
                });
    }

    /**
     * 查看泊位详情
     */
    public void openParkingLot() {
        // Nothing happens until a successful load has set orderDetail.
        if (orderDetail != null) {
            Intent intent = new Intent(application, ParkingLotDetailActivity.class);
            intent.putExtra("ROAD_ID", orderDetail.getRoadId());
            // The parking lot screen gets the road id, the order's coordinates, and
            // HIDE_MAKE_APPOINTMENT set to true.
            intent.putExtra("HIDE_MAKE_APPOINTMENT", true);
            intent.putExtra("LATITUDE", orderDetail.getLatitude());
            intent.putExtra("LONGITUDE", orderDetail.getLongitude());
            mRootView.launchActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.model = null;
        // Because orderDetail is null after this, a later openParkingLot call exits at its null
        // check before touching the cleared application.
        this.orderDetail = null;
    }
}
