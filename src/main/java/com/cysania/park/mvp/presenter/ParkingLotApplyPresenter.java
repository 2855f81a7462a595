/*
 * Sends a parking lot application built from the values the view holds and closes the screen once
 * it succeeds. The submission is a single request: a loading view is shown while it runs, and on
 * "000000" a short message is shown and the view closes itself; any other code shows the server
 * description and keeps the screen open. Errors are left to the base error subscriber.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.contract.OrderInfoView;
import com.cysania.park.contract.ParkingOrderSubmitModel2;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ParkingLotApplyPresenter extends BasePresenter<ParkingOrderSubmitModel2, OrderInfoView> {
  @Inject
  RxErrorHandler errorHandler;
  @Inject
  AppManager appManager;
  @Inject
  ImageLoader imageLoader;
  @Inject
  Application application;

  @Inject
  public ParkingLotApplyPresenter(ParkingOrderSubmitModel2 model, OrderInfoView rootView) {
    super(model, rootView);
  }

  public void submitParkingLotApply() {
    // Reads all nine values from the view at call time and passes them in the order the model
    // expects: end time first, then fee, plate, address, start time, remark, parking name, phone
    // and order id.
    mModel.requestSubmitParking(mRootView.getEndTime(), mRootView.getFee(), mRootView.getPlateNumber(),
        mRootView.getAddress(), mRootView.getStartTime(), mRootView.getRemark(), mRootView.getParkingName(),
        mRootView.getPhone(), mRootView.getOrderId())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(disposable -> mRootView.showLoading())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> mRootView.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
          @Override
          public void onNext(Response<String> response) {
            // Only the code "000000" closes the screen; the message is shown before killMyself, so
            // it appears as the view goes away.
            if ("000000".equals(response.getCode())) {
              mRootView.showMessage("提交成功！");
              mRootView.killMyself();
            } else {
              new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(),
                  application.getString(R.string.i_know), () -> {
                  });
            }
          }

          @Override
          public void onError(Throwable e) {
            // Only the base handling runs; the view stays open so the user can submit again.
            super.onError(e);
          }
        });
  }

  @Override
  public void onDestroy() {
    // Releases the injected error handler and application after the base teardown.
    super.onDestroy();
    this.errorHandler = null;
    this.application = null;
  }
}
