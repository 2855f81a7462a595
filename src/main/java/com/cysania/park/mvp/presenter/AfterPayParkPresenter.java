/*
 * Drives the detail screen of a finished parking record: it loads the record, then offers
 * follow-up actions, and it can pay a zero-amount leave from the wallet balance. loadParkingDetail
 * fills shared fields (order number, road id, plate status, service phone and coordinates), and
 * later actions such as openChargeRule, navigateToWalk, callServicePhone and payment read them, so
 * refreshDetail has to run before those actions can do anything. A zero-amount leave runs
 * showLeavePrompt, then checkBalance, then payWithoutPasswordIfFree, then payWithPassword,
 * optionally through the password dialog, and a successful payment reloads both the detail and the
 * balance. For roadType "1" orders, the loaded appeal status decides whether openAppeal opens the
 * appeal form or shows the stored description. startPolling and stopPolling refresh the detail on
 * a timer until onDestroy stops it.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.util.Linkify;

import com.amap.api.navi.model.NaviLatLng;
import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.app.utils.UserSession;
import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.ParkingDetailModel;
import com.cysania.park.contract.RecordDetailsView;
import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.mvp.model.api.service.local.LocalDaoProvider;
import com.cysania.park.mvp.model.entity.AmountInfoBean;
import com.cysania.park.mvp.model.entity.AppealStatusBean;
import com.cysania.park.mvp.model.entity.ParkingDetailBean;
import com.cysania.park.mvp.model.entity.RecordDetailsItem;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.AppealActivity;
import com.cysania.park.mvp.ui.activity.CalculateRouteForWalkActivity;
import com.cysania.park.mvp.ui.activity.ChargeRuleActivity;
import com.cysania.park.mvp.ui.activity.FindPayPwdActivity;
import com.cysania.park.mvp.ui.activity.OrderPaymentActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.PaymentCodeDialog;
import com.cysania.park.mvp.ui.dialog.alert.OneButtonDialog;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.util.CountTimer;
import com.dm.library.util.PhoneUtils;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;

/**
 * Every network call here goes through ResponseCodeChecker, subscribes on the io scheduler,
 * delivers on the main thread and is bound to the view's lifecycle. The view must be a
 * BaseActivity2, and a BaseActivity for the password dialog, because the dialog code casts
 * mRootView to those types.
 */
public class AfterPayParkPresenter extends BasePresenter<ParkingDetailModel, RecordDetailsView> {
    /**
     * These helper fields are set from outside this class, and onDestroy clears errorHandler,
     * application and walletModel.
     */
    RxErrorHandler errorHandler;
    Application application;
    /**
     * Source of the wallet balance that loadBalance reads.
     */
    AmountInfoModel walletModel;
    SiteUpdateModel parkDataSource;
    /**
     * Used only by loadAppealStatus.
     */
    AppealModel2 appealModel;
    AppManager appManager;
    ImageLoader imageLoader;

    /**
     * Wallet balance from the last successful loadBalance. It stays 0 until that call succeeds,
     * and checkBalance compares the unpaid amount against it.
     */
    private double availableBalance;
    /**
     * Read in onStart from the local configuration. showLeavePrompt falls back to "15" when it is
     * empty.
     */
    private String freeParkingTime;
    /**
     * Set from the view's remark in refreshDetail and replaced by the order result's own number
     * when the detail has one. payWithPassword and the OrderPaymentActivity extras both send it.
     */
    private String orderNumber;
    /**
     * Taken from the loaded detail. callServicePhone and openAppeal do nothing while it is empty.
     */
    private String servicePhone;
    /**
     * appealStatus "0" makes openAppeal open the appeal form, and any other value shows
     * appealDescription instead. A failed status request resets both fields to "0" and empty.
     */
    private String appealDescription;
    private String appealStatus = "0";

    /**
     * Holds the latest password dialog so the payment result can dismiss it.
     */
    private PaymentCodeDialog passwordDialog;
    /**
     * Non-null only between startPolling and stopPolling.
     */
    private CountTimer countDownTimer;

    /**
     * Both come from whichever record result was loaded and are handed to the charge rule screen.
     */
    private String roadId;
    private String plateNumStatus;
    /**
     * Kept as the detail response's strings and parsed to numbers only when the walk route is
     * launched.
     */
    private String longitude;
    private String latitude;

    public AfterPayParkPresenter(ParkingDetailModel model, RecordDetailsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read again on every start, so a changed configuration value is picked up when the screen
        // comes back.
        freeParkingTime = LocalDaoProvider.getInstance().getProValueByName("FREE_PARKING_TIME_321");
    }

