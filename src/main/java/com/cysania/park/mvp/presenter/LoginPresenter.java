/*
 * Drives a login screen: each public method sends one request through the models, runs it on the
 * IO scheduler, delivers the result on the main thread and ties the subscription to the view's
 * lifecycle. A response code of exactly "000000" leads on to view updates; any other code shows
 * the server's description in a one-button dialog, and thrown errors go to the shared
 * RxErrorHandler. Both login methods finish the same way in the same order: enableDbjConfirm, then
 * saveLoginInfo, then navigateAfterLogin. So the flag that MainPresenter checks is set before the
 * user is stored and the screen changes.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.utils.PushUtils;
import com.cysania.park.app.utils.PrefsStore;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.contract.LoginModel2;
import com.cysania.park.contract.ProtocolView;
import com.cysania.park.contract.LoginModel3;
import com.cysania.park.mvp.model.entity.ProtocolBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.cysania.park.mvp.model.entity.UserLoginInfoWithReward;
import com.cysania.park.mvp.model.entity.event.ChangeIndexEvent;
import com.cysania.park.mvp.model.entity.event.LoginEvent;
import com.cysania.park.mvp.ui.activity.AddCarActivity;
import com.cysania.park.mvp.ui.activity.MainActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.OneButtonDialog;
import com.dm.library.data.AuthTokenStore;
import com.dm.library.util.CryptoUtils;
import com.dm.library.util.CacheHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class LoginPresenter extends BasePresenter<LoginModel2, ProtocolView> {
    /**
     * Cache key for the flag that MainPresenter.fetchUserDetails reads, under the same literal, to
     * decide whether to offer the arrears dialog; it is set to "YES" after every successful login
     * here.
     */
    private static final String DBJ_CONFIRM_FLAG = "SHOW_DBJ_CONFIRM";

    /**
     * Used for intents, string resources and storage but not assigned in this class, so it has to
     * be supplied before any request or login method runs.
     */
    Application application;
    AppManager appManager;
    RxErrorHandler errorHandler;

    /**
     * Provides bindAccount, which sendVerifyCode uses to request the code.
     */
    UserDetailsModel cacheRepository;
    /**
     * Provides requestProtocol for fetchProtocol.
     */
    LoginModel3 settingsRepository;

    public LoginPresenter(LoginModel2 model, ProtocolView view) {
        super(model, view);
    }

    /**
     * Lifecycle hook with no work; requests start only when the view calls the public methods.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }

    /**
     * Stores a successful login in a fixed order: the in-memory user on DMApplication, push setup,
     * the token and the user id are all in place before LoginEvent is posted, so subscribers can
     * read them. The last phone number is written only after the post.
     */
    private void saveLoginInfo(UserLoginInfo data) {
        DMApplication.getInstance().setUserLoginInfo(data);
        PushUtils.initPush(application);

        AuthTokenStore.getInstance().saveToken(application, data.getToken());
        PrefsStore.put(application, "key_user_id", data.getUserId());
        EventBus.getDefault().post(new LoginEvent());
        PrefsStore.put(application, "KEY_LAST_PHONE", data.getPhone());
    }

    /**
     * Chooses where to go after login. A first-time user goes to AddCarActivity with
     * IS_NEW_USER_REGISTER, plus REWARD_COUNT_BEAN when showReward is true. Otherwise the view's
     * protocol type picks the branch: -1 only finishes the screen; any other value, e.g. 2, posts
     * ChangeIndexEvent(2) and opens MainActivity.
     */
    private void navigateAfterLogin(boolean isFirstTimeUser, boolean showReward) {
        int newIndex = mRootView.getProtocolType();
        if (isFirstTimeUser) {
            Intent i = new Intent(application, AddCarActivity.class);
            if (showReward) {
                i.putExtra("REWARD_COUNT_BEAN", true);
            }
            i.putExtra("IS_NEW_USER_REGISTER", true);
            mRootView.startActivity(i);
        } else if (newIndex == -1) {
            //do nothing
        } else {
            EventBus.getDefault().post(new ChangeIndexEvent(newIndex));
            Intent intent = new Intent(application, MainActivity.class);
            mRootView.startActivity(intent);
            // Passes MainActivity.class to AppManager.killAll as the class to keep, so the other
            // open activities, this screen included, are closed; that is why this branch returns
            // before the finish below.
            AppManager.getAppManager().killAll(MainActivity.class);
            return;
        }
        // Reached only by the first-time branch and the -1 branch.
        mRootView.finish();
    }

    /**
     * Arms the one-time arrears prompt; MainPresenter sets the same key to "NO" when it shows that
     * dialog.
     */
    private void enableDbjConfirm() {
        CacheHelper.get(application).put(DBJ_CONFIRM_FLAG, "YES");
    }

    /**
     * Requests the protocol with the fixed type "102" and shows it on success; no loading
     * indicator appears, since both hooks are empty.
     */
    public void fetchProtocol() {
        settingsRepository.requestProtocol("102")
                .map(new ResponseCodeChecker<ProtocolBean>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<ProtocolBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<ProtocolBean> response) {
                        // Only the exact code "000000" counts as success; anything else, a null
                        // code included, falls to the dialog.
                        if ("000000".equals(response.getCode())) {
                            mRootView.showProtocol(response.getData());
                        } else {
                            // The cast requires the view to be a BaseActivity2; any other view
                            // type throws ClassCastException here.
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .show(response.getDescription(), application.getString(R.string.i_know), new OneButtonDialog.Listener() {
                                        @Override
                                        public void onConfirm() {
                                        }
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
     * Passes the view's getProtocolUrl value to bindAccount with the fixed arguments "0" and "8",
     * showing loading while the request is open. On success it shows a confirmation message and
     * clears the view's protocol field.
     */
    public void sendVerifyCode() {
        cacheRepository.bindAccount(mRootView.getProtocolUrl(), "0", "8")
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
                            mRootView.showMessage("验证码已发送");
                            mRootView.clearProtocol();
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .show(response.getDescription(), application.getString(R.string.i_know), new OneButtonDialog.Listener() {
                                        @Override
                                        public void onConfirm() {
                                        }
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
     * Logs in with the entered credentials and keeps the salted, encoded password.
     */
    public void loginWithPassword() {
        // Logs in with the values from getProtocolUrl and getProtocolContent. Loading starts in
        // doOnSubscribe and is hidden in doFinally, which runs on success, error or disposal
        // alike.
        mModel.login(mRootView.getProtocolUrl(), mRootView.getProtocolContent())
                .map(new ResponseCodeChecker<UserLoginInfo>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<UserLoginInfo>>(errorHandler) {
                    @Override
                    public void onNext(Response<UserLoginInfo> response) {
                        if ("000000".equals(response.getCode())) {
                            enableDbjConfirm();
                            // Fixed suffix appended to the entered content before
                            // CryptoUtils.encrypt; changing it changes the stored value for the
                            // same input.
                            final String salt = "oTIdLgFXeKGxyhBb3+4PoGn9FiFX2TsLQHhV9P9FGb8=";
                            UserLoginInfo data = response.getData();
                            // The encoded value replaces the password on the server's data before
                            // saveLoginInfo hands the object to DMApplication.
                            data.setPassword(CryptoUtils.encrypt(mRootView.getProtocolContent() + salt));
                            saveLoginInfo(data);
                            // Password login always takes the returning-user path, so navigation
                            // depends only on the view's protocol type.
                            navigateAfterLogin(false, false);
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .show(response.getDescription(), application.getString(R.string.i_know), new OneButtonDialog.Listener() {
                                        @Override
                                        public void onConfirm() {
                                        }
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
     * Logs in; a new user is sent on to add a car, with the reward flag when an activity exists.
     */
    public void loginWithReward() {
        // Logs in with getProtocolUrl and getProtocolTitle; the response wraps the login data from
        // getLoginUserResp together with the new-user flag and the reward details.
        mModel.loginWithReward(mRootView.getProtocolUrl(), mRootView.getProtocolTitle())
                .map(new ResponseCodeChecker<UserLoginInfoWithReward>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<UserLoginInfoWithReward>>(errorHandler) {
                    @Override
                    public void onNext(Response<UserLoginInfoWithReward> response) {
                        if ("000000".equals(response.getCode())) {
                            enableDbjConfirm();
                            UserLoginInfoWithReward data = response.getData();
                            UserLoginInfo loginInfo = data.getLoginUserResp();
                            // Only the inner login data is stored; the reward part serves just to
                            // choose navigation.
                            saveLoginInfo(loginInfo);
                            UserLoginInfoWithReward.RewardCountBean rewardCountBean = data.getRewardCount();
                            // An isNewUser of "0" marks a first-time user; any other value, null
                            // included, takes the returning-user path. Example: "0" with
                            // isExistsActivity "1" opens AddCarActivity with the reward flag,
                            // while "0" with a null reward bean opens it without.
                            if ("0".equals(data.getIsNewUser())) {
                                // The null check comes first, so a missing reward object counts as
                                // no activity instead of throwing.
                                if (rewardCountBean != null && "1".equals(rewardCountBean.getIsExistsActivity())) {
                                    navigateAfterLogin(true, true);
                                } else {
                                    navigateAfterLogin(true, false);
                                }
                            } else {
                                navigateAfterLogin(false, false);
                            }
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .show(response.getDescription(), application.getString(R.string.i_know), new OneButtonDialog.Listener() {
                                        @Override
                                        public void onConfirm() {
                                        }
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
        // The request methods read these fields, so they must not run after this.
        this.errorHandler = null;
        this.application = null;
        this.cacheRepository = null;
        this.settingsRepository = null;
    }
}
