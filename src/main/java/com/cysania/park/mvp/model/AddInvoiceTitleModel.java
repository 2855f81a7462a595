/*
 * Creates an invoice title. The title type and name, plus an optional tax number, phone and email,
 * become one JSON body for InvoiceApi.insertInvoiceTitle.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.ParkingOrderSubmitModel;
import com.cysania.park.mvp.model.api.InvoiceApi;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 新增发票抬头
 */
public class AddInvoiceTitleModel extends BaseModel implements ParkingOrderSubmitModel {

    public AddInvoiceTitleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 新增发票抬头
     *
     * @param riseType 发票抬头类型
     * @param riseName 发票抬头名称
     * @param dutyNum  纳税人识别号，可为空
     * @param phone    收票人电话
     * @param email    收票人邮箱
     */
    @Override
    public Observable<Response<String>> submitParkingOrder(String riseType, String riseName, String dutyNum, String phone, String email) {
        CommonParams commonParams = new CommonParams();
        // Type and name are always sent. The three fields after them are added only when
        // StringUtils.isEmpty reports they hold text, so an empty dutyNum leaves the key out
        // entirely instead of sending "".
        commonParams.putParam("riseType", riseType);
        commonParams.putParam("riseName", riseName);
        if (!StringUtils.isEmpty(dutyNum)) {
            commonParams.putParam("dutyNum", dutyNum);
        }
        if (!StringUtils.isEmpty(phone)) {
            commonParams.putParam("phone", phone);
        }
        if (!StringUtils.isEmpty(email)) {
            commonParams.putParam("email", email);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());

        // The request is made only when the caller subscribes to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(InvoiceApi.class).insertInvoiceTitle(body);
    }

}
