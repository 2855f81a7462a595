/*
 * Cancels an appointment order through AppointmentOrderApi. cancelAppointment packs the order id
 * and the cancellation reason into one parameter set and turns it into a UTF-8 JSON body. It posts
 * that body to cancelPreOrder and returns the server's String Response as an Observable.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.AccountModel3;
import com.cysania.park.mvp.model.api.AppointmentOrderApi;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CancelAppointmentModel extends BaseModel implements AccountModel3 {

    public CancelAppointmentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<String>> cancelAppointment(String orderId,String reason) {
        CommonParams commonParams = new CommonParams();
        // The order id is sent under the key id, not orderId, and the reason under reason; both
        // are added without any empty check.
        commonParams.putParam("id", orderId);
        commonParams.putParam("reason",reason);

        String requestParams=commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(AppointmentOrderApi.class).cancelPreOrder(body);
    }
}
