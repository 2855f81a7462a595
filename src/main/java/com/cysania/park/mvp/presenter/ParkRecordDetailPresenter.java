/*
 * Shows one parking record and decides whether the user can start an appeal for it. Two models are
 * used: the inherited RecordDetailsModel loads the record details, and an injected AppealModel2
 * loads the appeal status. Both results are kept in fields that openAppeal, openCarImages and
 * openChargeRule read, and each of these does nothing until the record details have been stored.
 * An appeal status of "0" lets the user open the appeal screen; any other status shows the stored
 * message.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.RecordDetailsModel;
import com.cysania.park.contract.RecordDetailsView2;
import com.cysania.park.mvp.model.entity.AppealStatusBean;
import com.cysania.park.mvp.model.entity.RecordDetailsItem;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.AppealActivity;
import com.cysania.park.mvp.ui.activity.ChargeRuleActivity;
import com.cysania.park.mvp.ui.activity.ShowCarImagesActivity;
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

public class ParkRecordDetailPresenter extends BasePresenter<RecordDetailsModel, RecordDetailsView2> {
  @Inject
  RxErrorHandler errorHandler;
  @Inject
  AppManager appManager;
  @Inject
  ImageLoader imageLoader;
  @Inject
  Application application;
  /**
   * A second model, separate from the inherited mModel, used only for the appeal status request.
   */
  @Inject
  AppealModel2 model;
  /**
   * "0" is the only value that allows opening the appeal screen; a failed or rejected status
   * request resets it to "0".
   */
  private String appealStatus = "0";
  /**
   * Server description from the last "000000" status response, shown by openAppeal when the status
   * is not "0".
   */
  private String appealMessage;
  /**
   * Set only by a "000000" detail response; the navigation methods check it for null before
   * building intents.
   */
  private RecordDetailsItem recordDetail;

  @Inject
  public ParkRecordDetailPresenter(RecordDetailsModel model, RecordDetailsView2 rootView) {
    super(model, rootView);
  }

  public void loadAppealStatus(String orderNumber) {
    // Runs silently: the subscribe and finally hooks are empty, so no loading indicator appears
    // for this request.
    model.getAppealStatus(orderNumber).map(new ResponseCodeChecker<AppealStatusBean>())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(disposable -> {
        })
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> {
        })
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<Response<AppealStatusBean>>(errorHandler) {
          @Override
          public void onNext(Response<AppealStatusBean> response) {
            if ("000000".equals(response.getCode())) {
              AppealStatusBean status = response.getData();
              // A "000000" response with no data keeps the earlier status, but the message is
              // still replaced by the new description.
              if (status != null) {
                appealStatus = status.getStatus();
              }
              appealMessage = response.getDescription();
            } else {
              // A non-"000000" code resets the status to "0", clears the message and shows the
              // description in an alert.
              appealStatus = "0";
              appealMessage = "";
              new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(),
                  application.getString(R.string.i_know), () -> {
                  });
            }
          }

          @Override
          public void onError(Throwable e) {
            // Overrides onError without calling super, so a failed status request only resets the
            // status and message and reports nothing to the user.
            appealStatus = "0";
            appealMessage = "";
          }
        });
  }

  public void loadRecordDetail(String recordId) {
    mModel.requestRecordDetails(recordId)
        .map(new ResponseCodeChecker<RecordDetailsItem>())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(disposable -> mRootView.showLoading())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> mRootView.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<Response<RecordDetailsItem>>(errorHandler) {
          @Override
          public void onNext(Response<RecordDetailsItem> response) {
            // Details are stored and shown only for "000000" with non-null data; any other code
            // shows the server description.
            if ("000000".equals(response.getCode())) {
              recordDetail = response.getData();
              if (recordDetail != null) {
                mRootView.showRecordDetails(recordDetail);
                // The flag passed to setLoading comes from whether the record has car images.
                mRootView.setLoading(recordDetail.hasCarImages());
              }
            } else {
              new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(),
                  application.getString(R.string.i_know), () -> {
                  });
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }

  public void openAppeal() {
    // With status "0" the appeal screen opens only after the details have loaded, since the
    // service phone comes from them; without details nothing happens.
    if ("0".equals(appealStatus)) {
      if (recordDetail != null) {
        Intent it = new Intent(application, AppealActivity.class);
        it.putExtra("APPEAL_ORDER_NUMBER", mRootView.getRecordId());
        it.putExtra("SERVICE_PHONE", recordDetail.getServicePhone());
        mRootView.launchActivity(it);
      }
    } else {
      // Any other status shows the stored appeal message in an alert whose text gets an auto-link
      // mask of 4.
      new DialogLauncher((BaseActivity2) mRootView).showAlert(appealMessage,
          "我知道了", () -> {
          }).setAutoLinkMask(4);
    }
  }

  public void openCarImages() {
    // Both launchers below need the loaded details, because the parking number, road id and plate
    // status come from them.
    if (recordDetail != null) {
      Intent it = new Intent(application, ShowCarImagesActivity.class);
      it.putExtra("PARKING_NUM", recordDetail.getParkingNum());
      mRootView.launchActivity(it);
    }
  }

  public void openChargeRule() {
    if (recordDetail != null) {
      Intent it = new Intent(application, ChargeRuleActivity.class);
      it.putExtra("ROAD_ID", recordDetail.getRoadId());
      it.putExtra("PLATE_NUM_STATUS", recordDetail.getPlateNumStatus());
      mRootView.launchActivity(it);
    }
  }

  @Override
  public void onDestroy() {
    // Releases the injected handler, application and appeal model and drops the loaded details.
    super.onDestroy();
    this.errorHandler = null;
    this.application = null;
    this.model = null;
    this.recordDetail = null;
  }
}
