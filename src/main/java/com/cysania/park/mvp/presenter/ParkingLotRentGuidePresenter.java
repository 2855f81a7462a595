/*
 * Fetches the parking lot rent guide and shows it as a styled HTML page through
 * ReasonView.showReason. A loading indicator wraps the request, which runs on the io scheduler and
 * delivers on the main thread bound to the view's lifecycle. Only the code "000000" counts as
 * success; any other code shows the response description in an alert.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.ReasonView;
import com.cysania.park.contract.RentGuideModel;
import com.cysania.park.mvp.model.entity.ParkingLotRentGuideBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.util.HtmlBuilder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ParkingLotRentGuidePresenter extends BasePresenter<RentGuideModel, ReasonView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;


    Application application;

    public ParkingLotRentGuidePresenter(RentGuideModel model, ReasonView rootView) {
        super(model, rootView);
    }

    /**
     * Each call issues a new request, and nothing is cached between calls.
     */
    public void loadRentGuide() {
        mModel.getRentGuide()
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
                .subscribe(new ErrorHandleSubscriber<Response<ParkingLotRentGuideBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<ParkingLotRentGuideBean> response) {
                        if ("000000".equals(response.getCode())) {
                            ParkingLotRentGuideBean bean = response.getData();
                            // The guide content goes into the body, and the head links the in-app
                            // stylesheet so the page matches the other in-app web pages.
                            HtmlBuilder builder = new HtmlBuilder();
                            builder.reset();
                            builder.head().append("<link rel='stylesheet' href='file:///android_asset/css/in_page_web.css' type='text/css'/>");
                            builder.body().append(bean.getContent());
                            String corrField = builder.build();
                            mRootView.showReason(corrField);
                        } else {
                            // The cast requires the view to be a BaseActivity2.
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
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
        // application must not be used after this point, because the alert branch reads it.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
