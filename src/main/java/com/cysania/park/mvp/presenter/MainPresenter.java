/*
 * Runs the main screen's background requests: an update check, a sync of system parameters into
 * the local database, site information and the logged-in user's details. Each request runs on the
 * IO scheduler, reports on the main thread and is bound to the view's lifecycle, with "000000" as
 * the success code. Two pieces of state link the calls: updateDialogShown, set when a mandatory
 * update dialog appears, and the SHOW_DBJ_CONFIRM cache flag that LoginPresenter sets to "YES" at
 * login. fetchUserDetails offers the arrears dialog only when neither blocks it, then sets the
 * flag to "NO".
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.utils.UpdateUtils;
import com.cysania.park.app.utils.UserSession;
import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.contract.SystemTemplateModel;
import com.cysania.park.contract.UserDetailsView;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.api.service.local.GtDateDao;
import com.cysania.park.mvp.model.api.service.local.LocalDaoProvider;
import com.cysania.park.mvp.model.entity.GtDate;
import com.cysania.park.mvp.model.entity.GtDateType;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.SiteInfo;
import com.cysania.park.mvp.model.entity.SystemParam;
import com.cysania.park.mvp.model.entity.SystemTemplateBean;
import com.cysania.park.mvp.model.entity.UpdateInfo;
import com.cysania.park.mvp.model.entity.UserDetailsInfo;
import com.cysania.park.mvp.model.entity.event.UserDetailInfoEvent;
import com.cysania.park.mvp.ui.activity.ArrearageActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.UpdateDialog;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.OneButtonDialog;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.util.CacheHelper;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.greendao.query.QueryBuilder;
import org.simple.eventbus.EventBus;

public class MainPresenter extends BasePresenter<SystemTemplateModel, UserDetailsView> {
    /**
     * Injected fields are not assigned in this class; they must be supplied before any request
     * method runs.
     */
    Application application;
    AppManager appManager;
    RxErrorHandler errorHandler;

    /**
     * Source of the logged-in user's details for fetchUserDetails.
     */
    UserDetailsModel userRepository;
    /**
     * Serves both the update check and the site information request.
     */
    SiteUpdateModel siteRepository;

    ImageLoader imageLoader;

    /**
     * Becomes true once a mandatory update dialog is shown and is never reset here; it suppresses
     * the arrears dialog. It only has that effect if checkUpdate's response arrives before the
     * user-details response, since the two requests run independently.
     */
    private boolean updateDialogShown;

    public MainPresenter(SystemTemplateModel model, UserDetailsView view) {
        super(model, view);
    }

    /**
     * Checks for a new version with the argument "1". Only a mandatory update opens UpdateDialog,
     * marked IS_MUST_UPDATE and given the error handler; an optional new version shows nothing,
     * and a failure code shows the server's description as a message.
     */
    public void checkUpdate() {
        siteRepository.checkUpdate("1")
                .map(new ResponseCodeChecker<UpdateInfo>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<UpdateInfo>>(errorHandler) {
                    @Override
                    public void onNext(Response<UpdateInfo> response) {
                        if ("000000".equals(response.getCode())) {
                            UpdateInfo data = response.getData();
                            // Null data or no newer version ends here without any feedback.
                            if (data != null && UpdateUtils.hasNewVersion(data)) {
                                if (UpdateUtils.isMandatoryUpdate(data)) {
                                    updateDialogShown = true;
                                    Bundle args = new Bundle();
                                    args.putParcelable("UPDATE_INFO", data);
                                    args.putBoolean("IS_MUST_UPDATE", true);
                                    UpdateDialog dialog = UpdateDialog.newInstance(args);
                                    dialog.setErrorHandler(errorHandler);
                                    dialog.showIn((BaseActivity2) mRootView);
                                }
                            }
                        } else {
                            String description = response.getDescription();
                            mRootView.showMessage(description);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Incremental sync: sends the newest stored SYSTEM_PARAM timestamp, or "" when none is stored,
     * then saves what the server returns. Example: if the newest row holds timestamp T, T is sent;
     * on a first run the empty string is sent.
     */
    public void syncSystemParams() {
        // Latest stored timestamp of the system parameters
        QueryBuilder<GtDate> builder = LocalDaoProvider.getInstance().getGtDateDao().queryBuilder();
        builder.where(GtDateDao.Properties.Type.eq(GtDateType.SYSTEM_PARAM.name()));
        // Newest means highest Id, not the largest timestamp, so the row inserted last wins;
        // limit(1) keeps only that row.
        builder.orderDesc(GtDateDao.Properties.Id);
        builder.limit(1);
        List<GtDate> list = builder.list();
        String timeStamp = "";
        // An empty result or a null row leaves timeStamp as the empty string.
        if (list != null && list.size() > 0) {
            GtDate gtDate = list.get(0);
            if (gtDate != null) {
                timeStamp = gtDate.getGtDate();
            }
        }

        mModel.getSystemTemplate(timeStamp)
                .map(new ResponseCodeChecker<SystemTemplateBean>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<SystemTemplateBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<SystemTemplateBean> responseBeanResponseEntity) {
                        // Non-success codes are dropped without feedback.
                        if ("000000".equals(responseBeanResponseEntity.getCode())) {
                            SystemTemplateBean template = responseBeanResponseEntity.getData();
                            if (template != null) {
                                // A missing timestamp skips storing a marker, so the next sync
                                // sends the previous value again.
                                if (!StringUtils.isEmpty(template.getTimestamp())) {
                                    GtDate gtDate = new GtDate(GtDateType.SYSTEM_PARAM.name(),
                                            template.getTimestamp());
                                    LocalDaoProvider.getInstance().getGtDateDao().insertOrReplace(gtDate);
                                }
                                List<SystemParam> paramBeanList = template.getPageList();
                                // The page list is written in one transaction; insertOrReplace
                                // replaces rows whose key already exists instead of adding them
                                // again.
                                LocalDaoProvider.getInstance().getSystemParamDao().insertOrReplaceInTx(paramBeanList);
                            }
                        }
                    }

                    // Not calling super keeps failures away from the RxErrorHandler, so the user
                    // sees nothing and the local data keeps its last state.
                    @Override
                    public void onError(Throwable t) {
                        // Do not show error message to the users
                    }
                });
    }

    /**
     * Loads site information and keeps it both on DMApplication and in CacheHelper under
     * "SITEINFO"; failure codes and errors are dropped silently.
     */
    public void fetchSiteInfo() {
        siteRepository.getSiteInfo()
                .map(new ResponseCodeChecker<SiteInfo>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<SiteInfo>>(errorHandler) {
                    @Override
                    public void onNext(Response<SiteInfo> response) {
                        if ("000000".equals(response.getCode())) {
                            SiteInfo data = response.getData();
                            DMApplication.getInstance().setSiteInfo(data);
                            CacheHelper.get(application).put("SITEINFO", data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Do not show error message to the users
                    }
                });
    }

    /**
     * For a logged-in user, loads the details, passes them to UserSession, posts
     * UserDetailInfoEvent(false, orderNum) and shows them. Without a login it only posts
     * UserDetailInfoEvent(false), so listeners get an event in both cases.
     */
    public void fetchUserDetails() {
        if (DMApplication.getInstance().isLoggedIn()) {
            userRepository.getUserDetails()
                    .map(new ResponseCodeChecker<UserDetailsInfo>())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {

                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Response<UserDetailsInfo>>(errorHandler) {
                        @Override
                        public void onNext(Response<UserDetailsInfo> response) {
                            if ("000000".equals(response.getCode())) {
                                UserDetailsInfo data = response.getData();
                                // Called before the null check, so a success without data passes
                                // null to the session.
                                UserSession.getInstance().setUserDetails(data);
                                if (data != null) {
                                    EventBus.getDefault().post(new UserDetailInfoEvent(false, data.getOrderNum()));
                                    mRootView.showUserDetails(data);

                                    CacheHelper prefs = CacheHelper.get(application);
                                    String showDbj = prefs.getAsString("SHOW_DBJ_CONFIRM");
                                    // All three conditions must hold: no mandatory update dialog,
                                    // at least one arrears order, and the flag "YES". Example: a
                                    // count of 2 with "YES" shows the dialog and stores "NO"; a
                                    // later refresh with a count of 2 reads "NO" and shows nothing
                                    // until the next login.
                                    if (!updateDialogShown && data.getUserArrearsOrderCount() > 0 && "YES".equals(showDbj)) {
                                        // Reset before the dialog opens, so the prompt appears
                                        // once per login whichever button is pressed.
                                        prefs.put("SHOW_DBJ_CONFIRM", "NO");
                                        new DialogLauncher((BaseActivity2) mRootView)
                                                .show("您当前有停车待缴费用未支付", "稍后缴费", "去缴费", new TwoButtonDialog.Listener(){
                                                    @Override
                                                    public void onConfirm() {
                                                        // Only confirm leads anywhere; cancel has no action.
                                                        mRootView.launchActivity(new Intent(application, ArrearageActivity.class));
                                                    }

                                                    @Override
                                                    public void cancel() {
                                                        /* left blank intentionally */
                                                    }
                                                });
                                    }
                                }
                            } else {
                                // A failure code shows the server's description in a one-button
                                // dialog; the cast requires the view to be a BaseActivity2.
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
        } else {
            EventBus.getDefault().post(new UserDetailInfoEvent(false));
        }
    }

    @Override
    public void onDestroy() {
        // The request methods read these fields, so they must not run after this.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.userRepository = null;
        this.siteRepository = null;
    }
}
