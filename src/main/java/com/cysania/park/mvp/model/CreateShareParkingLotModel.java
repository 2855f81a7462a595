/*
 * Supports offering a parking space for sharing. fetchParkingFloors requests the floor list with
 * an empty parameter set. shareParking assembles the share application (road id, floor, parking
 * code, validity, identity type and three groups of image ids) and posts it to
 * insertUserParkSharePro. Only the ids held by each ProveImageInfo are sent, not image data.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.ShareParkingModel2;
import com.cysania.park.mvp.model.api.ShareParkingApi;
import com.cysania.park.mvp.model.entity.ParkingLotFloorBean;
import com.cysania.park.mvp.model.entity.ProveImageInfo;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.ShareParkingBean;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;

public class CreateShareParkingLotModel extends BaseModel implements ShareParkingModel2 {

    public CreateShareParkingLotModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<List<ParkingLotFloorBean>>> fetchParkingFloors() {
        // No keys are added, so the body carries only what CommonParams.toString produces for a
        // fresh instance.
        CommonParams commonParams = new CommonParams();

        String requestParams = commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(ShareParkingApi.class).findShareFloorList(body);
    }

    @Override
    public Observable<Response<String>> shareParking(ShareParkingBean shareParkingBean, String floor, String code, String support, boolean isLandlord, List<ProveImageInfo> parkingPics, List<ProveImageInfo> idCardFrontPics, List<ProveImageInfo> costCertificatePics) {
        CommonParams commonParams = new CommonParams();
        // shareParkingBean has to be non-null, because its id is read directly as roadId.
        commonParams.putParam("roadId", shareParkingBean.getId());
        commonParams.putParam("yFloor", floor);
        // An empty support value is replaced by the fixed text 长期有效 for zRentDayEnd; any other
        // value is sent as given.
        if (StringUtils.isEmpty(support)) {
            commonParams.putParam("zRentDayEnd", "长期有效");
        } else {
            commonParams.putParam("zRentDayEnd", support);
        }
        // isLandlord true sends identityType "0", and false sends "1".
        commonParams.putParam("identityType", isLandlord ? "0" : "1");
        commonParams.putParam("parkCode", code);

        // Each image list becomes a JSONArray of ids in list order: a list holding images with ids
        // a and b yields [a, b], an empty list yields an empty array, and a null list throws a
        // NullPointerException in the for-each loop.
        JSONArray parkingPicUrlIds = new JSONArray();
        for (ProveImageInfo parkingPic :
                parkingPics) {
            parkingPicUrlIds.put(parkingPic.getId());
        }
        commonParams.putParam("parkingPicUrlId", parkingPicUrlIds);

        JSONArray idCardFrontUrlIds = new JSONArray();
        for (ProveImageInfo idCardFrontPic :
                idCardFrontPics) {
            idCardFrontUrlIds.put(idCardFrontPic.getId());
        }
        commonParams.putParam("cardIDUrlId", idCardFrontUrlIds);

        JSONArray costCertificateUrlIds = new JSONArray();
        for (ProveImageInfo costCertificatePic :
                costCertificatePics) {
            costCertificateUrlIds.put(costCertificatePic.getId());
        }
        commonParams.putParam("certificatUrlId", costCertificateUrlIds);

        String requestParams = commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(ShareParkingApi.class).insertUserParkSharePro(body);
    }
}
