/*
 * Loads the user's usable coupons into a selectable list and reports the chosen coupon back to the
 * view. onStart creates couponList and reads the preselected coupon id from the view. loadCoupons
 * marks items that match that id and fills the list, selectCoupon switches the single selection,
 * and clearSelection resets it. Every change redraws the list with showCoupons and passes the
 * choice to useCoupon. The request goes through couponModel, a field that must be set before
 * loadCoupons and is cleared in onDestroy.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.WalletModel;
import com.cysania.park.contract.CouponModel;
import com.cysania.park.contract.CouponView;
import com.cysania.park.mvp.model.entity.CouponBean;
import com.cysania.park.mvp.model.entity.MyCouponListBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.util.StringUtils;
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

public class ChooseCouponsPresenter extends BasePresenter<WalletModel, CouponView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    CouponModel couponModel;

    private List<CouponBean> couponList;

    public ChooseCouponsPresenter(WalletModel model, CouponView rootView){
        super(model, rootView);
    }

    /**
     * Set only in onStart, so selectCoupon does not change it, and a reload re-marks the coupon
     * the view gave at start.
     */
    private String selectedCouponId;

    @Override
    public void onStart() {
        super.onStart();
        couponList = new ArrayList<>();
        selectedCouponId = mRootView.getCouponCode();
    }

    public void selectCoupon(int position) {
        // position must be a valid index into couponList, or get throws IndexOutOfBoundsException.
        CouponBean selected = couponList.get(position);
        boolean isSelected = selected.isSelected();
        selected.setSelected(true);

        // Other items are cleared only when the tapped one was not already selected. For example,
        // with B selected, tapping C marks C and clears A and B, while tapping B again changes
        // nothing before the redraw.
        if(!isSelected){
            for (int i = 0; i < couponList.size(); i++) {
                if(i != position){
                    couponList.get(i).setSelected(false);
                }
            }
        }

        mRootView.showCoupons(couponList);

        // The coupon's id, reward type and reward value go to the view even if it was already
        // selected.
        mRootView.useCoupon(selected.getId(), selected.getRewardType(), selected.getRewardValue());
    }

    public void loadCoupons(final boolean isRefresh) {
        // Always the unused coupons (status "1") that are in effect ("1"). isRefresh only decides
        // whether the held list is cleared before adding.
        couponModel.getMyCoupons(
                mRootView.getCouponId(),
                String.valueOf(1),
                "1")
                .map(new ResponseCodeChecker<MyCouponListBean>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<MyCouponListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<MyCouponListBean> response) {

                        // hideLoading is called here and again in doFinally.
                        mRootView.hideLoading();

                        if ("000000".equals(response.getCode())) {
                            final List<CouponBean> result = response.getData().getList();
                            if(null == result || result.size() == 0){
                                // A null or empty result passes 8 to setPage and a non-empty one
                                // passes 0. The empty case leaves couponList unchanged, even on a
                                // refresh.
                                mRootView.setPage(8);
                            }else{
                                mRootView.setPage(0);
                                // 查找已经选中的优惠券

                                for (int i = 0; i < result.size(); i++) {
                                    // A coupon is marked only if it has a non-empty id equal to
                                    // selectedCouponId. Every other item is explicitly unmarked,
                                    // so each item enters the list with a defined selection.
                                    if(!StringUtils.isEmpty(result.get(i).getId())
                                            && result.get(i).getId().equals(selectedCouponId)){
                                        result.get(i).setSelected(true);
                                    }else{
                                        result.get(i).setSelected(false);
                                    }
                                }

                                // A refresh replaces the held list; otherwise the new items are
                                // appended after the existing ones.
                                if(isRefresh)
                                    couponList.clear();
                                couponList.addAll(result);
                                mRootView.showCoupons(couponList);
                            }

                            // For example, a refresh that returns nothing while three coupons are
                            // held keeps those three, so refreshCoupons is not called. It runs
                            // only when the list is still empty.
                            if(couponList.size() == 0) mRootView.refreshCoupons();
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(
                                    response.getDescription(),
                                    mApplication.getString(R.string.i_know),
                                    () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // A network failure on a refresh with nothing held shows the network error
                        // view. Any other case shows the empty view: a failure while loading more,
                        // a failure with coupons already shown, or a different error type.
                        if((t instanceof UnknownHostException
                                || t instanceof ConnectException
                                || t instanceof SocketTimeoutException)
                                && isRefresh
                                && couponList.size() == 0){
                            mRootView.showNetError();
                        }else
                            mRootView.showEmpty();
                    }
                });
    }

    public void clearSelection() {
        // 清空选择
        for (int i = 0; i < couponList.size(); i++) {
            couponList.get(i).setSelected(false);
        }
        mRootView.showCoupons(couponList);
        // Passes an empty id and value, with reward type "1", as the cleared choice.
        mRootView.useCoupon("","1","");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.couponModel = null;
        // couponList is null after this, so no selection or load callback may run later.
        this.couponList = null;
    }
}
