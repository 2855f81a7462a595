/*
 * Loads one page of appointment-parking orders from AppointmentOrderApi.findPreOrderList,
 * optionally sending a shared user's id.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.AppointmentOrderListModel2;
import com.cysania.park.mvp.model.api.AppointmentOrderApi;
import com.cysania.park.mvp.model.entity.AppointmentOrderListBean;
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
 * 用户订单列表（预约泊车）
 */
public class AppointmentOrderListModel extends BaseModel implements AppointmentOrderListModel2 {

    public AppointmentOrderListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 用户订单列表（预约泊车）
     */
    @Override
    public Observable<Response<DataBean<AppointmentOrderListBean>>> requestOrderList(String shareUserId, int page) {
        CommonParams params = new CommonParams();
        // An empty shareUserId omits the key, leaving only the page number in the body.
        if (!StringUtils.isEmpty(shareUserId)) {
            params.putParam("shareUserId", shareUserId);
        }
        // The page is sent as a decimal string, so page 2 becomes "2". No maxResults is set here,
        // unlike the arrears list.
        params.putParam("reqPageNum", String.valueOf(page));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());

        return mRepositoryManager.obtainRetrofitService(AppointmentOrderApi.class).findPreOrderList(body);
    }

}
