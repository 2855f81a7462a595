/*
 * Model contract for the home screen: one call fetches the current home order, and another fetches
 * advertisements for a user id, wrapped in DataBean inside Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.AdvertiseInfo;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.HomeOrderBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface HomeModel2 extends IModel{
    Observable<Response<HomeOrderBean>> requestHomeOrder();

    Observable<Response<DataBean<AdvertiseInfo>>> requestAdvertise(String uid);
}
