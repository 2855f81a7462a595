/*
 * Model contract that loads one page of month-card renewal records, chosen by the int page number
 * and wrapped in a DataBean inside a Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.MonthCardRenewRecordBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MonthCardRenewRecordModel2 extends IModel {

    Observable<Response<DataBean<MonthCardRenewRecordBean>>> getMonthCardRenewRecords(int page);
}
