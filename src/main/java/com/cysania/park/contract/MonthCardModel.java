/*
 * Model contract to fetch a month card rule for a resource type and to submit a month card order.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.MonthCardRuleBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MonthCardModel extends IModel {
    Observable<Response<MonthCardRuleBean>> getMonthCardRule(String resType);

    /**
     * All eight arguments are Strings, validDate and validMonths included, so callers must keep
     * this exact order.
     */
    Observable<Response<String>> submitMonthCardOrder(String nickname, String plateNo, String cardNumber, String cellphone, String validDate, String validMonths, String openId, String ruleId);
}
