/*
 * Loads the order records available for invoicing page by page, filtered by a keyword read from
 * the view. It keeps them in a growing list that is handed whole to the view together with the
 * has-next-page flag. recordList and pageIndex are shared between loadRecords and its callbacks: a
 * refresh resets both, and every successful load appends and advances the page counter. The
 * request runs on the io scheduler, its results arrive on the main thread, and the stream is bound
 * to the view's lifecycle.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.InvoiceOrderModel2;
import com.cysania.park.contract.InvoiceOrderView;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.InvoiceOrderRecordBean;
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
 * 开票订单记录列表
 */
public class InvoiceOrderPresenter extends BasePresenter<InvoiceOrderModel2, InvoiceOrderView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    /**
     * Created in onStart and nulled in onDestroy, so loadRecords works only between those two
     * calls.
     */
    private List<InvoiceOrderRecordBean> recordList;
    // 当前页码
    private int pageIndex = 1;

    @Inject
    public InvoiceOrderPresenter(InvoiceOrderModel2 model, InvoiceOrderView v) {
        super(model, v);
    }

    @Override
    public void onStart() {
        super.onStart();

        recordList = new ArrayList<>();
    }

    /**
     * 翻页
     */
    private void nextPage() {
        pageIndex += 1;
    }

    /**
     * 获取开票可选记录
     */
    public void loadRecords(final int page, final boolean isRefresh) {
        // The keyword is read once, when the call is made, so a later change in the view does not
        // affect a request already sent.
        String keyword = mRootView.getRecordKeyword();
        mModel.getInvoiceOrderRecords(page, keyword)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<InvoiceOrderRecordBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<InvoiceOrderRecordBean>> response) {
                        // showEmptyRecords is called on every successful response before the data
                        // is read, and showRecords then receives the full list.
                        if ("000000".equals(response.getCode())) {
                            // 1、显示空界面
                            mRootView.showEmptyRecords();
                            // 2、获取数据，刷新处理
                            DataBean<InvoiceOrderRecordBean> dataBean = response.getData();
                            List<InvoiceOrderRecordBean> historyBeans = dataBean.getList();
                            // On refresh the list is cleared and pageIndex reset to 1 before
                            // nextPage, so a successful refresh leaves pageIndex at 2 and a
                            // successful load-more after it makes 3.
                            if (isRefresh) {
                                pageIndex = 1;
                                recordList.clear();
                            }
                            // 翻页
                            nextPage();
                            // If the response holds a null list, ArrayList.addAll throws
                            // NullPointerException.
                            recordList.addAll(historyBeans);
                            // 3、显示界面
                            mRootView.showRecords(recordList, dataBean.isHasNextPage());
                        } else {
                            // A non-success code stops the refresh and shows the server
                            // description in a one-button alert, leaving the list and counter
                            // unchanged. The cast requires mRootView to be a BaseActivity2.
                            mRootView.stopRefreshing();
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
                        // For these network errors, a refresh over an empty list calls
                        // stopLoadMore. Every other failure, network or not, calls stopRefreshing.
                        // The RxErrorHandler has already received the error through super.onError.
                        if (t instanceof UnknownHostException
                                || t instanceof ConnectException
                                || t instanceof SocketTimeoutException) {
                            // 无网络且刷新时列表为空
                            if (isRefresh && recordList.size() == 0) {
                                mRootView.stopLoadMore();
                            } else {
                                mRootView.stopRefreshing();
                            }
                        } else {
                            mRootView.stopRefreshing();
                        }
                    }
                });
    }

    public int getPageIndex() {
        // Counts only successful loads, since failures never change pageIndex.
        return pageIndex;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.recordList = null;
    }
}
