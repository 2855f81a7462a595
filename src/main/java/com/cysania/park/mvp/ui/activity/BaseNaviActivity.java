/*
 * Base screen for turn-by-turn navigation: subclasses call initNavi to get the shared AMapNavi
 * manager, register this activity as its listener and start GPS, and they must assign naviView
 * before the lifecycle methods run, since onResume, onPause and onDestroy forward to it. Arrival,
 * reported either by onArriveDestination or by the end of emulated navigation, shows a dialog that
 * posts NaviEndEvent on EventBus and closes the screen. If arrival comes while another activity is
 * in front, the private arrived flag holds back that dialog until onResume. Back asks for
 * confirmation instead of leaving at once, and onDestroy stops navigation and unregisters the
 * listener.
 */
package com.cysania.park.mvp.ui.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.Window;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.event.NaviEndEvent;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.util.ToastUtil;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Implements the whole AMapNaviListener interface, with empty bodies for the events it ignores, so
 * subclasses override only the callbacks they need.
 */
public abstract class BaseNaviActivity extends BaseActivity implements AMapNaviListener {

    protected AMapNaviView naviView;
    protected AMapNavi naviManager;
    /**
     * Set when arrival is reported while this activity is not the top one; the runnable posted in
     * onResume reads and clears it, so a held-back arrival dialog appears once.
     */
    private boolean arrived;

    /**
     * Shows the arrival dialog now if this screen is in front, otherwise records the arrival so
     * onResume can show it later; confirming the dialog both notifies EventBus subscribers and
     * finishes the activity.
     */
    private void showArrivalDialog() {
        if (isTopActivity())
            new DialogLauncher(this).showAlert("您已到达目的地附近", "我知道了", () -> {
                EventBus.getDefault().post(new NaviEndEvent());
                finish();
            });
        else
            arrived = true;
    }

    /**
     * Compares the class name of the top activity in the first task returned by getRunningTasks(1)
     * with this object's runtime class name, so a subclass instance matches only its own class; a
     * null or empty task list yields false.
     */
    private boolean isTopActivity() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
            ComponentName cn = runningTaskInfos.get(0).topActivity;
            if (this.getClass().getName().equals(cn.getClassName()))
                return true;
        }
        return false;
    }

    /**
     * Must run before the content view is set, because requestWindowFeature fails once content has
     * been added. The manager comes from getInstance with the application context, so it is shared
     * and can outlive this activity, which is why onDestroy removes the listener.
     */
    protected void initNavi() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        naviManager = AMapNavi.getInstance(this.getApplicationContext());
        naviManager.addAMapNaviListener(this);
        naviManager.setEmulatorNaviSpeed(60);//设置模拟导航速度
        naviManager.setUseInnerVoice(true);// 使用内置tts
        // Makes the hardware volume keys adjust the media stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        naviManager.startGPS();//启动定位
    }

    @Deprecated
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
    }

    @Deprecated
    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {
    }

    @Deprecated
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfoArr) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void notifyParallelRoad(int i) {
    }

    /**
     * Real arrival and the end of emulated navigation (see onEndEmulatorNavi) lead to the same
     * dialog path.
     */
    @Override
    public void onArriveDestination() {
        showArrivalDialog();
    }

    @Override
    public void onArrivedWayPoint(int i) {
    }

    @Deprecated
    @Override
    public void onCalculateRouteFailure(int i) {
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
    }

    @Deprecated
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
    }

    /**
     * The view is destroyed and navigation stopped after the superclass teardown; removing this
     * listener keeps the shared manager from calling back into a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        naviView.onDestroy();
        naviManager.stopNavi();
        naviManager.removeAMapNaviListener(this);
    }

    @Override
    public void onEndEmulatorNavi() {
        showArrivalDialog();
    }

    @Deprecated
    @Override
    public void onGetNavigationText(int i, String s) {
    }

    @Override
    public void onGetNavigationText(String s) {
    }

    @Override
    public void onGpsOpenStatus(boolean b) {
    }

    @Override
    public void onInitNaviFailure() {
        ToastUtil.getInstance().show(this, "导航初始化失败");
    }

    @Override
    public void onInitNaviSuccess() {
    }

    /**
     * Back is not passed to super.onKeyDown, so the default back handling does not close the
     * screen; only the confirm button finishes it, and cancel leaves navigation running. All other
     * keys take the default path.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK) {
            new DialogLauncher(this).showConfirm("确认退出导航？", getString(R.string.cancel), getString(R.string.confirm), new TwoButtonDialog.Listener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void cancel() {
                }
            });
            return false;
        } else {

            return super.onKeyDown(i, keyEvent);
        }
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Deprecated
    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        naviView.onPause();
    }

    @Override
    public void onPlayRing(int i) {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onReCalculateRouteForYaw() {
        ToastUtil.getInstance().show(this, "您已偏航，正在为您重新规划路线");
    }

    /**
     * The posted runnable runs from the view's message queue after resume; if an arrival was held
     * back while the screen was hidden, it clears the flag first and then shows the same dialog as
     * showArrivalDialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        naviView.onResume();
        naviView.post(new Runnable() {

            @Override
            public void run() {
                if (arrived) {
                    arrived = false;
                    new DialogLauncher(BaseNaviActivity.this).showAlert("您已到达目的地附近", "我知道了", () -> {
                        EventBus.getDefault().post(new NaviEndEvent());
                        finish();
                    });
                }
            }
        });
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfoArr) {
    }

    @Override
    public void onStartNavi(int i) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
    }

    @Deprecated
    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfoArr, byte[] bArr, byte[] bArr2) {
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfoArr) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo2, int i) {
    }

    /**
     * Injects nothing; this base class builds no component of its own.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
