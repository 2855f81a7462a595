/*
 * Fetches one invoice record. uploadImage wraps invoiceId in CommonParams, posts it as a UTF-8
 * JSON body to InvoiceApi.findInvoiceRecordDetail, and returns the Observable of an
 * InvoiceHistoryBean response.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.UploadModel;
import com.cysania.park.mvp.model.api.InvoiceApi;
import com.cysania.park.mvp.model.entity.InvoiceHistoryBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InvoiceDetailModel extends BaseModel implements UploadModel {

    public InvoiceDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<InvoiceHistoryBean>> uploadImage(String invoiceId) {
        CommonParams params = new CommonParams();
        // invoiceId is the only key added, and it is not checked here before sending.
        params.putParam("invoiceId", invoiceId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(InvoiceApi.class).findInvoiceRecordDetail(body);
    }
}
