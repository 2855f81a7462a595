/*
 * Model contract that fetches a system template bean for a buID string, wrapped in a Response
 * Observable.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.SystemTemplateBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface SystemTemplateModel extends IModel {
    Observable<Response<SystemTemplateBean>> getSystemTemplate(String buID);
}
