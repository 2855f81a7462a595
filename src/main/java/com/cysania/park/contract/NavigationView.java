/*
 * View contract for map navigation: shows the current location as an AMap LatLng, starts
 * navigation toward a NaviLatLng destination, and exposes RxPermissions and the host Activity.
 */
package com.cysania.park.contract;

import android.app.Activity;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface NavigationView extends IView {
    RxPermissions getPermissions();

    void showLocation(LatLng myLocation);

    void startNavigation(NaviLatLng destination);

    Activity getHostActivity();
}
