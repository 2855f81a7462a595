/*
 * Model contract for messages: a page of messages filtered by type, marking one as read by its id,
 * and a clear call that takes no arguments, each returned as an Observable.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.MessageBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MessageModel3 extends IModel{
    Observable<Response<DataBean<MessageBean>>> requestMessages(int page, String type);

    Observable<Response<String>> requestMessageRead(String measureId);

    Observable<Response<String>> requestClearMessages();
}
