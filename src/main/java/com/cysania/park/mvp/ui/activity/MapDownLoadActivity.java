/*
 * Runs the offline map screen for one city. It takes the city from the cached app position, or
 * from a one-time location fix, and looks it up in the offline map SDK. It then shows start,
 * pause/resume, or delete/update controls and a progress arc. The SDK callbacks onDownload,
 * onCheckUpdate and onRemove post numbered messages to an ActivityHandler, which changes buttons
 * and progress on the thread that built it in initData. Button actions all go through the lazily
 * created OfflineMapManager, and downloadStatus tells the pause button whether to pause or resume.
 * onDestroy pauses and destroys the manager, drops queued messages and disposes pending lookups.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.location.AMapLocator;
import com.cysania.park.app.location.LocationCallback;
import com.cysania.park.contract.ProfileView;
import com.cysania.park.di.component.DaggerMapDownLoadComponent;
import com.cysania.park.di.module.MapDownLoadModule;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.presenter.MapDownLoadPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.util.LogUtils;
import com.dm.library.util.PhoneUtils;
import com.dm.library.util.StringUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.SeekArc;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Screen for downloading, pausing, updating and deleting the offline map of the current city.
 * Offline map SDK callbacks are turned into Handler messages, so view changes run on the thread
 * that created the handler in initData(Bundle).
 */
public class MapDownLoadActivity extends BaseActivity<MapDownLoadPresenter> implements ProfileView, OfflineMapManager.OfflineMapDownloadListener, LocationCallback {
    @BindView(R.id.btn_activity_map_download_start)
    Button btnStart;
    @BindView(R.id.btn_activity_map_download_pause)
    Button btnPause;
    @BindView(R.id.btn_activity_map_download_delete)
    Button btnDelete;
    @BindView(R.id.btn_activity_map_download_update)
    Button btnUpdate;
    /**
     * Holds the delete and update buttons, which are shown together only in the downloaded layout.
     */
    @BindView(R.id.ll_activity_map_download_d_u)
    LinearLayout llDU;
    @Inject
    RxErrorHandler errorHandler;
    @BindView(R.id.seekArc)
    SeekArc seekArc;
    @BindView(R.id.seekArcProgress)
    TextView seekArcProgress;
    @BindView(R.id.tv_activity_map_download_city)
    TextView tvCity;
    /**
     * Filled from the cached position or a location fix; update and delete are skipped while it is
     * null, and startDownload also skips an empty value.
     */
    private String cityName;
    // 100: idle, 101: downloading, 102: paused
    private int downloadStatus = 100;
    private OfflineMapManager offlineMapManager;
    /**
     * Written by each lookup on the io thread and again by startDownload on the main thread; the
     * lookup consumer uses its own parameter instead.
     */
    private OfflineMapCity offlineMapCity;
    private AMapLocator locationHelper;
    private PositionEntity position;
    /**
     * Created in initData and set to null in onDestroy; every SDK callback posts through it.
     */
    private Handler handler;
    /**
     * Collects lookup subscriptions so onDestroy can cancel a result still waiting out its 600 ms
     * delay.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initImmersionBar() {
        // Pushes the toolbar below the status bar and uses dark status bar icons over the light
        // background.
        ImmersionBar
                .with(this)
                .titleBarMarginTop(R.id.dm_toolbar)
                .navigationBarColor(R.color.background_bg)
                .statusBarDarkFont(true)
                .init();
    }

    // Message codes: 0 removed, 1 update checked, 2 downloading, 3 downloaded, 4 progress
    static class ActivityHandler extends Handler {
        /**
         * Held weakly so a queued message does not keep a strong reference to the activity; a
         * message handled after the activity is collected is dropped by the null check.
         */
        WeakReference<MapDownLoadActivity> activityRef;

