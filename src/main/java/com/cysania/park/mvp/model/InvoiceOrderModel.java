/*
 * Lists the orders tied to one invoice, page by page. getInvoiceOrderRecords posts invoiceId and
 * reqPageNum as a UTF-8 JSON body to InvoiceApi.findInvoiceOrderRecordList and returns the
 * Observable of a paged DataBean of InvoiceOrderRecordBean.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.InvoiceOrderModel2;
import com.cysania.park.mvp.model.api.InvoiceApi;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.InvoiceOrderRecordBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InvoiceOrderModel extends BaseModel implements InvoiceOrderModel2 {

    public InvoiceOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<DataBean<InvoiceOrderRecordBean>>> getInvoiceOrderRecords(int pageNum, String id) {
        CommonParams params = new CommonParams();
        // Both keys are always added. getInvoiceOrderRecords(2, "42") sends invoiceId "42" and
        // reqPageNum "2"; note that the arguments arrive as (pageNum, id).
        params.putParam("invoiceId", id);
        params.putParam("reqPageNum", String.valueOf(pageNum));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(InvoiceApi.class).findInvoiceOrderRecordList(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
