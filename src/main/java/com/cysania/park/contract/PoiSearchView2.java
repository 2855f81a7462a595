/*
 * View contract for picking an AMap PoiItem: it starts and stops search, shows the result list and
 * tracks the selected item. It also toggles the map and loading panels and controls locating.
 */
package com.cysania.park.contract;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface PoiSearchView2 extends IView {
    void stopSearch();

    void startSearch();

    void showMapPanel();

    void hideMapPanel();

    void hideLoadingPanel();

    void showPoiList(List<PoiItem> poiItems);

    PoiItem getSelectedPoi();

    void moveToCurrentLocation();

    void setSelectedIndex(int position);

    void setLocateEnabled(boolean enabled);
}
