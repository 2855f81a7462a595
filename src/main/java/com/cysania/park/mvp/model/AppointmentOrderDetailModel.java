/*
 * Fetches the detail of one appointment-parking order from AppointmentOrderApi.findPreOrderDetail.
 * It uses either an order id or a plate number as the lookup key and can add a share number.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.cysania.park.mvp.model.api.AppointmentOrderApi;
import com.cysania.park.mvp.model.entity.AppointmentOrderDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用户订单详情（预约泊车）
 */
public class AppointmentOrderDetailModel extends BaseModel implements AppointmentOrderDetailModel2 {

    public AppointmentOrderDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 用户订单详情（预约泊车），id 优先于车牌号
     */
    @Override
    public Observable<Response<AppointmentOrderDetailBean>> requestOrderDetail(String id, String plateNum, String shareNum) {
        CommonParams params = new CommonParams();
        // The id wins over plateNum: with id "12" and plateNum "A123", only id is sent. If both
        // are empty, neither key is added and the request carries just the common parameters.
        if (!StringUtils.isEmpty(id)) {
            params.putParam("id", id);
        } else if (!StringUtils.isEmpty(plateNum)) {
            params.putParam("plateNum", plateNum);
        }
        // The shareNum is independent of that choice and is added whenever it is non-empty,
        // alongside either key.
        if (!StringUtils.isEmpty(shareNum)) {
            params.putParam("shareNum", shareNum);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());

        return mRepositoryManager.obtainRetrofitService(AppointmentOrderApi.class).findPreOrderDetail(body);
    }

}
