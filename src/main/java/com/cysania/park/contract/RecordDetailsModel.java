/*
 * Model contract that fetches one record's details by id as an Observable of Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.RecordDetailsItem;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface RecordDetailsModel extends IModel{
    Observable<Response<RecordDetailsItem>> requestRecordDetails(String id);
}
