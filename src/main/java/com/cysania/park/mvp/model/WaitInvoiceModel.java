/*
 * Issues two invoice requests through the InvoiceApi Retrofit service taken from BaseModel's
 * repository manager: getWaitInvoiceOrders lists parking orders for a dateTime, and
 * getInvoiceSystemProperty requests the invoice system property. Each call fills a fresh
 * CommonParams, turns its toString() output into a UTF-8 JSON request body and returns the service
 * Observable; the two methods share no state and may be called in any order.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.InvoiceModel2;
import com.cysania.park.mvp.model.api.ServiceHub;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.InvoiceSystemPropertyBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WaitInvoiceParkingOrderBean;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WaitInvoiceModel extends BaseModel implements InvoiceModel2 {

    public WaitInvoiceModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<DataBean<WaitInvoiceParkingOrderBean>>> getWaitInvoiceOrders(String dateTime) {
        CommonParams commonParams = new CommonParams();
        // dateTime is forwarded as given, with no parsing or format check here.
        commonParams.putParam("dateTime", dateTime);
        commonParams.putParam("isPage", "0");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        // the service is obtained through the repository manager held by BaseModel
        return mRepositoryManager.obtainRetrofitService(ServiceHub.InvoiceApi.class).findInvoicePrakingOrderList(requestBody);
    }

    @Override
    public Observable<Response<InvoiceSystemPropertyBean>> getInvoiceSystemProperty() {
        // No parameters are added, so the body is whatever an empty CommonParams serializes to.
        CommonParams commonParams = new CommonParams();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(ServiceHub.InvoiceApi.class).findInvoiceSystemProperty(requestBody);
    }

}
