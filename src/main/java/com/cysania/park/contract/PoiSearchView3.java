/*
 * View contract for POI search: shows AMap PoiItem results either near a coordinate or as search
 * results, and exposes its BaseActivity2 and result-based navigation.
 */
package com.cysania.park.contract;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface PoiSearchView3 extends IView{
    void showProgress();

    void refreshPois();

    void showPois(List<PoiItem> poiItems, double latitude, double longitude);

    /**
     * The NonNull annotation requires a non-null intent.
     */
    void startForResult(@NonNull Intent intent, int requestCode);

    BaseActivity2 getBaseActivity();

    void showSearchResults(List<PoiItem> list);
}
