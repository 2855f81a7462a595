/*
 * Model contract that returns Rx Observables for an appointment's fee, looked up by park number
 * and plate number, and for the pay and submit calls.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.AppointmentOrderFeeBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface AppointmentFeeModel extends IModel{
    Observable<Response<AppointmentOrderFeeBean>> requestFee(String parkNo, String plateNo);

    /**
     * payAppointment and submitAppointment take the same five arguments in the same order.
     */
    Observable<Response<String>> payAppointment(String uid, String lotId, String plateNumber, String arriveDate, String remark);

    Observable<Response<String>> submitAppointment(String uid, String lotId, String plateNumber, String arriveDate, String remark);
}
