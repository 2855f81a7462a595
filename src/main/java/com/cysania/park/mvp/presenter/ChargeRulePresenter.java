/*
 * Fetches berth details for the view's plate, city and berth id, then chooses how the view shows
 * them. Roads of type "1" show a berth code and a berth list. Other roads hide the berths and
 * either show the charge rule as a styled HTML page or call refreshBerths when there is no rule.
 * The request goes through parkingModel, a field separate from the constructor's model, which must
 * be set before loadChargeRule runs and is cleared in onDestroy.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.contract.ParkingLotModel2;
import com.cysania.park.contract.FindBerthView;
import com.cysania.park.mvp.model.entity.FindBerthCanParkResp;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.util.HtmlBuilder;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChargeRulePresenter extends BasePresenter<ParkingLotModel2, FindBerthView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Used by loadChargeRule for the findBerth request; the BasePresenter model is not involved
     * there.
     */
    RoadBerthModel parkingModel;

    public ChargeRulePresenter(ParkingLotModel2 model, FindBerthView rootView) {
        super(model, rootView);
    }

    public void loadChargeRule() {

        // All three inputs are read before the request is built, so later edits in the view do not
        // change this request.
        String licencePlate = mRootView.getCarPlate();
        String cityCode = mRootView.getCity();
        String berthNo = mRootView.getBerthId();

        parkingModel.findBerth(licencePlate, cityCode, berthNo)
                .map(new ResponseCodeChecker<FindBerthCanParkResp>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<FindBerthCanParkResp>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<FindBerthCanParkResp> spRes) {
                        // Only "000000" counts as success; any other code shows the server's
                        // description in an alert.
                        if ("000000".equals(spRes.getCode())) {

                            FindBerthCanParkResp data = spRes.getData();
                            // A success with null data updates nothing in the view.
                            if (data != null) {

                                mRootView.showRoadName(data.getRoadName());

                                // Road type is compared as the string "1", so any other value,
                                // including null, goes to the charge-rule branch.
                                if ("1".equals(data.getRoadType())) {
                                    mRootView.showBerthCode(data.getFrontName());
                                    mRootView.showBerths(data);
                                } else {

                                    String chargeDesc = data.getChargeRule();
                                    mRootView.hideBerths();

                                    // A null or empty rule text calls refreshBerths instead of
                                    // rendering a page.
                                    if (StringUtils.isEmpty(chargeDesc)) {
                                        mRootView.refreshBerths();
                                    } else {

                                        mRootView.showEmpty();

                                        // 将收费规则包装成带样式表的 HTML
                                        HtmlBuilder mHtmlBuilder = new HtmlBuilder();
                                        mHtmlBuilder.reset();
                                        mHtmlBuilder.head().append("<link rel='stylesheet' href='file:///android_asset/css/in_page_web.css' type='text/css'/>");
                                        // The rule text is appended as-is, so it is rendered as
                                        // HTML markup inside the body.
                                        mHtmlBuilder.body().append(chargeDesc);
                                        String html = mHtmlBuilder.build();
                                        // The view receives the finished HTML string, not the raw
                                        // rule text.
                                        mRootView.showError(html);
                                    }
                                }
                            }

                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(
                                    spRes.getDescription(),
                                    mApplication.getString(R.string.i_know),
                                    () -> {

                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go only to the framework's error handler, and the view keeps its
                        // current content.
                        super.onError(t);

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.parkingModel = null;
    }
}
