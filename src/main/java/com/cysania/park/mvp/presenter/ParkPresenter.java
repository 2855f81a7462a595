/*
 * Drives the berth parking screen: it looks up a berth by code, keeps whether that lookup
 * succeeded, and reports a chosen plate number against the berth. berthConfirmed and the view's
 * plate number together decide, in refreshConfirmButton, whether the confirm control is enabled,
 * and every lookup or report outcome ends by calling it. The plate stored through setPlateNumber
 * is separate from the view's plate; it gates bindPlateNumber and is passed to the car list.
 * Flashlight and dialing actions first go through runtime permission requests, and a denial shows
 * a dialog that can open the app settings.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.utils.FlashlightController;
import com.cysania.park.contract.BerthModel;
import com.cysania.park.contract.PlatePermissionView;
import com.cysania.park.mvp.model.entity.FindBerthCanParkResp;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.CarListActivity;
import com.cysania.park.mvp.ui.activity.ChargeRuleActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.util.PhoneUtils;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ParkPresenter extends BasePresenter<BerthModel, PlatePermissionView> {
  @Inject
  RxErrorHandler errorHandler;
  @Inject
  AppManager appManager;
  @Inject
  ImageLoader imageLoader;
  @Inject
  Application application;
  /**
   * Set true only when a berth lookup returns "000000"; a failed lookup, a lookup error or a
   * report error sets it false, so after any of these the confirm control stays disabled until
   * loadBerthInfo succeeds again.
   */
  protected boolean berthConfirmed = false;
  /**
   * Holds the data of the last "000000" berth lookup; a later failed lookup does not clear it.
   */
  protected FindBerthCanParkResp berthInfo;
  /**
   * Set only through setPlateNumber; an empty value makes bindPlateNumber stop before any request,
   * and openCarList sends it as the currently selected car.
   */
  private String plateNumber;
  /**
   * Recorded at the start of loadBerthInfo, before the request runs, so it is kept even when the
   * lookup fails; it is null if openChargeRule runs before any lookup.
   */
  private String berthNum;
  /**
   * Re-read from the application's site info on every callServicePhone, so the permission callback
   * dials the latest value.
   */
  private String servicePhone;

  @Inject
  public ParkPresenter(BerthModel model, PlatePermissionView rootView) {
    super(model, rootView);
  }

  // No hint text is produced for the berth
  private String formatHint(FindBerthCanParkResp berthInfo) {
    return null;
  }

  /**
   * Offers to open the app settings after a denied phone permission; Cancel only closes the
   * dialog.
   */
  private void showCallPermissionDialog() {
    new DialogLauncher((BaseActivity2) mRootView).showConfirm("",
        application.getString(R.string.phone),
        application.getString(R.string.cancel),
        application.getString(R.string.confirm),
        false,
        new TwoButtonDialog.Listener() {
          @Override public void onConfirm() {
            PhoneUtils.openAppSettings(application);
          }

          @Override public void cancel() {

          }
        });
  }

  /**
   * Camera counterpart of the dialog above, with the same settings shortcut and a Cancel that does
   * nothing.
   */
  private void showCameraPermissionDialog() {
    new DialogLauncher((BaseActivity2) mRootView).showConfirm("", "请给予调用摄像头权限，以正常使用应用程序",
        application.getString(R.string.cancel),
        application.getString(R.string.confirm),
        false,
        new TwoButtonDialog.Listener() {
          @Override public void onConfirm() {
            PhoneUtils.openAppSettings(application);
          }

          @Override public void cancel() {

          }
        });
  }

  public void loadBerthInfo(String berthCode) {
    this.berthNum = berthCode;
    // Because doOnSubscribe sits below subscribeOn, showLoading runs on the calling thread, while
    // doFinally runs after observeOn and hides the loading view on the main thread whatever the
    // outcome.
    mModel.findCanParkBerth(berthCode)
        .map(new ResponseCodeChecker<FindBerthCanParkResp>())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(disposable -> mRootView.showLoading())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> mRootView.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<Response<FindBerthCanParkResp>>(errorHandler) {
          @Override
          public void onNext(Response<FindBerthCanParkResp> response) {
            // Only the code "000000" counts as a confirmed berth; any other code shows the server
            // description and marks the berth unconfirmed.
            if ("000000".equals(response.getCode())) {
              berthInfo = response.getData();
              mRootView.showStatus(0);
              // An isHint value of "0" shows the response description once as an alert; the flow
              // then continues without waiting for the alert.
              if ("0".equals(berthInfo.getIsHint())) {
                new DialogLauncher((BaseActivity2) mRootView)
                    .showAlert(response.getDescription(),
                        application.getString(R.string.i_know), () -> {
                    });
              }
              String hint = formatHint(berthInfo);
              if (!StringUtils.isEmpty(hint)) {
                mRootView.showPlate(hint);
              }
              berthConfirmed = true;
            } else {
              // Resets the plate area to the berth-number prompt and sets status 4, the same
              // status the error path uses.
              mRootView.showPlate(application.getString(R.string.input_boweihao));
              mRootView.showStatus(4);
              new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(),
                  application.getString(R.string.i_know), () -> {
                  });
              berthConfirmed = false;
            }
            // Runs after both branches so the confirm control reflects the new berthConfirmed
            // value straight away.
            refreshConfirmButton();
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // A network or parsing failure is treated like a rejected berth: unconfirmed, control
            // refreshed, status 4.
            berthConfirmed = false;
            refreshConfirmButton();
            mRootView.showStatus(4);
          }
        });
  }

  /**
   * Both a plain denial and a "never ask again" denial show the same settings dialog; the
   * flashlight is only switched after the camera permission is granted.
   */
  public void requestCameraAccess(boolean isLightOn) {
    PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
      @Override
      public void onRequestPermissionSuccess() {
        if (isLightOn) {
          FlashlightController.getInstance(application).turnOn();
        } else {
          FlashlightController.getInstance(application).turnOff();
        }
      }

      @Override public void onRequestPermissionFailure(List<String> deniedPermission) {
        showCameraPermissionDialog();
      }

      @Override public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {
        showCameraPermissionDialog();
      }
    }, mRootView.getRxPermissions(), errorHandler);
  }

  public void setPlateNumber(String plateNumber) {
    this.plateNumber = plateNumber;
  }

  /**
   * Requires setPlateNumber to have stored a non-empty plate; otherwise it shows an alert and
   * sends no request.
   */
  public void bindPlateNumber(String berthCode) {
    if (TextUtils.isEmpty(plateNumber)) {
      new DialogLauncher((BaseActivity2) mRootView).showAlert("请先选择车牌号",
          application.getString(R.string.i_know), () -> {
          });
      return;
    }
    mModel.reportBerth(berthCode, plateNumber)
      .map(new ResponseCodeChecker<String>())
      .subscribeOn(Schedulers.io())
      .doOnSubscribe(disposable -> mRootView.showLoading())
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally(() -> mRootView.hideLoading())
      .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
      .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
        @Override
        public void onNext(Response<String> response) {
          if ("000000".equals(response.getCode())) {
            // On "000000" the screen finishes only when the alert's button is pressed, so the user
            // reads the description first.
            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(),
                application.getString(R.string.i_know), () -> ((BaseActivity2) mRootView).finish());
          } else {
            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(),
                application.getString(R.string.i_know), () -> {
                });
          }
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
          // A failed report also clears berthConfirmed, so the user has to look up the berth again
          // before confirming.
          berthConfirmed = false;
          refreshConfirmButton();
          mRootView.showStatus(4);
        }
      });
  }

  public void callServicePhone() {
    servicePhone = DMApplication.getInstance().getSiteInfo().getServicePhone();
    // With no service phone configured nothing happens: no permission request and no dialog.
    if (!StringUtils.isEmpty(servicePhone)) {
      PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
        @Override
        public void onRequestPermissionSuccess() {
          Intent it = new Intent();
          it.setAction(Intent.ACTION_DIAL);
          // The number is placed in a tel: URI; ACTION_DIAL opens the dialer with it filled in
          // instead of calling.
          it.setData(Uri.parse("tel:" + servicePhone));
          mRootView.launchActivity(it);
        }

        @Override public void onRequestPermissionFailure(List<String> deniedPermission) {
          showCallPermissionDialog();
        }

        @Override public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {
          showCallPermissionDialog();
        }
      }, mRootView.getRxPermissions(), errorHandler);
    }
  }

  /**
   * Enables the confirm control only for a confirmed berth and a view plate number of exactly six
   * characters; for example "ABC123" enables it, while "AB123" or an unconfirmed berth leaves it
   * disabled.
   */
  public void refreshConfirmButton() {
    boolean enable = false;
    if (berthConfirmed) {
      // Reads the plate number from the view, not the plateNumber field set by setPlateNumber.
      String plateNumber = mRootView.getPlateNumber();
      enable = !StringUtils.isEmpty(plateNumber) && plateNumber.length() == 6;
    }

    // The computed flag is handed to the view's setLoading.
    mRootView.setLoading(enable);
  }

  public void openChargeRule() {
    Intent it = new Intent(application, ChargeRuleActivity.class);
    // Sends the berth code of the last lookup, successful or not.
    it.putExtra("BERTH_NUM", berthNum);
    mRootView.launchActivity(it);
  }

  public void openCarList() {
    Intent it = new Intent(application, CarListActivity.class);
    // Opens the car list in selection mode with the stored plate number as the current choice.
    it.putExtra("IS_SELECT_CAR", true);
    it.putExtra("SELECTED_CAR", plateNumber);
    mRootView.launchActivity(it);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the injected error handler and application once the base teardown has run.
    this.errorHandler = null;
    this.application = null;
  }
}
