/*
 * Fetches one page of the user's income from UserApi.getMyIncome. The only parameter is the page
 * number, put into a fresh CommonParams as a decimal string and sent as a UTF-8 JSON body; the
 * Retrofit Observable of MyIncomeBean is returned without added threading or error handling.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.IncomeModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.MyIncomeBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*************************
 * @Package: com.cysania.park.mvp.model
 * @Description: 我的收益
 *************************/
public class MyIncomeModel extends BaseModel implements IncomeModel {

    public MyIncomeModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<MyIncomeBean>> requestIncome(int pagination) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("reqPageNum", String.valueOf(pagination));

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getMyIncome(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
