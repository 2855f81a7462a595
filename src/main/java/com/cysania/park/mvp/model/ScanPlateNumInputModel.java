/*
 * Builds the request for a scan-payment order's detail on ParkingOrderApi, choosing which search
 * key to send from the two inputs. It returns the service Observable for the caller to subscribe
 * to.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.ScanOrderDetailModel;
import com.cysania.park.mvp.model.api.ParkingOrderApi;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.ScanOrderDetailBean;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ScanPlateNumInputModel extends BaseModel implements ScanOrderDetailModel {

    public ScanPlateNumInputModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<ScanOrderDetailBean>> getScanOrderDetail(String
                                                                                carNum, String
                                                                                ordNo) {
        CommonParams params = new CommonParams();
        // The plate number wins when both values are given. For example, ("A1", "123") sends only
        // plateNum, while ("", "123") sends orderNum "123".
        if (!StringUtils.isEmpty(carNum)) {
            params.putParam("plateNum", carNum);
        } else if (!StringUtils.isEmpty(ordNo)) {
            //如果没有车牌号，就使用订单号查询
            params.putParam("orderNum", ordNo);
        }
        // If both inputs are empty, neither key is added and the bare CommonParams serialization
        // still goes to the same findOrderByPlateNum endpoint.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).findOrderByPlateNum(body);
    }
}
