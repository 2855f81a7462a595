/*
 * Model contract for appeals, where each call returns an RxJava Observable of a Response. It
 * fetches appeal status by keyword, fetches the reason list wrapped in a DataBean, and submits an
 * appeal with order number, content and an image string.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.AppealReason;
import com.cysania.park.mvp.model.entity.AppealStatusBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface AppealModel2 extends IModel {

    Observable<Response<AppealStatusBean>> getAppealStatus(String keyword);

    Observable<Response<DataBean<AppealReason>>> getAppealReasons();

    Observable<Response<String>> submitAppeal(String orderNo, String content, String image);
}
