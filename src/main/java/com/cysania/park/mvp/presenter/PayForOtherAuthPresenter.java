/*
 * Loads and saves one user setting and mirrors its status on the view. Both requests go through
 * payForOtherApi: they run on an IO thread and are handled on the main thread. Each request is
 * mapped through ResponseCodeChecker, bound to the view's lifecycle, and wrapped in showLoading
 * and hideLoading. The status "1" is shown with showGuideSteps and any other value with
 * finishGuide, and a rejected save sets the view to the opposite state. Server rejections appear
 * in an alert, which needs the view to be a BaseActivity2, and thrown errors go to errorHandler.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.NavigationModel;
import com.cysania.park.contract.ParkingGuideView;
import com.cysania.park.contract.UserSettingModel;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserSettingBean;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PayForOtherAuthPresenter extends BasePresenter<NavigationModel, ParkingGuideView> {
    /**
     * Not assigned in this class, so it must be set before authorize or loadAuthSettings runs.
     * onDestroy clears it, so either call fails on it after destroy.
     */
    UserSettingModel payForOtherApi;
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PayForOtherAuthPresenter(NavigationModel model, ParkingGuideView rootView) {
        super(model, rootView);
    }


    // 按授权状态更新界面
    private void applyAuthState(String state) {
        // Only the exact string "1" counts here; null, empty or any other value goes to
        // finishGuide.
        if ("1".equals(state)) {
            mRootView.showGuideSteps();
        } else {
            mRootView.finishGuide();
        }
    }

    // 设置失败时界面恢复为相反状态
    private void revertAuthState(String state) {
        // Mirror of applyAuthState with the branches swapped, so the view shows the state that was
        // not requested.
        if ("1".equals(state)) {
            mRootView.finishGuide();
        } else {
            mRootView.showGuideSteps();
        }
    }

    /**
     * status is both the value sent with type and the value the view is set to, or set away from,
     * when the reply arrives. Errors thrown by the call leave the view as it was and reach only
     * errorHandler.
     */
    public void authorize(String type, String status) {
        payForOtherApi.saveSetting(type, status)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        // Success needs the code to equal "000000" exactly; every other code, null
                        // included, takes the rejection path.
                        if ("000000".equals(response.getCode())) {
                            applyAuthState(status);
                        } else {
                            revertAuthState(status);

                            // The cast requires the view to be a BaseActivity2. The dismiss
                            // callback is empty, so closing the alert changes nothing else.
                            new DialogLauncher(((BaseActivity2) mRootView))
                                    .showAlert(response.getDescription(),
                                            application.getString(R.string.i_know),
                                            () -> {
                                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void loadAuthSettings() {
        payForOtherApi.fetchUserSettings("6")
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<List<UserSettingBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<List<UserSettingBean>> response) {
                        if ("000000".equals(response.getCode())) {
                            // Each bean's status is applied in list order and overrides the
                            // previous one, so the last bean decides what the view shows. An empty
                            // list leaves the view unchanged.
                            for (UserSettingBean bean : response.getData()) {
                                applyAuthState(bean.getSettingStatus());
                            }
                        } else {
                            new DialogLauncher(((BaseActivity2) mRootView))
                                    .showAlert(response.getDescription(),
                                            application.getString(R.string.i_know),
                                            () -> {
                                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; requests still in flight are bound to the view lifecycle
        // through bindToLifecycle.
        this.errorHandler = null;
        this.application = null;
        this.payForOtherApi = null;
    }

}
