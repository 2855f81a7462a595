/*
 * Manages the view's list of payment cards: it loads them from the model, keeps the last non-empty
 * result in userCards, and offers an unbind request and a phone-and-plate request that reloads the
 * list on success. Every request runs its model call on an IO thread, maps the response through
 * ResponseCodeChecker, delivers it on the main thread and is bound to the view's lifecycle. On
 * code "000000" the request acts; any other code shows the response description in a dialog.
 * userCards is created in onStart and read in loadCards, so loadCards needs onStart to have run
 * first, and onDestroy nulls it.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.UserCardModel;
import com.cysania.park.contract.UserCardView;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserCardSignUpBean;
import com.cysania.park.mvp.ui.activity.CcbUnBindActivity;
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

public class NoSensePayListPresenter extends BasePresenter<UserCardModel, UserCardView> {

    /**
     * Handed to each ErrorHandleSubscriber, which reports failures through it; cleared in
     * onDestroy.
     */
    RxErrorHandler errorHandler;
    /**
     * Used as the Intent context and to read the dialog button text; cleared in onDestroy.
     */
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    /**
     * Cached copy of the last non-empty card list; its size decides how a network failure in
     * loadCards is shown.
     */
    private List<UserCardSignUpBean> userCards;

    public NoSensePayListPresenter(UserCardModel model, UserCardView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Created here and not in the constructor, so calling loadCards before onStart would reach
        // userCards.clear() or userCards.size() on null.
        userCards = new ArrayList<UserCardSignUpBean>();
    }

    /**
     * Sends the sign id to the model; on "000000" the response data is passed as the "URL" extra
     * to CcbUnBindActivity.
     */
    public void unbindCard(String signId) {
        // showLoading runs when subscribed and hideLoading in doFinally, so the loading state ends
        // on success, error or disposal alike.
        mModel
                .unbindCard(signId)
                .map(new ResponseCodeChecker<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        if ("000000".equals(response.getCode())) {
                            String url = response.getData();
                            Intent intent = new Intent(application, CcbUnBindActivity.class);
                            intent.putExtra("URL", url);
                            mRootView.launchActivity(intent);
                        } else {
                            // The cast requires the view to be a BaseActivity2; the dialog's
                            // dismiss action does nothing.
                            new DialogLauncher(((BaseActivity2) mRootView))
                                    .show(response.getDescription(), application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The failure is only reported through errorHandler; doFinally has already
                        // reset the loading state.
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends phone and plate number through the model's signUpCard call and, on "000000", calls
     * loadCards to refresh the list.
     */
    public void removeCard(String phoneNum, String plateNum) {
        mModel.signUpCard(phoneNum, plateNum)
                .map(new ResponseCodeChecker<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        if ("000000".equals(response.getCode())) {
                            loadCards();
                        } else {
                            new DialogLauncher(((BaseActivity2) mRootView))
                                    .show(response.getDescription(), application.getString(R.string.i_know), () -> {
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
     * usage       : 加载用户快捷卡片信息
     */
    public void loadCards() {
        // doOnSubscribe is empty, so no loading is shown when this starts, though hideLoading
        // still runs at the end.
        mModel
                .getUserCards()
                .map(new ResponseCodeChecker<List<UserCardSignUpBean>>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<List<UserCardSignUpBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<List<UserCardSignUpBean>> response) {
                        if ("000000".equals(response.getCode())) {
                            // Called on every successful response, before the data is checked for
                            // emptiness.
                            mRootView.refreshCards();
                            List<UserCardSignUpBean> cards = response.getData();
                            // An empty or null list clears the view but leaves userCards
                            // untouched, so cards from an earlier load still count on later
                            // network errors.
                            if (null == cards || cards.size() == 0) {
                                mRootView.clearCards();
                            } else {
                                // The cache is replaced, not appended: a load of 3 cards after a
                                // load of 5 leaves 3.
                                userCards.clear();
                                userCards.addAll(cards);
                                mRootView.showCards(cards);
                            }
                        } else {
                            // A failing code ends the card loading state before the description is
                            // shown.
                            mRootView.hideCardLoading();
                            new DialogLauncher(((BaseActivity2) mRootView))
                                    .show(response.getDescription(), application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Lets errorHandler report the error first; the rest only picks the view
                        // state.
                        super.onError(t);
                        //网络异常且尚无已加载的数据时显示空页面
                        if (t instanceof UnknownHostException
                                || t instanceof ConnectException
                                || t instanceof SocketTimeoutException) {
                            // A timeout with no cards loaded yet shows the net-error page; the
                            // same timeout after 2 cards were shown only hides the loading,
                            // keeping the old list on screen.
                            if (userCards.size() == 0) {
                                mRootView.showNetError();
                            } else {
                                mRootView.hideCardLoading();
                            }
                        } else {
                            // Errors other than these network ones always just end the card
                            // loading.
                            mRootView.hideCardLoading();
                        }
                    }
                });
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops references held by the presenter once the view is gone.
        this.errorHandler = null;
        this.application = null;
        this.userCards = null;
    }
}
