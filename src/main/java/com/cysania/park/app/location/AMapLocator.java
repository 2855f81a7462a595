/*
 * Wraps a location client whose settings are fixed once in the constructor and converts each fix
 * into a PositionEntity for one LocationCallback. startLocation and startOnceLocation each switch
 * the shared option object between continuous and single-shot mode and pass it to the client
 * before starting. Results come back through onLocationChanged, which forwards a success or a
 * failure to the registered listener. destroy nulls both the client and the option, so nothing
 * else may be called on the instance afterwards.
 */
package com.cysania.park.app.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.dm.library.util.StringUtils;

public class AMapLocator implements AMapLocationListener {
    /**
     * Optional receiver of results; while it is null, every fix and every error is dropped in
     * onLocationChanged.
     */
    private LocationCallback listener;
    public AMapLocationClient client;
    /**
     * One option object is shared by both start methods, so whichever start method ran last
     * decides the GPS-first and single-shot settings.
     */
    public AMapLocationClientOption clientOption;

    /**
     * @param context        调用者上下文
     * @param scanIntervalMS 定位间隔时间，毫秒为单位
     */
    public AMapLocator(Context context, long scanIntervalMS) {
        // The client is given the application context rather than the caller's context, so it does
        // not hold on to that context.
        client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationListener(this);
        clientOption = new AMapLocationClientOption();
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 30000 ms, that is 30 seconds, for the network part of a location request.
        clientOption.setHttpTimeOut(30000);
        // The interval only matters in continuous mode; startOnceLocation switches to single-shot
        // and takes one fix.
        clientOption.setInterval(scanIntervalMS);
        clientOption.setNeedAddress(true);
        clientOption.setOnceLocationLatest(false);
        // This is a static setter, so it changes the protocol for the whole process, not just this
        // option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        clientOption.setSensorEnable(false);
        clientOption.setWifiScan(true);
    }

    /**
     * Builds a LatLng from the client's cached fix; returns null when the client has no cached fix
     * yet.
     */
    public LatLng getLastLatLng() {
        AMapLocation location = getLastLocation();
        if (location != null) {
            return new LatLng(location.getLatitude(), location.getLongitude());
        } else {
            return null;
        }
    }

    public void setListener(LocationCallback listener) {
        this.listener = listener;
    }

    /**
     * Reads the client's last known fix without starting a new request.
     */
    public AMapLocation getLastLocation() {
        return client.getLastKnownLocation();
    }

    /**
     * Releases the client; after this both fields are null and any later call on this instance
     * dereferences null.
     */
    public void destroy() {
        client.onDestroy();
        client = null;
        clientOption = null;
    }

    /**
     * Continuous mode with GPS preferred; the changed option is handed to the client before
     * startLocation so the new mode is in place for this run.
     */
    public void startLocation() {
        clientOption.setGpsFirst(true);
        clientOption.setOnceLocation(false);
        client.setLocationOption(clientOption);
        client.startLocation();
    }

    /**
     * Single-shot mode without GPS preference; a later startLocation call switches the same option
     * back to continuous mode.
     */
    public void startOnceLocation() {
        clientOption.setGpsFirst(false);
        clientOption.setOnceLocation(true);
        client.setLocationOption(clientOption);
        client.startLocation();
    }

    public void stopLocation() {
        client.stopLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Without a listener the result has nowhere to go, so even failures are discarded.
        if (listener == null) {
            return;
        }
        if (aMapLocation != null) {
            // Error code 0 is the only one treated as success; every other code, like a null
            // location, is reported as a failure with an empty message.
            if (aMapLocation.getErrorCode() == 0) {
                PositionEntity entity = new PositionEntity();
                entity.province = aMapLocation.getProvince();
                entity.latitude = aMapLocation.getLatitude();
                entity.longitude = aMapLocation.getLongitude();
                entity.accuracy = aMapLocation.getAccuracy();
                // Address and city are only copied when non-empty, so the entity keeps its own
                // default for them; province is copied as-is, even if empty.
                if (!StringUtils.isEmpty(aMapLocation.getAddress())) {
                    entity.address = aMapLocation.getAddress();
                }
                if (!StringUtils.isEmpty(aMapLocation.getCity())) {
                    entity.city = aMapLocation.getCity();
                }
                listener.onLocationSuccess(entity);
            } else {
                listener.onLocationFailed("");
            }
        } else {
            listener.onLocationFailed("");
        }
    }
}