    /**
     * Dials the service number only after the permission check passes. ACTION_DIAL opens the
     * dialer with the number filled in instead of placing the call.
     */
    public void callServicePhone() {
        // Returns without a prompt until loadParkingDetail has stored a number.
        if (StringUtils.isEmpty(servicePhone))
            return;
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + servicePhone));
                mRootView.launchIntent(intent);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                showDialPrompt();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                showDialPrompt();
            }

        }, mRootView.getPermissions(), errorHandler);
    }

    /**
     * Main loading entry, which reads the plate and remark from the view. It is also called after
     * a successful payment and on every polling tick.
     */
    public void refreshDetail() {
        String carNo = mRootView.getPlateNo();
        // Setting orderNumber before the request means payment still has a value when the response
        // carries no order result.
        orderNumber = mRootView.getRemark();
        loadParkingDetail(carNo, orderNumber);
    }

    /**
     * Loading is shown on subscribe and hidden in doFinally, so the indicator closes on success,
     * on error and on disposal alike.
     */
    private void loadParkingDetail(String carNo, String orderNo) {
        mModel.getParkingDetail(carNo, orderNo)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<ParkingDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<ParkingDetailBean> response) {
                        // Phone and coordinates are stored before the record branch, so they are
                        // set even when neither result is present.
                        if ("000000".equals(response.getCode())) {
                            ParkingDetailBean data = response.getData();
                            servicePhone = data.getServicePhone();
                            longitude = data.getLongitude();
                            latitude = data.getLatitude();
                            // The order result takes priority. The record result is used only when
                            // the order result is null, and when both are null no record view is
                            // updated.
                            RecordDetailsItem item1 = data.getOrderResult();
                            RecordDetailsItem item2 = data.getRecordResult();
                            if (item1 != null) {
                                // Replaces the remark-based number with the order result's own
                                // number, which later payment calls send.
                                orderNumber = item1.getOrderNum();
                                roadId = item1.getRoadId();
                                plateNumStatus = item1.getPlateNumStatus();
                                // Only roadType "1" with an order result asks for the appeal
                                // status. The appeal entry is then shown by that call's onNext or
                                // onError, not here.
                                if ("1".equals(item1.getRoadType())) {
                                    loadAppealStatus(item1.getOrderNum());
                                    mRootView.showPayDetail(item1);
                                } else {
                                    // Other road types hide the appeal entry and show the invoice
                                    // layout instead of the pay layout.
                                    mRootView.setAppealVisible(false);
                                    mRootView.showInvoiceDetail(item1);
                                }
                                mRootView.showRecordDetails(item1);
                                // Whether the record has car images decides if the detail part is
                                // visible.
                                mRootView.setDetailVisible(item1.hasCarImages());
                            } else if (item2 != null) {
                                // Without an order result the appeal entry is hidden and
                                // orderNumber keeps the remark value, while roadType still picks
                                // the pay or invoice layout.
                                roadId = item2.getRoadId();
                                plateNumStatus = item2.getPlateNumStatus();
                                mRootView.setAppealVisible(false);
                                if ("1".equals(item2.getRoadType())) {
                                    mRootView.showPayDetail(item2);
                                } else {
                                    mRootView.showInvoiceDetail(item2);
                                }
                                mRootView.showRecordDetails(item2);
                                mRootView.setDetailVisible(item2.hasCarImages());
                            }
                        } else {
                            // Other codes show the server description in a one-button alert whose
                            // close does nothing.
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(),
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

    /**
     * Caches the balance for checkBalance and shows it. Unlike the detail load, it shows no
     * loading indicator.
     */
    public void loadBalance() {
        walletModel.getAmountInfo()
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<AmountInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<AmountInfoBean> response) {
                        if ("000000".equals(response.getCode())) {
                            availableBalance = response.getData().getAvailable();
                            mRootView.showAmount(availableBalance);
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(),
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
     * Asks the user to confirm leaving, with the free minutes in the message. On confirm it either
     * pays from the balance or hands over to OrderPaymentActivity, and cancel does nothing.
     */
    public void showLeavePrompt(double unpaid) {
        // Example: an empty configuration value puts "15" into the message.
        if (StringUtils.isEmpty(freeParkingTime))
            freeParkingTime = "15";

        new DialogLauncher((BaseActivity2) mRootView).showConfirm("",
                application.getString(R.string.you_need_to_leave_in_many_minutes_to_avoid_a_new_cost, freeParkingTime),
                application.getString(R.string.cancel),
                application.getString(R.string.confirm), false,
                new TwoButtonDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        // The comparison is exact, so only 0.0 takes the balance path. Any other
                        // amount, even 0.01, opens the order payment screen.
                        if (unpaid == 0.0) {
                            checkBalance(unpaid);
                        } else {
                            Intent intent = new Intent(application, OrderPaymentActivity.class);
                            // The single order number goes out as a JSON array string, so order
                            // "A1" is sent as ["A1"].
                            JSONArray array = new JSONArray();
                            array.put(orderNumber);
                            intent.putExtra("NEED_PAY", unpaid);
                            intent.putExtra("ORDER_NUMBERS", array.toString());
                            intent.putExtra("NEED_SHOW_ADD_CAR", false);
                            intent.putExtra("FROM_SCAN_PAGE_OR_PARKING_PAGE", true);
                            //优惠券
                            intent.putExtra("COUPONID", mRootView.getOrderNo());
                            mRootView.launchIntent(intent);
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    /**
     * Shows the recharge prompt when unpaid is positive and larger than the cached balance, and
     * otherwise goes on to payment. Example: unpaid 5.0 with balance 3.0 prompts, unpaid 3.0 with
     * balance 3.0 pays, and unpaid 0 never prompts.
     */
    private void checkBalance(double unpaid) {
        if (unpaid > 0 && unpaid > availableBalance) {
            new DialogLauncher((BaseActivity2) mRootView).showConfirm(application.getString(R.string.available_is_not_enough_to_recharge),
                    application.getString(R.string.cancel),
                    application.getString(R.string.to_recharge),
                    new TwoButtonDialog.Listener() {
                        @Override
                        public void onConfirm() {
                            mRootView.setButtonEnabled(true);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        } else {
            payWithoutPasswordIfFree();
        }
    }

    /**
     * Accounts flagged isFreeTrans pay at once with an empty password. All others type one into
     * the password dialog first.
     */
    private void payWithoutPasswordIfFree() {
        if (UserSession.getInstance().getUserDetails().isFreeTrans()) {
            payWithPassword("");
        } else {
            showPasswordDialog();
        }
    }

    /**
     * Sends orderNumber together with the view's getOrderNo value, the same value showLeavePrompt
     * passes as COUPONID, and the given password.
     */
    private void payWithPassword(String password) {
        mModel.payByBalance("0", orderNumber, mRootView.getOrderNo(), password)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        // The dialog is dismissed before the code is checked, so every branch
                        // below starts with no password dialog open.
                        if (passwordDialog != null)
                            passwordDialog.dismiss();

                        String code = response.getCode();
                        if ("000000".equals(code)) {
                            mRootView.showMessage(application.getString(R.string.pay_success));
                            // After success, both the detail and the balance are reloaded so the
                            // screen shows the paid state.
                            refreshDetail();
                            loadBalance();
                        } else if ("300303".equals(code)) {
                            // For "300303", onConfirm opens a new password dialog for another try
                            // and cancel opens FindPayPwdActivity.
                            new DialogLauncher((BaseActivity2) mRootView).showConfirm(response.getDescription(),
                                    application.getString(R.string.forget_pwd),
                                    application.getString(R.string.retry),
                                    new TwoButtonDialog.Listener() {
                                        @Override
                                        public void onConfirm() {
                                            showPasswordDialog();
                                        }

                                        @Override
                                        public void cancel() {
                                            mRootView.launchIntent(new Intent(application, FindPayPwdActivity.class));
                                        }
                                    });
                        } else if ("300307".equals(code)) {
                            // For "300307", only cancel acts, by opening FindPayPwdActivity;
                            // onConfirm just closes the dialog.
                            new DialogLauncher((BaseActivity2) mRootView).showConfirm(response.getDescription(),
                                    application.getString(R.string.forget_pwd),
                                    application.getString(R.string.i_know),
                                    new TwoButtonDialog.Listener() {
                                        @Override
                                        public void onConfirm() {

                                        }

                                        @Override
                                        public void cancel() {
                                            mRootView.launchIntent(new Intent(application, FindPayPwdActivity.class));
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
                        // A failed request also closes the password dialog, after the shared error
                        // handling has run.
                        if (passwordDialog != null)
                            passwordDialog.dismiss();
                    }
                });
    }

    /**
     * Creates a new dialog on every call, including the retry path, and replaces passwordDialog.
     * Each entered password starts one payWithPassword request.
     */
    private void showPasswordDialog() {
        PaymentCodeDialog dialog = PaymentCodeDialog.newInstance();
        dialog.showIn((BaseActivity) mRootView);
        passwordDialog = dialog;
        passwordDialog.setCallback(new PaymentCodeDialog.PaymentCallback() {
            @Override
            public void onPasswordEntered(String password) {
                payWithPassword(password);
            }

            @Override
            public void onCancel2() {

            }
        });
    }

    /**
     * The parameter shadows the orderNumber field, and the parameter is what gets sent.
     */
    public void loadAppealStatus(String orderNumber) {
        appealModel.getAppealStatus(orderNumber)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<AppealStatusBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<AppealStatusBean> response) {
                        String code = response.getCode();
                        // The appeal entry becomes visible for any code, before the branch.
                        mRootView.setAppealVisible(true);
                        if ("000000".equals(code)) {
                            AppealStatusBean data = response.getData();
                            if (data != null) {
                                // A null data body keeps the previous appealStatus, while the
                                // description is still replaced.
                                appealStatus = data.getStatus();
                            }
                            appealDescription = response.getDescription();
                        } else {
                            appealStatus = "0";
                            appealDescription = "";
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(),
                                    application.getString(R.string.i_know),
                                    () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure resets the status to "0" so openAppeal opens the form. It does
                        // not call super.onError, so the shared error handler is skipped here.
                        appealStatus = "0";
                        appealDescription = "";
                        mRootView.setAppealVisible(true);
                    }
                });
    }

    /**
     * Shown when the call permission is denied. Confirming opens this app's settings page through
     * PhoneUtils.
     */
    private void showDialPrompt() {
        new DialogLauncher((BaseActivity2) mRootView).showConfirm("",
                application.getString(R.string.phone),
                application.getString(R.string.cancel),
                application.getString(R.string.confirm),
                false,
                new TwoButtonDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        PhoneUtils.openAppSettings(application);
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    /**
     * Only logged-in users get polling.
     */
    public void startPolling() {
        if (!DMApplication.getInstance().isLoggedIn()) {
            return;
        }
        // The timer is configured with 300 * 1000 = 300000 ms. Each onInterval tick reloads the
        // detail, and onFinish does nothing.
        countDownTimer = CountTimer.create(new CountTimer.TimerConfig(300 * 1000),
                new CountTimer.TimerCallback() {
                    @Override
                    public void onInterval(long countDown) {
                        refreshDetail();
                    }

                    @Override
                    public void onFinish(long countDown) {

                    }
                });
        countDownTimer.start();
    }

    /**
     * Clearing the field lets stopPolling be called more than once and lets startPolling create a
     * fresh timer.
     */
    public void stopPolling() {
        if (countDownTimer != null) {
            countDownTimer.stop();
            countDownTimer = null;
        }
    }

    public void openAppeal() {
        if ("0".equals(appealStatus)) {
            // The appeal form needs both the remark, sent as the order number, and the service
            // phone. Without either, nothing opens.
            if (StringUtils.isEmpty(mRootView.getRemark()) || StringUtils.isEmpty(servicePhone))
                return;

            Intent intent = new Intent(application, AppealActivity.class);
            intent.putExtra("APPEAL_ORDER_NUMBER", mRootView.getRemark());
            intent.putExtra("SERVICE_PHONE", servicePhone);
            mRootView.launchIntent(intent);
        } else {
            // Phone numbers in the description become tappable through the PHONE_NUMBERS link
            // mask.
            new DialogLauncher((BaseActivity2) mRootView).showAlert(appealDescription,
                    application.getString(R.string.i_know),
                    () -> {

                    }).setAutoLinkMask(Linkify.PHONE_NUMBERS);
        }
    }

    /**
     * roadId stays empty until a record has been loaded, so nothing opens before then.
     */
    public void openChargeRule() {
        if (StringUtils.isEmpty(roadId))
            return;

        Intent intent = new Intent(application, ChargeRuleActivity.class);
        intent.putExtra("ROAD_ID", roadId);
        intent.putExtra("PLATE_NUM_STATUS", plateNumStatus);
        mRootView.launchIntent(intent);
    }

    /**
     * The confirmation appears only when checkPermissions passes for both location permission and
     * location service.
     */
    public void navigateToWalk() {
        if (checkPermissions()) {
            new DialogLauncher((BaseActivity2) mRootView).showConfirm("已为您规划反向寻车步行路线，请确认是否前往",
                    "取消",
                    "确认",
                    new TwoButtonDialog.Listener() {
                        @Override
                        public void onConfirm() {
                            // The coordinates are checked again at confirm time, so a record
                            // without them gives no route.
                            if (StringUtils.isEmpty(latitude) || StringUtils.isEmpty(longitude))
                                return;

                            Intent intent = new Intent(application, CalculateRouteForWalkActivity.class);
                            // NaviLatLng takes latitude first, then longitude.
                            intent.putExtra("END_POINT", new NaviLatLng(Double.parseDouble(latitude),
                                    Double.parseDouble(longitude)));
                            mRootView.launchIntent(intent);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        }
    }

    /**
     * Permission is checked first, and && skips the service check when permission is missing.
     */
    private boolean checkPermissions() {
        return MapUtils.checkLocationPermission((BaseActivity2) mRootView) &&
                MapUtils.checkLocationService((BaseActivity2) mRootView);
    }

    @Override
    public void onDestroy() {
        // stopPolling runs last so the timer can no longer call refreshDetail after destruction.
        // passwordDialog is only dropped here, not dismissed.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.walletModel = null;
        this.passwordDialog = null;
        stopPolling();
    }
}
