/*
 * Vehicle certification flow. First it gets an OCR access token, then sends a vehicle-license
 * image with that token for recognition, and finally submits the vehicle details to
 * UserApi.updateCertifiedBindCar. The token must come first because recognizeVehicleLicense needs
 * it. Both OCR calls go through MainApi and return raw beans, while submitVehicleInfo returns the
 * usual Response wrapper.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.VehicleLicenseModel;
import com.cysania.park.mvp.model.api.MainApi;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.BaiduOcrTokenBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.VehicleLicenseResponse;
import com.cysania.park.app.CommonParams;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 认证车辆
 */
public class AuthCarModel extends BaseModel implements VehicleLicenseModel {

    public AuthCarModel(IRepositoryManager repositoryManager, Gson gson, Application application) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaiduOcrTokenBean> getOcrToken() {
        // The credentials go as a plain key-value map holding client_id and client_secret, and the
        // token comes back in the returned bean for the caller to pass on.
        Map<String, String> params = new HashMap<>();
        params.put("client_id", "YOUR_BAIDU_OCR_CLIENT_ID");
        params.put("client_secret", "YOUR_BAIDU_OCR_CLIENT_SECRET");
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getBaiduOcrToken(params);
    }

    @Override
    public Observable<VehicleLicenseResponse> recognizeVehicleLicense(String token, String image) {
        // The token and image are forwarded untouched together with a fixed false flag; any
        // encoding of the image is left to the caller.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).recognizeVehicleLicense(token, image, false);
    }

    /**
     * 提交车辆信息
     *
     * @param id               车辆ID号
     * @param plateNum         车牌号
     * @param drivingLicense   行驶证
     * @param drivingLicenseId 行驶证号
     * @param engineNumber     发动机号
     * @param vehicleType      车辆类型
     * @param brandModel       品牌型号
     * @param carOwner         车主
     */
    @Override
    public Observable<Response<String>> submitVehicleInfo(String id, String plateNum, String drivingLicense, String drivingLicenseId, String engineNumber, String vehicleType, String brandModel, String carOwner) {
        CommonParams commonParams = new CommonParams();
        // The id is sent only when non-empty, while plate, license, license number and engine
        // number are always put.
        if (!StringUtils.isEmpty(id)) {
            commonParams.putParam("id", id);
        }
        commonParams.putParam("plateNum", plateNum);
        commonParams.putParam("drivingLicense", drivingLicense);
        // The license number is sent under the key drivingNumber, not drivingLicenseId.
        commonParams.putParam("drivingNumber", drivingLicenseId);
        commonParams.putParam("engineNumber", engineNumber);
        // Vehicle type, brand model and owner are optional, and their keys are left out when
        // empty; for example, an empty carOwner sends no carOwner key.
        if (!StringUtils.isEmpty(vehicleType)) {
            commonParams.putParam("vehicleType", vehicleType);
        }
        if (!StringUtils.isEmpty(brandModel)) {
            commonParams.putParam("brandModel", brandModel);
        }
        if (!StringUtils.isEmpty(carOwner)) {
            commonParams.putParam("carOwner", carOwner);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());

        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateCertifiedBindCar(body);
    }

}
