/*
 * Loads the list of invoice titles for the view and deletes a title by id. loadTitles replaces
 * titleList with the server's list on each success and pushes it to the view along with
 * titleLimit. deleteTitle passes the deleted position and titleLimit to the view and leaves
 * titleList as it is. Both requests run on the io scheduler, deliver on the main thread, are bound
 * to the view's lifecycle and route failures to the RxErrorHandler.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.InvoiceTitleModel2;
import com.cysania.park.contract.InvoiceTitleView2;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.InvoiceTitleBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 发票抬头列表
 */
public class InvoiceTitleListPresenter extends BasePresenter<InvoiceTitleModel2, InvoiceTitleView2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    private List<InvoiceTitleBean> titleList;
    /**
     * Nothing in this class reassigns it, so setTitleType always receives Integer.MAX_VALUE.
     */
    private int titleLimit = Integer.MAX_VALUE;

    @Inject
    public InvoiceTitleListPresenter(InvoiceTitleModel2 model, InvoiceTitleView2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();

        // loadTitles and its error handler use this list, so onStart has to run before any load.
        titleList = new ArrayList<>();
    }

    /**
     * 按抬头ID提交请求，成功后通知界面
     *
     * @param id    抬头ID
     * @param index 抬头位置
     */
    public void deleteTitle(final String id, final int index) {
        // The id is sent through deleteInvoiceTitle, and the loading indicator wraps the request.
        mModel.deleteInvoiceTitle(id)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        // On success the view gets the deleted position and the limit. titleList
                        // is not changed here, so it keeps the deleted entry until the next
                        // loadTitles.
                        if ("000000".equals(response.getCode())) {
                            // 更新列表
                            mRootView.setSelectedIndex(index);
                            mRootView.setTitleType(titleLimit);
                        } else {
                            // Failure codes show the server description in an alert, and the cast
                            // requires mRootView to be a BaseActivity2.
                            DialogLauncher dialogLauncher = new DialogLauncher((BaseActivity2) mRootView);
                            dialogLauncher.showAlert(response.getDescription(),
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

    /**
     * 获取开票抬头列表
     */
    public void loadTitles() {
        // The empty string is passed through as the model's argument. Nothing is shown on
        // subscribe, while hideLoading still runs when the stream ends.
        mModel.getInvoiceTitles("")
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<InvoiceTitleBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<InvoiceTitleBean>> response) {
                        // 1、显示空界面
                        mRootView.showEmptyTitles();
                        // showEmptyTitles runs for every response before the code is checked, and
                        // on success showInvoiceTitles follows with the new list.
                        if ("000000".equals(response.getCode())) {
                            // 2、获取数据
                            DataBean<InvoiceTitleBean> dataBean = response.getData();
                            List<InvoiceTitleBean> titleBeans = dataBean.getList();
                            // Clearing before addAll makes each load replace the list rather than
                            // extend it: a load returning 3 titles leaves exactly 3. A null list
                            // from the response would make addAll throw NullPointerException.
                            titleList.clear();
                            titleList.addAll(titleBeans);
                            // 3、显示界面
                            mRootView.showInvoiceTitles(titleList);
                            mRootView.setTitleType(titleLimit);
                        } else {
                            DialogLauncher dialogLauncher = new DialogLauncher((BaseActivity2) mRootView);
                            dialogLauncher.showAlert(response.getDescription(),
                                    application.getString(R.string.i_know),
                                    () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A network failure with nothing loaded calls clearSelection. With titles
                        // already loaded, and for every other error, hideEmptyTitles is called.
                        // super.onError has already passed the error to the RxErrorHandler.
                        if (t instanceof UnknownHostException
                                || t instanceof ConnectException
                                || t instanceof SocketTimeoutException) {
                            // 无网络且列表为空
                            if (titleList.size() == 0) {
                                mRootView.clearSelection();
                            } else {
                                mRootView.hideEmptyTitles();
                            }
                        } else {
                            mRootView.hideEmptyTitles();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        // loadTitles must not be called after this, because its callbacks read titleList.
        this.titleList = null;
    }
}
