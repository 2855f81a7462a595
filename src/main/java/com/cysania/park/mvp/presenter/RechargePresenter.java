/*
 * Handles account top-up: loadRechargeRules caches the server's rule list for matchRechargeRule.
 * submitPay requests a signed order for the chosen channel and hands it to that SDK: Alipay for 3,
 * WeChat for 2. An Alipay result comes back from a worker thread through payHandler, which on
 * status "9000" passes the trade number to createOrder. createOrder then refreshes the balance
 * through accountRepo and shows a dialog chosen by the payType field set with setPayType. The
 * ON_CREATE callback must run before any WeChat call, since that is where wxApi is assigned.
 */
package com.cysania.park.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.pay.alipay.AlipayResult;
import com.cysania.park.app.utils.PrefsStore;
import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.RechargeModel2;
import com.cysania.park.contract.RechargeRuleView2;
import com.cysania.park.mvp.model.api.service.local.LocalDaoProvider;
import com.cysania.park.mvp.model.entity.AmountInfoBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import com.cysania.park.mvp.model.entity.event.RechargeRuleBean;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.OneButtonDialog;
import com.dm.library.util.LogUtils;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   : Recharge or top-up
 */
public class RechargePresenter extends BasePresenter<RechargeModel2, RechargeRuleView2>{
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    /**
     * Separate model, used only by loadAccountAmount to read the balance.
     */
    AmountInfoModel accountRepo;

    /**
     * Assigned and registered in onCreate; sendWechatPay and isWxAppInstalled use it without a
     * null check.
     */
    private IWXAPI wxApi;
    /**
     * Rules from the latest successful loadRechargeRules; null before then and after onDestroy.
     */
    private List<RechargeRuleBean> rechargeRules;
    /**
     * Set only through setPayType and read by createOrder's success branch; the payType parameters
     * of createOrder and submitPay do not change it.
     */
    private int payType;

    public RechargePresenter(RechargeModel2 model, RechargeRuleView2 view) {
        super(model, view);
    }

    /**
     * Removes queued messages before dropping payHandler. An Alipay result that arrives later is
     * then discarded by startAlipay's null check instead of reaching a destroyed view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        accountRepo = null;
        rechargeRules = null;
        payHandler.removeCallbacksAndMessages(null);
        payHandler = null;
    }

    /**
     * Runs on the lifecycle owner's ON_CREATE event; it takes the shared WeChat API from the
     * application and registers it with the app id.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        wxApi = DMApplication.getInstance().getWxApi();
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Builds a WeChat PayReq from the server's order fields and sends it; the package value is
     * fixed rather than taken from the order. A null order sends nothing.
     */
    private void sendWechatPay(WechatOrderBean wechatOrder) {
        if (wechatOrder != null) {
            PayReq req = new PayReq();
            req.appId = wechatOrder.getAppid();
            req.partnerId = wechatOrder.getPartnerid();
            req.prepayId = wechatOrder.getPrepayid();
            req.nonceStr = wechatOrder.getNoncestr();
            req.timeStamp = wechatOrder.getTimestamp();
            req.packageValue = "Sign=WXPay";
            req.sign = wechatOrder.getSign();
            wxApi.sendReq(req);
        }
    }

