/*
 * Model contract for pay-for-other records: it loads one page, by int page number and one string
 * parameter, wrapped in a DataBean, and deletes a record by its id.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.PayForOtherRecordBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface PayForOtherModel extends IModel {

    Observable<Response<DataBean<PayForOtherRecordBean>>> getPayForOtherRecords(int page, String param);

    Observable<Response<String>> deletePayForOtherRecord(String paoId);
}
