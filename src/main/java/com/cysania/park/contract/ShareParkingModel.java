/*
 * Model contract that loads shared-parking entries, with no arguments, as a List of
 * ShareParkingBean inside a Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.ShareParkingBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ShareParkingModel extends IModel {

    Observable<Response<List<ShareParkingBean>>> getShareParkings();

}
