/*
 * Model contract for vehicle license capture: get an OCR access token, send that token with a
 * base64 image to recognize the license, and submit the vehicle info for a customer.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.BaiduOcrTokenBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.VehicleLicenseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface VehicleLicenseModel extends IModel {
    /**
     * Eight String arguments, registerDate included, so the order here must match the declaration
     * exactly.
     */
    Observable<Response<String>> submitVehicleInfo(String customerId, String licenseImage, String plateNumber, String dataCollectionId, String useType, String name, String address,
                                                    String registerDate);

    /**
     * This request and getOcrToken emit their bean directly, not wrapped in Response as
     * submitVehicleInfo is.
     */
    Observable<VehicleLicenseResponse> recognizeVehicleLicense(String accessToken, String imageBase64);

    Observable<BaiduOcrTokenBean> getOcrToken();
}
