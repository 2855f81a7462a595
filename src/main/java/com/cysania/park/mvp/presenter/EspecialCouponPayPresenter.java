/*
 * Pays for a coupon through three channels: the account balance (pay type 0), WeChat (2) and
 * Alipay (3). loadAvailableBalance must succeed first, because hasEnoughBalance compares against
 * the balance it stores. payWithBalance then asks for a payment password, or only a confirmation
 * when the session user has password-free payment, and both routes end in submitPayment.
 * submitPayment builds one request per type and pairs it with its own subscriber. Balance results
 * go to PayResultSubscriber, WeChat order data becomes a PayReq sent through the WeChat API, and
 * an Alipay order string is paid on a worker thread whose result comes back through payHandler.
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
import com.cysania.park.contract.AmountView;
import com.cysania.park.contract.PaymentOrderModel;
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * The view is cast to BaseMvpActivity, and to BaseActivity for the password dialog, whenever
 * dialogs or PayTask are created, so it must be an instance of that activity class.
 */
public class EspecialCouponPayPresenter extends BasePresenter<PaymentOrderModel, AmountView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    @Inject
    AmountInfoModel accountModel;
    @Inject
    AppManager appManager;
    /**
     * Holds the most recently shown password dialog. It is package-visible so PayResultSubscriber
     * can dismiss it when the balance payment answers or fails.
     */
    PaymentCodeDialog payPwdDialog;

    /**
     * Set only by loadAvailableBalance. It stays 0.0 until that succeeds, so before then any
     * positive amount is judged too high.
     */
    private double availableBalance;
    /**
     * Fetched in onStart; sendWechatPay needs onStart to have run first.
     */
    private IWXAPI wxApi;

    // Receives the Alipay result posted from the pay thread
    @SuppressLint("HandlerLeak")
    protected Handler payHandler = new Handler() {
        // Built with the no-argument Handler constructor, so this runs on the creating thread's
        // Looper rather than on the Alipay worker thread, and the view calls below happen there.
        @Override
        public void handleMessage(Message msg) {
            // 1 is the only what value startAlipayPay sends; obj is the map returned by
            // PayTask.payV2.
            if (msg.what == 1) {
                AlipayResult result = new AlipayResult((Map<String, String>) msg.obj);
                result.getResult();
                String resultCode = result.getResultStatus();
                // Only status "9000" counts as success. Any other status, including a null one,
                // shows the failure message and leaves the view open.
                if (TextUtils.equals(resultCode, "9000")) {
                    EventBus.getDefault().post(new PaySuccessEvent());
                    mRootView.showMessage(application.getString(R.string.pay_success));
                    mRootView.killMyself();
                } else {
                    mRootView.showMessage(application.getString(R.string.pay_failed));
                }
            }
        }
    };

    public EspecialCouponPayPresenter(PaymentOrderModel model, AmountView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on every start, before any WeChat request can be sent through
        // wxApi.
        wxApi = DMApplication.getInstance().getWxApi();
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void payByWechat(String couponId) {
        // WeChat orders are created with an empty password.
        submitPayment("", 2, couponId);
    }

    public void payWithBalance(final String couponId, double amount) {
        // Equality is enough: with a balance of 20.0, an amount of 20.0 passes but 20.01 does not.
        if (hasEnoughBalance(amount)) {
            // A null user-details object falls through to the password dialog rather than the
            // confirmation.
            if (UserSession.getInstance().getUserDetails() != null
                    && UserSession.getInstance().getUserDetails().isFreeTrans()) {
                // Password-free payment is enabled, only ask for confirmation
                showConfirmPayDialog(couponId);
            } else {
                showPayPwdDialog(couponId);
            }
        } else {
            // Insufficient balance: the confirm button calls clearAmount on the view and cancel
            // does nothing.
            new DialogLauncher((BaseMvpActivity) mRootView).showConfirm(application.getString(R.string.available_is_not_enough_to_recharge),
                    application.getString(R.string.cancel),
                    application.getString(R.string.to_recharge),
                    new TwoButtonDialog.Listener() {
                        @Override
                        public void onConfirm() {
                            mRootView.clearAmount();
                        }

                        @Override
                        public void cancel() {
                        }
                    });
        }
    }

    public boolean hasEnoughBalance(double amount) {
        return availableBalance >= amount;
    }

    public void payByAlipay(String couponId) {
        submitPayment("", 3, couponId);
    }

    /**
     * payType is sent to the server as its decimal string ("0", "2" or "3") and also selects how
     * the response is handled. Any other value returns without sending anything.
     */
    private void submitPayment(String password, int payType, String couponId) {
        Observable request;
        ErrorHandleSubscriber sub;
        switch (payType) {
            case 0:
                // All three chains have the same shape: the response passes through
                // ResponseCodeChecker, the call runs on the io scheduler, loading is shown on
                // subscribe and hidden in doFinally, results arrive on the main thread, and the
                // request is bound to the view's lifecycle.
                request = mModel.createPaymentOrder(couponId, mRootView.getAmount(), String.valueOf(payType), password)
                        .map(new ResponseCodeChecker<>())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView));

                // Balance payments use PayResultSubscriber, which reacts to the password-error
                // codes and can reopen the password dialog for this coupon.
                sub = new PayResultSubscriber(this, errorHandler, couponId);
                break;

            case 2:
                // Uses createWechatOrder so the response data is a WechatOrderBean for the WeChat
                // client.
                request = mModel.createWechatOrder(couponId, mRootView.getAmount(), String.valueOf(payType), password)
                        .map(new ResponseCodeChecker<>())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView));

                sub = new ErrorHandleSubscriber<Response<WechatOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<WechatOrderBean> x) {
                        if ("000000".equals(x.getCode())) {
                            WechatOrderBean bean = x.getData();
                            sendWechatPay(bean);
                            // The order id is saved under "orderid" after the request is handed to
                            // WeChat; a null bean would fail here after sendWechatPay skipped it.
                            PrefsStore.put(application, "orderid", bean.getOrderid());
                        } else {
                            new DialogLauncher((BaseMvpActivity) mRootView).showAlert(x.getDescription(),
                                    application.getString(R.string.i_know),
                                    () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                };
                break;
            case 3:
                request = mModel.createPaymentOrder(couponId, mRootView.getAmount(), String.valueOf(payType), password)
                        .map(new ResponseCodeChecker<>())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView));

                sub = new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> x) {
                        if ("000000".equals(x.getCode())) {
                            // The response data string is handed unchanged to PayTask as the order
                            // info.
                            String url = x.getData().toString();
                            startAlipayPay(url);
                        } else {
                            new DialogLauncher((BaseMvpActivity) mRootView).showAlert(x.getDescription(),
                                    application.getString(R.string.i_know),
                                    () -> {

                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                };
                break;
            default:
                return;
        }
        // request and sub are raw types, so their element types match only because each switch
        // case assigns both together.
        request.subscribe(sub);
    }

    private void sendWechatPay(WechatOrderBean order) {
        // A null order sends nothing and shows no message.
        if (order != null) {
            PayReq req = new PayReq();
            req.appId = order.getAppid();
            req.partnerId = order.getPartnerid();
            req.prepayId = order.getPrepayid();
            req.nonceStr = order.getNoncestr();
            req.timeStamp = order.getTimestamp();
            // The package value is a fixed constant; every other field is copied from the server
            // order.
            req.packageValue = "Sign=WXPay";
            req.sign = order.getSign();

            wxApi.sendReq(req);
        }
    }

    private void startAlipayPay(String url) {
        final String orderInfo = url;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask needs an activity, so the view is cast. payV2 blocks until the user
                // finishes, which is why this runs on the new thread started below.
                PayTask alipay = new PayTask((BaseMvpActivity) mRootView);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtils.log("result", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // payHandler is read once into a local: onDestroy sets it to null, so a result
                // that arrives after destroy is dropped instead of throwing.
                Handler handler = payHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };
        new Thread(payRunnable).start();
    }

    /**
     * Package-visible so RetryOrForgetPwdListener can reopen it after a wrong password; each call
     * replaces payPwdDialog with the new dialog.
     */
    final void showPayPwdDialog(String couponId) {
        final PaymentCodeDialog dialog = PaymentCodeDialog.newInstance();
        dialog.showIn((BaseActivity) mRootView);
        payPwdDialog = dialog;
        payPwdDialog.setCallback(new PaymentCodeDialog.PaymentCallback() {
            @Override
            public void onPasswordEntered(String passwd) {
                // The entered password goes out with pay type 0, the balance channel.
                submitPayment(passwd, 0, couponId);
            }

            @Override
            public void onCancel2() {
            }
        });
    }

    private void showConfirmPayDialog(String couponId) {
        new DialogLauncher((BaseMvpActivity) mRootView)
                .showConfirm(application.getString(R.string.do_you_confirm_to_pay),
                        application.getString(R.string.cancel),
                        application.getString(R.string.confirm),
                        new TwoButtonDialog.Listener() {
                            @Override
                            public void onConfirm() {
                                // Password-free payment sends an empty password.
                                submitPayment("", 0, couponId);
                            }

                            @Override
                            public void cancel() {
                            }
                        });
    }

    public void loadAvailableBalance() {
        // On success, stores the available balance and shows it on the view. On a non-success
        // code, the previous balance is kept.
        accountModel.getAmountInfo()
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<AmountInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<AmountInfoBean> x) {
                        if ("000000".equals(x.getCode())) {
                            AmountInfoBean info = x.getData();
                            availableBalance = info.getAvailable();
                            mRootView.setAmount(availableBalance);
                        } else {
                            new DialogLauncher((BaseMvpActivity) mRootView).showAlert(x.getDescription(),
                                    application.getString(R.string.i_know),
                                    () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.accountModel = null;
        this.payPwdDialog = null;
        // Queued messages are removed before the handler is nulled, so an Alipay result posted
        // before destroy is never delivered.
        this.payHandler.removeCallbacksAndMessages(null);
        this.payHandler = null;
    }
}