    /**
     * Created with no Looper argument, so it delivers on the looper of the thread that builds the
     * presenter. It acts only on what 1, which startAlipay posts with the Alipay result map.
     */
    @SuppressLint("HandlerLeak")
    protected Handler payHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // A message that arrives after the view is detached is ignored.
            if (mRootView == null) {
                return;
            }
            if (msg.what == 1) {
                AlipayResult payResult = new AlipayResult((Map<String, String>) msg
                        .obj);
                String resultStr = payResult.getResult();

                // Only status "9000" counts as paid: the out_trade_no inside the
                // alipay_trade_app_pay_response object is passed to createOrder with 3. A
                // malformed result is only printed, so the user sees no message in that case.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(resultStr).getJSONObject("alipay_trade_app_pay_response");
                        createOrder(jsonObject.getString("out_trade_no"), 3);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mRootView.showMessage(application.getString(R.string.pay_failed));
                }
            }
        }
    };

    /**
     * PayTask.payV2 blocks until the payment flow returns, so it runs on a new thread and posts
     * its result map to payHandler.
     */
    private void startAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((BaseActivity2) mRootView);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtils.log("result", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // Copies the field once, so onDestroy nulling it between the check and the send
                // cannot cause a NullPointerException.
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
     * Scans from the end of the list and returns the first rule whose ruleVal does not exceed the
     * amount. With rule values 50, 100 and 200 and an amount of 150, 200 is skipped and the 100
     * rule is returned. An amount of 30, or no rules loaded, gives null, and a non-numeric amount
     * or ruleVal makes parseDouble throw.
     */
    public RechargeRuleBean matchRechargeRule(String chargeAmount) {
        double amount = Double.parseDouble(chargeAmount);
        if (rechargeRules != null) {
            for (int i = rechargeRules.size()-1; i >= 0; i--) {
                if (Double.parseDouble(rechargeRules.get(i).getRuleVal()) <= amount) {
                    return rechargeRules.get(i);
                }
            }
        }
        return null;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Sends the order to the server with no loading indicator. On "000000" it reloads the balance,
     * removes the cached "orderid" and shows a dialog picked by the payType field. 0 only informs,
     * 1 and 2 close the screen on confirm, and any other value shows nothing. Other codes show the
     * server description in a dialog.
     */
    public void createOrder(String chargeAmount, int payType) {
        mModel
                .queryRechargeRules(chargeAmount, payType)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> s) {
                        if ("000000".equals(s.getCode())) {
                            loadAccountAmount();
                            PrefsStore.remove(application, "orderid");
                            // Uses the field, not the parameter of the same name, so the dialog
                            // follows what setPayType stored.
                            switch (RechargePresenter.this.payType) {
                                case 0:
                                    new DialogLauncher((BaseActivity2) mRootView).show("充值成功",
                                            application.getString(R.string.i_know), () -> {
                                            });
                                    break;
                                case 1:
                                    new DialogLauncher((BaseActivity2) mRootView).show("充值成功，请继续完成缴费",
                                            application.getString(R.string.confirm), () -> {
                                                mRootView.killMyself();
                                            });
                                    break;
                                case 2:
                                    new DialogLauncher((BaseActivity2) mRootView).show("充值成功",
                                            application.getString(R.string.i_know), () -> {
                                                mRootView.killMyself();
                                            });
                                    break;
                            }
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).show(s.getDescription(),
                                    application.getString(R.string.i_know),
                                    new OneButtonDialog.Listener() {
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
     * Handles only 3 and 2; any other payType returns without a request. For 3 the response data
     * is the order string handed to Alipay, and for 2 it is a WechatOrderBean sent to WeChat.
     */
    public void submitPay(String orderNo, int payType) {
        if (payType == 3) {
            mModel
                    .submitRecharge("0", orderNo, payType)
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
                    .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                        @Override
                        public void onNext(Response<String> response) {
                            if ("000000".equals(response.getCode())) {
                                startAlipay(response.getData().toString());
                            } else {
                                new DialogLauncher((BaseActivity2) mRootView).show(response.getDescription(),
                                        application.getString(R.string.i_know),
                                        new OneButtonDialog.Listener() {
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
        } else if (payType == 2) {
            mModel
                    .createRechargeOrder("0", orderNo, payType)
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
                    .subscribe(new ErrorHandleSubscriber<Response<WechatOrderBean>>(errorHandler) {
                        @Override
                        public void onNext(Response<WechatOrderBean> response) {
                            if ("000000".equals(response.getCode())) {
                                // The order id stays in preferences under "orderid" until a later
                                // createOrder succeeds and removes it.
                                WechatOrderBean wechatOrder = response.getData();
                                sendWechatPay(wechatOrder);

                                // 缓存订单ID
                                PrefsStore.put(application, "orderid", wechatOrder.getOrderid());
                            } else {
                                new DialogLauncher((BaseActivity2) mRootView).show(response.getDescription(),
                                        application.getString(R.string.i_know),
                                        new OneButtonDialog.Listener() {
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
    }

    /**
     * On success it caches and shows the rule list. On an error the handler reports it and the
     * view still gets the cached list, which is null if no load has succeeded yet.
     */
    public void loadRechargeRules() {
        mModel
                .getRechargeRules()
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<List<RechargeRuleBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<List<RechargeRuleBean>> s) {
                        if ("000000".equals(s.getCode())) {
                            rechargeRules = s.getData();
                            mRootView.showRules(rechargeRules);
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).show(s.getDescription(),
                                    application.getString(R.string.i_know),
                                    new OneButtonDialog.Listener() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showRules(rechargeRules);
                    }
                });
    }

    /**
     * Reads the balance from accountRepo with the loading indicator shown for the duration, then
     * passes the available amount to the view.
     */
    public void loadAccountAmount() {
        accountRepo
                .getAmountInfo()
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
                .subscribe(new ErrorHandleSubscriber<Response<AmountInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<AmountInfoBean> s) {
                        if ("000000".equals(s.getCode())) {
                            double availAmount = s.getData().getAvailable();
                            mRootView.showBalance(availAmount);
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).show(s.getDescription(),
                                    application.getString(R.string.i_know),
                                    new OneButtonDialog.Listener() {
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
     * Reads the FREE_PARKING_TIME_312 property from the local store and returns 0 when it is
     * missing or empty; a non-numeric value makes parseInt throw NumberFormatException.
     */
    public int getFreeParkingTime312() {
        String ftStr = LocalDaoProvider.getInstance().getProValueByName("FREE_PARKING_TIME_312");
        int ft = 0;
        if (!StringUtils.isEmpty(ftStr)) {
            ft = Integer.parseInt(ftStr);
        }
        return ft;
    }

    /**
     * Same as getFreeParkingTime312, for the FREE_PARKING_TIME_311 property.
     */
    public int getFreeParkingTime311() {
        String ftStr = LocalDaoProvider.getInstance().getProValueByName("FREE_PARKING_TIME_311");
        int ft = 0;
        if (!StringUtils.isEmpty(ftStr)) {
            ft = Integer.parseInt(ftStr);
        }
        return ft;
    }

    /**
     * Needs onCreate to have assigned wxApi first; otherwise it throws NullPointerException.
     */
    public boolean isWxAppInstalled() {
        return wxApi.isWXAppInstalled();
    }
}
