/*
 * Handles two account actions for a view: replacing the user's avatar and logging out.
 * uploadAvatar uploads one chosen image through accountModel, writes the returned image id and url
 * into the application's UserLoginInfo, deletes the local image directory, then sends the updated
 * user info through accountModel; on success the view shows the new avatar and a LoginEvent is
 * posted on the EventBus. logout asks for confirmation and, on confirm, issues a request through
 * mModel whose success clears the login, closes activities through AppManager and opens
 * LoginActivity. The proveImage field carries the uploaded image from the flatMap step to onNext.
 * Both flows cast the view to BaseActivity2 for dialogs, so the view must be one.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ApiException;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.ResponseDataMapper;
import com.cysania.park.app.utils.StoragePaths;
import com.cysania.park.contract.MessageView;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.entity.ProveImageInfo;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.cysania.park.mvp.model.entity.event.ChangeIndexEvent;
import com.cysania.park.mvp.model.entity.event.LoginEvent;
import com.cysania.park.mvp.ui.activity.LoginActivity;
import com.cysania.park.mvp.ui.activity.MainActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.devio.takephoto.model.TResult;
import org.simple.eventbus.EventBus;

public class AccountPresenter extends BasePresenter<UserDetailsModel, MessageView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    AccountModel accountModel;
    /**
     * Written by the flatMap step on the io thread and read in onNext on the main thread; reset at
     * the start of each upload so onNext cannot show an image from an earlier call.
     */
    private ProveImageInfo proveImage = null;

    public AccountPresenter(UserDetailsModel model, MessageView view) {
        super(model, view);
    }

    /**
     * 上传头像
     *
     * @param result 选中的图像
     */
    public void uploadAvatar(TResult result) {
        // Reset before the early return, so a rejected selection also drops the previous upload's
        // image.
        proveImage = null;
        // Only a selection of exactly one image proceeds; a null result, a null list, or zero or
        // several images return silently with no request and no message.
        if (result == null || result.getImages() == null || result.getImages().size() != 1) return;

        // The compressed path of the single image is uploaded, keyed by its file name in the map
        // passed with the "uploadFile" argument.
        File file = new File(result.getImage().getCompressPath());
        Map<String, File> files = new HashMap<>();
        files.put(file.getName(), file);
        accountModel.uploadProveImages("uploadFile", files)
                .map(new ResponseDataMapper<List<ProveImageInfo>>())
                .flatMap(proveImageInfos -> {
                    // Only the first returned item is used; an empty list throws
                    // IndexOutOfBoundsException inside the chain, which ends in onError.
                    proveImage = proveImageInfos.get(0);

                    //修改用户头像
                    UserLoginInfo userDetail = DMApplication.getInstance().getUserLoginInfo();
                    // The shared UserLoginInfo is changed and stored back before updateUserInfo
                    // runs, so if that request fails the local copy already holds the new image id
                    // and url; a null user here throws and also ends in onError.
                    userDetail.setImageId(proveImage.getId());
                    userDetail.setImageUrl(proveImage.getUrl());
                    DMApplication.getInstance().setUserLoginInfo(userDetail);

                    //清空缓存
                    com.dm.library.util.FileUtils.delete(StoragePaths.imageDir);
                    // The chain's final emission is the updateUserInfo response, which is why the
                    // subscriber is typed Response<String>.
                    return accountModel.updateUserInfo(userDetail);
                })
                .subscribeOn(Schedulers.io())//设置主题（被观察者） 在io线程进行
                .doOnSubscribe(disposable -> mRootView.showLoading())//订阅前
                .observeOn(AndroidSchedulers.mainThread())//设置事件订阅者来源（观察者是主线程，即依次运行于主线程 | 被观察者依次运行于io线程）
                .doFinally(() -> mRootView.hideLoading())//反订阅后
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        if ("000000".equals(response.getCode())) {
                            if (proveImage != null) {
                                mRootView.showAvatar(proveImage.getUrl());
                            }

                            // Posted only on the success code, after the avatar is shown, so
                            // LoginEvent subscribers see the updated UserLoginInfo.
                            EventBus.getDefault().post(new LoginEvent());
                        } else {
                            mRootView.showMessage("头像更新失败");
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // An ApiException gets a one-button alert with its own message and an
                        // empty callback; any other error goes to errorHandler.
                        if (t instanceof ApiException) {
                            ApiException e = (ApiException) t;
                            DialogLauncher dialogLauncher = new DialogLauncher((BaseActivity2) mRootView);
                            dialogLauncher.showAlert(e.getErrorMessage(), application.getString(R.string.i_know), () -> {});
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * 退出登录
     */
    public void logout() {
        // The cast throws ClassCastException before any dialog appears if the view is not a
        // BaseActivity2.
        DialogLauncher dialogLauncher = new DialogLauncher((BaseActivity2) mRootView);
        dialogLauncher.showConfirm("确认退出登录吗？", this.application.getString(R.string.cancel), this.application.getString(R.string.confirm), new TwoButtonDialog.Listener() {
            @Override
            public void onConfirm() {
                // A request is made only on confirm; its success code is what triggers the local
                // logout below, and cancel does nothing.
                mModel.sendVerifyCode()
                        .map(new ResponseCodeChecker<String>())
                        .subscribeOn(Schedulers.io())//设置主题（被观察者） 在io线程进行
                        .doOnSubscribe(disposable -> {})//订阅前
                        .observeOn(AndroidSchedulers.mainThread())//设置事件订阅者来源（观察者是主线程，即依次运行于主线程 | 被观察者依次运行于io线程）
                        .doFinally(() -> {})//反订阅后
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                            @Override
                            public void onNext(Response<String> response) {
                                if ("000000".equals(response.getCode())) {
                                    // Order: clear the login, close activities with MainActivity
                                    // excluded, post ChangeIndexEvent(0) for the main screen, then
                                    // start LoginActivity with MAIN_INDEX 0 and finish this view.
                                    DMApplication.getInstance().logout();
                                    AppManager.getAppManager().killAll(MainActivity.class);
                                    EventBus.getDefault().post(new ChangeIndexEvent(0));

                                    Intent intent = new Intent(application, LoginActivity.class);
                                    intent.putExtra("MAIN_INDEX", 0);
                                    mRootView.startActivity(intent);
                                    mRootView.killMyself();
                                } else {
                                    DialogLauncher dialogLauncher = new DialogLauncher((BaseActivity2) mRootView);
                                    dialogLauncher.showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {});
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Every error gets this fixed message; errorHandler is not
                                // consulted on this path.
                                mRootView.showMessage("退出登录失败，请稍候再试");
                            }
                        });
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request chains and dialog callbacks read these references, so uploadAvatar and
        // logout must not run after onDestroy.
        this.errorHandler = null;
        this.application = null;
        this.accountModel = null;
    }
}