        public ActivityHandler(MapDownLoadActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MapDownLoadActivity activity = activityRef.get();
            if (activity != null)
                switch (msg.what) {
                    case 0:
                        // obj carries the success flag boxed by onRemove; on success the controls
                        // return to idle and the arc goes back to 0.
                        if ((boolean) msg.obj) {
                            ToastUtil.getInstance().show(activity, "删除成功");
                            activity.showIdleState();
                            activity.updateProgress(0);
                        } else
                            ToastUtil.getInstance().show(activity, "删除失败");

                        break;

                    case 1:
                        // obj is the flag from onCheckUpdate; true asks the user first, and
                        // confirming runs startDownload again for the same city.
                        if ((boolean) msg.obj) {
                            activity.showDownloadConfirm("离线地图有最新，确定更新？");
                        } else {
                            ToastUtil.getInstance().show(activity, "当前地图数据已是最新");
                        }
                        break;

                    case 2:
                        activity.showDownloadingState();
                        break;

                    case 3:
                        activity.showDownloadedState();
                        break;

                    case 4:
                        // obj is the SDK completeCode boxed by sendProgressMessage, so a value of
                        // 37 puts 37 on both the arc and the label.
                        int progress = (int) msg.obj;
                        activity.updateProgress(progress);
                        break;

                    default:

                }
        }


    }

    // Status codes of the offline map SDK: 0 loading, 1 unzip, 2 waiting, 3 pause, 4 success,
    // -1 error, 101 network exception, 102 map exception, 103 sdcard exception
    @Override
    public void onDownload(int status, int completeCode, String downLoadName) {
        // Unzip and waiting only switch to the downloading layout, while loading and success also
        // push completeCode to the arc. Pause is only logged, since pauseDownload already switched
        // to the resume layout. All error statuses are logged, and only the network exception also
        // shows a toast.
        switch (status) {
            case 1:
                dispatchDownloadMessage(status, completeCode);

                LogUtils.debug("amap-unzip", "unzip: " + completeCode + "%," + downLoadName);
                break;

            case 2:
                dispatchDownloadMessage(status, completeCode);

                LogUtils.debug("amap-waiting", "WAITING: " + completeCode + "%," + downLoadName);
                break;

            case 0:
                dispatchDownloadMessage(status, completeCode);
                sendProgressMessage(completeCode);

                LogUtils.debug("amap-download", "download: " + completeCode + "%," + downLoadName);
                break;

            case 4:
                dispatchDownloadMessage(status, completeCode);
                sendProgressMessage(completeCode);

                LogUtils.debug("amap-download", "success: " + completeCode + "%," + downLoadName);
                break;

            case 3:
                LogUtils.debug("amap-pause", "pause: " + completeCode + "%," + downLoadName);
                break;

            case 103:
                LogUtils.error("amap-download", "download:  EXCEPTION_SDCARD " + downLoadName);
                break;

            case 101:
                LogUtils.error("amap-download", "download:  EXCEPTION_NETWORK_LOADING " + downLoadName);
                ToastUtil.getInstance().show(MapDownLoadActivity.this, "网络出错，请稍后再试");
                break;

            case -1:
                LogUtils.error("amap-download", "download:  ERROR " + downLoadName);
                break;

            case 102:
                LogUtils.error("amap-download", "download:  EXCEPTION_AMAP " + downLoadName);
                break;
        }
    }

    /**
     * Maps SDK status to handler codes: 0, 1 and 2 post message 2 (downloading layout), 4 posts
     * message 3 (downloaded layout), and any other status posts nothing. completeCode is not used
     * here.
     */
    private void dispatchDownloadMessage(int status, int completeCode) {
        switch (status) {
            case 1:
            case 2:
            case 0:
                handler.sendEmptyMessage(2);
                break;

            case 4:
                handler.sendEmptyMessage(3);
                break;
        }
    }

    /**
     * Progress has to travel in obj, so a full Message is built instead of sendEmptyMessage;
     * handleMessage unboxes it back to int.
     */
    private void sendProgressMessage(int progress) {
        Message message = new Message();
        message.what = 4;
        message.obj = progress;
        handler.sendMessage(message);
    }

    @Override
    public void onCheckUpdate(boolean update, String newName) {
        LogUtils.info("amap-onCheckUpdate", update + "===" + newName);

        Message message = new Message();
        message.what = 1;
        message.obj = update;
        handler.sendMessage(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ProfileView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("离线地图");

        handler = new ActivityHandler(this);
        locationHelper = new AMapLocator(this, 30000L);
        locationHelper.setListener(this);

        position = DMApplication.getInstance().getPosition();
        if (position != null && !StringUtils.isEmpty(position.city)) {
            tvCity.setText(position.city);
            cityName = position.city;
            loadCityMap(cityName);
        } else {
            requestLocationPermission();
        }
    }

    /**
     * Reached from initData and from onLocationSuccess, so each new fix starts another lookup;
     * every subscription is added to disposables.
     */
    private void loadCityMap(String city) {
        // The lookup runs on an io thread, and its result is delivered on the main thread 600 ms
        // later. The loading dialog is shown on subscribe and dismissed in doFinally. The manager
        // is created lazily here, so start, pause, update and delete do nothing until a city
        // lookup has been started once.
        if (offlineMapManager == null)
            offlineMapManager = new OfflineMapManager(MapDownLoadActivity.this, MapDownLoadActivity.this);
        // Captures the manager instance current at this call for use on the io thread.
        final OfflineMapManager manager = offlineMapManager;
        Disposable disposable = Observable.create(new ObservableOnSubscribe<OfflineMapCity>() {
            @Override
            public void subscribe(ObservableEmitter<OfflineMapCity> emitter) throws Exception {
                offlineMapCity = manager.getItemByCityName(city);
                // A city the SDK does not know emits no item, so the consumer below is not called
                // and the buttons keep their previous state; the lookup completes either way.
                if (null != offlineMapCity) {
                    emitter.onNext(offlineMapCity);
                }
                emitter.onComplete();
            }
        }).delay(600L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).doOnSubscribe(disposable1 -> showLoading())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideLoading())
                .subscribe(new Consumer<OfflineMapCity>() {
            @Override
            public void accept(OfflineMapCity offlineMapCity) {
                // State 4 is the SDK success code listed above onDownload, so a finished package
                // shows delete/update and a full arc. Any other state shows the start button with
                // the SDK's completeCode, e.g. a package stopped at 45 shows idle with 45 on the
                // arc.
                if (offlineMapCity != null && 4 == offlineMapCity.getState()) {
                    LogUtils.info("====", "OfflineMapStatus:" + offlineMapCity.getState() + "---Progress:" + offlineMapCity.getcompleteCode());
                    LogUtils.info("====", "OfflineMapStatus.SUCCESS");
                    showDownloadedState();
                    updateProgress(100);
                } else {
                    showIdleState();
                    if (offlineMapCity != null) {
                        updateProgress(offlineMapCity.getcompleteCode());
                    } else {
                        updateProgress(0);
                    }
                }
            }
        });

        disposables.add(disposable);
    }

    private void requestLocationPermission() {
        // onRequestPermissionSuccess starts a single location fix. Both denial callbacks lead to the same settings
        // dialog.
        PermissionUtil.requestLocation(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                requestLocation();
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                showLocationPermissionDialog();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                showLocationPermissionDialog();
            }
        }, new RxPermissions(this), errorHandler);
    }

    /**
     * Asks for one fix; the result returns through onLocationSuccess or onLocationFailed.
     */
    private void requestLocation() {
        if (locationHelper != null)
            locationHelper.startOnceLocation();
    }

    private void showLocationPermissionDialog() {
        // Confirming opens the app's system settings page. Cancelling leaves the screen without a
        // city, so start, update and delete return early.
        new DialogLauncher(this).showConfirm("", getString(R.string.location_and_write), getString(R.string.cancel), getString(R.string.confirm), false, new TwoButtonDialog.Listener() {
            @Override
            public void onConfirm() {
                PhoneUtils.openAppSettings(MapDownLoadActivity.this);
            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the generated component with this view in the module and injects the @Inject
        // fields, including errorHandler used by requestLocationPermission.
        DaggerMapDownLoadComponent.builder()
                .appComponent(appComponent)
                .mapDownLoadModule(new MapDownLoadModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_map_download;
    }

    @Override
    public void killMyself() {
        ProfileView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void onLocationSuccess(PositionEntity position) {
        if (!StringUtils.isEmpty(position.city)) {
            tvCity.setText(position.city);
            cityName = position.city;
            loadCityMap(cityName);
        }
    }

    @Override
    public void onLocationFailed(String error) {
        showIdleState();
    }

    @OnClick({R.id.btn_activity_map_download_start, R.id.btn_activity_map_download_pause, R.id.btn_activity_map_download_delete, R.id.btn_activity_map_download_update})
    public void onClick(View view) {
        if (!isClickAllowed(view.getId())) return;
        switch (view.getId()) {
            case R.id.btn_activity_map_download_start:
                startDownload();
                break;

            case R.id.btn_activity_map_download_pause:
                if (downloadStatus == 101) {
                    pauseDownload();
                } else if (downloadStatus == 102) {
                    startDownload();
                }
                break;

            case R.id.btn_activity_map_download_delete:
                // Deletion runs only after confirmation, and its outcome arrives asynchronously in
                // onRemove.
                new DialogLauncher(this).showConfirm("", "是否确认删除离线地图包？", getString(R.string.cancel), getString(R.string.confirm), new TwoButtonDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        deleteOfflineMap();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;

            case R.id.btn_activity_map_download_update:
                updateCityMap();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        if (locationHelper != null) {
            locationHelper.stopLocation();
            locationHelper.destroy();
        }

        if (offlineMapManager != null) {
            offlineMapManager.pause();
            offlineMapManager.destroy();
            offlineMapManager = null;
        }
        handler.removeCallbacksAndMessages(null);
        handler = null;
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * downloadStatus becomes 101 before the SDK call, so the pause button pauses even before the
     * first onDownload arrives, and it stays 101 if the call throws. Layout changes wait for
     * onDownload. A ConnectionException message gets the generic network toast, other messages are
     * shown as is, and an empty message shows nothing.
     */
    private void startDownload() {
        try {
            if (offlineMapManager == null || StringUtils.isEmpty(cityName)) return;
            downloadStatus = 101;
            offlineMapCity = offlineMapManager.getItemByCityName(cityName);
            offlineMapManager.downloadByCityName(cityName);
        } catch (AMapException e) {
            e.printStackTrace();
            if (!StringUtils.isEmpty(e.getErrorMessage())) {
                if (e.getErrorMessage().contains("ConnectionException")) {
                    ToastUtil.getInstance().show(this, "网络出错，请稍后再试");
                } else {
                    ToastUtil.getInstance().show(this, e.getErrorMessage());
                }
            }
        }
    }

    /**
     * Switches to the resume layout at once instead of waiting for the SDK's pause status, which
     * onDownload only logs.
     */
    private void pauseDownload() {
        if (offlineMapManager != null) {
            downloadStatus = 102;
            offlineMapManager.pause();
            showResumeState();
        }
    }

    /**
     * Start only: the pause button and the delete/update row are both hidden.
     */
    private void showIdleState() {
        btnStart.setVisibility(View.VISIBLE);
        btnPause.setVisibility(View.GONE);
        llDU.setVisibility(View.GONE);
    }

    private void showDownloadingState() {
        btnStart.setVisibility(View.GONE);
        btnPause.setText("暂停");
        btnPause.setVisibility(View.VISIBLE);
        llDU.setVisibility(View.GONE);
    }

    /**
     * Same layout as downloading, with the pause button relabelled; onClick tells the two apart by
     * downloadStatus, not by the label.
     */
    private void showResumeState() {
        btnStart.setVisibility(View.GONE);
        btnPause.setText("继续");
        btnPause.setVisibility(View.VISIBLE);
        llDU.setVisibility(View.GONE);
    }

    private void showDownloadedState() {
        btnStart.setVisibility(View.GONE);
        btnPause.setVisibility(View.GONE);
        llDU.setVisibility(View.VISIBLE);
    }

    /**
     * Confirming reuses startDownload, which downloads by city name.
     */
    private void showDownloadConfirm(String info) {
        new DialogLauncher(this).showConfirm("", info, getString(R.string.cancel), getString(R.string.confirm), new TwoButtonDialog.Listener() {
            @Override
            public void onConfirm() {
                startDownload();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * The result arrives in onCheckUpdate. Unlike startDownload, an empty error message still
     * shows a generic check-failed toast.
     */
    private void updateCityMap() {
        if (offlineMapManager != null && cityName != null) {
            try {
                offlineMapManager.updateOfflineCityByName(cityName);
            } catch (AMapException e) {
                e.printStackTrace();
                String error = e.getErrorMessage();
                if (StringUtils.isEmpty(error)) {
                    ToastUtil.getInstance().show(this, "检查更新失败");
                } else if (error.contains("ConnectionException")) {
                    ToastUtil.getInstance().show(this, "网络出错，请稍后再试");
                } else {
                    ToastUtil.getInstance().show(this, error);
                }
            }
        }
    }

    /**
     * Keeps the arc and the number label in step; values come from SDK completeCode, 0 after a
     * delete, and 100 for a finished package. invalidate forces the arc to redraw.
     */
    private void updateProgress(int progress) {
        seekArc.setProgress(progress);
        seekArc.invalidate();
        seekArcProgress.setText(String.valueOf(progress));
    }

    /**
     * The result comes back in onRemove, which resets the layout and arc on success.
     */
    private void deleteOfflineMap() {
        if (offlineMapManager != null && cityName != null) {
            offlineMapManager.remove(cityName);
        }
    }

    @Override
    public void onRemove(boolean success, String name, String info) {
        LogUtils.info("amap-onRemove", success + "===" + name + "===" + info);
        Message message = new Message();
        message.what = 0;
        message.obj = success;
        handler.sendMessage(message);
    }
}
