/*
 * Searches AMap for charging-pile points of interest around a given location and hands the results
 * to the view. searchNearbyStations stores the centre, builds a new query and PoiSearch, and
 * starts an asynchronous search. The results come back to onPoiSearched on this presenter, which
 * accepts only results of the latest query. openSearchParking starts the parking search activity
 * for a result.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cysania.park.contract.BalanceModel;
import com.cysania.park.contract.PoiSearchView3;
import com.cysania.park.mvp.ui.activity.SearchParkingActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ChargingStationPresenter extends BasePresenter<BalanceModel, PoiSearchView3> implements PoiSearch.OnPoiSearchListener {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    // 处理经度
    private double longitude;
    // 处理纬度
    private double latitude;
    //查询条件
    private PoiSearch.Query query;
    // POI搜索
    private PoiSearch poiSearch;
    // poi返回的结果
    private PoiResult poiResult;
    //poi第几页
    private int pageNum = 0;
    //每页条数
    private int pageSize = 10;
    // 半径
    private int searchRadius = 5000;

    public ChargingStationPresenter(BalanceModel model, PoiSearchView3 rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void searchNearbyStations(double _latitude, double _longitude){
        this.latitude = _latitude;
        this.longitude = _longitude;
        //初始化查询condition，并设置查询条件
        query = new PoiSearch.Query("充电桩", "", "");
        //設置按照由近到遠排序
        query.setDistanceSort(true);
        query.setPageSize(pageSize);// 设置每页最多返回多少条poiitem
        query.setPageNum(pageNum);// 设置查第一页
        // 初始化地图搜索器
        poiSearch = new PoiSearch(mApplication, query);
        poiSearch.setOnPoiSearchListener(this);
        // 设置搜索区域为以该点为圆心、searchRadius 为半径的范围
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), searchRadius, true));
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    public void openSearchParking(boolean isPoi) {
        Intent intent = new Intent(mApplication, SearchParkingActivity.class);
        intent.putExtra("IS_SPEECH", isPoi);
        // IS_SPEECH carries isPoi, and the activity is started for a result with request code 1.
        mRootView.startForResult(intent, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
        this.poiSearch = null;
        this.poiResult = null;
        this.query = null;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Callbacks can arrive after the view is gone, and nothing is shown in that case.
        if (mRootView == null) {
            return;
        }
        // 1000 为搜索成功
        if(rCode == 1000) {
            // 搜索poi的结果
            if(poiResult == null || poiResult.getQuery() == null){
                mRootView.showProgress();
                return;
            }
            mRootView.refreshPois();

            // Each search replaces query, so a late result from an earlier search fails this
            // equals check and is dropped. A code other than 1000 also leaves the view untouched.
            if(poiResult.getQuery().equals(query)) {
                // 是否是同一条
                this.poiResult = poiResult;
                // 取得第一页的poiitem数据，页数从数字0开始
                List<PoiItem> poiItems = this.poiResult.getPois();
                if(poiItems != null && poiItems.size() > 0) {
                    mRootView.showSearchResults(poiItems);
                }else{
                    mRootView.showProgress();
                }
                // Runs for every accepted result, even when poiItems is null or empty, and passes
                // the centre used for the search.
                mRootView.showPois(poiItems, latitude, longitude);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
