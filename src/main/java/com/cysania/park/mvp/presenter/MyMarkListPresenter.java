/*
 * Lists the user's saved marks and can attach the current position to the list. startLocationTimer
 * creates an AMapLocator with this presenter as its listener. startLocating then asks for location
 * permission and, if it is granted, requests one fix. Each outcome ends in a first-page refresh: a
 * fix stores positionEntity before reloading, while a failed fix or denial clears it. loadMarks
 * accumulates pages into marks and infers from the page size whether more exist. cancelMark asks
 * for confirmation, removes one mark on the server, then reloads the first page.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.location.AMapLocator;
import com.cysania.park.app.location.LocationCallback;
import com.cysania.park.contract.CollectionModel;
import com.cysania.park.contract.CollectionView;
import com.cysania.park.mvp.model.entity.CollectionBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyMarkListPresenter extends BasePresenter<CollectionModel, CollectionView> implements LocationCallback {

    /**
     * Package-visible and not assigned here; mErrorHandler feeds the subscribers and the
     * permission request, and mApplication supplies dialog and message strings.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;
    /**
     * Marks from all pages since the last refresh; created in onStart, released in onDestroy.
     */
    private List<CollectionBean> marks;
    private int pageIndex = 1;
    /**
     * Position from the last successful fix, or null after a failed fix or a denial; sent to the
     * view with every list.
     */
    private PositionEntity positionEntity;
    /**
     * Created only by startLocationTimer. Before that it is null, and a granted permission in
     * startLocating then starts nothing.
     */
    private AMapLocator locationTimer;

    public MyMarkListPresenter(CollectionModel model, CollectionView rootView) {
        super(model, rootView);
    }

    private void increasePageIndex() {
        pageIndex += 1;
    }

    /**
     * Clearing the position first makes the reloaded list appear without a stale location.
     */
    private void reloadFirstPage() {
        positionEntity = null;
        loadMarks(1, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        marks = new ArrayList<>();
    }

    /**
     * pageNum goes to the model unchanged; pageIndex is tracked separately for the caller.
     */
    public void loadMarks(int pageNum, final boolean refresh) {

        mModel.requestCollections(pageNum)
                .map(new ResponseCodeChecker<DataBean<CollectionBean>>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        // Hides the progress view on any outcome; the loading view is hidden only
                        // for a matching response code.
                        mRootView.hideProgress();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<CollectionBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<DataBean<CollectionBean>> response) {
                        if ("000000".equals(response.getCode())) {
                            mRootView.hideLoading();
                            List<CollectionBean> newPageBills = response.getData().getList();
                            if (refresh) {
                                pageIndex = 1;
                                marks.clear();
                            }
                            increasePageIndex();
                            marks.addAll(newPageBills);
                            // More pages are assumed whenever a full page came back. Example: 20
                            // items give true, 13 give false, so a final page of exactly 20 still
                            // reports true.
                            boolean hasNextPage = newPageBills.size() < Integer.valueOf("20") ? false : true;
                            mRootView.showCollections(marks, hasNextPage, positionEntity);
                        } else {

                            mRootView.showEmpty();
                            DialogLauncher launcher = new DialogLauncher((BaseActivity2) mRootView);
                            launcher.showAlert(response.getDescription(), mApplication.getString(R.string.i_know), new DialogLauncher.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                }
                            });

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only an unknown-host, connect or timeout failure on a refresh, with
                        // nothing listed yet, calls refreshCollections; every other failure shows
                        // the empty state.
                        if ((t instanceof UnknownHostException || t instanceof ConnectException || t instanceof SocketTimeoutException) && refresh && marks.size()==0) {
                            mRootView.refreshCollections();
                        } else {
                            mRootView.showEmpty();
                        }
                    }
                });
    }

    @Override
    public void onLocationSuccess(PositionEntity positionEntity) {
        // The stored position is reused by later loads, including load-more and the reload after
        // cancelMark, until reloadFirstPage clears it.
        this.positionEntity = positionEntity;
        loadMarks(1, true);
    }

    /**
     * The server call is made only after the user confirms; the cancel button does nothing.
     */
    public void cancelMark(final String markId) {

        DialogLauncher launcher = new DialogLauncher((BaseActivity2) mRootView);
        launcher.showConfirm("确定取消收藏？", mApplication.getString(R.string.cancel), mApplication.getString(R.string.confirm), new TwoButtonDialog.Listener() {
            @Override
            public void onConfirm() {

                mModel.cancelCollection(markId)
                        .map(new ResponseCodeChecker<String>())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())//指定主线程
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                            }
                        })
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                        .subscribe(new ErrorHandleSubscriber<Response<String>>(mErrorHandler) {
                            @Override
                            public void onNext(Response<String> response) {
                                if ("000000".equals(response.getCode())) {
                                    // Reloads from page 1 so the removed mark disappears and
                                    // paging starts over.
                                    loadMarks(1, true);

                                } else {
                                    DialogLauncher launcher = new DialogLauncher((BaseActivity2) mRootView);
                                    launcher.showAlert(response.getDescription(), mApplication.getString(R.string.i_know), new DialogLauncher.OnConfirmListener() {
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
            public void cancel() {

            }
        });

    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void startLocating() {
        // Both kinds of denial reload without a position, so the list still appears when
        // permission is refused.
        PermissionUtil.requestLocation(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (null != locationTimer) {
                    locationTimer.startOnceLocation();
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                reloadFirstPage();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permanentDeniedPermissions) {
                reloadFirstPage();
            }
        },mRootView.getRxPermissions(),mErrorHandler);

    }

    public void startLocationTimer() {
        // Must run before startLocating, which uses only a locator that already exists; the view's
        // activity serves as the locator's context.
        locationTimer = new AMapLocator(mRootView.getActivity(), 30000L);
        locationTimer.setListener(this);
    }

    @Override
    public void onLocationFailed(String errorInfo) {
        // The reload comes before the message, so the list appears even without a fix.
        reloadFirstPage();
        mRootView.showMessage(mApplication.getString(R.string.request_location_fail));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.marks = null;
        // Stops and releases the locator only if startLocationTimer created one.
        if (null != locationTimer) {
            locationTimer.stopLocation();
            locationTimer.destroy();
        }
    }
}
