/*
 * Backs the invoice request page with three InvoiceApi calls. createInvoiceAuthRequest asks
 * getWeChatAuthUrl for a WXInvoiceAuthInsertReqBean, getWxAccessAuth fetches a WxAccessAuthBean,
 * and submitInvoice posts the invoice through insertInvoiceRecord. Each builds its own
 * CommonParams, sends its toString text as a UTF-8 JSON body and returns the Observable; no fields
 * are shared.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.WxInvoiceModel;
import com.cysania.park.mvp.model.api.InvoiceApi;
import com.cysania.park.mvp.model.entity.InvoiceRecordBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WXInvoiceAuthInsertReqBean;
import com.cysania.park.mvp.model.entity.WxAccessAuthBean;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;

public class InvoicePageModel extends BaseModel implements WxInvoiceModel {

    public InvoicePageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<WXInvoiceAuthInsertReqBean>> createInvoiceAuthRequest(double invoiceAmount, String title, String duty, String orderId) {
        CommonParams params = new CommonParams();
        // Arguments are remapped to server keys: title goes out as ticket, duty as accessToken,
        // and the double amount is handed straight to putParam under money.
        params.putParam("money", invoiceAmount);
        // source is fixed to "app" here, while submitInvoice fixes it to "1", so the two endpoints
        // receive different markers.
        params.putParam("source", "app");
        params.putParam("ticket", title);
        params.putParam("accessToken", duty);
        params.putParam("orderId", orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(InvoiceApi.class).getWeChatAuthUrl(body);
    }

    @Override
    public Observable<Response<WxAccessAuthBean>> getWxAccessAuth() {
        CommonParams params = new CommonParams();
        // No keys are added; the request carries only what CommonParams supplies.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(InvoiceApi.class).wxAccessAuth(body);
    }

    @Override
    public Observable<Response<InvoiceRecordBean>> submitInvoice(String riseType, String riseName, String dutyNum, double invoiceAmount, String phone, String email, JSONArray list) {
        CommonParams params = new CommonParams();
        params.putParam("riseType", riseType);
        params.putParam("riseName", riseName);
        // dutyNum and email are optional. Each is added only when StringUtils.isEmpty reports
        // content, so an empty value leaves the key out instead of sending an empty string.
        if (!StringUtils.isEmpty(dutyNum)) {
            params.putParam("dutyNum", dutyNum);
        }
        // riseType, riseName, invoiceAmount and phone are always added, whatever their values.
        params.putParam("invoiceAmount", invoiceAmount);
        params.putParam("phone", phone);
        if (!StringUtils.isEmpty(email)) {
            params.putParam("email", email);
        }
        params.putParam("source", "1");
        // The whole JSONArray is put under the single key list, next to the scalar fields.
        params.putParam("list", list);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(InvoiceApi.class).insertInvoiceRecord(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
