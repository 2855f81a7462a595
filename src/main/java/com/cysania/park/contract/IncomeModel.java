/*
 * Model contract that fetches income data for an integer id as an Observable of Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.MyIncomeBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface IncomeModel extends IModel{
    Observable<Response<MyIncomeBean>> requestIncome(int id);
}
