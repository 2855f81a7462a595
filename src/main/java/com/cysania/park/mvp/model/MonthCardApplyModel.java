/*
 * Submits month card applications and fetches the month card rule for a road through UserApi. Each
 * call builds a fresh CommonParams, serializes it into a UTF-8 JSON RequestBody and returns the
 * Retrofit Observable unchanged. The five main fields are always put, while the three attachment
 * images are optional and are left out when empty.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.MonthCardModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.MonthCardRuleBean;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MonthCardApplyModel extends BaseModel implements MonthCardModel {
    public MonthCardApplyModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);

    }

    /**
     * Maps the caller's argument names to the server keys: ownerName to userName, ownerPlate to
     * plateNum, monthLimit to period and price to amount, with roadId keeping its name.
     */
    @Override
    public Observable<Response<String>> submitMonthCardOrder(String
                                                                     roadId, String ownerName, String ownerPlate, String monthLimit, String price, String img1,
                                                             String img2, String img3) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("roadId", roadId);
        commonParams.putParam("userName", ownerName);
        commonParams.putParam("plateNum", ownerPlate);
        commonParams.putParam("period", monthLimit);
        commonParams.putParam("amount", price);
        // Each image key is added only when StringUtils.isEmpty reports the value as not empty, so
        // img1 "a.jpg" with img2 and img3 both "" sends accessory1Image alone and no blank image
        // keys.
        if (!StringUtils.isEmpty(img1)) {
            commonParams.putParam("accessory1Image", img1);
        }
        if (!StringUtils.isEmpty(img2)) {
            commonParams.putParam("accessory2Image", img2);
        }
        if (!StringUtils.isEmpty(img3)) {
            commonParams.putParam("accessory3Image", img3);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).applyMonthCard(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Needs only roadId; the reply is the MonthCardRuleBean for that road.
     */
    @Override
    public Observable<Response<MonthCardRuleBean>> getMonthCardRule(String roadId) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("roadId", roadId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getMonthCardRule(body);
    }
}
