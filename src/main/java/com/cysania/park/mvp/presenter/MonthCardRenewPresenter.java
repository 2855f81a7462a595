/*
 * Renews a month card in three steps. loadRules fetches the charge rules for the card's duration,
 * showChargeRulePicker lets the user pick a period and amount, and submitRenew creates the renewal
 * order and opens MonthCardPayActivity with it. Both order creation and the jump read isAutoRenew
 * from the view: auto-renew uses the picked period and amount with type 2, and otherwise view
 * values with type 1. The picker shows nothing until loadRules has succeeded, and isMonthSelected
 * reports whether a period has been picked.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.MonthCardModel;
import com.cysania.park.contract.MonthCardRenewModel2;
import com.cysania.park.contract.MonthCardRuleView;
import com.cysania.park.mvp.model.entity.MonthCardRenewOrderRespBean;
import com.cysania.park.mvp.model.entity.MonthCardRuleBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.MonthCardPayActivity;
import com.cysania.park.mvp.ui.activity.base.BaseMvpActivity;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.picker.OptionsPicker;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MonthCardRenewPresenter extends BasePresenter<MonthCardRenewModel2, MonthCardRuleView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * This field hides the inherited mModel of type MonthCardRenewModel2: loadRules uses this one,
     * and submitRenew reaches the inherited one through super.
     */
    MonthCardModel mModel;

    private MonthCardRuleBean mRule;
    private OptionsPicker<MonthCardRuleBean.ChargeRuleListBean> mRulePicker;
    /**
     * Period and amount of the last picked rule; both stay null until a picker option is chosen.
     */
    private String mSelectedPeriod;
    private String mSelectedAmount;

    public MonthCardRenewPresenter(MonthCardRenewModel2 model, MonthCardRuleView rootView) {
        super(model, rootView);
    }

    public void submitRenew() {
        boolean isAutoRenew = mRootView.isAutoRenew();
        // In auto-renew mode the picked period and amount are sent; otherwise the view's rule
        // title and valid date fill those two arguments.
        String validDate = isAutoRenew ? mSelectedPeriod : mRootView.getRuleTitle();
        String amount = isAutoRenew ? mSelectedAmount : mRootView.getValidDate();
        String type = isAutoRenew ? "2" : "1";
        super.mModel.createMonthCardRenewOrder(mRootView.getRuleDesc(), mRootView.getDuration(), amount, validDate, mRootView.getPrice(), type)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<MonthCardRenewOrderRespBean>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<MonthCardRenewOrderRespBean> response) {
                        String code = response.getCode();
                        if ("000000".equals(code)) {
                            MonthCardRenewOrderRespBean orderRespBean = response.getData();
                            // The payment screen opens only for a success code; any other code
                            // shows the server's description instead.
                            jumpToPay(orderRespBean.getOrderId());
                        } else {
                            new DialogLauncher((BaseMvpActivity) mRootView).showAlert(response.getDescription(), mApplication.getString(R.string.i_know),() -> {});
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void jumpToPay(String orderId) {
        // Extras for the payment screen: ID carries the view's price, ORDER_ID the new order, and
        // ORDER_TYPE the same 2-or-1 rule used when creating the order.
        Intent intent = new Intent(mApplication, MonthCardPayActivity.class);
        intent.putExtra("ID", mRootView.getPrice());
        intent.putExtra("ORDER_ID", orderId);
        boolean isAutoRenew = mRootView.isAutoRenew();
        String paymentType = isAutoRenew ? "2" : "1";
        // isAutoRenew is read again here, when the response arrives, not taken from the value used
        // to create the order.
        String needPay = isAutoRenew ? mSelectedAmount : mRootView.getValidDate();
        intent.putExtra("ORDER_TYPE", paymentType);
        // NEED_PAY is parsed to a double, so a picked amount of "300" becomes 300.0; a null or
        // non-numeric value makes parseDouble throw.
        intent.putExtra("NEED_PAY", Double.parseDouble(needPay));
        mRootView.launchActivity(intent);
    }

    public boolean isMonthSelected() {
        boolean monthSelected = true;
        // An empty period shows a prompt asking for the number of months and returns false; any
        // picked period returns true with no message.
        if (StringUtils.isEmpty(mSelectedPeriod)) {
            monthSelected = false;
            mRootView.showMessage("请选择月数");
        }
        return monthSelected;
    }

    public void loadRules() {
        mModel.getMonthCardRule(mRootView.getDuration())
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<MonthCardRuleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<MonthCardRuleBean> response) {
                        String code = response.getCode();
                        if ("000000".equals(code)) {
                            // A success replaces any earlier rule; a failure keeps the previous
                            // one.
                            mRule = response.getData();
                        } else {
                            new DialogLauncher((BaseMvpActivity) mRootView).showAlert(response.getDescription(), mApplication.getString(R.string.i_know),() ->{});
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void showChargeRulePicker() {
        // Nothing happens until a rule with a non-empty charge list has loaded.
        if (mRule != null) {
            if (mRule.getChargeRuleList() != null && mRule.getChargeRuleList().size() != 0) {
                // The picker is created once with the list present at that moment, so a later
                // loadRules does not change its options.
                if (mRulePicker == null) {
                    mRulePicker = new OptionsPicker<>((BaseMvpActivity) mRootView, mRule.getChargeRuleList());
                    mRulePicker.setOnOptionsSelectListener(new OptionsPicker.OnOptionsSelectListener<MonthCardRuleBean.ChargeRuleListBean>() {
                        @Override
                        public void onOptionsSelected(MonthCardRuleBean.ChargeRuleListBean bean) {
                            // Storing the pick is what lets isMonthSelected pass and gives
                            // submitRenew and jumpToPay their auto-renew values.
                            mSelectedPeriod = bean.getPeriod();
                            mSelectedAmount = bean.getAmount();
                            mRootView.showChargeRule(bean);
                        }
                    });
                }
                mRulePicker.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        // Only the field declared in this class is cleared, not the inherited mModel.
        this.mModel = null;
    }
}
