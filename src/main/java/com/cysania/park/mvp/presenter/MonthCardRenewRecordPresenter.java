/*
 * Pages a month-card renewal record list into the view. loadRecords fetches one page from the
 * model on an IO thread and delivers the result on the main thread. A matching response code
 * appends the page to the accumulated records list; any other code shows the response description
 * in an alert. The records list (created in onStart, dropped in onDestroy) and the pageIndex
 * counter carry over between calls, and a refresh resets both when its data arrives. getPageIndex
 * tells the caller which page number to request next.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.MonthCardRenewRecordModel2;
import com.cysania.park.contract.MonthCardRenewRecordView;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.MonthCardRenewRecordBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MonthCardRenewRecordPresenter extends BasePresenter<MonthCardRenewRecordModel2, MonthCardRenewRecordView> {

    /**
     * Package-visible and not assigned in this class; mErrorHandler is handed to each
     * ErrorHandleSubscriber and mApplication supplies the button text for alerts.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    /**
     * Every page loaded since the last refresh, in arrival order; the view receives this whole
     * list each time, not only the latest page.
     */
    private List<MonthCardRenewRecordBean> records;
    /**
     * Next page to request. Example: a refresh success sets it to 1 and then increments it to 2;
     * each later successful non-refresh load adds one more.
     */
    private int pageIndex = 1;

    public MonthCardRenewRecordPresenter(MonthCardRenewRecordModel2 model, MonthCardRenewRecordView rootView) {
        super(model, rootView);
    }

    private void increasePageIndex() {
        pageIndex += 1;
    }

    @Override
    public void onStart() {
        super.onStart();
        records = new ArrayList<>();
    }

    /**
     * pageNum is sent as given and is not checked against pageIndex; refresh decides whether
     * earlier pages are discarded. Needs onStart to have run first, since records is only created
     * there.
     */
    public void loadRecords(int pageNum, final boolean refresh) {
        mModel
                .getMonthCardRenewRecords(pageNum)
                .map(new ResponseCodeChecker<DataBean<MonthCardRenewRecordBean>>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        // Runs after both success and error, so the loading indicator is hidden
                        // whichever way the request ends.
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<MonthCardRenewRecordBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<DataBean<MonthCardRenewRecordBean>> response) {
                        if ("000000".equals(response.getCode())) {

                            mRootView.showRenewEmpty();
                            DataBean<MonthCardRenewRecordBean> data = response.getData();
                            List<MonthCardRenewRecordBean> newPageRecords = data.getList();
                            // The reset happens only once the new page has arrived, so the old
                            // list stays in place while a refresh is in flight.
                            if (refresh) {
                                pageIndex = 1;
                                records.clear();
                            }
                            increasePageIndex();
                            records.addAll(newPageRecords);
                            // The view gets the full accumulated list plus the server's
                            // hasNextPage flag, which decides whether it offers more loading.
                            mRootView.appendRenewRecords(records,data.isHasNextPage());
                        } else {
                            mRootView.stopRenewRefresh();
                            // The view must itself be a BaseActivity2, otherwise this cast throws
                            // ClassCastException.
                            DialogLauncher launcher = new DialogLauncher((BaseActivity2) mRootView);
                            launcher.showAlert(response.getDescription(), mApplication.getString(R.string.i_know), new DialogLauncher.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only an unknown-host, connect or timeout failure during a refresh, with
                        // nothing listed yet, clears the list; every other failure just stops the
                        // refresh indicator and leaves loaded records in place.
                        if ((t instanceof UnknownHostException || t instanceof ConnectException || t instanceof SocketTimeoutException) && refresh && records.size()==0) {
                            mRootView.clearRenewRecords();
                        } else {
                            mRootView.stopRenewRefresh();
                        }
                    }
                });
    }

    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        // Releases the accumulated records together with the injected references when the
        // presenter is destroyed.
        this.records = null;
    }
}
