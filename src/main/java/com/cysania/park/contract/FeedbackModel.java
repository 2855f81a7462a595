/*
 * Model contract for feedback requests. Each of its five calls returns an RxJava Observable of
 * Response: submit feedback text, fetch one page of FeedbackBean inside a DataBean, clear
 * feedback, request the feedback types, and delete one entry by its String id.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.FeedbackBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface FeedbackModel extends IModel {
    Observable<Response<String>> submitFeedback(String feedbackInfo);

    Observable<Response<DataBean<FeedbackBean>>> getFeedbackList(int pageNo);

    Observable<Response<String>> clearFeedback();

    Observable<Response<String>> requestFeedbackTypes();

    Observable<Response<String>> deleteFeedback(String id);
}
