/*
 * View contract exposing the current position as an AMap LatLng.
 */
package com.cysania.park.contract;

import com.amap.api.maps.model.LatLng;
import com.jess.arms.mvp.IView;

public interface LocationView extends IView{
    LatLng getCurrentLatLng();
}
