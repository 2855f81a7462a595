/* Stand-in for AMap's PolylineOptions (map SDK not used here): the points and look of a line. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Polyline keeps these options but never reads the colours or width. In AMap these style the drawn
 * line.
 */
public class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    List<Integer> colorValues;
    int color;
    float width;

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions colorValues(List<Integer> colorValues) {
        this.colorValues = colorValues;
        return this;
    }
}
