/*
 * Loads a paged list of messages for the logged-in user, marks one message or all of them as read,
 * and drives a MessageView2 with the results. loadMessages appends each page to messageList, which
 * onStart creates and onDestroy clears to null, so onStart must run before any load. pageIndex
 * starts at 1, goes back to 1 on a refresh, and goes up by one after each page whose reply code is
 * "000000"; callers read it with getPageIndex to ask for the next page. After a refresh,
 * checkUnreadNotice scans the list and may call markAllRead.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.MessageModel3;
import com.cysania.park.contract.MessageView2;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.MessageBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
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

public class MessagePresenter extends BasePresenter<MessageModel3, MessageView2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * Holds every page returned since the last refresh. The view is always handed this whole list,
     * so it shows all pages loaded so far, not only the latest one.
     */
    private List<MessageBean> messageList;
    /**
     * Next page to request, as callers see it through getPageIndex. loadMessages takes its page as
     * an argument and never reads this field itself.
     */
    private int pageIndex = 1;

    public MessagePresenter(MessageModel3 model, MessageView2 rootView) {
        super(model, rootView);
    }

    private void incrementPage() {
        pageIndex = pageIndex + 1;
    }

    /**
     * Sends at most one mark-all-read request per call, because the scan stops at the first entry
     * whose notice status equals "2". A null or empty list sends nothing. Example: statuses
     * ["1","2","2"] set the flag at the second entry and lead to a single request.
     */
    private void checkUnreadNotice() {
        if (messageList == null || messageList.size() == 0) {
            return;
        }
        boolean hasUnreadNotice = false;
        for (MessageBean messageBean : messageList) {
            if ("2".equals(messageBean.getNoticeStatus())) {
                hasUnreadNotice = true;
                break;
            }
        }
        if (hasUnreadNotice) {
            markAllRead();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is created here rather than at its declaration, so onNext in loadMessages
        // depends on onStart having run first.
        messageList = new ArrayList<>();
    }

    /**
     * pageIndex is the page sent to the model. isRefresh decides two things: whether the stored
     * list and counter are reset before the new page is added, and whether the unread scan runs
     * afterwards.
     */
    public void loadMessages(int pageIndex, final boolean isRefresh) {
        mModel.requestMessages(pageIndex, DMApplication.getInstance().getLoginUserId())
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<MessageBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<MessageBean>> messageBeanResponse) {
                        if ("000000".equals(messageBeanResponse.getCode())) {
                            mRootView.showMessageEmpty();
                            DataBean<MessageBean> dataBean = messageBeanResponse.getData();
                            List<MessageBean> data = dataBean.getList();
                            // The reset comes before incrementPage, so a refresh always leaves
                            // pageIndex at 2. Example: after pages 1 to 3 the counter is 4; a
                            // refresh sets it to 1, then 2, and the list holds only the fresh
                            // page.
                            if (isRefresh) {
                                MessagePresenter.this.pageIndex = 1;
                                messageList.clear();
                            }
                            incrementPage();
                            messageList.addAll(data);
                            // hasNextPage is passed straight through to the view together with the
                            // accumulated list.
                            mRootView.showMessages(messageList, dataBean.isHasNextPage());
                            // Only a refresh starts the unread scan, so loading later pages never
                            // sends a mark-all-read request.
                            if (isRefresh){
                                checkUnreadNotice();
                            }
                        } else {
                            mRootView.finishLoadMore();
                            new DialogLauncher(((BaseActivity2) mRootView))
                                    .showAlert(messageBeanResponse.getDescription(), application.getString(R.string.i_know)
                                            , () -> {
                                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The refresh is stopped only when three things hold: the error is an
                        // unknown host, a connect failure or a socket timeout; the call was a
                        // refresh; and nothing is loaded yet. Any other error, including a network
                        // error on a refresh while items are already shown, ends load-more
                        // instead.
                        if ((t instanceof UnknownHostException || t instanceof ConnectException || t instanceof SocketTimeoutException) && isRefresh && messageList.size() == 0) {
                            mRootView.stopRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                    }
                });
    }

    public void markRead(String messageId, int position) {
        mModel.requestMessageRead(messageId)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> model) {
                        if ("000000".equals(model.getCode())) {
                            // position is handed back to the view unchanged, so the caller must
                            // pass the position that matches messageId.
                            mRootView.markRead(position);
                        } else {
                            new DialogLauncher(((BaseActivity2) mRootView))
                                    .showAlert(model.getDescription(), application.getString(R.string.i_know)
                                            , () -> {
                                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Neither the reply nor an error changes the view or messageList; the request is sent and its
     * outcome has no visible effect here.
     */
    public void markAllRead() {
        mModel.requestClearMessages()
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> model) {

                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops these references once the base presenter is destroyed, so the presenter no longer
        // holds the list or the Application.
        this.errorHandler = null;
        this.application = null;
        this.messageList = null;
    }
}
