/*
 * Drives a feedback page. submitSuggestion sends the view's page title through the scan-order
 * model. On code "000000" it shows a thank-you message and closes the view after 800 ms; on any
 * other code it shows the response description in an alert. loadUserInfo refreshes the cached user
 * details in UserSession for a logged-in user. Its success and error paths both end in
 * showUnreadOpinionNum, which reads the count from that session cache and hands it to the view.
 * One Handler is shared by closeAfterDelay and onDestroy, so destruction can cancel a pending
 * close.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.os.Handler;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.utils.UserSession;
import com.cysania.park.contract.ParkingPageView;
import com.cysania.park.contract.ScanOrderModel;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserDetailsInfo;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SuggestPresenter extends BasePresenter<ScanOrderModel, ParkingPageView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Injected as a field after the constructor runs, so it is still null inside the constructor.
     * It is used only by loadUserInfo.
     */
    @Inject
    UserDetailsModel suggestionModel;
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs the
     * presenter.
     */
    private Handler handler=new Handler();

    @Inject
    public SuggestPresenter(ScanOrderModel model, ParkingPageView rootView) {
        super(model, rootView);
    }

    /**
     * The 800 ms delay lets the success message show before killMyself runs. onDestroy removes
     * this runnable, so the close does not run once the presenter is destroyed.
     */
    private void closeAfterDelay() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRootView.killMyself();
            }
        },800);
    }

    public void showUnreadOpinionNum() {
        UserDetailsInfo detailsInfo= UserSession.getInstance().getUserDetails();
        // The count is parsed only when the session has details and the string is non-empty and
        // passes MoneyUtils.isNumber; otherwise the view is left unchanged. For example, "3" leads
        // to setCurrentTab(3).
        if(detailsInfo!=null&&!StringUtils.isEmpty(detailsInfo.getUnreadOpinionNum())&& MoneyUtils.isNumber(detailsInfo.getUnreadOpinionNum())){
            int unreadOpinionNum=Integer.valueOf(detailsInfo.getUnreadOpinionNum());
            mRootView.setCurrentTab(unreadOpinionNum);
        }
    }

    public void loadUserInfo() {
        // With no login there is no request, and showUnreadOpinionNum is not called either.
        if(!DMApplication.getInstance().isLoggedIn()){
            return;
        }
        suggestionModel.getUserDetails().map(new ResponseCodeChecker<>())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> {

            })
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {})
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<Response<UserDetailsInfo>>(errorHandler) {
                @Override
                public void onNext(Response<UserDetailsInfo> response) {
                    // Only a "000000" response replaces the session details. Any other code keeps
                    // the earlier cache, which showUnreadOpinionNum then reads.
                    if ("000000".equals(response.getCode())){
                        UserSession.getInstance().setUserDetails(response.getData());
                    }
                    showUnreadOpinionNum();
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // After the error handler has reported the failure, the count is still shown
                    // from whatever the session already holds.
                    showUnreadOpinionNum();
                }
            });
    }

    public void submitSuggestion() {
        mModel.fetchScanOrder(mRootView.getPageTitle()).map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        if ("000000".equals(response.getCode())){
                            mRootView.showMessage("提交成功，感谢您的反馈！");
                            closeAfterDelay();
                        }else{
                            // The cast requires the view to be a BaseActivity2. The alert's
                            // callback is empty, so the button only dismisses it.
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription()
                                    , application.getString(R.string.i_know)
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        application = null;
        suggestionModel=null;
        // Removing all callbacks first cancels a close still pending from closeAfterDelay. The
        // handler is null afterwards, so closeAfterDelay must not be called after onDestroy.
        handler.removeCallbacksAndMessages(null);
        handler=null;
    }
}
