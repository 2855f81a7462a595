/*
 * Reads and removes saved invoice titles through InvoiceApi. getInvoiceTitles posts an optional
 * user id and title type to findInvoiceTitleList. deleteInvoiceTitle posts a single id to the
 * deleteInvoiceTitle endpoint. Each call builds a new CommonParams sent as a UTF-8 JSON body.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.app.DMApplication;
import com.cysania.park.contract.InvoiceTitleModel2;
import com.cysania.park.mvp.model.api.InvoiceApi;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.InvoiceTitleBean;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InvoiceTitleListModel extends BaseModel implements InvoiceTitleModel2 {

    public InvoiceTitleListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<DataBean<InvoiceTitleBean>>> getInvoiceTitles(String riseType) {
        CommonParams params = new CommonParams();
        // The user id is read from the DMApplication singleton when the request is built, so the
        // list follows whoever is logged in at that moment.
        String id = DMApplication.getInstance().getLoginUserId();
        // Both filters are optional. With user "u9" logged in, getInvoiceTitles("1") sends userId
        // "u9" and riseType "1". With no id and an empty riseType, neither key is sent.
        if (!StringUtils.isEmpty(id)) {
            params.putParam("userId", id);
        }
        if (!StringUtils.isEmpty(riseType)) {
            params.putParam("riseType", riseType);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(InvoiceApi.class).findInvoiceTitleList(body);
    }

    /**
     * Posts id to deleteInvoiceTitle.
     */
    @Override
    public Observable<Response<String>> deleteInvoiceTitle(String id) {
        CommonParams params = new CommonParams();
        // Unlike getInvoiceTitles, no user id is added, so the title is identified by its id
        // alone.
        params.putParam("id", id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(InvoiceApi.class).deleteInvoiceTitle(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
