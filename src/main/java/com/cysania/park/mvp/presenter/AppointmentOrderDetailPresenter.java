/*
 * Loads one reservation order's detail and turns it into view state. An entered or cancelled order
 * posts an AppointmentOrderStatusChangeEvent and shows an alert that closes the screen. Any other
 * status splits the actual amount for display, picks the timed-out or countdown rules text, and
 * passes the bean to the view. The loaded bean is kept in orderDetail, which requestCancel and
 * navigateToParkingLotDetail read; both do nothing until a load has succeeded.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.cysania.park.contract.AppointmentOrderDetailView2;
import com.cysania.park.mvp.model.entity.AppointmentOrderDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.event.AppointmentOrderStatusChangeEvent;
import com.cysania.park.mvp.ui.activity.CancelAppointmentActivity;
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

import org.simple.eventbus.EventBus;

/**
 * 预定停车记录的详情
 */
public class AppointmentOrderDetailPresenter extends BasePresenter<AppointmentOrderDetailModel2, AppointmentOrderDetailView2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    /**
     * Set only by a "000000" response. It is null before the first load and after onDestroy.
     */
    private AppointmentOrderDetailBean orderDetail;

    @Inject
    public AppointmentOrderDetailPresenter(AppointmentOrderDetailModel2 model, AppointmentOrderDetailView2 view) {
        super(model, view);
    }

    public void loadOrderDetail(String orderId) {
        mModel.requestOrderDetail(orderId,"","")
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<AppointmentOrderDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<AppointmentOrderDetailBean> response) {
                        if ("000000".equals(response.getCode())) {
                            orderDetail = response.getData();

                            // Both terminal statuses post the change event so subscribers learn
                            // the order moved on, then close this screen when the alert is
                            // dismissed.
                            if ("1".equals(orderDetail.getStatus())) {//1=已入场,2=已取消
                                EventBus.getDefault().post(new AppointmentOrderStatusChangeEvent());
                                new DialogLauncher((BaseActivity2)mRootView).showAlert("车辆已驶入",
                                        application.getString(R.string.i_know), () -> mRootView.killMyself());
                            } else if("2".equals(orderDetail.getStatus())){
                                EventBus.getDefault().post(new AppointmentOrderStatusChangeEvent());
                                new DialogLauncher((BaseActivity2)mRootView).showAlert("预约订单已取消",
                                        application.getString(R.string.i_know), () -> mRootView.killMyself());
                            }else{
                                // free controls which guarantee-fee text the timed-out branch
                                // shows.
                                boolean free = false;
                                String actualAmount = orderDetail.getActualAmount();
                                // The amount is split on a literal dot. For example, "12.50" shows
                                // "12" as the note and ".50元" as the status. A value with no
                                // fraction part, such as "12", takes the else branch and displays
                                // 0.00 as free.
                                if(!StringUtils.isEmpty(actualAmount)&&actualAmount.split("\\.").length>1){
                                    mRootView.showNote(orderDetail.getActualAmount().split("\\.")[0]);
                                    mRootView.showStatus("."+orderDetail.getActualAmount().split("\\.")[1]+"元");
                                    // Only a positive amount turns on the visible block, the pay
                                    // button and the date range. For example, "0.00" marks the
                                    // order free and leaves those controls untouched.
                                    if(Double.parseDouble(actualAmount)>0){// 不免费
                                        mRootView.setVisible(true);
                                        mRootView.setPayEnabled(true);
                                        mRootView.showDateRange(orderDetail.getCreateTime(),orderDetail.getLastParkInTime());

                                        free = false;
                                    }else{//免费订单
                                        free = true;
                                    }
                                }else{
                                    mRootView.showNote("0");
                                    mRootView.showStatus(".00元");
                                    free = true;
                                }
                                // costTime must parse as a long in both branches. A timed-out
                                // order shows it as an elapsed duration, and any other order shows
                                // it as a countdown.
                                if("1".equals(orderDetail.getIsTimeOut())){//是否超时，1=已超时
                                    mRootView.showDuration(Long.parseLong(orderDetail.getCostTime()));
                                    String msg;
                                    // Free orders are told a guarantee fee will be charged, and
                                    // paid orders are told theirs is kept.
                                    if(free){
                                        msg = "2.取消订单或过时未入场将收取担保费，车辆进场开始计费。";
                                    }else{
                                        msg = "2.取消订单或过时未入场担保费不退还，车辆进场开始计费并退还担保费。";
                                    }
                                    mRootView.showCode("1.预约入场时间未入场，将保留车位15分钟。");
                                    mRootView.setRefundable(true);
                                    mRootView.showAddress(msg);
                                    mRootView.setConfirmed(true);
                                    // Timed-out orders pass false to setCancelable2, while the
                                    // other branch passes true and adds a third rules line.
                                    mRootView.setCancelable2(false);
                                }else {
                                    mRootView.showCountdown(Long.parseLong(orderDetail.getCostTime()));
                                    mRootView.showCode("1.下单成功后支持15分钟内免费取消。");
                                    mRootView.setRefundable(true);
                                    mRootView.showAddress("2.下单成功15分钟后未入场，若取消订单，免费预订的订单将收取担保费，付费预订的订单担保费不退还。");
                                    mRootView.setConfirmed(true);
                                    mRootView.showPhone("3.车辆进场开始计费，付费预订的订单退还担保费。");
                                    mRootView.setCancelable2(true);
                                }

                                // The bean is handed over last, after the amount and rules fields
                                // are set.
                                mRootView.showOrderDetail(orderDetail);
                            }
                        } else {
                            // A non-success code shows the server's description, and the alert's
                            // callback does nothing.
                            new DialogLauncher((BaseActivity2)mRootView).showAlert(response.getDescription(),
                                    application.getString(R.string.i_know), () -> {});
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Reached only through requestCancel. It passes the order id to the cancel screen.
     */
    private void navigateToCancelAppointment() {
        if (orderDetail != null) {
            Intent cancelAppointment = new Intent(application, CancelAppointmentActivity.class);
            cancelAppointment.putExtra("APPOINTMENT_ORDER_ID", orderDetail.getId());
            mRootView.launchActivity(cancelAppointment);
        }
    }

    /**
     * A timed-out order first gets a warning that depends on whether the amount is positive, and
     * the cancel screen opens on dismiss. An empty actualAmount counts as free, as in the detail
     * display. Orders that have not timed out go straight to cancelling.
     */
    public void requestCancel() {
        if (orderDetail != null) {
            if("1".equals(orderDetail.getIsTimeOut())){
                String msg="";
                // The emptiness check comes before parseDouble so an empty amount is never parsed.
                // The whole string is parsed here, so "12" gives 12 > 0 and the non-refund text.
                if(!StringUtils.isEmpty(orderDetail.getActualAmount())&&Double.parseDouble(orderDetail.getActualAmount())>0){
                    msg = "您已超过免费取消订单时间，取消订单后担保费将不退还";
                }else{
                    msg = "您已超过免费取消订单时间，取消订单后将生成一笔待缴费，请及时处理";
                }
                // The cancel screen opens only from the alert's callback, after the user
                // acknowledges the warning.
                new DialogLauncher((BaseActivity2)mRootView).showAlert(msg,
                        application.getString(R.string.i_know), () -> navigateToCancelAppointment());
            }else{
                navigateToCancelAppointment();
            }
        }
    }


    /**
     * HIDE_MAKE_APPOINTMENT is sent as true, along with the road id and coordinates.
     */
    public void navigateToParkingLotDetail() {
        if (orderDetail != null) {
            Intent parkingLotDetail = new Intent(application, ParkingLotDetailActivity.class);
            parkingLotDetail.putExtra("ROAD_ID", orderDetail.getRoadId());
            parkingLotDetail.putExtra("HIDE_MAKE_APPOINTMENT", true);
            parkingLotDetail.putExtra("LATITUDE", orderDetail.getLatitude());
            parkingLotDetail.putExtra("LONGITUDE", orderDetail.getLongitude());
            mRootView.launchActivity(parkingLotDetail);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        // Clearing the bean turns later requestCancel and navigateToParkingLotDetail calls into
        // no-ops.
        this.orderDetail = null;
    }
}
