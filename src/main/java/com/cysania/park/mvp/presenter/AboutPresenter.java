/*
 * Drives an about screen by issuing two independent network requests through the model and routing
 * each result to the view. checkUpdate asks for update data and picks one of three outcomes: a
 * mandatory-update dialog, an optional-update dialog, or the up-to-date dialog; a non-success code
 * shows the server's description instead. loadSiteInfo fetches site information, shows it, stores
 * it on the DMApplication singleton and writes it to CacheHelper. Both chains run the request on
 * the io scheduler, deliver results on the main thread, and are tied to the view's lifecycle
 * through RxLifecycleUtils.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.utils.UpdateUtils;
import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.contract.SiteView;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.SiteInfo;
import com.cysania.park.mvp.model.entity.UpdateInfo;
import com.dm.library.util.CacheHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AboutPresenter extends BasePresenter<SiteUpdateModel, SiteView> {
    /**
     * Passed into every ErrorHandleSubscriber built here, so errors that reach super.onError are
     * routed to this handler; cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AboutPresenter(SiteUpdateModel model, SiteView view) {
        super(model, view);
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        // The "1" argument goes to the model unchanged, and ResponseCodeChecker is applied to each
        // response before it reaches onNext.
        mModel.checkUpdate("1")
                .map(new ResponseCodeChecker<UpdateInfo>())
                .subscribeOn(Schedulers.io())//设置主题（被观察者） 在io线程进行
                .doOnSubscribe(disposable -> {})//订阅前
                .observeOn(AndroidSchedulers.mainThread())//设置事件订阅者来源（观察者是主线程，即依次运行于主线程 | 被观察者依次运行于io线程）
                .doFinally(() -> {})//反订阅后
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<UpdateInfo>>(errorHandler) {
                    @Override
                    public void onNext(Response<UpdateInfo> response) {
                        // Only "000000" takes the success branch; every other code skips the
                        // version logic and shows response.getDescription() as a message.
                        if ("000000".equals(response.getCode())) {
                            UpdateInfo updateInfo = response.getData();
                            // A null data payload is treated like "no new version", so the view
                            // gets the up-to-date dialog instead of failing. Example: data
                            // present, hasNewVersion true and isMandatoryUpdate true gives
                            // showUpdateInfo(info, true).
                            if (updateInfo != null && UpdateUtils.hasNewVersion(updateInfo)) {
                                //有新版本
                                if (UpdateUtils.isMandatoryUpdate(updateInfo)) {
                                    //显示强制升级对话框
                                    mRootView.showUpdateInfo(updateInfo, true);
                                } else {
                                    //显示可选升级对话框
                                    mRootView.showUpdateInfo(updateInfo, false);
                                }
                            } else {
                                //没有新版本，显示当前已是最新版本
                                mRootView.showUpdateDialog();
                            }
                        } else {
                            String msg = response.getDescription();
                            mRootView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Delegates to ErrorHandleSubscriber and leaves the view unchanged, since
                        // this chain shows no loading state to undo.
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取平台信息
     */
    public void loadSiteInfo() {
        mModel.getSiteInfo()
                .map(new ResponseCodeChecker<SiteInfo>())
                .subscribeOn(Schedulers.io())//设置主题（被观察者） 在io线程进行
                .doOnSubscribe(disposable -> {})//订阅前
                .observeOn(AndroidSchedulers.mainThread())//设置事件订阅者来源（观察者是主线程，即依次运行于主线程 | 被观察者依次运行于io线程）
                .doFinally(() -> {})//反订阅后
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<SiteInfo>>(errorHandler) {
                    @Override
                    public void onNext(Response<SiteInfo> response) {
                        // Unlike checkUpdate, a non-success code or null data ends here silently,
                        // with no message to the user.
                        if ("000000".equals(response.getCode())) {
                            SiteInfo siteInfo = response.getData();
                            if (siteInfo != null) {
                                mRootView.showSiteInfo(siteInfo);
                                // The in-memory copy on the application singleton and the
                                // CacheHelper entry under "SITEINFO" are written one after the
                                // other; any reader of the cache must use the same key.
                                DMApplication.getInstance().setSiteInfo(siteInfo);

                                //持久化平台信息
                                CacheHelper.get(DMApplication.getInstance()).put("SITEINFO", siteInfo);
                            }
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
        // Clears the handler after the base teardown; the subscribers read this field when they
        // are built, so checkUpdate and loadSiteInfo belong before onDestroy.
        this.errorHandler = null;
    }
}
