/* Stand-in for AMap navi's RouteOverLay (the navi SDK needs native code): draws a path as a line and two markers on the plain map. */
package com.amap.api.navi.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;

public class RouteOverLay {
    private final AMap map;
    private final AMapNaviPath path;
    private final LatLng start, end;
    private Bitmap startBitmap, endBitmap;
    private boolean trafficLine;
    private float transparency = 1f;
    private Polyline line;
    private Marker startMarker, endMarker;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
        start = new LatLng(path.getStartPoint().getLatitude(), path.getStartPoint().getLongitude());
        end = new LatLng(path.getEndPoint().getLatitude(), path.getEndPoint().getLongitude());
    }

    public AMapNaviPath getAMapNaviPath() {
        return path;
    }

    public void setStartPointBitmap(Bitmap bitmap) {
        startBitmap = bitmap;
    }

    public void setEndPointBitmap(Bitmap bitmap) {
        endBitmap = bitmap;
    }

    public void setTrafficLine(boolean enabled) {
        trafficLine = enabled;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    public void addToMap() {
        removeFromMap();
        // The route is drawn as one straight segment with the default line style, and the stored
        // traffic-line and transparency settings are never applied; AMap's overlay draws the
        // route's own geometry.
        line = map.addPolyline(new PolylineOptions().add(start).add(end));
        startMarker = map.addMarker(new MarkerOptions().position(start).icon(BitmapDescriptorFactory.fromBitmap(startBitmap)));
        endMarker = map.addMarker(new MarkerOptions().position(end).icon(BitmapDescriptorFactory.fromBitmap(endBitmap)));
    }

    public void zoomToSpan(int padding) {
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(
                new LatLngBounds.Builder().include(start).include(end).build(), padding));
    }

    public void removeFromMap() {
        if (line != null) {
            line.remove();
            startMarker.remove();
            endMarker.remove();
            line = null;
        }
    }

    public void destroy() {
        removeFromMap();
    }
}
