/*
 * Gives straight-line distance between two latitude/longitude points through
 * AMapUtils.calculateLineDistance. A single lazily created instance is shared through getInstance;
 * it holds no state.
 */
package com.cysania.park.app.location;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

public class DistanceCalculator implements DistanceApi {
    private static DistanceCalculator instance = null;

    private DistanceCalculator() {
    }

    /**
     * synchronized, so two threads that ask at the same time still get one shared instance.
     */
    public synchronized static DistanceCalculator getInstance() {
        if (instance == null) {
            instance = new DistanceCalculator();
        }
        return instance;
    }

    /**
     * Each point is given as latitude then longitude; swapping them gives a different distance.
     */
    public double calculateDistance(double latitude1, double longitude1, double latitude2, double longitude2) {
        return AMapUtils.calculateLineDistance(new LatLng(latitude1, longitude1), new LatLng(latitude2, longitude2));
    }
}
