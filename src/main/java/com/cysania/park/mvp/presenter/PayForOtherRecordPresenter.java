/*
 * Loads a paged list of records, filtered by the view's keyword, into one list that grows from
 * page to page. It also removes a record through the model's delete call after a confirm dialog.
 * On success, loadRecords either resets and refills the list (refresh) or appends to it, and it
 * passes the whole list with the has-next flag to the view. pageNo counts the pages loaded since
 * the last refresh and is exposed through getPageNo. A successful removal triggers a refresh of
 * page 1. Server rejections show an alert, which needs the view to be a BaseActivity2. Thrown
 * errors go to errorHandler, and load errors also end the view's load-more state or show its
 * network error.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.PayForOtherModel;
import com.cysania.park.contract.PayForOtherView;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.PayForOtherRecordBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PayForOtherRecordPresenter extends BasePresenter<PayForOtherModel, PayForOtherView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Created in onStart and set to null in onDestroy, so loadRecords needs onStart to have run
     * first. It holds every record shown, not only the last page.
     */
    private List<PayForOtherRecordBean> records;
    /**
     * After a successful load this is one past the number of pages loaded since the last refresh:
     * a refresh leaves it at 2, and each later successful load adds 1.
     */
    private int pageNo = 1;


    public PayForOtherRecordPresenter(PayForOtherModel model, PayForOtherView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.records = new ArrayList<>();
    }

    /**
     * The pageNo argument is sent to the server as given; the field of the same name changes only
     * on success. No loading indicator is shown on subscribe, but hideLoading still runs when the
     * request ends.
     */
    public void loadRecords(int pageNo, final boolean refresh) {
        mModel.getPayForOtherRecords(pageNo, mRootView.getKeyword())
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<PayForOtherRecordBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<PayForOtherRecordBean>> response) {
                        if ("000000".equals(response.getCode())) {
                            mRootView.showLoadingMore();
                            List<PayForOtherRecordBean> addedRecords = response.getData().getList();

                            // A refresh resets the counter and empties the list before the new
                            // items go in. For example, refreshing after three pages leaves only
                            // the new page's items, with pageNo back at 2.
                            if (refresh) {
                                PayForOtherRecordPresenter.this.pageNo = 1;
                                records.clear();
                            }

                            PayForOtherRecordPresenter.this.incrementPage();
                            PayForOtherRecordPresenter.this.records.addAll(addedRecords);


                            // The view receives the whole list built up so far, not only
                            // addedRecords, together with the server's has-next-page flag.
                            mRootView.appendRecords(records, response.getData().isHasNextPage());
                        } else {
                            // A rejected code ends the load-more state and shows the server's
                            // description; records and pageNo stay as they were.
                            mRootView.finishLoadMore();
                            new DialogLauncher(((BaseActivity2) mRootView))
                                    .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network failure during a refresh with no records yet calls showNetError
                        // and returns before finishLoadMore. Every other error calls
                        // finishLoadMore.
                        if ((e instanceof UnknownHostException
                                || e instanceof ConnectException
                                || e instanceof SocketTimeoutException) && refresh) {
                            // When records are already on screen, a failed refresh keeps them and
                            // only ends the load-more state.
                            if (PayForOtherRecordPresenter.this.records.size() == 0) {
                                mRootView.showNetError();
                                return;
                            }
                        }
                        mRootView.finishLoadMore();

                    }
                });
    }

    private void incrementPage() {
        this.pageNo++;
    }

    /**
     * Nothing is sent until the user confirms; cancel does nothing, so the record stays.
     */
    public void confirmEndPayForOther(String orderId) {
        new DialogLauncher(((BaseActivity2) mRootView))
                .showConfirm("确定结束代缴吗？",
                        application.getString(R.string.cancel),
                        application.getString(R.string.confirm),
                        new TwoButtonDialog.Listener() {
                            @Override
                            public void onConfirm() {
                                endPayForOther(orderId);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
    }

    /**
     * On success the list is reloaded as a refresh of page 1, which clears records and resets
     * pageNo. The removed record disappears only if the server no longer returns it.
     */
    private void endPayForOther(String orderId) {
        mModel.deletePayForOtherRecord(orderId)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        if ("000000".equals(response.getCode())) {
                            loadRecords(1, true);
                        } else {
                            new DialogLauncher(((BaseActivity2) mRootView))
                                    .showAlert(response.getDescription(),
                                            application.getString(R.string.i_know),
                                            () -> {
                                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Advances as described on the pageNo field; it is not changed by a failed or rejected load.
     */
    public int getPageNo() {
        return pageNo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.records = null;
    }
}
