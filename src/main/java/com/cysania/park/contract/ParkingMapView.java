/*
 * Map screen contract through which a presenter drives an AMap map. It reads the user's latitude
 * and longitude, shows the lot name, price, address, phone and titles, toggles layers and
 * controls, moves the camera and starts route searches. It also hands out RxPermissions and a
 * BaseActivity2 as map helper. It reports whether navigation is active and whether a route is
 * ready.
 */
package com.cysania.park.contract;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.services.route.RouteSearch;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface ParkingMapView extends IView {

    void showTip(String s);

    double getLatitude();

    double getLongitude();

    void clearMarkers();

    void showPrice(String price);

    void showAddress(String address);

    void showParkingName(String parkingLotName);

    void setLocationEnabled(boolean enabled);

    void moveCamera(CameraUpdate cameraUpdate);

    /**
     * 路径规划
     */
    void searchRoute(RouteSearch.FromAndTo fromAndTo);

    void setCompassEnabled(boolean enabled);

    RxPermissions getRxPermissions();

    void setZoomLevel(int zoomLevel);

    void showMarkerTitle(String title);

    void setMyLocationVisible(boolean visible);

    void setScaleVisible(boolean visible);

    void showTitle(String title);

    BaseActivity2 getMapHelper();

    boolean isNavigating();

    void setTrafficEnabled(boolean enabled);

    boolean isRouteReady();

    void showPhone(String s);

    void setMapType(int type);

    void setIndoorEnabled(boolean enabled);
}
