/* Stand-in for AMap's AMapLocationClient (needs AMap's servers): each start gives one fix at park.location.lat/lon/city (else the app's default) with the nearest place's address. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliver;
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private AMapLocation lastLocation;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Each start posts exactly one fix, and the option is ignored. AMap's client keeps locating at
     * the interval unless once-location is set.
     */
    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public AMapLocation getLastKnownLocation() {
        return lastLocation;
    }

    private void deliver() {
        LatLonPoint here = Places.devicePosition();
        String[] place = Places.nearest(here);
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(here.getLatitude());
        location.setLongitude(here.getLongitude());
        location.setAccuracy(30);
        location.setTime(System.currentTimeMillis());
        location.province = place[6];
        location.city = System.getProperty("park.location.city", place[7]);
        location.address = place[6] + location.city + place[8] + place[3];
        lastLocation = location;
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
