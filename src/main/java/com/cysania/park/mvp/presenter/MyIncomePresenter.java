/*
 * Pages the user's income entries into the view along with a total. loadIncome fetches one page
 * and refreshes the view. It appends the page's items to incomeItems and passes the whole list
 * plus the next-page flag, then the total from the same response. incomeItems is created in
 * onStart and pageIndex counts pages between calls; a refresh resets both when its data arrives. A
 * response with another code shows the empty state and an alert with the description.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.IncomeModel;
import com.cysania.park.contract.IncomeView;
import com.cysania.park.mvp.model.entity.MyIncomeBean;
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

public class MyIncomePresenter extends BasePresenter<IncomeModel, IncomeView> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    /**
     * Items from all pages since the last refresh, in order.
     */
    private List<MyIncomeBean.ItemBean> incomeItems;
    /**
     * Page number the caller should request next, read through getPageIndex.
     */
    private int pageIndex = 1;

    public MyIncomePresenter(IncomeModel model, IncomeView rootView) {
        super(model, rootView);

    }

    private void increasePageIndex() {
        pageIndex += 1;
    }


    @Override
    public void onStart() {
        super.onStart();
        incomeItems = new ArrayList<>();
    }

    /**
     * Needs onStart to have run first, because incomeItems is created there. pageNum is passed to
     * the model unchanged.
     */
    public void loadIncome(int pageNum, final boolean refresh) {

        mModel.requestIncome(pageNum)
                .map(new ResponseCodeChecker<MyIncomeBean>())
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
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<Response<MyIncomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<MyIncomeBean> response) {
                        if ("000000".equals(response.getCode())) {
                            mRootView.refreshIncome();
                            MyIncomeBean data = response.getData();
                            // Items sit one level deeper here, under getPageResult, which also
                            // carries hasNextPage.
                            List<MyIncomeBean.ItemBean> incomeItems1 = data.getPageResult().getList();
                            if (refresh) {
                                pageIndex = 1;
                                incomeItems.clear();
                            }
                            // Example: a refresh success sets the counter to 1 and then 2; a
                            // following load-more success makes it 3.
                            increasePageIndex();
                            incomeItems.addAll(incomeItems1);
                            // The second argument tells the view whether another page exists.
                            mRootView.showIncome(incomeItems,data.getPageResult().isHasNextPage());
                            // The total is taken from each response as it arrives, not summed over
                            // the pages.
                            mRootView.showTotalIncome(data.getProfitAll());
                        } else {
                            mRootView.showEmpty();
                            // The view must itself be a BaseActivity2 for this cast to succeed.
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
                        // An unknown-host, connect or timeout failure on a refresh with no items
                        // yet only hides loading. Other failures show the empty state, even when
                        // items are already listed.
                        if ((t instanceof UnknownHostException || t instanceof ConnectException || t instanceof SocketTimeoutException) && refresh && incomeItems.size()==0) {
                            mRootView.hideLoading();
                        } else {
                            mRootView.showEmpty();
                        }
                    }
                });
    }

    public int getPageIndex() {
        return pageIndex;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.incomeItems = null;
    }
}
