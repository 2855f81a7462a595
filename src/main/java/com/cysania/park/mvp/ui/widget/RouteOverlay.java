/*
 * Tracks the map objects a route layer draws so they can be removed or framed as a group. A
 * subclass sets mAMap, startPoint and endPoint, then adds markers and lines through the protected
 * add methods, and each object is kept in a list. removeFromMap and zoomToSpan work only on what
 * these lists and the two marker fields hold. Subclasses supply the icons, line width and distance
 * through the abstract methods.
 */
package com.cysania.park.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.cysania.park.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the route layers: keeps the start and end markers, the step markers and the lines a
 * subclass adds to mAMap, so they can be removed and framed together.
 */
public abstract class RouteOverlay {
    protected AMap mAMap;
    protected LatLng startPoint;
    protected LatLng endPoint;
    protected Marker startMarker;
    protected Marker endMarker;
    /**
     * Last value given to setNodeIconVisibility; starts true.
     */
    protected boolean nodeIconVisible = true;
    private final List<Marker> stationMarkers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();

    public RouteOverlay(Context context) {
    }

    protected abstract BitmapDescriptor getStartBitmapDescriptor();

    protected abstract BitmapDescriptor getEndBitmapDescriptor();

    public abstract float getRouteWidth();

    protected abstract float getDrivePathDistance();

    protected int getDriveColor() {
        // Default line colour and step icon, which subclasses can override.
        return Color.parseColor("#537edc");
    }

    protected BitmapDescriptor getDriveBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_through);
    }

    /**
     * Both lists are emptied after removal so the overlay can be filled again; startMarker and
     * endMarker keep their references.
     */
    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        stationMarkers.clear();
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
    }

    protected void addStartAndEndMarker() {
        // Needs mAMap, startPoint and endPoint set first; with a null mAMap this throws.
        startMarker = mAMap.addMarker(new MarkerOptions().position(startPoint)
                .icon(getStartBitmapDescriptor()).title("起点"));
        endMarker = mAMap.addMarker(new MarkerOptions().position(endPoint)
                .icon(getEndBitmapDescriptor()).title("终点"));
    }

    protected void addStationMarker(MarkerOptions options) {
        // Keeping the marker lets visibility changes, removal and zoom include it.
        stationMarkers.add(mAMap.addMarker(options));
    }

    protected void addPolyLine(PolylineOptions options) {
        // Null options are skipped, so a subclass can pass a result that may be null without
        // adding anything.
        if (options != null) {
            polylines.add(mAMap.addPolyline(options));
        }
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
        for (Marker marker : stationMarkers) {
            marker.setVisible(visible);
        }
    }

    /**
     * Moves the camera so the start, the end and every step marker are in view.
     */
    public void zoomToSpan() {
        if (mAMap == null || startPoint == null || endPoint == null) {
            return;
        }
        // With no step markers the bounds hold just the two end points; 100 is the padding in
        // pixels kept around the bounds.
        LatLngBounds.Builder builder = new LatLngBounds.Builder().include(startPoint).include(endPoint);
        for (Marker marker : stationMarkers) {
            builder.include(marker.getPosition());
        }
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }
}
