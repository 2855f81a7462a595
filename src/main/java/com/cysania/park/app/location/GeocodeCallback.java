/*
 * Receives reverse-geocoding outcomes from AddressResolver: a resolved address on success, or an
 * error string.
 */
package com.cysania.park.app.location;

import com.amap.api.services.geocoder.RegeocodeAddress;

public interface GeocodeCallback {
    /**
     * 反地理编码查询结果回调函数
     *
     * @param address 查询结果
     */
    void onAddressResolved(RegeocodeAddress address);

    void onAddressFailed(String error);
}
