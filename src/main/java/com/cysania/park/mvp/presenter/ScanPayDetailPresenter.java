/*
 * Loads one scan-order detail by order number, shows it on the view, and on a pay request asks the
 * user to confirm before the payment screen opens. loadOrderDetail stores the returned detail in
 * scanOrderDetail, and payOrder and the confirm handler read it back, so paying does nothing until
 * a load has succeeded. The network call runs on the io scheduler, its results come back on the
 * main thread, and the call is bound to the view's lifecycle.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.MessageModel4;
import com.cysania.park.contract.ScanOrderDetailModel;
import com.cysania.park.contract.ScanOrderDetailView;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.ScanOrderDetailBean;
import com.cysania.park.mvp.ui.activity.OrderPaymentActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;

/**
 * Description：扫码下单订单详情 Presenter层<br>
 */

public class ScanPayDetailPresenter extends BasePresenter<MessageModel4, ScanOrderDetailView> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ScanOrderDetailModel model;

    @Inject
    AppManager appManager;

    @Inject
    ImageLoader imageLoader;

    /**
     * Set only by a load whose response code is "000000". It is null before that and after
     * onDestroy, and payOrder checks for exactly that case so the confirm handler never reads a
     * null order.
     */
    private ScanOrderDetailBean scanOrderDetail;

    /**
     * Passed as the format argument of the confirmation message; it is the string "15", not a
     * number.
     */
    private String leaveMinutes ="15";

    @Inject
    public ScanPayDetailPresenter(MessageModel4 model, ScanOrderDetailView rootView) {
        super(model, rootView);
    }

    private void showLeaveDialog(){
        new DialogLauncher((BaseActivity2) mRootView).showConfirm("", application.getString(R.string.you_need_to_leave_in_many_minutes_to_avoid_a_new_cost, leaveMinutes),
                application.getString(R.string.cancel), application.getString(R.string.confirm), false, new TwoButtonDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(application, OrderPaymentActivity.class);
                        // Order numbers travel as a JSON array string with one entry here, so
                        // order number P1 becomes ["P1"].
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put(scanOrderDetail.getOrderNum());
                        intent.putExtra("FROM_SCAN_PAGE_OR_PARKING_PAGE", true);
                        // The owed amount arrives as a string and must parse as a number: "12.50"
                        // becomes 12.5, while a null or non-numeric value makes parseDouble throw
                        // inside the click handler.
                        intent.putExtra("NEED_PAY", Double.parseDouble(scanOrderDetail.getOwesAmount()));
                        intent.putExtra("ORDER_NUMBERS", jsonArray.toString());
                        mRootView.launchActivity(intent);
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    public void loadOrderDetail(String orderNumber) {
        // The model gets an empty first argument and the order number second, which is the reverse
        // of the plate lookup. showLoading sits below subscribeOn, so it runs on the calling
        // thread. doFinally hides loading on the main thread after completion, error or disposal.
        model.getScanOrderDetail("", orderNumber)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<ScanOrderDetailBean>>(errorHandler) {

                    @Override
                    public void onNext(Response<ScanOrderDetailBean> response) {
                        // Only code "000000" replaces the stored detail. Any other code keeps the
                        // previous detail and shows the server description in an alert whose
                        // button action is empty.
                        if ("000000".equals(response.getCode())) {
                            scanOrderDetail = response.getData();
                            mRootView.showOrderDetail(scanOrderDetail);
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(),
                                    application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void payOrder() {
        if (scanOrderDetail != null)
            showLeaveDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.model = null;
        this.scanOrderDetail = null;
    }
}
