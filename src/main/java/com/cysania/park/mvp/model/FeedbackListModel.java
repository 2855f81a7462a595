/*
 * Reads and updates the logged-in user's feedback records through UserApi. getFeedbackList queries
 * findUserOpinionList for the current user id. The other four methods all post to
 * updateUserOpinion and differ only in which of id, isRead and isDispay they set. Every method
 * serializes a fresh CommonParams into a UTF-8 JSON body and returns the Retrofit Observable
 * without subscribing.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.app.DMApplication;
import com.cysania.park.contract.FeedbackModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.FeedbackBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedbackListModel extends BaseModel implements FeedbackModel {

    public FeedbackListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<DataBean<FeedbackBean>>> getFeedbackList(int pageIndex) {
        CommonParams commonParams = new CommonParams();
        // The user id is read from DMApplication when the request is built, so the query follows
        // whoever is logged in at that moment.
        commonParams.putParam("userId", DMApplication.getInstance().getLoginUserId());
        // The request fixes reqPageNum at 1 and maxResults at 500, ordered by create_time.
        commonParams.putParam("reqPageNum", String.valueOf(1));
        commonParams.putParam("sortParameterApp", "create_time");
        commonParams.putParam("maxResults", String.valueOf(500));

        String requestParams = commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).findUserOpinionList(body);
    }

    @Override
    public Observable<Response<String>> requestFeedbackTypes() {
        CommonParams commonParams = new CommonParams();
        // Sends only isRead "1" with no id to updateUserOpinion, so the update names no single
        // record.
        commonParams.putParam("isRead", "1");

        String requestParams = commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserOpinion(body);
    }

    @Override
    public Observable<Response<String>> submitFeedback(String record) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("id", record);
        // Sets isDispay "0" for the one record named by id.
        commonParams.putParam("isDispay", "0");

        String requestParams = commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserOpinion(body);
    }

    @Override
    public Observable<Response<String>> clearFeedback() {
        CommonParams commonParams = new CommonParams();
        // Sends the same isDispay "0" as submitFeedback but without an id, so no single record is
        // named in the update.
        commonParams.putParam("isDispay", "0");

        String requestParams = commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserOpinion(body);
    }

    @Override
    public Observable<Response<String>> deleteFeedback(String record) {
        CommonParams commonParams = new CommonParams();
        // Pairs an id with isRead "1"; this is the per-record counterpart of the id-less update
        // sent by requestFeedbackTypes.
        commonParams.putParam("id", record);
        commonParams.putParam("isRead", "1");

        String requestParams = commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserOpinion(body);
    }
}
