/*
 * Model contract that loads one page of capital details, selected by the int page argument and
 * wrapped in a DataBean inside a Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.CapitalDetailBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CapitalDetailModel2 extends IModel {

    Observable<Response<DataBean<CapitalDetailBean>>> getCapitalDetails(int page);
}
