/*
 * Model contract submitting a report for a plate number with an operation type and a reason.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ReportModel extends IModel {
    Observable<Response<String>> submitReport(String plateNumber, String optType, String reason);
}
