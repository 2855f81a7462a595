/*
 * Loads the user's month cards through the model and routes each response to the view. A success
 * code replaces the local card list and shows it, two other codes pick empty-state screens, and
 * any other code shows the server's description in an alert. The local list exists only from
 * onStart until onDestroy. onError reads it to choose between the network-error screen and just
 * ending load-more, so onStart must have run before a response arrives.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.MonthCardListModel2;
import com.cysania.park.contract.MonthCardListView;
import com.cysania.park.mvp.model.entity.MonthCardBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseMvpActivity;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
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

public class MonthCardListPresenter extends BasePresenter<MonthCardListModel2, MonthCardListView> {
    /**
     * Package-visible and not set by the constructor; loadMonthCards passes it to
     * ErrorHandleSubscriber and onDestroy clears it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Copy of the last successfully loaded list, whose size decides onError's branch; it is null
     * before onStart and after onDestroy.
     */
    private List<MonthCardBean> mMonthCards;

    public MonthCardListPresenter(MonthCardListModel2 model, MonthCardListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Created here, so a response delivered before onStart would find the list null.
        mMonthCards = new ArrayList<>();
    }

    /**
     * Builds and subscribes in one chain: the network call runs on the io scheduler, results come
     * back on the main thread, hideLoading runs once the stream ends or is disposed, and the
     * lifecycle binding ties the subscription to the view.
     */
    public void loadMonthCards() {
        mModel.getMonthCards()
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<List<MonthCardBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<List<MonthCardBean>> response) {
                        String code = response.getCode();
                        if ("000000".equals(code)) {
                            mRootView.stopRefreshing();
                            List<MonthCardBean> list = response.getData();
                            // Clearing before addAll makes the cache hold exactly this response
                            // rather than piling up lists; a later failure then sees it as
                            // non-empty.
                            mMonthCards.clear();
                            mMonthCards.addAll(list);
                            mRootView.showMonthCards(list);
                        } else if ("300318".equals(code)) {
                            mRootView.showNoCar();
                        } else if ("300319".equals(code)) {
                            mRootView.showNoMonthCards();
                        } else {
                            // Any code not listed above ends a pending load-more and shows the
                            // server's description with one acknowledge button whose action does
                            // nothing.
                            mRootView.stopLoadMore();
                            new DialogLauncher((BaseMvpActivity) mRootView).showAlert(response.getDescription(), mApplication.getString(R.string.i_know),() -> {});
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // showNetError runs only for a connection or timeout failure while the
                        // cache is empty. Any other error, or any error after a list was shown,
                        // goes to stopLoadMore.
                        if (
                                (t instanceof UnknownHostException || t instanceof ConnectException || t instanceof SocketTimeoutException)
                                        &&
                                        mMonthCards.size() == 0) {
                            mRootView.showNetError();
                        } else {
                            mRootView.stopLoadMore();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mApplication = null;
        // The cache is released with the other references; loadMonthCards must not run after this,
        // since onNext and onError dereference the list.
        mMonthCards = null;
    }
}
