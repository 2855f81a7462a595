/*
 * Changes the login password using the old and new values from the view; on success it logs the
 * user out and opens the login screen. Reply codes "300007" and "300070" each get their own fixed
 * alert text instead of the server's text. Any other code that is not "000000" shows the server's
 * description. Loading is shown when the request is subscribed and hidden when it ends, whatever
 * the outcome.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.CarInfoView;
import com.cysania.park.contract.StringRequestModel;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.event.ChangeIndexEvent;
import com.cysania.park.mvp.ui.activity.LoginActivity;
import com.cysania.park.mvp.ui.activity.MainActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class ModifyLoginPwdPresenter extends BasePresenter<StringRequestModel, CarInfoView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ModifyLoginPwdPresenter(StringRequestModel model, CarInfoView rootView) {
        super(model, rootView);
    }

    public void changePassword() {
        // The view's getOldPassword and getNewPassword values are passed as the two request
        // arguments, in that order.
        mModel.requestStringResult(mRootView.getOldPassword(), mRootView.getNewPassword())
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> model) {
                        // Success runs a fixed sequence: show a message, log out, close the other
                        // activities, post ChangeIndexEvent(0), and launch LoginActivity with
                        // MAIN_INDEX 0. killMyself comes last, so the launch is issued while this
                        // screen is still open.
                        if ("000000".equals(model.getCode())) {
                            mRootView.showMessage("\u767b\u5f55\u5bc6\u7801\u4fee\u6539\u6210\u529f");
                            DMApplication.getInstance().logout();
                            // The array passed to AppManager.killAll lists activities to keep, so
                            // MainActivity stays open while every other activity is finished.
                            AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
                            EventBus.getDefault().post(new ChangeIndexEvent(0));
                            // The intent is built from the Application object held by this
                            // presenter.
                            Intent intent = new Intent(application, LoginActivity.class);
                            intent.putExtra("MAIN_INDEX",0);
                            mRootView.launchActivity(intent);
                            mRootView.killMyself();
                        } else if ("300007".equals(model.getCode())) {
                            new DialogLauncher(((BaseActivity2) mRootView))
                                    .showAlert("\u539f\u5bc6\u7801\u8f93\u5165\u6709\u8bef", application.getString(R.string.i_know)
                                            , () -> {
                                            });
                        } else if ("300070".equals(model.getCode())) {
                            new DialogLauncher(((BaseActivity2) mRootView))
                                    .showAlert("\u65b0\u767b\u5f55\u5bc6\u7801\u4e0d\u80fd\u4e0e\u539f\u767b\u5f55\u5bc6\u7801\u76f8\u540c", application.getString(R.string.i_know)
                                            , () -> {
                                            });
                        } else {
                            // Every remaining code shows the server's own description.
                            new DialogLauncher(((BaseActivity2) mRootView))
                                    .showAlert(model.getDescription(), application.getString(R.string.i_know)
                                            , () -> {
                                            });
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
        this.errorHandler = null;
        this.application = null;
    }
}
