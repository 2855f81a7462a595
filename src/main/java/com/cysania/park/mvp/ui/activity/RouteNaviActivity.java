/*
 * Runs turn-by-turn navigation on a full-screen AMap navigation view, using the naviManager and
 * naviView fields inherited from BaseNaviActivity. initView prepares navigation through initNavi
 * before returning the layout. initData then finds the view, sets its display options and starts
 * navigation. Of the view callbacks, only cancel has behaviour, finishing the activity; the back
 * click returns false and the rest are empty.
 */
package com.cysania.park.mvp.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.cysania.park.R;

public class RouteNaviActivity extends BaseNaviActivity {

    private AMapNaviViewListener naviViewListener = new AMapNaviViewListener() {
        /**
         * 导航界面左上角点击返回
         * */
        @Override
        public boolean onNaviBackClick() {
            return false;
        }

        /**
         * 导航界面点击返回退出导航
         * */
        @Override
        public void onNaviCancel() {
            // Cancelling navigation closes this screen.
            finish();
        }

        @Override
        public void onNaviMapMode(int i) {

        }

        @Override
        public void onNaviSetting() {

        }

        @Override
        public void onNaviTurnClick() {

        }

        @Override
        public void onNextRoadClick() {

        }

        @Override
        public void onScanViewButtonClick() {

        }

        @Override
        public void onNaviViewLoaded() {

        }

        @Override
        public void onMapTypeChanged(int mapType) {

        }

        @Override
        public void onNaviViewShowMode(int i) {

        }

        @Override
        public void onLockMap(boolean isLock) {

        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // initNavi runs before the layout is inflated, so naviManager is ready by the time
        // initData starts navigation.
        initNavi();
        return R.layout.activity_navi;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        naviView = (AMapNaviView) this.findViewById(R.id.navi_view);
        // The navigation view follows the activity lifecycle and must receive onCreate with the
        // saved state before it is configured.
        naviView.onCreate(savedInstanceState);
        naviView.setAMapNaviViewListener(naviViewListener);//接管导航界面监听
        naviView.setNaviMode(0);
        // The options are read, edited below and then applied through setViewOptions.
        AMapNaviViewOptions viewOptions = naviView.getViewOptions();
        viewOptions.setAutoLockCar(true);
        viewOptions.setScreenAlwaysBright(true);//屏幕常亮
        // Each decodeResource call loads a drawable as the bitmap for the start marker, end marker
        // or car icon.
        viewOptions.setStartPointBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_qi));//设置起点图标
        viewOptions.setEndPointBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_zhong));//设置终点图标
        viewOptions.setCarBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_daohang));//设置车标
        viewOptions.setAutoNaviViewNightMode(true);//设置自动黑夜模式
        viewOptions.setAfterRouteAutoGray(true);
        viewOptions.setAutoDisplayOverview(false);
        naviView.setViewOptions(viewOptions);
        naviManager.startNavi(1);//开始导航
    }
}
