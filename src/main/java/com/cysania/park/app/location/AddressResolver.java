/*
 * Turns a latitude/longitude pair into a structured address through the asynchronous
 * reverse-geocoding service. reverseGeocode sends the query and returns at once. The answer
 * arrives later in onRegeocodeSearched, which passes the address or a failure to the
 * GeocodeCallback set with setCallback. Forward geocoding results are ignored.
 */
package com.cysania.park.app.location;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

public class AddressResolver implements GeocodeSearch.OnGeocodeSearchListener {
    private GeocodeSearch search;
    /**
     * May be null; results that arrive while no callback is set are dropped.
     */
    private GeocodeCallback callback;

    public AddressResolver(Context context) {
        search = new GeocodeSearch(context);
        search.setOnGeocodeSearchListener(this);
    }

    /**
     * 反查地址
     *
     * @param latitude  查询纬度
     * @param longitude 查询经度
     */
    public void reverseGeocode(double latitude, double longitude) {
        // 500.0f is the search radius around the point, and GeocodeSearch.AMAP marks the input as
        // that service's own coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 500.0f, GeocodeSearch.AMAP);
        // Asynchronous: the result is delivered later through onRegeocodeSearched on this same
        // object.
        search.getFromLocationAsyn(query);
    }

    public void setCallback(GeocodeCallback callback) {
        this.callback = callback;
    }

    /**
     * 地理编码查询结果回调函数
     *
     * @param geocodeResult 查询结果
     * @param rCode         返回结果成功或者失败的响应码。1000为成功，其他为失败
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }

    /**
     * 反地理编码查询结果回调函数
     *
     * @param result 查询结果
     * @param rCode  返回结果成功或者失败的响应码。1000为成功，其他为失败
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == 1000) {
            // A success code with a null result or a null address calls neither callback method,
            // so the caller gets no answer at all in that case.
            if (result != null && result.getRegeocodeAddress() != null) {
                if (callback != null) {
                    callback.onAddressResolved(result.getRegeocodeAddress());
                }
            }
        } else {
            if (callback != null) {
                // The response code is not passed on; the callback only receives an empty string.
                callback.onAddressFailed("");
            }
        }
    }
}
