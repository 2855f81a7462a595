/*
 * Reads and saves the user's message settings for types "1" and "3", and shows each one in the
 * view by calling one of four view methods. loadSettings fetches both types in one request and
 * applies each returned entry. updateSetting saves one type/status pair; it applies the pair when
 * the reply code is "000000" and calls revertSetting otherwise. applySetting and revertSetting
 * mirror each other: for one type, status "1" selects in one helper the method that any other
 * status selects in the other. Both requests show loading when subscribed and hide it when the
 * stream ends.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.ParkingOrderView;
import com.cysania.park.contract.UserSettingModel;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserSettingBean;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MessageSettingPresenter extends BasePresenter<UserSettingModel, ParkingOrderView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;


    public MessageSettingPresenter(UserSettingModel model, ParkingOrderView rootView) {
        super(model, rootView);
    }

    /**
     * Maps a type/status pair to a view call. Type "1" calls showOrderLoading for status "1" and
     * refreshOrders for any other status. Type "3" calls showOrderEmpty and loadMoreOrders in the
     * same way. Other types are ignored. Example: ("3","0") calls loadMoreOrders.
     */
    private void applySetting(String type, String status) {
        if ("1".equals(type)) {
            if ("1".equals(status)) {
                mRootView.showOrderLoading();
            } else {
                mRootView.refreshOrders();
            }
        } else if ("3".equals(type)) {
            if ("1".equals(status)) {
                mRootView.showOrderEmpty();
            } else {
                mRootView.loadMoreOrders();
            }
        }
    }

    /**
     * Shows the state opposite to status for the same type. Example: ("1","1") calls
     * refreshOrders, which is what applySetting calls for type "1" with any status other than "1".
     */
    private void revertSetting(String type, String status) {
        if ("1".equals(type)) {
            if ("1".equals(status)) {
                mRootView.refreshOrders();
            } else {
                mRootView.showOrderLoading();
            }
        } else if ("3".equals(type)) {
            if ("1".equals(status)) {
                mRootView.loadMoreOrders();
            } else {
                mRootView.showOrderEmpty();
            }
        }
    }

    /**
     * When the reply code is "000000", the view is set to the saved status. For any other code it
     * is set to the opposite status, and the server's description is shown in an alert.
     */
    public void updateSetting(String type, String status) {
        mModel.saveSetting(type, status)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // This sits after subscribeOn, so it runs on the thread that called
                    // updateSetting rather than on the io scheduler.
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> model) {
                        if ("000000".equals(model.getCode())) {
                            applySetting(type, status);
                        } else {
                            revertSetting(type, status);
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

    public void loadSettings() {
        // "1,3" asks for both types in one call. Every returned entry goes through applySetting,
        // so an entry of any other type changes nothing.
        mModel.fetchUserSettings("1,3")
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<List<UserSettingBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<List<UserSettingBean>> model) {
                        if ("000000".equals(model.getCode())) {
                            List<UserSettingBean> settingBeans = model.getData();
                            for (UserSettingBean settingBean : settingBeans) {
                                applySetting(settingBean.getType(), settingBean.getSettingStatus());
                            }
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
