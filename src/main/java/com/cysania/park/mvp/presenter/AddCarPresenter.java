/*
 * Submits a new vehicle and reacts to the server's result code. addCar sends the view's selected
 * item and the given location through the model while the view shows a loading state. On success
 * it either goes to MainActivity or just finishes, depending on the view's checked state; two
 * specific failure codes offer a choice between entering again and opening AuthCarActivity with
 * the selected item as PLATE_NUM, and any other code shows the server's description in an alert.
 * jumpToMain posts a tab change event, starts MainActivity and closes the other activities.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.ReportModel;
import com.cysania.park.contract.ToggleView;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.event.ChangeIndexEvent;
import com.cysania.park.mvp.ui.activity.AuthCarActivity;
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class AddCarPresenter extends BasePresenter<ReportModel, ToggleView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AddCarPresenter(ReportModel model, ToggleView view) {
        super(model, view);
    }


    public void addCar(String location) {
        // getSelectedItem is read once when the request is built and the "1" argument passes
        // unchanged; the dialogs below read it again, so they see the view's value at that later
        // moment.
        mModel.submitReport(mRootView.getSelectedItem(), location, "1")//执行网络请求
                .map(new ResponseCodeChecker<String>())
                .subscribeOn(Schedulers.io())//设置主题（被观察者） 在io线程进行
                .doOnSubscribe(disposable -> mRootView.showLoading())//订阅前
                .observeOn(AndroidSchedulers.mainThread())//设置事件订阅者来源（观察者是主线程，即依次运行于主线程 | 被观察者依次运行于io线程）
                .doFinally(() -> mRootView.hideLoading())//反订阅后
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        // Only "000000" counts as success here.
                        if ("000000".equals(response.getCode())) {
                            mRootView.showMessage("添加车辆成功");
                            // isChecked picks the exit path: checked goes through jumpToMain,
                            // unchecked just finishes this view.
                            if (mRootView.isChecked()) {
                                jumpToMain();
                            } else {
                                mRootView.killMyself();
                            }
                        } else {
                            // Codes "300306" and "300308" open the same two-button dialog with the
                            // same actions and differ only in message text.
                            if ("300306".equals(response.getCode())) {
                                // The cast requires the view to be a BaseActivity2, or it throws
                                // ClassCastException.
                                DialogLauncher dialogLauncher = new DialogLauncher((BaseActivity2) mRootView);
                                // As in logout, the first button label belongs to cancel and the
                                // second to onConfirm, so "去认证" opens AuthCarActivity and "重新输入"
                                // calls refreshState.
                                dialogLauncher.showConfirm("车辆已被绑定，请重新输入或通过车辆认证绑定", "重新输入", "去认证", new TwoButtonDialog.Listener() {
                                    @Override
                                    public void onConfirm() {
                                        Intent intent = new Intent(application, AuthCarActivity.class);
                                        intent.putExtra("PLATE_NUM", mRootView.getSelectedItem());
                                        mRootView.startActivity(intent);
                                    }

                                    @Override
                                    public void cancel() {
                                        mRootView.refreshState();
                                    }
                                });
                            } else if ("300308".equals(response.getCode())) {
                                DialogLauncher dialogLauncher = new DialogLauncher((BaseActivity2) mRootView);
                                dialogLauncher.showConfirm("车辆已被认证，请重新输入或通过车辆认证绑定", "重新输入", "去认证", new TwoButtonDialog.Listener() {
                                    @Override
                                    public void onConfirm() {
                                        Intent intent = new Intent(application, AuthCarActivity.class);
                                        intent.putExtra("PLATE_NUM", mRootView.getSelectedItem());
                                        mRootView.startActivity(intent);
                                    }

                                    @Override
                                    public void cancel() {
                                        mRootView.refreshState();
                                    }
                                });
                            } else {
                                // Any other failing code shows the server's description with an
                                // empty callback, leaving the user on this screen.
                                DialogLauncher dialogLauncher = new DialogLauncher((BaseActivity2) mRootView);
                                dialogLauncher.showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {

                                });
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Delegates to errorHandler; the loading state is still hidden by
                        // doFinally.
                        super.onError(t);
                    }
                });
    }

    /**
     * Posts ChangeIndexEvent(0) before MainActivity starts, then closes activities through
     * AppManager with MainActivity excluded.
     */
    public void jumpToMain() {
        EventBus.getDefault().post(new ChangeIndexEvent(0));
        Intent intent = new Intent(this.application, MainActivity.class);
        mRootView.startActivity(intent);
        AppManager.getAppManager().killAll(MainActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler and application; addCar and its dialog callbacks read both, so they
        // must not run after destroy.
        this.errorHandler = null;
        this.application = null;
    }
}
