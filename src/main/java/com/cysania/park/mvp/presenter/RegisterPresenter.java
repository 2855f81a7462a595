/*
 * Drives the register-or-login screen. It loads the user agreement, asks for a verification code
 * for the entered name, and submits the view's name, content and url to log in or register. Each
 * request is an RxJava chain run on io, observed on the main thread and bound to the view's
 * lifecycle. Any response code other than "000000" is shown in an alert carrying the server's
 * description. On a successful login, saveLoginInfo stores the user globally and in preferences,
 * then the screen starts AddCarActivity and closes itself.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.utils.PrefsStore;
import com.cysania.park.app.utils.PushUtils;
import com.cysania.park.contract.LoginModel3;
import com.cysania.park.contract.ProtocolView2;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.entity.ProtocolBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.cysania.park.mvp.model.entity.UserLoginInfoWithReward;
import com.cysania.park.mvp.model.entity.event.LoginEvent;
import com.cysania.park.mvp.ui.activity.AddCarActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.OneButtonDialog;
import com.dm.library.data.AuthTokenStore;
import com.dm.library.util.CryptoUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * des:注册登录
 */
public class RegisterPresenter extends BasePresenter<LoginModel3, ProtocolView2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    /**
     * UserDetailsModel on which sendVerifyCode calls bindAccount to request the code.
     */
    UserDetailsModel cacheManager;

    public RegisterPresenter(LoginModel3 model, ProtocolView2 rootView) {
        super(model, rootView);
    }

    /**
     * The order matters. The global user info is set first, push is initialised, the token and
     * user id are persisted, and only then is LoginEvent posted, so code handling the event finds
     * the login already stored.
     */
    private void saveLoginInfo(UserLoginInfo info) {
        DMApplication.getInstance().setUserLoginInfo(info);
        PushUtils.initPush(application);
        // Persists the token through the shared AuthTokenStore instance, using the application
        // context.
        AuthTokenStore.getInstance().saveToken(application, info.getToken());
        // 保存用户ID
        PrefsStore.put(application, "key_user_id", info.getUserId());
        // 通过定义EventBus 实现登录状态的改变
        EventBus.getDefault().post(new LoginEvent());
    }

    /**
     * 用户协议
     */
    public void loadProtocol() {
        // Requests agreement "102" with no loading indicator, which is why doOnSubscribe and
        // doFinally are empty.
        mModel.requestProtocol("102")
                .map(new ResponseCodeChecker<>())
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
                        if ("000000".equals(response.getCode())) {
                            mRootView.showProtocol(response.getData());
                        } else {
                            // The cast requires the view to be a BaseActivity2. Any other
                            // ProtocolView2 implementation would throw ClassCastException here,
                            // and the same holds for each alert branch below.
                            BaseActivity2 activity = (BaseActivity2) mRootView;
                            DialogLauncher help = new DialogLauncher(activity);
                            // The confirm listener is empty, so the alert only reports the
                            // server's description.
                            help.showAlert(response.getDescription(), application.getString(R.string.i_know), new OneButtonDialog.Listener() {
                                @Override
                                public void onConfirm() {

                                }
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
     * 发送验证码
     */
    public void sendVerifyCode() {
        // Requests a code for the name entered in the view, showing loading while the request is
        // in flight.
        cacheManager.bindAccount(mRootView.getName(), "0", "1")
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
                            mRootView.showMessage("验证码已发送");
                            // After a code is sent, the view refreshes its agreement display.
                            mRootView.refreshProtocol();
                        } else {
                            BaseActivity2 activity = (BaseActivity2) mRootView;
                            DialogLauncher help = new DialogLauncher(activity);
                            help.showAlert(response.getDescription(), application.getString(R.string.i_know), new OneButtonDialog.Listener() {
                                @Override
                                public void onConfirm() {

                                }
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
     * 注册or登录
     */
    public void register() {
        // Sends the name, content and url read from the view. On success the same content is what
        // gets encrypted and saved as the password.
        mModel.requestLogin(mRootView.getName(), mRootView.getContent(), mRootView.getUrl())
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<UserLoginInfoWithReward>>(errorHandler) {
                    @Override
                    public void onNext(Response<UserLoginInfoWithReward> response) {
                        if ("000000".equals(response.getCode())) {
                            UserLoginInfoWithReward infoWithReward = response.getData();
                            // The login info is nested inside the reward wrapper; getData() and
                            // getLoginUserResp() are used without null checks on success.
                            UserLoginInfo info = infoWithReward.getLoginUserResp();
                            // 将用户输入的密码加密保存
                            String inPassword = CryptoUtils.encrypt(mRootView.getContent() + "oTIdDfHBhZZprlOa2+4PiJd3KnUX0GsEQRpX7B9XCc0=");
                            info.setPassword(inPassword);
                            // Runs before the next screen is launched, so that screen starts with
                            // the user already stored and LoginEvent already posted.
                            saveLoginInfo(info);
                            Intent intent = new Intent(application, AddCarActivity.class);
                            UserLoginInfoWithReward.RewardCountBean rewardBean = infoWithReward.getRewardCount();
                            // The reward flag is added only when reward data exists and its
                            // activity flag equals "1"; otherwise the extra is absent.
                            if (rewardBean != null && "1".equals(rewardBean.getIsExistsActivity())) {
                                intent.putExtra("REWARD_COUNT_BEAN", true);
                            }
                            // Set to true on every successful response.
                            intent.putExtra("IS_NEW_USER_REGISTER", true);
                            mRootView.launchActivity(intent);
                            // Finishes this screen once the next one has been launched.
                            mRootView.killMyself();
                        } else {
                            BaseActivity2 activity = (BaseActivity2) mRootView;
                            DialogLauncher help = new DialogLauncher(activity);
                            help.showAlert(response.getDescription(), application.getString(R.string.i_know), new OneButtonDialog.Listener() {
                                @Override
                                public void onConfirm() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the references the presenter holds once the view is destroyed. Requests still
        // in flight are already cut off by the lifecycle binding.
        this.errorHandler = null;
        this.application = null;
        this.cacheManager = null;
    }
}
