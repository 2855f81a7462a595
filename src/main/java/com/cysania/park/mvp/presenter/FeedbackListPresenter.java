/*
 * Loads a paged list of feedback entries, appending pages or replacing them on refresh, and sends
 * four one-shot feedback requests. Each one-shot request reports success to the view with a single
 * callback, or shows an alert with the server description. feedbackList is created in onStart and
 * accumulates pages across loadFeedbacks calls, so onStart must run before the first load. Every
 * request follows the same Rx pattern: the response passes through ResponseCodeChecker, the call
 * runs on the io scheduler, results arrive on the main thread, and the subscription is bound to
 * the view's lifecycle.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.FeedbackModel;
import com.cysania.park.contract.FeedbackView;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.FeedbackBean;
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FeedbackListPresenter extends BasePresenter<FeedbackModel, FeedbackView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;

    /**
     * The same list instance is passed to showFeedbacks each time, so the view always receives
     * every entry loaded so far.
     */
    private List<FeedbackBean> feedbackList;

    /**
     * Counts successful loads but does not choose the page; loadFeedbacks sends the page its
     * caller passes. After a refresh it holds 2, and each later successful load adds 1.
     */
    private int pageIndex = 1;

    public FeedbackListPresenter(FeedbackModel model, FeedbackView rootView) {
        super(model, rootView);
    }

    private void nextPage() {
        pageIndex = pageIndex + 1;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Created here rather than at declaration, so it is null before onStart and again after
        // onDestroy.
        feedbackList = new ArrayList<>();
    }

    /**
     * page is sent as given, and refresh decides whether the accumulated list is replaced.
     * doOnSubscribe shows nothing, but doFinally still calls hideLoading, so the view must accept
     * a hide without a matching show.
     */
    public void loadFeedbacks(final int page, final boolean refresh) {
        mModel.getFeedbackList(page)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<FeedbackBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<FeedbackBean>> x) {
                        if ("000000".equals(x.getCode())) {
                            // Load-more is finished on every successful response, before the data
                            // is processed.
                            mRootView.finishLoadMore();
                            DataBean<FeedbackBean> data = x.getData();
                            List<FeedbackBean> feedbacks = data.getList();
                            // Example: a refresh that returns 10 items leaves a list of those 10
                            // and pageIndex at 2. A following non-refresh load of 8 items gives 18
                            // entries and pageIndex 3.
                            if (refresh) {
                                pageIndex = 1;
                                feedbackList.clear();
                            }
                            nextPage();
                            feedbackList.addAll(feedbacks);
                            // hasNextPage comes from the server data, so the view can tell whether
                            // more pages exist.
                            mRootView.showFeedbacks(feedbackList, data.isHasNextPage());
                        } else {
                            // A non-success code shows the empty state even when earlier pages are
                            // already displayed.
                            mRootView.showEmptyFeedback();
                            new DialogLauncher((BaseMvpActivity) mRootView).showAlert(x.getDescription(),
                                    application.getString(R.string.i_know),
                                    () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base error handler runs first; then the view state is chosen.
                        super.onError(t);
                        // Only a network failure (unknown host, refused connection or timeout)
                        // during a refresh with nothing loaded yet calls showFeedbackSent. Every
                        // other error, including a network failure while loading more, shows the
                        // empty state.
                        if ((t instanceof UnknownHostException
                                || t instanceof ConnectException
                                || t instanceof SocketTimeoutException)
                                && refresh
                                && feedbackList.size() == 0) {
                            mRootView.showFeedbackSent();
                        } else {
                            mRootView.showEmptyFeedback();
                        }
                    }
                });
    }

    /**
     * type is not sent to the server; it is passed to selectFeedbackType once the server accepts
     * the content.
     */
    public void updateFeedback(String content, final int type) {
        mModel.submitFeedback(content)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(sub -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> x) {
                        if ("000000".equals(x.getCode())) {
                            mRootView.selectFeedbackType(type);
                        } else {
                            new DialogLauncher((BaseMvpActivity) mRootView).showAlert(x.getDescription(),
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
     * status is not sent; it is passed to setRequestStatus only after the server confirms the
     * deletion of id.
     */
    public void deleteFeedback(String id, final int status) {
        mModel.deleteFeedback(id)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(sub -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> x) {
                        if ("000000".equals(x.getCode())) {
                            mRootView.setRequestStatus(status);
                        } else {
                            new DialogLauncher((BaseMvpActivity) mRootView).showAlert(x.getDescription(),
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
     * Calls the model's clearFeedback and, on success, tells the view to hideFeedbackSent.
     */
    public void loadFeedbackOptions() {
        mModel.clearFeedback()
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(sub -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> x) {
                        if ("000000".equals(x.getCode())) {
                            mRootView.hideFeedbackSent();
                        } else {
                            new DialogLauncher((BaseMvpActivity) mRootView).showAlert(x.getDescription(),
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
     * Calls the model's requestFeedbackTypes and, on success, stops the view's refreshing; the
     * response data is not read.
     */
    public void markAllRead() {
        mModel.requestFeedbackTypes()
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(sub -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> x) {
                        if ("000000".equals(x.getCode())) {
                            mRootView.stopRefreshing();
                        } else {
                            new DialogLauncher((BaseMvpActivity) mRootView).showAlert(x.getDescription(),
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.feedbackList = null;
    }
}
