/*
 * Backs the appeal form: it loads the appeal reasons, submits the chosen reason with the order
 * number and free text, and lets the user dial the service number. All input is read from the view
 * at the moment of each call, so the presenter keeps no state of its own beyond its helper fields.
 * Each request subscribes on the io scheduler, delivers on the main thread, shows loading on
 * subscribe, hides it in doFinally and is bound to the view's lifecycle.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.AppealView;
import com.cysania.park.mvp.model.entity.AppealReason;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.Response;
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

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The dialog code casts mRootView to BaseActivity2, so the view must be one.
 */
public class AppealPresenter extends BasePresenter<AppealModel2, AppealView> {
    /**
     * onDestroy clears this along with application.
     */
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public AppealPresenter(AppealModel2 model, AppealView rootView) {
        super(model, rootView);
    }

    /**
     * Shows the reasons with the one whose dataValue is "0" moved to the end. Example: values 0,
     * 1, 2 reach the view as 1, 2, 0.
     */
    public void loadReasons() {
        mModel.getAppealReasons()
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<AppealReason>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<AppealReason>> response) {
                        if ("000000".equals(response.getCode())) {
                            DataBean<AppealReason> data = response.getData();
                            List<AppealReason> list = new ArrayList<>();
                            // If several reasons carry "0", only the last of them is kept and the
                            // earlier ones are not shown.
                            AppealReason tempReason = null;
                            for (AppealReason reason : data.getList()) {
                                if ("0".equals(reason.getDataValue())) {
                                    tempReason = reason;
                                } else {
                                    list.add(reason);
                                }
                            }
                            if (tempReason != null) {
                                list.add(tempReason);
                            }
                            // An empty server list still reaches the view as an empty list.
                            mRootView.showAppealReasons(list);
                        } else {
                            // Other codes show the server description in an alert whose close does
                            // nothing.
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(),
                                    application.getString(R.string.i_know),
                                    () -> {

                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void submitAppeal() {
        // The reason type is read from getReasonTypeId. Submitting does nothing when that value is
        // empty.
        String typeId = mRootView.getReasonTypeId();
        if (StringUtils.isEmpty(typeId))
            return;

        // When otherReasonContainsEmoji is true the request is not sent; only the alert is shown.
        if (mRootView.otherReasonContainsEmoji()) {
            new DialogLauncher((BaseActivity2) mRootView).showAlert("不能输入表情符号",
                    application.getString(R.string.i_know),
                    () -> {

                    });
        } else {
            // The order number, the reason type and the other reason all come from the view at the
            // moment of submit.
            mModel.submitAppeal(mRootView.getOrderNumber(), typeId, mRootView.getOtherReason())
                    .map(new ResponseCodeChecker<>())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                        @Override
                        public void onNext(Response<String> response) {
                            // On "000000", a short message is shown and killMyself closes the
                            // form. Other codes keep the form open behind an alert, so the input
                            // can be changed and sent again.
                            if ("000000".equals(response.getCode())) {
                                mRootView.showMessage("提交成功");
                                mRootView.killMyself();
                            } else {
                                new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(),
                                        application.getString(R.string.i_know),
                                        () -> {
                                        });
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        }
    }

    /**
     * Uses the same permission-gated dial flow as the detail screen, but it launches through
     * launchActivity.
     */
    public void callService() {
        // The number to dial comes from getServicePhone. An empty value ends the call before any
        // permission request.
        final String string = mRootView.getServicePhone();
        if (StringUtils.isEmpty(string))
            return;

        // Success opens the dialer with the number filled in, and both kinds of denial show
        // showDialPrompt.
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + string));
                mRootView.launchActivity(intent);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                showDialPrompt();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                showDialPrompt();
            }

        }, mRootView.getPermissions(), errorHandler);
    }

    /**
     * Confirming opens this app's settings page, where the denied permission can be granted.
     */
    private void showDialPrompt() {
        new DialogLauncher((BaseActivity2) mRootView).showConfirm("",
                application.getString(R.string.phone),
                application.getString(R.string.cancel),
                application.getString(R.string.confirm),
                false,
                new TwoButtonDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        PhoneUtils.openAppSettings(application);
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Only the helper references are released here. The model and view are left to the base
        // class.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
