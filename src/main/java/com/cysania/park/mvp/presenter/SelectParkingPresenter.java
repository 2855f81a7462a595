/*
 * Loads shared parking spaces from ShareParkingModel and reports them to ShareParkingListView.
 * loadParkings runs getShareParkings on the io scheduler and shows a loading state while it is
 * subscribed. It then handles the response on the main thread and hides the loading state when the
 * stream terminates or is disposed. Code "000000" with a non-empty list calls showShareParkings,
 * and a null or empty list calls showEmpty. Any other code opens an alert with the server's
 * description.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.ShareParkingListView;
import com.cysania.park.contract.ShareParkingModel;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.ShareParkingBean;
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

public class SelectParkingPresenter extends BasePresenter<ShareParkingModel, ShareParkingListView> {
    /**
     * errorHandler is handed to ErrorHandleSubscriber for stream failures, and application
     * supplies the alert's button text. Both are nulled in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SelectParkingPresenter(ShareParkingModel model, ShareParkingListView view) {
        super(model, view);
    }

    /**
     * The request is tied to the view's lifecycle through RxLifecycleUtils. showLoading runs on
     * the subscribing thread because it comes after subscribeOn, while hideLoading runs on the
     * main thread.
     */
    public void loadParkings(String keyword) {
        mModel.getShareParkings().map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<List<ShareParkingBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<List<ShareParkingBean>> response) {
                        // Comparing from the literal side keeps a null code safe; it falls through
                        // to the alert.
                        if ("000000".equals(response.getCode())) {
                            // For example, a list of two spaces goes to showShareParkings, and a
                            // list of zero spaces goes to showEmpty.
                            if (response.getData() != null && response.getData().size() != 0) {
                                mRootView.showShareParkings(response.getData());
                            } else {
                                mRootView.showEmpty();
                            }
                        } else {
                            // DialogLauncher needs the view to be a BaseActivity2; the alert's
                            // button callback does nothing.
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {});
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
        this.errorHandler = null;
        this.application = null;
    }
}
