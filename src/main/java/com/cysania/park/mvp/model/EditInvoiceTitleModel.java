/*
 * Reads and updates one invoice title through InvoiceApi. getInvoiceTitle fetches the details for
 * an id via findInvoiceTitleDetail. submitInvoiceTitle sends the edited riseType and riseName,
 * plus whichever of dutyNum, phone and email are filled in, to updateInvoiceTitle. Both serialize
 * a CommonParams set into a UTF-8 JSON body and return the Observable for the caller to subscribe
 * to.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.InvoiceTitleModel;
import com.cysania.park.mvp.model.api.InvoiceApi;
import com.cysania.park.mvp.model.entity.InvoiceTitleBean;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditInvoiceTitleModel extends BaseModel implements InvoiceTitleModel {

    public EditInvoiceTitleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<String>> submitInvoiceTitle(String invoiceId, String type, String riseName, String dutyNum, String phone, String email) {
        CommonParams commonParams = new CommonParams();
        // id, riseType and riseName are added unconditionally, with no empty check on their
        // values.
        commonParams.putParam("id", invoiceId);
        commonParams.putParam("riseType", type);
        commonParams.putParam("riseName", riseName);

        // dutyNum, phone and email are optional: each is added only when StringUtils.isEmpty
        // reports it as non-empty, so a blank field is left out of the request rather than sent as
        // an empty string.
        if (!StringUtils.isEmpty(dutyNum)) {
            commonParams.putParam("dutyNum", dutyNum);
        }
        if (!StringUtils.isEmpty(phone)) {
            commonParams.putParam("phone", phone);
        }
        if (!StringUtils.isEmpty(email)) {
            commonParams.putParam("email", email);
        }

        String requestParams = commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(InvoiceApi.class).updateInvoiceTitle(body);
    }

    @Override
    public Observable<Response<InvoiceTitleBean>> getInvoiceTitle(String invoiceId) {
        CommonParams commonParams = new CommonParams();
        // The lookup needs only the invoice title id, sent under the key id.
        commonParams.putParam("id", invoiceId);

        String requestParams = commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(InvoiceApi.class).findInvoiceTitleDetail(body);
    }
}
