/*
 * View contract for a route screen: reads its coordinate, moves the AMap camera, plans a route
 * from a RouteSearch.FromAndTo, shows berth detail and enables navigation.
 */
package com.cysania.park.contract;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.services.route.RouteSearch;
import com.cysania.park.mvp.model.entity.RoadBerthDetail;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface RouteView extends IView{
    BaseActivity2 getActivity();

    void setNavigationEnabled(boolean b);

    void moveCamera(CameraUpdate update);

    void planRoute(RouteSearch.FromAndTo fromTo);

    void showBerthDetail(RoadBerthDetail data);

    /**
     * RxPermissions is exposed so runtime permissions can be requested through this view.
     */
    RxPermissions getRxPermissions();

    double getLatitude();

    double getLongitude();
}
