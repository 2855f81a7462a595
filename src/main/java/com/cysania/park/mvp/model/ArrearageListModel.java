/*
 * Loads the owed-payment list from ParkingOrderApi.findOwePaymentList. The body holds an optional
 * plate number, the page number, a fixed page size and the query type.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.ParkingOrderModel;
import com.cysania.park.mvp.model.api.ParkingOrderApi;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.ParkingOrderInfo;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 欠费列表
 */
public class ArrearageListModel extends BaseModel implements ParkingOrderModel {

    public ArrearageListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 停车订单列表
     *
     * @param plateNum 车牌号
     * @param type     查询类型
     * @param page     分页
     */
    @Override
    public Observable<Response<DataBean<ParkingOrderInfo>>> loadParkingOrders(String plateNum, String type, int page) {
        CommonParams commonParams = new CommonParams();
        // Without a plate, the plateNum key is left out and only paging and type are sent.
        if (!StringUtils.isEmpty(plateNum)) {
            commonParams.putParam("plateNum", plateNum);
        }
        // page + "" turns the int into text, so page 3 becomes "3"; maxResults is fixed at "500"
        // for every page.
        commonParams.putParam("reqPageNum", page + "");
        commonParams.putParam("maxResults", "500");
        // The type has no empty check, so it is put on every call with whatever the caller passes.
        commonParams.putParam("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());

        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).findOwePaymentList(body);
    }
}
