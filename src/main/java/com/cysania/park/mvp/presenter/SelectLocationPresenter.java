/*
 * Runs paged, distance-sorted AMap POI searches around a given point and gathers the pages into
 * one list shown by the view, optionally keeping the view's selected POI at the top.
 * searchNearbyPois builds a query limited to the city held by DMApplication. The asynchronous
 * callback appends results to poiItems and drives the map, loading and locate controls. The
 * pageNum field counts pages that returned results and is read back through getPageNum for the
 * next request. poiItems is created in onStart and nulled in onDestroy.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cysania.park.app.DMApplication;
import com.cysania.park.contract.CapitalModel;
import com.cysania.park.contract.PoiSearchView2;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Description：选择地址 Presenter层<br>
 */

public class SelectLocationPresenter extends BasePresenter<CapitalModel, PoiSearchView2> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    AppManager appManager;

    @Inject
    ImageLoader imageLoader;

    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private List<PoiItem> poiItems;

    /**
     * pageNum starts at 1 and rises only when a page returns results; pageSize fixes every query
     * at 20 items.
     */
    private int pageNum = 1, pageSize = 20;
    /**
     * Category names separated by "|", passed as the query's type filter.
     */
    private String searchTypes = "商务住宅|交通设施服务|通行设施";

    @Inject
    public SelectLocationPresenter(CapitalModel model, PoiSearchView2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        poiItems = new ArrayList<>();
    }

    /**
     * The pageNum parameter, not the field, picks the page and decides whether the list starts
     * over. When searchMoreNearby is true, the map panel is left as it is.
     */
    public void searchNearbyPois(double srcLatitude, double srcLongitude, int pageNum, boolean searchMoreNearby) {
        if (!searchMoreNearby) {
            mRootView.showMapPanel();
        }
        // Locate stays disabled until a page with results arrives.
        mRootView.setLocateEnabled(false);
        if (pageNum == 1) {
            poiItems.clear();
        }
        PositionEntity positionEntity = DMApplication.getInstance().getPosition();
        // Without a position or city name the query city is empty; the city limit is set either
        // way.
        if (positionEntity == null || StringUtils.isEmpty(positionEntity.getCity())) {
            query = new PoiSearch.Query("", searchTypes, "");
        } else {
            query = new PoiSearch.Query("", searchTypes, positionEntity.getCity());
        }
        query.setLocation(new LatLonPoint(srcLatitude, srcLongitude));
        query.setDistanceSort(true);
        query.setPageSize(pageSize);
        query.setPageNum(pageNum);
        query.setCityLimit(true);
        poiSearch = new PoiSearch((BaseActivity2) mRootView, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // A callback that finishes after onDestroy finds the list null and returns without
                // touching the view.
                if (poiItems == null) {
                    return;
                }
                // Only rCode 1000 is handled as a search answer. Any other code, like a null
                // result, hides the map and loading panels and keeps locate disabled.
                if (rCode == 1000) {
                    if (poiResult != null && poiResult.getQuery() != null) {// 搜到结果
                        List<PoiItem> result = poiResult.getPois();
                        if (result != null && result.size() > 0) {
                            SelectLocationPresenter.this.pageNum++;
                            PoiItem selectedPoiItem = mRootView.getSelectedPoi();
                            if (selectedPoiItem != null) {
                                // Only when the list is still empty does the code select index 0,
                                // call stopSearch and put the selected POI first. Example: with A
                                // selected, page one [A, B, C] gives [A, B, C] with A taken from
                                // the view, and page two [D, A] then adds only D.
                                if (poiItems.size() == 0) {
                                    mRootView.setSelectedIndex(0);
                                    mRootView.stopSearch();
                                    poiItems.add(selectedPoiItem);// 第一条为选中地点
                                }
                                for (PoiItem poiItem : result) {
                                    // Matching is by title, so a result sharing the selected POI's
                                    // title is skipped on every page.
                                    if (selectedPoiItem.getTitle().equals(poiItem.getTitle())) {
                                        continue;
                                    }
                                    poiItems.add(poiItem);
                                }
                            } else {
                                if (poiItems.size() == 0) {
                                    mRootView.setSelectedIndex(0);
                                    mRootView.stopSearch();
                                }
                                poiItems.addAll(result);
                            }
                            mRootView.showPoiList(poiItems);
                            mRootView.hideLoadingPanel();
                            mRootView.setLocateEnabled(true);
                            // startSearch follows each page that has results, while stopSearch
                            // runs only before the first one.
                            mRootView.startSearch();
                        } else {
                            // An empty page moves the map to the current location and leaves the
                            // list unchanged. Locate stays disabled.
                            mRootView.moveToCurrentLocation();
                            mRootView.hideLoadingPanel();
                            mRootView.setLocateEnabled(false);
                        }
                    } else {
                        mRootView.hideMapPanel();
                        mRootView.hideLoadingPanel();
                        mRootView.setLocateEnabled(false);
                    }
                } else {
                    mRootView.hideMapPanel();
                    mRootView.hideLoadingPanel();
                    mRootView.setLocateEnabled(false);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {}
        });
        poiSearch.searchPOIAsyn();
    }

    public int getPageNum() {
        return pageNum;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.poiItems = null;
        this.poiSearch = null;
        this.query = null;
    }
}
