/*
 * Drives sign-up for the card the view has selected. Each of its two public methods reads that
 * card, sends its plate number, phone and sign type to the model (confirmOrder or cancelOrder),
 * and handles the reply identically. On code "000000" a non-empty data string is passed as
 * "CONTENT" to NoSensePaySignUpActivity to continue there, while empty data ends the flow at once:
 * a message, a NoSensePaySignUpSuccessEvent on the default EventBus, and the view closing itself.
 * Any other code shows the response description in a dialog.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.OrderActionModel;
import com.cysania.park.contract.SelectedCardView;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserCardSignUpBean;
import com.cysania.park.mvp.model.entity.event.NoSensePaySignUpSuccessEvent;
import com.cysania.park.mvp.ui.activity.NoSensePaySignUpActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class NoSensePayTypePresenter extends BasePresenter<OrderActionModel, SelectedCardView> {
    /**
     * Handed to each ErrorHandleSubscriber for failure reporting; cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    /**
     * Used as the Intent context and for the dialog button text; cleared in onDestroy.
     */
    Application application;
    AppManager appManager;
    ImageLoader dataCache;

    public NoSensePayTypePresenter(OrderActionModel model, SelectedCardView rootView) {
        super(model, rootView);
    }


    public void applySignUp() {
        // The selected card is dereferenced right away, so the view must have a card selected
        // before this is called.
        UserCardSignUpBean card = mRootView.getSelectedCard();
        // Loading is shown when subscribed and hidden in doFinally, so it ends whatever the
        // outcome.
        mModel
                .confirmOrder(card.getPlateNum(), card.getPhone(), card.getSignType())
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
                            // Data present means the sign-up continues on another screen; empty
                            // data is taken as sign-up already done.
                            if (!StringUtils.isEmpty(url)) {
                                Intent intent = new Intent(application, NoSensePaySignUpActivity.class);
                                intent.putExtra("CONTENT", url);
                                mRootView.launchActivity(intent);
                            } else {
                                mRootView.showMessage("签约成功");
                                // Posted before killMyself so subscribers to this event hear of
                                // the success as this screen closes.
                                EventBus.getDefault().post(new NoSensePaySignUpSuccessEvent());
                                mRootView.killMyself();
                            }
                        } else {
                            // Requires the view to be a BaseActivity2; the dialog's dismiss action
                            // does nothing.
                            new DialogLauncher(((BaseActivity2) mRootView))
                                    .show(response.getDescription(), application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures are only reported through errorHandler; the view stays open.
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow and reply handling as applySignUp, but the card's fields go through the model's
     * cancelOrder call instead of confirmOrder.
     */
    public void requestSignUp() {
        UserCardSignUpBean card = mRootView.getSelectedCard();
        mModel
                .cancelOrder(card.getPlateNum(), card.getPhone(), card.getSignType())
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
                            // A non-empty URL opens the sign-up screen; otherwise the same success
                            // message, event and close follow as in applySignUp.
                            if (!StringUtils.isEmpty(url)) {
                                Intent intent = new Intent(application, NoSensePaySignUpActivity.class);
                                intent.putExtra("CONTENT", url);
                                mRootView.launchActivity(intent);
                            } else {
                                mRootView.showMessage("签约成功");
                                EventBus.getDefault().post(new NoSensePaySignUpSuccessEvent());
                                mRootView.killMyself();
                            }
                        } else {
                            // Non-success codes show the server's description with the view cast
                            // to BaseActivity2.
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops references held by the presenter once the view is gone.
        this.errorHandler = null;
        this.application = null;
    }
}
