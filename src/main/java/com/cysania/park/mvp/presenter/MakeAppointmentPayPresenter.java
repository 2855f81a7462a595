/*
 * Runs the payment step of a parking appointment. loadBalance fills availableAmount, and
 * checkBalanceAndPay then picks one of three paths: a payment-password dialog, a plain confirm
 * dialog when the user's details allow free transactions, or a recharge prompt. payByWechat and
 * payByAlipay instead ask the server for a third-party order. Every server call runs on the io
 * scheduler, reports on the main thread, shows loading around itself and is bound to the view's
 * lifecycle. WeChat orders go to the API registered in onStart, and Alipay runs on a worker thread
 * that posts its result to payHandler. A successful wallet or Alipay payment posts a
 * PaySuccessEvent, calls goToSuccess and closes the view.
 */
package com.cysania.park.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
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
import com.cysania.park.contract.AddressInputView;
import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.WechatPayModel2;
import com.cysania.park.mvp.model.entity.AmountInfoBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.ui.activity.AppointmentSuccessActivity;
import com.cysania.park.mvp.ui.activity.FindPayPwdActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.PaymentCodeDialog;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.util.LogUtils;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class MakeAppointmentPayPresenter extends BasePresenter<WechatPayModel2,AddressInputView> {

    /**
     * Stays 0 until loadBalance succeeds, so before that isBalanceEnough is false for any positive
     * fee.
     */
    private double availableAmount;//可用余额
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    RxErrorHandler errorHandler;
    AmountInfoModel walletModel;

    /**
     * Holds the most recent dialog from showPasswordDialog, so a wallet-payment result or error
     * can dismiss the one that is currently open.
     */
    private PaymentCodeDialog passwordDialog;
    /**
     * Fetched and registered in onStart, so sendWechatPay depends on onStart having run first.
     */
    private IWXAPI wxApi;
    /**
     * Set only from the data of a successful wallet payment. goToSuccess sends it when it is
     * non-empty and otherwise falls back to the plate number.
     */
    private String orderId;

    public MakeAppointmentPayPresenter(WechatPayModel2 m, AddressInputView v) {
        super(m, v);
    }

    /**
     * Copies the server-built order fields into a WeChat PayReq, with packageValue as a fixed
     * constant rather than a server value. A null bean sends nothing.
     */
    private void sendWechatPay(WechatOrderBean orderBean){

        if(orderBean!=null){
            PayReq req = new PayReq();

            req.appId	= orderBean.getAppid();
            req.partnerId = orderBean.getPartnerid();
            req.prepayId = orderBean.getPrepayid();
            req.nonceStr = orderBean.getNoncestr();
            req.timeStamp = orderBean.getTimestamp();
            req.packageValue = "Sign=WXPay";
            req.sign = orderBean.getSign();
            wxApi.sendReq(req);
        }
    }

    /**
     * PayTask.payV2 blocks until the user finishes in Alipay, so it runs on a new thread, and the
     * result map returns to the main thread as message what = 1. The true argument lets the Alipay
     * SDK show its own loading UI.
     */
    private void payWithAlipay(String payInfo){

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask((BaseActivity2) mRootView);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);

                LogUtils.debug("result",result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // onDestroy sets payHandler to null, so reading it once into a local and checking
                // for null drops the result if the view is gone, instead of throwing on the worker
                // thread.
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
     * Reads the appointment data from the view and sends paymentMethod as the string payType.
     * Value 2 fetches a WeChat order, 3 fetches an Alipay order string, and 0 makes a wallet
     * payment. For 0 the password is the entered code, or empty after the free-transaction
     * confirm. Any other value sends nothing.
     */
    private void requestPayment(String password, int paymentMethod){
        String mapId = mRootView.getMapId();
        String roadId = mRootView.getRoadId();
        String plateNum = mRootView.getPlateNum();
        String entryTime = mRootView.getStartTime();
        String shareNum = mRootView.getShareNum();
        String payType = String.valueOf(paymentMethod);
        String pwd = password;

        //加个分享人
        Observable observable;

        switch (paymentMethod){

            case 2:{

                observable=  mModel.requestWechatOrder(mapId,roadId,plateNum,entryTime,payType,pwd,shareNum)
                        .map(new ResponseCodeChecker<>())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView));


                observable.subscribe(new ErrorHandleSubscriber<Response<WechatOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<WechatOrderBean> response) {
                        // On code 000000 the data is the signed WeChat order: it is sent to WeChat
                        // and its order id is saved in prefs under "orderid". Any other code shows
                        // the server's description in an alert.
                        if("000000".equals(response.getCode())){
                            WechatOrderBean wechatOrderBean = response.getData();
                            sendWechatPay(wechatOrderBean);
                            PrefsStore.put(application,"orderid",wechatOrderBean.getOrderid());

                        }else{
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(),application.getString(R.string.i_know),()->{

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
            case 3:{

                // Here the response data is an order string, which is passed unchanged to the
                // Alipay SDK.
                observable=  mModel.requestWechatPay(mapId,roadId,plateNum,entryTime,payType,pwd,shareNum)
                        .map(new ResponseCodeChecker<>())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView));

                observable.subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        if("000000".equals(response.getCode())){

                            payWithAlipay(response.getData());

                        }else{
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(),application.getString(R.string.i_know),()->{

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
            case 0:{

                observable=  mModel.requestWechatPay(mapId,roadId,plateNum,entryTime,payType,pwd,shareNum)
                        .map(new ResponseCodeChecker<>())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView));

                observable.subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        // Dismissed before the code is checked, so the retry branch below can open
                        // a new password dialog without leaving the old one on screen.
                        if (passwordDialog != null) {
                            passwordDialog.dismiss();
                        }

                        String code = response.getCode();

                        if ("000000".equals(code)) {
                            // orderId must be assigned before goToSuccess, because goToSuccess
                            // reads it to choose between the order id extra and the plate-number
                            // extra.
                            EventBus.getDefault().post(new PaySuccessEvent());

                            //跳转到预约成功页面
                            orderId = response.getData();
                            goToSuccess();
                            mRootView.showMessage(application.getString(R.string.pay_success));
                            mRootView.killMyself();

                        } else if("300303".equals(code)){

                            // showConfirm's first label pairs with cancel() and its second with
                            // onConfirm(). For code 300303 that means retry reopens the password
                            // dialog, and forget-password opens FindPayPwdActivity.
                            new DialogLauncher((BaseActivity2) mRootView).showConfirm(response.getDescription(), application.getString(R.string.forget_pwd), application.getString(R.string.retry), new TwoButtonDialog.Listener() {
                                @Override
                                public void onConfirm() {
                                    showPasswordDialog();
                                }

                                @Override
                                public void cancel() {
                                    mRootView.launchActivity(new Intent(application, FindPayPwdActivity.class));
                                }
                            });

                        } else if("300307".equals(code)){

                            // For code 300307 the only action is forget-password; the other button
                            // just closes the dialog.
                            new DialogLauncher((BaseActivity2) mRootView).showConfirm(response.getDescription(), application.getString(R.string.forget_pwd), application.getString(R.string.i_know), new TwoButtonDialog.Listener() {
                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void cancel() {
                                    mRootView.launchActivity(new Intent(application, FindPayPwdActivity.class));
                                }
                            });

                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {

                            });
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Also dismissed on a failed request, so the password dialog does not stay
                        // open after the error handler has reported the failure.
                        if (passwordDialog != null) {
                            passwordDialog.dismiss();
                        }
                    }

                });

                break;
            }
        }

    }

    /**
     * A no-argument Handler binds to the looper of the thread that builds the presenter.
     * handleMessage touches the view, so construction must happen on the main thread.
     */
    @SuppressLint("HandlerLeak")
    protected Handler payHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // msg.obj is the map returned by payV2. Any status other than 9000 only shows
                    // pay_failed and leaves the screen open.
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new PaySuccessEvent());
                        mRootView.showMessage(application.getString(R.string.pay_success));
                        // This path never sets orderId, so unless an earlier wallet payment did,
                        // the success screen gets PLATE_NUM.
                        goToSuccess();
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

    /**
     * Builds a new dialog each time and replaces the field. An entered code goes straight to a
     * wallet payment (method 0), and cancelling does nothing.
     */
    private void showPasswordDialog() {
        PaymentCodeDialog dialog = PaymentCodeDialog.newInstance();
        dialog.showIn((BaseActivity) mRootView);
        passwordDialog = dialog;

        passwordDialog.setCallback(new PaymentCodeDialog.PaymentCallback() {
            @Override
            public void onCancel2() {
            }

            @Override
            public void onPasswordEntered(String code) {
                requestPayment(code,0);

            }
        });

    }

    /**
     * Used when free transactions are allowed: confirming makes a wallet payment with an empty
     * password.
     */
    private void showConfirmPayDialog() {
        new DialogLauncher((BaseActivity2) mRootView).showConfirm(application.getString(R.string.do_you_confirm_to_pay), application.getString(R.string.cancel), application.getString(R.string.confirm), new TwoButtonDialog.Listener() {
            @Override
            public void onConfirm() {
                requestPayment("",0);

            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The API must be obtained here, before payByWechat runs, because sendWechatPay calls
        // wxApi directly.
        this.wxApi = DMApplication.getInstance().getWxApi();
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
 }

    /**
     * 余额足够时发起支付，否则提示充值
     *
     * @param fee 费用
     */
    public void checkBalanceAndPay(double fee) {
        // If the user details are null the code takes the password-dialog branch, so a password is
        // required unless free transactions are explicitly on.
        if (isBalanceEnough(fee)) {

            //根据免密buff判断是否需要密码
            if(UserSession.getInstance().getUserDetails()!=null && UserSession.getInstance().getUserDetails().isFreeTrans()){
                showConfirmPayDialog();
            }else {
                showPasswordDialog();
            }

        } else {
            // On a short balance it only offers the view's recharge action; no payment request is
            // made.
            new DialogLauncher((BaseActivity2) mRootView).showConfirm(application.getString(R.string.available_is_not_enough_to_recharge), application.getString(R.string.cancel), application.getString(R.string.to_recharge), new TwoButtonDialog.Listener() {

                @Override
                public void onConfirm() {
                    mRootView.toRecharge();
                }

                @Override
                public void cancel() {
                }

            });
        }
    }


    /**
     * 判断可用余额是否足够
     *
     * @param fee 费用
     * @return 可用余额是否足够
     */
    public boolean isBalanceEnough(double fee) {
        // Example: with availableAmount 10.0, a fee of 10.0 passes and a fee of 10.01 fails.
        return availableAmount >= fee;
    }

    public void payByWechat(){
        requestPayment("",2);
    }

    public void payByAlipay(){
        requestPayment("",3);
    }

    /**
     * Uses walletModel rather than mModel. On code 000000 it stores and shows the available amount
     * that later balance checks compare against.
     */
    public void loadBalance() {

        (walletModel)
              .getAmountInfo()
              .map(new ResponseCodeChecker<>())
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<Response<AmountInfoBean>>(errorHandler) {
                  @Override
                  public void onNext(Response<AmountInfoBean> response) {

                      if ("000000".equals(response.getCode())) {
                          availableAmount = response.getData().getAvailable();
                          mRootView.showAvailable(availableAmount);

                      } else {
                          new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {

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
     * Chooses the extra from orderId. With an empty orderId it sends PLATE_NUM with the view's
     * plate; with orderId "A1" it sends APPOINTMENT_ORDER_ID = "A1".
     */
    public void goToSuccess(){
        String from = mRootView.getShareNum();

        Intent intent = new Intent(application, AppointmentSuccessActivity.class);
        String key;
        String value;

        if(StringUtils.isEmpty(orderId)){
            key = "PLATE_NUM";
            value = mRootView.getPlateNum();
        }else {
            key = "APPOINTMENT_ORDER_ID";
            value = orderId;
        }

        intent.putExtra(key, value);
        mRootView.launchActivity(intent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.errorHandler = null;
        this.application = null;
        this.walletModel = null;
        this.passwordDialog = null;
        // Queued messages are removed before the field is cleared. Any later result from the
        // Alipay thread then finds null and is dropped.
        this.payHandler.removeCallbacksAndMessages(null);
        this.payHandler = null;
    }

}
