/*
 * Lists, inspects and cancels the user's collections through UserApi. Each method builds a fresh
 * CommonParams, serializes it with toString into a UTF-8 JSON RequestBody and returns the Retrofit
 * Observable unchanged, so the three calls share no state and need no particular order on the
 * client side.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.CollectionModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.CollectionBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*************************
 * @Package: com.cysania.park.mvp.model
 * @Description: 我的收藏
 *************************/
public class MyMarkListModel extends BaseModel implements CollectionModel {
    public MyMarkListModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);

    }

    @Override
    public Observable<Response<DataBean<CollectionBean>>> requestCollections(int pagination) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("reqPageNum", String.valueOf(pagination));
        commonParams.putParam("maxResults", "20");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getCollectionList(body);
    }

    @Override
    public Observable<Response<String>> cancelCollection(String collectionId) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("collectId", collectionId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).cancelCollection(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<Response<CollectionBean>> requestCollectionDetail(String id) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("roadId", id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getCollectionDetail(body);
    }
}
