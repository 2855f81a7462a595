/*
 * View contract for a POI search: show a list of AMap PoiItem results or a no-results state, and
 * expose RxPermissions and the host BaseActivity2.
 */
package com.cysania.park.contract;

import com.amap.api.services.core.PoiItem;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface PoiSearchView extends IView {
    void showPoiResults(List<PoiItem> pois);

    RxPermissions getRxPermissions();

    BaseActivity2 getHostRouter();

    void showNoResults();
}
