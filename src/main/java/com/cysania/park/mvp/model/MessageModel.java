/*
 * Builds request bodies for the message endpoints of MainApi and hands back the service
 * Observables unchanged. Each method fills a fresh CommonParams, turns its toString output into a
 * UTF-8 JSON RequestBody and sends it through the Retrofit service from the repository manager, so
 * calls share no state. Marking one message as read and clearing all messages post to the same
 * updateLetterStatus endpoint.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.MessageModel3;
import com.cysania.park.mvp.model.api.MainApi;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.MessageBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*************************
 * @Package: com.cysania.park.mvp.model
 * @Description: 消息
 *************************/
public class MessageModel extends BaseModel implements MessageModel3 {
    public MessageModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);

    }

    /**
     * Sends msgId under ids with noticeStatus fixed at "1", so msgId "42" gives ids=42,
     * noticeStatus=1; msgId is passed through with no check.
     */
    @Override
    public Observable<Response<String>> requestMessageRead(String msgId) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("ids", msgId);
        commonParams.putParam("noticeStatus", "1");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(MainApi.class).updateLetterStatus(body);
    }

    /**
     * The int page number goes out as a decimal string under reqPageNum, so page 2 is sent as "2",
     * next to receiverId; no page size is sent from here.
     */
    @Override
    public Observable<Response<DataBean<MessageBean>>> requestMessages(int pagination, String receiverId) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("receiverId", receiverId);
        commonParams.putParam("reqPageNum", String.valueOf(pagination));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(MainApi.class).myLetterList(body);
    }

    /**
     * Uses the same endpoint and the same noticeStatus as requestMessageRead but puts no ids key
     * at all, so the missing id is the only difference between the two bodies.
     */
    @Override
    public Observable<Response<String>> requestClearMessages() {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("noticeStatus", "1");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(MainApi.class).updateLetterStatus(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
