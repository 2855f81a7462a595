/*
 * View contract for a map screen: it exposes camera, marker, circle, zoom, traffic and my-location
 * controls so the presenter can drive the map, and it shows either the roads near a coordinate or
 * a single road.
 */
package com.cysania.park.contract;

import android.app.Activity;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.cysania.park.mvp.model.entity.RoadInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface MapView2 extends IView{
    void moveCamera(CameraUpdate update);

    void clearMarkers();

    void animateCamera(CameraUpdate update);

    void showRoads(List<RoadInfo> roadInfos, double latitude, double longitude);

    void refreshMap();

    void hideRoadPanel();

    void setZoom(float defaultZoom);

    void setMyLocationEnabled(boolean focus);

    void removeMarker(Marker marker);

    void showRoad(RoadInfo roadInfo);

    /**
     * The Marker returned here is the object that removeMarker later takes back.
     */
    Marker addMarker(MarkerOptions place);

    Circle addCircle(CircleOptions circleOptions);

    void setTrafficEnabled(boolean enabled);

    Activity getHostActivity();
}
