/*
 * Pays a month-card order by account balance, WeChat or Alipay, all through requestPayOrder, which
 * picks the request and the response handler from partner type 0, 2 or 3. Balance payment first
 * compares the amount with mAvailableAmount, which only loadAvailableAmount fills. It then either
 * confirms directly for users with password-free payment or asks for the payment password. WeChat
 * sends the returned order to the SDK registered in onStart, while Alipay runs the blocking SDK
 * call on its own thread and hands the result back through mPayHandler. Balance results go to
 * MonthCardPayResultSubscriber, which, like PayPwdRetryListener, reaches back into this presenter
 * through its package-visible members.
 */
package com.cysania.park.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.pay.alipay.AlipayResult;
import com.cysania.park.app.utils.PrefsStore;
import com.cysania.park.app.utils.UserSession;
import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.AmountInputView;
import com.cysania.park.contract.WechatPayModel;
import com.cysania.park.mvp.model.entity.AmountInfoBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.activity.base.BaseMvpActivity;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.PaymentCodeDialog;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.util.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class MonthCardPayPresenter extends BasePresenter<WechatPayModel, AmountInputView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Separate model used only by loadAvailableAmount to read the available balance; the inherited
     * mModel places the orders.
     */
    AmountInfoModel mPayModel;

    private IWXAPI mWxApi;
    /**
     * Stays 0.0 until loadAvailableAmount succeeds, so before then any positive amount fails
     * hasEnoughBalance.
     */
    private double mAvailableAmount;
    /**
     * Most recent dialog from showPayPwdDialog; each call replaces it.
     */
    PaymentCodeDialog mPwdDialog;

    public MonthCardPayPresenter(WechatPayModel model, AmountInputView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The shared IWXAPI is registered here, so sendWechatPay depends on onStart having run
        // first.
        mWxApi = DMApplication.getInstance().getWxApi();
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void payWithWechat(String price) {
        // The price string travels as the order id, with an empty password and partner type 2.
        requestPayOrder("", 2, price);
    }

    /**
     * amount is passed on as the order id of the balance payment, while amount1 is the number
     * checked against the balance. With 30.0 available, pay(x, 50.0) opens the recharge prompt,
     * and pay(x, 30.0) goes on because the check is inclusive.
     */
    public void pay(String amount, double amount1) {
        if (hasEnoughBalance(amount1)) {
            // A null user record is handled the same as password-free payment being off.
            if (UserSession.getInstance().getUserDetails() != null && UserSession.getInstance().getUserDetails().isFreeTrans()) {
                //已开启免密支付，直接确认
                showConfirmPayDialog(amount);
            } else {
                //输入支付密码
                showPayPwdDialog(amount);
            }
        } else {
            // Confirming the recharge prompt only calls submitAmount on the view; cancelling does
            // nothing.
            new DialogLauncher((BaseMvpActivity) mRootView).showConfirm(mApplication.getString(R.string.available_is_not_enough_to_recharge), mApplication.getString(R.string.cancel), mApplication.getString(R.string.to_recharge)
                    , new TwoButtonDialog.Listener() {
                        @Override
                        public void onConfirm() {
                            mRootView.submitAmount();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        }
    }

    /**
     * partnertype: 0 余额支付 2 微信 3 支付宝，其他值不处理
     */
    private void requestPayOrder(String paypassword, int partnertype, String oder_id) {
        // Raw types let the three branches, whose responses carry different data, share the single
        // subscribe call at the end.
        Observable observable = null;
        ErrorHandleSubscriber subscriber = null;

        switch (partnertype) {
            case 0:
                // Amount and remark are read from the view when the order is requested; nothing is
                // subscribed until the last line of the method, which is also when showLoading
                // fires.
                observable = mModel.payByWechat(mRootView.getAmountText(), oder_id, mRootView.getRemark(), String.valueOf(partnertype), paypassword)
                        .map(new ResponseCodeChecker<>())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
                // Balance results are handled by a separate subscriber class, which keeps the
                // order id so PayPwdRetryListener can retry the same order.
                subscriber = new MonthCardPayResultSubscriber(this, mErrorHandler, oder_id);
                break;
            case 2:
                observable = mModel.createWechatOrder(mRootView.getAmountText(), oder_id, mRootView.getRemark(), String.valueOf(partnertype), paypassword)
                        .map(new ResponseCodeChecker<>())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
                subscriber = new ErrorHandleSubscriber<Response<WechatOrderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<WechatOrderBean> response) {
                        String code = response.getCode();
                        if ("000000".equals(code)) {
                            WechatOrderBean o = response.getData();
                            sendWechatPay(o);
                            PrefsStore.put(mApplication, "orderid", o.getOrderid());//保存微信订单orderid
                        } else {
                            new DialogLauncher((BaseMvpActivity) mRootView).showAlert(response.getDescription(), mApplication.getString(R.string.i_know),() -> {});
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                };
                break;
            case 3:
                // Alipay uses the same model call as the balance branch; only the partner type
                // string sent with it differs.
                observable = mModel.payByWechat(mRootView.getAmountText(), oder_id, mRootView.getRemark(), String.valueOf(partnertype), paypassword)
                        .map(new ResponseCodeChecker<>())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
                subscriber = new ErrorHandleSubscriber<Response<String>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        String code = response.getCode();
                        if ("000000".equals(code)) {
                            // The response data, turned into a string, is the order string handed
                            // to the Alipay SDK.
                            String orderInfo = response.getData().toString();
                            startAlipay(orderInfo);
                        } else {
                            new DialogLauncher((BaseMvpActivity) mRootView).showAlert(response.getDescription(), mApplication.getString(R.string.i_know),() -> {});
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                };
                break;
            // Any other partner type returns before subscribing, so the null observable is never
            // used.
            default:
                return;
        }
        observable.subscribe(subscriber);
    }

    private void sendWechatPay(WechatOrderBean weixinBean) {
        // Each field of the server's order is copied into a PayReq; a null order sends nothing.
        if (weixinBean != null) {
            PayReq request = new PayReq();
            request.appId = weixinBean.getAppid();
            request.partnerId = weixinBean.getPartnerid();
            request.prepayId = weixinBean.getPrepayid();
            request.nonceStr = weixinBean.getNoncestr();
            request.timeStamp = weixinBean.getTimestamp();
            request.packageValue = "Sign=WXPay";
            request.sign = weixinBean.getSign();
            mWxApi.sendReq(request);
        }
    }

    private void startAlipay(final String orderInfo) {
        // payV2 is a blocking call, so it runs on a new thread, and the result map travels back as
        // a message with what set to 1.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((BaseMvpActivity) mRootView);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtils.log("result", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // The handler is read into a local and null-checked because onDestroy sets the
                // field to null; a payment that finishes after that is dropped.
                Handler handler = mPayHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates the presenter, and handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")
    protected Handler mPayHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    AlipayResult result = new AlipayResult((Map<String, String>) msg.obj);
                    // getResult's return value is ignored; only the status decides the outcome.
                    result.getResult();
                    String resultStatus = result.getResultStatus();

                    // Only status 9000 posts PaySuccessEvent, shows the success message and closes
                    // the screen. Any other status, including a missing one, shows the failure
                    // message and leaves the screen open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new PaySuccessEvent());
                        mRootView.showMessage(mApplication.getString(R.string.pay_success));
                        mRootView.killMyself();
                    } else {
                        mRootView.showMessage(mApplication.getString(R.string.pay_failed));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 是否有足够的余额
     */
    public boolean hasEnoughBalance(double amount) {
        // Inclusive comparison: with 20.0 available, an amount of 20.0 passes and 20.01 does not.
        return mAvailableAmount >= amount;
    }

    public void loadAvailableAmount() {
        mPayModel.getAmountInfo()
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
                .subscribe(new ErrorHandleSubscriber<Response<AmountInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<AmountInfoBean> response) {
                        String code = response.getCode();
                        if ("000000".equals(code)) {
                            AmountInfoBean amountInfoBean = response.getData();
                            // Both the stored balance and the view are updated; on any other code
                            // the previous balance stays and still governs hasEnoughBalance.
                            mAvailableAmount = amountInfoBean.getAvailable();
                            mRootView.setAmount(mAvailableAmount);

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

    /**
     * 显示支付密码输入弹窗
     */
    final void showPayPwdDialog(final String orderId) {
        // Package-private and final so PayPwdRetryListener can reopen it for the same order id;
        // each call shows a new dialog.
        PaymentCodeDialog pwdDialog = PaymentCodeDialog.newInstance();
        pwdDialog.showIn((BaseActivity) mRootView);
        mPwdDialog = pwdDialog;
        mPwdDialog.setCallback(new PaymentCodeDialog.PaymentCallback() {
            @Override
            public void onPasswordEntered(String pwd) {
                // The entered password goes with partner type 0, a balance payment against the
                // same order id.
                requestPayOrder(pwd, 0, orderId);
            }

            @Override
            public void onCancel2() {

            }
        });
    }

    /**
     * 支付确认弹窗
     */
    private void showConfirmPayDialog(final String orderId) {
        // Password-free path: confirming pays by balance with an empty password, and cancelling
        // leaves nothing pending.
        new DialogLauncher((BaseMvpActivity) mRootView).showConfirm(mApplication.getString(R.string.do_you_confirm_to_pay), mApplication.getString(R.string.cancel), mApplication.getString(R.string.confirm), new TwoButtonDialog.Listener() {
            @Override
            public void onConfirm() {
                requestPayOrder("", 0, orderId);
            }

            @Override
            public void cancel() {

            }
        });
    }

    public void payWithAlipay(String amount) {
        // Like payWithWechat, the amount string is passed as the order id, here with partner type
        // 3.
        requestPayOrder("", 3, amount);
    }

    // 供同包的支付回调访问视图
    AmountInputView getRootView() {
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mPayModel = null;
        this.mPwdDialog = null;
        // Pending Alipay messages are removed before the field is nulled, so handleMessage cannot
        // run against the cleared application reference; a running pay thread then sees null and
        // sends nothing.
        mPayHandler.removeCallbacksAndMessages(null);
        mPayHandler = null;
    }
}
