/*
 * Shows a plate's status and lets the user bind that vehicle after confirming. Both requests read
 * the plate from the view's getPlateNumber. showBindConfirmDialog asks for confirmation and calls
 * bindVehicle on confirm. bindVehicle submits through the separate vehicleModel and, on the
 * success code, calls loadPlateStatus again so the view shows the new status. Every request shows
 * loading on subscribe, hides it in doFinally, and is bound to the view lifecycle.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.PlateNumStatusModel;
import com.cysania.park.contract.PlateNumStatusView;
import com.cysania.park.contract.ReportModel;
import com.cysania.park.mvp.model.entity.PlateNumStatusInfo;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BreakRulesListPresenter extends BasePresenter<PlateNumStatusModel, PlateNumStatusView> {

    AppManager appManager;
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    /**
     * A second model used only for the bind submission. The constructor does not assign it, so it
     * must be set before bindVehicle runs.
     */
    ReportModel vehicleModel;


    public BreakRulesListPresenter(PlateNumStatusModel model, PlateNumStatusView view) {
        super(model, view);
    }

    /*绑定车辆确认弹窗*/
    public void showBindConfirmDialog() {
        // The cast requires the view to be a BaseActivity2.
        DialogLauncher launcher = new DialogLauncher((BaseActivity2) mRootView);
        launcher.showConfirm("绑定车辆，畅享城市便捷停车，请确认是否绑定？", "取消", "确认", new TwoButtonDialog.Listener() {
            @Override
            public void onConfirm() {
                bindVehicle();
            }

            // Cancelling sends no request.
            @Override
            public void cancel() {
            }
        });
    }


    /*加载车牌状态*/
    public void loadPlateStatus() {
        // The plate is read at call time, so each reload uses whatever the view holds then.
        mModel.getPlateNumStatus(mRootView.getPlateNumber())
                .map(new ResponseCodeChecker<PlateNumStatusInfo>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<PlateNumStatusInfo>>(errorHandler) {
                    @Override
                    public void onNext(Response<PlateNumStatusInfo> response) {
                        // Other codes show the server description in an alert whose button does
                        // nothing further, and the shown status is left as it was.
                        if ("000000".equals(response.getCode())) {
                            PlateNumStatusInfo status = response.getData();
                            mRootView.showPlateNumStatus(status);
                        } else {
                            DialogLauncher launcher = new DialogLauncher(((BaseActivity2) mRootView));
                            launcher.showAlert(response.getDescription(), application.getString(R.string.i_know), new DialogLauncher.OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /*绑定*/
    public void bindVehicle() {
        // Submitted through vehicleModel rather than mModel.
        vehicleModel.submitReport(mRootView.getPlateNumber(), "0", "0")
                .map(new ResponseCodeChecker<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        // Success triggers a fresh status load so the view reflects the binding.
                        // Failure only shows the server description as a message, not an alert.
                        if ("000000".equals(response.getCode())) {
                            mRootView.showMessage("绑定成功！认证车辆更方便违章查询");
                            loadPlateStatus();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the error handler and application are dropped after the base cleanup; the other
        // references are kept.
        this.errorHandler = null;
        this.application = null;
    }
}
