/*
 * Handles the invoice history list through InvoiceApi. getInvoiceHistory posts a status filter and
 * a page number to findInvoiceRecordList and gets back a paged DataBean of InvoiceHistoryBean.
 * submitInvoiceRequest posts an invoice id and a new status to updateInvoiceRecord. Each call
 * builds a fresh CommonParams sent as a UTF-8 JSON body.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.InvoiceHistoryModel2;
import com.cysania.park.mvp.model.api.InvoiceApi;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.InvoiceHistoryBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InvoiceHistoryModel extends BaseModel implements InvoiceHistoryModel2 {

    public InvoiceHistoryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<DataBean<InvoiceHistoryBean>>> getInvoiceHistory(String status, int pageNum) {
        CommonParams params = new CommonParams();
        // Both keys are always sent. For example, getInvoiceHistory("done", 2) posts status "done"
        // and reqPageNum "2", with the page turned to text by String.valueOf.
        params.putParam("status", status);
        params.putParam("reqPageNum", String.valueOf(pageNum));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(InvoiceApi.class).findInvoiceRecordList(body);
    }

    @Override
    public Observable<Response<String>> submitInvoiceRequest(String invoiceId, String status) {
        CommonParams params = new CommonParams();
        // The invoice id goes under the key id, not invoiceId as in the detail and order-record
        // calls. status is sent alongside it.
        params.putParam("id", invoiceId);
        params.putParam("status", status);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(InvoiceApi.class).updateInvoiceRecord(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
