/*
 * View contract for a road map screen built on the AMap SDK. Through it the presenter adds circles
 * and markers, moves or animates the camera, toggles compass, scale, location and traffic layers,
 * and reads the current position and selected POI. It also drives a sliding-up panel that lists
 * roads or shows one road's details, with a search keyword it can read and set.
 */
package com.cysania.park.contract;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.cysania.park.mvp.model.entity.RoadInfo;
import com.jess.arms.mvp.IView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.List;

public interface RoadMapView extends IView {
    void clearSearchResults();

    Activity getHostActivity();

    void showMapMessage(String s);

    /**
     * Starts an Intent for a result, so the answer comes back to the host under the given
     * requestCode.
     */
    void launchIntentForResult(@NonNull Intent intent, int requestCode);

    /**
     * Returns the Circle the map created, which gives the caller a handle to the shape it just
     * added.
     */
    Circle addCircle(CircleOptions roundOptions);

    Marker addMarker(MarkerOptions markerOptions);

    void clearMarkers();

    void setMapZoom(float zoom);

    /**
     * Takes latitude first, then longitude, both as double; moveCamera and animateCamera take a
     * prepared CameraUpdate instead.
     */
    void moveCameraTo(double poiLat, double poiLon);

    LatLng getCurrentLatLng();

    void setCompassEnabled(boolean b);

    void setScaleEnabled(boolean b);

    void setLocationEnabled(boolean b);

    void setTrafficEnabled(boolean b);

    void setPanelVisible(boolean enabled);

    /**
     * Both this and getPanelState return a SlidingUpPanelLayout.PanelState with the same
     * signature, and this contract alone does not tell them apart.
     */
    SlidingUpPanelLayout.PanelState getSlidePanelState();

    PoiItem getSelectedPoi();

    void clearRoadSelection();

    void showRoadPanel();

    void hideRoadPanel();

    SlidingUpPanelLayout.PanelState getPanelState();

    String getSearchKeyword();

    void setSearchKeyword(String keyword);

    /**
     * Reports the panel state as a boolean, a shortcut next to the two PanelState getters.
     */
    boolean isPanelExpanded();

    void animateCamera(CameraUpdate cameraUpdate);

    void moveCamera(CameraUpdate cameraUpdate);

    void resetMapView();

    void showRoadInfo(RoadInfo info);

    void showRoadList(List<RoadInfo> data);

    void showMarkerInfo(Marker marker);
}
