/*
 * Changes the pay password by sending the old and new values from the view through codeModel; the
 * presenter's main model is not called here. When the reply code is "000000" it shows a short
 * message and closes the screen. Otherwise the server's description appears in an alert. Loading
 * is shown while the request runs.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.CarportModel;
import com.cysania.park.contract.ContactInfoView;
import com.cysania.park.contract.RegisterModel2;
import com.cysania.park.mvp.model.entity.Response;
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

public class ModifyPayPwdPresenter extends BasePresenter<CarportModel, ContactInfoView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    /**
     * The model that actually sends the pay-password request. onDestroy clears it to null along
     * with the other references, so changePayPassword depends on being called before that.
     */
    RegisterModel2 codeModel;

    public ModifyPayPwdPresenter(CarportModel model, ContactInfoView rootView) {
        super(model, rootView);
    }

    public void changePayPassword() {
        // The third argument is always empty and the fourth always "1". Only the old and new pay
        // passwords come from the view.
        codeModel.requestRegister(mRootView.getOldPayPassword(), mRootView.getNewPayPassword(), "", "1")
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
                        if ("000000".equals(model.getCode())) {
                            mRootView.showMessage("\u652f\u4ed8\u5bc6\u7801\u4fee\u6539\u6210\u529f");
                            // Success only closes this screen. Unlike the login-password change,
                            // no logout or screen switch follows.
                            mRootView.killMyself();
                        } else {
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
        this.codeModel = null;
    }
}
