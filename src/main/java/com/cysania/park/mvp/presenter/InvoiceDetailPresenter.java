/*
 * Loads one invoice's details by passing a path to the model's uploadImage call, then shows the
 * returned InvoiceHistoryBean. A loading indicator is shown on subscribe and hidden when the
 * stream ends, whether by success, error or disposal. Any code other than 000000 shows the server
 * description in an alert instead of the details. Errors go through the default
 * errorHandler-backed handling.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.EmptyView;
import com.cysania.park.contract.UploadModel;
import com.cysania.park.mvp.model.entity.InvoiceHistoryBean;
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

public class InvoiceDetailPresenter extends BasePresenter<UploadModel, EmptyView> {
    AppManager appManager;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;
    Application application;

    public InvoiceDetailPresenter(UploadModel model, EmptyView view) {
        super(model, view);
    }


    /**
     * 加载开票详情
     */
    public void loadInvoiceDetail(String path) {
        mModel.uploadImage(path)
                .map(new ResponseCodeChecker<InvoiceHistoryBean>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<InvoiceHistoryBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<InvoiceHistoryBean> response) {
                        if (!"000000".equals(response.getCode())) {
                            // The view itself, not a host activity, is cast, so this presenter's
                            // view must be a BaseActivity2 or the cast throws.
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
                                    });
                        } else {
                            mRootView.showInvoiceDetail(response.getData());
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
        // Drops the error handler and application references after the base cleanup.
        this.errorHandler = null;
        this.application = null;
    }
}
