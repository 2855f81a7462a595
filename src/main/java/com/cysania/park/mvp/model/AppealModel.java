/*
 * Appeal requests for a parking order: checking an order's appeal status, loading the list of
 * appeal reasons and submitting an appeal. Each method builds a JSON body from CommonParams and
 * calls one ParkingOrderApi method.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.AppealModel2;
import com.cysania.park.mvp.model.api.ParkingOrderApi;
import com.cysania.park.mvp.model.entity.AppealReason;
import com.cysania.park.mvp.model.entity.AppealStatusBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 停车申诉
 */
public class AppealModel extends BaseModel implements AppealModel2 {

    public AppealModel(IRepositoryManager repositoryManager, Gson gson, Application application) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取申诉状态
     */
    @Override
    public Observable<Response<AppealStatusBean>> getAppealStatus(String orderNum) {
        CommonParams params = new CommonParams();
        // The order number is sent as given, with no empty check.
        params.putParam("orderNum", orderNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());

        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).findAppealStatus(body);
    }

    /**
     * 获取申诉原因
     */
    @Override
    public Observable<Response<DataBean<AppealReason>>> getAppealReasons() {
        CommonParams params = new CommonParams();
        // The reason list is looked up by the fixed dataType value ORDER_EXCEPTION_UNIT, so no
        // caller input affects this request.
        params.putParam("dataType", "ORDER_EXCEPTION_UNIT");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());

        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).findAppealReason(body);
    }

    /**
     * 提交申诉
     *
     * @param typeId   申诉类型
     * @param reason   申诉原因
     */
    @Override
    public Observable<Response<String>> submitAppeal(String orderNum, String typeId, String reason) {
        CommonParams params = new CommonParams();
        // The order number and typeId are always sent, and type is fixed to "1" for every appeal
        // made through this method.
        params.putParam("orderNum", orderNum);
        params.putParam("typeId", typeId);
        params.putParam("type", "1");
        // The free-text reason is optional: an empty string omits the key, leaving typeId as the
        // only stated cause.
        if (!StringUtils.isEmpty(reason)) {
            params.putParam("reason", reason);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());

        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).insertAppeal(body);
    }


}
