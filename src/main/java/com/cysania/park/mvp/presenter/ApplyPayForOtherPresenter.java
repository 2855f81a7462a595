/*
 * Sends the number the view returns from getPhoneNumber through the model's sendVerifyCode call.
 * On a "000000" reply it shows a message and opens PayForOtherRecordActivity; any other reply
 * shows the server's description in an alert. checkPlateNumber is a separate check: it shows a
 * prompt and returns false when that same field is empty. onDestroy drops two of the injected
 * references after the base teardown.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.PhoneView;
import com.cysania.park.contract.VerifyCodeModel;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.PayForOtherRecordActivity;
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

/**
 * 申请代缴
 */
public class ApplyPayForOtherPresenter extends BasePresenter<VerifyCodeModel,PhoneView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public ApplyPayForOtherPresenter(VerifyCodeModel model, PhoneView view) {
        super(model, view);
    }

    public void applyPayForOther(){
        // The request runs on the io scheduler. The loading indicator shows on subscribe and hides
        // in doFinally, which runs on success, error or disposal, and the stream is bound to the
        // view's lifecycle.
        mModel.sendVerifyCode(mRootView.getPhoneNumber())
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
            @Override
            public void onNext(Response<String> response) {
                // Only the code "000000" counts as success. Any other code shows the server's
                // description in an alert whose button callback is empty.
                if ("000000".equals(response.getCode())) {
                    mRootView.showMessage("提交成功");
                    mRootView.launchActivity(new Intent(application, PayForOtherRecordActivity.class));
                } else {
                    // The cast requires the view to be a BaseActivity2.
                    new DialogLauncher((BaseActivity2)mRootView).showAlert(response.getDescription(),
                            application.getString(R.string.i_know), () -> {});
                }
            }

            @Override
            public void onError(Throwable t) {
                // Errors go only to the RxErrorHandler through the base subscriber.
                super.onError(t);
            }
        });
    }
    public boolean checkPlateNumber(){
        if(StringUtils.isEmpty(mRootView.getPhoneNumber())){
            mRootView.showMessage("请输入车牌号码");
            return false;
        }
        return true;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
