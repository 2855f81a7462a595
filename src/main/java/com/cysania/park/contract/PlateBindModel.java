/*
 * Model contract with one call that binds a plate, given provider and type strings.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface PlateBindModel extends IModel {

    Observable<Response<String>> bindPlate(String plate, String provider, String type);
}
