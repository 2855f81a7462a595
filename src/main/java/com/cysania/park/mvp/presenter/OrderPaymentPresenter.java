/*
 * Drives payment for parking orders from a deposit view: it checks the balance cached by
 * loadAvailableAmount, then submits a payment by balance (channel 0), WeChat (2) or Alipay (3)
 * through submitPayment. When the view reports isPayMore, the request goes per plate through
 * payModel with the first plate of the array; otherwise the whole array goes to the batch model.
 * Balance replies go to PaySubscriber, which reads orderNo, autoPay, progressDialog and
 * application from this presenter. WeChat replies start the WeChat app with the returned order,
 * and Alipay replies run PayTask on a worker thread whose result comes back through payHandler.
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
import com.cysania.park.contract.BatchPayModel;
import com.cysania.park.contract.DepositView;
import com.cysania.park.contract.ParkingDetailModel;
import com.cysania.park.mvp.model.entity.AmountInfoBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.simple.eventbus.EventBus;

public class OrderPaymentPresenter extends BasePresenter<BatchPayModel, DepositView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    /**
     * accountModel supplies the balance; payModel is used only for the per-plate requests made
     * when isPayMore is true.
     */
    AmountInfoModel accountModel;
    ParkingDetailModel payModel;
    /**
     * Balance from the last successful loadAvailableAmount reply; it stays 0.0 until then, so
     * hasEnoughBalance fails for any positive deposit before the first load.
     */
    private double availableAmount;
    /**
     * Set in onStart; startWechatPay uses it without a null check, so onStart must run before any
     * WeChat payment.
     */
    private IWXAPI wxApi;
    /**
     * orderNo and autoPay are copied into the PaySuccessEvent posted after a balance or Alipay
     * payment succeeds.
     */
    String orderNo;
    boolean autoPay;
    /**
     * Holds the password dialog from showPasswordDialog so PaySubscriber can dismiss it when the
     * reply or error arrives; it stays null on the no-password path.
     */
    PaymentCodeDialog progressDialog;

    public OrderPaymentPresenter(BatchPayModel model, DepositView rootView) {
        super(model, rootView);
    }

    /**
     * 调起微信支付
     */
    private void startWechatPay(WechatOrderBean entity) {
        // A null order does nothing: no request is sent and no message is shown.
        if (entity != null) {
            PayReq req = new PayReq();
            req.appId = entity.getAppid();
            req.partnerId = entity.getPartnerid();
            req.prepayId = entity.getPrepayid();
            req.nonceStr = entity.getNoncestr();
            req.timeStamp = entity.getTimestamp();
            // Fixed value, not taken from the server reply; every other field is copied from the
            // order as returned.
            req.packageValue = "Sign=WXPay";
            req.sign = entity.getSign();
            wxApi.sendReq(req);
        }
    }

    /**
     * 支付密码弹框
     */
    final void showPasswordDialog(final JSONArray array) {
        PaymentCodeDialog paymentDialog = PaymentCodeDialog.newInstance();
        paymentDialog.showIn((BaseActivity) mRootView);
        // Kept in a field so the subscriber of the later payment request can close this dialog.
        progressDialog = paymentDialog;
        progressDialog.setCallback(new PaymentCodeDialog.PaymentCallback() {
            @Override
            public void onCancel2() {
            }

            @Override
            public void onPasswordEntered(String pwd) {
                // An entered password always pays by balance (channel 0).
                submitPayment(pwd, 0, array);
            }
        });
    }

    /**
     * 提交支付
     * 支付密码，0余额 2微信 3支付宝
     */
    private void submitPayment(String pwd, int chnnel, JSONArray array) {
        // Picks where the request goes: with isPayMore true only the first plate is sent, together
        // with the park code; otherwise the batch model gets the whole array. Example: chnnel 3
        // with isPayMore false gives mModel.submitPlates(array, "3", pwd).
        boolean payMore = mRootView.isPayMore();
        Observable<Response<String>> payMoreOb = null;
        Observable<Response<String>> alipayOb = null;
        Observable<Response<WechatOrderBean>> wechatOb = null;
        if (payMore) {
            // If reading index 0 fails, the stack trace is printed and the empty string is sent as
            // the plate.
            String platenumber = "";
            try {
                platenumber = array.get(0).toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (chnnel) {
                case 0:
                    payMoreOb  = payModel.payByPlate(chnnel+"",platenumber,mRootView.getParkCode(),pwd);
                    break;
                case 2:
                    wechatOb  = payModel.createWechatOrderByPlate(chnnel+"",platenumber,mRootView.getParkCode(),pwd);
                    break;
                case 3:
                    alipayOb = payModel.payByPlate(chnnel+"",platenumber,mRootView.getParkCode(),pwd);
                    break;
            }
        } else {
            switch (chnnel) {
                case 0:
                    payMoreOb = mModel.submitPlates(array, chnnel + "", pwd);
                    break;
                case 2:
                    wechatOb = mModel.createWechatOrderForPlates(array, chnnel + "", pwd);
                    break;
                case 3:
                    alipayOb = mModel.submitPlates(array, chnnel + "", pwd);
                    break;
            }
        }

        // Only the observable built for this channel is non-null; a channel other than 0, 2 or 3
        // builds and subscribes nothing.
        switch (chnnel) {
            case 0:
                // Request on the io scheduler, loading shown on subscribe and hidden when the
                // stream ends, results handled on the main thread, and the stream tied to the view
                // lifecycle; all three channels use this same chain.
                payMoreOb
                        .map(new ResponseCodeChecker<>())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new PaySubscriber(this, errorHandler,array));
                break;
            case 2:
                wechatOb
                        .map(new ResponseCodeChecker<>())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<Response<WechatOrderBean>>(errorHandler) {
                            @Override
                            public void onNext(Response<WechatOrderBean> t) {
                                String code = t.getCode();
                                // "000000" is the success code in every handler here; any other
                                // code shows the server's description in a one-button alert.
                                if ("000000".equals(code)) {
                                    WechatOrderBean entity = t.getData();
                                    if (entity != null) {
                                        startWechatPay(entity);
                                        // The order id is stored in preferences under the
                                        // "orderid" key after the request is sent; unlike the
                                        // balance and Alipay paths, no success event is posted
                                        // here.
                                        PrefsStore.put(application, "orderid", entity.getOrderid());
                                    }
                                } else {
                                    String desc = t.getDescription();
                                    new DialogLauncher((BaseActivity2) mRootView).showAlert(desc, application.getString(R.string.i_know), () -> {
                                    });
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        });
                break;
            case 3:
                alipayOb
                        .map(new ResponseCodeChecker<>())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                            @Override
                            public void onNext(Response<String> t) {
                                String code = t.getCode();
                                if ("000000".equals(code)) {
                                    // The response data string is handed to the Alipay SDK as the
                                    // order info.
                                    startAlipay(t.getData().toString());
                                } else {
                                    String desc = t.getDescription();
                                    new DialogLauncher((BaseActivity2) mRootView).showAlert(desc, application.getString(R.string.i_know), () -> {
                                    });
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        });
                break;
        }
    }

    /**
     * Delivers Alipay results on the thread of the Looper this Handler was created with; only what
     * == 1, sent by startAlipay, is acted on.
     */
    @SuppressLint("HandlerLeak")
    protected Handler payHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                // 支付宝支付结果
                case 1: {

                    // msg.obj is the Map returned by PayTask.payV2 in startAlipay, which is why
                    // the cast is unchecked.
                    @SuppressWarnings("unchecked")

                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);

                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // Status "9000" is the only one treated as success: it posts PaySuccessEvent,
                    // reports success and closes the view; any other status only shows the failure
                    // message.
                    if (TextUtils.equals(resultStatus, "9000")) {

                        EventBus.getDefault().post(new PaySuccessEvent(orderNo, autoPay));
                        mRootView.showMessage(application.getString(R.string.pay_success));
                        mRootView.killMyself();

                    } else {

                        mRootView.showMessage(application.getString(R.string.pay_failed));

                    }

                    break;

                }

                default:

                    break;

            }

        }

    };

    private void startAlipay(String str) {
        final String orderInfo = str;   // 订单信息
        // payV2 returns its result map directly, so it runs on a new thread and the map is passed
        // to payHandler as a message.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((BaseActivity2) mRootView);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtils.log("result", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // payHandler is read once into a local because onDestroy sets it to null; if the
                // view is already destroyed, the result is dropped.
                Handler handler = payHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Used when the user's isFreeTrans flag is set: after confirmation it pays by balance with an
     * empty password.
     */
    private void confirmPayment(final JSONArray array) {
        new DialogLauncher((BaseActivity2) mRootView).showConfirm(application.getString(R.string.do_you_confirm_to_pay),
                application.getString(R.string.cancel), application.getString(R.string.confirm), new TwoButtonDialog.Listener() {
            @Override
            public void onConfirm() {
                submitPayment("", 0, array);
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration must happen before startWechatPay calls sendReq.
        wxApi = DMApplication.getInstance().getWxApi();
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * 微信支付
     */
    public void payByWechat(JSONArray array) {
        // WeChat payment sends an empty password.
        submitPayment("", 2, array);
    }

    /**
     * 余额支付
     */
    public void payByBalance(JSONArray array, double deposit) {
        // Three outcomes: enough balance with isFreeTrans set gives a plain confirm dialog; enough
        // balance otherwise asks for the payment password; too little balance offers a recharge
        // through submitDeposit. Null user details fall into the password path.
        if (hasEnoughBalance(deposit)) {
            if (UserSession.getInstance().getUserDetails()!=null && UserSession.getInstance().getUserDetails().isFreeTrans()) {
                confirmPayment(array);
            } else {
                showPasswordDialog(array);
            }
        } else {
            new DialogLauncher((BaseActivity2) mRootView).showConfirm(application.getString(R.string.available_is_not_enough_to_recharge),
                    application.getString(R.string.cancel), application.getString(R.string.to_recharge), new TwoButtonDialog.Listener() {
                @Override
                public void onConfirm() {
                    mRootView.submitDeposit();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    public void setAutoPay(boolean autoPay) {
        this.autoPay = autoPay;
    }

    // 供支付回调访问页面
    DepositView getRootView() {
        return mRootView;
    }

    /**
     * Compares against the cached balance only; with availableAmount 10.0, a deposit of 10.0
     * passes and 10.01 does not.
     */
    public boolean hasEnoughBalance(double deposit) {
        return availableAmount >= deposit;
    }

    public void payByAlipay(JSONArray array) {
        submitPayment("", 3, array);
    }

    /**
     * 查看账户信息
     */
    public void loadAvailableAmount() {
        // On success caches the available amount and pushes it to the view; payByBalance relies on
        // this cached value.
        accountModel.getAmountInfo()
                .map(new ResponseCodeChecker<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<AmountInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<AmountInfoBean> t) {
                        String code = t.getCode();
                        if ("000000".equals(code)) {
                            AmountInfoBean data = t.getData();
                            availableAmount = data.getAvailable();
                            mRootView.setDepositAmount(availableAmount);
                        } else {
                            String desc = t.getDescription();
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(desc, application.getString(R.string.i_know), () -> {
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
        this.payModel = null;
        this.progressDialog = null;
        // Pending Alipay messages are removed before payHandler is cleared, so no result reaches a
        // destroyed view.
        payHandler.removeCallbacksAndMessages(null);
        this.payHandler = null;
    }
}
