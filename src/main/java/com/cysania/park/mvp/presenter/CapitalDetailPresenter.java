/*
 * Loads paged capital-detail records and keeps the accumulated list that the view displays.
 * onStart creates that list, so it must run before any load. Each successful response either
 * replaces the list on pull-down or extends it. pageNumber is then advanced, and the whole list
 * goes to the view with the hasNextPage flag. getPageNumber exposes the counter to callers.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.CapitalDetailModel2;
import com.cysania.park.contract.CapitalDetailView;
import com.cysania.park.mvp.model.entity.CapitalDetailBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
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

public class CapitalDetailPresenter extends BasePresenter<CapitalDetailModel2, CapitalDetailView> {

    AppManager appManager;
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;


    /**
     * The page after the last one appended. It starts at 1 and changes only on successful
     * responses.
     */
    private int pageNumber = 1;
    private List<CapitalDetailBean> capitalDetails;

    public CapitalDetailPresenter(CapitalDetailModel2 model, CapitalDetailView view) {
        super(model, view);
    }

    @Override
    public void onStart() {
        super.onStart();
        capitalDetails = new ArrayList<>();
    }

    private void nextPage() {
        this.pageNumber++;
    }

    /*加载资金明细数据*/
    public void loadCapitalDetails(int pageNo, final boolean pullDown) {
        // pageNo is sent as given and is not compared with pageNumber.
        mModel.getCapitalDetails(pageNo)
                .map(new ResponseCodeChecker<DataBean<CapitalDetailBean>>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<CapitalDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<CapitalDetailBean>> response) {
                        if ("000000".equals(response.getCode())) {
                            mRootView.stopCapitalRefresh();
                            DataBean<CapitalDetailBean> bean = response.getData();
                            List<CapitalDetailBean> data = bean.getList();

                            // For example, a pull-down sets pageNumber to 1 and empties the list,
                            // and nextPage then makes it 2. A later load-more response raises it
                            // to 3 and appends its records after the first page.
                            if (pullDown) { //下拉刷新（重新加载）
                                pageNumber = 1;
                                capitalDetails.clear();
                            }
                            nextPage();//页码+1
                            capitalDetails.addAll(data);
                            // The whole accumulated list is handed over each time, not just the
                            // new page.
                            mRootView.appendCapitalDetails(capitalDetails, bean.isHasNextPage());
                        } else {
                            // Any non-success code empties the view's list and shows the server
                            // description. The presenter's list and page counter are kept.
                            mRootView.clearCapitalDetails();
                            DialogLauncher launcher = new DialogLauncher(((BaseActivity2) mRootView));
                            launcher.showAlert(response.getDescription(), application.getString(R.string.i_know), new DialogLauncher.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The network-error view appears only for unknown-host, connect or timeout
                        // errors during a pull-down while nothing is loaded yet. Every other
                        // error, including a failed load-more, clears the view's list while the
                        // presenter's list is kept.
                        if ((t instanceof UnknownHostException || t instanceof ConnectException
                                || t instanceof SocketTimeoutException) && pullDown && capitalDetails.size() == 0) {
                            mRootView.showNetError();
                        } else {
                            mRootView.clearCapitalDetails();
                        }
                    }
                });
    }

    public int getPageNumber() {
        return pageNumber;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        // The accumulated list is released along with the other references.
        this.capitalDetails = null;
    }
}
