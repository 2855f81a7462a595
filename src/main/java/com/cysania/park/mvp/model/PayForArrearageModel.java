/*
 * Requests the detail of one arrears order from ParkingOrderApi.findOwePaymentDetail. It sends the
 * order number and a type in a JSON body and returns an Observable of OwePaymentDetailBean.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.OwePaymentModel;
import com.cysania.park.mvp.model.api.ParkingOrderApi;
import com.cysania.park.mvp.model.entity.OwePaymentDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Detail of one arrears order.
 */
public class PayForArrearageModel extends BaseModel implements OwePaymentModel {

    public PayForArrearageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<OwePaymentDetailBean>> getOwePaymentDetail(String orderNum, String type) {
        CommonParams params = new CommonParams();
        params.putParam("orderNum", orderNum);
        // type is forwarded without being interpreted here, so its allowed values are set by the
        // caller and the server.
        params.putParam("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).findOwePaymentDetail(body);
    }
}
