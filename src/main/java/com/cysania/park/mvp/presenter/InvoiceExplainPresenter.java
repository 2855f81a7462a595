/*
 * Fetches the invoicing explanation, wraps its HTML content in a page that links a bundled
 * stylesheet, and hands the finished markup to the view as text. A loading indicator covers the
 * request from subscription until the stream ends. A non-success code shows the server description
 * in an alert instead. Errors go through the default errorHandler-backed handling and leave the
 * view unchanged.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.InvoiceExplainModel2;
import com.cysania.park.contract.ResultView;
import com.cysania.park.mvp.model.entity.InvoiceExplainBean;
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

public class InvoiceExplainPresenter extends BasePresenter<InvoiceExplainModel2, ResultView> {
    AppManager appManager;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;
    Application application;

    public InvoiceExplainPresenter(InvoiceExplainModel2 model, ResultView view) {
        super(model, view);
    }

    public void loadExplanation() {
        mModel.getInvoiceExplain()
                .map(new ResponseCodeChecker<InvoiceExplainBean>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<InvoiceExplainBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<InvoiceExplainBean> infoResponse) {
                        // Only code 000000 builds the page, and any other code shows the server
                        // description in an alert.
                        if ("000000".equals(infoResponse.getCode())) {
                            InvoiceExplainBean explainBean = infoResponse.getData();
                            HtmlBuilder builder = new HtmlBuilder();
                            builder.reset();
                            builder.head().append("<link rel='stylesheet' href='file:///android_asset/css/in_page_web.css' type='text/css'/>");
                            builder.body().append(explainBean.getContent());
                            String html = builder.build();
                            mRootView.showResultText(html);
                        } else {
                            // The view itself is cast, so it must be a BaseActivity2 or this
                            // throws ClassCastException.
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert(infoResponse.getDescription(), application.getString(R.string.i_know), () -> {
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
        // Drops the error handler and application references once the base cleanup has run.
        this.errorHandler = null;
        this.application = null;
    }
}
