/*
 * Pages through a list of special coupons, building the whole list in memory, and lets the user
 * claim a coupon, which reloads the list from the first page. couponList is created in onStart and
 * must exist before any load result arrives. pageIndex counts successful loads so that callers can
 * read the next page number from getPageIndex. Network failures on an empty refresh switch the
 * view to its no-network state; other outcomes end the view's refresh or load-more indicators.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.EspecialCouponModel;
import com.cysania.park.contract.EspecialCouponView;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.EspecialCouponBean;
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

public class EspecialCouponListPresenter extends BasePresenter<EspecialCouponModel, EspecialCouponView> {
    /**
     * Response code that both callbacks treat as success; any other code shows an alert with the
     * server's description.
     */
    private static final String SUCCESS_CODE = "000000";
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * Accumulated coupons across pages; a refresh clears it, and each successful load appends the
     * returned page.
     */
    private List<EspecialCouponBean> couponList;
    /**
     * Starts at 1 and goes up by one on each successful load, so after a refresh it reads 2, the
     * next page to request.
     */
    private int pageIndex = 1;

    public EspecialCouponListPresenter(EspecialCouponModel model, EspecialCouponView rootView) {
        super(model, rootView);
    }

    private void incrementPageIndex() {
        pageIndex++;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is created here rather than at declaration, so loadCoupons depends on onStart
        // having run.
        couponList = new ArrayList<>();
    }

    /**
     * The pageIndex parameter only chooses the page to request; it shadows the field, which this
     * method updates through the outer reference.
     */
    public void loadCoupons(int pageIndex, boolean pullToRefresh) {
        mModel.getEspecialCoupons(pageIndex)
                .map(new ResponseCodeChecker<DataBean<EspecialCouponBean>>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<EspecialCouponBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<EspecialCouponBean>> response) {
                        if (SUCCESS_CODE.equals(response.getCode())) {
                            mRootView.finishRefresh();
                            DataBean<EspecialCouponBean> data = response.getData();
                            List<EspecialCouponBean> coupons = data.getList();
                            // Worked example: a refresh resets the field to 1 and empties the
                            // list, then the increment makes it 2; a load-more with page 2 appends
                            // and makes it 3.
                            if (pullToRefresh) {
                                EspecialCouponListPresenter.this.pageIndex = 1;
                                couponList.clear();
                            }
                            incrementPageIndex();
                            couponList.addAll(coupons);
                            // The view gets the whole accumulated list each time, not only the new
                            // page, along with the server's has-next-page flag.
                            mRootView.showCoupons(couponList, data.isHasNextPage());
                        } else {
                            // On a non-success code the list and page index stay unchanged.
                            mRootView.finishLoadMore();
                            DialogLauncher launcher = new DialogLauncher((BaseActivity2) mRootView);
                            launcher.showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only these three exception types count as having no network; other
                        // errors go straight to finishLoadMore.
                        if ((t instanceof UnknownHostException || t instanceof ConnectException || t instanceof SocketTimeoutException)) {
                            // 无网络
                            if (pullToRefresh && couponList.size() == 0) {
                                mRootView.showNetError();
                                return;
                            }
                        }
                        mRootView.finishLoadMore();
                    }
                });
    }

    public void receiveCoupon(EspecialCouponBean coupon) {
        // Sends only the coupon's activity id with fixed extra arguments; the coupon object is not
        // otherwise changed locally.
        mModel.exchangeCoupon(coupon.getActivityId(), "", "", "")
                .map(new ResponseCodeChecker<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        if (SUCCESS_CODE.equals(response.getCode())) {
                            mRootView.showMessage("领取成功");
                            // A successful claim reloads page 1 as a refresh, which clears the
                            // list and resets the page index to 2 after it loads.
                            loadCoupons(1, true);
                        } else {
                            DialogLauncher launcher = new DialogLauncher((BaseActivity2) mRootView);
                            launcher.showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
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
     * Callers read this to request the next page; it reflects only loads that have completed
     * successfully.
     */
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        // Nulling the list means any load result that arrives after destruction cannot append to
        // it.
        this.couponList = null;
    }
}
