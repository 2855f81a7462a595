/*
 * Model contract whose single request emits month cards as one whole List in a Response, with no
 * page argument.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.MonthCardBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface MonthCardListModel2 extends IModel {
    Observable<Response<List<MonthCardBean>>> getMonthCards();
}
