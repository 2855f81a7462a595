/*
 * Keeps a local greenDAO history of chosen places and turns it back into PoiItem objects for the
 * search view. saveSearchHistory keys each entry on title plus city name and replaces any existing
 * row for the same pair. loadSearchHistory returns at most twenty rows, highest id first, and can
 * be restricted to one city. The permission request changes the view only when it is granted.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.cysania.park.contract.PaymentModel;
import com.cysania.park.contract.PoiSearchView;
import com.cysania.park.mvp.model.api.service.local.LocalDaoProvider;
import com.cysania.park.mvp.model.api.service.local.SearchAddressHisDao;
import com.cysania.park.mvp.model.entity.SearchAddressHis;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Description：搜索地址 Presenter层<br>
 */

public class SearchParkingPresenter extends BasePresenter<PaymentModel, PoiSearchView> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    AppManager appManager;

    @Inject
    ImageLoader imageLoader;

    @Inject
    public SearchParkingPresenter(PaymentModel model, PoiSearchView rootView) {
        super(model, rootView);
    }

    public void saveSearchHistory(PoiItem poiItem) {
        // unique() returns null when no row matches and throws if several do. Since each save here
        // deletes the match before inserting, this method keeps at most one row per title and city
        // pair.
        QueryBuilder<SearchAddressHis> query = LocalDaoProvider.getInstance().getSearchAddressHisDao()
                .queryBuilder();
        query.where(SearchAddressHisDao.Properties.Title.eq(poiItem.getTitle())
                , SearchAddressHisDao.Properties.City.eq(poiItem.getCityName()));
        SearchAddressHis his = query.unique();
        if (his != null) {
            LocalDaoProvider.getInstance().getSearchAddressHisDao().deleteByKey(his.getId());
        }
        // Latitude and longitude come from getLatLonPoint, so the item must carry a point or this
        // line throws.
        his = new SearchAddressHis(poiItem.getTitle(), poiItem.getProvinceName(),
                poiItem.getCityName(), poiItem.getAdCode(), poiItem.getAdName(),
                poiItem.getSnippet(), poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        LocalDaoProvider.getInstance().getSearchAddressHisDao().insert(his);
    }

    public void loadSearchHistory(String city) {
        List<PoiItem> poiItems = new ArrayList<>();
        QueryBuilder<SearchAddressHis> query = LocalDaoProvider.getInstance().getSearchAddressHisDao()
                .queryBuilder();
        // When StringUtils.isEmpty reports the city empty, no city filter is added and history
        // from every city is returned.
        if (!StringUtils.isEmpty(city)) {
            query.where(SearchAddressHisDao.Properties.City.eq(city));
        }
        // Rows are sorted by id from highest to lowest and cut to 20: with 25 rows saved for a
        // city, the 20 with the largest ids are returned.
        query.orderDesc(SearchAddressHisDao.Properties.Id);
        query.limit(20);
        List<SearchAddressHis> dbList = query.list();
        if (dbList != null) {
            for (SearchAddressHis searchAddressHis : dbList) {
                // Each row becomes a PoiItem with an empty id string. Its distance is set to -1
                // rather than a measured value.
                PoiItem poiItem = new PoiItem("", new LatLonPoint(searchAddressHis.getLatitude()
                        , searchAddressHis.getLongitude()),
                        searchAddressHis.getTitle(), searchAddressHis.getSnippet());
                poiItem.setProvinceName(searchAddressHis.getProvince());
                poiItem.setAdCode(searchAddressHis.getAdCode());
                poiItem.setAdName(searchAddressHis.getAdName());
                poiItem.setCityName(searchAddressHis.getCity());
                poiItem.setDistance(-1);
                poiItems.add(poiItem);
            }
        }
        // The view receives the list on every call, including an empty list when no history
        // matches.
        mRootView.showPoiResults(poiItems);
    }

    public void requestLocationPermission() {
        PermissionUtil.requestSearchPermission(new PermissionUtil.RequestPermission() {
            // Only a granted permission touches the view, by showing its no-results state; both
            // refusal callbacks do nothing.
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showNoResults();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {}

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {}
        }, mRootView.getRxPermissions(), errorHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
