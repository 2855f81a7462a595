/*
 * Lists the user's coupons and lets one be shared after it has been redeemed. loadCoupons fetches
 * a page, accumulates coupons and stores the share settings (PromSetting) that come with the list.
 * shareCoupon checks those settings. redeemCoupon then calls the model's useCoupon, and only a
 * matching response code leads to showShareDialog. That dialog's config combines the stored
 * settings with the chosen coupon's id and reward. A coupon can therefore be shared only after at
 * least one successful loadCoupons has supplied usable settings. Responses with another code show
 * their description in an alert on the coupon activity.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.CouponListView;
import com.cysania.park.contract.CouponModel;
import com.cysania.park.mvp.model.entity.CouponBean;
import com.cysania.park.mvp.model.entity.MyCouponListBean;
import com.cysania.park.mvp.model.entity.PromSetting;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.ShareDialog;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyCouponsPresenter extends BasePresenter<CouponModel, CouponListView> {

    /**
     * Package-visible and not assigned here; mErrorHandler goes to each ErrorHandleSubscriber and
     * mApplication supplies alert button text.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    /**
     * Share settings from the most recent successful load; null until then, and replaced by each
     * later page.
     */
    private PromSetting promSetting;
    /**
     * Coupons loaded since the last refresh, handed whole to the view on every success.
     */
    private List<CouponBean> coupons;

    public MyCouponsPresenter(CouponModel model, CouponListView rootView) {
        super(model, rootView);
    }

    /**
     * Reward type "4" gives "体验金" + the MoneyUtils-formatted value + "元". Any other type,
     * including null, gives the raw value between "免费停车券" and "次", so a value of 3 yields
     * "免费停车券3次".
     */
    private String buildRewardText(CouponBean choosedCoupon) {
        StringBuilder shareText = new StringBuilder();
        if ("4".equals(choosedCoupon.getRewardType())) {
            // 赠送体验金
            shareText.append("体验金");
            shareText.append(MoneyUtils.format(choosedCoupon.getRewardValue()));
            shareText.append("元");
        } else {
            shareText.append("免费停车券");
            shareText.append(choosedCoupon.getRewardValue());
            shareText.append("次");
        }
        return shareText.toString();
    }

    /**
     * Marks the coupon used on the server before sharing; the transaction is carried through so
     * the dialog is shown only after the server accepts.
     */
    private void redeemCoupon(final FragmentTransaction ft, final CouponBean choosedCoupon) {
        mModel.useCoupon(choosedCoupon.getId())
                .map(new ResponseCodeChecker<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<Disposable>() {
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
                .subscribe(new ErrorHandleSubscriber<Response<String>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        // Hides the indicator before the share dialog or alert appears, ahead of
                        // the doFinally call.
                        mRootView.hideLoading();
                        if ("000000".equals(response.getCode())) {
                            showShareDialog(ft, choosedCoupon);
                        } else {
                            // The alert is anchored on getCouponActivity(), which must be a
                            // BaseActivity2 for this cast.
                            DialogLauncher launcher = new DialogLauncher((BaseActivity2) mRootView.getCouponActivity());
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

    /**
     * The share URL is the configured URL with the coupon id appended directly, with no separator.
     * Title and picture come unchanged from the stored settings; only the text and link are
     * specific to the coupon.
     */
    private void showShareDialog(final FragmentTransaction ft, CouponBean choosedCoupon) {
        String shareUrl = promSetting.getUrl() + choosedCoupon.getId();
        PromSetting shareConfig = new PromSetting(promSetting.getTitle(), buildRewardText(choosedCoupon), promSetting.getPicUrl(), shareUrl);
        Bundle args = new Bundle();
        // The config reaches ShareDialog as a Serializable bundle argument under "SHARE_PARAMS".
        args.putSerializable("SHARE_PARAMS", shareConfig);
        ShareDialog shareDialog = ShareDialog.newInstance(args);
        shareDialog.setPlatformListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Only a platform error gives feedback; completion and cancel leave the screen as
                // it is.
                mRootView.showMessage("赠送失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        shareDialog.show(ft, "ShareDialog");
    }

    @Override
    public void onStart() {
        super.onStart();
        coupons = new ArrayList<>();
    }

    /**
     * The page number is sent as a string with the other two arguments empty. No page counter is
     * kept here, so the caller chooses pageNum.
     */
    public void loadCoupons(int pageNum, final boolean refresh) {

        mModel.getMyCoupons("", String.valueOf(pageNum), "")
                .map(new ResponseCodeChecker<MyCouponListBean>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<Disposable>() {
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
                .subscribe(new ErrorHandleSubscriber<Response<MyCouponListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<MyCouponListBean> response) {
                        mRootView.hideLoading();
                        if ("000000".equals(response.getCode())) {

                            MyCouponListBean data = response.getData();
                            // Overwritten on every successful page, so shareCoupon uses the
                            // settings from the latest page.
                            promSetting = data.getPSet();
                            List<CouponBean> newCoupons = data.getList();
                            if (refresh) {
                                coupons.clear();
                            }
                            coupons.addAll(newCoupons);
                            mRootView.showCoupons(coupons);

                        } else {

                            DialogLauncher launcher = new DialogLauncher((BaseActivity2) mRootView.getCouponActivity());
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
                        // Only an unknown-host, connect or timeout failure on a refresh, with no
                        // coupons yet, calls showLoading; any other failure calls refreshCoupons.
                        if ((t instanceof UnknownHostException || t instanceof ConnectException || t instanceof SocketTimeoutException) && refresh && coupons.size()==0) {
                            mRootView.showLoading();
                        } else {
                            mRootView.refreshCoupons();
                        }
                    }
                });
    }

    public void shareCoupon(final FragmentTransaction ft, final CouponBean choosedCoupon) {
        // Sharing needs stored settings with a non-empty picture URL and link URL. Otherwise the
        // coupon is not redeemed and only a message is shown.
        if (promSetting == null || StringUtils.isEmpty(promSetting.getPicUrl()) || StringUtils.isEmpty(promSetting.getUrl())) {
            mRootView.showMessage("获取分享配置失败");
        } else {
            redeemCoupon(ft, choosedCoupon);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.coupons = null;
    }
}
