/*
 * Model contract for break-rule queries: it fetches plate-number prefixes with a token, and
 * queries break-rule records by plate type, plate number, vehicle type and engine number.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.BreakRulesBean;
import com.cysania.park.mvp.model.entity.PlateNumPrefixBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface BreakRulesModel extends IModel {

    Observable<Response<PlateNumPrefixBean>> getPlatePrefix(String token);

    Observable<Response<BreakRulesBean>> queryBreakRules(String plateType, String plateNum, String vehicleType, String engineNum);
}
