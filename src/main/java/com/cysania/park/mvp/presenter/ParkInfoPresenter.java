/*
 * Loads parking-lot records page by page into an in-memory list and hands the whole accumulated
 * list to the view after each successful reply. A refresh clears the list and restarts paging, and
 * every successful load advances currentPage, so getCurrentPage reports the next page to ask for.
 * The list is created in onStart and set to null in onDestroy, so getPark and loadParkList work
 * only between those calls.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.ParkInfoModel2;
import com.cysania.park.contract.ParkInfoView;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.ParkInfoBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ParkInfoPresenter extends BasePresenter<ParkInfoModel2, ParkInfoView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    private List<ParkInfoBean> parkList;
    /**
     * Starts at 1 and is incremented after each successful reply; a refresh resets it to 1 first,
     * so loading page 1 with refresh leaves it at 2.
     */
    private int                currentPage = 1;

    public ParkInfoPresenter(ParkInfoModel2 model, ParkInfoView view) {
        super(model, view);
    }

    private void nextPage() {
        currentPage++;
    }

    /**
     * Indexes the accumulated list, so positions follow the order in which pages arrived; an
     * out-of-range position throws.
     */
    public ParkInfoBean getPark(int position) {
        return parkList.get(position);
    }

    @Override
    public void onStart() {
        super.onStart();
        parkList = new ArrayList<>();
    }

    /**
     * pageNo is sent as given; currentPage is not read here, so the caller chooses the page.
     */
    public void loadParkList(int pageNo, boolean refresh) {
        mModel.requestParkInfo(pageNo)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->
                {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<ParkInfoBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<ParkInfoBean>> t) {
                        String code = t.getCode();
                        if ("000000".equals(code)) {
                            mRootView.showEmpty();
                            DataBean<ParkInfoBean> data = t.getData();
                            List<ParkInfoBean> list = data.getList();
                            // The list is cleared only after a successful reply, so a failed
                            // refresh keeps the old items.
                            if (refresh) {
                                currentPage = 1;
                                parkList.clear();
                            }
                            nextPage();
                            parkList.addAll(list);
                            // The full list, not just this page, is passed along with the server's
                            // has-next-page flag.
                            mRootView.showParkInfo(parkList, data.isHasNextPage());
                        } else {
                            mRootView.hideProgress();
                            String desc = t.getDescription();
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(desc, application.getString(R.string.i_know), () -> {
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A connection-type error on a refresh with nothing loaded yet asks the
                        // view to refresh again; any other failure only hides progress. The
                        // superclass's error handling runs first in both cases.
                        if ((t instanceof UnknownHostException || t instanceof ConnectException
                                || t instanceof SocketTimeoutException)
                                && refresh && parkList.size() == 0) {
                            mRootView.refreshParkInfo();
                        } else {
                            mRootView.hideProgress();
                        }
                    }
                });
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.parkList = null;
    }
}
