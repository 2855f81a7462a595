/* Stand-in for AMap's CameraUpdate (map SDK not used here): a change of the camera, applied by AMap. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final float tilt;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, float tilt, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition now, int width, int height) {
        if (bounds == null) {
            return new CameraPosition(target != null ? target : now.target, Float.isNaN(zoom) ? now.zoom : zoom,
                    Float.isNaN(tilt) ? now.tilt : tilt, now.bearing);
        }
        LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        if (width <= 2 * padding || height <= 2 * padding) {
            return new CameraPosition(center, now.zoom, now.tilt, now.bearing);
        }
        // Web Mercator with 256-pixel tiles: the largest zoom at which the box fits inside the padding.
        double spanX = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double spanY = (mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude)) / (2 * Math.PI);
        double fit = Math.min(log2((width - 2 * padding) / 256.0 / spanX), log2((height - 2 * padding) / 256.0 / spanY));
        return new CameraPosition(center, (float) Math.max(3, Math.min(20, fit)), now.tilt, now.bearing);
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
