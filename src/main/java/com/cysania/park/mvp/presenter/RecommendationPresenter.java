/*
 * Backs the refer-a-friend screen. It loads three things from the model: the promotion share
 * settings, the list of recommended friends and the reward rules. Each load is an RxJava chain
 * that runs the request on the io scheduler, delivers the result on the main thread, calls
 * hideLoading when it ends and is bound to the view's lifecycle. Only loadPromSetting writes the
 * cached promSetting, and showShareDialog reads it. So the share dialog opens only after that
 * request has succeeded; until then it shows a failure message instead.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.PromotionModel;
import com.cysania.park.contract.RecommendationView;
import com.cysania.park.mvp.model.entity.ActRuleRewardBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.PromSetting;
import com.cysania.park.mvp.model.entity.Recommendation;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.dialog.ShareDialog;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * des: 推荐好友
 */
public class RecommendationPresenter extends BasePresenter<PromotionModel, RecommendationView> {
    PromotionModel model;
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader cacheManager;

    /**
     * Share template cached by loadPromSetting. It stays null until a response with code "000000"
     * arrives, and showShareDialog refuses to run while it is null.
     */
    private PromSetting promSetting = null;

    public RecommendationPresenter(PromotionModel model, RecommendationView rootView) {
        super(model, rootView);
    }

    public void showShareDialog(FragmentTransaction ft) {
        // Rejects settings that are not yet loaded or that lack the picture or the link; the
        // dialog needs both.
        if (promSetting == null || StringUtils.isEmpty(promSetting.getPicUrl())
                || StringUtils.isEmpty(promSetting.getUrl())) {
            mRootView.showMessage("获取分享配置失败");
            return;
        }
        // Reads the logged-in user's phone, so a login must exist here. The phone is appended
        // directly to the base link: base "B" and phone "P" give "BP".
        String phone = DMApplication.getInstance().getUserLoginInfo().getPhone();
        String url = promSetting.getUrl() + phone;
        // A new PromSetting is built instead of changing the cached one. This keeps the cached
        // base link unchanged, so repeated calls don't append the phone twice.
        PromSetting setting = new PromSetting(promSetting.getTitle(),
                promSetting.getContent(), promSetting.getPicUrl(), url);
        Bundle bundle = new Bundle();
        // The dialog reads its content from this bundle under the key "SHARE_PARAMS".
        bundle.putSerializable("SHARE_PARAMS", setting);
        ShareDialog dialog = ShareDialog.newInstance(bundle);
        // The completed, error and cancelled outcomes reported by each share platform arrive here
        // and are ignored.
        dialog.setPlatformListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        dialog.show(ft, "ShareDialog");
    }

    /**
     * App推广
     */
    public void loadPromSetting() {
        // Requests the promotion setting for type "1". A "000000" response replaces promSetting;
        // any other code keeps the previous value, which may still be null.
        model.requestPromotion("1")
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<PromSetting>>(errorHandler) {
                    @Override
                    public void onNext(Response<PromSetting> response) {
                        if ("000000".equals(response.getCode())) {
                            promSetting = response.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 请求推荐好友列表
     */
    public void loadRecommendations() {
        // Fetches recommended friends and passes the inner list of the returned page to the view.
        // A response with any other code updates nothing.
        model.requestRecommendation()
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<Recommendation>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<Recommendation>> response) {
                        if ("000000".equals(response.getCode())) {
                            // getData() is used without a null check on success, and its list goes
                            // to the view as is, whether empty or null.
                            List<Recommendation> list = response.getData().getList();
                            mRootView.showRecommendations(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 加载奖励规则
     */
    public void loadRewardRules() {
        // Loads reward rules. Unlike the other loads, every successful response reaches the view,
        // either with a list or with null.
        model.requestRewardRules()
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<List<ActRuleRewardBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<List<ActRuleRewardBean>> response) {
                        if ("000000".equals(response.getCode())) {
                            List<ActRuleRewardBean> data = response.getData();
                            // Only the first rule group's reward list is shown. A null or empty
                            // group list gives the view null, as does a code other than "000000".
                            if (data != null && data.size() > 0) {
                                List<ActRuleRewardBean.ActRuleRewardListBean> list = data.get(0).getActRuleRewardList();
                                mRootView.showRewardRules(list);
                                return;
                            } else {
                                mRootView.showRewardRules(null);
                            }
                        } else {
                            mRootView.showRewardRules(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so the presenter no longer holds the handler once the
        // view is destroyed.
        this.errorHandler = null;
    }


}
