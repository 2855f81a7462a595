/*
 * Loads invoice explanation content. getInvoiceExplain posts a CommonParams body with no keys of
 * its own to InvoiceApi.findInvoiceExplainDetail and returns the Observable of an
 * InvoiceExplainBean response. No state is kept, so each call builds a new request.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.InvoiceExplainModel2;
import com.cysania.park.mvp.model.api.InvoiceApi;
import com.cysania.park.mvp.model.entity.InvoiceExplainBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InvoiceExplainModel extends BaseModel implements InvoiceExplainModel2 {

    public InvoiceExplainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<InvoiceExplainBean>> getInvoiceExplain() {
        // Nothing is put into params; the request relies on what CommonParams contributes by
        // itself.
        CommonParams params = new CommonParams();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(InvoiceApi.class).findInvoiceExplainDetail(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
