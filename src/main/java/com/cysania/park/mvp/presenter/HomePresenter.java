/*
 * Runs the home screen. It turns scanned QR codes into payment or plate-entry screens and reloads
 * the latest order on a timer while the user is logged in. It also loads banner ads and user
 * details, and requests location, phone-state, storage and camera permissions. Each network call
 * chains a request, a ResponseCodeChecker map, work on the IO scheduler, results on the main
 * thread and binding to the view's lifecycle. The Retrofit service and scan host are built once in
 * the constructor. The polling timer lives between startPolling and stopPolling, and onDestroy
 * also calls stopPolling.
 */
package com.cysania.park.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.cysania.park.R;
import com.cysania.park.app.CommonParams;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.utils.PushUtils;
import com.cysania.park.app.utils.UserSession;
import com.cysania.park.contract.HomeModel2;
import com.cysania.park.contract.HomeView;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.api.MainApi;
import com.cysania.park.mvp.model.entity.AdvertiseInfo;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.HomeOrderBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserDetailsInfo;
import com.cysania.park.mvp.model.entity.event.ReqLocPermissionEvent;
import com.cysania.park.mvp.ui.activity.LoginActivity;
import com.cysania.park.mvp.ui.activity.ParkActivity;
import com.cysania.park.mvp.ui.activity.ScanPayDetailActivity;
import com.cysania.park.mvp.ui.activity.ScanPlateNumInputActivity;
import com.cysania.park.mvp.ui.activity.SearchParkingActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.util.CountTimer;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.simple.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HomePresenter extends BasePresenter<HomeModel2, HomeView> {
    /**
     * Used only by loadUserDetails. It is cleared in onDestroy together with errorHandler,
     * application and apiService.
     */
    UserDetailsModel userModel;
    Gson gson;
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Non-null only while polling runs, so stopPolling can stop it and then drop the reference.
     */
    private CountTimer countDownTimer;
    private MainApi apiService;
    /**
     * Base URL of the scan Retrofit instance. handleScanResult accepts a scanned code only when it
     * resolves to this same host.
     */
    private HttpUrl scanServer;

    public HomePresenter(HomeModel2 model, HomeView view) {
        super(model, view);
        // All three timeouts are 10 seconds, so a stalled scan request fails and reaches the error
        // subscriber instead of waiting indefinitely.
        OkHttpClient okHttpClient =  new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        // The base URL comes from the system property park.scan.url and falls back to the default
        // host. The Gson converter parses response bodies, and the RxJava2 adapter lets MainApi
        // calls be chained like the model calls.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("park.scan.url", "https://api.carpark.example"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(MainApi.class);
        // Read back from Retrofit so the host check in handleScanResult uses exactly the URL
        // requests go to.
        scanServer = retrofit.baseUrl();
    }


    /**
     * 扫一扫
     */
    public void handleScanResult(String result) {
        HttpUrl url = scanServer.resolve(result);
        if (url == null || !scanServer.host().equals(url.host())) {
            mRootView.showMessage("请扫描正确的二维码");
            return;
        }
        // The request carries the common parameters with appId removed and the logged-in user id
        // added. The scanned text itself goes to fetchUrl unchanged.
        CommonParams params = new CommonParams();
        params.removeParam("appId");
        params.putParam("userId", DMApplication.getInstance().getLoginUserId());
        apiService.fetchUrl(result, params.init())
                .map(new ResponseCodeChecker<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        // Code 000000 with a non-empty order number opens the payment detail
                        // screen carrying ORDER_NUM. Code 000000 with empty data shows the server
                        // description. Code 102001 opens manual plate-number entry, and any other
                        // code shows the description in an alert.
                        if ("000000".equals(response.getCode())) {
                            if (!StringUtils.isEmpty(response.getData())) {
                                String orderNum = response.getData();
                                Intent intent = new Intent(application, ScanPayDetailActivity.class);
                                intent.putExtra("ORDER_NUM", orderNum);
                                mRootView.launchActivity(intent);
                            } else {
                                // The host activity must be a BaseActivity2, otherwise this cast
                                // throws ClassCastException.
                                new DialogLauncher((BaseActivity2) mRootView.getHostActivity())
                                        .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
                                        });
                            }
                        } else if ("102001".equals(response.getCode())) {
                            mRootView.launchActivity(new Intent(application, ScanPlateNumInputActivity.class));
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView.getHostActivity())
                                    .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Hands the throwable to the default ErrorHandleSubscriber handling, which
                        // uses errorHandler. No screen is opened.
                        super.onError(throwable);
                    }
                });
    }

    /**
     * 查找停车
     *
     * @param isSpeech 是否语音开启查找停车
     */
    public void openSearchParking(boolean isSpeech) {
        // FROM_HOME_PAGE is always true here, and IS_SPEECH tells the search screen whether to
        // start by voice.
        Intent intent = new Intent(application, SearchParkingActivity.class);
        intent.putExtra("FROM_HOME_PAGE", true);
        intent.putExtra("IS_SPEECH", isSpeech);
        mRootView.launchActivity(intent);
    }

    public void startPolling(){
        // Logged-out users get no timer, so loadHomeOrder is never triggered by polling for them.
        if (!DMApplication.getInstance().isLoggedIn()) {
            return;
        }
        // The timer is configured with 60 * 1000 = 60,000 ms. Each interval callback reloads the
        // home order, and the finish callback does nothing.
        countDownTimer = CountTimer.create(new CountTimer.TimerConfig(60 * 1000L), new CountTimer.TimerCallback() {
            @Override
            public void onFinish(long millisUntilFinished) {

            }

            @Override
            public void onInterval(long millisUntilFinished) {
                loadHomeOrder();
            }
        });
        countDownTimer.start();
    }

    /**
     * 加载首页最新订单
     */
    public void loadHomeOrder() {
        // A logged-out user sees the order card hidden rather than stale data, and no request is
        // made.
        if(!DMApplication.getInstance().isLoggedIn()){
            mRootView.hideHomeOrder();
            return;
        }
        mModel.requestHomeOrder()
                .map(new ResponseCodeChecker<HomeOrderBean>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<HomeOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<HomeOrderBean> response) {
                        // On success the returned bean goes straight to the view. On any other
                        // code the card is hidden before the alert shows the server description.
                        if ("000000".equals(response.getCode())) {
                            HomeOrderBean orderBean = response.getData();
                            mRootView.showHomeOrder(orderBean);
                        } else {
                            mRootView.hideHomeOrder();
                            new DialogLauncher((BaseActivity2) mRootView.getHostActivity())
                                    .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // After the default error handling the card is hidden, so a failed refresh
                        // never leaves an old order on screen.
                        super.onError(throwable);
                        mRootView.hideHomeOrder();
                    }
                });
    }

    /**
     * 申请定位权限
     */
    public void requestLocationPermission() {
        // One request covers location, phone-state and storage permissions. Full success announces
        // that location is granted, starts push and reads the device id.
        PermissionUtil.requestLocationPhoneStateStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                EventBus.getDefault().post(new ReqLocPermissionEvent(true));
                PushUtils.initPush(application);
                readDeviceId();
            }

            @Override
            public void onRequestPermissionFailure(List<String> failure) {
                // Both failure paths are handled the same way, whether or not the user chose not
                // to be asked again.
                postLocPermissionEvent(failure);
                handlePermissions(failure);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> failure) {
                postLocPermissionEvent(failure);
                handlePermissions(failure);
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * 发送定位权限事件
     */
    private void postLocPermissionEvent(List<String> failure) {
        // The event reports failure only if coarse or fine location was denied. For example,
        // failure = [READ_PHONE_STATE] still posts true.
        if (failure.contains(Manifest.permission.ACCESS_COARSE_LOCATION) || failure.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            EventBus.getDefault().post(new ReqLocPermissionEvent(false));
        } else {
            EventBus.getDefault().post(new ReqLocPermissionEvent(true));
        }
    }

    /**
     * 处理权限请求结果
     */
    private void handlePermissions(List<String> failure) {
        // The device id is read only when READ_PHONE_STATE was granted, because getDeviceId
        // depends on it.
        if (!failure.contains(Manifest.permission.READ_PHONE_STATE)) {
            readDeviceId();
        }
        // Push starts only when phone state and both storage permissions were granted. For
        // example, failure = [WRITE_EXTERNAL_STORAGE] reads the device id but skips push.
        if (failure.contains(Manifest.permission.READ_PHONE_STATE)
                || failure.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || failure.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return;
        } else {
            PushUtils.initPush(application);
        }
    }

    /**
     * 读取设备id
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    private void readDeviceId() {
        // Every call site reaches this only after READ_PHONE_STATE is granted, which is why
        // MissingPermission is suppressed. The id is stored on DMApplication.
        TelephonyManager telephonyManager = (TelephonyManager) mRootView.getHostActivity().getSystemService(Context.TELEPHONY_SERVICE);
        String imei = telephonyManager.getDeviceId();
        DMApplication.getInstance().setImei(imei);
    }

    /**
     * 跳转到登录页面
     */
    public void openLogin() {
        Intent intent = new Intent(application, LoginActivity.class);
        // Opens login with MAIN_INDEX set to 0.
        intent.putExtra("MAIN_INDEX", 0);
        mRootView.launchActivity(intent);
    }


    /**
     * 当前是否有欠费订单
     */
    private boolean hasArrears(UserDetailsInfo userDetailsInfo) {
        // Null details count as no arrears, and only a positive count means arrears exist.
        return userDetailsInfo != null && userDetailsInfo.getUserArrearsOrderCount() > 0;
    }

    /**
     * 加载广告
     */
    public void loadAdvertises() {
        // A success with a null or empty list shows the default ad, and a non-empty list shows the
        // ads. Other codes change nothing on screen.
        mModel.requestAdvertise("4")
                .map(new ResponseCodeChecker<DataBean<AdvertiseInfo>>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<AdvertiseInfo>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<AdvertiseInfo>> dataResponse) {
                        if ("000000".equals(dataResponse.getCode())) {
                            ArrayList<AdvertiseInfo> infoList = (ArrayList<AdvertiseInfo>) dataResponse.getData().getList();
                            if (infoList == null || infoList.size() <= 0) {
                                mRootView.showDefaultAdvertise();
                            } else {
                                mRootView.showAdvertises(infoList);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors fall back to the default ad without calling super, so
                        // errorHandler does not handle them.
                        mRootView.showDefaultAdvertise();
                    }
                });
    }

    /**
     * 开启扫一扫
     */
    public void startCapture() {
        // Nothing happens when camera permission is denied. On success the zxing scanner opens
        // configured to beep, vibrate, decode QR codes only (no barcodes) and scan inside the
        // frame rather than full screen.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent(application, CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);
                config.setShake(true);
                config.setDecodeBarCode(false);
                config.setReactColor(R.color.white);
                config.setFrameLineColor(R.color.gray);
                config.setScanLineColor(R.color.main_color);
                config.setFullScreenScan(false);
                intent.putExtra("zxingConfig", config);
                // The host's result handling must use request code 1 to pick up this scan.
                mRootView.startForResult(intent, 1);
            }

            @Override
            public void onRequestPermissionFailure(List<String> failure) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> failure) {

            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * 刷新欠费状态
     */
    public void refreshArrearsState() {
        // Reads the cached UserSession details, not the network, so it reflects the last
        // successful loadUserDetails. With 2 arrears orders it passes true, and with null details
        // it passes false.
        boolean isArrears = hasArrears(UserSession.getInstance().getUserDetails());
        mRootView.setRefreshing(isArrears);
    }

    /**
     * 加载用户信息
     */
    public void loadUserDetails() {
        // Logged-out users trigger no request and no view update.
        if(!DMApplication.getInstance().isLoggedIn()) return;
        userModel.getUserDetails()
                .map(new ResponseCodeChecker<UserDetailsInfo>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<UserDetailsInfo>>(errorHandler) {
                    @Override
                    public void onNext(Response<UserDetailsInfo> response) {
                        if ("000000".equals(response.getCode())) {
                            // The details are cached before refreshArrearsState runs, because that
                            // method reads them back from UserSession.
                            UserSession.getInstance().setUserDetails(response.getData());
                            refreshArrearsState();
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView.getHostActivity())
                                    .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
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
     * 打开停车界面
     */
    public void openPark() {
        Intent intent = new Intent(application, ParkActivity.class);
        mRootView.launchActivity(intent);
    }

    /**
     * 停止轮询
     */
    public void stopPolling() {
        // Safe to call repeatedly: after the first call the timer is null and later calls do
        // nothing.
        if (countDownTimer != null) {
            countDownTimer.stop();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references and the scan service are dropped after super.onDestroy, and
        // polling is stopped last.
        this.errorHandler = null;
        this.application = null;
        this.userModel = null;
        this.apiService = null;
        stopPolling();
    }
}
