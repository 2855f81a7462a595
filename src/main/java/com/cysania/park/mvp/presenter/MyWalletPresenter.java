/*
 * Fetches the account's amount info once per loadAmount call and shows its available value as the
 * balance. The request runs on the io scheduler, shows loading when subscribed and hides it when
 * the stream ends, and delivers results on the main thread, bound to the view's lifecycle. A
 * response with any code other than success shows the server's description in an alert.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.BalanceView;
import com.cysania.park.mvp.model.entity.AmountInfoBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.OneButtonDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyWalletPresenter extends BasePresenter<AmountInfoModel, BalanceView> {

    RxErrorHandler errorHandler;

    AppManager appManager;
    ImageLoader imageLoader;

    Application application;

    public MyWalletPresenter(AmountInfoModel model, BalanceView view) {
        super(model, view);
    }

    public void loadAmount() {
        mModel.getAmountInfo()
                .map(new ResponseCodeChecker<AmountInfoBean>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<AmountInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<AmountInfoBean> response) {
                        // Only 000000 counts as success, and getData() is read only in that
                        // branch.
                        if ("000000".equals(response.getCode())) {
                            double amount = response.getData().getAvailable();
                            mRootView.showBalance(amount);
                        } else {
                            // The alert is built on the view cast to BaseActivity2, so the view
                            // must be that activity; the confirm callback is empty.
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert(response.getDescription(), application.getString(R.string.i_know), new OneButtonDialog.Listener() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go only to the RxErrorHandler; the view keeps its last balance
                        // and only has loading hidden by doFinally.
                        super.onError(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Drops the error handler and application after the base teardown, so a later loadAmount
        // would have neither for its subscriber or its alert.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
