/*
 * Loads the logged-in user's month cards from ParkingOrderApi. The user id is read from the
 * DMApplication singleton at call time, put into CommonParams as userId and sent as a UTF-8 JSON
 * body, and the Retrofit Observable of the card list is returned unchanged.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.app.DMApplication;
import com.cysania.park.contract.MonthCardListModel2;
import com.cysania.park.mvp.model.api.ParkingOrderApi;
import com.cysania.park.mvp.model.entity.MonthCardBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*************************
 * @Package: com.cysania.park.mvp.model
 * @Description: 月卡列表
 *************************/
public class MonthCardListModel extends BaseModel implements MonthCardListModel2 {
    public MonthCardListModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);

    }

    @Override
    public Observable<Response<List<MonthCardBean>>> getMonthCards() {
        CommonParams commonParams = new CommonParams();
        // Reading the id here instead of taking a parameter means each call uses whichever user id
        // the application reports at that moment, with no check made in this method.
        commonParams.putParam("userId", DMApplication.getInstance().getLoginUserId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).getMonthCardList(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
