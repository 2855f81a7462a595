/*
 * Wraps one AMap PoiItem, fixed at construction, which receivers read through getPoiItem.
 */
package com.cysania.park.mvp.model.entity.event;

import com.amap.api.services.core.PoiItem;

public class SelectedPoiEvent {

    private final PoiItem poiItem;

    public SelectedPoiEvent(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }
}
