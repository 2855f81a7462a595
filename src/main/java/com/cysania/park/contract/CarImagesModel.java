/*
 * Model contract that fetches car images for one id as an Observable of Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.CarImagesBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CarImagesModel extends IModel{
    Observable<Response<CarImagesBean>> requestCarImages(String id);
}
