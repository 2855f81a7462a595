/*
 * Pages through the owner's parking lots, deletes one and reloads from the first page, and dials a
 * service phone number taken from site information. loadParkingLots keeps an accumulated list and
 * a page counter. These tell a first load from a load-more and decide whether the empty,
 * network-error or failed view is shown. callServicePhone reads the siteInfo stored by
 * loadSiteInfo, so it does nothing until that load has succeeded. onStart must run before any
 * load, since it creates the list the callbacks use.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.MyParkingLotModel;
import com.cysania.park.contract.MyParkingLotView;
import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.MyParkingLotBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.SiteInfo;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.util.PhoneUtils;
import com.dm.library.util.CacheHelper;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyParkingLotListPresenter extends BasePresenter<MyParkingLotModel, MyParkingLotView> {

    @Inject RxErrorHandler errorHandler;
    @Inject AppManager appManager;
    @Inject ImageLoader imageLoader;
    @Inject Application application;
    @Inject SiteUpdateModel siteInfoService;

    /**
     * Incremented after every page that is appended and set back to 1 by a reset load, so a reset
     * load of ten lots leaves it at 2.
     */
    private int page = 1;//页码
    /**
     * Holds every lot received since the last reset; its size tells onError whether anything has
     * been loaded yet.
     */
    private List<MyParkingLotBean> parkingLots;
    /**
     * Filled only by a successful loadSiteInfo; callServicePhone does nothing while it is null.
     */
    private SiteInfo siteInfo;

    @Inject
    public MyParkingLotListPresenter(MyParkingLotModel myParkingLotModel, MyParkingLotView myParkingLotView) {
        super(myParkingLotModel, myParkingLotView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is created here rather than at declaration, so it is empty at the start of each
        // onStart.
        parkingLots = new ArrayList<>();
    }

    public int getPage() {
        return page;
    }

    private void incrementPage() {
        page++;
    }

    public void loadParkingLots(int num, boolean resetPage) {
        mModel.fetchParkingLot(num)
                .map(new ResponseCodeChecker<DataBean<MyParkingLotBean>>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<MyParkingLotBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<MyParkingLotBean>> t) {
                        if ("000000".equals(t.getCode())) {
                            mRootView.showContent();
                            DataBean<MyParkingLotBean> bean = t.getData();
                            List<MyParkingLotBean> list = bean.getList();
                            // A reset sets the page back to 1 and drops the cached lots before
                            // adding the new ones. An empty first page shows the empty view and
                            // returns without incrementing, so page stays 1.
                            if (resetPage) {
                                page = 1;
                                parkingLots.clear();
                                if (list.size() == 0) {//空
                                    mRootView.showEmpty();
                                    return;
                                }
                            }
                            // Reached for every non-reset load, even an empty one, so the counter
                            // advances and showParkingLots gets an empty list together with the
                            // hasNextPage flag.
                            incrementPage();
                            parkingLots.addAll(list);
                            mRootView.showParkingLots(list, bean.isHasNextPage());
                        } else {
                            // A non-success code marks the load as failed and also shows the
                            // response description in an alert.
                            mRootView.onLoadFailed();
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(t.getDescription(),
                                    application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only an unknown host, a refused connection or a timeout with nothing
                        // loaded yet shows the network-error view. Any other error, or a network
                        // error on a later page, calls onLoadFailed so that loaded lots stay.
                        if ((t instanceof UnknownHostException || t instanceof ConnectException || t instanceof SocketTimeoutException)
                                && parkingLots.size() == 0) {
                            mRootView.showNetworkError();//网络异常
                        } else {
                            mRootView.onLoadFailed();
                        }
                    }
                });
    }

    public void deleteParkingLot(String shareNum) {
        mModel.deleteParkingLot(shareNum)
                .map(new ResponseCodeChecker<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> t) {
                        if ("000000".equals(t.getCode())) {
                            mRootView.showMessage("删除成功");
                            // After a successful delete the list reloads page 1 with a reset,
                            // which shows the empty view if the last lot was removed.
                            loadParkingLots(1, true);
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(t.getDescription(),
                                    application.getString(R.string.i_know), () -> {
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
     * Shown when the dial permission is refused, whether permanently or not; confirming calls
     * PhoneUtils.openAppSettings with the application context.
     */
    private void showDialPhoneDialog() {
        (new DialogLauncher((BaseActivity2) mRootView)).showConfirm("", application.getString(R.string.phone),
                application.getString(R.string.cancel),
                application.getString(R.string.confirm),
                false,
                new TwoButtonDialog.Listener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void onConfirm() {
                        PhoneUtils.openAppSettings(application);
                    }
                });
    }

    public void callServicePhone() {
        if (siteInfo != null && !StringUtils.isEmpty(siteInfo.getServicePhone())) {
            // PermissionUtil asks through the view's RxPermissions. Only a grant opens the dialer
            // with the number as a tel: URI, and both refusal paths show the settings dialog.
            PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + siteInfo.getServicePhone()));
                    mRootView.launchActivity(intent);
                }

                @Override
                public void onRequestPermissionFailure(List<String> strings) {
                    showDialPhoneDialog();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> strings) {
                    showDialPhoneDialog();
                }
            }, mRootView.getRxPermissions(), errorHandler);
        }
    }

    public void loadSiteInfo() {
        siteInfoService.getSiteInfo().map(new ResponseCodeChecker<SiteInfo>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<SiteInfo>>(errorHandler) {
                    @Override
                    public void onNext(Response<SiteInfo> t) {
                        // Any other code is ignored, and siteInfo keeps its previous value.
                        if ("000000".equals(t.getCode())) {
                            siteInfo = t.getData();
                            // On success the site info is kept in three places: this field, the
                            // DMApplication instance and the CacheHelper cache under "SITEINFO".
                            DMApplication.getInstance().setSiteInfo(siteInfo);
                            CacheHelper.get(application).put("SITEINFO", siteInfo);
                        }
                    }

                    // This onError does not call super, so a failure here skips the RxErrorHandler
                    // and shows nothing.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.parkingLots = null;
        this.siteInfo = null;
    }
}
